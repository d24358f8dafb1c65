package org.obdelor.h2forms.core;

import java.util.ArrayList;
import java.util.List;

import org.obdelor.dataux.runtime.core.IApplication;
import org.obdelor.dataux.runtime.toolkit.IToolkit_MainWindow;
import org.obdelor.objectflow.runtime.IOFXProblem;

/**
 * The single dialog or message box of a page. A dialog with buttons is modal: it stays until one
 * of its buttons is posted (NaviCrtl "message_ok" / "message_esc"). A dialog without buttons is
 * shown once and its callback runs as confirmed.
 */
public class H2Dialog {

  protected IToolkit_MainWindow.DlgType type;
  protected String title;
  protected String text;
  protected boolean toast;
  protected boolean reload;
  protected List<IOFXProblem> problems;
  protected List<DialogButton> buttons = new ArrayList<DialogButton>();
  IApplication.DlgRunnable runnable;

  public H2Dialog(IToolkit_MainWindow.DlgType aType, String aTitle, String aText, IApplication.DlgRunnable callback) {
    this(false, aType, aTitle, aText, callback);
  }

  public H2Dialog(boolean isToast, IToolkit_MainWindow.DlgType aType, String aTitle, String aText, IApplication.DlgRunnable callback) {
    this.toast = isToast;
    this.type = aType;
    this.title = aTitle;
    this.text = aText;
    this.runnable = callback;
  }

  /**
   * The problems become the lines of the text, e.g. "Value missing\nDate too late".
   */
  public H2Dialog(List<IOFXProblem> problemList, IApplication.DlgRunnable callback) {
    this(false, IToolkit_MainWindow.DlgType.ERROR_SMALL, null, null, callback);
    this.problems = problemList;
    StringBuilder sb = new StringBuilder();
    for (IOFXProblem p : problemList) {
      if (sb.length() > 0) sb.append("\n");
      sb.append(p.getSimpleUserText());
    }
    this.text = sb.toString();
  }

  /**
   * Asks the page to offer a reload, e.g. after the application was replaced by a new version.
   */
  public H2Dialog withReload() {
    this.reload = true;
    return this;
  }

  public void addButton(DialogButton button) {
    buttons.add(button);
  }

  public boolean isModalWithButtons() {
    return !buttons.isEmpty();
  }

  public boolean isCloseQuestion() {
    return type == IToolkit_MainWindow.DlgType.QUESTIONCLOSE_SMALL;
  }

  public boolean isToast() {
    return toast;
  }

  public boolean isReload() {
    return reload;
  }

  public boolean isError() {
    return type == IToolkit_MainWindow.DlgType.ERROR_SMALL || type == IToolkit_MainWindow.DlgType.ERROR_LARGE;
  }

  public IToolkit_MainWindow.DlgType getType() {
    return type;
  }

  public String getTitle() {
    return title;
  }

  public String getText() {
    return text;
  }

  public List<IOFXProblem> getProblems() {
    return problems;
  }

  public List<DialogButton> getButtons() {
    return buttons;
  }

  public IApplication.DlgRunnable getRunnable() {
    return runnable;
  }

  public void clearRunnable() {
    this.runnable = null;
  }

  @Override
  public String toString() {
    return "H2Dialog " + type + " '" + text + "' buttons " + buttons.size();
  }

  public static class DialogButton {
    public String label;
    public String naviCrtlCode;

    public DialogButton(String aLabel, String code) {
      this.label = aLabel;
      this.naviCrtlCode = code;
    }

    public String getLabel() {
      return label;
    }

    public String getNaviCrtlCode() {
      return naviCrtlCode;
    }
  }
}
