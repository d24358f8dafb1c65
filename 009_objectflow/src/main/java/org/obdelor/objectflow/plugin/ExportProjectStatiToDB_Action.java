/*
 * Builds an Oracle SQL script that recreates a PROJECT_STATUSDECLARATIONS table and fills it with
 * one row per element of every StatusDeclaration node in the project's relevant models. The action
 * is enabled only when collectActionData finds both an MPS project and a frame. doExecute writes a
 * commented header, then the DROP and CREATE statements, then the INSERT statements, all into one
 * StringBuilder. The finished text is only shown in a copyable dialog and never run against a
 * database. Any failure is reported in a message box on the frame.
 */
package org.obdelor.objectflow.plugin;

import com.intellij.openapi.actionSystem.AnActionEvent;

import java.awt.Component;
import java.awt.Frame;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import jetbrains.mps.ide.actions.MPSCommonDataKeys;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.project.MPSProject;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.workbench.action.ActionAccess;
import jetbrains.mps.workbench.action.BaseAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;

public class ExportProjectStatiToDB_Action extends BaseAction {
  /**
   * A null icon means the action is shown with text only.
   */
  private static final Icon ICON = null;
  
  public ExportProjectStatiToDB_Action() {
    super("Werkbank - Export project stati", "Export project stati for Oracle", ICON);
    this.setIsAlwaysVisible(true);
    this.setActionAccess(ActionAccess.UNDO_PROJECT);
    this.updateInBackground(true);
  }
  public boolean isDumbAware() {
    return true;
  }
  /**
   * Returning false disables the action, so doExecute can assume that the project and frame data
   * keys it reads again are present.
   */
  protected boolean collectActionData(final AnActionEvent event, final Map<String, Object> _params) {
    if (!(super.collectActionData(event, _params))) {
      return false;
    }
    MPSProject _mpsProject = event.getData(MPSCommonDataKeys.MPS_PROJECT);
    if (_mpsProject == null) {
      return false;
    }
    Frame _frame = event.getData(MPSCommonDataKeys.FRAME);
    if (_frame == null) {
      return false;
    }
    
    return true;
  }
  public void doExecute(@NotNull final AnActionEvent event, final Map<String, Object> _params) {
    StringBuilder bldr = new StringBuilder();
    
    try {
      List<SModel> allRelevantModels = MoMdlAccess.relevantModels(event.getData(MPSCommonDataKeys.MPS_PROJECT), true);
      
      // Header lines start with "--" so the pasted script stays valid SQL; new LocalDate() is the
      // current local date.
      bldr.append("-- MoWare Werkbank - simple oracle db export for all stati  run @ " + new LocalDate() + "\n");
      bldr.append("-- for project " + event.getData(MPSCommonDataKeys.MPS_PROJECT).getName() + "\n");
      bldr.append("\n\n");
      
      String schema = "";
      // DROP comes before CREATE so that rerunning the script replaces the previous table and its
      // rows.
      schema += "DROP TABLE PROJECT_STATUSDECLARATIONS;";
      schema += "\n";
      schema += "CREATE TABLE PROJECT_STATUSDECLARATIONS(\n";
      schema += " FQ_NAME VARCHAR2  (250 CHAR) /* fqName */,\n";
      schema += " STATUS VARCHAR2  (50 CHAR) /* status */,\n";
      schema += " DB_VALUE VARCHAR2  (50 CHAR) /* dbValue */,\n";
      schema += " SHORT_DESC VARCHAR2  (50 CHAR) /* shortDesc */,\n";
      schema += " LONG_DESC VARCHAR2  (50 CHAR) /* longDesc */,\n";
      schema += "\n";
      // The key is the declaration's qualified name plus the element name, so two elements with
      // the same name in one declaration would make the second INSERT fail.
      schema += " CONSTRAINT PK_PROJECT_STATUSDECLARATIONS PRIMARY KEY (FQ_NAME, STATUS)\n";
      schema += ");\n\n";
      bldr.append(schema);
      bldr.append("\n\n");
      
      // SModelOperations.nodes returns nodes of the concept anywhere in the model, not only roots,
      // and each element child of each declaration adds one INSERT line.
      for (SModel mod : allRelevantModels) {
        List<SNode> sds = SModelOperations.nodes(mod, CONCEPTS.statusDeclaration);
        ListSequence.fromList(sds).visitAll(sdNode -> {
          SNode statusNode = ((SNode)sdNode);
          ListSequence.fromList(SLinkOperations.getChildren(statusNode, LINKS.element)).visitAll(elemNode -> {
            SNode elem = ((SNode)elemNode);
            // A missing short or long description child becomes an empty string, which escapeSql
            // passes through as ''.
            String shortDesc = SLinkOperations.getTarget(elem, LINKS.shortDescNew) == null ? "" : SPropertyOperations.getString(SLinkOperations.getTarget(elem, LINKS.shortDescNew), PROPS.targetValue);
            String longDesc = SLinkOperations.getTarget(elem, LINKS.longDescNew) == null ? "" : SPropertyOperations.getString(SLinkOperations.getTarget(elem, LINKS.longDescNew), PROPS.targetValue);
            // FQ_NAME comes from the parent declaration node, while STATUS and DB_VALUE come from
            // the element; for example, a name of O'Neil is written as 'O''Neil'.
            String sql = String.format("INSERT INTO \"PROJECT_STATUSDECLARATIONS\" (FQ_NAME, STATUS, DB_VALUE, SHORT_DESC, LONG_DESC) VALUES ('%s', '%s', '%s', '%s', '%s');\n", escapeSql(INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(statusNode)), escapeSql(SPropertyOperations.getString(elem, PROPS.name)), escapeSql(SPropertyOperations.getString(elem, PROPS.elemValue)), escapeSql(shortDesc), escapeSql(longDesc));
            bldr.append(sql);
          });
          
        });
      }
      CopyPasteDialog dialog = new CopyPasteDialog(event.getData(MPSCommonDataKeys.MPS_PROJECT), "Generated report");
      dialog.myText.setText(bldr.toString());
      dialog.showDialog();
    } catch (NullPointerException npe) {
      npe.printStackTrace();
      JOptionPane.showMessageDialog(event.getData(MPSCommonDataKeys.FRAME), "NPE \n" + OFXConsoleHelper.stackTrace2String(npe), "Problem while generating report ..", JOptionPane.ERROR_MESSAGE);
    } catch (Throwable t) {
      t.printStackTrace();
      JOptionPane.showMessageDialog(event.getData(MPSCommonDataKeys.FRAME), t.getMessage(), "Problem while generating report . ", JOptionPane.ERROR_MESSAGE);
    }
  }
  // doubles single quotes so the value stays inside its SQL string literal
  private static String escapeSql(Object value) {
    // A null value becomes an empty string, so a missing property is written as the empty literal
    // '' and never as the text null.
    return value == null ? "" : String.valueOf(value).replace("'", "''");
  }
  /**
   * The meta handles are resolved from fixed language and concept ids, and the trailing string is
   * only the readable name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept statusDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");
  }
  private static final class LINKS {
    /*package*/ static final SContainmentLink element = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, 4533072425307715672L, "element");
    /*package*/ static final SContainmentLink shortDescNew = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 6436022531938294753L, "shortDescNew");
    /*package*/ static final SContainmentLink longDescNew = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 6436022531938294806L, "longDescNew");
  }
  /**
   * targetValue and elemValue are both named "value" but belong to different concepts, so they
   * cannot replace each other; name uses the shared named-concept ids.
   */
  private static final class PROPS {
    /*package*/ static final SProperty targetValue = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty elemValue = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 4533072425307715682L, "value");
  }
}
