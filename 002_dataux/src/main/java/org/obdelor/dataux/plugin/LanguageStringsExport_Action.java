/*
 * Exports translatable strings as CSV. The action goes through the project's relevant models,
 * collects key/value pairs from six TransHelper sources per model, sorts them, writes each pair as
 * one CSV row and shows the result in a copy-paste dialog.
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
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.project.MPSProject;
import jetbrains.mps.workbench.action.ActionAccess;
import jetbrains.mps.workbench.action.BaseAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SModel;
import org.obdelor.objectflow.plugin.CopyPasteDialog;
import org.obdelor.objectflow.plugin.MoMdlAccess;
import org.obdelor.objectflow.runtime.CSVWriter;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;

public class LanguageStringsExport_Action extends BaseAction {
  private static final Icon ICON = null;

  public LanguageStringsExport_Action() {
    super("Werkbank - Language Translations export", "", ICON);
    // Not always visible, so the entry is hidden whenever collectActionData returns false.
    this.setIsAlwaysVisible(false);
    this.setActionAccess(ActionAccess.UNDO_PROJECT);
    this.updateInBackground(true);
  }

  public boolean isDumbAware() {
    return true;
  }

  /**
   * The action is available only when the event supplies both a frame and an MPS project; the
   * selection plays no part.
   */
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
    // collect translatable strings from all relevant models of the current project and show them as csv
    try {
      // The true argument is passed through to MoMdlAccess.relevantModels, which decides which of
      // the project's models are included.
      List<SModel> models = MoMdlAccess.relevantModels((MPSProject) event.getData(MPSCommonDataKeys.MPS_PROJECT), true);
      List<TransKeyVal> translations = ListSequence.fromList(new ArrayList<TransKeyVal>());
      for (SModel m : models) {
        // Progress goes to standard error, one line per model.
        System.err.println("Checking model " + SModelOperations.getModelName(m));
        // Each source's entries are added to the one shared list, in the order of the calls below.
        TransHelper.attachToList(translations, TransHelper.fromStati(m));
        TransHelper.attachToList(translations, TransHelper.fromIOFXObjects(m));
        TransHelper.attachToList(translations, TransHelper.fromUiLabels(m));
        TransHelper.attachToList(translations, TransHelper.fromMultiStrings(m));
        TransHelper.attachToList(translations, TransHelper.fromOldStringLiteralInFlagCommand(m));
        TransHelper.attachToList(translations, TransHelper.fromDataUX(m));
      }
      // we sort translations by the length of the keys and by the alphabetical order of the keys
      translations = ListSequence.fromList(translations).sort(new ISelector<TransKeyVal, Integer>() {
        public Integer select(TransKeyVal it) {
          return it.key.length();
        }
      }, true).alsoSort(new ISelector<TransKeyVal, String>() {
        public String select(TransKeyVal it) {
          return it.key;
        }
      }, true).toList();

      StringWriter sw = new StringWriter();
      CSVWriter write = new CSVWriter(sw);
      ListSequence.fromList(translations).visitAll(new IVisitor<TransKeyVal>() {
        public void visit(TransKeyVal it) {
          // Each entry becomes one CSV row through asArray.
          write.writeNext(it.asArray());
        }
      });
      CopyPasteDialog dialog = new CopyPasteDialog((MPSProject) event.getData(MPSCommonDataKeys.MPS_PROJECT), "Exported Strings for translation (csv)");
      // The CSV text is copied into the dialog before the writer is closed. Closing a StringWriter
      // does not change the text it already holds.
      dialog.myText.setText(sw.toString());
      try {
        sw.close();
      } catch (Throwable ignore) {
      }
      dialog.showDialog();
    } catch (NullPointerException npe) {
      JOptionPane.showMessageDialog((Component) event.getData(MPSCommonDataKeys.FRAME), "Null Pointer Exception \n" + OFXConsoleHelper.stackTrace2String(npe), "Problem while importing langstrings... ", JOptionPane.ERROR_MESSAGE);
    } catch (Throwable t) {
      JOptionPane.showMessageDialog((Component) event.getData(MPSCommonDataKeys.FRAME), t.getMessage(), "Problem while importing langstrings... ", JOptionPane.ERROR_MESSAGE);
    }
  }
}
