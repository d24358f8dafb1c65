/*
 * Holds one method per order processing step for an OrderDocument. Each method sets the status to
 * one fixed constant without checking the current status, so the status set by the last call stays
 * on the document. The session parameter is accepted but never read.
 */
package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument_OrderDocStatus;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("org.obdelor.objectflow.tests.OrderDocumentRunCmd.ProcOdProc")
public class ProcOdProc {
	@Autowired
	private IOFXPlatform __runtimeIOFXPlatform;
	@Autowired
	private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
	private ProcOdProc __OrderDocumentRunCmdProcOdProc = this;
	
	private void draft(OrderDocument doc, IOFXSession __manMapSession) {
		doc.setStatus(OrderDocument_OrderDocStatus.DRAFT);
	}

	private void ordered(OrderDocument doc, IOFXSession __manMapSession) {
		doc.setStatus(OrderDocument_OrderDocStatus.ORDERED);
	}

	/**
	 * Despite the method name, this step sets the status to APPROVED.
	 */
	private void completed(OrderDocument doc, IOFXSession __manMapSession) {
		doc.setStatus(OrderDocument_OrderDocStatus.APPROVED);
	}

	private void revisioned(OrderDocument doc, IOFXSession __manMapSession) {
		doc.setStatus(OrderDocument_OrderDocStatus.REVISIONED);
	}

}
