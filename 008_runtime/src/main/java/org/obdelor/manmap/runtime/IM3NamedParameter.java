/*
 * Describes a query parameter by its name, its value and an NPT type tag.
 */
package org.obdelor.manmap.runtime;

public interface IM3NamedParameter<T> {

	String getName();

	T getValue();

	NPT getType();
	
	boolean isNamedParam();

	enum NPT {
		INT, BD, DATE, DATETIME, STRING, STATUS
	}
}
