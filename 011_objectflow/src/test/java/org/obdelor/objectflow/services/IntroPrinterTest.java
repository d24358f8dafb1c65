/*
 * Prints an Order graph that loops back on itself in three ways: through MoSimplePrintService as
 * text and as XML, and through CONV.fopXmlSer. Each printer has to mark the repeat instead of
 * descending again.
 */
package org.obdelor.objectflow.services;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.sdservices.GraphSerdesTest;
import org.obdelor.objectflow.serdes.CONV;

class IntroPrinterTest {

	/** a line that refers back to its order */
	public static class BackRefLine extends GraphSerdesTest.Line {
		protected OFXKeyReference<Integer, GraphSerdesTest.Order> order = new OFXKeyReference<>(true, Integer.class);
	}

	/**
	 * The third line refers back to its own root order with key 7, closing the loop.
	 */
	static GraphSerdesTest.Order graphWithCycle() {
		GraphSerdesTest.Order o = GraphSerdesTest.order();
		BackRefLine back = new BackRefLine();
		back.setNo(3);
		back.order.setKey(7);
		back.order.setValue(o);
		o.getLines().add(back);
		return o;
	}

	@Test
	void printsGraphAsTextAndXml() {
		MoSimplePrintService srv = new MoSimplePrintService();
		String text = srv.objectGraphToString(graphWithCycle(), null);
		assertTrue(text.startsWith("Order\n"), text);
		assertTrue(text.contains("    name: Sample <&> order\n"), text);
		assertTrue(text.contains("    lines: list of 3\n"), text);
		// Fields of a list element sit twelve spaces in, against four for the root's fields.
		assertTrue(text.contains("            no: 2\n"), text);
		assertTrue(text.contains("order: key 7\n"), text);
		assertTrue(text.contains("(Order printed above)"), "cycles end: " + text);

		String xml = srv.objectGraphToXML(graphWithCycle(), null);
		assertTrue(xml.contains("<lines count=\"3\">"), xml);
		assertTrue(xml.contains("<order refKey=\"7\">"), xml);
		// The second visit to the order prints as an empty element marked printedAbove.
		assertTrue(xml.contains("<Order printedAbove=\"true\"/>"), xml);

		String fop = CONV.fopXmlSer().ser(graphWithCycle());
		assertTrue(fop.contains("<name>Sample &lt;&amp;&gt; order</name>"), fop);
	}
}
