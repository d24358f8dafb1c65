/*
 * Runs one command inside a UI container, from start to close. bg_fg_initContainer runs the
 * command's init and first page init, then hands an OpenUiEvent to receiveAndProcess so the page
 * pane, selection controller and conclusion buttons are built in a later step. fg_doConclusion
 * executes page conclusions, bg_fg_initPage and fg_setupUiAfterPageInit handle page changes and
 * reloads, and fg_closeUiAndContainer releases everything and publishes a GlobalCmdTermEvent.
 * Steps pass control through events instead of calling each other directly. They share command,
 * currentConclusions with its parallel currentConclusionInfos, currentPagePaneSelCrtl and
 * currentProblems. Successor commands replace command in place and keep the predecessor, and the
 * locking topic on the event bus exchanges lock requests between instances.
 */
package org.obdelor.dataux.runtime.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import mjson.Json;

import org.obdelor.dataux.runtime.genspecifications.IGenPagePane;
import org.obdelor.dataux.runtime.toolkit.IToolkit_CommandContainerUi;
import org.obdelor.dataux.runtime.toolkit.IToolkit_Form;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.dataux.runtime.utils.MoWareTranslations;
import org.obdelor.javaxbus.ConsumerHandler;
import org.obdelor.objectflow.runtime.IOFXCmdModule;
import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXDynCmdParams;
import org.obdelor.objectflow.runtime.IOFXEntity;
import org.obdelor.objectflow.runtime.IOFXPage;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSelection;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.MoVersion;
import org.obdelor.objectflow.runtime.OFXAbortedException;
import org.obdelor.objectflow.runtime.OFXChangePageException;
import org.obdelor.objectflow.runtime.OFXCommandDisabledReason;
import org.obdelor.objectflow.runtime.OFXConclusionInformation;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXProblem;
import org.obdelor.objectflow.runtime.OFXShutDownSessionException;
import org.obdelor.objectflow.runtime.OFXSuccessorCommandConfig;
import org.obdelor.objectflow.runtime.Selection;

/**
 * Registered on the toolkit event bus under the topic "locking" while locking is active, which is
 * why it implements ConsumerHandler.
 */
public abstract class CommandContainer implements ICommandContainer, ConsumerHandler {
  /**
   * Hash used for the ESC entry in currentConclusionInfos and returned for the auto conclusion
   * name "OFX_USER_CANCEL". fg_doConclusion handles it as a cancel before any page conclusion is
   * searched.
   */
  public static final int ESC_CONCLUSION_CODE = 0;
  public static final String ESC_CONCLUSION_ICON_NAME = "arrow_back";
  /**
   * Hash that fg_doConclusion maps to the conclusion whose hotkey is "UPD". It also marks the call
   * as a dynamic update, so a page change it triggers is not moved to the background.
   */
  public static final int UPDATE_CONCLUSION_CODE = 1;
  protected IToolkit_UiFactory uiFactory;
  protected IApplication app;
  protected IWindowController windowCrtl;
  protected IOFXCommand command;
  protected Object[] cmdParams;
  protected IOFXCommand predecessorCommand;
  protected Object[] predecessorCmdParams;
  /**
   * Set from the start event and replaced with the session's current command name when a successor
   * starts. It is the key for every log call and the value of toString.
   */
  protected String fullCmdNameAndSuccessor;
  protected String sessId;
  protected String cmdStartDescription;
  protected int langIndex;
  /**
   * Set only by fg_closeUiAndContainer. The fg_ entry points check it and return early, logging
   * when a late request arrives.
   */
  protected boolean containerClosed;
  protected long containerClosedTimestamp;
  /**
   * After init this is true only for search and graph owner commands. It becomes false when a
   * child termination aborts or fails, and on close.
   */
  protected boolean isStillOkayAsParentForMultiExecution;
  protected CommandContainer parentCommandContainer;
  protected String windowTitle;
  protected String adjustedUrl;
  /**
   * Page index seen at the last page init. bg_fg_initPage compares it with the command's index to
   * tell a reload from a page change.
   */
  private int currentPageIndex;
  /**
   * Problems waiting to be shown on the next pane setup. After they are handed to the pane they
   * are replaced by a new empty list, so each problem is shown once.
   */
  private List<IOFXProblem> currentProblems;
  private String currentPageTitle;
  private String currentLockingMessage;
  /**
   * Objects returned by initCurrentPage. In no-UI mode the class of the first one chooses the
   * selection controller type.
   */
  private List<?> currentBoundObjects;
  private String currentUIColor;
  /**
   * Parallel to currentConclusions shifted by one. Index 0 is always the ESC entry and index i+1
   * describes conclusion i, which fg_reevalConclusions relies on.
   */
  protected List<OFXConclusionInformation> currentConclusionInfos;
  protected List<IOFXPage.IOFXPageConclusion> currentConclusions;
  private IGenPagePane currentGenPagePane;
  protected IToolkit_CommandContainerUi commandUI;
  protected PagePaneSelCrtl currentPagePaneSelCrtl;
  /**
   * Collects selections while the command initializes a page or handles a termination. It is
   * cleared before each such call and then transferred into the current selection controller.
   */
  protected PagePaneSelectionRecorder selRecorder;
  /**
   * initialize sets it false, and only setAutoConclusionMode_NoUi turns it on. When it is true no
   * pane or command UI is created and conclusions are only tracked.
   */
  protected boolean autoConclusionMode_NoUi;
  /**
   * Kept across successors. Only a non-successor ORs its own modal flag into it, so a successor
   * inherits the predecessor's value.
   */
  protected boolean commandRequestedModalTab;
  // e-brain edition specific stuff
  protected boolean ebLockingActive;
  protected long ebLockRequestedTimestamp;
  /**
   * Lower-cased names of the locks this container requested. isRelevantLock compares incoming lock
   * names against them.
   */
  private List<String> ebLocksHold;

  /**
   * Must run before bg_fg_initContainer, because that method reads uiFactory, app,
   * parentCommandContainer and selRecorder. The parent is cast to CommandContainer: a null parent
   * stays null, while a parent of another ICommandContainer type throws ClassCastException.
   */
  public void initialize(IToolkit_UiFactory fact, IApplication crtl, IWindowController win, ICommandContainer parent, BasisCmdStart startEvent, String aSessId) {
    uiFactory = fact;
    app = crtl;
    windowCrtl = win;
    // Graph edit commands read their parent's color from this field during init, so it must point
    // at the owning container for them.
    parentCommandContainer = (CommandContainer) parent;
    containerClosed = false;
    currentUIColor = null;
    fullCmdNameAndSuccessor = startEvent.getCommandName();
    sessId = aSessId;
    windowTitle = startEvent.getLabelText();
    isStillOkayAsParentForMultiExecution = true;
    commandRequestedModalTab = false;
    autoConclusionMode_NoUi = false;
    ebLockingActive = false;
    selRecorder = new PagePaneSelectionRecorder();
  }

  /**
   * True from the moment prepareSuccessorExecution stores the previous command until
   * fg_closeUiAndContainer clears predecessorCommand.
   */
  public boolean isSuccessor() {
    return this.predecessorCommand != null;
  }

  @Override
  public boolean isAutoConNoUi() {
    return autoConclusionMode_NoUi;
  }

  /**
   * Turns the mode on and always reports true. There is no way to turn it off again short of
   * calling initialize.
   */
  public boolean setAutoConclusionMode_NoUi() {
    autoConclusionMode_NoUi = true;
    return true;
  }

  /******************************************************************************
              Guard methods
  *******************************************************************************/

  protected void fg_conclusionKey(KeyEvent ev) throws Exception {
    // Keys are checked in a fixed order: the two debug keys first, then conclusion hotkeys, and
    // only if nothing matched is the key passed on to the page. A closed container ignores keys
    // entirely.
    if (containerClosed) {
      return;
    }
    boolean processed = false;
    if ("DBG_GRAPH".equals(ev.getKey())) {
      // Opens the graph debugger with the loaded objects and controller description of the current
      // page.
      String controllerInfo = currentPagePaneSelCrtl.getControllersInfo();
      windowCrtl.showGraphDebugger(currentPagePaneSelCrtl.getLoadedList(), controllerInfo);
      processed = true;
    } else if ("DBG_SESSION".equals(ev.getKey())) {
      windowCrtl.showBigInformationDialog("SESSION DEBUGGER" + "\n\n" + "Your session is currently in the following state:" + "\n\n" + command.getCommandSession().toString(), null);
      processed = true;
    } else {
      // conclusion hotkeys - only without modifier
      for (OFXConclusionInformation info : currentConclusionInfos) {
        // Only the first enabled entry whose hotkey matches fires, and only without a modifier. A
        // disabled match or a modified key falls through to the page handler below.
        if (!ev.isWithModifier() && ev.getKey().equals(info.hotkey) && info.enabled) {
          processed = true;
          fg_doConclusion(info.conclusionHashCode);
          break;
        }
      }
    }

    // give hotkeys from page
    if (!processed) {
      currentPagePaneSelCrtl.onGlobalKeyPressEvent(ev.getKey());
    }
  }

