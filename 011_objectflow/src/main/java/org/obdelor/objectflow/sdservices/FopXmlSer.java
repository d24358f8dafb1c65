package org.obdelor.objectflow.sdservices;

import org.obdelor.objectflow.serdes.IConvSerdes;

/**
 * Serializes fop graphs via the legacy graph printer; deserialization is not supported.
 * 
 * 
 */
public class FopXmlSer<T> implements IConvSerdes<T> {
	@Override
	public String ser(T graph) {
		// A new printer is built for each call, so calls share no printer state.
		return new LgcyFopGraphPrinter(graph).printGraph();
	}

	@Override
	public T deser(String st) {
		// Deserialization always throws, so this class only serves output.
		throw new RuntimeException("Not implemented yet");
	}
}
