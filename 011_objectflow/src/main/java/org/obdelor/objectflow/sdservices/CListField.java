package org.obdelor.objectflow.sdservices;

/**
 * List Field for reflective serdes type handling
 * 
 */
public class CListField extends CObjectField {
	/**
	 * constructor
	 * 
	 * @param name name en
	 * @param type type en
	 * @param cls class en
	 */
	public CListField(String name, CField.OFXType type, Class cls) {
		// Adds no state; list fields are told apart from object fields only by this type in
		// instanceof checks, so the CListField check must come before the CObjectField check.
		super(name, type, cls);
	}
}
