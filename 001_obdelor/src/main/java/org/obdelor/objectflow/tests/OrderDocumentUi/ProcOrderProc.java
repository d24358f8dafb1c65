/*
 * Spring component, registered under its full class name, that sets an OrderDocument's status and
 * checks a session for problems that block further work.
 */
package org.obdelor.objectflow.tests.OrderDocumentUi;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXAbortedException;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument_OrderDocStatus;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("org.obdelor.objectflow.tests.OrderDocumentUi.ProcOrderProc")
public class ProcOrderProc {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private ProcOrderProc __OrderDocumentUiProcOrderProc = this;

  /**
   * Each of these four helpers only sets the document's status, to DRAFT, ORDERED, APPROVED and
   * REVISIONED in turn.
   */
  private void draft(OrderDocument doc, IOFXSession __manMapSession) {
    doc.setStatus(OrderDocument_OrderDocStatus.DRAFT);
  }

  private void ordered(OrderDocument doc, IOFXSession __manMapSession) {
    doc.setStatus(OrderDocument_OrderDocStatus.ORDERED);
  }

  private void completed(OrderDocument doc, IOFXSession __manMapSession) {
    doc.setStatus(OrderDocument_OrderDocStatus.APPROVED);
  }

  private void revisioned(OrderDocument doc, IOFXSession __manMapSession) {
    doc.setStatus(OrderDocument_OrderDocStatus.REVISIONED);
  }

  public void someThings(IOFXSession __manMapSession) {
    // Warnings alone let the call return; any other problem in the session aborts with
    // OFXAbortedException.
    if (__manMapSession.hasProblemsOtherThanWarnings()) {
      throw new OFXAbortedException();
    }
  }
}
