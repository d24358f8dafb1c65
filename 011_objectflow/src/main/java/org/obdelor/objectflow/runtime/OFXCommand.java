/*
 * Runs one command through its lifecycle: init, page interactions, then one termination out of
 * final ok, final cancel or user cancel. Subclass code runs inside wrappers that turn control
 * exceptions into steps. OFXChangePageException switches the current page, OFXCommandDoneException
 * triggers final ok, OFXAbortedException passes through untouched, and any other exception causes
 * a final cancel and is then rethrown. Once a termination flag is set, the init, page and
 * conclusion entry points throw IllegalStateException. Chained commands hold back a predecessor's
 * final ok until its successor's final ok, and cancels travel back the same way; only a command
 * with no predecessor commits or closes the session.
 */
package org.obdelor.objectflow.runtime;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.manmap.runtime.MMAdditionalInfoException;

public abstract class OFXCommand  implements  IOFXCommand {

	/**
	 * Termination flags. A final ok that fails leads into a final cancel, so finalOKStarted and
	 * finalCancelStarted can both be true, which is why the isTerminated methods test
	 * combinations.
	 */
	protected boolean finalCancelStarted=false; 
	protected boolean finalOKStarted=false; 
	protected boolean userCancelStarted=false; 

	/**
	 * If this is set to true, the final ok of this command is postponed until the successor calls
	 * {@link #doPredecessorFinalOk()}.
	 */
	protected boolean lockFinalOkDueSuccessor=false;

	/*
	 * This is used by predecessor to know when the commands runtime is ended  and and wants to finish.
	 */
	protected boolean readyForFinalOkConclusion=true;

	/**
	 * Assigned in setCommandParams, which must run before initCommand, because the termination
	 * paths and dumpCommandState dereference it.
	 */
	protected IOFXSession __manMapSession;

	protected IOFXPage<?> currentPage;
	/**
	 * Stays -1 until initCommand has finished without a termination; setCurrentPage sets it to the
	 * matched page's position.
	 */
	protected int currentPageIndex;
	/**
	 * Fixed length from the constructor's pageSize and filled in definition order by page().
	 */
	protected OFXCommandPage<?>[] allPages;
	protected int pagesAdded=0;
	
	protected boolean wizzarddWithFullSizeUis=false;

	protected StringBuilder lockHolders = new StringBuilder();
	
	protected IOFXCommand predecessorCommand= null;
	protected boolean hasSuccessorCommand=false;
	
	protected String cmdDefaultTitle;
	protected String cmdDefaultIcon;
	protected String cmdFqName;
	
	protected String cmdTitleAddOn="";
	protected OFXWindowTitleType cmdTitleOverwrite;
	protected OFXCmdTyp cmdType=OFXCmdTyp.GRAPH_OWNER_CMD;

	protected OFXTermHandlerType cmdTermHandlerType=OFXTermHandlerType.NO_HANDLER_PRESENT;
	protected OFXCmdOptions[] cmdOptions;
	protected String cmdHelpMessage="";
	protected String cmdTerminateOkInfo ="";
	
	
	
	public OFXCommand(String fqName, String defaultCmdTitle, String defaultIcon, OFXWindowTitleType titleOverwrite, boolean hasSucc, boolean fullSizeUi, int pageSize) {
		cmdFqName=fqName;
		cmdDefaultTitle=defaultCmdTitle;
		cmdDefaultIcon=defaultIcon;
		cmdTitleOverwrite=titleOverwrite;
		hasSuccessorCommand=hasSucc;
		wizzarddWithFullSizeUis=fullSizeUi;
		// The array never grows, so page() must be called exactly pageSize times before
		// setCommandParams, which calls a method on every slot.
		allPages=new OFXCommandPage[pageSize];
	}
	

	/**
	 * Used in generated code to track in which order pages are defined. Used internally to know
	 * what the next/previous page is. Be careful when using this code.
	 */
	public void page(OFXCommandPage page)
	{
		// Storing by pagesAdded keeps the definition order, and setCurrentPage's index is based on
		// it; one call too many overflows the array.
		allPages[pagesAdded]=page;
		pagesAdded++;
	}
	
