/*
 * Holds one Jackson JsonFactory that creates both the parsers and the generators of the JSON
 * serdes. It also offers static debug printers that dump a value tree or a concept tree to
 * standard error.
 */
package org.obdelor.objectflow.sdservices;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import org.obdelor.objectflow.serdes.SerdesException;

/**
 * Jackson (streaming) set-up shared by the JSON serdes.
 */
public class JackyInfra {
	private JsonFactory factory = new JsonFactory();

	public JackyInfra() {
	}

	public JsonParser createParser(String json) {
		try {
			// Bad json text usually surfaces only later, while tokens are read, and not here.
			return factory.createParser(json);
		} catch (IOException e) {
			throw new SerdesException("Can not parse json: " + e.getMessage(), e);
		}
	}

	public JsonGenerator createGenerator(StringWriter sw, boolean pretty) throws IOException {
		JsonGenerator gen = factory.createGenerator(sw);
		// The generator buffers its output, so text reaches sw only after it is flushed or closed.
		if (pretty)
			gen.useDefaultPrettyPrinter();
		return gen;
	}

	/**
	 * Prints a value tree (VParent) or a concept tree (CObjectField) to stderr.
	 */
	public static void printDebugObject(String indent, Object obj) {
		if (obj instanceof VObject vo) {
			System.err.println(indent + "VObject " + vo.name);
			for (VElement e : vo.fields)
				printDebugObject(indent + "  ", e);
		} else if (obj instanceof VList vl) {
			System.err.println(indent + "VList " + vl.name);
			for (VObject o : vl.objects)
				printDebugObject(indent + "  ", o);
		} else if (obj instanceof CObjectField co) {
			printDebugConcept(indent, co, new java.util.IdentityHashMap<Object, Boolean>());
		} else {
			System.err.println(indent + obj);
		}
	}

	private static void printDebugConcept(String indent, CObjectField co, java.util.IdentityHashMap<Object, Boolean> done) {
		System.err.println(indent + co);
		// Concepts of one class share one fields list, so keying on that list's identity prints
		// each class's fields once and stops on cyclic class graphs.
		if (done.put(co.fields, Boolean.TRUE) != null)
			return;
		for (CField f : co.fields) {
			if (f instanceof CObjectField sub)
				printDebugConcept(indent + "  ", sub, done);
			else
				System.err.println(indent + "  " + f);
		}
	}
}
