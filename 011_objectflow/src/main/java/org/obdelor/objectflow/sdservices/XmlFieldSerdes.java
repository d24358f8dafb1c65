package org.obdelor.objectflow.sdservices;

import java.util.ArrayList;
import java.util.List;

import org.obdelor.objectflow.serdes.IConvFormatOptions;
import org.obdelor.objectflow.serdes.SerdesException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Field level part of the XML graph serdes. A simple field is an element named like the field
 * holding the value as text; an empty element stands for null.
 */
public abstract class XmlFieldSerdes<T> extends BaseSerdes<T> {

	public XmlFieldSerdes(Class<T> cls, IConvFormatOptions frmt) {
		super(cls, frmt);
	}

	/** the child elements of node (none for null) */
	protected List<Node> filterOnElements(Node node) {
		List<Node> elems = new ArrayList<Node>();
		if (node == null)
			return elems;
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i).getNodeType() == Node.ELEMENT_NODE)
				elems.add(children.item(i));
		}
		return elems;
	}

	/** the element holding the field, or null if missing */
	protected Node resolveXMLField(List<Node> elements, CObjectField concept, String fieldName) {
		String xmlName = formatters.fieldPathToJson(fieldName);
		for (Node n : elements) {
			if (xmlName.equals(n.getNodeName()))
				return n;
		}
		return null;
	}

	/**
	 * Sets a simple field from its element. An item of a compacted list is the field element
	 * itself (parent). A missing element leaves the field as created unless mode
	 * SET_MISSING_PROPERTIES_NULL is set.
	 */
	protected void deserField(String path, Object instance, CField fld, Document doc, Node parent, Node element) {
		String xmlName = formatters.fieldPathToJson(fld.name);
		if (element == null && parent != null && xmlName.equals(parent.getNodeName()) && filterOnElements(parent).isEmpty())
			element = parent;
		if (element == null) {
			if (formatters.hasMode(IConvFormatOptions.Mode.SET_MISSING_PROPERTIES_NULL) && fld.type != CField.OFXType.OFX_INT)
				fld.set(instance, null);
			return;
		}
		String text = element.getTextContent();
		try {
			if (text.isEmpty()) {
				if (fld.type == CField.OFXType.OFX_INT)
					throw new SerdesException("empty, but a number is needed.");
				fld.set(instance, null);
			} else {
				fld.set(instance, parseSimple(formatters, fld, text));
			}
		} catch (SerdesException e) {
			throw new SerdesException("Field " + path + ": " + e.getMessage(), e);
		}
	}

	protected Element serField(Document doc, String path, CField fld, Object value, boolean compact) {
		Element elm = doc.createElement(formatters.fieldPathToJson(fld.name));
		String text = printSimple(formatters, fld.type, value);
		if (text != null)
			elm.setTextContent(text);
		return elm;
	}
}
