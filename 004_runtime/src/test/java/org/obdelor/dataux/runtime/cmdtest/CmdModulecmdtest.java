/*
 * Test command module with two commands, Doc and Edit, both enabled read-write for every caller,
 * and none startable by URL. Each command takes a List<String> as its first argument and appends a
 * prefixed marker for each lifecycle hook the runtime calls. The hooks are INIT, CONC when the
 * single conclusion runs, and FINOK or FINCANCEL with the problems. A test then checks the list
 * for the expected order. Edit reuses all of Doc's behaviour and differs only in name, command
 * type and prefix.
 */
package org.obdelor.dataux.runtime.cmdtest;

import java.util.ArrayList;
import java.util.List;

import org.obdelor.objectflow.runtime.IOFXCmdModule;
import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.OFXCmdModule;
import org.obdelor.objectflow.runtime.OFXCommand;
import org.obdelor.objectflow.runtime.OFXCommandDoneException;
import org.obdelor.objectflow.runtime.OFXCommandPage;
import org.obdelor.objectflow.runtime.OFXCommandPageConclusion;
import org.obdelor.objectflow.runtime.OFXSuccessorCommandConfig;

/** Command module of the tests, shaped like a generated one: a graph owner and a graph edit command on a list of steps. */
public class CmdModulecmdtest extends OFXCmdModule {

  /**
   * These use the binary name with "$", the form Class.getName gives for the nested classes, and
   * each pairs a command class with its defaults entry.
   */
  public static final String DOC = "org.obdelor.dataux.runtime.cmdtest.CmdModulecmdtest$Doc";
  public static final String EDIT = "org.obdelor.dataux.runtime.cmdtest.CmdModulecmdtest$Edit";

  public CmdModulecmdtest() {
    defaults = new IOFXCmdModule.CmdDefaults[] {
        new IOFXCmdModule.CmdDefaults(Doc.class, DOC, IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD, "Doc", null, "", null, "", null),
        new IOFXCmdModule.CmdDefaults(Edit.class, EDIT, IOFXCommand.OFXCmdTyp.GRAPH_EDIT_CMD, "Edit", null, "", null, "", null) };
    // An empty array, so neither command can be started by URL.
    urlDefaults = new IOFXCmdModule.CmdUrlDefaults[] {};
  }

  public IOFXCmdModule.CommandPermission getCommandPermission(IOFXCmdModule.CmdExecStrategy strategy, String commandFqName, Object[] args, IOFXSession session) {
    // Ignores strategy, name, arguments and session, so permission never stops a test.
    return CommandPermission.ENABLED_RW;
  }

  /** One page with the conclusion "Ok"; every step is recorded in the list it gets. */
  public static class Doc extends OFXCommand {
    private List<String> steps;
    private final String prefix;

    public Doc() {
      this(DOC, IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD, "DOC ");
    }

    protected Doc(String fqName, IOFXCommand.OFXCmdTyp type, String prefix) {
      super(fqName, fqName, null, IOFXCommand.OFXWindowTitleType.ADD_ON, false, false, 1);
      cmdType = type;
      cmdOptions = new IOFXCommand.OFXCmdOptions[0];
      this.prefix = prefix;
    }

    @SuppressWarnings("unchecked")
    public void setCommandParams(IOFXSession session, Object[] args) {
      // args[0] must be a List<String>; a different type fails on first use, and the caller's own
      // list receives every marker. Hooks called before this point would find steps null.
      steps = (List<String>) args[0];
      page(new OFXCommandPage<String>("Page_0", 1) {
        public void initGenPageConclusion() {
          conclusion(new OFXCommandPageConclusion("Ok", true) {
            public boolean isEnabled() {
              return true;
            }

            public void execute() throws Exception {
              // The marker is added before the throw, so it is recorded even though execute never
              // returns normally.
              steps.add(prefix + "CONC");
              throw new OFXCommandDoneException("done");
            }
          });
        }

        public void calcScopes() {}

        public String calcPagePaneFqName() {
          return "none";
        }

        public Object pageLoadFunction() {
          // The page loads the prefix text as its object, which matches the String type parameter
          // of the page.
          return prefix;
        }
      });
      super.setCommandParams(session, false);
    }

    public void initCommandStatements() {
      steps.add(prefix + "INIT");
    }

    public void finalOkStatements() {
      steps.add(prefix + "FINOK");
    }

    public void finalCancelStatementsAndMarker(List<IOFXProblem> problems) {
      // The problem list is appended by its toString, so an empty list gives "DOC FINCANCEL []".
      steps.add(prefix + "FINCANCEL " + problems);
    }

    /**
     * No locks, no successor and empty selection lists, so none of these parts affect the recorded
     * order.
     */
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

    public Object getTerminateOkObjectForId(String id) {
      return null;
    }

    /**
     * The shadowing hooks do nothing, because the command holds no state to restore.
     */
    public void startShadowing() {}

    public void clearShadowing() {}

    public void revertToShadow() {}
  }

  /** The graph edit variant, run in its parent's session. */
  public static class Edit extends Doc {
    public Edit() {
      // A run of Edit records "EDIT INIT", "EDIT CONC", and so on, so a test can tell which
      // command logged each step.
      super(EDIT, IOFXCommand.OFXCmdTyp.GRAPH_EDIT_CMD, "EDIT ");
    }
  }
}