  /**
   * Drives the start of a command. It checks the session and successor rules, computes language,
   * color and locks, runs initCommand, settles the window title, and then either starts a
   * successor, closes a command that already terminated, or initializes the first page and
   * requests the UI. Each failure path posts a close or cancel event and returns at once, so later
   * steps never run on a failed command.
   */
  protected void bg_fg_initContainer(InitCmdEvent ev) {
    cmdParams = ev.getParams();
    command = ev.getCommand();
    cmdStartDescription = ev.paramInfo();
    // Every later step reads the session through getSession, so a command without a session is
    // closed here with an exception event.
    if (command.getCommandSession() == null) {
      receiveAndProcess(new CloseCntrExInfoEvent(new RuntimeException("Configuration/Programming Error - no session provided for command.")));
      return;
    }
    // Only one successor level is supported. A successor that itself declares a successor is
    // closed instead of being run.
    if (command.hasSuccessorCommand() && this.isSuccessor()) {
      receiveAndProcess(new CloseCntrExInfoEvent(new RuntimeException("Command has a successor and is run as successor, this is not supported by the runtime.")));
      return;
    }
    
    this.langIndex = getSession().getUserEnvironment().getLangIndex();

    // Only search and graph owner commands may serve as parent for a multi execution.
    isStillOkayAsParentForMultiExecution = this.command.isCommandType(IOFXCommand.OFXCmdTyp.SEARCH_CMD, IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD, IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD_MODAL);

    // A successor keeps the predecessor's telemetry count, modal flag and color, so none of these
    // are recomputed for it.
    if (!isSuccessor()) {
      // form successors the "modal on" flag is an *or* of predec+succ
      commandRequestedModalTab |= this.command.isCommandType(IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD_MODAL);

      app.getAppTelemetrics().incCommands();

      // A graph edit takes the color of its parent container. If the parent has none, the module
      // default below applies.
      if (this.command.isCommandType(IOFXCommand.OFXCmdTyp.GRAPH_EDIT_CMD)) {
        currentUIColor = parentCommandContainer.currentUIColor;
      }
      if (currentUIColor == null) {
        currentUIColor = this.uiFactory.getModuleByInstanceName(MoVersion.getCmdModuleInstanceName(command.getCommandFqName())).getCommandDefaultColor(this.command.getCommandFqName());
      }
    }

    // Locks are requested only for writable sessions, and only when the command names at least one
    // non-null lock and the application enables this locking.
    if (!this.command.getCommandSession().isReadOnly()) {
      List<String> locks = command.getLockNecessaryLockNames();
      locks = ListSequence.fromList(locks).where(item -> item != null).toList();
      if (ListSequence.fromList(locks).count() > 0 && app.isEbLockingForThisInstance()) {
        this.ebLockingActive = true;
        ebLocksHold = ListSequence.fromList(new ArrayList<String>());
        uiFactory.getEventBus().register(this, "locking");

        // Builds a comma list with a trailing separator. For example, locks "A" and "B" give "A,
        // B, ", which isRelevantLock splits and trims, skipping the empty last part.
        String lockName = "";
        for (String lock : locks) {
          lockName += lock + ", ";
          ListSequence.fromList(ebLocksHold).addElement(lock.toLowerCase());
        }

        // createLockJson writes the field ebLockRequestedTimestamp into "requestTimestamp", so the
        // field must be set before the request is published.
        ebLockRequestedTimestamp = System.currentTimeMillis();

        // The container's hashCode travels as "containerHash" and is also part of
        // lockingInstanceName, which lets this instance recognise and skip its own requests.
        uiFactory.getEventBus().publish("locking", createLockJson(lockName, ebLockRequestedTimestamp, this.hashCode()).set("type", "requestLock"));
      }
    }

    // currentLockingMessage is set by fg_showLockInfo when another user holds the lock. Without a
    // UI nobody can see the read-only notice, so the command is cancelled with that message added
    // to the session problems.
    if (isAutoConNoUi() && currentLockingMessage != null) {
      List<IOFXProblem> problems = getSession().getAndclearProblemState();
      ListSequence.fromList(problems).addElement(new OFXProblem(currentLockingMessage, null, null));
      receiveAndProcess(new CancelAndClose(problems));
      return;
    }

    try {
      // Cleared before initCommand so that problems from an earlier run are not shown on the first
      // page.
      this.currentProblems = ListSequence.fromList(new ArrayList<IOFXProblem>());
      command.initCommand();
    } catch (OFXAbortedException aborted) {
      receiveAndProcess(new CancelAndClose(getSession().getAndclearProblemState()));
      return;
    } catch (Exception ex) {
      receiveAndProcess(new CloseCntrExInfoEvent(ex));
      return;
    }

    this.adjustedUrl = command.getAdjustedCmdUrl();

    // A label text from the start event wins over the command's short title.
    if (this.windowTitle == null) {
      this.windowTitle = command.getCommandTitleShort();
    }
    // For a first command, an ADD_ON title is appended and any other non-null title replaces the
    // current one. For example, "Orders" with ADD_ON "42" becomes "Orders 42". A successor changes
    // the title only with FORCE_OVERWRITE.
    if (!isSuccessor()) {
      String addOnTitle = command.getWindowTitle();
      if (addOnTitle != null && command.getWindowTitleType() == IOFXCommand.OFXWindowTitleType.ADD_ON) {
        this.windowTitle = this.windowTitle + " " + addOnTitle;
      } else if (addOnTitle != null) {
        this.windowTitle = addOnTitle;
      }
    } else {
      if (command.getWindowTitleType() == IOFXCommand.OFXWindowTitleType.FORCE_OVERWRITE && command.getWindowTitle() != null) {
        this.windowTitle = command.getWindowTitle();
      }
    }

    // A command can be ready for its successor straight after init, and then no page of its own is
    // shown.
    if (command.hasSuccessorCommand() && command.isReadyForSuccessor()) {
      prepareSuccessorExecution();
      return;
    }
    
    // A command that terminated during init closes without ever opening a UI.
    if (command.isTerminatedOk()) {
      receiveAndProcess(new CloseCntrCmdTermedEvent("no pages, term ok"));
      return;
    }
    if (command.isUserCancelTerminated()) {
      receiveAndProcess(new CloseCntrCmdTermedEvent("user canceled due to RO-session and no page present"));
      return;
    }
     
    // Recorded so the next bg_fg_initPage can tell whether the page changed.
    this.currentPageIndex = command.getCurrentPageIndex();
    try {
      selRecorder.clear();
      this.currentBoundObjects = command.initCurrentPage(selRecorder);
      this.currentProblems = getSession().getAndclearProblemState();
    } catch (OFXAbortedException ex) {
      List<IOFXProblem> problems = getSession().getAndclearProblemState();
      if (isAutoConNoUi()) {
        // TODO: to test - yet untested
        receiveAndProcess(new CancelAndClose(problems));
        return;
      }
      this.currentBoundObjects = ListSequence.fromList(new ArrayList<Object>());
      this.currentProblems = problems;
    } catch (Exception ex) {
      receiveAndProcess(new CloseCntrExInfoEvent(ex));
      return;
    }

    // Also updates scopes, which is why it runs after the page objects are loaded.
    currentPageTitle = command.calcCurrentPageDynamicTitleAndScopes();

    // warning in case the session is dirty after the first page init
    if (this.command.isCommandType(IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD, IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD_MODAL) && !getSession().inSuccessorPattern() && getSession().isDirty()) {
      app.logAppWarning(fullCmdNameAndSuccessor, sessId, "org.obdelor.App", "DIRTY_SESSION (not shared) after cmd init + page init", null);
    }

    // The UI is not built here. An OpenUiEvent is handed to receiveAndProcess, and the UI is built
    // when that event is processed.
    receiveAndProcess(new OpenUiEvent());
  }

  private IGenPagePane instantiateNewGenPagePane() {
    // The pane class name is derived from the command's current page index, so this must run after
    // the command has moved to the new page.
    String currentPagePaneFqName = command.calcCurrentPagePaneFqName(command.getCurrentPageIndex());
    IGenPagePane pane = uiFactory.createGenPagePaneByFqName(currentPagePaneFqName);
    // A missing pane is a hard error, and the caller's exception handling decides how the
    // container closes.
    if (pane == null) {
      throw new RuntimeException("Form " + currentPagePaneFqName + " for Command " + command.getCommandFqName() + " not found (null). Recompile complete solution? ");
    }
    return pane;
  }

