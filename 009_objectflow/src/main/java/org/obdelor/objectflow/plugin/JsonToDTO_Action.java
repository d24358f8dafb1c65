/*
 * Lets the user paste JSON and turns it into a hierarchy of DTO nodes in the selected model.
 * collectActionData enables the action only when a frame and a project are present. doExecute then
 * requires a selected model with no root DTO already named ROOT, and opens JSONImportDialog. If
 * the user confirms, it builds format options from the dialog fields and parses the text into a
 * VParent tree with JackyParsed and JackyInfra. It then hands the root object to JsonCreator,
 * which writes into that model.
 */
package org.obdelor.objectflow.plugin;

import com.intellij.openapi.actionSystem.AnActionEvent;

import java.awt.Component;
import java.awt.Frame;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import jetbrains.mps.ide.actions.MPSCommonDataKeys;
import jetbrains.mps.internal.collections.runtime.ListSequence;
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
import org.obdelor.objectflow.sdservices.JackyInfra;
import org.obdelor.objectflow.sdservices.JackyParsed;
import org.obdelor.objectflow.sdservices.VList;
import org.obdelor.objectflow.sdservices.VObject;
import org.obdelor.objectflow.sdservices.VParent;
import org.obdelor.objectflow.serdes.ConvFormatOptions;
import org.obdelor.objectflow.serdes.ConvStdFormatters;
import org.obdelor.objectflow.serdes.IConvFormatOptions;

public class JsonToDTO_Action extends BaseAction {
  private static final Icon ICON = null;
  
  public JsonToDTO_Action() {
    super("Werkbank - Create DTOs from JSON", "JSON data to DTO hierarchy", ICON);
    this.setIsAlwaysVisible(true);
    this.setActionAccess(ActionAccess.UNDO_PROJECT);
    this.updateInBackground(true);
  }
  public boolean isDumbAware() {
    return true;
  }
  /**
   * The selected model is not required here; doExecute checks it and reports a missing selection
   * in a message box instead of disabling the action.
   */
  protected boolean collectActionData(final AnActionEvent event, final Map<String, Object> _params) {
    if (!(super.collectActionData(event, _params))) {
      return false;
    }
    Frame frame = event.getData(MPSCommonDataKeys.FRAME);
    if (frame == null) {
      return false;
    }
    
    MPSProject _mpsProject = event.getData(MPSCommonDataKeys.MPS_PROJECT);
    if (_mpsProject == null) {
      return false;
    }
    
    SModel model = event.getData(MPSCommonDataKeys.MODEL);
    return true;
  }
  public void doExecute(@NotNull final AnActionEvent event, final Map<String, Object> _params) {
    SModel targetMod = event.getData(MPSCommonDataKeys.MODEL);
    if (targetMod == null) {
      JOptionPane.showMessageDialog(event.getData(MPSCommonDataKeys.FRAME), "Selected a model where DTOs should be put in . . . [" + event.getData(MPSCommonDataKeys.MODEL) + "]", "Wrong selection in project explorer", JOptionPane.ERROR_MESSAGE);
      return;
    }
    // Only root DTOs are checked, because a top-level JSON array yields a root object renamed to
    // ROOT below, and that name must not clash.
    if (ListSequence.fromList(SModelOperations.roots(targetMod, CONCEPTS.dto)).any(node -> "ROOT".equals(SPropertyOperations.getString(((SNode)node), PROPS.name)))) {
      JOptionPane.showMessageDialog(event.getData(MPSCommonDataKeys.FRAME), "Model contains already a DTO named as ROOT. Rename that one first.", "There is already a ROOT present in the model.", JOptionPane.ERROR_MESSAGE);
      return;
    }
    JSONImportDialog dialog = new JSONImportDialog(event.getData(MPSCommonDataKeys.MPS_PROJECT), "Paste JSON here...");
    dialog.showDialog();
    // Cancelling the dialog skips all parsing, so the model is left unchanged.
    if (dialog.isOkay()) {
      String jSonContent = dialog.myText.getText().toString();
      // The three format patterns are taken as typed from the dialog, the locale is fixed to "en",
      // and ALL_PROPERTIES_NECESSARY is the only mode passed.
      ConvFormatOptions options = new ConvFormatOptions(dialog.dateTimeFormat.getText(), dialog.localDateFormat.getText(), dialog.bigDeciFormat.getText(), "en", new IConvFormatOptions.Mode[]{IConvFormatOptions.Mode.ALL_PROPERTIES_NECESSARY});
      try {
        JackyParsed parser = new JackyParsed();
        JackyInfra helper = new JackyInfra();
        // The allEncompassing checkbox state is passed to JsonCreator, and the target is the same
        // model that was checked above.
        JsonCreator creator = new JsonCreator(event.getData(MPSCommonDataKeys.MODEL), new ConvStdFormatters(options), dialog.allEncompassing.isSelected());
        VParent elem = parser.parse(helper.createParser(jSonContent));
        VObject rootObject = null;
        // For an array, only the first element becomes the root; [{"a":1},{"a":2}] yields a ROOT
        // built from {"a":1}. An empty array makes get(0) throw, and the catch below reports it.
        if (elem.isList()) {
          rootObject = (VObject) ((VList) elem).objects.get(0);
          rootObject.name = "ROOT";
        } else {
          // A top-level object keeps the name the parser gave it, so no ROOT renaming happens on
          // this path.
          rootObject = ((VObject)elem);
        }
        creator.create(rootObject);
      } catch (Exception e) {
        e.printStackTrace();
        JOptionPane.showMessageDialog(event.getData(MPSCommonDataKeys.FRAME), e.getMessage(), "Problem while parsing ... ", JOptionPane.ERROR_MESSAGE);
      }
    }
  }
  /**
   * The DTO concept is used only for the ROOT-name check, and PROPS.name uses the same
   * named-concept ids as the export action.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept dto = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
  }
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
