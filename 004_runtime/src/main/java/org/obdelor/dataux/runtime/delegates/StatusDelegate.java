/*
 * Presents a status property as a choice among the elements that the static getAllElements of the
 * status class returns, found by reflection. load learns the class from the current value or from
 * setStatusExample, reads the elements, gives the editor their toText labels and selects the
 * value's index. save maps the selected index back to an element, so the order of elements links
 * the editor's indices to the values. When no optional text is set, choosing nothing is an error.
 */
package org.obdelor.dataux.runtime.delegates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.obdelor.dataux.runtime.toolkit.IToolkit_StatusEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.dataux.runtime.utils.MoJSON;

/**
 * Status field: the editor chooses among the elements of the status type (its static
 * getAllElements()); with an optional text, no status may be chosen as well.
 */
public class StatusDelegate extends BaseDelegate<IToolkit_StatusEditor> {

	private String optionalText;
	private Class statusType;
	/**
	 * Filled at most once; an element's position is its index in the editor.
	 */
	private List<Object> elements = new ArrayList<>();

	public StatusDelegate(IToolkit_UiFactory factory, int langIndex, IToolkit_TextEditor.Option... options) {
		super(factory, langIndex, options);
	}

	/**
	 * Text shown for "no status"; null when a status is required.
	 */
	public void setOptionalText(String text) {
		optionalText = text;
	}

	/**
	 * Tells the status type before a value is loaded (e.g. for table columns).
	 */
	public void setStatusExample(Object statusElement) {
		if (statusElement != null) statusType = statusElement.getClass();
	}

	@Override
	protected IToolkit_StatusEditor createEditor(IToolkit_UiFactory uiFactory) {
		return uiFactory.createStatusEditor(false);
	}

	@Override
	protected String toText(Object value) {
		return value.toString();
	}

	@Override
	public String format(Object boundObject) {
		Object value = valueOf(boundObject);
		// Null shows the optional text instead of "", which table cells show as well.
		return value == null ? (optionalText == null ? "" : optionalText) : toText(value);
	}

	@Override
	protected Object fromText(String text) {
		// Matches by label; when two elements share a label, the first one wins.
		for (Object element : elements) if (toText(element).equals(text)) return element;
		throw new IllegalArgumentException("'" + text + "' is no valid status.");
	}

	private void readElements(Object value) {
		// A loaded value's class takes precedence over the class set by setStatusExample.
		if (value != null) statusType = value.getClass();
		// With no known class the elements stay empty; once read, they are not read again.
		if (statusType == null || !elements.isEmpty()) return;
		try {
			// Calling invoke(null) runs the static method; its result must be an Object array,
			// which is copied into a modifiable list.
			elements = new ArrayList<>(Arrays.asList((Object[]) statusType.getMethod("getAllElements").invoke(null)));
		} catch (ReflectiveOperationException ex) {
			// Reflection failures, such as the method being absent, surface as
			// IllegalStateException naming the class.
			throw new IllegalStateException("Status type " + statusType.getName() + " has no getAllElements().", ex);
		}
	}

	@Override
	public void load(Object boundObject) {
		if (editor == null) return;
		Object value = valueOf(boundObject);
		readElements(value);
		List<String> labels = new ArrayList<>();
		for (Object element : elements) labels.add(toText(element));
		editor.setItems(labels);
		editor.setOptionalAfterLoad(optionalText != null);
		// indexOf compares with equals; a null or unknown value gives -1, so nothing is selected.
		editor.setSelectedIndex(elements.indexOf(value));
		editor.setEditable(editable && boundObject != null);
	}

	@Override
	public String save(Object boundObject) {
		if (editor == null || boundObject == null || !editable) return null;
		int index = editor.getSelectedIndex();
		// Index -1 means nothing is chosen; that is accepted only when optional text exists,
		// otherwise this returns e.g. "State: a status must be chosen."
		if (index < 0 && optionalText == null) return label + ": a status must be chosen.";
		// Index 2 selects the third element, matching the label order set in load.
		Object newValue = index < 0 ? null : elements.get(index);
		Object oldValue = valueOf(boundObject);
		if (!Objects.equals(oldValue, newValue)) {
			MoJSON.set(boundObject, property, newValue);
			recordChange(oldValue, newValue);
		}
		return null;
	}
}
