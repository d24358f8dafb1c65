/*
 * Edits Joda LocalDate values as ISO date text through a date editor.
 */
package org.obdelor.dataux.runtime.delegates;

import org.joda.time.LocalDate;
import org.obdelor.dataux.runtime.toolkit.IToolkit_DateOrTimeEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;

/**
 * Date field; the date travels as ISO text, e.g. "2024-03-01".
 */
public class LocalDateDelegate extends BaseDelegate<IToolkit_DateOrTimeEditor> {

	public LocalDateDelegate(IToolkit_UiFactory factory, int langIndex, IToolkit_TextEditor.Option... options) {
		super(factory, langIndex, options);
	}

	@Override
	protected IToolkit_DateOrTimeEditor createEditor(IToolkit_UiFactory uiFactory) {
		return uiFactory.createDateEditor(false);
	}

	@Override
	protected String toText(Object value) {
		// Joda's LocalDate.toString gives the ISO form yyyy-MM-dd, the same form parse accepts.
		return value.toString();
	}

	@Override
	protected Object fromText(String text) {
		// Joda throws IllegalArgumentException for unparsable text, so save reports Joda's own
		// message as the error.
		return LocalDate.parse(text);
	}
}
