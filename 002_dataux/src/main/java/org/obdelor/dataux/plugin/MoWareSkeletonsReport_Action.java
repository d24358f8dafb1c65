/*
 * Builds a CSV of the project's ui skeletons and shows it in a copy-paste dialog. report walks the
 * page pane roots of each relevant model, writing a row for the pane itself and one for every
 * IHasDelegates node below it. row turns each of those into the five cells of the header. Each
 * pane thus gets one row plus one per IHasDelegates descendant, in the order getNodeDescendants
 * yields them.
 */
package org.obdelor.dataux.plugin;

import com.intellij.openapi.actionSystem.AnActionEvent;
import java.awt.Component;
import java.awt.Frame;
import java.io.StringWriter;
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.plugin.CopyPasteDialog;
import org.obdelor.objectflow.runtime.CSVWriter;

/**
 * Reports the ui skeleton of the project: one CSV row per page pane and per element holding
 * delegates in it (tables and forms), with the bound class and the number of delegates.
 */
public class MoWareSkeletonsReport_Action extends BaseAction {
  private static final Icon ICON = null;

  public MoWareSkeletonsReport_Action() {
    super("Werkbank - Report ui skeletons", "Generate the ui skeleton report", ICON);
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
    try {
      String csv = report(MoMdlAccess.relevantModels((MPSProject) event.getData(MPSCommonDataKeys.MPS_PROJECT), true));
      CopyPasteDialog dialog = new CopyPasteDialog((MPSProject) event.getData(MPSCommonDataKeys.MPS_PROJECT), "Generated CSV report");
      // The report is placed in the text area before the dialog is shown.
      dialog.myText.setText(csv);
      dialog.showDialog();
    } catch (Throwable t) {
      JOptionPane.showMessageDialog((Component) event.getData(MPSCommonDataKeys.FRAME), "Problem while generating report \n" + OFXConsoleHelper.stackTrace2String(t), "Problem while generating report ..", JOptionPane.ERROR_MESSAGE);
    }
  }

  public static String report(List<SModel> models) throws java.io.IOException {
    StringWriter sw = new StringWriter();
    CSVWriter csv = new CSVWriter(sw);
    // Every row built by row has these five cells in this order.
    csv.writeNext(new String[]{"model", "page pane", "element", "bound to", "delegates"});
    for (SModel m : models) {
      // Only root page panes are listed; panes nested in other nodes get no row of their own.
      for (SNode pane : ListSequence.fromList(SModelOperations.roots(m, CONCEPTS.PagePane))) {
        // The pane's own row passes the pane as element, so its concept column shows the pane's
        // concept.
        csv.writeNext(row(m, pane, pane));
        // false leaves the pane itself out of its descendants, so a pane that has delegates itself
        // is not listed twice; nested elements at any depth are included.
        for (SNode element : ListSequence.fromList(SNodeOperations.getNodeDescendants(pane, CONCEPTS.IHasDelegates, false))) {
          csv.writeNext(row(m, pane, element));
        }
      }
    }
    csv.close();
    return sw.toString();
  }

  private static String[] row(SModel m, SNode pane, SNode element) {
    // Null when nothing is bound; the bound-to cell is then empty.
    SNode bound = SLinkOperations.getTarget(element, LINKS.boundClassifier);
    // Only IHasDelegates nodes have a delegates list to count, and others give 0. For example, a
    // form with 3 delegates gives "3", and a pane that is not an IHasDelegates gives "0".
    int delegates = (SNodeOperations.isInstanceOf(element, CONCEPTS.IHasDelegates) ? ListSequence.fromList(SLinkOperations.getChildren(element, LINKS.delegates)).count() : 0);
    // Cells: model name, pane name, element concept short name, bound class name and delegate
    // count. The pane name is repeated on each row of its elements, so rows can be grouped per
    // pane.
    return new String[]{SModelOperations.getModelName(m), SPropertyOperations.getString(pane, PROPS.name), SNodeOperations.getConcept(element).getName(), (bound == null ? "" : SPropertyOperations.getString(bound, PROPS.name)), "" + delegates};
  }

  /**
   * Concept handles from meta ids; IHasDelegates is an interface concept, so the descendant search
   * and the instance check match every concept that implements it.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PagePane = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9014591971156139020L, "org.obdelor.dataux.structure.PagePane");
    /*package*/ static final SInterfaceConcept IHasDelegates = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 465568541575437347L, "org.obdelor.dataux.structure.IHasDelegates");
  }

  /**
   * boundClassifier is read on panes and elements alike; delegates is the containment link whose
   * children are counted.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink boundClassifier = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862462L, "boundClassifier");
    /*package*/ static final SContainmentLink delegates = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541575437347L, 1469414169489626300L, "delegates");
  }

  /**
   * name is read from both the pane and the bound class.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
