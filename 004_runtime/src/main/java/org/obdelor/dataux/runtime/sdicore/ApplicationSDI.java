package org.obdelor.dataux.runtime.sdicore;

import org.obdelor.dataux.runtime.core.AppMainWindowController;
import org.obdelor.dataux.runtime.core.BasisCmdStart;
import org.obdelor.dataux.runtime.genspecifications.IGenAppUiModule;
import org.obdelor.dataux.runtime.telemetrics.AppJmxRegistration;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.dataux.runtime.toolkit.IToolkit_Window;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;

/**
 * Single-document variant of the application controller: commands that can be started by URL open
 * in a window of their own, each with its own window controller. Its toolkit is not part of this
 * runtime.
 */
public abstract class ApplicationSDI extends AppMainWindowController {

	public ApplicationSDI(IToolkit_UiFactory uf, IGenAppUiModule behave, AppJmxRegistration helper, IOFXCoreReporter.MoWarePlatform aPlatFrm) {
		super(uf, behave, helper, aPlatFrm);
	}

	/**
	 * Opens a new window next to the given one and starts the command there.
	 */
	public abstract void startWithNewCrtl(IToolkit_Window fromWindow, BasisCmdStart startEvent);
}
