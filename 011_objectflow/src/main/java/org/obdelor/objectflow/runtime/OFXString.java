/*
 * Holds one editable string attribute with its UI metadata: enabled and optional flags, a label,
 * length bounds, a one-shot focus request and a validation message. setValue stores a new value
 * and reports whether anything changed. copy takes a snapshot, and load restores from one, either
 * fully or the value alone.
 */
package org.obdelor.objectflow.runtime;

public class OFXString implements IOFXMetaLength<String>, IOFXRevertableAttribute<OFXString>{

	private boolean enabled=true;
	private boolean optional=false;
	private String label = null;
	private String value = "";

	/**
	 * Both bounds stay null until the two-argument constructor, setMin/setMax or setMinMax sets
	 * them.
	 */
	private Integer min, max; // length
	private Boolean requestFocus;

	
	public OFXString(){
		
	}
	
	
	public OFXString(int min, int max) {
		this.min = min;
		this.max = max;
	}
	
	@Override
	public void setEnabled(boolean enbl) {
		this.enabled = enbl;
	}
	@Override
	public boolean getEnabled(){
		return enabled;
	}
	@Override
	public void setOptional(boolean opt) {
		this.optional= opt;
	}
	@Override
	public boolean getOptional(){
		return optional;
	}
	@Override
	public void setLabel(String lbl) {
		this.label = lbl;
	}
	@Override
	public String getLabel() {
		return label;
	}
	
	/**
	 * Set the value. Returns true only if the value actually changed.
	 */
	public boolean setValue(String val) {
		// Null-aware comparison: null against null, or equal strings, leave the field alone and
		// return false; any other pair stores val. Example: value "a" and val null stores null and
		// returns true.
		if(value == null){
			if(val != null){
				value = val;
				return true;
			}
		}else{
			if(val == null || !value.equals(val)){
				value = val;
				return true;
			}
		}			
		return false;
	}
	
	public String getValue() {
		return value;
	}
	
	public void setMin(int m) {
		this.min = m;
	}
	
	@Override
	public Integer getMin() {
		return min;
	}
	
	public void setMax(int m) {
		max = m;
	}
	
	@Override
	public Integer getMax() {
		return max;
	}
	
	@Override
	public void setMinMax(Integer min, Integer max) {
		this.min = min;
		this.max = max;
	}
	
	@Override
	public OFXString copy() {
		OFXString i = new OFXString();
		// Carries flags, label, value and bounds; the pending focus request and the validation
		// text are not copied.
		i.enabled=enabled;
		i.optional=optional;
		i.label = label;
		i.value = value;
		i.min = min;
		i.max = max;
		return i;
	}

	@Override
	public void load(OFXString cp, boolean fullRevertNotMerge) {
		// A full revert takes flags, label and bounds from cp; a merge (false) takes only cp's
		// value.
		if(fullRevertNotMerge){
			this.enabled = cp.enabled;
			this.optional = cp.optional;
			label = cp.label;
			min = cp.min;
			max = cp.max;
		}
		value = cp.value;
	}


	@Override
	public void requestFocus() {
		requestFocus = new Boolean(true);		
	}

	@Override
	public boolean getFocusAndClearIt() {
		// The flag is cleared on both paths, so a second call returns false until requestFocus
		// runs again.
		if(requestFocus != null && requestFocus.equals(true)){
			requestFocus = null;
			return true;
		}
		requestFocus = null;			
		return false;			
	}

	@Override
	public String toString() {
		// Concatenating with "" turns a null value into the text "null" instead of throwing.
		return "" + value;
	}
	
	private String validationErrorText;

	@Override
	public void setValidationError(String val) {
		validationErrorText = val;
	}

	@Override
	public String getValidationError() {
		return validationErrorText;
	}
}