  /**
   * Replaces the selection controller and fills the new pane: old controller cleared, new
   * controller created, pane initialized, read-only applied, heading and pending problems set, and
   * finally conclusion buttons rebuilt and handed to commandUI. commandUI must already exist when
   * this runs.
   */
  private void setupNewInitializedGenPagePane() {
    if (currentPagePaneSelCrtl != null) {
      // Releases the previous page's controller before it is replaced.
      currentPagePaneSelCrtl.gcClear();
    }
    currentPagePaneSelCrtl = new PagePaneSelCrtl(this, uiFactory.getPlatform(), currentGenPagePane, currentGenPagePane.getPagePaneType(), langIndex);

    currentGenPagePane.initializeGenPagePane(currentPagePaneSelCrtl, uiFactory);
    if (command.getCommandSession().isReadOnly()) {
      currentPagePaneSelCrtl.forceNotEditable();
    }

    // A blank or whitespace-only title leaves the pane's own heading unchanged.
    if (currentPageTitle != null && !currentPageTitle.trim().equals("")) {
      currentGenPagePane.setHeading(currentPageTitle);
    }
    // Pending problems get resolve actions, are shown on the pane and flagged on the UI, and are
    // then dropped so they are not shown again.
    if (ListSequence.fromList(this.currentProblems).count() > 0) {
      this.configureProblemsWithAResolveAction(this.currentProblems);
      currentGenPagePane.setProblems(this.currentProblems);
      receiveAndProcess(new FlagOnUiEvent(this.currentProblems));
      this.currentProblems = ListSequence.fromList(new ArrayList<IOFXProblem>());
    }

    // Arrays.asList gives a fixed-size view, so this list is read and indexed but never grown.
    currentConclusions = Arrays.asList(command.getCurrentPageConclusions(currentGenPagePane));
    currentConclusionInfos = new ArrayList<OFXConclusionInformation>();
    OFXConclusionInformation escInfo;

    // With no page conclusions, or in a search command, the ESC button is labelled as close.
    // Otherwise it gets the ESC label. In both cases it is enabled unless the command has NO_ESC.
    if (currentConclusions.size() == 0 || isDocumentSearch()) {
      escInfo = new OFXConclusionInformation(ESC_CONCLUSION_CODE, uiFactory.getSystemLabel(this.langIndex, MoWareTranslations.Key.CLOSE_BUTTON), ESC_CONCLUSION_ICON_NAME, "ESC", false);
    } else {
      escInfo = new OFXConclusionInformation(ESC_CONCLUSION_CODE, uiFactory.getSystemLabel(this.langIndex, MoWareTranslations.Key.ESC_BUTTON), ESC_CONCLUSION_ICON_NAME, "ESC", false);
    }
    escInfo.enabled = !command.hasOption(IOFXCommand.OFXCmdOptions.NO_ESC);
    currentConclusionInfos.add(escInfo);

    // Each button is keyed by its conclusion's hashCode, which fg_doConclusion later uses to find
    // the conclusion. Text, icon, hotkey and hide-when-disabled all come from the platform's label
    // data.
    for (int i = 0; i < currentConclusions.size(); i++) {
      IOFXPage.IOFXPageConclusion curCon = currentConclusions.get(i);
      String buttonText = uiFactory.getTransProvider().translateSingle(this.langIndex, uiFactory.getPlatform().getTextForLabel(curCon.getLabelName()));
      OFXConclusionInformation info = new OFXConclusionInformation(curCon.hashCode(), buttonText, uiFactory.getPlatform().getIconForLabel(curCon.getLabelName()), uiFactory.getPlatform().getHotKeyForLabel(curCon.getLabelName()),
          uiFactory.getPlatform().isHideOnDisabledForLabel(curCon.getLabelName()));
      currentConclusionInfos.add(info);
    }
    commandUI.setConclusions(currentConclusionInfos, currentPagePaneSelCrtl.getGlobalHotkeys());
  }

  /**
   * No-UI counterpart of setupNewInitializedGenPagePane. It needs at least one bound object,
   * because the controller type is the class of the first one, and it builds conclusion infos
   * without passing them to any UI.
   */
  private void setupNewPageWithoutUI() {
    if (currentPagePaneSelCrtl != null) {
      currentPagePaneSelCrtl.gcClear();
    }
    currentPagePaneSelCrtl = new PagePaneSelCrtl(this, uiFactory.getPlatform(), null, ListSequence.fromList(this.currentBoundObjects).getElement(0).getClass(), langIndex);
    if (command.getCommandSession().isReadOnly()) {
      currentPagePaneSelCrtl.forceNotEditable();
    }

    currentConclusions = Arrays.asList(command.getCurrentPageConclusions(currentGenPagePane));
    currentConclusionInfos = new ArrayList<OFXConclusionInformation>();
    OFXConclusionInformation escInfo;
    // Here the ESC entry always uses the ESC label, and each conclusion entry is created with
    // hide-on-disabled set to true.
    escInfo = new OFXConclusionInformation(ESC_CONCLUSION_CODE, uiFactory.getSystemLabel(this.langIndex, MoWareTranslations.Key.ESC_BUTTON), ESC_CONCLUSION_ICON_NAME, "ESC", false);
    escInfo.enabled = !command.hasOption(IOFXCommand.OFXCmdOptions.NO_ESC);
    currentConclusionInfos.add(escInfo);

    for (int i = 0; i < currentConclusions.size(); i++) {
      IOFXPage.IOFXPageConclusion curCon = currentConclusions.get(i);
      String buttonText = uiFactory.getTransProvider().translateSingle(this.langIndex, uiFactory.getPlatform().getTextForLabel(curCon.getLabelName()));
      OFXConclusionInformation info = new OFXConclusionInformation(curCon.hashCode(), buttonText, uiFactory.getPlatform().getIconForLabel(curCon.getLabelName()), uiFactory.getPlatform().getHotKeyForLabel(curCon.getLabelName()), true);
      currentConclusionInfos.add(info);
    }
  }

  /**
   * Copies the enabled state of each conclusion into its info at index i+1, leaving index 0 for
   * ESC. Then the UI, when present, and the application menus and tiles are re-evaluated.
   */
  protected void fg_reevalConclusions() {
    boolean scanConclusionPresent = false;

    for (int i = 0; i < currentConclusions.size(); i++) {
      currentConclusionInfos.get(i + 1).enabled = currentConclusions.get(i).isEnabled();
      if ("UPD".equals(currentConclusionInfos.get(i + 1).hotkey)) {
        scanConclusionPresent = true;
      }
    }
    // When another user holds the lock, ESC is enabled even if the command set NO_ESC, so the user
    // can always leave the read-only command.
    if (getSession().isLockedByOtherUser()) {
      currentConclusionInfos.get(0).enabled = true;
    }

    if (!isAutoConNoUi()) {
      commandUI.reevalConclusions(currentConclusionInfos);
    }
    this.app.reevalEnabledInMenusAndTiles();
  }

  /**
   * Optionally brings the tab to the front and reloads views when the toolkit asks for reload on
   * tab change. Focus is requested before the two after-init hooks run.
   */
  protected void fg_requestFocusAndFinalAfterEventOnCurrentForm(boolean bringTabToForeGround) {
    if (bringTabToForeGround) {
      windowCrtl.focusTab(this, commandUI);
    }
    if (uiFactory.getReloadOnTabChange()) {
      currentPagePaneSelCrtl.reloadViews();
    }
    commandUI.delayedRequestFocus();
    currentPagePaneSelCrtl.preDelayedAfterFullUiInitialized();
    commandUI.delayedAfterFullUiInitialized();
  }

  /**
   * Builds or reuses the command UI and shows the first page. A successor reuses its predecessor's
   * commandUI and only replaces the content. A fresh command gets a prompt UI for graph edits or a
   * tab UI otherwise. In no-UI mode only the controller and conclusion infos are set up.
   */
  protected void fg_openUserInterface() throws Exception {
    boolean successorCanUseUiFromPredecessor = isSuccessor() && commandUI != null;
    if (!isAutoConNoUi()) {
      currentGenPagePane = instantiateNewGenPagePane();
      if (!successorCanUseUiFromPredecessor) {
        if (this.command.isCommandType(IOFXCommand.OFXCmdTyp.GRAPH_EDIT_CMD)) {
          // A prompt is opened at full size when the command asks for full-size wizard UIs or the
          // pane needs the maximum available space.
          boolean fullSize = this.command.wizzardWithFullSizeUis() || currentGenPagePane.pageNeedsMaxAvailableSpace();
          commandUI = uiFactory.createPromptContainerUi(app.getMainWindowImpl(), fullSize);
        } else {
          commandUI = uiFactory.createTabContainerUi(app.getMainWindowImpl(), commandRequestedModalTab);
        }
      }
      commandUI.setCommandContainer(this);
      // A lock notice stored before the UI existed is shown once the UI is there.
      if (currentLockingMessage != null && !currentLockingMessage.equals("")) {
        commandUI.setNotification(currentLockingMessage);
      }

      // Must run after commandUI is assigned, since it passes the conclusion buttons to commandUI.
      setupNewInitializedGenPagePane();

      // The reused UI keeps its window, so the new pane is rooted and set as content. The title
      // changes only under FORCE_OVERWRITE.
      if (successorCanUseUiFromPredecessor) {
        IToolkit_Form frm = currentGenPagePane.getPagePaneToolkitImpl();
        frm.rootForm();
        commandUI.setContent(frm);
        if (this.command.getWindowTitleType() == IOFXCommand.OFXWindowTitleType.FORCE_OVERWRITE) {
          commandUI.adjustWindowTitle(this.windowTitle);
        }
      } else {
        if (this.adjustedUrl != null) {
          commandUI.setAdjustUrl(this.adjustedUrl);
        }
        windowCrtl.showCommandContainerUI(this, commandUI, windowTitle, currentGenPagePane.getPagePaneToolkitImpl());
      }
    } else {
      setupNewPageWithoutUI();
    }

    // The bound objects are registered with the controller in every mode, including no-UI.
    currentPagePaneSelCrtl.addLoadedListReference(currentBoundObjects);

    if (!isAutoConNoUi()) {
      // Selections recorded during the first page init are applied once the controller exists.
      selRecorder.transferSelections(this.currentPagePaneSelCrtl);

      // A color computed by the pane from the selection of its own type replaces the container
      // color. A null result keeps the inherited or default color.
      String color = currentGenPagePane.calcUiColor(currentPagePaneSelCrtl.getSelection(this.currentGenPagePane.getPagePaneType(), false).getObjectOrNull());
      if (color != null) {
        this.currentUIColor = color;
      }
      if (currentUIColor != null) {
        commandUI.setColor(currentUIColor);
      }
      fg_requestFocusAndFinalAfterEventOnCurrentForm(false);
    }
  }

