package org.obdelor.dataux.runtime.toolkit;

/**
 * Any form a toolkit shows. rootForm() prepares the form as the root content of a tab or prompt
 * before it is shown.
 */
public interface IToolkit_Form {

	void rootForm();

}
