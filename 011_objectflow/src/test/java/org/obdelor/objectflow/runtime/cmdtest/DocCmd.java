/*
 * Records each lifecycle call in the Job's steps, prefixed by the subclass, so tests can read off
 * the order in which the command framework drove it. setCommandParams has to run first: it stores
 * the Job, registers the one page with its one conclusion, then hands over to the base class.
 * Job.mode picks the failure paths: "precondInit" aborts in initCommandStatements, and "guardConc"
 * shuts the session down from the conclusion.
 */
package org.obdelor.objectflow.runtime.cmdtest;

import java.util.ArrayList;
import java.util.List;

import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSelProvider;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.OFXAbortedException;
import org.obdelor.objectflow.runtime.OFXCommand;
import org.obdelor.objectflow.runtime.OFXCommandDoneException;
import org.obdelor.objectflow.runtime.OFXCommandPage;
import org.obdelor.objectflow.runtime.OFXCommandPageConclusion;
import org.obdelor.objectflow.runtime.OFXProblem;
import org.obdelor.objectflow.runtime.OFXShutDownSessionException;
import org.obdelor.objectflow.runtime.OFXSuccessorCommandConfig;

/** Command with one page and one conclusion, shaped like a generated command (graph owner here). */
public class DocCmd extends OFXCommand {
  /**
   * Null until setCommandParams; each step method dereferences it.
   */
  private Job job;
  private final String prefix;

  public DocCmd() {
    this(CmdModulecmdtest.DOC, IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD, "");
  }

  protected DocCmd(String fqName, IOFXCommand.OFXCmdTyp type, String prefix) {
    super(fqName, fqName, null, IOFXCommand.OFXWindowTitleType.ADD_ON, false, false, 1);
    cmdType = type;
    cmdOptions = new IOFXCommand.OFXCmdOptions[0];
    this.prefix = prefix;
  }

  public void setCommandParams(IOFXSession session, Object[] args) {
    job = (Job) args[0];
    page(new OFXCommandPage<Job>("Page_0", 1) {
      public void initGenPageConclusion() {
        conclusion(new OFXCommandPageConclusion("Ok", true) {
          // Off in a read-only session. The module's permission gives read-only access for mode
          // "ro".
          public boolean isEnabled() {
            return !isCurrentlyReadOnlySession();
          }

          public void execute() throws Exception {
            if ("guardConc".equals(job.mode)) {
              throw new OFXShutDownSessionException(new OFXProblem(true, "guard in conclusion", null, null));
            }
            job.steps.add(prefix + "CONC");
            // Ends the command by exception rather than by return; CONC is recorded just before.
            throw new OFXCommandDoneException("done");
          }
        });
      }

      public void calcScopes() {}

      public String calcPagePaneFqName() {
        return "DocPP";
      }

      public Object pageLoadFunction() {
        return job;
      }

      public void cmdTerminated(boolean wasChild, boolean childOk, IOFXSelProvider<Job> provider) {
        // Runs when a child command ends. It is not prefixed, so an owner and its EDIT child write
        // the same text here.
        job.steps.add("CHILDTERM ok=" + childOk);
      }
    });
    // Called last, once the Job and the page are in place.
    super.setCommandParams(session, false);
  }

  public void initCommandStatements() throws Exception {
    if ("precondInit".equals(job.mode)) {
      // The problem goes to the session before the abort, and INIT is then never recorded.
      __manMapSession.addProblem(new OFXProblem("precondition failed", null, null));
      throw new OFXAbortedException();
    }
    job.steps.add(prefix + "INIT");
  }

  public void finalOkStatements() {
    job.steps.add(prefix + "FINOK");
  }

  public void finalCancelStatementsAndMarker(List<IOFXProblem> problems) {
    job.steps.add(prefix + "FINCANCEL " + problems);
  }

  public List<String> getLockNecessaryLockNames() {
    return new ArrayList<String>();
  }

  public OFXSuccessorCommandConfig getSuccessorCommandConfig() {
    return null;
  }

  public List<Object> getTerminateCancelSelections() {
    return new ArrayList<Object>();
  }

  public List<Object> getTerminateOkSelections() {
    return new ArrayList<Object>();
  }

  /**
   * Hands back the Job only after an OK end, whatever id is asked for.
   */
  public Object getTerminateOkObjectForId(String id) {
    return isTerminatedOk() ? job : null;
  }

  public void startShadowing() {}

  public void clearShadowing() {}

  public void revertToShadow() {}
}