  /**
   * Closes after a failure. A command not yet cancelled gets a final cancel conclusion with the
   * exception, and then the UI and container close. Any Throwable on the way is logged and never
   * rethrown, and a second close request on a closed container is logged only.
   */
  protected void fg_ensureTerminatedAndCloseContainer(Exception x) {
    try {
      if (containerClosed) {
        app.logFrmwrkProblem(fullCmdNameAndSuccessor, sessId, "org.obdelor.App", "CommandContainer.fg_ensureTerminatedExceptionConclusionAndCloseContainer() container already closed, but closing requested with ex.", OFXConsoleHelper.stackTrace2String(x));
        return;
      }
      if (!command.isTerminatedCancel()) {
        command.doFinalCancelConclusion(null, x);
      }
      // Only an OFXShutDownSessionException counts as a session shutdown, which makes a closing
      // graph edit ask for its graph owner to be killed.
      fg_closeUiAndContainer(x instanceof OFXShutDownSessionException);
    } catch (Throwable t) {
      app.logFrmwrkProblem(fullCmdNameAndSuccessor, sessId, "org.obdelor.App", "CommandContainer.fg_ensureTerminatedExceptionConclusionAndCloseContainer() Ex while closing command.", OFXConsoleHelper.stackTrace2String(t));
    }
  }

  /**
   * Runs the final conclusion for either a user cancel or a cancel carrying problems, then closes.
   * A failing conclusion is logged and does not stop the close.
   */
  protected void fg_cancelAndClose(boolean userCancelRequested, List<IOFXProblem> problems) {
    if (containerClosed) {
      app.logFrmwrkProblem(fullCmdNameAndSuccessor, sessId, "org.obdelor.App", "CommandContainer.fg_cancelAndClose() requested, but container already closed. (user_cancel " + userCancelRequested + " / " + problems + ")", OFXConsoleHelper._____organizeCurrentStacktrace_____());
      return;
    }
    try {
      if (userCancelRequested) {
        command.doFinalUserCancelConclusion();
      } else if (!command.isTerminatedCancel()) {
        // A command already in cancel state is not cancelled a second time.
        command.doFinalCancelConclusion(problems, null);
      }
    } catch (Exception ex) {
      app.logAppProblem(fullCmdNameAndSuccessor, sessId, "org.obdelor.App", ex, "CommandContainer.fg_cancelAndClose() ex in cmd while closing. (user_cancel " + userCancelRequested + " / " + problems + ")");
    }

    try {
      // even on exception the container and ui is shutdown
      fg_closeUiAndContainer(false);
    } catch (Exception ex) {
      app.logFrmwrkProblem(fullCmdNameAndSuccessor, sessId, "org.obdelor.App", ex, "CommandContainer.fg_cancelAndClose() frmwrk ex in fg_closeUiAndContainer(false). (user_cancel " + userCancelRequested + " / " + problems + ")");
      // reset e-brain locking data (just in case)
      this.ebLockingActive = false;
      this.ebLocksHold = ListSequence.fromList(new ArrayList<String>());
    }
  }

  /**
   * Runs the conclusion whose hashCode equals ccHash, or ESC for 0 and the "UPD" conclusion for 1.
   * It saves and validates the forms when the conclusion requires it, then executes it, and
   * finally switches to a successor, closes, shows abort problems, changes page, or reloads the
   * same page.
   */
  protected void fg_doConclusion(int ccHash) throws Exception {
    // Captured before ccHash is remapped below, because the remapped hash no longer shows that an
    // update triggered the call.
    boolean wasDynamicUpdateConclusion = ccHash == UPDATE_CONCLUSION_CODE;

    if (containerClosed) {
      app.logFrmwrkProblem(fullCmdNameAndSuccessor, sessId, "org.obdelor.App", "CommandContainer.fg_doConclusion() hash " + ccHash + " but container already closed!", OFXConsoleHelper._____organizeCurrentStacktrace_____());
      return;
    }
    // When checkForAppParDeploymentForward returns true, the conclusion is dropped without any
    // action.
    if (app.checkForAppParDeploymentForward()) {
      return;
    }

    // ESC on a graph owner with a dirty writable session, and a UI present, goes through
    // CancelAndClose. Every other ESC posts an immediate user cancel.
    if (ccHash == ESC_CONCLUSION_CODE) {
      if (this.command.isCommandType(IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD, IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD_MODAL) && this.command.getCommandSession().isDirty() && !this.command.isCurrentlyReadOnlySession() && !isAutoConNoUi()) {
        receiveAndProcess(new CancelAndClose());
        return;
      }
      receiveAndProcess(new CancelAndCloseImmediately(true, "USER_CANCEL"));
      return;
    }
    // If no entry has the hotkey "UPD", ccHash stays 1 and is then searched among the conclusion
    // hashes like any other value.
    if (ccHash == UPDATE_CONCLUSION_CODE) {
      for (OFXConclusionInformation info : currentConclusionInfos) {
        if ("UPD".equals(info.hotkey)) {
          ccHash = info.conclusionHashCode;
          break;
        }
      }
    }
    IOFXPage.IOFXPageConclusion conclusionToExecute = null;
    // The first conclusion with a matching hashCode is used. An unknown hash raises a runtime
    // exception below.
    for (IOFXPage.IOFXPageConclusion c : currentConclusions) {
      if (c.hashCode() == ccHash) {
        conclusionToExecute = c;
        break;
      }
    }
    if (conclusionToExecute == null) {
      throw new RuntimeException("TEC Problem: conclusion ccHash " + ccHash + " not found in " + currentConclusions + " (contclsd? " + containerClosed + ")");
    }

    // A conclusion disabled because another user holds the lock cancels the command with a lock
    // message instead of raising an error.
    if (!conclusionToExecute.isEnabled() && getSession().isLockedByOtherUser()) {
      String msg = String.format(uiFactory.getSystemLabel(this.langIndex, MoWareTranslations.Key.LOCK_NOT_GOT_CANCEL), getSession().getLockedByUser());
      List<IOFXProblem> problems = getSession().getAndclearProblemState();
      ListSequence.fromList(problems).addElement(new OFXProblem(msg, null, null));
      receiveAndProcess(new CancelAndClose(problems));
      return;
    }
    if (!conclusionToExecute.isEnabled()) {
      throw new RuntimeException("Conclusion " + conclusionToExecute.getLabelName() + " not enabled!");
    }

    boolean canSaveOnForms = true;
    boolean changePageRequestedInConclusion = false;
    try {
      // Old problems are removed from the pane before the new attempt, so only problems from this
      // run remain visible.
      if (!isAutoConNoUi()) {
        currentGenPagePane.setProblems(ListSequence.fromList(new ArrayList<IOFXProblem>()));
      }

      // A null result from issueSaveAndValidate means the forms saved. Any text is a validation
      // error.
      if (conclusionToExecute.needsSave()) {
        String errText = currentPagePaneSelCrtl.issueSaveAndValidate();

        canSaveOnForms = (errText == null);

        if (!canSaveOnForms) {
          // With flagValidationAdditionally the error text is shown as a problem. Otherwise an
          // empty problem is set, which marks the failure without repeating the text.
          if (uiFactory.flagValidationAdditionally()) {
            currentGenPagePane.setProblems(ListSequence.fromListAndArray(new ArrayList<IOFXProblem>(), new OFXProblem(errText, "", null)));
          } else {
            currentGenPagePane.setProblems(ListSequence.fromListAndArray(new ArrayList<IOFXProblem>(), new OFXProblem("", "", null)));
          }
        } else {
          // Successful saves report delegate changes, which reportDelegateChanges writes to the
          // trace log.
          List<IDelegateChange> changes = currentPagePaneSelCrtl.collectDelegateChanges();
          if (changes != null) {
            reportDelegateChanges(changes);
          }
        }
      }

      // A failed validation skips the conclusion, but the successor and termination checks below
      // still run on the command's current state.
      if (canSaveOnForms) {
        command.execConclusion(conclusionToExecute);
      }

      if (command.hasSuccessorCommand() && command.isReadyForSuccessor()) {
        prepareSuccessorExecution();
        return;
      }
      if (command.isTerminatedOk() || command.isTerminatedCancel()) {
        receiveAndProcess(new CloseCntrCmdTermedEvent("Term in page conclusion"));
        return;
      }
      
    } catch (OFXAbortedException ex) {
      // An abort in no-UI mode, or after the command already terminated, closes the container with
      // the collected problems. Otherwise the page stays open and the problems are shown.
      List<IOFXProblem> problems = getSession().getAndclearProblemState();
      if (isAutoConNoUi() || command.isTerminatedOk() || command.isTerminatedCancel()) {
        receiveAndProcess(new CancelAndClose(problems));
        return;
      }

      // Views are reloaded before the problems are set, and the UI flag is raised last, after
      // focus was requested.
      currentPagePaneSelCrtl.reloadViews();
      this.configureProblemsWithAResolveAction(problems);
      currentGenPagePane.setProblems(problems);
      this.currentProblems = ListSequence.fromList(new ArrayList<IOFXProblem>());

      fg_requestFocusAndFinalAfterEventOnCurrentForm(false);

      receiveAndProcess(new FlagOnUiEvent(problems));
      return;
    
    } catch (OFXChangePageException ex) {
      // The command changes page by throwing OFXChangePageException, and the new page is set up
      // through an InitPageAfterCon event.
      changePageRequestedInConclusion = true;
    }

    if (changePageRequestedInConclusion) {
      // Only search commands use the background thread, only when the toolkit enables it, and
      // never for an UPD-triggered conclusion. For example, a search with background enabled runs
      // in the background for a normal conclusion but not for the update conclusion.
      boolean inBackground = this.command.isCommandType(IOFXCommand.OFXCmdTyp.SEARCH_CMD) && uiFactory.useBackgroundThread() && !wasDynamicUpdateConclusion;
      receiveAndProcess(new InitPageAfterCon(inBackground));

    } else {
      // same page
      if (!isAutoConNoUi() && canSaveOnForms) {
        // The same page is reloaded only when a UI exists and the save step passed or was not
        // needed.
        currentPagePaneSelCrtl.reloadViews();
        fg_requestFocusAndFinalAfterEventOnCurrentForm(false);
      }
    }
  }

