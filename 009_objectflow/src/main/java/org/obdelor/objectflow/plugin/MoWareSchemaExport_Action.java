/*
 * An MPS IDE action that gathers persistence description nodes from the current selection, asks
 * the user which SQL output to produce and shows the generated text for copying. doExecute picks
 * its sources by priority: a selected description node first, then all description roots of the
 * context model, then all description roots in every model of the selected modules. The collected
 * nodes go to a SqlTableDescriber built with an Oracle or MySQL vendor, which yields either a full
 * schema or alter statements. The results are joined into one string and shown in a
 * CopyPasteDialog, and any exception is printed to standard error and reported in an error dialog.
 */
package org.obdelor.objectflow.plugin;

import com.intellij.openapi.actionSystem.AnActionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.ide.actions.MPSCommonDataKeys;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.project.MPSProject;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.workbench.action.ActionAccess;
import jetbrains.mps.workbench.action.BaseAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SModule;
import org.obdelor.manmap.conventions.MySqlVendor;
import org.obdelor.manmap.conventions.OracleVendor;
import org.obdelor.manmap.conventions.SqlTableDescriber;

public class MoWareSchemaExport_Action extends BaseAction {
  /**
   * No icon is passed to the BaseAction constructor.
   */
  private static final Icon ICON = null;

  public MoWareSchemaExport_Action() {
    super("Werkbank - Schema export", "Generate schema info", ICON);
    this.setIsAlwaysVisible(true);
    this.setActionAccess(ActionAccess.UNDO_PROJECT);
    this.updateInBackground(true);
  }

  @Override
  public boolean isDumbAware() {
    return true;
  }

  @Override
  protected boolean collectActionData(AnActionEvent event, final Map<String, Object> _params) {
    if(!(super.collectActionData(event, _params))) {
      return false;
    }
    // The project is the only requirement here, so a missing node, context model or module list
    // does not stop the action; those are looked up again in doExecute.
    MPSProject project = event.getData(MPSCommonDataKeys.MPS_PROJECT);
    if(project == null) {
      return false;
    }
    List<SModule> modules = event.getData(MPSCommonDataKeys.MODULES);
    SNode node = event.getData(MPSCommonDataKeys.NODE);
    SModel contextModel = event.getData(MPSCommonDataKeys.CONTEXT_MODEL);
    return true;
  }

