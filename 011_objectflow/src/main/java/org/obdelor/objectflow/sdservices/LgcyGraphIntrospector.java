package org.obdelor.objectflow.sdservices;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.obdelor.objectflow.runtime.IOFXEntity;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXDateTime;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXLocalDate;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.OFXVPBase;
import org.obdelor.objectflow.runtime.OFXValueObject;

/**
 * Extract OFX fields as java values from objects
 * 
 */
public class LgcyGraphIntrospector {
	private boolean keyAndListFieldName = false;
	/**
	 * Counts noted names over the whole life of this object and is not reset by
	 * noteKeyAndListFieldNames; because it is compared before the increment, a newline follows the
	 * 10th, 20th, ... name.
	 */
	private long totalCycles = 1;

	/**
	 * Starts noting the names of key reference and list fields met by introspectionPrint(); resets the noted
	 * content to "".
	 */
	public void noteKeyAndListFieldNames() {
		keyAndListFieldName = true;
		// Replaces the initial "(none)", so after this call an empty result means nothing was
		// noted.
		keyAndListFieldNamesContent = "";
	}

	private String keyAndListFieldNamesContent = "(none)";

	/**
	 * Key and list names noted since the call of noteKeyAndListFieldNames(). If that was never called, "(none)" is
	 * returned.
	 * 
	 * @return key and list names for cycle
	 */
	public String getKeyAndListCycleInfo() {
		return keyAndListFieldNamesContent;
	}

	/**
	 * Describes an object's fields
	 * 
	 */
	public static class MoField {
		/**
		 * name of the field
		 */
		public String name;
		/**
		 * value of the field
		 */
		public Object value;
	}

