/*
 * Keeps the list of running command containers, marks one of them as the startup container, and
 * runs one deferred action when that container is removed. Containers enter and leave through the
 * recorder methods. setCurrentAsAppStartupContainer marks the oldest recorded container, so it
 * must be called after that container is added. Termination events go to every recorded container.
 * URL parameters are matched to command defaults and become start events when the command is not
 * disabled. Rendering, viewing, printing and opening URLs are passed on to the print service.
 */
package org.obdelor.dataux.runtime.core;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.dataux.runtime.genspecifications.IGenAppUiModule;
import org.obdelor.dataux.runtime.telemetrics.AppJmxRegistration;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.CoreReporterInfo;
import org.obdelor.objectflow.runtime.IOFXCmdModule;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXUserEnvironment;
import org.obdelor.objectflow.runtime.IOFXUserServices;
import org.obdelor.objectflow.runtime.IPrintingServiceImpl;
import org.obdelor.objectflow.runtime.MoVersion;
import org.obdelor.objectflow.runtime.OFXUrlParams;

public abstract class ApplicationBasis extends ApplicationReporter implements IApplication, IOFXUserServices {
	
	protected IGenAppUiModule applicationBehaviour;
	
	protected boolean applicationModalTabMode;
	/**
	 * Holds every container added through addToContainerRecorder, in insertion order; index 0 is
	 * the oldest, and isStartupCmdRunning compares it with the startup container.
	 */
	protected List<ICommandContainer> allRunningContainersToTerminate;
	protected ICommandContainer startupCommandContainer;
	protected IPrintingServiceImpl appPrintService;
	protected boolean shutdownMode;
	protected boolean userAlreadyNotifiedParDeplyForward;
	
	/**
	 * Holds the single pending action set by execAfterStartupOrNow; a later call replaces an
	 * earlier one, and the field is cleared once the action has run.
	 */
	protected Runnable afterStartupCmd;
	
	public ApplicationBasis(IToolkit_UiFactory uf, IGenAppUiModule behave, AppJmxRegistration helper, IOFXCoreReporter.MoWarePlatform aPlatFrm) {
		super(uf, helper, aPlatFrm);
		applicationBehaviour = behave;
		applicationModalTabMode = false;
		allRunningContainersToTerminate = new ArrayList<>();
		shutdownMode = false;
		userAlreadyNotifiedParDeplyForward = false;
		startupCommandContainer = null;
		afterStartupCmd = null;
	}
	
	public boolean isApplicationModalTabMode() {
		return applicationModalTabMode;
	}

	@Override
	public void addToContainerRecorder(ICommandContainer container) {
		allRunningContainersToTerminate.add(container);
	}
	
	public void setCurrentAsAppStartupContainer() {
		// Takes the oldest recorded container, not the newest; with an empty list the startup
		// container is left unchanged.
		if (allRunningContainersToTerminate.size() > 0) startupCommandContainer = allRunningContainersToTerminate.get(0);
	}
	
	
	@Override
	public void removeFromContainerRecorder(ICommandContainer container) {
		// The deferred action runs before the container leaves the list, with the startup field
		// already null. A nested execAfterStartupOrNow therefore runs at once. The finally clears
		// the action even if it throws, so it runs at most once.
		if (startupCommandContainer == container) {
			startupCommandContainer = null;
			if (afterStartupCmd != null) {
				try { 
					afterStartupCmd.run();
				} catch (Exception ex) {
					logFrmwrkProblem("", "", "org.obdelor.App", ex, "Exception while running afterStartupCmd!");  
				} finally {
					afterStartupCmd = null;
				}
			}
		}			
		// Removing a container that is not recorded is only logged, so the caller carries on and
		// the list is left as it was.
		if (!allRunningContainersToTerminate.contains(container)) {
			logFrmwrkProblem("", "", "org.obdelor.App", "The terminated container " + container + " was not found in the allRunningContainersToTerminate - this can not happen.", fullApplicationCrtlState());
		} else {
			allRunningContainersToTerminate.remove(container);
		}
	}
	
	public void execAfterStartupOrNow(Runnable rnbl) {
		// While the startup container is still the oldest running one, the action is stored in
		// place of any earlier one; otherwise it runs synchronously on the caller's thread.
		if (isStartupCmdRunning()) afterStartupCmd = rnbl;
		else rnbl.run();
	}
	
	public boolean isStartupCmdRunning() {
		// Is true only while the list is non-empty and its oldest entry is the startup container;
		// after the startup container is removed the field is null, so this turns false.
		return isCommandRunning() && allRunningContainersToTerminate.get(0) == startupCommandContainer;
	}
	
	public boolean isCommandRunning() {
		return allRunningContainersToTerminate.size() > 0;
	}
	
