package org.obdelor.objectflow.sdservices;

import java.util.ArrayList;
import java.util.List;

import org.obdelor.objectflow.serdes.SerdesException;

/**
 * Concept of a field holding an object (value object, referenced entity, or - as CListField - the
 * items of a list). Its fields describe the object's class (typeParameter). All concepts of one
 * class share the field list of the first one built, which also ends the recursion on cyclic
 * class graphs.
 */
public class CObjectField extends CField {
	public List<CField> fields = new ArrayList<CField>();
	public Class typeParameter;
	private boolean attached = false;

	public CObjectField(String name, CField.OFXType type, Class cls) {
		super(name, type, cls);
		typeParameter = cls;
	}

	public Object newInstance() {
		try {
			return typeParameter.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new SerdesException("Can not create " + typeParameter.getName() + " for " + name + " (public no-arg constructor needed)", e);
		}
	}

	public boolean isOrigNotAttached() {
		return !attached;
	}

	public void attachFieldsFromOrigObject(CObjectField orig) {
		fields = orig.fields;
		attached = true;
	}

	public void addFieldAndInit(CField fld) {
		fld.initAccessors(typeParameter);
		fields.add(fld);
	}

	public String getTypeShortName() {
		return typeParameter.getSimpleName();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " " + name + " (" + type + " of " + getTypeShortName() + ")";
	}
}