	/**
	 * Get fields of object (including superclass)
	 * 
	 * @param objectWithFields
	 *            object with fields
	 * @return fields
	 */
	public List<MoField> getFields(Object objectWithFields) {
		List<MoField> fieldsList = new ArrayList<MoField>();
		try {
			// Declared fields include private and static ones; the object's own class comes first,
			// then each superclass up to Object, and a shadowed name appears once per declaring
			// class.
			for (Field field : objectWithFields.getClass().getDeclaredFields()) {
				// Needed to read private fields; without it get throws IllegalAccessException.
				field.setAccessible(true);
				MoField f = new MoField();
				f.name = field.getName();
				f.value = field.get(objectWithFields);
				fieldsList.add(f);
			}
			Class<?> superCls = objectWithFields.getClass().getSuperclass();
			while (superCls != null) {
				for (Field field : superCls.getDeclaredFields()) {
					field.setAccessible(true);
					MoField f = new MoField();
					f.name = field.getName();
					f.value = field.get(objectWithFields);
					fieldsList.add(f);
				}
				superCls = superCls.getSuperclass();
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(e);
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		}
		return fieldsList;
	}

	/**
	 * Gives a result of a method
	 * 
	 * @param objectWithGetter
	 *            object providing the getter
	 * @param fieldName
	 *            name of the field the getter belongs to
	 * @return result value
	 */
	public Object callGetter(Object objectWithGetter, String fieldName) {
		try {

			// fieldName must not be empty, or substring throws; for "active" this tries getActive,
			// then isActive.
			String methodName1 = "get" +  fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
			String methodName2 = "is" +   fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
			Method method;
			try {
				// getMethod finds only public methods, inherited ones included.
				method = objectWithGetter.getClass().getMethod(methodName1);
			} catch (NoSuchMethodException e) {
				method = objectWithGetter.getClass().getMethod(methodName2);
			}
			return method.invoke(objectWithGetter);
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			// An exception thrown by the getter becomes the returned text, e.g. "EXCEPTION
			// java.lang.IllegalStateException: msg", so printing can go on.
			return "EXCEPTION " +  e.getCause().getClass().getName() + ": " + e.getCause().getMessage();
		}
	}

	/**
	 * Walks the fields of the object and reports each of them to the printer
	 * 
	 * @param indent
	 *            indent
	 * @param objectWithFields
	 *            object with fields
	 * @param printer
	 *            printer callback
	 */
	public void introspectionPrint(String indent, Object objectWithFields, ILgcyGraphPrinter printer) {
		StringBuilder b = new StringBuilder();
		// A null object still gets an intro and the outro, so printer calls stay paired.
		if (objectWithFields == null) {
			printer.handleIntro(indent, "NULL", "");
		} else {
			Object keyProperty = null;
			if (objectWithFields instanceof IOFXEntity) {
				// The key is matched below by identity, so only the exact object returned here is
				// flagged as key.
				keyProperty = ((IOFXEntity) objectWithFields).getKeyProperty();
			}
			// A first pass collects the intro text, which the printer must receive before any
			// field callback.
			for (MoField field : getFields(objectWithFields)) {
				// plain Integer, Boolean and String fields go into the intro text, except the entity session uid
				if (field.value instanceof Integer || field.value instanceof Boolean || field.value instanceof String) {
					// Compared in lower case, so the uid is skipped whatever its capitalisation.
					if (!"entitysessionuid".equals(field.name.toLowerCase()))
						b.append(field.name + ": " + field.value + "  ");
				}
			}
			printer.handleIntro(indent, objectWithFields.getClass().getSimpleName(), b.toString());

			for (MoField field : getFields(objectWithFields)) {
				// Fields of any type not listed below are not reported to the printer.
				if (field.value instanceof OFXInteger) {
					printer.handleInteger(indent, field.name, (OFXInteger) field.value, keyProperty == field.value);
				} else if (field.value instanceof OFXBigDecimal) {
					printer.handleBigDecimal(indent, field.name, (OFXBigDecimal) field.value, keyProperty == field.value);
				} else if (field.value instanceof OFXString) {
					printer.handleString(indent, field.name, (OFXString) field.value, keyProperty == field.value);
				} else if (field.value instanceof OFXLocalDate) {
					printer.handleLocalDate(indent, field.name, (OFXLocalDate) field.value);
				} else if (field.value instanceof OFXDateTime) {
					printer.handleDateTime(indent, field.name, (OFXDateTime) field.value);
				} else if (field.value instanceof OFXStatus) {
					printer.handleStatus(indent, field.name, (OFXStatus) field.value, keyProperty == field.value);
				} else if (field.value instanceof OFXKeyReference) {
					if (keyAndListFieldName) {
						keyAndListFieldNamesContent = keyAndListFieldNamesContent + objectWithFields.getClass().getSimpleName() + "." + field.name + "  ";
						if (totalCycles++ % 10 == 0) {
							keyAndListFieldNamesContent = keyAndListFieldNamesContent + "\n";
						}
					}
					printer.handleKefReference(indent, field.name, (OFXKeyReference) field.value);
				} else if (field.value instanceof OFXValueObject) {
					printer.handleValueObject(indent, field.name, (OFXValueObject) field.value, keyProperty == field.value);
				} else if (field.value instanceof OFXList) {
					if (keyAndListFieldName) {
						keyAndListFieldNamesContent = keyAndListFieldNamesContent + objectWithFields.getClass().getSimpleName() + "." + field.name + "  ";
						if (totalCycles++ % 10 == 0) {
							keyAndListFieldNamesContent = keyAndListFieldNamesContent + "\n";
						}
					}
					printer.handleList(indent, field.name, (OFXList) field.value);
				} else if (field.value instanceof OFXVPBase) {
					// The value comes from the getter named after the field, not from the field
					// object.
					printer.handleVirtualProperty(indent, field.name, (OFXVPBase) field.value, callGetter(objectWithFields, field.name), keyProperty == field.value);
				}
			}
		}
		printer.handleOutro();
	}

	/**
	 * <code>main</code> method
	 * 
	 * @param args
	 *            command line arguments
	 */
	public static void main(String[] args) {
		LgcyGraphIntrospector i = new LgcyGraphIntrospector();
		// java.lang.Object declares no fields, so this prints no lines.
		for (MoField f : i.getFields(new Object())) {
			System.out.println("Name: " + f.name + " / " + f.value);
		}
	}
}
