/*
 * Event that can run in the background; paramInfo reports BG or FG from its inBackground flag.
 */
package org.obdelor.dataux.runtime.core;

public class InitPageAfterCon extends UxBgableEvent {

	public InitPageAfterCon(boolean b) {
		super(b);
	}
	
	@Override
	public String paramInfo() {
		if (inBackground()) return  "BG";
		else return  "FG"; 
	}

}
