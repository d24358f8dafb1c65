/*
 * Converts one property of a bound object to text for an editor or a table cell, and converts
 * edited text back. The constructor builds an editor through the subclass's createEditor only when
 * a factory is given. load fills that editor from format(). save parses the edited text with
 * fromText, writes it with MoJSON.set and records a Change, which getAndClearChange hands out
 * once. setProperty must come before format, load or save, because valueOf reads the value by that
 * property.
 */
package org.obdelor.dataux.runtime.delegates;

import java.util.Objects;

import org.obdelor.dataux.runtime.core.IDelegateChange;
import org.obdelor.dataux.runtime.extensions.IDataUxDelegate;
import org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.dataux.runtime.utils.MoJSON;

/**
 * Common part of the field delegates: the value travels between property and editor as text.
 * Without factory (table columns) there is no editor.
 */
public abstract class BaseDelegate<E extends IToolkit_TextEditor> implements IDataUxDelegate {

	protected IToolkit_UiFactory factory;
	protected int langIndex;
	protected E editor;
	protected IToolkit_TextEditor.Option[] options;
	protected String property;
	protected String label;
	protected String labelTooltip;
	protected boolean editable = true;
	/**
	 * Holds only the latest change: a second differing save overwrites it until getAndClearChange
	 * takes it.
	 */
	private IDelegateChange change;

	protected BaseDelegate(IToolkit_UiFactory uiFactory, int lang, IToolkit_TextEditor.Option... opts) {
		factory = uiFactory;
		langIndex = lang;
		options = opts;
		// createEditor runs inside this super constructor, before the subclass's field
		// initializers, so overrides must not rely on their own fields.
		editor = (uiFactory == null) ? null : createEditor(uiFactory);
	}

	protected abstract E createEditor(IToolkit_UiFactory uiFactory);

	protected abstract String toText(Object value);

	/**
	 * Throws IllegalArgumentException (with the text to show) for text that is no valid value.
	 */
	protected abstract Object fromText(String text);

	public void setOption(IToolkit_TextEditor.Option... opts) {
		options = opts;
	}

	public void setProperty(String prop) {
		property = prop;
	}

	public void setLabel(String lbl) {
		label = lbl;
	}

	public void setLabelTooltip(String tooltip) {
		labelTooltip = tooltip;
	}

	@Override
	public String getProperty() { return property; }
	@Override
	public String getLabel() { return label; }
	@Override
	public String getLabelTooltip() { return labelTooltip; }
	@Override
	public IToolkit_TextEditor getToolkitEditor() { return editor; }

	protected Object valueOf(Object boundObject) {
		// A null bound object yields null without calling MoJSON.
		return boundObject == null ? null : MoJSON.get(boundObject, property);
	}

	@Override
	public String format(Object boundObject) {
		Object value = valueOf(boundObject);
		// Null shows as empty text, so toText is never called with null.
		return value == null ? "" : toText(value);
	}

	@Override
	public void load(Object boundObject) {
		if (editor == null) return;
		editor.setText(format(boundObject));
		// Without a bound object the editor stays read-only, even when the delegate is editable.
		editor.setEditable(editable && boundObject != null);
	}

	/**
	 * Unchanged text writes nothing.
	 */
	@Override
	public String save(Object boundObject) {
		// Null here means there is nothing to save, not an error.
		if (editor == null || boundObject == null || !editable) return null;
		String text = editor.getText() == null ? "" : editor.getText();
		// Text equal to the formatted current value writes and records nothing, e.g. a loaded "12"
		// left untouched.
		if (text.equals(format(boundObject))) return null;
		Object newValue;
		try {
			// Blank or whitespace-only text means null; other text is trimmed before parsing, so "
			// 7 " reaches fromText as "7".
			newValue = text.trim().isEmpty() ? null : fromText(text.trim());
		} catch (IllegalArgumentException ex) {
			// The label prefixes the parser's message, e.g. "Amount: 'x' is not a number."
			return label + ": " + ex.getMessage();
		}
		Object oldValue = valueOf(boundObject);
		// Text that differs but parses to an equal value writes nothing, e.g. " 5" against an
		// Integer 5.
		if (!Objects.equals(oldValue, newValue)) {
			MoJSON.set(boundObject, property, newValue);
			recordChange(oldValue, newValue);
		}
		return null;
	}

	protected void recordChange(Object oldValue, Object newValue) {
		// Both values are stored as toText strings, with null as empty, e.g. "3 -> 4" or " -> 4".
		change = new Change(property, oldValue == null ? "" : toText(oldValue), newValue == null ? "" : toText(newValue));
	}

	@Override
	public IDelegateChange getAndClearChange() {
		// Reading the change also clears it, so each change is reported once.
		IDelegateChange c = change;
		change = null;
		return c;
	}

	@Override
	public void setEditable(boolean canEdit) {
		editable = canEdit;
		if (editor != null) editor.setEditable(canEdit);
	}

	@Override
	public void gcClear() {
		// Afterwards load and save return early, because the editor is null.
		editor = null;
		factory = null;
	}

	/**
	 * e.g. source "remark", change "old -> new".
	 */
	private static class Change implements IDelegateChange {
		private final String source;
		private final String text;

		Change(String prop, String oldText, String newText) {
			source = prop;
			text = oldText + " -> " + newText;
		}

		@Override
		public String getChange() { return text; }
		@Override
		public String getSource() { return source; }
	}
}
