/*
 * Reads a translated CSV back into the project: doExecute opens a dialog for the text, and
 * readTranslations turns that text into TransKeyVal entries. importInto then passes that one list
 * to six TransHelper updates for each relevant model. Model names go to standard error as they are
 * processed, so the log shows how far an import got before a failure. A NullPointerException is
 * reported with its full stack trace, any other failure with its message only.
 */
package org.obdelor.dataux.plugin;

import au.com.bytecode.opencsv.CSVReader;
import java.io.StringReader;
import java.util.ArrayList;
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import org.obdelor.objectflow.plugin.CopyPasteDialog;

/**
 * Counterpart of LanguageStringsExport_Action: the translated CSV (key, info, translations) is
 * pasted into a copy-paste dialog and the translations are written into every relevant model of
 * the project, wherever the key is the current text.
 */
public class LanguageStringsImport_Action extends BaseAction {
  private static final Icon ICON = null;

  public LanguageStringsImport_Action() {
    super("Werkbank - Language Translations import", "", ICON);
    // Unlike the other actions here, this one is hidden, not just disabled, when collectActionData
    // refuses it.
    this.setIsAlwaysVisible(false);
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
      CopyPasteDialog dialog = new CopyPasteDialog((MPSProject) event.getData(MPSCommonDataKeys.MPS_PROJECT), "Paste translated strings (csv)");
      dialog.showDialog();
      // The text is read once showDialog has returned, and the parsed list is reused for every
      // model below.
      List<TransKeyVal> translations = readTranslations(dialog.myText.getText());
      for (SModel m : MoMdlAccess.relevantModels((MPSProject) event.getData(MPSCommonDataKeys.MPS_PROJECT), true)) {
        System.err.println("Updating model " + SModelOperations.getModelName(m));
        importInto(m, translations);
      }
    } catch (NullPointerException npe) {
      JOptionPane.showMessageDialog((Component) event.getData(MPSCommonDataKeys.FRAME), "Null Pointer Exception \n" + OFXConsoleHelper.stackTrace2String(npe), "Problem while importing langstrings... ", JOptionPane.ERROR_MESSAGE);
    } catch (Throwable t) {
      JOptionPane.showMessageDialog((Component) event.getData(MPSCommonDataKeys.FRAME), t.getMessage(), "Problem while importing langstrings... ", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * One entry per CSV row as written by the export; rows without key and info are skipped.
   */
  public static List<TransKeyVal> readTranslations(String csv) throws java.io.IOException {
    List<TransKeyVal> translations = ListSequence.fromList(new ArrayList<TransKeyVal>());
    CSVReader reader = new CSVReader(new StringReader(csv));
    // readAll loads every row at once; quoted cells may hold commas, so a row like k1,info,"a, b"
    // gives three cells.
    for (String[] row : reader.readAll()) {
      // fromArray answers null for a row it does not accept, and only non-null entries are kept.
      TransKeyVal kv = TransKeyVal.fromArray(row);
      if (kv != null) {
        ListSequence.fromList(translations).addElement(kv);
      }
    }
    reader.close();
    return translations;
  }

  /**
   * Writes the translations into the model, through the same places the export reads.
   */
  public static void importInto(SModel m, List<TransKeyVal> translations) {
    // Each update gets the same model and the full list, and they run in this order. An exception
    // in one skips the rest for this model and all later models.
    TransHelper.updateStati(m, translations);
    TransHelper.updateIOFXObjects(m, translations);
    TransHelper.updateUiLabels(m, translations);
    TransHelper.updateMultiStrings(m, translations);
    TransHelper.updateOldStringLiteralInFlagCommand(m, translations);
    TransHelper.updateDataUX(m, translations);
  }
}
