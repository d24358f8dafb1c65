package org.obdelor.dataux.runtime.genspecifications;

import java.util.List;

import org.obdelor.dataux.runtime.core.BasisCmdStart;
import org.obdelor.objectflow.runtime.IOFXApplicationFactory;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXUserEnvironment;
import org.obdelor.objectflow.runtime.IOFXUserServices;

/**
 * A generated application: its menus, tiles, startup command and login check.
 */
public interface IGenAppUiModule {

	Menu createStartMenu(IOFXUserEnvironment userEnv);

	Menu createExtrasMenu(IOFXUserEnvironment userEnv);

	Menu createHelpMenu(IOFXUserEnvironment userEnv);

	/**
	 * Null when no command runs after login.
	 */
	BasisCmdStart createStartupCmd(IOFXSession session);

	List<TileAction> createAppTileActions(IOFXApplicationFactory appFactory, IOFXUserEnvironment userEnvironment);

	void recalcTilesLabel(IOFXUserEnvironment userEnvironment, IOFXSession session, List<TileAction> tileActions);

	String getApplicationVersion();

	String getShortAppName();

	/**
	 * Whether the user may log in; fills the user environment.
	 */
	boolean startup(String username, String password, IOFXUserEnvironment userEnvironment, IOFXSession session);

	void userLoggedIn(IOFXUserEnvironment env, IOFXUserServices srv);
}
