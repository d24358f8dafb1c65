/*
 * Event naming a user; paramInfo prints "by " followed by the name, or "by null" when none was
 * given.
 */
package org.obdelor.dataux.runtime.core;

public class LockInfoEvent extends UxEvent {
	
	private String byWhichUser;
	
	public LockInfoEvent(String byUser) {
		byWhichUser = byUser;
	}

	public String getByUser() {
		return byWhichUser;
	}

	@Override
	public String paramInfo() {
		return "by " +byWhichUser;
	}

}
