package org.obdelor.objectflow.sdservices;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.obdelor.objectflow.serdes.SerdesException;

/**
 * Concept of one OFX typed field for reflective serdes: name, OFX type and value class. The value
 * is read and written through the public getter/setter the entity or DTO offers for the field
 * (getName / setName).
 */
public class CField {

	public enum OFXType {
		OFX_INT, OFX_BIGDECIMAL, OFX_STRING, OFX_LOCALDATE, OFX_DATETIME, OFX_STATUS, OFX_VALUE_OBJ, OFX_KEY_REFERENCE, OFX_LIST
	}

	public String name;
	public OFXType type;
	public Class valueClass;

	private Class accessorsOf;
	private Method getter;
	private Method setter;

	public CField(String name, OFXType type, Class valueClass) {
		this.name = name;
		this.type = type;
		this.valueClass = valueClass;
	}

	/**
	 * Looks the getter and setter of this field up in the owning class.
	 */
	public void initAccessors(Class owner) {
		String cap = name.substring(0, 1).toUpperCase() + name.substring(1);
		getter = null;
		setter = null;
		for (Method m : owner.getMethods()) {
			if (m.getParameterCount() == 0 && (m.getName().equals("get" + cap) || (getter == null && m.getName().equals("is" + cap))))
				getter = m;
			else if (m.getParameterCount() == 1 && m.getName().equals("set" + cap)
					&& (setter == null || m.getParameterTypes()[0] == valueClass))
				setter = m;
		}
		accessorsOf = owner;
	}

	public Object get(Object dto) {
		ensureAccessors(dto);
		if (getter == null)
			throw new SerdesException("No getter for field " + name + " in " + dto.getClass().getName());
		return invoke(getter, dto);
	}

	public void set(Object dto, Object value) {
		ensureAccessors(dto);
		if (setter == null)
			throw new SerdesException("No setter for field " + name + " in " + dto.getClass().getName());
		invoke(setter, dto, value);
	}

	private void ensureAccessors(Object dto) {
		if (accessorsOf == null || !accessorsOf.isInstance(dto))
			initAccessors(dto.getClass());
	}

	private Object invoke(Method m, Object dto, Object... args) {
		try {
			return m.invoke(dto, args);
		} catch (IllegalAccessException | IllegalArgumentException e) {
			throw new SerdesException("Can not call " + m.getName() + " for field " + name + " of " + dto.getClass().getName(), e);
		} catch (InvocationTargetException e) {
			throw new SerdesException(m.getName() + " for field " + name + " of " + dto.getClass().getName() + " failed: " + e.getCause(), e.getCause());
		}
	}

	@Override
	public String toString() {
		return "CField " + name + " (" + type + ")";
	}
}
