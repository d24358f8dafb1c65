/*
 * Declares what a paged command exposes to whatever runs it: titles, help and icon for display,
 * parameter injection through setCommandParams, page setup and page conclusions, termination
 * results for ok and cancel, session and lock needs, and successor chaining. The nested enums
 * classify a command's type and options, how it reacts when a command terminates, and how its
 * title combines with the window title. Conclusions come from getCurrentPageConclusions and run
 * through execConclusion. An IOFXSelProvider supplies selections both to page setup and to
 * termination handling.
 */
package org.obdelor.objectflow.runtime;

import java.util.List;

public interface IOFXCommand {

  public enum OFXCmdTyp {
    GRAPH_EDIT_CMD, GRAPH_OWNER_CMD, SEARCH_CMD, GRAPH_OWNER_CMD_MODAL;

  }

  public enum OFXCmdOptions {
    NO_ESC, BACKGROUND, NEW_STYLE_TERM_HANDLING;

  }


  public enum OFXTermHandlerType {
    NO_HANDLER_PRESENT, CHILD_CMD_TERM_ONLY, ALSO_ANY_CMD_TERM;

    /**
     * Compares with equals on the constants, so a null type yields false. It returns true for
     * NO_HANDLER_PRESENT and CHILD_CMD_TERM_ONLY, and false for ALSO_ANY_CMD_TERM.
     */
    public static boolean NoOrChildHandler(OFXTermHandlerType type) {
      return NO_HANDLER_PRESENT.equals(type) || CHILD_CMD_TERM_ONLY.equals(type);
    }
  }

  public enum OFXWindowTitleType {
    ADD_ON, OVERWRITE, FORCE_OVERWRITE;
  }




  public String getCommandTitleShort();

  public String getWindowTitle();

  public OFXWindowTitleType getWindowTitleType();

  public String getCommandHelp();

  public String getCommandFqName();

  public String getCommandName();

  public String getCommandIcon();

  public String getAdjustedCmdUrl();

  public void setCommandParams(IOFXSession session, Object[] params);


  public void initCommand() throws Exception;

  public List initCurrentPage(IOFXSelProvider provider) throws Exception;

  public IOFXPage.IOFXPageConclusion[] getCurrentPageConclusions(IOFXSelProvider provider);

  public String calcCurrentPageDynamicTitleAndScopes();

  public void execConclusion(IOFXPage.IOFXPageConclusion pc) throws Exception;

  public int getCurrentPageIndex();

  public String calcCurrentPagePaneFqName(int pageIdx);

  public void handleCmdTermAndClearGeFqName(boolean ok, boolean cancel, List<Object> selection,
      IOFXSelProvider provider) throws Exception;

  public OFXTermHandlerType getCmdTermHandlerType();


  public void doFinalCancelConclusion(List<IOFXProblem> listOfProblems, Exception lastEx)
      throws Exception;

  public void doFinalUserCancelConclusion();

  public boolean isUserCancelTerminated();

  public boolean isTerminatedOk();

  public List<Object> getTerminateOkSelections();

  public String getTerminateOkInformation();

  public Object getTerminateOkObjectForId(String id);

  public boolean isTerminatedCancel();

  public List<Object> getTerminateCancelSelections();

  public IOFXSession getCommandSession();

  public boolean isCurrentlyReadOnlySession();

  public boolean isCommandType(OFXCmdTyp... cmdtype);

  public boolean wizzardWithFullSizeUis();

  public boolean hasOption(OFXCmdOptions value);

  public List<String> getLockNecessaryLockNames();


  public boolean hasSuccessorCommand();

  public OFXSuccessorCommandConfig getSuccessorCommandConfig();

  public void manageAlsoPredecessor(IOFXCommand cmd);

  public boolean isReadyForSuccessor();

  public void doPredecessorFinalOk() throws Exception;


}