	/**
	 * Fully qualified command name.
	 * @return The fully qualified command name of this PM.
	 */
	public String getCommandFqName()
	{
		return cmdFqName;
	}
	
	public String getCommandName()
	{
		return cmdDefaultTitle;
	}

	public String getCommandTitleShort()
	{
		// Same as the default title with one trailing space appended.
		return cmdDefaultTitle + " ";
	}


	public OFXWindowTitleType getWindowTitleType()
	{
		return cmdTitleOverwrite;
	}
	
	/**
	 * Provides the title the implementor wants to set on the related window, depending on the current state of the processing.
	 * 
	 */
	public String getWindowTitle()
	{
		// Returns only the add-on text, empty unless a subclass changes cmdTitleAddOn.
		return cmdTitleAddOn;
	}
	
	public String toString()
	{
		return cmdFqName; 
	}

	public String getCommandIcon()
	{
		return cmdDefaultIcon;
	}
	
	/* (non-Java-doc)
	 * @see org.obdelor.objectflow.runtime.IOFXCommand#getAdjustedCmdUrl() */
	public String getAdjustedCmdUrl()
	{
		return null;
	}

	/**
	 * return help message
	 */
	public String getCommandHelp()
	{
		return cmdHelpMessage;
	}

	public IOFXSession getCommandSession()
	{
		return __manMapSession;
	}
	
	/**
	 *	Sets all internally relevant parts of the command and all attached pages.
	 *
	 *@param  session         The session
	 *@param  hasCmdSucessor  Whether a successor command will trigger the final ok
	 */
	public void setCommandParams(IOFXSession session, boolean hasCmdSucessor)
	{
		this.__manMapSession=session;
		// With a successor, final ok stays locked and not ready, so isReadyForSuccessor returns
		// false until this command reaches its own ok conclusion.
		if (hasCmdSucessor)
		{
			lockFinalOkDueSuccessor=true;
			readyForFinalOkConclusion=false;
		}
		for (OFXCommandPage page:allPages)
		{
			page.initGenPageConclusion();
		}
		// The first page becomes current, but index -1 marks it as not yet entered; initCommand
		// sets 0 later.
		if (allPages.length >0)
		{
			currentPage=allPages[0];
		}
		currentPageIndex=-1;
	}
	
	public void manageAlsoPredecessor(IOFXCommand pre)
	{
		predecessorCommand=pre;		
		// A predecessor must have been built with hasSucc true, or it would never wait for this
		// command's final ok.
		if ((predecessorCommand.hasSuccessorCommand() == false))
		{
			throw new RuntimeException("This can not be true. Framework error.");
		}
	}
	
	
	public int getCurrentPageIndex()
	{
		return currentPageIndex;
	}

	
	/**
	 * switches the active IPage to the one mentioned in the given exception.
	 * If it not exists in the list of all possible IPages an IllegalStateException is thrown.
	 * 
	 * @throws IllegalStateException if the specified page is not known in the list of all pages
	 */
	
	public void setCurrentPage(OFXChangePageException cpe)
	{
		// The target page name travels as the exception message; the first page whose name equals
		// it wins, e.g. "Details" found at the third slot gives index 2.
		String lookingForPage = cpe.getMessage();
		int i=0;
		boolean found=false;
		for (IOFXPage<?> page : allPages)
		{
			if (page.getPageName().equals(lookingForPage))
			{
				currentPage = page;
				currentPageIndex=i;
				found=true;
				break;
			}
			i++;
		}
		if (!found) 
		{
			throw new IllegalStateException("setCurrentPage() did not found page '" + lookingForPage + "'.");
		}		
	}
	
	public abstract  void initCommandStatements() throws Exception;
	