  /**
   * Loads the command's current page and then posts SetupUiAftrPageInit. The UI work happens when
   * that event is processed, which gets the reload flag and the start time.
   */
  public void bg_fg_initPage() {
    // An unchanged index means the same page is being reloaded. For example, 2 followed by 2 is a
    // reload, while 2 followed by 3 gets a new pane.
    boolean onlyAReload = currentPageIndex == command.getCurrentPageIndex();
    this.currentPageIndex = command.getCurrentPageIndex();

    // A search command clears every keystore of its session before reloading its page.
    if (command.isCommandType(IOFXCommand.OFXCmdTyp.SEARCH_CMD)) {
      command.getCommandSession().clearAllKeystores();
    }

    long startTime = System.currentTimeMillis();

    try {
      selRecorder.clear();
      this.currentBoundObjects = command.initCurrentPage(selRecorder);
      List<IOFXProblem> sessionProblems = getSession().getAndclearProblemState();
      // Problems still pending, such as those from a failed conclusion, are kept and the session's
      // new problems are appended to them.
      if (ListSequence.fromList(this.currentProblems).count() > 0) {
        ListSequence.fromList(this.currentProblems).addSequence(ListSequence.fromList(sessionProblems));
      } else {
        currentProblems = sessionProblems;
      }
      this.currentPageTitle = command.calcCurrentPageDynamicTitleAndScopes();

    } catch (OFXAbortedException ex) {
      List<IOFXProblem> problems = getSession().getAndclearProblemState();
      if (isAutoConNoUi()) {
        // TODO: to test/check - yet untested
        receiveAndProcess(new CancelAndClose(problems));
        return;
      } else {
        // An aborted page init in UI mode continues with no bound objects, and its problems are
        // appended to the pending ones for display.
        this.currentBoundObjects = ListSequence.fromList(new ArrayList<Object>());
        ListSequence.fromList(this.currentProblems).addSequence(ListSequence.fromList(problems));
      }
    } catch (Exception ex) {
      receiveAndProcess(new CloseCntrExInfoEvent(ex));
      return;
    }

    receiveAndProcess(new SetupUiAftrPageInit(onlyAReload, startTime));
  }

  /**
   * Without a UI only the controller is rebuilt, and only for a new page. With a UI, a new page
   * gets a new pane placed in the existing commandUI, while a reload refreshes the heading and
   * pending problems on the current pane. Both paths then register the bound objects and apply the
   * recorded selections.
   */
  public void fg_setupUiAfterPageInit(SetupUiAftrPageInit uEvent) {
    boolean onlyAReload = uEvent.isReloadOnly();

    if (isAutoConNoUi()) {
      if (!onlyAReload) {
        setupNewPageWithoutUI();
      }
      currentPagePaneSelCrtl.addLoadedListReference(currentBoundObjects);
      return;
    }

    if (!onlyAReload) {
      currentGenPagePane = instantiateNewGenPagePane();
      setupNewInitializedGenPagePane();
      IToolkit_Form frm = currentGenPagePane.getPagePaneToolkitImpl();
      frm.rootForm();
      commandUI.setContent(frm);

    } else {
      if (currentPageTitle != null && !currentPageTitle.trim().equals("")) {
        currentGenPagePane.setHeading(currentPageTitle);
      }

      if (ListSequence.fromList(this.currentProblems).count() > 0) {
        this.configureProblemsWithAResolveAction(this.currentProblems);
        currentGenPagePane.setProblems(this.currentProblems);
        receiveAndProcess(new FlagOnUiEvent(this.currentProblems));
        this.currentProblems = ListSequence.fromList(new ArrayList<IOFXProblem>());
      }
      // On a reload currentConclusions and currentConclusionInfos keep their earlier values. The
      // returned conclusions are not stored.
      command.getCurrentPageConclusions(currentGenPagePane);
    }
    currentPagePaneSelCrtl.addLoadedListReference(currentBoundObjects);
    selRecorder.transferSelections(currentPagePaneSelCrtl);

    fg_requestFocusAndFinalAfterEventOnCurrentForm(false);
  }

  /**
   * Converts the object to a selection and swaps the controller's root objects without reloading
   * views. The flag passed is whether this is a search command.
   */
  public void fg_pushSelectionNoReloadView(Object objectToSelect) {
    IOFXSelection possibleSelection = Selection.convertObject2Selection(objectToSelect);
    currentPagePaneSelCrtl.updateSelectionExchangeRootObjects(possibleSelection, command.isCommandType(IOFXCommand.OFXCmdTyp.SEARCH_CMD));
  }

