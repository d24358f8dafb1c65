/*
 * Edits BigDecimal values as plain decimal text and accepts a comma as well as a point as the
 * decimal separator.
 */
package org.obdelor.dataux.runtime.delegates;

import java.math.BigDecimal;

import org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;

/**
 * Decimal number field; a decimal comma is accepted as well as a point.
 */
public class DecimalDelegate extends BaseDelegate<IToolkit_TextEditor> {

	public DecimalDelegate(IToolkit_UiFactory factory, int langIndex, IToolkit_TextEditor.Option... options) {
		super(factory, langIndex, options);
	}

	@Override
	protected IToolkit_TextEditor createEditor(IToolkit_UiFactory uiFactory) {
		return uiFactory.createTextEditor();
	}

	@Override
	protected String toText(Object value) {
		// toPlainString avoids exponent notation, so 1E+3 shows as "1000"; other types fall back
		// to toString.
		return (value instanceof BigDecimal) ? ((BigDecimal) value).toPlainString() : value.toString();
	}

	@Override
	protected Object fromText(String text) {
		try {
			// Only commas are replaced, so "1,5" parses as 1.5, but "1.234,5" becomes "1.234.5"
			// and is rejected.
			return new BigDecimal(text.replace(',', '.'));
		} catch (NumberFormatException ex) {
			// The exception is rethrown as IllegalArgumentException so that save returns the
			// message instead of failing.
			throw new IllegalArgumentException("'" + text + "' is not a number.");
		}
	}
}