	/**
	 *	Initializes the command.
	 */
	public void initCommand() throws Exception
	{		
		// initCommand is refused only after a termination has begun; it does not guard against a
		// second call.
		if ((finalCancelStarted || finalOKStarted  || userCancelStarted))
		{
			throw new IllegalStateException(dumpCommandState("initCommand() no longer available."));
		}
		// Shadowing starts before any subclass code, so a cancel during init can revert changes
		// made by init.
		this.startShadowing();
		boolean controllingExReceived=false;	
		try {
			initCommandStatements();		
		}
		catch (OFXChangePageException changePage)
		{
			controllingExReceived=true;
			setCurrentPage(changePage);
		}
		catch (OFXCommandDoneException done)
		{
			controllingExReceived=true;
			doFinalOkConclusion();
		}
		catch (OFXAbortedException aborted)
		{
			// Aborted is rethrown without a cancel, so the command stays usable.
			throw aborted;
		}
		catch (Exception ex) {
			controllingExReceived=true;
			// The cancel runs first, then the original exception reaches the caller.
			doFinalCancelConclusion(null, ex);
			throw ex;
		}
		// A command without pages ends at once unless init already steered it. It ends as user
		// cancel, which reverts and does not commit, on a read-only session with no successor, and
		// as final ok otherwise.
		if ((allPages.length==0) && !controllingExReceived)
		{
			if (__manMapSession.isReadOnly() && hasSuccessorCommand() == false)
			{
				doFinalUserCancelConclusion();
			}
			else
			{
				doFinalOkConclusion();
			}
		}
		// If init ended the command the index stays -1, so a caller can treat -1 after initCommand
		// as "terminated during init".
		if (currentPageIndex < 0)
		{
			if (!finalCancelStarted && !finalOKStarted  && !userCancelStarted)
			{
				currentPageIndex=0;
			}
		}		
	}


	
	
	public List initCurrentPage(IOFXSelProvider selRecorder) throws Exception
	{
		List returnValue=null;
		if (finalCancelStarted || finalOKStarted || userCancelStarted)
		{
			throw new IllegalStateException(dumpCommandState("initCurrentPage no longer available."));
		}		
		try {
			// Returns whatever list the current page's init produces; it stays null only if the
			// page returns null.
			returnValue=currentPage.initPage(selRecorder);
		}
		catch (OFXAbortedException aborted)
		{
			throw aborted;
		}
		catch (Exception ex) {
			doFinalCancelConclusion(null, ex);
			throw ex;
		}
		return returnValue;
	}

	
	public void execConclusion(IOFXPage.IOFXPageConclusion conclusion) throws Exception
	{
		if (finalCancelStarted || finalOKStarted || userCancelStarted)
		{
			throw new IllegalStateException(dumpCommandState("doConclusion() no longer available."));
		}
		try {
			currentPage.execPageConclusion(conclusion);
		}
		catch (OFXCommandDoneException doneEx)
		{
			// Done ends in final ok and this method then returns normally.
			doFinalOkConclusion();
		}
		catch (OFXChangePageException pageEx)
		{
			this.setCurrentPage(pageEx);
			// The page switch happens before the rethrow, so the caller can rebuild its view on
			// the new current page.
			throw pageEx;
		}
		catch (OFXAbortedException aborted)
		{
			throw aborted;
		}
		catch (Exception ex) {
			doFinalCancelConclusion(null, ex);
			throw ex;
		}
	}



	/**
	 * Called by the successor command once it terminated ok, so this predecessor can run its final ok.
	 */
	public void doPredecessorFinalOk() throws Exception
	{
		// The predecessor's own final ok must have been reached while still locked and not
		// terminated; otherwise the successor's trigger is rejected.
		if (! isReadyForSuccessor())
		{	
			throw new IllegalStateException(dumpCommandState("extForceOKConclusion() can only be applied on commands which are waiting for the final ok conclusion."));
		}
		// Unlocking first makes the following doFinalOkConclusion run fully instead of returning
		// early again.
		lockFinalOkDueSuccessor=false;
		doFinalOkConclusion();
	}


