/*
 * Builds a DOM document from an object graph through MoGraphIntrospector callbacks and returns it
 * serialised by XmlInfra. The shared state is the stack of open elements. handleIntro appends an
 * object element and pushes it, field callbacks append children to the top element, and
 * handleOutro pops it, so each intro must be matched by an outro. For references, value objects
 * and list items, nested pushes the field element as the parent for the inner object's walk and
 * pops it afterwards. An identity map of visited objects turns repeat visits into empty marker
 * elements, which also ends cycles.
 */
package org.obdelor.objectflow.services;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;

import org.obdelor.objectflow.runtime.IOFXMetaStatus;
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
import org.obdelor.objectflow.sdservices.XmlInfra;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Prints an object graph as XML for XSL-FO templates: an element per object (named by its class),
 * inside it an element per OFX field holding the value. References, value objects and lists hold
 * the element(s) of their object(s); an object met a second time is an empty element with
 * printedAbove="true".
 */
public class MoXmlForFOpIntroPrinter implements IMoIntrospectionPrinter {

	private Object graph;
	private XmlInfra infra;
	private Document doc;
	/**
	 * The top of the deque is the element that new children go into. When it is empty, the next
	 * element is appended to the document itself.
	 */
	private Deque<Element> open = new ArrayDeque<Element>();
	private IdentityHashMap<Object, Boolean> printed = new IdentityHashMap<Object, Boolean>();
	private MoGraphIntrospector introspector = new MoGraphIntrospector();

	public MoXmlForFOpIntroPrinter(Object graph) {
		this.graph = graph;
	}

	public String printGraph() {
		// A fresh XmlInfra and document on every call, together with the cleared stack and visited
		// set, keep repeated calls independent of each other.
		infra = new XmlInfra();
		infra.init();
		doc = infra.newRootDoc();
		open.clear();
		printed.clear();
		print("", graph);
		return infra.writeXml(doc);
	}

	/** walks one object of the graph, calling back this printer */
	protected void introspect(String indent, Object obj) {
		introspector.introspectionPrint(indent, obj, this);
	}

	private void print(String indent, Object obj) {
		// On a second visit, only an empty element named after the class is added, flagged
		// printedAbove="true". No intro/outro pair runs, so the stack is left unchanged.
		if (obj != null && printed.put(obj, Boolean.TRUE) != null) {
			Element e = append(xmlName(obj.getClass().getSimpleName()));
			e.setAttribute("printedAbove", "true");
			return;
		}
		introspect(indent, obj);
	}

	private static String xmlName(String name) {
		// Characters not allowed in XML names become underscores, and a name not starting with a
		// letter or underscore gets a leading underscore. Example: "3D value" becomes "3D_value"
		// and then "_3D_value", and an empty name becomes "_".
		String n = name.replaceAll("[^A-Za-z0-9_.-]", "_");
		if (n.isEmpty() || !Character.isLetter(n.charAt(0)) && n.charAt(0) != '_')
			n = "_" + n;
		return n;
	}

	private Element append(String name) {
		Element e = doc.createElement(name);
		// With no open element, the new element becomes a child of the document, which is how the
		// root object's element becomes the root. A DOM document accepts only one element child.
		if (open.isEmpty())
			doc.appendChild(e);
		else
			open.peek().appendChild(e);
		return e;
	}

	private Element field(String name, Object value, boolean key) {
		Element e = append(xmlName(name));
		// A null value leaves the element empty. Otherwise toString supplies the text of numbers,
		// dates and strings.
		if (value != null)
			e.setTextContent(value.toString());
		if (key)
			e.setAttribute("key", "true");
		return e;
	}

	private void nested(Element holder, Object obj) {
		// Pushing the field element makes the nested object's own element a child of the field,
		// and the pop restores the caller's parent. The nested walk balances its own intro push
		// with its outro. The indent is passed empty because the XML output does not use it.
		open.push(holder);
		print("", obj);
		open.pop();
	}

	@Override
	public void handleIntro(String indent, String typeName, String description) {
		Element e = append(xmlName(typeName));
		// A description that is empty or only whitespace adds no info attribute.
		if (!description.trim().isEmpty())
			e.setAttribute("info", description.trim());
		// The element stays on the stack until handleOutro, so the object's field elements become
		// its children.
		open.push(e);
	}

	@Override
	public void handleInteger(String indent, String name, OFXInteger value, boolean key) {
		field(name, value.getValue(), key);
	}

	@Override
	public void handleBigDecimal(String indent, String name, OFXBigDecimal value, boolean key) {
		field(name, value.getValue(), key);
	}

	@Override
	public void handleString(String indent, String name, OFXString value, boolean key) {
		field(name, value.getValue(), key);
	}

	@Override
	public void handleLocalDate(String indent, String name, OFXLocalDate value) {
		field(name, value.getValue(), false);
	}

	@Override
	public void handleDateTime(String indent, String name, OFXDateTime value) {
		field(name, value.getValue(), false);
	}

	@Override
	public void handleStatus(String indent, String name, OFXStatus value, boolean key) {
		IOFXMetaStatus.IOFXStatusElement status = value.getValue();
		Element e = field(name, status == null ? null : status.getDbValue(), key);
		if (status != null) {
			// Besides the db value as text, both descriptions are kept as attributes.
			e.setAttribute("shortDesc", status.getShortDesc());
			e.setAttribute("longDesc", status.getLongDesc());
		}
	}

	@Override
	public void handleKefReference(String indent, String name, OFXKeyReference value) {
		Element e = field(name, null, false);
		// Example: key 42 gives refKey="42" on the field element. The referenced object's element
		// is nested inside it only when that object is loaded.
		if (value.getKey() != null)
			e.setAttribute("refKey", value.getKey().toString());
		if (value.getValue() != null)
			nested(e, value.getValue());
	}

	@Override
	public void handleValueObject(String indent, String name, OFXValueObject value, boolean key) {
		Element e = field(name, null, key);
		if (value.getValue() != null)
			nested(e, value.getValue());
	}

	@Override
	public void handleList(String indent, String name, OFXList value) {
		Element e = field(name, null, false);
		List<?> items = (List<?>) value.getValue();
		if (items != null) {
			// count is set only for a non-null list. A null list yields an element without the
			// attribute, and an empty list yields count="0".
			e.setAttribute("count", "" + items.size());
			for (Object item : items)
				nested(e, item);
		}
	}

	@Override
	public void handleVirtualProperty(String indent, String name, OFXVPBase prop, Object value, boolean key) {
		Element e = field(name, value, key);
		e.setAttribute("virtual", "true");
	}

	@Override
	public void handleOutro() {
		// The guard matters because ArrayDeque.pop throws on an empty deque. An outro with nothing
		// open is ignored.
		if (!open.isEmpty())
			open.pop();
	}
}
