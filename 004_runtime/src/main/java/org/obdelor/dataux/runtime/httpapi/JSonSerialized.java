/*
 * Holds a Jackson generator writing into an in-memory StringWriter, together with the
 * single-payload flag, so the finished JSON can be read back as text.
 */
package org.obdelor.dataux.runtime.httpapi;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.io.StringWriter;

public class JSonSerialized implements IApiEndpointSerdes.ISerialzed{

	private JsonGenerator gen;
	private StringWriter writer;
	private boolean isSinglePayload;
	
	public JSonSerialized(JsonGenerator g, StringWriter sw, boolean isp) {
		gen = g;
		writer = sw;
		isSinglePayload = isp;
	}
	
	public JsonGenerator gen() {
		return gen;
	}

	@Override
	public boolean isSinglePayload() {
		return isSinglePayload;
	}

	/**
	 * Jackson buffers generator output, so this text is complete only after close() or a flush.
	 */
	public String asString() {
		return writer.toString();
	}
	
	
	@Override
	public void close() {
		try {
			// Closing twice is harmless; an IOException is printed, not thrown.
			if(gen != null && !gen.isClosed()) {
				gen.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}

	
	
}
