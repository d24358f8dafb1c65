/*
 * Event carrying a single text, which paramInfo returns unchanged.
 */
package org.obdelor.dataux.runtime.core;

public class FukYouEvent extends UxEvent {
	
	private String text;
	
	public FukYouEvent(String t) {
		text = t;
	}
	
	@Override
	public String paramInfo() {
		return text;
	}
}
