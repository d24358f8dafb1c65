/*
 * Creates the ui template for an entity selected in the project: doExecute first makes sure the
 * selection is an Entity, then calls createTemplate. createTemplate prepares a RefResolve context
 * around the entity and lets one UiAutoCompleter build both page panes. A wrong selection and a
 * failure during creation each end in an error dialog, the latter with the stack trace.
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
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.autcomplete.MoWareDDDTemplateUtil;
import org.obdelor.dataux.autcomplete.RefResolve;
import org.obdelor.dataux.autcomplete.UiAutoCompleter;

/**
 * Creates the ui template for the selected entity in the entity's model: an editor page pane with
 * a delegate form and a table page pane, both filled with delegates for the entity's properties.
 */
public class MoWareDDDTemplate_Action extends BaseAction {
  private static final Icon ICON = null;

  public MoWareDDDTemplate_Action() {
    super("Werkbank - DDD template", "Create editor and table page panes for the selected entity", ICON);
    this.setIsAlwaysVisible(true);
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
    SNode selectedNode = event.getData(MPSCommonDataKeys.NODE);
    // Anything but an Entity is refused with a message before any model is touched.
    if (!(SNodeOperations.isInstanceOf(selectedNode, CONCEPTS.Entity))) {
      JOptionPane.showMessageDialog((Component) event.getData(MPSCommonDataKeys.FRAME), "Select the entity to create the template for.", "Wrong selection in project", JOptionPane.ERROR_MESSAGE);
      return;
    }
    try {
      createTemplate(selectedNode);
    } catch (Throwable t) {
      JOptionPane.showMessageDialog((Component) event.getData(MPSCommonDataKeys.FRAME), "Problem while creating the template \n" + OFXConsoleHelper.stackTrace2String(t), "Problem while creating the template ..", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Adds the two page panes as roots of the entity's model and returns them, editor first.
   */
  public static List<SNode> createTemplate(SNode entity) {
    // The context the completer works from: parent is the entity, and both modForCmdsUi and
    // modForService point at the entity's own model, so everything created goes there.
    RefResolve refs = new RefResolve();
    refs.parent = entity;
    refs.modForCmdsUi = SNodeOperations.getModel(entity);
    refs.modForService = refs.modForCmdsUi;
    // One completer serves both calls below, so the table pane is built from the same context as
    // the editor pane.
    UiAutoCompleter ui = new UiAutoCompleter(refs);
    MoWareDDDTemplateUtil.ld("create ui", "editor page pane");
    SNode editor = ui.createPagePaneEditor(entity, false);
    MoWareDDDTemplateUtil.ld("create ui", "table page pane");
    // Takes no argument; whatever the table pane binds to comes from the completer and its refs.
    SNode table = ui.createTablePagePane();
    // A fixed-size list: callers can read or set its two items but not add or remove any.
    return java.util.Arrays.asList(editor, table);
  }

  /**
   * Handle of the Entity concept used to check the selection.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Entity = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
  }
}
