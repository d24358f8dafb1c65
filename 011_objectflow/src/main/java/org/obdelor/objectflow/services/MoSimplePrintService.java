/*
 * Implements the print service by building a fresh string or XML intro printer for each object and
 * returning its printGraph result. The session argument is not used.
 */
package org.obdelor.objectflow.services;

import org.obdelor.objectflow.runtime.IMoPrintService;
import org.obdelor.objectflow.runtime.IOFXSession;

public class MoSimplePrintService implements IMoPrintService {

	@Override
	public String objectGraphToString(Object obj,
			IOFXSession __manmapSession) {
		return new MoStringIntroPrinter(obj).printGraph();
	}

	@Override
	public String objectGraphToXML(Object obj,
			IOFXSession __manmanpSession) {
		return new MoXmlForFOpIntroPrinter(obj).printGraph();
	}

}
