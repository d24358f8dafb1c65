/*
 * Defines a GRAPH_EDIT_CMD command over one order document and one of its positions, in which each
 * lifecycle phase checks the document's remark for marker strings and, on the first match, fails
 * that phase in a specific way. setCommandParams must run first, because it stores both objects
 * and registers the single page whose Ok conclusion holds the execute-phase checks. The
 * initialization, execute and final-ok phases each either add a problem and abort, throw a
 * RuntimeException, or shut the session down. With no match, execute ends through
 * OFXCommandDoneException and the final hooks report "GE FINOK" or "GE FINCANCEL" to the document
 * through passed.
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
import org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos;
import org.springframework.beans.factory.annotation.Autowired;

public class GraphEdit extends OFXCommand {

  public GraphEdit() {
    super("org.obdelor.objectflow.tests.OrderDocumentUi.GraphEdit", "GraphEdit", null, IOFXCommand.OFXWindowTitleType.ADD_ON, false, false, 1);
    // Unlike MainDoc, this command sets a command type; like it, it declares no command options.
    cmdType = IOFXCommand.OFXCmdTyp.GRAPH_EDIT_CMD;
    cmdOptions = new IOFXCommand.OFXCmdOptions[]{};
  }

  /**
   * Both fields stay null until setCommandParams runs, and every later phase dereferences
   * docprocParam, so that call must come first.
   */
  private OrderDocument docprocParam;

  /**
   * The position is what the page loads, not the order document.
   */
  private OrderDocumentPos pos;


  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  /**
   * Spring field injection; it translates problem and guard messages using the session user's
   * language index.
   */
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  /**
   * args must hold an OrderDocument at index 0 and an OrderDocumentPos at index 1, or the indexing
   * or casts throw. The anonymous page and conclusion capture the final __manMapSession parameter,
   * so problems added during execute go to this session.
   */
  public void setCommandParams(final IOFXSession __manMapSession, Object[] args) {
    this.docprocParam = (OrderDocument) args[0];
    this.pos = (OrderDocumentPos) args[1];
    page(new OFXCommandPage<OrderDocumentPos>("Page_0", 1) {
      public void initGenPageConclusion() {
        conclusion(new OFXCommandPageConclusion("Ok", true) {
          // Returns false in a read-only session, so Ok cannot be chosen there.
          public boolean isEnabled() {
            if (GraphEdit.this.isCurrentlyReadOnlySession()) {
              return false;
            }
            return true;
          }

          // Every path ends in an exception: the final OFXCommandDoneException signals normal
          // completion, and the checks above it choose a failure by first match. The remark must
          // be non-null because contains is called on it directly. Example: the remark "OD Case11:
          // x" contains "Case11:", so it aborts with the untranslated problem even though it also
          // carries the "OD" prefix that the next checks look for.
          public void execute() throws OFXChangePageException, OFXCommandDoneException, OFXAbortedException, Exception {
            if (docprocParam.getRemark().contains("Case11:")) {
              HashMap<String, Object> parameterMap = null;
              __manMapSession.addProblem(new OFXProblem("Case11: GE flagepage", null, parameterMap, new IOFXProblem.Opt[]{}));
              throw new OFXAbortedException();
            }
            if (docprocParam.getRemark().contains("OD Case13:")) {
              throw new RuntimeException("Case13 ex conc");
            }
            if (docprocParam.getRemark().contains("OD Case17:")) {
              HashMap<String, Object> parameterMap = null;
              __manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(),
                  "Case17 conc check", new Object[0])/*message*/, null, parameterMap, new IOFXProblem.Opt[]{}));
              throw new OFXAbortedException();
            }
            // From here on, the checks use isCase instead of a raw substring test on the remark.
            if (docprocParam.isCase("Case23:")) {
              // A shutdown carries its translated message inside the thrown problem instead of
              // adding it to the session first.
              throw new OFXShutDownSessionException(new OFXProblem(
                  true,
                  __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case23 guard", new Object[0])/*message*/,
                  null, null
              ));
            }
            if (docprocParam.isCase("Case28:")) {
              throw new OFXShutDownSessionException(new OFXProblem(
                  true,
                  __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case28 guard", new Object[0])/*message*/,
                  null, null
              ));
            }
            if (docprocParam.isCase("Case33:")) {
              HashMap<String, Object> parameterMap = null;
              __manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(),
                  "Case33: ge conc check", new Object[0])/*message*/, null, parameterMap, new IOFXProblem.Opt[]{}));
              throw new OFXAbortedException();
            }
            if (docprocParam.isCase("Case36:")) {
              HashMap<String, Object> parameterMap = null;
              __manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(),
                  "Case36: ge conc check", new Object[0])/*message*/, null, parameterMap, new IOFXProblem.Opt[]{}));
              throw new OFXAbortedException();
            }
            if (docprocParam.isCase("Case38:")) {
              throw new OFXShutDownSessionException(new OFXProblem(
                  true,
                  __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case38: multiexec ge conc guard!", new Object[0])/*message*/,
                  null, null
              ));
            }
            if (docprocParam.isCase("Case40:")) {
              throw new RuntimeException("Case40: multiexec ex ge conc");
            }
            throw new OFXCommandDoneException("done");
          }
        });
      }

      public void calcScopes() {
      }

      public String calcPagePaneFqName() {
        return "org.obdelor.objectflow.tests.OrderDocumentUi.PostionPP";
      }

      // Matches the page's OrderDocumentPos type argument.
      public Object pageLoadFunction() throws Exception {
        return pos;
      }
    });
    super.setCommandParams(__manMapSession, false);
  }

  /**
   * Initialization checks, where the first match wins; with no match the method simply returns and
   * the command continues. Example: the remark "OD Case16: y" fails the "Case9:" and "OD Case12:"
   * tests, then adds the translated problem and aborts.
   */
  public void initCommandStatements() throws Exception {
    if (docprocParam.getRemark().contains("Case9:")) {
      HashMap<String, Object> parameterMap = null;
      __manMapSession.addProblem(new OFXProblem("Case9: GE canelinit", null, parameterMap, new IOFXProblem.Opt[]{}));
      throw new OFXAbortedException();
    }
    if (docprocParam.getRemark().contains("OD Case12:")) {
      throw new RuntimeException("Case12 ex init");
    }
    if (docprocParam.getRemark().contains("OD Case16:")) {
      HashMap<String, Object> parameterMap = null;
      __manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(),
          "Case 16 init check", new Object[0])/*message*/, null, parameterMap, new IOFXProblem.Opt[]{}));
      throw new OFXAbortedException();
    }
    if (docprocParam.isCase("Case22:")) {
      throw new OFXShutDownSessionException(new OFXProblem(
          true,
          __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case22 guard", new Object[0])/*message*/,
          null, null
      ));
    }
    if (docprocParam.isCase("Case27:")) {
      throw new OFXShutDownSessionException(new OFXProblem(
          true,
          __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case 27 guard", new Object[0])/*message*/,
          null, null
      ));
    }
    if (docprocParam.isCase("Case32:")) {
      HashMap<String, Object> parameterMap = null;
      __manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(),
          "Case32: ge init check", new Object[0])/*message*/, null, parameterMap, new IOFXProblem.Opt[]{}));
      throw new OFXAbortedException();
    }
  }

  /**
   * Each marker either throws a RuntimeException, aborts with a translated problem, or shuts the
   * session down, and the document records "GE FINOK" only when none of them match.
   */
  public void finalOkStatements() {
    if (docprocParam.getRemark().contains("OD Case14:")) {
      throw new RuntimeException("Case14 ex final");
    }
    if (docprocParam.getRemark().contains("OD Case18:")) {
      HashMap<String, Object> parameterMap = null;
      __manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(),
          "Case 18 final check", new Object[0])/*message*/, null, parameterMap, new IOFXProblem.Opt[]{}));
      throw new OFXAbortedException();
    }
    if (docprocParam.isCase("Case24:")) {
      throw new OFXShutDownSessionException(new OFXProblem(
          true,
          __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case24 guard", new Object[0])/*message*/,
          null, null
      ));
    }
    docprocParam.passed("GE FINOK");
  }

  // -- final cancel operations ----

  public void finalCancelStatementsAndMarker(List<IOFXProblem> listOfProblems) throws Exception {
    // Ignores listOfProblems and runs no marker checks, so every cancel records "GE FINCANCEL".
    docprocParam.passed("GE FINCANCEL");
  }

  /**
   * Returns a fresh empty list on each call, so the command requests no locks.
   */
  public List<String> getLockNecessaryLockNames() {
    List<String> locks = new ArrayList<String>();
    return locks;
  }

  public OFXSuccessorCommandConfig getSuccessorCommandConfig() {
    return null;
  }

  /**
   * Neither terminate list holds a selection; each call wraps a new empty list.
   */
  public List<Object> getTerminateCancelSelections() {
    return ListSequence.fromList(new ArrayList<Object>());
  }

  public List<Object> getTerminateOkSelections() {
    return ListSequence.fromList(new ArrayList<Object>());
  }

  /**
   * Every call throws, naming the requested id.
   */
  public Object getTerminateOkObjectForId(String name) {
    throw new RuntimeException("The id '" + name + "' is not defined as create information key?");
  }

  /**
   * All three shadowing hooks are empty, so revertToShadow restores nothing.
   */
  public void startShadowing() {
  }

  public void clearShadowing() {
  }

  public void revertToShadow() {
  }
}
