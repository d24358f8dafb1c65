/*
 * Declares the window operations a UI toolkit must supply: dialogs and problem lists that report
 * back through a DlgRunnable, a graph debugger over root objects, a toast message, and adding,
 * focusing and closing command-container tabs.
 */
package org.obdelor.dataux.runtime.toolkit;

import java.util.List;

import org.obdelor.dataux.runtime.core.IApplication;
import org.obdelor.objectflow.runtime.IOFXProblem;

public interface IToolkit_Window {

	void showDialog(IToolkit_MainWindow.DlgType dlgType, String msg, IApplication.DlgRunnable actions);

	void showProblemsDialog(List<IOFXProblem> problems, IApplication.DlgRunnable actions);

	void showGraphDebugger(List<Object> roots, String dlgTitle);
	void setToastMessage(String toastMessage);

	
	// maintain the tabs
	void addTab(IToolkit_CommandContainerUi tabUi);
	void focusTab(IToolkit_CommandContainerUi tabUi);
	void ensureTabClosed(IToolkit_CommandContainerUi tabUi);
	
	/**
	 * The default body does nothing, so implementations without a close confirmation need not
	 * override it.
	 */
	default void installCloseConfirmQuestion(boolean installOrRemove) {
	}
	
	void setCurrentTabModal(boolean isModal);

}