	@Override
	public boolean distributeTermEventOnRecorder(GlobalCmdTermEvent event) {
		boolean parentFound = false;
		ICommandContainer parent = event.getParentOfClosed();
		// Iterates over a snapshot so receivers can add or remove containers while processing; the
		// result tells whether the closed container's parent was still recorded.
		for (ICommandContainer cntr : List.copyOf(allRunningContainersToTerminate)) {
			cntr.receiveAndProcess(event);
			if (cntr == parent) parentFound = true;
		}
		return parentFound;
	}

	
	/**
	 * 
	 * RENDERING and LOCAL USER SYSTEM PRINT/FILE UTILS
	 * 
	 * Methods to render documents and operate local client user system, delegated to the print service.
	 */
	public File renderPrint(String documentFilename, String xsltTemplateName, String xmlGraphData, Object barcode) { return appPrintService.renderPrint(documentFilename, xsltTemplateName, xmlGraphData, barcode); }
	public File renderView(String documentFilename, String xsltTemplateName, String xmlGraphData, Object barcode) { return appPrintService.renderView(documentFilename, xsltTemplateName, xmlGraphData, barcode); }
	public File render(String documentFilename, String xsltTemplateName, String xmlGraphData, Object barcode) { return appPrintService.render(documentFilename, xsltTemplateName, xmlGraphData, barcode); }

	public void view(File pdfFile) { appPrintService.view(pdfFile); }
	public void print(File pdfFile) { appPrintService.print(pdfFile); }
	public void openUrl(String url) { appPrintService.openUrl(url);	}
	
	/**
	 * 
	 * REPORTING
	 * 
	 * sends a line of information with its parameters to the core reporter
	 */

	@Override
	public void logOnCoreReporter(String cmdFqName, String sessId, String source, IOFXCoreReporter.LogPriority prio, String msg, HashMap<String, Object> paramMap) { 
		CoreReporterInfo info = createInfoObject(IOFXCoreReporter.Type.APP_MESSAGE, source, cmdFqName, sessId, prio, msg);
		// A null map sends only the base message; otherwise each entry is added as a named
		// parameter.
		if (paramMap != null) //add all important parameters (e.g. currentValues that are relevant)
			for(String key : paramMap.keySet()) info.addParameter(key, paramMap.get(key));
		uiFactory.report(info);
	}
	
	@Override
	public IOFXUserEnvironment getUserEnvironment() {
		return userEnvironment;
	}

	@Override
	public IOFXUserServices getUserService() {
		return this;
	}

	//STARTING BY URL
	public IOFXCmdModule.CmdUrlDefaults getUrlDefaultFor(final List<IOFXCmdModule.CmdUrlDefaults> urlDefaults, final OFXUrlParams urlParam) { 
		// Callers must pass URL parameters that carry a command name.
		if (!urlParam.hasCmdName()) throw new RuntimeException("This can not happen.");
		// Picks the first default whose url equals the command name and whose range includes the
		// parameter count. For example, min 1 and max 2 match a URL with one or two parameters but
		// not three.
		IOFXCmdModule.CmdUrlDefaults infoForCmd = ListSequence.fromList(urlDefaults).findFirst(it -> {
			return it.url.equals(urlParam.getCmdName()) && urlParam.numParams()>=it.minNumParams && urlParam.numParams()<=it.maxNumParams;
		});
		//now we do a little consistency check of the url parameters
		if (infoForCmd != null) {
			IOFXCmdModule module = uiFactory.getModuleByInstanceName(MoVersion.getCmdModuleInstanceName(infoForCmd.cmdFqName));
			// Resolving the parameters here serves as validation; a NumberFormatException or
			// IllegalArgumentException turns the match into null, so the caller sees no usable
			// default.
			try { //does also a syntax check of parameters 
				module.getCommandUrlDefaultParams(infoForCmd.cmdFqName, urlParam);
			} catch (NumberFormatException ex) { infoForCmd = null;
			} catch (IllegalArgumentException ex) { infoForCmd = null; }
		}
		return infoForCmd;
	}
	public BasisCmdStart cmdStartForUrlDefault(final IOFXCmdModule.CmdUrlDefaults def, final OFXUrlParams urlParams, final IOFXSession session) {
		IOFXCmdModule module = uiFactory.getModuleByInstanceName(MoVersion.getCmdModuleInstanceName(def.cmdFqName));
		Object[] params = module.getCommandUrlDefaultParams(def.cmdFqName, urlParams);
		if (params == null) throw new RuntimeException("This can not be true. Tried to start a command with params null.");
		// Any permission other than DISABLED counts as enabled; a disabled command yields null
		// instead of a start event.
		boolean enabled = module.getCommandPermission(IOFXCmdModule.CmdExecStrategy.SINGLE, def.cmdFqName, params, session) != IOFXCmdModule.CommandPermission.DISABLED;
		if (!enabled) return null;
		BasisCmdStart ev = new BasisCmdStart(def.cmdFqName, params);
		ev.setLabelText(def.desc);
		return ev;
	}
	
}
