/*
 * Edits Integer values as decimal text and parses edited text with Integer.valueOf.
 */
package org.obdelor.dataux.runtime.delegates;

import org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;

/**
 * Whole number field.
 */
public class IntegerDelegate extends BaseDelegate<IToolkit_TextEditor> {

	public IntegerDelegate(IToolkit_UiFactory factory, int langIndex, IToolkit_TextEditor.Option... options) {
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
		try {
			// Integer.valueOf rejects fractions and values outside the int range, so "1.5" and
			// "2147483648" both produce the error below.
			return Integer.valueOf(text);
		} catch (NumberFormatException ex) {
			// IllegalArgumentException is the type BaseDelegate.save catches and turns into an
			// error text.
			throw new IllegalArgumentException("'" + text + "' is not a whole number.");
		}
	}
}
