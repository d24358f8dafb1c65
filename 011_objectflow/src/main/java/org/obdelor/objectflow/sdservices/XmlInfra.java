/*
 * Wraps the JDK DOM tools: one DocumentBuilder for parsing and for new documents, and a
 * TransformerFactory for writing text. init creates both. Before init, parseDoc, newRootDoc,
 * writeXml and DEBUG_DOMNODE on a non-null node fail with NullPointerException. writeXml emits an
 * XML declaration with UTF-8 encoding, while debug output omits it.
 */
package org.obdelor.objectflow.sdservices;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.obdelor.objectflow.serdes.SerdesException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * JDK DOM set-up shared by the XML serdes. init() must be called before use.
 */
public class XmlInfra {
	private DocumentBuilder builder;
	private TransformerFactory transformerFactory;

	public XmlInfra() {
	}

	public void init() {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Any document with a DOCTYPE is then refused by parseDoc; if the parser does not know
			// this feature, setFeature throws and init reports a SerdesException.
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			builder = dbf.newDocumentBuilder();
			transformerFactory = TransformerFactory.newInstance();
		} catch (Exception e) {
			throw new SerdesException("XML infrastructure not available: " + e.getMessage(), e);
		}
	}

	public Document parseDoc(String xml) {
		try {
			// Every parse failure, including a refused DOCTYPE, comes back as a SerdesException.
			return builder.parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			throw new SerdesException("Can not parse xml: " + e.getMessage(), e);
		}
	}

	public Document newRootDoc() {
		return builder.newDocument();
	}

	public String writeXml(Document doc) {
		return write(doc, false);
	}

	/** the node as xml text, for error messages */
	public String DEBUG_DOMNODE(Node node) {
		if (node == null)
			return "(null)";
		// Debug text has no declaration, so a fragment shows as its element only.
		return write(node, true);
	}

	private String write(Node node, boolean omitDeclaration) {
		try {
			// Each write gets a new Transformer, so the output properties set below apply to this
			// call alone.
			Transformer t = transformerFactory.newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			// Indents two spaces per level when the JDK transformer honours this property.
			t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			if (omitDeclaration)
				t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter sw = new StringWriter();
			t.transform(new DOMSource(node), new StreamResult(sw));
			return sw.toString();
		} catch (Exception e) {
			throw new SerdesException("Can not write xml: " + e.getMessage(), e);
		}
	}
}
