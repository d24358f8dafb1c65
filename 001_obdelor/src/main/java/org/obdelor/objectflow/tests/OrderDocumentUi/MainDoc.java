/*
 * Defines the main command over one order document and shows that document on a single page with a
 * SaveNClose conclusion. setCommandParams must run first to store the document and register that
 * page. The initialization, execute and final-ok phases test the document's remark for markers in
 * order. On the first match they abort with a problem, throw a RuntimeException or shut the
 * session down. With no match, execute completes through OFXCommandDoneException and the final
 * hooks report "MD FINOK" or "MD FINCANCEL" through passed.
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
import org.obdelor.objectflow.runtime.OFXShutDownSessionException;
import org.obdelor.objectflow.runtime.OFXSuccessorCommandConfig;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.springframework.beans.factory.annotation.Autowired;

public class MainDoc extends OFXCommand {

  public MainDoc() {
    super("org.obdelor.objectflow.tests.OrderDocumentUi.MainDoc", "MainDoc", null, IOFXCommand.OFXWindowTitleType.ADD_ON, false, false, 1);
    // Unlike GraphEdit, no cmdType is assigned here.
    cmdOptions = new IOFXCommand.OFXCmdOptions[]{};
  }

  /**
   * Null until setCommandParams stores args[0]; every later phase reads its remark.
   */
  private OrderDocument docprocParam;


  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  /**
   * Only args[0] is used, and it is cast to OrderDocument. The page classes capture the final
   * session parameter for the problems they add.
   */
  public void setCommandParams(final IOFXSession __manMapSession, Object[] args) {
    this.docprocParam = (OrderDocument) args[0];
    page(new OFXCommandPage<OrderDocument>("Page_0", 1) {
      public void initGenPageConclusion() {
        conclusion(new OFXCommandPageConclusion("SaveNClose", true) {
          public boolean isEnabled() {
            if (MainDoc.this.isCurrentlyReadOnlySession()) {
              return false;
            }
            return true;
          }

          // Every path ends in an exception. Example: the remark "Case40:" does not contain
          // "Case4:" because a 0 follows the 4, so it falls through to the later checks and, with
          // no match, to OFXCommandDoneException.
          public void execute() throws OFXChangePageException, OFXCommandDoneException, OFXAbortedException, Exception {
            if (docprocParam.getRemark().contains("Case4:")) {
              HashMap<String, Object> parameterMap = null;
              __manMapSession.addProblem(new OFXProblem("Case4 flag", null, parameterMap, new IOFXProblem.Opt[]{}));
              throw new OFXAbortedException();
            }
            if (docprocParam.getRemark().contains("OD Case6:")) {
              throw new RuntimeException("Case6 ex conc");
            }
            if (docprocParam.isCase("Case20:")) {
              throw new OFXShutDownSessionException(new OFXProblem(
                  true,
                  __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case20 guard", new Object[0])/*message*/,
                  null, null
              ));
            }
            throw new OFXCommandDoneException("done");
          }
        });
      }

      public void calcScopes() {
      }

      public String calcPagePaneFqName() {
        return "org.obdelor.objectflow.tests.OrderDocumentUi.MainDocPP";
      }

      // The page shows the document itself, unlike GraphEdit's position page.
      public Object pageLoadFunction() throws Exception {
        return docprocParam;
      }
    });
    super.setCommandParams(__manMapSession, false);
  }

  /**
   * Checks run in order, so a remark that holds both "OD Case2:" and "OD Case5:" aborts with the
   * untranslated problem before the RuntimeException check is reached.
   */
  public void initCommandStatements() throws Exception {
    if (docprocParam.getRemark().contains("OD Case2:")) {
      HashMap<String, Object> parameterMap = null;
      __manMapSession.addProblem(new OFXProblem("Case2 cancel", null, parameterMap, new IOFXProblem.Opt[]{}));
      throw new OFXAbortedException();
    }
    if (docprocParam.isCase("Case19:")) {
      throw new OFXShutDownSessionException(new OFXProblem(
          true,
          __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case19 guard", new Object[0])/*message*/,
          null, null
      ));
    }
    if (docprocParam.isCase("Case26:")) {
      throw new OFXShutDownSessionException(new OFXProblem(
          true,
          __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case 26 guard", new Object[0])/*message*/,
          null, null
      ));
    }
    if (docprocParam.getRemark().contains("OD Case5:")) {
      throw new RuntimeException("Case5 ex init");
    }
  }

  /**
   * The document records "MD FINOK" only when neither check fires.
   */
  public void finalOkStatements() {
    if (docprocParam.getRemark().contains("OD Case7:")) {
      throw new RuntimeException("Case7 ex final");
    }
    if (docprocParam.isCase("Case21:")) {
      throw new OFXShutDownSessionException(new OFXProblem(
          true,
          __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case21 guard", new Object[0])/*message*/,
          null, null
      ));
    }
    docprocParam.passed("MD FINOK");
  }

  // -- final cancel operations ----

  public void finalCancelStatementsAndMarker(List<IOFXProblem> listOfProblems) throws Exception {
    // Runs without checks, ignores listOfProblems and records "MD FINCANCEL".
    docprocParam.passed("MD FINCANCEL");
  }

  /**
   * Returns a fresh empty list, so no locks are requested.
   */
  public List<String> getLockNecessaryLockNames() {
    List<String> locks = new ArrayList<String>();
    return locks;
  }

  public OFXSuccessorCommandConfig getSuccessorCommandConfig() {
    return null;
  }

  public List<Object> getTerminateCancelSelections() {
    return ListSequence.fromList(new ArrayList<Object>());
  }

  public List<Object> getTerminateOkSelections() {
    return ListSequence.fromList(new ArrayList<Object>());
  }

  /**
   * Rejects every id with a RuntimeException that names it.
   */
  public Object getTerminateOkObjectForId(String name) {
    throw new RuntimeException("The id '" + name + "' is not defined as create information key?");
  }

  /**
   * The shadowing hooks do nothing.
   */
  public void startShadowing() {
  }

  public void clearShadowing() {
  }

  public void revertToShadow() {
  }
}