  /**
   * Reacts to the termination of any command container. It detaches from a closed parent, cancels
   * when asked to kill a parent graph owner, pushes child selections, lets the command handle the
   * termination, reloads views, and in no-UI mode runs the auto conclusion. Returns true on each
   * path that ends early or hands over an event, and false after the plain reload path.
   */
  public boolean fg_handleGlobalCmdTerminate(GlobalCmdTermEvent ev, String compoundGOConc) throws Exception {
    // After close, command is null, so a closed container only logs the event.
    if (command == null || containerClosed) {
      app.logFrmwrkProblem(fullCmdNameAndSuccessor, sessId, "org.obdelor.App", "fg_handleGlobalCmdTerminate() command is null - due to printing? [NPE predecessor=" + this.predecessorCommand + " closed=" + containerClosed + "]", null);
      return true;
    }

    // When this container's own parent closed, the reference is dropped, and a graph edit is
    // cancelled because it cannot outlive its graph owner.
    if (this.parentCommandContainer == ev.getClosedContainer()) {
      this.parentCommandContainer = null;
      // a graph edit must be cancelled when its graph owner is closed
      if (this.isGraphEdit()) {
        receiveAndProcess(new CancelAndCloseImmediately(false, "Graph owner of this graph edit was killed. canceling this ge."));
      }
      return true;
    }

    if (ev.iAmParent(this) && ev.killParentGO() && !isAutoConNoUi()) {
      receiveAndProcess(new CancelAndCloseImmediately(false, "GUARD in graphedit " + fullCmdNameAndSuccessor));
      return true;
    }

    // Unless the command uses NEW_STYLE_TERM_HANDLING, the selections of a terminated child are
    // pushed into this page before the command handles the termination.
    boolean pushSelectionsToCurrent = !command.hasOption(IOFXCommand.OFXCmdOptions.NEW_STYLE_TERM_HANDLING);
    if (pushSelectionsToCurrent && ev.iAmParent(this)) {
      for (Object obj : ev.getCmdSelections()) {
        fg_pushSelectionNoReloadView(obj);
      }
    }

    // Old problems are cleared when a child of this container terminated and the command has no
    // handler or only a child handler, and also for ALSO_ANY_CMD_TERM.
    if ((IOFXCommand.OFXTermHandlerType.NoOrChildHandler(command.getCmdTermHandlerType()) && ev.iAmParent(this) || IOFXCommand.OFXTermHandlerType.ALSO_ANY_CMD_TERM.equals(command.getCmdTermHandlerType())) && !isAutoConNoUi()) {
      currentGenPagePane.setProblems(ListSequence.fromList(new ArrayList<IOFXProblem>()));
    }

    // The command handles the termination itself for CHILD_CMD_TERM_ONLY when this container is
    // the parent, and for ALSO_ANY_CMD_TERM on any termination.
    if ((IOFXCommand.OFXTermHandlerType.CHILD_CMD_TERM_ONLY.equals(command.getCmdTermHandlerType()) && ev.iAmParent(this)) || IOFXCommand.OFXTermHandlerType.ALSO_ANY_CMD_TERM.equals(command.getCmdTermHandlerType())) {
      try {
        selRecorder.clear();
        command.handleCmdTermAndClearGeFqName(ev.iAmParent(this), ev.wasOk(), ev.getCmdSelections(), selRecorder);
      } catch (OFXAbortedException ex) {
        // A failed termination handling makes this container unusable as parent for further multi
        // executions.
        this.isStillOkayAsParentForMultiExecution = false;

        List<IOFXProblem> problems = getSession().getAndclearProblemState();
        if (isAutoConNoUi()) {
          receiveAndProcess(new CancelAndClose(problems));
        } else {
          this.configureProblemsWithAResolveAction(problems);
          currentGenPagePane.setProblems(problems);
          this.currentProblems = ListSequence.fromList(new ArrayList<IOFXProblem>());

          // Views are reloaded after an abort only when the terminating container did not ask to
          // skip the parent reload.
          if (!ev.isNoReloadOnParent()) {
            currentPagePaneSelCrtl.reloadViews();
            selRecorder.transferSelections(currentPagePaneSelCrtl);
          }

          receiveAndProcess(new FlagOnUiEvent(problems));
        }
        return true;
      } catch (Exception e) {
        this.isStillOkayAsParentForMultiExecution = false;

        receiveAndProcess(new CloseCntrExInfoEvent(e));
        return true;
      }
    }

    // After a child's or any handled termination, the title and views are refreshed unless the
    // event asked to skip the reload or there is no UI.
    if ((ev.iAmParent(this) || IOFXCommand.OFXTermHandlerType.ALSO_ANY_CMD_TERM.equals(command.getCmdTermHandlerType())) && !ev.isNoReloadOnParent() && !isAutoConNoUi()) {
      this.currentPageTitle = this.command.calcCurrentPageDynamicTitleAndScopes();
      if (currentPageTitle != null && !currentPageTitle.trim().equals("")) {
        this.currentGenPagePane.setHeading(currentPageTitle);
      }
      currentPagePaneSelCrtl.reloadViews();
      selRecorder.transferSelections(currentPagePaneSelCrtl);
    }

    // In no-UI mode the parent continues on its own. A child that ended ok triggers the named
    // conclusion, where "OFX_USER_CANCEL" maps to ESC, and any other ending cancels the parent.
    if (ev.iAmParent(this) && isAutoConNoUi()) {
      if (compoundGOConc == null) {
        throw new IllegalStateException("AutoConc of GO " + this.fullCmdNameAndSuccessor + " is null.");
      }
      if (ev.wasOk()) {
        int conclusionHash = getConclusionHashFromName(compoundGOConc);
        receiveAndProcess(new ConclusionEvent(conclusionHash, "AutoCon"));
      } else {
        receiveAndProcess(new CancelAndCloseImmediately(false, "auto conclusion no ui - child not termed final_ok"));
      }
      return true;
    }

    return false;
  }

  /**
   * Final close. The order matters: flags and locks are reset first, then the forwarded selections
   * and result message are chosen from the command state, the UI and controller are released, and
   * the termination event is built while command is still set. command is cleared before
   * windowCrtl.commandClosed is called, and a UX event the session registered is delivered only
   * after that.
   */
  public void fg_closeUiAndContainer(boolean sessionShutdownByGuard) {
    containerClosed = true;
    isStillOkayAsParentForMultiExecution = false;
    containerClosedTimestamp = System.currentTimeMillis();
    try {
      // The event bus registration exists only while locking is active. The finally block clears
      // the lock data even if unregistering fails.
      if (ebLockingActive) {
        getUiFactory().getEventBus().unregister(this, "locking");
      }
    } catch (Throwable t) {
      app.logFrmwrkProblem(fullCmdNameAndSuccessor, sessId, "org.obdelor.App", "Ex while unregistering locking", OFXConsoleHelper.stackTrace2String(t));
    } finally {
      // reset e-brain locking data
      ebLocksHold = null;
      ebLockingActive = false;
    }

    List<Object> selectionsToForward = ListSequence.fromList(new ArrayList<Object>());

    // Nothing past this point works without a command, so a missing command is logged and the
    // close stops here.
    if (this.command == null) {
      app.logFrmwrkProblem(fullCmdNameAndSuccessor, sessId, "org.obdelor.App", "Command is null here (MoWare Bug) - this can not be true", OFXConsoleHelper._____organizeCurrentStacktrace_____());
      return;
    }

    // For a successor, the predecessor's message and selections are used first. If the predecessor
    // has no selections, the successor's selections are used, and the messages combine as
    // successor first: "Printed" and "Saved" become "Printed - Saved".
    if (command.isTerminatedOk()) {
      app.logAppTrace(this.fullCmdNameAndSuccessor, sessId, "org.obdelor.Event", "command closed FINAL_OK", "", null);
      String cmdOkMsg;
      if (!this.isSuccessor()) {
        cmdOkMsg = command.getTerminateOkInformation();
        selectionsToForward = command.getTerminateOkSelections();
      } else {
        cmdOkMsg = predecessorCommand.getTerminateOkInformation();
        selectionsToForward = predecessorCommand.getTerminateOkSelections();
        if (ListSequence.fromList(selectionsToForward).count() == 0) {
          // predecessor has no selections, use the successor's ones and combine the messages
          selectionsToForward = command.getTerminateOkSelections();
          if (ListSequence.fromList(selectionsToForward).count() > 0) {
            String successorMsg = command.getTerminateOkInformation();
            if (cmdOkMsg != null && successorMsg != null) {
              cmdOkMsg = successorMsg + " - " + cmdOkMsg;
            } else if (successorMsg != null) {
              cmdOkMsg = successorMsg;
            }
          }
        }
      }
      // Read before the problems are cleared on the next line, since clearing would lose this
      // information.
      boolean hasProblemOtherThenWarnings = getSession().hasProblemsOtherThanWarnings();
      List<IOFXProblem> remainingProblems = getSession().getAndclearProblemState();
      if (ListSequence.fromList(remainingProblems).count() > 0) {
        // A command ending ok with real problems is treated as an error. Warnings alone are shown
        // in a dialog, together with the ok message as a hint.
        if (hasProblemOtherThenWarnings) {
          throw new RuntimeException("Command " + this.fullCmdNameAndSuccessor + "  has remaining problems but is terminatedOk.\n" + FlagOnUiEvent.asSimpleString(remainingProblems));
        } else {
          if (cmdOkMsg != null) {
            // final_ok msg is also added as a warning hint
            ListSequence.fromList(remainingProblems).addElement(new OFXProblem("\n" + cmdOkMsg, null, null, IOFXProblem.Opt.WARNING_HINT));
          }
          windowCrtl.showProblemsDialog(remainingProblems, null);
        }
      } else {
        // Without remaining problems the ok message is only shown as a toast.
        if (cmdOkMsg != null) {
          windowCrtl.setToastInformation(cmdOkMsg);
        }
      }

    } else if (command.isTerminatedCancel()) {
      app.logAppTrace(this.fullCmdNameAndSuccessor, sessId, "org.obdelor.Event", "command closed FINAL_CANCEL", "", null);
      if (!this.isSuccessor()) {
        selectionsToForward = command.getTerminateCancelSelections();
      } else {
        selectionsToForward = predecessorCommand.getTerminateCancelSelections();
      }
    } else if (command.isUserCancelTerminated()) {
      app.logAppTrace(this.fullCmdNameAndSuccessor, sessId, "org.obdelor.Event", "command closed FINAL_USER_CANCEL", "", null);
    } else {
      // Every non-forced close must find the command terminated in one of the three states above.
      throw new RuntimeException("Command container close requested (not a forced shutdown), but command not terminated in ok, cancel or user cancel. cmd=" + fullCmdNameAndSuccessor);
    }

    try {
      if (!this.isAutoConNoUi()) {
        // A failure while closing the UI is logged so the rest of the cleanup still runs.
        windowCrtl.closeCommandContainerUI(this, commandUI, parentCommandContainer);
      }
    } catch (Exception ex) {
      app.logFrmwrkProblem(fullCmdNameAndSuccessor, sessId, "org.obdelor.App", "CommandContainer.fg_closeUiAndContainer(): Apcrtl excpt isolated on excpt shutdown.", OFXConsoleHelper.stackTrace2String(ex));
    }

    if (this.currentPagePaneSelCrtl != null) {
      this.currentPagePaneSelCrtl.gcClear();
    }

    this.currentPagePaneSelCrtl = null;
    this.currentGenPagePane = null;

    app.getAppTelemetrics().decCommand();

    // Only a graph edit closed by a session shutdown asks for its graph owner to be killed.
    boolean killParentGo = sessionShutdownByGuard && this.command.isCommandType(IOFXCommand.OFXCmdTyp.GRAPH_EDIT_CMD);
    // Built while command is still set, because it reads the command's termination states.
    GlobalCmdTermEvent commandTermEvent = new GlobalCmdTermEvent(this, this.parentCommandContainer, killParentGo, this.command.isTerminatedOk(), this.command.isUserCancelTerminated(), this.command.isTerminatedCancel(), selectionsToForward);

    commandUI = null;
    cmdParams = null;
    // a registered ux event is delivered after the container is closed
    IOFXSession.IUxEvent registeredEvent = null;
    // getSession goes through command, so the registered event must be read before command is set
    // to null below.
    if (this.command.isTerminatedOk()) {
      registeredEvent = this.getSession().getRegisteredUxEvent();
    }

    command = null;
    currentConclusions = null;
    currentConclusionInfos = null;
    // Other containers receive the termination through this call, for example in
    // fg_handleGlobalCmdTerminate.
    windowCrtl.commandClosed(commandTermEvent);

    if (registeredEvent != null) {
      windowCrtl.receiveAndProcess((UxEvent) registeredEvent);
    }

    parentCommandContainer = null;
    predecessorCommand = null;
    predecessorCmdParams = null;
  }

