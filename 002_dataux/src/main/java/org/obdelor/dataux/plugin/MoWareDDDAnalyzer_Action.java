/*
 * Builds a CSV report of the project's domain objects and shows it in a copy-paste dialog:
 * doExecute hands the relevant models to report and puts its output into the dialog's text before
 * showing it. report writes a header, then one row per root of a concept implementing IOFXObject,
 * asking the object's behavior methods for its name, key property and business properties. The
 * bound count comes from scanning every UxRoot of every given model for each object, so the run
 * time grows with objects times the nodes of all models.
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;
import org.obdelor.objectflow.plugin.CopyPasteDialog;
import org.obdelor.objectflow.runtime.CSVWriter;

/**
 * Analyses the domain objects of the project: one CSV row per object with its kind, the number of
 * business properties, the key property and the number of ui elements bound to it.
 */
public class MoWareDDDAnalyzer_Action extends BaseAction {
  private static final Icon ICON = null;

  public MoWareDDDAnalyzer_Action() {
    super("Werkbank - DDD analyzer", "Report the domain objects and their ui coverage", ICON);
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
      // The text is set before showDialog, so the report is already there when the dialog opens.
      dialog.myText.setText(csv);
      dialog.showDialog();
    } catch (Throwable t) {
      JOptionPane.showMessageDialog((Component) event.getData(MPSCommonDataKeys.FRAME), "Problem while generating report \n" + OFXConsoleHelper.stackTrace2String(t), "Problem while generating report ..", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * The CSV report over the given models; ui elements bound to an object are counted in all of
   * them.
   */
  public static String report(List<SModel> models) throws java.io.IOException {
    StringWriter sw = new StringWriter();
    CSVWriter csv = new CSVWriter(sw);
    // Header columns; each data row below keeps this order and count.
    csv.writeNext(new String[]{"model", "object", "kind", "properties", "key", "bound ui elements"});
    for (SModel m : models) {
      // Only root nodes are reported; an object nested inside another node gets no row.
      for (SNode obj : ListSequence.fromList(SModelOperations.roots(m, CONCEPTS.IOFXObject))) {
        // May be null; the key cell is then left empty.
        SNode key = IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(obj);
        int bound = 0;
        for (SModel other : models) {
          // Counts by node identity across all given models. An object referenced as
          // boundClassifier by two UxRoots in one model and by one in another gets 3.
          bound += ListSequence.fromList(SModelOperations.nodes(other, CONCEPTS.UxRoot)).where(it -> SLinkOperations.getTarget(it, LINKS.boundClassifier) == obj).count();
        }
        // Cells follow the header order: model name, object name, concept short name as kind,
        // business property count, key name and bound count. Numbers become strings by
        // concatenation.
        csv.writeNext(new String[]{SModelOperations.getModelName(m), (String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(obj), SNodeOperations.getConcept(obj).getName(), "" + ListSequence.fromList(IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(obj)).count(), (key == null ? "" : SPropertyOperations.getString(key, PROPS.name)), "" + bound});
      }
    }
    csv.close();
    return sw.toString();
  }

  /**
   * Concept handles built once from their meta ids; IOFXObject is an interface concept, so roots
   * of any concept implementing it are matched.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOFXObject = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
    /*package*/ static final SConcept UxRoot = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 8798915378417756405L, "org.obdelor.dataux.structure.UxRoot");
  }

  /**
   * The boundClassifier reference read from each UxRoot in report.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink boundClassifier = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862462L, "boundClassifier");
  }

  /**
   * name is read from the key property node.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
