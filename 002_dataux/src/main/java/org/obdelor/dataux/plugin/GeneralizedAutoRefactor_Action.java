/*
 * Applies the language's refactoring scripts in bulk: doExecute hands each relevant project model
 * to refactor, which runs every script over all nodes of that model and returns the sum of their
 * update counts. collectActionData only lets the action run when the event carries a frame and a
 * project, so doExecute reads both without checks. A failure anywhere stops the run and is shown
 * with its stack trace; otherwise the total goes to standard error.
 */
package org.obdelor.dataux.plugin;

import com.intellij.openapi.actionSystem.AnActionEvent;
import java.awt.Component;
import java.awt.Frame;
import java.util.List;
import java.util.Map;
import javax.swing.Icon;
import javax.swing.JOptionPane;
import jetbrains.mps.ide.actions.MPSCommonDataKeys;
import jetbrains.mps.project.MPSProject;
import jetbrains.mps.workbench.action.ActionAccess;
import jetbrains.mps.workbench.action.BaseAction;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SModel;
import org.obdelor.objectflow.plugin.MoMdlAccess;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import jetbrains.mps.lang.script.runtime.RefactoringScript;
import jetbrains.mps.lang.script.runtime.BaseMigrationScript;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.scripts.ScriptsDescriptor;

/**
 * Runs the refactorings of this language's migration scripts on every node of every relevant
 * model of the project, without the migration assistant, and reports how many nodes were changed.
 */
public class GeneralizedAutoRefactor_Action extends BaseAction {
  private static final Icon ICON = null;

  public GeneralizedAutoRefactor_Action() {
    super("Werkbank - Generalized auto refactor", "Apply the migration refactorings to all models", ICON);
    this.setIsAlwaysVisible(true);
    // The access mode under which the platform runs doExecute; the refactorings edit models, so it
    // is a project-level undoable one.
    this.setActionAccess(ActionAccess.UNDO_PROJECT);
    this.updateInBackground(true);
  }

  public boolean isDumbAware() {
    return true;
  }

  protected boolean collectActionData(AnActionEvent event, final Map<String, Object> _params) {
    if (!(super.collectActionData(event, _params))) {
      return false;
    }
    Frame frame = (Frame) event.getData(MPSCommonDataKeys.FRAME);
    if (frame == null) {
      return false;
    }
    MPSProject project = (MPSProject) event.getData(MPSCommonDataKeys.MPS_PROJECT);
    if (project == null) {
      return false;
    }
    return true;
  }

  public void doExecute(@NotNull final AnActionEvent event, final Map<String, Object> _params) {
    try {
      int changed = 0;
      for (SModel m : MoMdlAccess.relevantModels((MPSProject) event.getData(MPSCommonDataKeys.MPS_PROJECT), true)) {
        changed += refactor(m);
      }
      // Example: two models where the scripts change 3 and 2 nodes print 5; nothing is printed
      // when an exception ends the loop early.
      System.err.println("Generalized auto refactor: " + changed + " node(s) changed");
    } catch (Throwable t) {
      JOptionPane.showMessageDialog((Component) event.getData(MPSCommonDataKeys.FRAME), "Problem while refactoring \n" + OFXConsoleHelper.stackTrace2String(t), "Problem while refactoring ..", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Runs every refactoring script of the language on the nodes of the model; returns the number of
   * updates.
   */
  public static int refactor(SModel m) {
    // A null concept takes nodes of every concept, and the same list is handed to each script in
    // turn.
    List<SNode> nodes = SModelOperations.nodes(m, null);
    int changed = 0;
    for (RefactoringScript script : new ScriptsDescriptor().getRefactoringScripts()) {
      // update is reached through BaseMigrationScript, so each script is cast to it; a script of
      // another class makes this throw, and doExecute reports the exception.
      changed += ((BaseMigrationScript) script).update(nodes);
    }
    return changed;
  }
}