  /**
   * Starts from the generic not-enabled text and replaces it for WRONG_STATE, which adds the
   * reason's description, or NO_PERMISSION. Other reason types, including COMPLEX_CONDITION used
   * by both callers here, keep the generic text.
   */
  private String calcDisabledReasonText(OFXCommandDisabledReason reason, String labelText) {
    String msg = String.format(uiFactory.getSystemLabel(this.langIndex, MoWareTranslations.Key.CMD_NOT_ENABLED), labelText);
    if (reason != null) {
      if (reason.getReasonType() == OFXCommandDisabledReason.ReasonType.WRONG_STATE) {
        msg = String.format(uiFactory.getSystemLabel(this.langIndex, MoWareTranslations.Key.INNER_CMD_WRONG_STATE), labelText, reason.getFurtherDesc());
      } else if (reason.getReasonType() == OFXCommandDisabledReason.ReasonType.NO_PERMISSION) {
        msg = String.format(uiFactory.getSystemLabel(this.langIndex, MoWareTranslations.Key.INNER_CMD_NO_PERM), labelText);
      }
    }
    return msg;
  }

  /**
   * Starts the inner graph edit of a compound command. Its parameters come from the compound's
   * provider or the module defaults for the current selection. A disabled inner command cancels
   * this container with a problem, and an enabled one is handed on as a BasisCmdStart event.
   */
  public void fg_startCompoundInnerCommand(CompoundOuterCmdStart outerCompound) {
    IOFXDynCmdParams paramProvider = outerCompound.getInnerUriParamProv();
    Object[] paramsForInner;
    if (paramProvider != null) {
      paramsForInner = paramProvider.calc(this.currentPagePaneSelCrtl, null);
    } else {
      paramsForInner = uiFactory.getModuleByInstanceName(MoVersion.getCmdModuleInstanceName(outerCompound.getInnerGeCmd())).getCommandDefaultParams(outerCompound.getInnerGeCmd(), currentPagePaneSelCrtl, null);
    }

    BasisCmdStart innerCmdEvent = new BasisCmdStart(outerCompound.getInnerGeCmd(), paramsForInner);

    if (outerCompound.getInnerGeAutoCon() != null) {
      innerCmdEvent.setAutoConclusion(outerCompound.getInnerGeAutoCon());
    }

    IOFXCmdModule procOfInner = uiFactory.getModuleByInstanceName(MoVersion.getCmdModuleInstanceName(innerCmdEvent.getCommandName()));
    boolean enabled = procOfInner.getCommandPermission(IOFXCmdModule.CmdExecStrategy.SINGLE, innerCmdEvent.getCommandName(), paramsForInner, getSession()) != IOFXCmdModule.CommandPermission.DISABLED;
    if (!enabled) {
      OFXCommandDisabledReason reason = new OFXCommandDisabledReason(OFXCommandDisabledReason.ReasonType.COMPLEX_CONDITION, "Bedingung nicht erfüllt");
      // The outer label is used unless it is the empty string, in which case the short name of the
      // inner command is used. A null label is passed through unchanged.
      String msg = calcDisabledReasonText(reason, !"".equals(outerCompound.getLabelText()) ? outerCompound.getLabelText() : MoVersion.getShortNameFromFQ(innerCmdEvent.getCommandName()));
      List<IOFXProblem> problems = getSession().getAndclearProblemState();
      ListSequence.fromList(problems).addElement(new OFXProblem(msg, null, null));
      receiveAndProcess(new CancelAndClose(problems));
    } else {
      receiveAndProcess(innerCmdEvent);
    }
  }

  /**
   * Finds the first page conclusion with the given name and returns its hashCode.
   * "OFX_USER_CANCEL" maps to ESC_CONCLUSION_CODE, and an unknown name throws with the list of
   * available conclusions.
   */
  public int getConclusionHashFromName(String autoConclusionName) throws Exception {
    Integer conclusionHash = null;
    if (!"OFX_USER_CANCEL".equals(autoConclusionName)) {
      for (int i = 0; i < currentConclusions.size(); i++) {
        if (currentConclusions.get(i).getName().equals(autoConclusionName)) {
          conclusionHash = currentConclusions.get(i).hashCode();
          break;
        }
      }
      if (conclusionHash == null) {
        throw new RuntimeException("getConclusionHashByName '" + autoConclusionName + "' not found in " + this.command.getCommandFqName() + "\n available " + currentConclusions);
      }
    } else {
      conclusionHash = ESC_CONCLUSION_CODE;
    }
    return conclusionHash;
  }

  /**
   * Switches the container to the configured successor. A disabled successor cancels with a
   * problem. A duplicate successor, checked only before any UI exists and when predecessor
   * duplication is checked, closes at once. Otherwise the successor starts in the same session,
   * replaces command, and runs through the init again.
   */
  private void prepareSuccessorExecution() {
    OFXSuccessorCommandConfig cfg = command.getSuccessorCommandConfig();
    IOFXCmdModule prc = uiFactory.getModuleByInstanceName(MoVersion.getCmdModuleInstanceName(cfg.getCmdName()));
    IOFXCmdModule.CommandPermission perm = prc.getCommandPermission(IOFXCmdModule.CmdExecStrategy.SINGLE, cfg.getCmdName(), cfg.getParams(), getSession());
    if (perm == IOFXCmdModule.CommandPermission.DISABLED) {
      OFXCommandDisabledReason reason = new OFXCommandDisabledReason(OFXCommandDisabledReason.ReasonType.COMPLEX_CONDITION, "Bedingung nicht erfüllt.");
      String msg = calcDisabledReasonText(reason, MoVersion.getShortNameFromFQ(cfg.getCmdName()));
      List<IOFXProblem> problems = getSession().getAndclearProblemState();
      ListSequence.fromList(problems).addElement(new OFXProblem(msg, null, null));
      receiveAndProcess(new CancelAndClose(problems));
    } else if (uiFactory.getCheckAlsoPredecessorDuplication() && commandUI == null && app.isSameInstanceRunningThenFocus(cfg.getCmdName(), cfg.getParams())) {
      receiveAndProcess(new CancelAndCloseImmediately(false, "Successor already running"));
    } else {
      IOFXCommand cmd = prc.startCommand(IOFXCmdModule.CmdExecStrategy.INNER_NO_NEW_SESSION, cfg.getCmdName(), cfg.getParams(), getSession(), getSession().getUserEnvironment(), getSession().getUserServices());
      // The previous command and its parameters are kept so close can forward its results and
      // duplicate checks can match it.
      predecessorCommand = command;
      predecessorCmdParams = cmdParams;
      command = cmd;
      fullCmdNameAndSuccessor = getSession().getCurrentCmdName();
      command.manageAlsoPredecessor(predecessorCommand);
      // Re-entering init with the new command makes isSuccessor true, so successor rules for
      // title, color and UI reuse apply.
      receiveAndProcess(new InitCmdEvent(false, cmd, cfg.getParams()));
    }
  }

