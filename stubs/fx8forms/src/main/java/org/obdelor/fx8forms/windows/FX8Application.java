/* Stand-in for the desktop forms toolkit (fx8forms, JavaFX 8) that is not in this repository: written from how OrderApp calls it. */
package org.obdelor.fx8forms.windows;

import org.obdelor.dataux.runtime.core.ApplicationMDI;
import org.obdelor.dataux.runtime.core.FakeUiFactory;
import org.obdelor.dataux.runtime.core.LoginController;
import org.obdelor.dataux.runtime.genspecifications.IGenAppUiModule;
import org.obdelor.objectflow.runtime.IOFXApplicationFactory;
import org.obdelor.objectflow.runtime.OFXStringFormatter2;
import org.obdelor.objectflow.runtime.UserEnvironmentInformation;

/**
 * Does the desktop host's part for a generated application without a window: logs the user in
 * through the module's startup, sets up the application (userLoggedIn, start, extras and help
 * menus, tiles with their labels recalculated) on a main window that prints them and closes it
 * (see FX8MainWindow.closeApplicationAndExit). The user is the setting fx8forms.user (default: the OS user), the password
 * fx8forms.password (default: empty).
 */
public class FX8Application {

	public static final String SYSTEM_NAME = "localhost";

	public static void run(IGenAppUiModule appModule, IOFXApplicationFactory appFactory, UserEnvironmentInformation env) {
		FakeUiFactory uiFactory = new FakeUiFactory();
		uiFactory.setApplicationFactory(appFactory);
		uiFactory.setTranslationProvider(OFXStringFormatter2.GLOBAL_INSTANCE_DEFAULT_LANG);
		String user = System.getProperty("fx8forms.user", System.getProperty("user.name"));
		String loginProblem = new LoginController(uiFactory, null, SYSTEM_NAME, SYSTEM_NAME).checkLoginPrepareUserEnv(user, System.getProperty("fx8forms.password", ""), env, appModule);
		if (loginProblem != null) {
			System.out.println("Login: " + loginProblem);
			return;
		}
		System.out.println("Logged in: " + env.getUserName());
		ApplicationMDI app = new ApplicationMDI(uiFactory, new FX8MainWindow(), appModule, null, null);
		app.initializeApplication(null, SYSTEM_NAME, env, appFactory.getConnectionUrl(), "");
		app.onExitRequested(true);
	}
}
