package org.obdelor.dataux.runtime.core;

/**
 * Cancels the command without asking and closes the container; as user cancel or as a forced
 * cancel for the given reason.
 */
public class CancelAndCloseImmediately extends UxEvent {

	private boolean userCancel;
	private String reason;

	public CancelAndCloseImmediately(boolean asUserCancel, String why) {
		userCancel = asUserCancel;
		reason = why;
	}

	public boolean isUserCancel() {
		return userCancel;
	}

	public String getReason() {
		return reason;
	}

	@Override
	public String paramInfo() {
		return (userCancel ? "user cancel " : "cancel ") + reason;
	}
}
