package org.obdelor.dataux.runtime.toolkit;

import java.util.List;

import org.obdelor.dataux.runtime.core.ICommandContainer;
import org.obdelor.dataux.runtime.core.UxEvent;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.TileAction;

/**
 * The main window of an application: menus, tiles, tabs and dialogs.
 */
public interface IToolkit_MainWindow extends IToolkit_Window {

	enum DlgType {
		QUESTIONCLOSE_SMALL, ERROR_SMALL, ERROR_LARGE, INFO_SMALL, INFO_LARGE
	}

	void closeApplicationAndExit();

	void addStatusInformation(String info);

	void setAppInfo(String appName, String version, String dynTitle, int brandingId);

	void setMenuAndInit(int langIndex, Menu startMenu, Menu extrasMenu, Menu helpMenu);

	void showTiles(List<TileAction> tiles);

	void ensureHotkeyAvailable(List<String> hotkeys);

	/**
	 * Runs the work off the UI thread; toolkits that answer false to useBackgroundThread() need not
	 * support it.
	 */
	void execEventInBackground(ICommandContainer sender, Runnable work);

	/**
	 * Hands an event from a background thread back to the sender on the UI thread.
	 */
	void execEventInForeground(ICommandContainer sender, UxEvent event);

	boolean inUiThread();

}