	public abstract void finalOkStatements();

	public void doFinalOkConclusion() throws Exception
	{
		// Set before the lock check, so a locked command is marked as waiting for its successor
		// and isReadyForSuccessor becomes true.
		readyForFinalOkConclusion=true;
		if (lockFinalOkDueSuccessor) 
		{
			return;
			// the successor command triggers the final ok via doPredecessorFinalOk().
		}
		try
		{
			if (finalOKStarted ||  userCancelStarted || finalCancelStarted   )
			{
				throw new IllegalStateException(dumpCommandState("FINAL_OK no longer available. Already executed (maybe precond in final_ok?)"));
			}
			// Flag is set before subclass statements so a re-entrant final ok is rejected by the
			// check above.
			finalOKStarted=true;

			/* preconditions in FINAL_OK are not supported at this point */
			finalOkStatements();
			if (predecessorCommand != null)
			{
				// The predecessor's final ok runs inside this try, so its failure cancels this
				// command too.
				predecessorCommand.doPredecessorFinalOk();
			}
			// Only a command with no predecessor commits, so in a chain the commit happens once at
			// the first command, after every later final ok statement has run.
			if (this.isCommitSession() && predecessorCommand == null)
			{
				__manMapSession.startTransactionAndFlush();
			}
		}
		catch (OFXAbortedException ex)
		{
			// Problems are copied first because doFinalCancelConclusion with a null list fetches
			// and clears the session's problem state.
			List<IOFXProblem> prblms = __manMapSession.getCopyOfProblemState();

			doFinalCancelConclusion(null, ex); // redo all

			throw new IllegalStateException("Preconditions in FINAL_OK of commands are not supported yet!" + 
				"\n\n" + OFXConsoleHelper.asSimpleString(prblms) + "\n\n");
		}
		catch (Exception ex)
		{
			doFinalCancelConclusion(null, ex);
			throw ex;
		}
		
		// Shadowing is cleared only on success; failure paths leave cleanup to the cancel.
		clearShadowing();
		if (this.isSessionOwner() && predecessorCommand == null)
		{
			__manMapSession.closeSessionAndfreeGC();
		}
	}

	
	public void doFinalUserCancelConclusion()
	{
		if (userCancelStarted||finalCancelStarted||finalOKStarted)
		{
			throw new IllegalStateException(dumpCommandState("USER_CANCELED no longer available."));
		}
		userCancelStarted=true;
		// The shadow is reverted before the predecessor is told, and the finally block cleans up
		// even if the predecessor's cancel throws.
		revertToShadow();
		try {
			if (predecessorCommand != null)
			{
				predecessorCommand.doFinalUserCancelConclusion();
			}
		}
		finally {
			clearShadowing();
			if (this.isSessionOwner() && predecessorCommand == null)
			{
				__manMapSession.closeSessionAndfreeGC();
			}
		}
		
	}

	public abstract void finalCancelStatementsAndMarker(List<IOFXProblem> listOfProblems) throws Exception;


