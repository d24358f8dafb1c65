package org.obdelor.dataux.runtime.toolkit;

import java.util.List;

import org.obdelor.objectflow.runtime.IOFXProblem;

/**
 * Layout container of child forms. The constraints are one entry per column and per row, e.g. "1*"
 * or "-1".
 */
public interface IToolkit_FormContainer extends IToolkit_Form {

	void setLayoutConstraints(List<String> columns, List<String> rows);

	void addChildren(IToolkit_Form child);

	void setTitleText(String text);

	void setProblems(List<IOFXProblem> problems);

}