  /******************************************************************************
                                      e-brain specific methods
   *******************************************************************************/
  protected Json createLockJson(String lockName, long reqTimeStamp, long reqId) {
    // Builds the lock message from the session's user environment. The container's instance name
    // and the hash passed in identify the requester.
    String userName = getSession().getUserEnvironment().getUserName();
    String deviceId = getSession().getUserEnvironment().getDeviceId();
    String deviceName = getSession().getUserEnvironment().getDeviceName();
    long appStartupTime = getSession().getUserEnvironment().getAppStartupLocalMillis();

    return Json.object().set("lockName", lockName).set("userName", userName).set("deviceName", deviceName).set("deviceId", deviceId).set("userInstanceName", lockingInstanceName()).set("requestTimestamp", ebLockRequestedTimestamp).set("containerHash", reqId)
            .set("appStartup", appStartupTime);
  }

  /**
   * The user name joined to this container's hashCode, for example user "ann" with hash 17 gives
   * "ann__17".
   */
  protected String lockingInstanceName() {
    String userName = getSession().getUserEnvironment().getUserName();
    return userName + "__" + this.hashCode();
  }

  /**
   * Ignores messages from this same container. Otherwise it splits the comma list, trims each
   * part, skips empty parts, and reports true on the first name found in ebLocksHold.
   */
  protected boolean isRelevantLock(String userInstanceName, String lockName) {
    if (userInstanceName.equals(lockingInstanceName())) {
      return false;
    }
    String requestedLockS = "";
    for (String tmp : lockName.split(",")) {
      requestedLockS = tmp.trim();
      if (!"".equals(requestedLockS)) {
        String finalRequestedLockS = requestedLockS;
        if (ListSequence.fromList(ebLocksHold).any(held -> held.equals(finalRequestedLockS))) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Switches a locked command to its read-only notice. The lock list is emptied and the container
   * leaves the locking topic so no later lock events arrive. Without a commandUI the message is
   * only stored, and init or UI opening picks it up later.
   */
  public void fg_showLockInfo(String byUsers) {
    if (!getSession().isLockedByOtherUser()) {
      app.logFrmwrkProblem(fullCmdNameAndSuccessor, sessId, "org.obdelor.App", "A showLockInfo() was issued, but session was not locked", "isLockedByOtherUser()=" + getSession().isLockedByOtherUser() + " / isReadOnly()=" + getSession().isReadOnly());
    } else {
      // clear all potentially possible follow-up events
      ListSequence.fromList(ebLocksHold).clear();
      uiFactory.getEventBus().unregister(this, "locking");
      ebLockingActive = false;
      currentLockingMessage = String.format(uiFactory.getSystemLabel(this.langIndex, MoWareTranslations.Key.LOCK_NOT_GOT_READONLY), byUsers);
      if (commandUI != null) {
        commandUI.setNotification(currentLockingMessage);
        // A ReevalEvent is posted so the conclusions are re-evaluated, which enables ESC while
        // another user holds the lock.
        receiveAndProcess(new ReevalEvent());
      }
    }
  }

  /******************************************************************************
              Toolkit and other implementation methods
  *******************************************************************************/

  private boolean isEqualOnParam(Object param1, Object param2) {
    // Both null gives true and one null gives false. Non-entities compare with equals. Two
    // entities compare by key through a recursive call, and two null keys are never equal. An
    // entity against a non-entity is false. For example, two entities with equal keys give true.
    if (param1 == null || param2 == null) {
      if (param1 != param2) {
        return false;
      }
    } else {
      if (!(param1 instanceof IOFXEntity) && !(param2 instanceof IOFXEntity)) {
        return param1.equals(param2);
      } else {
        // entities are compared by key, entities without key are never equal
        if (param1 instanceof IOFXEntity && param2 instanceof IOFXEntity) {
          if (OFXKeyReference.isNullKey(((IOFXEntity) param1).getIM3Key()) && OFXKeyReference.isNullKey(((IOFXEntity) param2).getIM3Key())) {
            return false;
          }
          return isEqualOnParam(((IOFXEntity) param1).getIM3Key(), ((IOFXEntity) param2).getIM3Key());
        }
        return false;
      }
    }
    return true;
  }

  /**
   * Same fully qualified name, same parameter count, and each parameter pair equal under
   * isEqualOnParam. Both arrays must be non-null.
   */
  private boolean checkCmdInstance(IOFXCommand iam, Object[] myParams, String fqName, Object[] params) {
    if (!iam.getCommandFqName().equals(fqName)) {
      return false;
    }
    if (myParams.length != params.length) {
      return false;
    }
    for (int i = 0; i < myParams.length; i++) {
      if (!isEqualOnParam(myParams[i], params[i])) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean isSameCommandInstance(String fqName, Object[] params) {
    // With predecessor duplication checking, a match on either the predecessor's or the
    // successor's name and parameters counts as the same instance.
    if (this.predecessorCommand != null && this.uiFactory.getCheckAlsoPredecessorDuplication()) {
      return (checkCmdInstance(predecessorCommand, predecessorCmdParams, fqName, params) || checkCmdInstance(command, cmdParams, fqName, params));
    } else {
      return checkCmdInstance(command, cmdParams, fqName, params);
    }
  }

  @Override
  public boolean hasRwSessionToCommit() {
    // Only graph owner commands own a session to commit, and only while it is writable.
    return ((this.command.isCommandType(IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD)) || (this.command.isCommandType(IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD_MODAL))) && (!this.command.isCurrentlyReadOnlySession());
  }

  public boolean isGraphEdit() {
    return this.command.isCommandType(IOFXCommand.OFXCmdTyp.GRAPH_EDIT_CMD);
  }

  @Override
  public boolean isReadOnly() {
    return this.command.isCurrentlyReadOnlySession();
  }

  @Override
  public boolean isDocumentSearch() {
    return this.command.isCommandType(IOFXCommand.OFXCmdTyp.SEARCH_CMD);
  }

  @Override
  public IOFXSelection getSelectionAbsoluteFromCurrentPagePane(Class cls, boolean includingDerived) {
    return this.currentPagePaneSelCrtl.getSelectionAbsolute(cls, includingDerived);
  }

  @Override
  public IToolkit_UiFactory getUiFactory() {
    return this.uiFactory;
  }

  @Override
  public IOFXSession getSession() {
    // Goes through command, so it works only while a command is set. Close sets command to null.
    return command.getCommandSession();
  }

  @Override
  public String toString() {
    return fullCmdNameAndSuccessor;
  }

  @Override
  public boolean isStillOkayAsParentForMultiExecution() {
    return isStillOkayAsParentForMultiExecution;
  }

  public String dumpCmdContainerState() {
    String s = "**** CommandContainer for " + fullCmdNameAndSuccessor + ", closed=" + containerClosed + "\n";
    // Adds the auto conclusion flag and successor state to the dump.
    s += "**** autoconclusionMode_NoUI=" + autoConclusionMode_NoUi + " isSuccesorNor" + this.isSuccessor();
    s += "**** predecessor=" + predecessorCommand;
    s += "**** parentCommand=" + this.parentCommandContainer;

    return s;
  }

  /**
   * Each change is written to the trace log under the DelegateChange category with its source and
   * change text.
   */
  public void reportDelegateChanges(List<IDelegateChange> changes) {
    for (IDelegateChange chg : changes) {
      app.logAppTrace(this.fullCmdNameAndSuccessor, sessId, "org.obdelor.DelegateChange", chg.getSource(), chg.getChange(), null);
    }
  }

  /**
   * Makes each problem's resolve action start as a child of this container and gives it a
   * translated label. A missing label comes from the module's default label for the command, and
   * an existing label is treated as a label name and replaced by its translated text.
   */
  public void configureProblemsWithAResolveAction(List<IOFXProblem> prblms) {
    ListSequence.fromList(prblms).visitAll(problem -> {
      BasisCmdStart bcs = (BasisCmdStart) problem.getResolveActionOrNull();
      if (bcs != null) {
        bcs.setParent(this);
        IOFXCmdModule module = this.uiFactory.getModuleByInstanceName(MoVersion.getCmdModuleInstanceName(bcs.getCommandName()));
        IOFXTranslationProvider tranProvider = this.uiFactory.getTransProvider();
        IOFXPlatform platform = this.uiFactory.getPlatform();
        if (bcs.getLabelText() == null) {
          String defaultLabel = module.getCommandDefaultLabel(bcs.getCommandName());
          String labelText = tranProvider.translateSingle(getSession().getUserEnvironment().getLangIndex(), defaultLabel);
          bcs.setLabelText(labelText);
        } else {
          // label text is a label name, translate its text
          String labelText = tranProvider.translateSingle(getSession().getUserEnvironment().getLangIndex(), platform.getTextForLabel(bcs.getLabelText()));
          bcs.setLabelText(labelText);
        }
      }
    });
  }
}
