/*
 * Runs a single-page command over one OrderDocument, and its test cases can stop it at two points.
 * setCommandParams takes the document from the first argument and registers one page that shows it
 * in the MainDocPP pane with a SaveNClose conclusion. Only after that does it call the base
 * setCommandParams. initCommandStatements aborts with a problem when the document is Case30. The
 * conclusion aborts the same way for Case31 and otherwise ends the command as done. Both final
 * hooks only record a marker on the document, and no successor command is configured.
 */
package org.obdelor.objectflow.tests.OrderDocumentUi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXAbortedException;
import org.obdelor.objectflow.runtime.OFXChangePageException;
import org.obdelor.objectflow.runtime.OFXCommand;
import org.obdelor.objectflow.runtime.OFXCommandDoneException;
import org.obdelor.objectflow.runtime.OFXCommandPage;
import org.obdelor.objectflow.runtime.OFXCommandPageConclusion;
import org.obdelor.objectflow.runtime.OFXProblem;
import org.obdelor.objectflow.runtime.OFXSuccessorCommandConfig;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.springframework.beans.factory.annotation.Autowired;

public class OuterCompound extends OFXCommand {

  /**
   * Set only by setCommandParams. The page, the conclusion, initCommandStatements and both final
   * hooks all read it, so calling any of them before setCommandParams meets a null document.
   */
  private OrderDocument docprocParam;
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  public OuterCompound() {
    super("org.obdelor.objectflow.tests.OrderDocumentUi.OuterCompound", "OuterCompound", null, IOFXCommand.OFXWindowTitleType.ADD_ON, false, false, 1);

    cmdOptions = new IOFXCommand.OFXCmdOptions[0];
  }

  @Override
  public void setCommandParams(IOFXSession __manMapSession, Object[] args) {
    // args must hold an OrderDocument at index 0. An empty array throws
    // ArrayIndexOutOfBoundsException, and an object of another type throws ClassCastException.
    docprocParam = (OrderDocument) args[0];

    {
      OFXCommandPage<OrderDocument> page = new OFXCommandPage<OrderDocument>("Page_0", 1) {

        @Override
        public void initGenPageConclusion() {
          conclusion(new OFXCommandPageConclusion("SaveNClose", true) {

            @Override
            public boolean isEnabled() {
              // A read-only session disables the conclusion; any other session leaves it enabled.
              if (OuterCompound.this.isCurrentlyReadOnlySession()) {
                return false;
              }
              return true;
            }

            @Override
            public void execute() throws OFXChangePageException, OFXCommandDoneException, OFXAbortedException, Exception {
              // __manMapSession here is the parameter of setCommandParams, captured by this
              // anonymous class. For a Case31 document a translated problem is queued and the
              // command aborts; every other document ends the command through
              // OFXCommandDoneException.
              if (docprocParam.isCase("Case31:")) {
                HashMap<String, Object> parameterMap = null;
                __manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case31: go conc check", new Object[0]),
                null, parameterMap, new org.obdelor.objectflow.runtime.IOFXProblem.Opt[0]));
                throw new OFXAbortedException();
              }
              throw new OFXCommandDoneException("done");

            }
          });
        }

        @Override
        public Object pageLoadFunction() throws Exception {
          return OuterCompound.this.docprocParam;
        }

        @Override
        public void calcScopes() {}

        @Override
        public String calcPagePaneFqName() {
          return "org.obdelor.objectflow.tests.OrderDocumentUi.MainDocPP";
        }
      };
      page(page);
    }
    super.setCommandParams(__manMapSession, false);
  }

  @Override
  public void initCommandStatements() throws Exception {
    // Here __manMapSession is the inherited session field, not a parameter. A Case30 document
    // queues a translated problem and the command aborts.
    if (docprocParam.isCase("Case30:")) {
      HashMap<String, Object> parameterMap = null;
      __manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case30: Go init check", new Object[0]),
      null, parameterMap, new org.obdelor.objectflow.runtime.IOFXProblem.Opt[0]));
      throw new OFXAbortedException();
    }
  }

  @Override
  public void finalOkStatements() {
    // Records the OK outcome on the document as the marker OC FINOK; the cancel hook below records
    // OC FINCANCEL and does not read listOfProblems.
    docprocParam.passed("OC FINOK");
  }

  @Override
  public void finalCancelStatementsAndMarker(List<IOFXProblem> listOfProblems) throws Exception {
    docprocParam.passed("OC FINCANCEL");
  }

  public List<String> getLockNecessaryLockNames() {
    List<String> locks = new ArrayList<String>();

    return locks;
  }

  @Override
  public OFXSuccessorCommandConfig getSuccessorCommandConfig() {
    // null means no successor command is configured.
    return null;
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
    // No ids are defined for this command, so every lookup throws, with the id in the message.
    throw new RuntimeException("The id '" + objectId + "' is not defined as create information key?");
  }

  @Override
  public void startShadowing() {}

  @Override
  public void clearShadowing() {}

  @Override
  public void revertToShadow() {}


}
