package org.obdelor.dataux.runtime.core;

/**
 * The command terminated by itself; the container closes its UI and itself.
 */
public class CloseCntrCmdTermedEvent extends UxEvent {

	private String reason;

	public CloseCntrCmdTermedEvent(String why) {
		reason = why;
	}

	@Override
	public String paramInfo() {
		return reason;
	}
}