	/** cancels this command and forwards the cancel to the predecessor command, if any */
	public void doFinalCancelConclusion(List<IOFXProblem> listOfProblems, Exception unexpecteEX) throws Exception
	{
		// A null list means the problems are taken from the session, which also clears them there.
		if (listOfProblems == null)
		{
			listOfProblems = __manMapSession.getAndclearProblemState();
		}
		if (unexpecteEX != null)
		{
			// A shutdown exception contributes its own problem; any other exception is wrapped in
			// a new problem carrying its class name.
			if (unexpecteEX instanceof OFXShutDownSessionException)
			{
				ListSequence.fromList(listOfProblems).addElement(((OFXShutDownSessionException) unexpecteEX).getProblem());
			}
			else
			{
				ListSequence.fromList(listOfProblems).addElement(new OFXProblem(false, "FINAL_CANCEL forwarded " + unexpecteEX.getClass().getName(), null, unexpecteEX));
			}
		}
		// This guard lets a cancel follow a failed final ok but blocks a second cancel and any
		// cancel after a user cancel.
		if (!userCancelStarted && !finalCancelStarted )
		{
			try {
				finalCancelStarted=true;
				revertToShadow();	
				finalCancelStatementsAndMarker(listOfProblems);
				
				// The predecessor receives the same list and a null exception, so the exception is
				// not added a second time; an already cancelled predecessor is skipped.
				if (predecessorCommand != null && predecessorCommand.isTerminatedCancel() == false)
				{
					predecessorCommand.doFinalCancelConclusion(listOfProblems, null);
				}
			}
			catch (OFXAbortedException ex)
			{
				String stateToReport="OFXAbortedException while processing FINAL_CANCEL for '" + listOfProblems + "'";
				/* no more exec is allowed */
				doFinalCancelConclusion(null, ex);
				
				IllegalStateException toThrow= new IllegalStateException("Preconditions in FINAL_CANCEL of commands are not supported yet!");
				toThrow.addSuppressed( new MMAdditionalInfoException(stateToReport));
				
				throw toThrow;
			}
			catch (Exception exWhileCancel)
			{
				String stateToReport="Exception while processing FINAL_CANCEL for '" + listOfProblems + "'";
				if (unexpecteEX != null)
				{
					stateToReport="Exception while processing Exception '" + unexpecteEX.getClass().getName() + "', unexpected ex trace \n"  +OFXConsoleHelper.stackTrace2String(unexpecteEX)+ "\n\n";
				}
				exWhileCancel.addSuppressed( new MMAdditionalInfoException(stateToReport));
				throw exWhileCancel;
			}
			finally {
				// Runs even when the cancel statements throw, so shadowing is cleared and an
				// owning head command still closes its session.
				clearShadowing();
				if (this.isSessionOwner() && predecessorCommand == null)
				{
					__manMapSession.closeSessionAndfreeGC();
				}
			}
		}
		else
		{
			// A repeated cancel is logged together with the current stack trace instead of
			// throwing, so callers that cancel defensively are not disrupted.
			String state = dumpCommandState("FINAL_CANCEL or USER_CANCEL already processed.") + "\n\n";
			state = state + OFXConsoleHelper._____organizeCurrentStacktrace_____();
			OFXLogger.log(getClass(), IOFXCoreReporter.LogPriority.ERROR, state, null);
		}
	}
	
	
	public abstract void startShadowing();
	public abstract void clearShadowing();
	public abstract void revertToShadow();
	
	
	public IOFXCommand.OFXTermHandlerType getCmdTermHandlerType()
	{
		return cmdTermHandlerType;
	}

	/**
	 * Tells the current page that a command ended, then passes on each pushed selection. List
	 * entries are flattened by one level: [a, [b, c]] gives calls for a, b and c.
	 */
	public void handleCmdTermAndClearGeFqName(boolean wasChild, boolean terminatedInFinalOk, List<Object> cmdSelections,  IOFXSelProvider selectionRecorder) throws Exception
	{
		try {
			if (wasChild) {
				// Only for a child command is the session's graph edit name cleared.
				__manMapSession.clearGraphEditFqName();
			}
			currentPage.cmdTerminated(wasChild, terminatedInFinalOk,selectionRecorder);
			
			for (Object selection : cmdSelections)
			{
			   if (selection instanceof List)
				{
					for (Object obj : (List<?>) selection)
					{
						currentPage.cmdTerminatedWithPushed(wasChild, terminatedInFinalOk, obj,selectionRecorder);
					}
			   }
				else
				{
					currentPage.cmdTerminatedWithPushed(wasChild, terminatedInFinalOk, selection,selectionRecorder);
			   }
			}
		}
		catch (OFXAbortedException aborted)
		{
			throw aborted;
		}
		catch (Exception ex)
		{
			doFinalCancelConclusion(null, ex);
			throw ex;
		}
		
	}


	
	/**
	 * @return the session.isReadOnly() of the active session
	 */
	public boolean isCurrentlyReadOnlySession()
	{
		return __manMapSession.isReadOnly();
	}

