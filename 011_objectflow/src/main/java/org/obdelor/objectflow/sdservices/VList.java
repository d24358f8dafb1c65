/*
 * List node of the value tree that only ever stores VObject entries, either appended whole or
 * built around a single simple value.
 */
package org.obdelor.objectflow.sdservices;

import java.util.ArrayList;
import java.util.List;

/**
 * List node holding VObjects; simple fields added to it are wrapped
 * into an auto-compacted VObject.
 */
public class VList extends VParent {
	public List<VObject> objects = new ArrayList<>();

	public VList(VParent p,String n) {
		super(p,n);
	}

	@Override
	public String toString() {
		return "VList " + name;
	}

	@Override
	public boolean isList() {return true;}
	
	@Override
	public void addField(VElement elem){
		// The cast throws ClassCastException for anything but a VField; BOOLEAN, date, OBJECT and
		// NULL fields are refused. The element is renamed in place, so the caller's VField changes
		// too.
		VField fld = (VField)elem;
		if (fld.type == VField.VType.INT || fld.type == VField.VType.STRING || fld.type == VField.VType.BIGDECIMAL)
			{
				VObject tmp = new VObject(this,"");
				elem.name = "SERDES_AUTO_COMPACTED";
				tmp.addField(elem);
				objects.add(tmp);
				return;
			}
			throw new RuntimeException("IllegalOperation: Can not add Field " + elem + " to a list. (list " + name + ")");
		}
	
	@Override
	public void addObjectToList(VParent parent){
		VObject object = (VObject)parent;
		objects.add(object);
	}

}
