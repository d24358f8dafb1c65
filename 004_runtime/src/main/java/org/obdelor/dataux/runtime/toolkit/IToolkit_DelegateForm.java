package org.obdelor.dataux.runtime.toolkit;

import java.util.List;

import org.obdelor.dataux.runtime.extensions.IDataUxDelegate;

/**
 * Form of labelled field delegates, laid out in the given columns.
 */
public interface IToolkit_DelegateForm extends IToolkit_Form {

	void setColLayoutConstraints(List<String> columns);

	void setTitleText(String text);

	void addDelegate(IDataUxDelegate delegate);

}
