package org.obdelor.dataux.runtime.httpapi;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.obdelor.objectflow.runtime.IOFXProblem;

/** all needed to read POST/PUT parameters and writing response objects */
@SuppressWarnings("rawtypes")
public interface IApiEndpointSerdes {

	// PC: primitive oder fields (vables, collections, nested)
	static enum Hint {
		/**
		 * Selects how deserToVariable and serVar treat a value.
		 */
		PARTIAL,
		PRIMITIVE,
		STATUS;
	}
	// static class for the From Json, for XML the the start token declares the type
	static class Deserialized { 
		private boolean singlePayload;
		private boolean noContent;
		private Object parsed;
		
		/**
		 * Argument order is (singlePayload, noContent, parsed), which differs from the field
		 * assignment order.
		 */
		public Deserialized(boolean sp, boolean nc, Object prsd) {
			noContent = nc;
			singlePayload = sp;
			parsed = prsd;
		}
				
		public boolean isSinglePayload() {
			return singlePayload;
		}
		
		public boolean hasNoContent() {
			return noContent;
		}
		
		public Object getParsedRoot() {
			return parsed;
		}
		
		@Override
		public String toString() {
			// Example: "Deser(sp=true, nc=false, ...)".
			return "Deser(sp=" + singlePayload + ", nc=" + noContent + ", " + parsed + ")";
		}
	};
	
	
	<T> void createPartialSerdes(Class<T> clazz, boolean flag);
	
	<T> T deserToVariable(Hint hint, Deserialized deserialized, Class clazz, boolean required, String fqName, 
			              boolean withinCollection, T typeHint);

	// method gibt exa auf unknown field od. exception zurück
	void checkKnownFieldNames(Deserialized deserialized, String... fqNamesToCheck);
	
	Deserialized startPayload(int openStructs, String isTop);
	
	
	/**
	 * Response under construction, returned by startResponse and later handed to writeResponse.
	 */
	static interface ISerialzed {
		boolean isSinglePayload();
		void close();
	}
	
	ISerialzed startResponse(int openStructs) throws IOException;

	// manche klassen koenne auch nullen, wie relationen, dann wird aus dem AST nichts.
	// effekt von required(1..1): wirft exception bei null, nicht-writeproperty wirft exception -> pruefen.
	/**
	 * @param leafName eg. src.price
	 */
	void serVar(Hint hint, ISerialzed serialized, Class clazz, boolean required, String leafName, Object var) throws IOException;

	
	void serPrimitive(HttpServletResponse resp, Object prim, List<IOFXProblem> problems) throws IOException;


	/** Http Header: ContentType, Content Disposition, ... */
	void writeResponse(HttpServletResponse resp, IApiEndpointSerdes.ISerialzed serialized, List<IOFXProblem> problems) throws IOException;

}
