/*
 * Reads an object's field values by reflection and passes them to an IMoIntrospectionPrinter.
 * getFields collects name/value pairs from the runtime class and every superclass.
 * introspectionPrint summarises the Integer, Boolean and String fields in one intro call, then
 * sends each OFX-typed field to its matching handler. Virtual properties also get the value
 * returned by callGetter. The printer sees exactly one handleIntro, any number of field handlers,
 * and then handleOutro.
 */
package org.obdelor.objectflow.services;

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

public class MoGraphIntrospector {

	/**
	 * Holds one field's name and the value it had when getFields read it. Entries from different
	 * classes in the hierarchy can share a name.
	 */
	public static class MoField {
		public String name;
		public Object value;
	}
	

	/**
	 * Return the fields on the object, including those declared in its superclasses.
	 */
	public List<MoField> getFields(Object objectWithFields) {
		// Returns the runtime class's own declared fields first, then each superclass's fields up
		// to Object, with static fields included. A null argument fails with NullPointerException
		// on getClass. Reflection errors are rethrown as RuntimeException.
		List<MoField> fieldsList = new ArrayList<MoField>();
		try {
			for(Field field : objectWithFields.getClass().getDeclaredFields()) {
				field.setAccessible(true);
				MoField f = new MoField();
				f.name = field.getName();
				f.value = field.get(objectWithFields);
				fieldsList.add(f);
			}
			// Walks up the hierarchy until getSuperclass returns null, which happens after Object.
			// For example, a class C extending B lists C's fields, then B's fields, then Object's
			// fields, of which there are none.
			Class<?> superCls = objectWithFields.getClass().getSuperclass();
			while(superCls != null) {
				for(Field field : superCls.getDeclaredFields()) {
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
	 * Looks for a public no-argument getter: first "get" plus the capitalised name, then "is" plus
	 * it. For example, "active" tries getActive and then isActive. An empty fieldName fails in
	 * substring. If neither getter exists, the NoSuchMethodException from the second lookup is
	 * rethrown wrapped.
	 */
	public Object callGetter(Object objectWithGetter, String fieldName) {
		try {
			final String methodName1 = "get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
			final String methodName2 = "is" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
			
			Method method;
			try {
				method = objectWithGetter.getClass().getMethod(methodName1);
			} catch(NoSuchMethodException e) {
				method = objectWithGetter.getClass().getMethod(methodName2);
			}
			return method.invoke(objectWithGetter);
		} catch(SecurityException e) {
			throw new RuntimeException(e);
		} catch(IllegalArgumentException e) {
			throw new RuntimeException(e);
		} catch(NoSuchMethodException e) {
			throw new RuntimeException(e);
		} catch(IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch(InvocationTargetException e) {
			// An exception thrown inside the getter does not propagate. It becomes a string naming
			// the cause's class and message, which is then returned as if it were the value.
			return "EXCEPTION " + e.getCause().getClass().getName() + ": " + e.getCause().getMessage();
		}
		
	}
	
	/**
	 * Print the object graph and call the callback for
	 * any type detected.
	 */
	public void introspectionPrint(String indent, Object objectWithFields, IMoIntrospectionPrinter printer) {
		// A null object still produces an intro, with the text "NULL", and the outro. The summary
		// builder b is used only for non-null objects.
		StringBuilder b = new StringBuilder();
		if(objectWithFields == null) {
			printer.handleIntro(indent, "NULL", "");
		} else {
			Object keyProperty = null;			
			// Only entities have a key property. The comparisons below use == against it, so a
			// field counts as the key only when it holds that very same object.
			if(objectWithFields instanceof IOFXEntity) {
				keyProperty = ((IOFXEntity<?>) objectWithFields).getKeyProperty();
			}
			
			for(MoField field : getFields(objectWithFields)) {
				if(
					(field.value instanceof Integer) ||
					(field.value instanceof Boolean) ||
					(field.value instanceof String)
				) {
					// Session UID fields are left out of the summary, whatever their
					// capitalisation. Each other plain field is appended as "name: value" followed
					// by two spaces.
					if (!("entitysessionuid".equals(field.name.toLowerCase()))) {
						b.append(field.name + ": " + field.value + "  ");
					}
				}
			}
			printer.handleIntro(indent, objectWithFields.getClass().getSimpleName(), b.toString());
			for(MoField field : getFields(objectWithFields)) {
				// The branches are tested in order, and only the first match fires. Values of any
				// type not listed here are skipped without any callback.
				if(field.value instanceof OFXInteger) {
					printer.handleInteger(indent, field.name, (OFXInteger) field.value, keyProperty == field.value);
				} else if(field.value instanceof OFXBigDecimal) {
					printer.handleBigDecimal(indent, field.name, (OFXBigDecimal) field.value, keyProperty == field.value);
				} else if(field.value instanceof OFXString) {
					printer.handleString(indent, field.name, (OFXString) field.value, keyProperty == field.value);
				} else if(field.value instanceof OFXLocalDate) {
					printer.handleLocalDate(indent, field.name, (OFXLocalDate) field.value);
				} else if(field.value instanceof OFXDateTime) {
					printer.handleDateTime(indent, field.name, (OFXDateTime) field.value);
				} else if(field.value instanceof OFXStatus) {
					printer.handleStatus(indent, field.name, (OFXStatus) field.value, keyProperty == field.value);
				} else if(field.value instanceof OFXKeyReference) {
					printer.handleKefReference(indent, field.name, (OFXKeyReference<?, ?>) field.value);
				} else if(field.value instanceof OFXValueObject) {
					printer.handleValueObject(indent, field.name, (OFXValueObject<?>) field.value, keyProperty == field.value);
				} else if(field.value instanceof OFXList) {
					printer.handleList(indent, field.name, (OFXList<?>) field.value);
				} else if(field.value instanceof OFXVPBase) {
					printer.handleVirtualProperty(indent , field.name, (OFXVPBase<?>) field.value, callGetter(objectWithFields, field.name), keyProperty == field.value);
				}
			}
		}
		printer.handleOutro();
	}
	
	/**
	 * Runs getFields on a plain Object and prints each entry. Object declares no fields.
	 */
	public static void main(String[] args) {
		MoGraphIntrospector i = new MoGraphIntrospector();
		for(MoField f : i.getFields(new Object())) {
			System.out.println("Name: " + f.name + " / " + f.value);
		}
	}
	
}
