/*
 * Keeps, between requests, what the H2 main window needs to render one command container: its
 * form, title, adjust URL, color, notification and conclusion list. The command runtime sets each
 * of these through the toolkit interface, and the main window reads them back through the getters.
 * Prompts remember the UI that was current when they were shown, so that closing can give focus
 * back; tabs leave focus to the main window. The conclusion list is filtered for display and
 * searched by hash to map a posted button to its conclusion.
 */
package org.obdelor.h2forms.core;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.dataux.runtime.core.ICommandContainer;
import org.obdelor.dataux.runtime.toolkit.IToolkit_CommandContainerUi;
import org.obdelor.dataux.runtime.toolkit.IToolkit_Form;
import org.obdelor.h2forms.pebble.AbstractForm;
import org.obdelor.objectflow.runtime.OFXConclusionInformation;

/**
 * A tab or prompt of the H2 main window: the page form of one command container with its
 * conclusion buttons (NaviCrtl "conclusion_<hash>"). The main window renders the UI it was told
 * about last (addTab/focusTab); a prompt makes itself current when shown and hands back to the
 * UI current before it when closed.
 */
public class H2CommandContainerUi implements IToolkit_CommandContainerUi {

  /**
   * Prefix of the posted code; the rest is the conclusion's hash, as matched by
   * findEnabledConclusion.
   */
  public static final String CONCLUSION_CODE = "conclusion_";

  protected H2Application mainWindow;
  protected boolean tabWindow;
  protected boolean modalTab;
  protected boolean fullSize;
  protected ICommandContainer commandContainer;
  protected AbstractForm content;
  protected String title;
  protected String adjustUrl;
  protected String color;
  protected String notification;
  protected List<OFXConclusionInformation> conclusions = ListSequence.fromList(new ArrayList<OFXConclusionInformation>());
  /**
   * Set only when a prompt is shown and cleared on close, so a tab keeps it null.
   */
  protected IToolkit_CommandContainerUi shownBeforePrompt;

  public H2CommandContainerUi(H2Application appWin, boolean isTab, boolean isModalTab, boolean isFullSize) {
    this.mainWindow = appWin;
    this.tabWindow = isTab;
    this.modalTab = isModalTab;
    this.fullSize = isFullSize;
  }

  @Override
  public boolean isTabWindow() {
    return tabWindow;
  }

  @Override
  public boolean isModalTabWindow() {
    // A prompt is never a modal tab, whatever was passed as isModalTab.
    return tabWindow && modalTab;
  }

  public boolean isFullSize() {
    return fullSize;
  }

  @Override
  public void show(String windowTitle, IToolkit_Form form) {
    this.title = windowTitle;
    this.content = (AbstractForm) form;
    if (!tabWindow) {
      this.shownBeforePrompt = mainWindow.getCurrentCommandUI();
      mainWindow.focusTab(this);
    }
  }

  @Override
  public void close() {
    // Hands focus back only while this prompt is still the current UI; if another UI took over
    // meanwhile, that UI keeps the focus.
    if (!tabWindow && mainWindow.getCurrentCommandUI() == this) {
      mainWindow.focusTab(shownBeforePrompt);
    }
    this.shownBeforePrompt = null;
    this.content = null;
  }

  @Override
  public void setCommandContainer(ICommandContainer container) {
    this.commandContainer = container;
  }

  public ICommandContainer getCommandContainer() {
    return commandContainer;
  }

  @Override
  public void setContent(IToolkit_Form form) {
    this.content = (AbstractForm) form;
  }

  public AbstractForm getContent() {
    return content;
  }

  @Override
  public void adjustWindowTitle(String windowTitle) {
    this.title = windowTitle;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public void setAdjustUrl(String url) {
    this.adjustUrl = url;
  }

  public String getAdjustUrl() {
    return adjustUrl;
  }

  @Override
  public void setColor(String aColor) {
    this.color = aColor;
  }

  public String getColor() {
    return color;
  }

  @Override
  public void setNotification(String text) {
    this.notification = text;
  }

  public String getNotification() {
    return notification;
  }

  @Override
  public void setConclusions(List<OFXConclusionInformation> infos, List<String> globalHotkeys) {
    // Keeps the given list itself; setConclusions and reevalConclusions both replace it whole.
    this.conclusions = infos;
  }

  @Override
  public void reevalConclusions(List<OFXConclusionInformation> infos) {
    this.conclusions = infos;
  }

  /**
   * The buttons to show; a disabled conclusion that hides when disabled is left out.
   */
  public List<OFXConclusionInformation> getVisibleConclusions() {
    // For example, a disabled conclusion with hideWhenDisabled is left out, while a disabled one
    // without it stays; enabled ones always stay.
    return ListSequence.fromList(conclusions).where(c -> c.enabled || !c.hideWhenDisabled).toList();
  }

  /**
   * The enabled conclusion posted as "conclusion_<hash>", else null.
   */
  public OFXConclusionInformation findEnabledConclusion(int hash) {
    // Returns null if no conclusion matches; a disabled conclusion never matches, even with the
    // right hash.
    return ListSequence.fromList(conclusions).findFirst(c -> c.enabled && c.conclusionHashCode == hash);
  }

  @Override
  public void delayedRequestFocus() {
  }

  @Override
  public void delayedAfterFullUiInitialized() {
  }

  @Override
  public String toString() {
    // For example, "H2CommandContainerUi prompt 'Save'"; before show the title prints as null.
    return "H2CommandContainerUi " + (tabWindow ? "tab" : "prompt") + " '" + title + "'";
  }
}
