package org.obdelor.objectflow.sdservices;

/**
 * Common super class for VObject and VList
 */
public abstract class  VParent extends VElement {
	/**
	 * Enclosing node. isList tells which of addField and addObjectToList will accept input.
	 */
	public VParent parent;
	public VParent(VParent p,String n) {
		super(n); 
		parent = p;
	}

	public abstract boolean isList();
	public abstract void addField(VElement elem);
	public abstract void addObjectToList(VParent obj);


}
