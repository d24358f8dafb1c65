/*
 * Builds a tree of VObject, VList and VField from a Jackson token stream, recursing once per
 * object and per array. Scalars keep their source text, plus a VType recording the json kind.
 * parse consumes the parser and closes it whether it succeeds or throws, so each parser serves a
 * single parse. The top level must be an object or an array.
 */
package org.obdelor.objectflow.sdservices;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import org.obdelor.objectflow.serdes.SerdesException;

/**
 * Reads JSON into the generic value tree: a VObject for an object, a VList for an array, a VField
 * (value kept as text) for anything else.
 */
public class JackyParsed {

	public JackyParsed() {
	}

	public VParent parse(JsonParser parser) {
		try {
			JsonToken t = parser.nextToken();
			// The root node has no parent and is named "ROOT".
			if (t == JsonToken.START_OBJECT)
				return readObject(parser, null, "ROOT");
			if (t == JsonToken.START_ARRAY)
				return readList(parser, null, "ROOT");
			throw new SerdesException("Json must start with an object or an array, but starts with " + t);
		} catch (IOException e) {
			throw new SerdesException("Can not parse json: " + e.getMessage(), e);
		} finally {
			try {
				// Close errors are swallowed so they cannot hide the result or a SerdesException
				// already thrown.
				parser.close();
			} catch (IOException e) {
				// ignore
			}
		}
	}

	private VObject readObject(JsonParser p, VParent parent, String name) throws IOException {
		VObject obj = new VObject(parent, name);
		// The loop ends at the first token that is not a field name, normally END_OBJECT; the
		// token after the name starts the value, and readValue consumes nested containers through
		// their end.
		while (p.nextToken() == JsonToken.FIELD_NAME) {
			String fieldName = p.getCurrentName();
			obj.addField(readValue(p, obj, fieldName, p.nextToken()));
		}
		return obj;
	}

	private VList readList(JsonParser p, VParent parent, String name) throws IOException {
		VList list = new VList(parent, name);
		JsonToken t;
		while ((t = p.nextToken()) != JsonToken.END_ARRAY) {
			// Array items carry the empty name.
			VElement e = readValue(p, list, "", t);
			// Nested objects and arrays go into the list's objects, while scalar items go into its
			// fields, so the two kinds are kept apart.
			if (e instanceof VParent vp)
				list.addObjectToList(vp);
			else
				list.addField(e);
		}
		return list;
	}

	private VElement readValue(JsonParser p, VParent parent, String name, JsonToken t) throws IOException {
		switch (t) {
		case START_OBJECT:
			return readObject(p, parent, name);
		case START_ARRAY:
			return readList(p, parent, name);
		case VALUE_NULL:
			return new VField(name, null, VField.VType.NULL);
		case VALUE_TRUE:
		case VALUE_FALSE:
			return new VField(name, p.getText(), VField.VType.BOOLEAN);
		case VALUE_NUMBER_INT:
			return new VField(name, p.getText(), VField.VType.INT);
		case VALUE_NUMBER_FLOAT:
			// Floats are typed BIGDECIMAL with their text kept as written, so "1.50" stays "1.50".
			return new VField(name, p.getText(), VField.VType.BIGDECIMAL);
		case VALUE_STRING:
			return new VField(name, p.getText(), VField.VType.STRING);
		default:
			throw new SerdesException("Unexpected json token " + t + " at " + name);
		}
	}
}
