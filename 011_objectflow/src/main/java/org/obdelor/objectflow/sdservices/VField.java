/*
 * Leaf node of the value tree holding one value as text, with a VType tag telling how that text is
 * to be read.
 */
package org.obdelor.objectflow.sdservices;

public class VField extends VElement {
	public enum VType {
		NULL, OBJECT, INT, BIGDECIMAL, STRING, BOOLEAN, LOCALDATE, DATETIME
	}

	public String value;
	public VType type;

	public VField(String n, String v, VType t) {
		super(n);
		value = v;
		type = t;
	}

	@Override
	public String toString() {
		return "CField " + name + "=" + value + " (" + type + ")";
	}

}
