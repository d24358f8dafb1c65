/*
 * Event for a key given as a string plus a modifier flag; for key S with the modifier set,
 * paramInfo prints "S / true".
 */
package org.obdelor.dataux.runtime.core;

public class KeyEvent extends UxEvent {
	
	private boolean withModifier;
	private String key;

	public KeyEvent(boolean mod, String k) {
		withModifier = mod;
		key = k;
	}

	public String getKey() {
		return key;
	}

	public boolean isWithModifier() {
		return withModifier;
	}


	@Override
	public String paramInfo() {
		return key + " / " + withModifier;
	}

}
