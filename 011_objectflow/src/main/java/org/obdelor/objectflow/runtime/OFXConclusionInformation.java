/*
 * Mutable holder describing one conclusion's button: hash, title, icon, hotkey and visibility
 * options.
 */
package org.obdelor.objectflow.runtime;

public class OFXConclusionInformation {
	
	public int conclusionHashCode;
	public String buttonTitle;
	public String hotkey;
	public String iconName;
	public boolean hideWhenDisabled;
	public boolean enabled;
	
	/**
	 * This constructor leaves enabled false; the six-argument one sets it.
	 */
	public OFXConclusionInformation(int cHash,String title, String iconname, String hotkey, boolean hwd) {
		this.conclusionHashCode=cHash;
		this.buttonTitle=title;
		this.iconName=iconname;
		this.hotkey=hotkey;
		this.hideWhenDisabled=hwd;
	}
	

	public OFXConclusionInformation(int cHash,String title, String iconname, String hotkey, boolean hwd, boolean enbld) {
		this.conclusionHashCode=cHash;
		this.buttonTitle=title;
		this.iconName=iconname;
		this.hotkey=hotkey;
		this.hideWhenDisabled=hwd;
		this.enabled=enbld;
	}
}
