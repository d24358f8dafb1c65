/*
 * Implements the dialog part of IWindowController by mapping each request onto the toolkit window.
 * Errors, plain infos and the close question go to showDialog with a dialog type; problems and
 * graph state go to their own window methods, and toasts go to setToastMessage. Subclasses reach
 * the UI factory, window and application through the fields set by the constructor.
 */
package org.obdelor.dataux.runtime.core;

import java.util.List;

import org.obdelor.dataux.runtime.toolkit.IToolkit_MainWindow;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.dataux.runtime.toolkit.IToolkit_Window;
import org.obdelor.objectflow.runtime.IOFXProblem;

/**
 * Dialog and reporting half of a window controller: every dialog goes to the toolkit window,
 * exceptions are reported through the application first.
 */
public abstract class WindowReporter implements IWindowController {

	protected IToolkit_UiFactory uiFactory;
	protected IToolkit_Window window;
	protected IApplication app;

	public WindowReporter(IToolkit_UiFactory uf, IToolkit_Window win, IApplication theApp) {
		uiFactory = uf;
		window = win;
		app = theApp;
	}

	@Override
	public void showException(String area, String title, String userFriendlyMessageOpt, String msgLog, Throwable e, IApplication.DlgRunnable onClose) {
		// The application reports the exception first and returns the text to show, which then
		// appears in a large error dialog; onClose goes to the window unchanged.
		String text = app.reportException(area, title, userFriendlyMessageOpt, msgLog, e);
		window.showDialog(IToolkit_MainWindow.DlgType.ERROR_LARGE, text, onClose);
	}

	@Override
	public void showSimpleInfoDialog(String text, IApplication.DlgRunnable onClose) {
		window.showDialog(IToolkit_MainWindow.DlgType.INFO_SMALL, text, onClose);
	}

	@Override
	public void showBigInformationDialog(String text, IApplication.DlgRunnable onClose) {
		window.showDialog(IToolkit_MainWindow.DlgType.INFO_LARGE, text, onClose);
	}

	@Override
	public void showGraphDebugger(List<Object> state, String sflAsTableOpt) {
		window.showGraphDebugger(state, sflAsTableOpt);
	}

	@Override
	public void showProblemsDialog(List<IOFXProblem> allMandatoryMessages, IApplication.DlgRunnable dlgRunnable) {
		window.showProblemsDialog(allMandatoryMessages, dlgRunnable);
	}

	@Override
	public void askCloseQuestionDialog(String title, IApplication.DlgRunnable onClose) {
		// The title is shown as the question text; CommandContainerImpl passes a callback that
		// receives whether the user confirmed.
		window.showDialog(IToolkit_MainWindow.DlgType.QUESTIONCLOSE_SMALL, title, onClose);
	}

	@Override
	public void setToastInformation(String toastMsg) {
		window.setToastMessage(toastMsg);
	}
}
