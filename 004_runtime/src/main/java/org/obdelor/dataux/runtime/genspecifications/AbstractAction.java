package org.obdelor.dataux.runtime.genspecifications;

/**
 * An entry of a generated menu: a command action or a (sub) menu.
 */
public abstract class AbstractAction {

	/**
	 * The label: a label name until the action is configured, then the translated text.
	 */
	public String labelText;

	public abstract void gcClear();
}
