/*
 * Event asking a receiver to take focus and, if the flag is set, to bring its tab to the
 * foreground; paramInfo describes only the true case.
 */
package org.obdelor.dataux.runtime.core;

public class FocusEvent extends UxEvent {

	private boolean bringTabToForeground;

	public FocusEvent(boolean bringToForeground) {
		this.bringTabToForeground = bringToForeground;
	}

	public boolean isBringTabToForeground() {
		return bringTabToForeground;
	}

	@Override
	public String paramInfo() {
		return bringTabToForeground ? "bring tab to foreground" : "";
	}

}
