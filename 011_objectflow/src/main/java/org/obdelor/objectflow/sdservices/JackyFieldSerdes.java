package org.obdelor.objectflow.sdservices;

import java.io.IOException;
import java.math.BigDecimal;

import com.fasterxml.jackson.core.JsonGenerator;

import org.obdelor.objectflow.serdes.IConvFormatOptions;
import org.obdelor.objectflow.serdes.IConvSerdes;
import org.obdelor.objectflow.serdes.SerdesException;

/**
 * Field level part of the JSON graph serdes: finds a field in the parsed tree, reads and writes
 * the simple OFX types.
 */
public abstract class JackyFieldSerdes<T> extends BaseSerdes<T> implements IConvSerdes<T> {
	protected JackyInfra infra;

	public JackyFieldSerdes(JackyInfra infra, Class<T> cls, IConvFormatOptions frmt) {
		super(cls, frmt);
		this.infra = infra;
	}

	/**
	 * The element of data holding the field, or null if it is missing. An item of a compacted
	 * array holds its single value under the name SERDES_AUTO_COMPACTED.
	 */
	protected VElement resolveJSonField(VObject data, CObjectField concept, String fieldName) {
		String jsonName = formatters.fieldPathToJson(fieldName);
		for (VElement e : data.fields) {
			if (jsonName.equals(e.name))
				return e;
		}
		if (concept.fields.size() == 1 && data.fields.size() == 1 && "SERDES_AUTO_COMPACTED".equals(data.fields.get(0).name))
			return data.fields.get(0);
		return null;
	}

	/**
	 * Sets a simple field from its json value. A missing value leaves the field as created unless
	 * mode SET_MISSING_PROPERTIES_NULL is set; a json null sets null (not possible for int fields).
	 */
	protected void deserField(String path, Object instance, CField fld, VField data) {
		if (data == null) {
			if (formatters.hasMode(IConvFormatOptions.Mode.SET_MISSING_PROPERTIES_NULL) && fld.type != CField.OFXType.OFX_INT)
				fld.set(instance, null);
			return;
		}
		try {
			if (data.type == VField.VType.NULL) {
				if (fld.type == CField.OFXType.OFX_INT)
					throw new SerdesException("null given, but a number is needed.");
				fld.set(instance, null);
			} else {
				fld.set(instance, parseSimple(formatters, fld, data.value));
			}
		} catch (SerdesException e) {
			throw new SerdesException("Field " + path + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Writes a simple field; with forceObjectField (item of a compacted array) no field name is
	 * written.
	 */
	public static void serField(JsonGenerator gen, IConvFormatOptions formatters, CField.OFXType type, String name, Object value,
			boolean forceObjectField) throws IOException {
		if (!forceObjectField)
			gen.writeFieldName(formatters.fieldPathToJson(name));
		if (value == null) {
			gen.writeNull();
		} else if (type == CField.OFXType.OFX_INT) {
			gen.writeNumber(((Number) value).intValue());
		} else if (type == CField.OFXType.OFX_BIGDECIMAL && !formatters.serializeBigDecimalAsString()) {
			gen.writeNumber((BigDecimal) value);
		} else {
			gen.writeString(printSimple(formatters, type, value));
		}
	}
}
