package org.obdelor.objectflow.sdservices;

import org.obdelor.objectflow.services.MoXmlForFOpIntroPrinter;

/**
 * The XML for XSL-FO printing (see FopXmlSer), walked by the LgcyGraphIntrospector. Same output as
 * MoXmlForFOpIntroPrinter.
 */
public class LgcyFopGraphPrinter extends MoXmlForFOpIntroPrinter implements ILgcyGraphPrinter {
	private LgcyGraphIntrospector introspector = new LgcyGraphIntrospector();

	public LgcyFopGraphPrinter(Object graph) {
		super(graph);
	}

	@Override
	protected void introspect(String indent, Object obj) {
		introspector.introspectionPrint(indent, obj, this);
	}
}
