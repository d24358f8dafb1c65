/*
 * String attribute built on OFXVPBase that adds length bounds and a validation message to the
 * inherited enabled, optional and label metadata. copy and load move that metadata only. No value
 * is copied here, and load with fullRevertNotMerge false changes nothing.
 */
package org.obdelor.objectflow.runtime;

public class OFXStringVP extends OFXVPBase<String> implements IOFXMetaLength<String>, IOFXRevertableAttribute<OFXStringVP>{


	/**
	 * Both bounds stay null unless the constructor or setMinMax supplies them.
	 */
	private Integer min, max; // length
	
	
	public OFXStringVP(){
		
	}
	
	
	public OFXStringVP(Integer min, Integer max) {
		this.min = min;
		this.max = max;
	}
	
	@Override
	public void setMinMax(Integer min, Integer max) {
		this.min = min;
		this.max = max;
	}
	
	@Override
	public Integer getMin() {
		return min;
	}
	
	@Override
	public Integer getMax() {
		return max;
	}
	
	@Override
	public OFXStringVP copy() {
		OFXStringVP i = new OFXStringVP();
		i.enabled=enabled;
		i.optional=optional;
		i.label = label;
		i.min = min;
		i.max = max;
		return i;
	}

	@Override
	public void load(OFXStringVP cp, boolean fullRevertNotMerge) {
		if(fullRevertNotMerge){
			this.enabled = cp.enabled;
			this.optional = cp.optional;
			label = cp.label;
			min = cp.min;
			max = cp.max;
		}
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
