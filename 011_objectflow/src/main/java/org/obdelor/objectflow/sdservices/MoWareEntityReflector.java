/*
 * Turns an entity class into a tree of CField nodes by walking the declared fields of the class
 * and each of its superclasses, keeping only fields whose declared class is an OFX runtime
 * wrapper. constructCObjectTree drives the walk. addFieldIfRelevant classifies each field through
 * getCTypeWhenOFXRelatedOrNull and recurses into the nested object and list nodes that
 * createNewCObjectOrNull builds. All these calls on one instance share createdObjectFields, so a
 * type met again is linked to the node first built for it. Two reflective helpers append to a List
 * and parse a status value.
 */
package org.obdelor.objectflow.sdservices;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.OPPOSITE;

/**
 * Builds the CField / CObjectField concept tree of an entity class via reflection.
 */
public class MoWareEntityReflector {

	/**
	 * Keyed by fully qualified class name; holds the first node built for each type for the life
	 * of this reflector, across every tree it builds.
	 */
	private HashMap<String, CObjectField> createdObjectFields = new HashMap<>();
	private Method theListAdderMethodOfListClass;;
	
	public MoWareEntityReflector() {
		try {
			String methodName = "add";
			@SuppressWarnings("rawtypes")
			Class listClass = java.util.List.class;
			// Looked up once as List.add(Object); invoking it later on any List implementation
			// dispatches to that implementation's own add.
			theListAdderMethodOfListClass = listClass.getMethod(methodName, Object.class);
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * Expects root.typeParameter to be set; the class's own fields are added first, then each
	 * superclass's, so subclass fields come before inherited ones.
	 */
	public void constructCObjectTree(CObjectField root) {
		try {
			for(Field field : root.typeParameter.getDeclaredFields()){
				field.setAccessible(true);
				addFieldIfRelevant(root, field);
			}
			@SuppressWarnings({ "unchecked", "rawtypes" })
			Class superCls =  root.typeParameter.getSuperclass();
			// getSuperclass returns null above java.lang.Object, which ends the walk.
			while(superCls != null){
				for(Field field : superCls.getDeclaredFields()){
					field.setAccessible(true);
					addFieldIfRelevant(root, field);
				}
				superCls = superCls.getSuperclass();	
			}
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(e);
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
	

	private void addFieldIfRelevant(CObjectField root, Field field) throws ClassNotFoundException {
		CField cFld = getCTypeWhenOFXRelatedOrNull(root, field);
		if (cFld != null) {
			if (cFld instanceof CObjectField objField) {
				// Nested object and list nodes get their own fields by recursion only when
				// isOrigNotAttached() is true, and their children are filled before the node
				// itself is added to root.
				if (objField.isOrigNotAttached())
					constructCObjectTree(objField);
			} else {
				if (cFld instanceof CListField listFld) {
					if (listFld.isOrigNotAttached())
						constructCObjectTree(listFld);
				}
			}
			root.addFieldAndInit(cFld);
		}
	}

	/**
	 * Maps the three supported OFX types to a node and throws for any other. The first node for a
	 * class is cached; a later one for the same class, such as a second OFXList of the same item
	 * class, is linked to the cached node through attachFieldsFromOrigObject instead.
	 */
	@SuppressWarnings({ "rawtypes" })
	public CObjectField createNewCObjectOrNull(String fieldName, CField.OFXType ofxtype, Class typeParam) {
		CObjectField field;
		if (ofxtype.equals(CField.OFXType.OFX_KEY_REFERENCE)) {
			field = new CObjectField(fieldName, CField.OFXType.OFX_KEY_REFERENCE, typeParam);
		} else if (ofxtype.equals(CField.OFXType.OFX_LIST)) {
			field = new CListField(fieldName, CField.OFXType.OFX_LIST, typeParam);
		} else if (ofxtype.equals(CField.OFXType.OFX_VALUE_OBJ)) {
			field = new CObjectField(fieldName, CField.OFXType.OFX_VALUE_OBJ, typeParam);
		} else {
			throw new RuntimeException("This can not happen. We do not support " + ofxtype);
		}

		// The key ignores ofxtype, so a list of a class and a reference to that class share one
		// cache entry.
		String key = typeParam.getName();
		CObjectField existing = createdObjectFields.get(key);
		if (existing != null) {
			field.attachFieldsFromOrigObject(existing);
		} else {
			createdObjectFields.put(key, field);
		}
		return field;
	}

	/**
	 * Matches the declared class with ==, so subclasses of the wrappers return null just like
	 * plain fields. Generic wrappers load their type argument by name with Class.forName: a raw
	 * declaration fails the ParameterizedType cast, and an argument that is itself generic, such
	 * as List<String>, has a name Class.forName cannot load.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private CField getCTypeWhenOFXRelatedOrNull(CObjectField rootOfField, Field f) throws ClassNotFoundException {
		Class cls = f.getType();
		Type type = f.getGenericType();
		String name = f.getName();
		if (cls == org.obdelor.objectflow.runtime.OFXInteger.class) {
			// OFXInteger maps to primitive int, while an opposite key of type Integer further down
			// maps to the boxed Integer.
			return new CField(name, CField.OFXType.OFX_INT, int.class);
		} else if (cls == org.obdelor.objectflow.runtime.OFXBigDecimal.class) {
			return new CField(name, CField.OFXType.OFX_BIGDECIMAL, BigDecimal.class);
		} else if (cls == org.obdelor.objectflow.runtime.OFXString.class) {
			return new CField(name, CField.OFXType.OFX_STRING, String.class);
		} else if (cls == org.obdelor.objectflow.runtime.OFXLocalDate.class) {
			return new CField(name, CField.OFXType.OFX_LOCALDATE, LocalDate.class);
		} else if (cls == org.obdelor.objectflow.runtime.OFXDateTime.class) {
			return new CField(name, CField.OFXType.OFX_DATETIME, DateTime.class);
		} else if (cls == org.obdelor.objectflow.runtime.OFXStatus.class) {
			ParameterizedType pt = (ParameterizedType) type;
			Type actualTypeArg = pt.getActualTypeArguments()[0];
			String statusClsStr = actualTypeArg.getTypeName();
			Class typeParam = Class.forName(statusClsStr);
			return new CField(name, CField.OFXType.OFX_STATUS, typeParam);

		} else if (cls == org.obdelor.objectflow.runtime.OFXValueObject.class) {
			ParameterizedType pt = (ParameterizedType) type;
			Type actualTypeArg = pt.getActualTypeArguments()[0];
			String statusClsStr = actualTypeArg.getTypeName();
			Class typeParam = Class.forName(statusClsStr);
			CObjectField ct = createNewCObjectOrNull(name, CField.OFXType.OFX_VALUE_OBJ, typeParam);
			return ct;
		} else if (cls == org.obdelor.objectflow.runtime.OFXKeyReference.class) {
			if (f.getAnnotation(OPPOSITE.class) == null) { // normal reference
				ParameterizedType pt = (ParameterizedType) type;
				// For a plain key reference the second type argument is the referenced class,
				// which becomes a reference node.
				Type actualTypeArg = pt.getActualTypeArguments()[1];
				String statusClsStr = actualTypeArg.getTypeName();
				Class typeParam = Class.forName(statusClsStr);
				CObjectField ct = createNewCObjectOrNull(name, CField.OFXType.OFX_KEY_REFERENCE, typeParam);
				return ct;
			} else { // reference with opposite
				/*
				 * Only the key is (de)serialized, under the field name with a
				 * "KEY" suffix.
				 */
				ParameterizedType pt = (ParameterizedType) type;
				// Here the first type argument is the key type; a field named owner is handled as
				// ownerKEY, with Integer and String keys as simple fields and any other key class
				// as a value object.
				Type actualTypeArg = pt.getActualTypeArguments()[0];
				String statusClsStr = actualTypeArg.getTypeName();
				Class typeParam = Class.forName(statusClsStr);
				name += "KEY";
				if (typeParam == Integer.class) {
					return new CField(name, CField.OFXType.OFX_INT, Integer.class);
				} else if (typeParam == String.class) {
					return new CField(name, CField.OFXType.OFX_STRING, String.class);
				} else {
					CObjectField ct = createNewCObjectOrNull(name, CField.OFXType.OFX_VALUE_OBJ, typeParam);
					return ct;
				}
			}
		} else if (cls == org.obdelor.objectflow.runtime.OFXList.class) {
			ParameterizedType pt = (ParameterizedType) type;
			Type actualTypeArg = pt.getActualTypeArguments()[0];
			String statusClsStr = actualTypeArg.getTypeName();
			Class typeParam = Class.forName(statusClsStr);
			return createNewCObjectOrNull(name, CField.OFXType.OFX_LIST, typeParam);
		} else if (cls == org.obdelor.objectflow.runtime.OFXVPBase.class) {
			throw new RuntimeException("VirtualProps are not supported for serdes yet.");
		} else {
			return null;
		}
	}

	/**
	 * Appends through the cached List.add. A target that is not a List gives
	 * IllegalArgumentException, and an exception from add arrives as InvocationTargetException;
	 * both are rethrown as RuntimeException. A null list throws NullPointerException, which is not
	 * caught.
	 */
	public void callListAdder(Object list, Object arg) {
		try {
			theListAdderMethodOfListClass.invoke(list, arg);
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Calls the public fromString(String) of statusClass with a null target, which works only when
	 * that method is static; a missing method or an exception inside it is rethrown as
	 * RuntimeException.
	 */
	@SuppressWarnings("rawtypes")
	public static Object statusFromString(Class statusClass, String value) {
		Method method;

		try {
			String methodName = "fromString";
			method = statusClass.getMethod(methodName, String.class);
			return method.invoke(null, value);
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}

	}

}
