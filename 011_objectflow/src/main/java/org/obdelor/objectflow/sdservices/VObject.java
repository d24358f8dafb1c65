/*
 * Object node of the value tree whose children stay in insertion order; list-style additions are
 * refused.
 */
package org.obdelor.objectflow.sdservices;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic container for structural data.
 * A VObject represents a CObjectField or an Entry of a CListField
 * 
 */
public class VObject extends VParent {
	
	public VObject(VParent p,String n) {
		super(p,n);
		parent = p; }

	public List<VElement> fields = new ArrayList<>();
	
	/**
	 * Prints the name and then the child names, e.g. "addr: street, zip"; the trailing separator
	 * is cut only if a child was printed, so an empty object gives "addr: ".
	 */
	public String toString(){
		StringBuilder b = new StringBuilder();
		boolean appendedField = false;
		b.append(name + ": ");
		for(VElement elem : fields){
			b.append(elem.name + ", ");
			appendedField = true;
		}
		if (appendedField)
			b.setLength(b.length()-2);
		return b.toString();
	}

	@Override
	public boolean isList() {return false;}
	
	@Override
	public void addField(VElement fld){ fields.add(fld);}
	
	@Override
	public void addObjectToList(VParent obj){
		throw new RuntimeException("IllegalOperation: Can not add obj " + obj + " to a list. (object " + name + ")");
	}

	
}
