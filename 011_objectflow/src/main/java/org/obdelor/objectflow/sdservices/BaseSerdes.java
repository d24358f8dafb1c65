/*
 * Shared base of the graph serdes. The constructor records whether T is an array and whether
 * compacting arrays is requested. It then uses MoWareEntityReflector to build the concept tree for
 * the root class. The static helpers convert simple OFX values to text and back through the
 * IConvFormatOptions. Every runtime failure of a parse is rethrown as a SerdesException that names
 * the offending text, so callers see a single exception type.
 */
package org.obdelor.objectflow.sdservices;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.manmap.runtime.IM3Status;
import org.obdelor.objectflow.serdes.IConvFormatOptions;
import org.obdelor.objectflow.serdes.SerdesException;

/**
 * Common base of the JSON and XML graph serdes: the concept tree of the root class and the text
 * conversion of the simple OFX types.
 */
public abstract class BaseSerdes<T> {
	protected IConvFormatOptions formatters;
	protected MoWareEntityReflector reflector;
	protected CObjectField objTreeMeta;
	/** the root class, or the component class when T is an array */
	protected Class rootClass;
	protected boolean arraySerdes;
	protected boolean useCompactingArrays;

	protected BaseSerdes(Class<T> cls, IConvFormatOptions frmt) {
		formatters = frmt;
		// For Foo[].class, arraySerdes becomes true and rootClass becomes Foo; for Foo.class,
		// rootClass is Foo itself.
		arraySerdes = cls.isArray();
		rootClass = arraySerdes ? cls.getComponentType() : cls;
		useCompactingArrays = frmt.hasMode(IConvFormatOptions.Mode.SIMPLE_ARRAYS_TO_DTO);
		reflector = new MoWareEntityReflector();
		// The tree is rooted at a value-object concept named "ROOT" for rootClass;
		// constructCObjectTree then fills in its fields.
		objTreeMeta = reflector.createNewCObjectOrNull("ROOT", CField.OFXType.OFX_VALUE_OBJ, rootClass);
		reflector.constructCObjectTree(objTreeMeta);
	}

	/**
	 * Text form of a simple value (null stays null).
	 */
	public static String printSimple(IConvFormatOptions frmt, CField.OFXType type, Object value) {
		if (value == null)
			return null;
		// Only six types have a text form; OFX_VALUE_OBJ, OFX_KEY_REFERENCE and OFX_LIST fall to
		// the default and throw.
		switch (type) {
		// Integers and strings use toString, so 42 becomes "42" whatever the format options are.
		case OFX_INT:
		case OFX_STRING:
			return value.toString();
		case OFX_BIGDECIMAL:
			return frmt.printBigDecimal((BigDecimal) value);
		case OFX_LOCALDATE:
			return frmt.printLocalDate((LocalDate) value);
		case OFX_DATETIME:
			return frmt.printDateTime((DateTime) value);
		case OFX_STATUS:
			// A status is written as its database value, which parseStatus reads back through
			// statusFromString.
			return ((IM3Status) value).getDbValue();
		default:
			throw new SerdesException("No simple text form for " + type);
		}
	}

	/**
	 * Value of a simple field from its text form (null stays null).
	 */
	public static Object parseSimple(IConvFormatOptions frmt, CField fld, String text) {
		if (text == null)
			return null;
		// This switches on the field concept rather than a bare type because the status case needs
		// fld.valueClass.
		switch (fld.type) {
		case OFX_INT:
			return parseInt(text);
		case OFX_STRING:
			return text;
		case OFX_BIGDECIMAL:
			return parseBigDecimal(frmt, text);
		case OFX_LOCALDATE:
			return parseLocalDate(frmt, text);
		case OFX_DATETIME:
			return parseDateTime(frmt, text);
		case OFX_STATUS:
			return parseStatus(fld.valueClass, text);
		default:
			throw new SerdesException("Field " + fld.name + " of type " + fld.type + " is no simple field.");
		}
	}

	public static int parseInt(String text) {
		try {
			// Surrounding blanks are allowed, so " 42 " gives 42; "4.2" or "" raise
			// NumberFormatException, which is rewrapped here with the text kept.
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			throw new SerdesException("'" + text + "' is no integer.", e);
		}
	}

	public static BigDecimal parseBigDecimal(IConvFormatOptions frmt, String text) {
		try {
			// Failures from the formatter, such as the NumberFormatException ConvStdFormatters
			// raises on a pattern mismatch, are rewrapped with the cause attached.
			return frmt.parseBigDecimal(text);
		} catch (RuntimeException e) {
			throw new SerdesException("'" + text + "' is no decimal number.", e);
		}
	}

	public static LocalDate parseLocalDate(IConvFormatOptions frmt, String text) {
		try {
			return frmt.parseLocalDate(text);
		} catch (RuntimeException e) {
			throw new SerdesException("'" + text + "' is no date.", e);
		}
	}

	public static DateTime parseDateTime(IConvFormatOptions frmt, String text) {
		try {
			return frmt.parseDateTime(text);
		} catch (RuntimeException e) {
			throw new SerdesException("'" + text + "' is no date and time.", e);
		}
	}

	public static Object parseStatus(Class statusClass, String text) {
		try {
			return MoWareEntityReflector.statusFromString(statusClass, text);
		} catch (RuntimeException e) {
			throw new SerdesException("'" + text + "' is no value of " + statusClass.getSimpleName() + ".", e);
		}
	}
}
