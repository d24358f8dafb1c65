/*
 * Renders an object graph as indented plain text by handing each object to a MoGraphIntrospector,
 * which calls back the handle methods of this printer for the object's heading and for each field.
 * Each callback appends one line to a shared StringBuilder. The reference, value-object and list
 * callbacks recurse through print with the indent grown by two steps, so nested objects appear
 * under their field. An identity map of objects already visited stops cycles and repeats.
 * printGraph resets both pieces of state, so it can be called again on the same printer.
 */
package org.obdelor.objectflow.services;

import java.util.IdentityHashMap;
import java.util.List;

import org.obdelor.manmap.runtime.IM3Status;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXDateTime;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXLocalDate;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.OFXVPBase;
import org.obdelor.objectflow.runtime.OFXValueObject;

/**
 * Prints an object graph as indented text, one line per OFX field ("name: value"). Referenced
 * objects, value objects and list items are printed below their field; an object met a second
 * time is only named.
 */
public class MoStringIntroPrinter implements IMoIntrospectionPrinter {
	/**
	 * One indent level. Field lines sit one STEP below their heading, and nested objects sit two
	 * STEPs below the indent of their field.
	 */
	private static final String STEP = "    ";

	private Object graph;
	private StringBuilder out = new StringBuilder();
	private MoGraphIntrospector introspector = new MoGraphIntrospector();
	/**
	 * Identity-based, so two distinct instances that are equal() are both printed in full. Only a
	 * repeat of the same instance is collapsed to a placeholder.
	 */
	private IdentityHashMap<Object, Boolean> printed = new IdentityHashMap<Object, Boolean>();

	public MoStringIntroPrinter(Object graph) {
		this.graph = graph;
	}

	public String printGraph() {
		// Clearing the buffer and the visited set makes a second call produce the same text.
		// Without it, the text would be appended to the old output and every object would print as
		// a placeholder.
		out.setLength(0);
		printed.clear();
		print("", graph);
		return out.toString();
	}

	private void print(String indent, Object obj) {
		// put returns the previous mapping, so a non-null result means the object was already
		// seen, while the same call marks first visits. A null object skips the check and goes
		// straight to the introspector.
		if (obj != null && printed.put(obj, Boolean.TRUE) != null) {
			line(indent, "(" + obj.getClass().getSimpleName() + " printed above)");
			return;
		}
		introspector.introspectionPrint(indent, obj, this);
	}

	private void line(String indent, String text) {
		out.append(indent).append(text).append("\n");
	}

	private void field(String indent, String name, Object value, boolean key) {
		// Example: indent "", name "id", value 5 and key true give the line "    id: 5  (key)". A
		// null value prints as "null" through string concatenation.
		line(indent + STEP, name + ": " + value + (key ? "  (key)" : ""));
	}

	@Override
	public void handleIntro(String indent, String typeName, String description) {
		// The description is trimmed and set off by two spaces. An empty description leaves only
		// the type name.
		line(indent, typeName + (description.isEmpty() ? "" : "  " + description.trim()));
	}

	@Override
	public void handleInteger(String indent, String name, OFXInteger value, boolean key) {
		field(indent, name, value.getValue(), key);
	}

	@Override
	public void handleBigDecimal(String indent, String name, OFXBigDecimal value, boolean key) {
		field(indent, name, value.getValue(), key);
	}

	@Override
	public void handleString(String indent, String name, OFXString value, boolean key) {
		field(indent, name, value.getValue(), key);
	}

	@Override
	public void handleLocalDate(String indent, String name, OFXLocalDate value) {
		field(indent, name, value.getValue(), false);
	}

	@Override
	public void handleDateTime(String indent, String name, OFXDateTime value) {
		field(indent, name, value.getValue(), false);
	}

	@Override
	public void handleStatus(String indent, String name, OFXStatus value, boolean key) {
		Object status = value.getValue();
		// The status's db value is printed rather than the status object. The cast requires the
		// value to be an IM3Status.
		field(indent, name, status == null ? null : ((IM3Status) status).getDbValue(), key);
	}

	@Override
	public void handleKefReference(String indent, String name, OFXKeyReference value) {
		// The key is printed even when the referenced object is not loaded. The object itself
		// follows only when it is present.
		field(indent, name, "key " + value.getKey(), false);
		if (value.getValue() != null)
			print(indent + STEP + STEP, value.getValue());
	}

	@Override
	public void handleValueObject(String indent, String name, OFXValueObject value, boolean key) {
		// An empty string marks a present value object, so its line ends in ": ", while an absent
		// one prints "null". Its fields follow on deeper lines.
		field(indent, name, value.getValue() == null ? null : "", key);
		if (value.getValue() != null)
			print(indent + STEP + STEP, value.getValue());
	}

	@Override
	public void handleList(String indent, String name, OFXList value) {
		List<?> items = (List<?>) value.getValue();
		// Example: a list of three items prints "list of 3", then each item at the indent plus two
		// steps. An item already printed becomes a placeholder line.
		field(indent, name, items == null ? null : "list of " + items.size(), false);
		if (items != null)
			for (Object item : items)
				print(indent + STEP + STEP, item);
	}

	@Override
	public void handleVirtualProperty(String indent, String name, OFXVPBase prop, Object value, boolean key) {
		// The value arrives already computed by the introspector, and prop is not read here.
		field(indent, name + " (Virt.Prop.)", value, key);
	}

	/**
	 * Nothing to close, because nesting is carried entirely by the indent strings.
	 */
	@Override
	public void handleOutro() {
	}
}
