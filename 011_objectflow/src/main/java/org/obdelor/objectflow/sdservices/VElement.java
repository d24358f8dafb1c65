/*
 * Base node of the value tree, carrying only a mutable name.
 */
package org.obdelor.objectflow.sdservices;

public class VElement {
	public String name;
	
	public VElement(String n) {name=n;}

	@Override
	public String toString() {
		return "VElement " + name;
	}
	
	
}
