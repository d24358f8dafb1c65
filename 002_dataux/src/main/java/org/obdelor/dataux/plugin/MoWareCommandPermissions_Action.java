/*
 * Builds a comma-separated text report of the command roots in the project's relevant models and
 * shows it in a dialog whose text can be copied. collectActionData lets the action run only when
 * the event carries both an MPS project and a frame. doExecute then writes a header, and for each
 * model lists its Command roots grouped by command type, each with the permissions that
 * CommandPermissionsResolver returns. All output goes into one StringWriter, whose full text fills
 * the dialog at the end; a failure shows an error message box instead.
 */
package org.obdelor.dataux.plugin;

import com.intellij.openapi.actionSystem.AnActionEvent;

import java.awt.Component;
import java.awt.Frame;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import jetbrains.mps.ide.actions.MPSCommonDataKeys;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.project.MPSProject;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.workbench.action.ActionAccess;
import jetbrains.mps.workbench.action.BaseAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.joda.time.LocalDate;
import org.obdelor.objectflow.plugin.CopyPasteDialog;
import org.obdelor.objectflow.plugin.MoMdlAccess;
import org.obdelor.objectflow.runtime.CSVWriter;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.util.CommandPermissionsResolver;

public class MoWareCommandPermissions_Action extends BaseAction {
  private static final Icon ICON = null;
  
  /**
   * Sets the title, description and null icon, keeps the action visible, and gives it
   * project-level undo access.
   */
  public MoWareCommandPermissions_Action() {
    super("Werkbank - Report command permissions", "Generate command permission report", ICON);
    this.setIsAlwaysVisible(true);
    this.setActionAccess(ActionAccess.UNDO_PROJECT);
    this.updateInBackground(true);
  }
  
  public boolean isDumbAware() {
    return true;
  }
  
  /**
   * Returns false, so the action does not run, unless the base check passes and the event holds
   * both a project and a frame. doExecute depends on this because it reads both again without
   * checking for null.
   */
  @Override
  protected boolean collectActionData(final AnActionEvent event, final Map<String, Object> _params) {
    if (!(super.collectActionData(event, _params))) {
      return false;
    }
    final MPSProject project = ((MPSProject)event.getData(MPSCommonDataKeys.MPS_PROJECT));
    if (project == null) {
      return false;
    }
    final Frame frame = ((Frame)event.getData(MPSCommonDataKeys.FRAME));
    if (frame == null) {
      return false;
    }
    return true;
  }
  
  public void doExecute(@NotNull final AnActionEvent event, final Map<String, Object> _params) {
    final StringWriter myStringWriter = new StringWriter();
    try {
      // The project is read from the event again here and for the header and dialog below;
      // collectActionData has already checked that it is non-null.
      List<SModel> allRelevantModels = MoMdlAccess.relevantModels(((MPSProject)event.getData(MPSCommonDataKeys.MPS_PROJECT)), true);
      
      CSVWriter csvWriter = new CSVWriter(myStringWriter);
      final char SEP = ',';
      // The header itself contains the separator, so the title and the run date fall into two
      // columns, as in "MoWare Werkbank - command permissions,run @ " followed by today's date.
      csvWriter.line("MoWare Werkbank - command permissions" + SEP + "run @ " + new LocalDate());
      csvWriter.line("for project " + ((MPSProject)event.getData(MPSCommonDataKeys.MPS_PROJECT)).getName());
      csvWriter.newLine();
      
      for (SModel mod : allRelevantModels) {
        List<SNode> cmdList = SModelOperations.roots(mod, CONCEPTS.Command);
        List<SNode> orderedCmds = ListSequence.fromList(new ArrayList<SNode>());
        
        //fetch in defined order, grouped by command type
        ListSequence.fromList(orderedCmds).addSequence(ListSequence.fromList(cmdList).where(cmd -> SEnumOperations.isMember(SPropertyOperations.getEnum(cmd, PROPS.newCommandType), 7912134052599425619L)));
        // The second group takes commands of either of two type values. Each group tests different
        // constants, so no command is listed twice. Commands whose type matches none of the four
        // values are left out of the report.
        ListSequence.fromList(orderedCmds).addSequence(ListSequence.fromList(cmdList).where(cmd -> (SEnumOperations.isMember(SPropertyOperations.getEnum(cmd, PROPS.newCommandType), 7912134052599425627L) || SEnumOperations.isMember(SPropertyOperations.getEnum(cmd, PROPS.newCommandType), 8070894678027838570L))));
        ListSequence.fromList(orderedCmds).addSequence(ListSequence.fromList(cmdList).where(cmd -> SEnumOperations.isMember(SPropertyOperations.getEnum(cmd, PROPS.newCommandType), 7912134052599425624L)));
        
        // A model whose commands all fall outside the groups adds no lines at all. Otherwise a
        // blank line comes first, then the model name in the second column, e.g. ",my.model".
        if (ListSequence.fromList(orderedCmds).count() > 0) {
          csvWriter.newLine();
          csvWriter.line(SEP + SModelOperations.getModelName(mod));
        }
        // Writes one row per command in group order: fully qualified name, command type, then the
        // resolved permissions.
        ListSequence.fromList(orderedCmds).visitAll(cmd -> {
          String permissions = CommandPermissionsResolver.resolveCmdPresmission(cmd);
          csvWriter.line(INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(cmd) + "" + SEP + SPropertyOperations.getEnum(cmd, PROPS.newCommandType) + SEP + permissions);
        });
      }
      
      {
        try {
          // The whole report is put into the dialog before it is shown. The finally block closes
          // the writer even if building or showing the dialog throws.
          CopyPasteDialog dialog = new CopyPasteDialog(((MPSProject)event.getData(MPSCommonDataKeys.MPS_PROJECT)), "Generated CSV report");
          dialog.myText.setText(myStringWriter.toString());
          dialog.showDialog();
        } finally {
          myStringWriter.close();
        }
      }
    } catch (NullPointerException npe) {
      // A NullPointerException is reported with its full stack trace text. This catch must come
      // before the Throwable catch below, or that catch would take it.
      JOptionPane.showMessageDialog((Component) event.getData(MPSCommonDataKeys.FRAME), 
        "NPE \n" + OFXConsoleHelper.stackTrace2String(npe), 
        "Problem while generating report ..", 
        JOptionPane.ERROR_MESSAGE);
    } catch (Throwable t) {
      // Any other Throwable shows only its message, with no stack trace.
      JOptionPane.showMessageDialog((Component) event.getData(MPSCommonDataKeys.FRAME), 
        t.getMessage(), 
        "Problem while generating report . ", 
        JOptionPane.ERROR_MESSAGE);
    }
    
  }
  
  /**
   * Handle for the Command concept, used to select the model roots that the report covers.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Command = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
  }
  
  /**
   * Command-type property, used both to group commands and as the second column of each row.
   */
  private static final class PROPS {
    /*package*/ static final SProperty newCommandType = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7912134052599426179L, "newCommandType");
  }
}
