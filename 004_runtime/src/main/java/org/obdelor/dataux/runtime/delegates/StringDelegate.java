/*
 * Edits a string property whose text is stored trimmed, with blank text stored as null.
 */
package org.obdelor.dataux.runtime.delegates;

import org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;

/**
 * Text field; an empty text is stored as null.
 */
public class StringDelegate extends BaseDelegate<IToolkit_TextEditor> {

	public StringDelegate(IToolkit_UiFactory factory, int langIndex, IToolkit_TextEditor.Option... options) {
		super(factory, langIndex, options);
	}

	@Override
	protected IToolkit_TextEditor createEditor(IToolkit_UiFactory uiFactory) {
		return uiFactory.createTextEditor();
	}

	@Override
	protected String toText(Object value) {
		return value.toString();
	}

	@Override
	protected Object fromText(String text) {
		// BaseDelegate.save passes only trimmed, non-empty text here, so the stored string has no
		// surrounding blanks.
		return text;
	}
}
