package org.obdelor.dataux.runtime.core;

/**
 * Executes the page conclusion with the given hash; 0 is ESC, 1 is the UPDATE conclusion.
 */
public class ConclusionEvent extends UxEvent {

	private int conclusionHash;
	private String info;

	public ConclusionEvent(int hash, String information) {
		conclusionHash = hash;
		info = information;
	}

	public int getConclusionHash() {
		return conclusionHash;
	}

	@Override
	public String paramInfo() {
		return conclusionHash + " " + info;
	}
}
