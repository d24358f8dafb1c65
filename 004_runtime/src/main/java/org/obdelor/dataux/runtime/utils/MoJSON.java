package org.obdelor.dataux.runtime.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads and writes (possibly dotted) bean properties, e.g. "totalValue.amount", through the public
 * getters and setters.
 */
public class MoJSON {

	/**
	 * A null object on the way yields null.
	 */
	public static Object get(Object bean, String propertyPath) {
		Object current = bean;
		for (String prop : propertyPath.split("\\.")) {
			if (current == null) return null;
			current = invoke(getter(current.getClass(), prop), current);
		}
		return current;
	}

	/**
	 * Sets the last property of the path on the object the path leads to; a null object on the way
	 * is an error.
	 */
	public static void set(Object bean, String propertyPath, Object value) {
		int lastDot = propertyPath.lastIndexOf('.');
		Object target = lastDot < 0 ? bean : get(bean, propertyPath.substring(0, lastDot));
		String prop = propertyPath.substring(lastDot + 1);
		if (target == null) throw new IllegalStateException("No object to set '" + propertyPath + "' on " + bean);
		Method getter = getter(target.getClass(), prop);
		try {
			Method setter = target.getClass().getMethod("set" + capitalize(prop), getter.getReturnType());
			invoke(setter, target, value);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("No setter for '" + prop + "' in " + target.getClass().getName(), e);
		}
	}

	private static Method getter(Class<?> cls, String prop) {
		try {
			return cls.getMethod("get" + capitalize(prop));
		} catch (NoSuchMethodException e) {
			try {
				return cls.getMethod("is" + capitalize(prop));
			} catch (NoSuchMethodException e2) {
				throw new IllegalArgumentException("No getter for '" + prop + "' in " + cls.getName(), e2);
			}
		}
	}

	private static Object invoke(Method m, Object target, Object... args) {
		try {
			return m.invoke(target, args);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			throw new IllegalStateException(e.getCause());
		}
	}

	private static String capitalize(String s) {
		return s.substring(0, 1).toUpperCase() + s.substring(1);
	}
}
