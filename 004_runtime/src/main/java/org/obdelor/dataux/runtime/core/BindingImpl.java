package org.obdelor.dataux.runtime.core;

/**
 * A class type with a property name; the empty property binds the object itself.
 */
public class BindingImpl implements ISelectionController.Binding {

	private Class classType;
	private String property;

	public BindingImpl(Class classType, String property) {
		this.classType = classType;
		this.property = property;
	}

	@Override
	public Class getClassType() {
		return classType;
	}

	@Override
	public String getProperty() {
		return property;
	}
}
