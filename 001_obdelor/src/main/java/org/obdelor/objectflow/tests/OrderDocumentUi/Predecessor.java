/*
 * Command without pages that comes before MainDoc for the same OrderDocument. It records PRE
 * markers on the document at init and at each ending. For Case25 documents it shuts the session
 * down. It names MainDoc as its successor, with the document as the only argument.
 */
package org.obdelor.objectflow.tests.OrderDocumentUi;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXCommand;
import org.obdelor.objectflow.runtime.OFXProblem;
import org.obdelor.objectflow.runtime.OFXShutDownSessionException;
import org.obdelor.objectflow.runtime.OFXSuccessorCommandConfig;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.springframework.beans.factory.annotation.Autowired;

public class Predecessor extends OFXCommand {

  private OrderDocument docprocParam;
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  public Predecessor() {
    super("org.obdelor.objectflow.tests.OrderDocumentUi.Predecessor", "Predecessor", null, IOFXCommand.OFXWindowTitleType.ADD_ON, true, false, 0);

    cmdOptions = new IOFXCommand.OFXCmdOptions[0];
  }

  @Override
  public void setCommandParams(IOFXSession __manMapSession, Object[] args) {
    // No page is registered here, and the base call receives true where the paged commands pass
    // false. args[0] must be an OrderDocument.
    docprocParam = (OrderDocument) args[0];
    super.setCommandParams(__manMapSession, true);
  }

  @Override
  public void initCommandStatements() throws Exception {
    // The PRE INIT marker is written before the Case25 check, so it is present even when the
    // session is shut down.
    docprocParam.passed("PRE INIT");
    if (docprocParam.isCase("Case25:")) {
      // Throws the session shutdown exception, not OFXAbortedException, and gives a translated
      // problem as the reason.
      throw new OFXShutDownSessionException(new OFXProblem(true, __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case 25 guard", new Object[0]), null, null));
    }
  }

  @Override
  public void finalOkStatements() {
    docprocParam.passed("PRE FINOK");
  }

  @Override
  public void finalCancelStatementsAndMarker(List<IOFXProblem> listOfProblems) throws Exception {
    docprocParam.passed("PRE FINCANCEL");
  }

  public List<String> getLockNecessaryLockNames() {
    List<String> locks = new ArrayList<String>();

    return locks;
  }

  @Override
  public OFXSuccessorCommandConfig getSuccessorCommandConfig() {
    // MainDoc is named by its full class name and receives docprocParam as the only element of its
    // argument array.
    return new OFXSuccessorCommandConfig("org.obdelor.objectflow.tests.OrderDocumentUi.MainDoc", new Object[]{docprocParam});
  }

  public List<Object> getTerminateCancelSelections() {
    List<Object> cancelSelList = new ArrayList<Object>();
    return ListSequence.fromList(cancelSelList);
  }

  public List<Object> getTerminateOkSelections() {
    List<Object> okSelList = new ArrayList<Object>();
    return ListSequence.fromList(okSelList);
  }

  @Override
  public Object getTerminateOkObjectForId(String objectId) {
    // Every id lookup throws because no ids are defined.
    throw new RuntimeException("The id '" + objectId + "' is not defined as create information key?");
  }

  @Override
  public void startShadowing() {}

  @Override
  public void clearShadowing() {}

  @Override
  public void revertToShadow() {}
}
