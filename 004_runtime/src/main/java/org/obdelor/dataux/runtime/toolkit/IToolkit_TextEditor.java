package org.obdelor.dataux.runtime.toolkit;

/**
 * Single-value editor showing its value as text.
 */
public interface IToolkit_TextEditor {

	/**
	 * Presentation options a generated delegate may pass to its editor (the generated code passes
	 * none so far).
	 */
	enum Option {
	}

	void setText(String text);

	String getText();

	void setEditable(boolean editable);

	/**
	 * Marks whether an empty value is allowed after the value was loaded.
	 */
	void setOptionalAfterLoad(boolean optional);

}