  public void doExecute(@NotNull final AnActionEvent event, final Map<String, Object> _params) {

    try {
      // Both collectors are mutated inside lambdas, which can only capture effectively final
      // locals, so the text is held in a Wrappers._T box.
      final List<SNode> persDescriptions = ListSequence.fromList(new ArrayList<SNode>());
      final Wrappers._T<String> sourceDescription = new Wrappers._T<String>("");

      // The branches are exclusive: a selected description wins over any context model or module
      // selection, so only that one description is exported.
      if (event.getData(MPSCommonDataKeys.NODE)!=null && event.getData(MPSCommonDataKeys.NODE).isInstanceOfConcept(CONCEPTS.PersistenceDescription)) {
        //-- the user has selected a single description in the tree
        ListSequence.fromList(persDescriptions).addElement(SNodeOperations.cast(event.getData(MPSCommonDataKeys.NODE), CONCEPTS.PersistenceDescription));
        // The fully qualified name comes from the INamedConcept behavior method.
        sourceDescription.value = INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SNodeOperations.cast(event.getData(MPSCommonDataKeys.NODE), CONCEPTS.PersistenceDescription));
        
      } else if (event.getData(MPSCommonDataKeys.CONTEXT_MODEL)!=null) {
        //-- all description roots of the context model
        List<SNode> pds = SModelOperations.roots(event.getData(MPSCommonDataKeys.CONTEXT_MODEL),CONCEPTS.PersistenceDescription);
        // Only root nodes are considered. If the context model has none, nothing is added and the
        // module branch below is not tried, because it is an else-if.
        if (ListSequence.fromList(pds).count()>0) {
          ListSequence.fromList(persDescriptions).addSequence(ListSequence.fromList(pds));
          ListSequence.fromList(pds).visitAll((SNode it) -> {
            sourceDescription.value = sourceDescription.value + INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(it) + "\n";
          });
        }
        
      } else if (event.getData(MPSCommonDataKeys.MODULES)!=null && event.getData(MPSCommonDataKeys.MODULES).size()>0) {
        //-- all description roots of all models in the selected modules
        for (SModule singleModule : (List<SModule>)event.getData(MPSCommonDataKeys.MODULES)) {
          // Every model of every selected module is scanned, and the found roots are appended in
          // module order, then model order.
          for (SModel mod : singleModule.getModels()) {
            List<SNode> pds = SModelOperations.roots(mod,CONCEPTS.PersistenceDescription);
            if (ListSequence.fromList(pds).count()>0) {
              ListSequence.fromList(persDescriptions).addSequence(ListSequence.fromList(pds));
              ListSequence.fromList(pds).visitAll((SNode it) -> {
                sourceDescription.value = sourceDescription.value + INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(it) + "\n";
              });
            }
          }
        }
      }

      // An empty list here means none of the three sources produced a description, so no dialog is
      // opened.
      if (ListSequence.fromList(persDescriptions).count()==0) {
        JOptionPane.showMessageDialog(null, "No PersistanceDescriptions found, select a single one or one+ solutions.",
            "Serious problem", JOptionPane.ERROR_MESSAGE);
      } else {
        final SchemaExportDialog dlg = new SchemaExportDialog(event.getData(MPSCommonDataKeys.MPS_PROJECT),
            "Schema/Alters Export", "persistence descriptions");
        dlg.setDescriptionsText(persDescriptions);
        dlg.showDialog();
        // A cancelled dialog leaves isOkay false and the action ends without output.
        if (dlg.isOkay()) {

          final Wrappers._T<String> resultSt = new Wrappers._T<String>("");
          // The checks run in a fixed order (Oracle schema, MySQL schema, Oracle alter, MySQL
          // alter), so the first selected option wins.
          if (dlg.isResultSelected(SchemaExportDialog.ResultSelection.ORACLE_SCHEMA)) {
            SqlTableDescriber desc = new SqlTableDescriber(new OracleVendor());
            ListSequence.fromList(persDescriptions).visitAll((SNode it) -> {
              // Each description's text is followed by a blank line; two descriptions A and B give
              // "A\n\nB\n\n".
              resultSt.value = resultSt.value + desc.getSchemaForPersistenceDesc(it) + "\n\n";
            });

          } else if (dlg.isResultSelected(SchemaExportDialog.ResultSelection.MYSQL_SCHEMA)) {
            SqlTableDescriber desc = new SqlTableDescriber(new MySqlVendor());
            ListSequence.fromList(persDescriptions).visitAll((SNode it) -> {
              resultSt.value = resultSt.value + desc.getSchemaForPersistenceDesc(it) + "\n\n";
            });


          } else if (dlg.isResultSelected(SchemaExportDialog.ResultSelection.ORACLE_ALTER)) {
            SqlTableDescriber desc = new SqlTableDescriber(new OracleVendor());
            ListSequence.fromList(persDescriptions).visitAll((SNode it) -> {
              resultSt.value = resultSt.value + desc.getAlterForPersistenceDesc(it) + "\n\n";
            });

          } else if (dlg.isResultSelected(SchemaExportDialog.ResultSelection.MYSQL_ALTER)) {
            SqlTableDescriber desc = new SqlTableDescriber(new MySqlVendor());
            ListSequence.fromList(persDescriptions).visitAll((SNode it) -> {
              resultSt.value =  resultSt.value + desc.getAlterForPersistenceDesc(it) + "\n\n";
            });
          } else {
            // This is reached when no result option is selected. The catch below turns it into the
            // error dialog.
            throw new RuntimeException("This can not happen.");
          }
          final CopyPasteDialog resultDlg = new CopyPasteDialog(event.getData(MPSCommonDataKeys.MPS_PROJECT),
              "Generated result", resultSt.value);
          resultDlg.showDialog();
        }
      }

    } catch (Exception e) {
      // Any failure while collecting, generating or showing dialogs ends here: the trace goes to
      // standard error and the message to an error dialog.
      System.err.println("\n\n\n ------ SERIOUS Problem while generating schema -----------------------------------------\n");
      e.printStackTrace();
      JOptionPane.showMessageDialog(null, "A problem occurred while trying to generate sql schema!\n\n" +
          e.getMessage() + "\n\n\n", "Serious problem", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Concept handle resolved through MetaAdapterFactory from language and concept ids, and used for
   * instance checks, casts and root lookups.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PersistenceDescription = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900124823L, "org.obdelor.manmap.structure.PersistenceDescription");
  }
}
