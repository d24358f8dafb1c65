/*
 * Window-level event processor that shows exception, info, problem and close-question dialogs,
 * toasts and a graph debugger, and that opens, closes and focuses command-container UIs. Dialog
 * methods take a DlgRunnable that runs when the dialog closes. commandClosed receives the global
 * termination event of a command.
 */
package org.obdelor.dataux.runtime.core;

import java.util.List;

import org.obdelor.dataux.runtime.toolkit.IToolkit_CommandContainerUi;
import org.obdelor.dataux.runtime.toolkit.IToolkit_Form;
import org.obdelor.objectflow.runtime.IOFXProblem;

public interface IWindowController extends IEventProcessor {
	
	public void showException(String area, String title, String userFriendlyMessageOpt,	String msgLog, Throwable e, IApplication.DlgRunnable onClose);



	public void showSimpleInfoDialog(String text, IApplication.DlgRunnable onClose);

	public void showBigInformationDialog(String text, IApplication.DlgRunnable onClose) ;
	/**
	 * sflAsTableOpt may be null.
	 */
	public void showGraphDebugger(List<Object> state, String sflAsTableOpt);


	/**
	 * dlgRunnable plays the same close-callback role as onClose in the other dialog methods.
	 */
	public void showProblemsDialog(List<IOFXProblem> allMandatoryMessages, IApplication.DlgRunnable dlgRunnable);


	public void askCloseQuestionDialog(String title, IApplication.DlgRunnable onClose);

	public void setToastInformation(String toastMsg);
	
	
	public void showCommandContainerUI(ICommandContainer forCmdCnt, IToolkit_CommandContainerUi ui, String title, IToolkit_Form withForm);
	public void	closeCommandContainerUI(ICommandContainer cmdCnt, IToolkit_CommandContainerUi commandContainerUi, ICommandContainer switchToCnt) ;
	public void focusTab(ICommandContainer cmdCnt, IToolkit_CommandContainerUi tabDeflt);
	
	
	void commandClosed(GlobalCmdTermEvent event);
}