	public boolean isTerminatedOk()
	{
		// True only for a clean ok; a final ok that fell into a cancel reports false here.
		return finalOKStarted && !finalCancelStarted && !userCancelStarted;
	}

	public boolean isReadyForSuccessor()
	{
		// True only while this command waits, with its own final ok reached and locked, for its
		// successor's trigger.
		return (readyForFinalOkConclusion && lockFinalOkDueSuccessor &&  !finalOKStarted && !finalCancelStarted  && !userCancelStarted);
	}
	
	public boolean isTerminatedCancel()
	{
		return finalCancelStarted && !userCancelStarted;
	}
	
	public boolean isUserCancelTerminated()
	{
		return userCancelStarted && !finalCancelStarted && !finalOKStarted;
	}


	public void setProcess(IOFXCmdModule process)
	{
	}

	public IOFXPage.IOFXPageConclusion[] getCurrentPageConclusions(IOFXSelProvider finalView)
	{
		return currentPage.getPageConclusions(finalView);
	}

	public String calcCurrentPageDynamicTitleAndScopes()
	{
		return currentPage.calcDynamicPageTitleAndScopes();
	}

	public String getTerminateOkInformation() {
		// Text that is empty or whitespace only yields null; other text is returned trimmed.
		String trimmed = cmdTerminateOkInfo.trim();
		if (trimmed.equals(""))
		{
			return null;
		}
		return trimmed;
	}
	
	public boolean hasOption(OFXCmdOptions lookingFor)
	{
		// Linear search of cmdOptions using equals.
		for (OFXCmdOptions opt: cmdOptions)
		{
			if (opt.equals(lookingFor))
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True if any given type equals cmdType; with no arguments the result is false.
	 */
	public boolean isCommandType(OFXCmdTyp...commandTypsOred)
	{
		for (OFXCmdTyp t : commandTypsOred)
		{
			if (t.equals(cmdType)) return true;
		}
		return false;
	}
	
	public boolean hasSuccessorCommand()
	{
		return hasSuccessorCommand;
	}
	
	public boolean wizzardWithFullSizeUis()
	{
		return wizzarddWithFullSizeUis;
	}
	
	public String calcCurrentPagePaneFqName(int pageNum)
	{
		// Indexes allPages by the given number directly, not by currentPageIndex.
		return allPages[pageNum].calcPagePaneFqName();
	}
	
	public boolean isSessionOwner()
	{
		return isSessionOwner(cmdType);
	}
	

	public static boolean isSessionOwner(OFXCmdTyp cmdType)
	{
		// Search commands own and close their session but, as isCommitSession shows, never commit
		// it.
		return (cmdType  == OFXCmdTyp.GRAPH_OWNER_CMD || cmdType == OFXCmdTyp.GRAPH_OWNER_CMD_MODAL || cmdType == OFXCmdTyp.SEARCH_CMD);
	}
	
	public boolean isCommitSession()
	{
		return (cmdType  == OFXCmdTyp.GRAPH_OWNER_CMD || cmdType == OFXCmdTyp.GRAPH_OWNER_CMD_MODAL);
	}

	
	public String dumpCommandState(String helpMsg)
	{
		// Reads the session, so it cannot describe a command before setCommandParams.
		String userInfo="(no user info)";
		if (__manMapSession.getUserEnvironment() != null)
		{
			userInfo=__manMapSession.getUserEnvironment().getUserId()+"/"+__manMapSession.getUserEnvironment().getUserName();
		}
		return helpMsg + "[" + this.cmdDefaultTitle + userInfo  +" , finalOKStarted="+finalOKStarted + ", finalCancelStarted="+finalCancelStarted+", userCancelStarted="+userCancelStarted+", readyForFinalOk="+readyForFinalOkConclusion+", predecessor=" + predecessorCommand +"]";
	}

}
