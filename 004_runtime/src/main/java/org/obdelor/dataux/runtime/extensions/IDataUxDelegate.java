package org.obdelor.dataux.runtime.extensions;

import org.obdelor.dataux.runtime.core.IDelegateChange;
import org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor;

/**
 * A field delegate: shows one (possibly dotted) property of the bound object in its editor, checks
 * and writes the edited value back, and formats the property as table cell.
 */
public interface IDataUxDelegate {

	String getProperty();

	String getLabel();

	String getLabelTooltip();

	/**
	 * Null for delegates without editor (table columns).
	 */
	IToolkit_TextEditor getToolkitEditor();

	String format(Object boundObject);

	void load(Object boundObject);

	/**
	 * Writes the edited value to the bound object; null when valid, else the error text.
	 */
	String save(Object boundObject);

	/**
	 * The change written by the last save(), or null.
	 */
	IDelegateChange getAndClearChange();

	void setEditable(boolean editable);

	void gcClear();
}
