/*
 * Form that collects child forms as labelled tabs, with a title and a problem list.
 */
package org.obdelor.dataux.runtime.toolkit;

import java.util.List;

import org.obdelor.objectflow.runtime.IOFXProblem;

public interface IToolkit_TabForm<T> extends IToolkit_Form {

	void addTab(IToolkit_Form form, String label);

	void setProblems(List<IOFXProblem> problems);

	void setTitleText(String text);

}
