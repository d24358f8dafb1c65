/*
 * Round-trips one Order with two Lines, all held in OFX value holders, through the JSON serdes
 * JackyGraphSerdes and the XML serdes XmlGraphSerdes. Then checks compact arrays of one-field
 * objects and the path given in a field error. order() builds the fixture and is reused by
 * IntroPrinterTest. FRMT gives the date pattern and language, and assertSameOrder compares a
 * result field by field.
 */
package org.obdelor.objectflow.sdservices;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.jupiter.api.Test;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXDateTime;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.serdes.ConvFormatOptions;
import org.obdelor.objectflow.serdes.ConvStdFormatters;
import org.obdelor.objectflow.serdes.IConvFormatOptions;
import org.obdelor.objectflow.serdes.IConvSerdes;
import org.obdelor.objectflow.serdes.SerdesException;

public class GraphSerdesTest {

	public static class Line {
		protected OFXInteger no = new OFXInteger();
		protected OFXString text = new OFXString();

		public int getNo() { return no.getValue(); }
		public void setNo(int v) { no.setValue(v); }
		public String getText() { return text.getValue(); }
		public void setText(String v) { text.setValue(v); }
	}

	public static class Order {
		protected OFXInteger id = new OFXInteger();
		protected OFXString name = new OFXString();
		protected OFXBigDecimal amount = new OFXBigDecimal();
		protected OFXDateTime created = new OFXDateTime();
		protected OFXList<Line> lines = new OFXList<>();

		public int getId() { return id.getValue(); }
		public void setId(int v) { id.setValue(v); }
		public String getName() { return name.getValue(); }
		public void setName(String v) { name.setValue(v); }
		public BigDecimal getAmount() { return amount.getValue(); }
		public void setAmount(BigDecimal v) { amount.setValue(v); }
		public DateTime getCreated() { return created.getValue(); }
		public void setCreated(DateTime v) { created.setValue(v); }
		public List<Line> getLines() { return lines.getValue(); }
		public void setLines(List<Line> v) { lines.setValue(v); }
	}

	public static Order order() {
		Order o = new Order();
		o.setId(7);
		// The name holds <, & and > so the XML test can see them escaped.
		o.setName("Sample <&> order");
		// Scale 2, so a reader that drops the trailing zero still passes the compareTo check
		// below.
		o.setAmount(new BigDecimal("12.50"));
		o.setCreated(new DateTime(2024, 5, 17, 13, 45, 0, DateTimeZone.UTC));
		for (int i = 1; i <= 2; i++) {
			Line l = new Line();
			l.setNo(i);
			l.setText("line " + i);
			o.getLines().add(l);
		}
		return o;
	}

	/**
	 * ZZ prints the zone offset with a colon, such as +00:00 for the UTC fixture time.
	 */
	static final IConvFormatOptions FRMT = new ConvStdFormatters(new ConvFormatOptions("yyyy-MM-dd'T'HH:mm:ssZZ", "", "", "en"));

	static void assertSameOrder(Order back) {
		assertEquals(7, back.getId());
		assertEquals("Sample <&> order", back.getName());
		assertEquals(0, new BigDecimal("12.50").compareTo(back.getAmount()));
		// isEqual compares instants, so a time read back in another zone still matches.
		assertTrue(new DateTime(2024, 5, 17, 13, 45, 0, DateTimeZone.UTC).isEqual(back.getCreated()));
		assertEquals(2, back.getLines().size());
		assertEquals("line 2", back.getLines().get(1).getText());
		assertEquals(2, back.getLines().get(1).getNo());
	}

	@Test
	void jsonRoundTrip() {
		IConvSerdes<Order> serdes = new JackyGraphSerdes<>(Order.class, FRMT);
		String json = serdes.ser(order());
		assertTrue(json.contains("\"id\":7"), json);
		// Lines come out as an array in list order, each with its fields no then text.
		assertTrue(json.contains("\"lines\":[{\"no\":1,\"text\":\"line 1\"}"), json);
		assertSameOrder(serdes.deser(json));
	}

	@Test
	void xmlRoundTrip() {
		IConvSerdes<Order> serdes = new XmlGraphSerdes<>(Order.class, FRMT);
		String xml = serdes.ser(order());
		assertTrue(xml.contains("<Order>"), xml);
		assertTrue(xml.contains("<name>Sample &lt;&amp;&gt; order</name>"), xml);
		assertSameOrder(serdes.deser(xml));
	}

	public static class Tag {
		protected OFXString tag = new OFXString();

		public String getTag() { return tag.getValue(); }
		public void setTag(String v) { tag.setValue(v); }
	}

	@Test
	void compactedArraysAndFieldErrors() {
		// An empty date pattern with SIMPLE_ARRAYS_TO_DTO. Each plain string in a JSON array fills
		// the one property of a Tag, and serializing writes the strings back as a plain array.
		IConvFormatOptions compact = new ConvStdFormatters(new ConvFormatOptions("", "", "", "en", IConvFormatOptions.Mode.SIMPLE_ARRAYS_TO_DTO));
		JackyGraphSerdes<Tag[]> json = new JackyGraphSerdes<>(Tag[].class, compact);
		Tag[] tags = json.deser("[\"a\",\"b\"]");
		assertEquals("b", tags[1].getTag());
		assertEquals("[\"a\",\"b\"]", json.ser(tags));

		SerdesException ex = assertThrows(SerdesException.class,
				() -> new JackyGraphSerdes<>(Order.class, FRMT).deser("{\"id\":1,\"lines\":[{\"no\":\"x\"}]}"));
		// The path names the root, the list and the field, but no list index.
		assertTrue(ex.getMessage().contains("ROOT.lines.no"), ex.getMessage());
	}
}
