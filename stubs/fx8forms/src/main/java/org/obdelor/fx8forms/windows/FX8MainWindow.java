/* Stand-in for the main window of the desktop forms toolkit (fx8forms): prints what the window would show. */
package org.obdelor.fx8forms.windows;

import java.util.List;

import org.obdelor.dataux.runtime.core.IApplication;
import org.obdelor.dataux.runtime.core.ICommandContainer;
import org.obdelor.dataux.runtime.core.UxEvent;
import org.obdelor.dataux.runtime.genspecifications.AbstractAction;
import org.obdelor.dataux.runtime.genspecifications.CmdAction;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.TileAction;
import org.obdelor.dataux.runtime.toolkit.IToolkit_CommandContainerUi;
import org.obdelor.dataux.runtime.toolkit.IToolkit_MainWindow;
import org.obdelor.objectflow.runtime.IOFXProblem;

/**
 * Main window without a screen: menus, tiles, app info and messages go to standard output. It
 * shows no commands, so it has no tabs. Closing it exits the JVM as a desktop application does,
 * unless the setting fx8forms.exitOnClose is false.
 */
public class FX8MainWindow implements IToolkit_MainWindow {

	@Override
	public void setAppInfo(String appName, String version, String dynTitle, int brandingId) {
		System.out.println(appName + " " + version + " - " + dynTitle);
	}

	@Override
	public void setMenuAndInit(int langIndex, Menu startMenu, Menu extrasMenu, Menu helpMenu) {
		printMenu("Start menu", startMenu, "  ");
		printMenu("Extras menu", extrasMenu, "  ");
		printMenu("Help menu", helpMenu, "  ");
	}

	private void printMenu(String title, Menu menu, String indent) {
		System.out.println(indent.substring(2) + title + ":" + (menu.getChildren().isEmpty() ? " (empty)" : ""));
		for (AbstractAction child : menu.getChildren()) {
			if (child instanceof Menu) printMenu(((Menu) child).getLabel(), (Menu) child, indent + "  ");
			else System.out.println(indent + child.labelText + hotkey((CmdAction) child));
		}
	}

	private static String hotkey(CmdAction action) {
		return action.hotKey.isEmpty() ? "" : " [" + action.hotKey + "]";
	}

	@Override
	public void showTiles(List<TileAction> tiles) {
		System.out.println("Tiles:" + (tiles.isEmpty() ? " (none)" : ""));
		for (TileAction tile : tiles) System.out.println("  " + tile.getAction().labelText + hotkey(tile.getAction()) + (tile.getColor() == null ? "" : " (" + tile.getColor() + ")"));
	}

	@Override
	public void closeApplicationAndExit() {
		System.out.println("Closed.");
		if (Boolean.parseBoolean(System.getProperty("fx8forms.exitOnClose", "true"))) System.exit(0);
	}

	@Override
	public void addStatusInformation(String info) {
		System.out.println("Status: " + info);
	}

	@Override
	public void ensureHotkeyAvailable(List<String> hotkeys) {
	}

	@Override
	public void execEventInBackground(ICommandContainer sender, Runnable work) {
		work.run();
	}

	@Override
	public void execEventInForeground(ICommandContainer sender, UxEvent event) {
		sender.receiveAndProcess(event);
	}

	@Override
	public boolean inUiThread() {
		return true;
	}

	@Override
	public void showDialog(DlgType dlgType, String msg, IApplication.DlgRunnable actions) {
		System.out.println(dlgType + ": " + msg);
	}

	@Override
	public void showProblemsDialog(List<IOFXProblem> problems, IApplication.DlgRunnable actions) {
		for (IOFXProblem problem : problems) System.out.println("Problem: " + problem.getSimpleUserText());
	}

	@Override
	public void showGraphDebugger(List<Object> roots, String dlgTitle) {
		System.out.println(dlgTitle + ": " + roots);
	}

	@Override
	public void setToastMessage(String toastMessage) {
		System.out.println(toastMessage);
	}

	@Override
	public void addTab(IToolkit_CommandContainerUi tabUi) {
		throw new UnsupportedOperationException("The desktop stand-in shows no commands.");
	}

	@Override
	public void focusTab(IToolkit_CommandContainerUi tabUi) {
		throw new UnsupportedOperationException("The desktop stand-in shows no commands.");
	}

	@Override
	public void ensureTabClosed(IToolkit_CommandContainerUi tabUi) {
		throw new UnsupportedOperationException("The desktop stand-in shows no commands.");
	}

	@Override
	public void setCurrentTabModal(boolean isModal) {
		throw new UnsupportedOperationException("The desktop stand-in shows no commands.");
	}
}
