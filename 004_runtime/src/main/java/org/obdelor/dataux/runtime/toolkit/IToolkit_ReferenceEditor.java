package org.obdelor.dataux.runtime.toolkit;

import java.util.List;

/**
 * Chooser over a list of labelled items; -1 is no selection.
 */
public interface IToolkit_ReferenceEditor extends IToolkit_TextEditor {

	void setItems(List<String> labels);

	int getSelectedIndex();

	void setSelectedIndex(int index);

}
