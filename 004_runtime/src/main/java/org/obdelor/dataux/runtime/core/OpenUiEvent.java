/*
 * Event with no parameters, so paramInfo returns an empty string.
 */
package org.obdelor.dataux.runtime.core;

public class OpenUiEvent extends UxEvent {

	@Override
	public String paramInfo() {
		return "";
	}
	
	
}
