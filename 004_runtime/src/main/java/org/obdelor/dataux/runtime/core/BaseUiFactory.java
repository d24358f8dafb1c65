/*
 * Holds the toolkit-independent state of a UI factory and answers the IToolkit_UiFactory and
 * command-runtime queries from it. The translation selection is fixed by the constructor. The
 * other settings start with defaults: a fake event bus, a fake print factory, an empty
 * URL-defaults list, null upload locations and all flags false. The setters replace these before
 * use. Labels come from MoWareTranslations, and page panes are built by reflection from a class
 * name. The platform, module, session, command and report calls at the end are forwarded unchanged
 * to the application factory, so setApplicationFactory must be called before any of them.
 */
package org.obdelor.dataux.runtime.core;

import java.util.ArrayList;
import java.util.List;

import org.obdelor.dataux.runtime.genspecifications.IGenPagePane;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.dataux.runtime.utils.MoWareTranslations;
import org.obdelor.objectflow.runtime.CoreReporterInfo;
import org.obdelor.objectflow.runtime.IMoEventBusService;
import org.obdelor.objectflow.runtime.IOFXApplicationFactory;
import org.obdelor.objectflow.runtime.IOFXCmdModule;
import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXPrintFactory;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.IOFXUserEnvironment;
import org.obdelor.objectflow.runtime.IOFXUserServices;
import org.obdelor.objectflow.runtime.OFXFakePrintFactory;
import org.obdelor.objectflow.services.MoFakeEventBus;

/**
 * Toolkit-independent part of every UI factory. The command runtime (modules, sessions, platform,
 * reporting) comes from the application factory it is given; translations, event bus, print
 * factory and the settings are set as bean properties. Toolkits add the widgets.
 */
public abstract class BaseUiFactory implements IToolkit_UiFactory {

	/**
	 * Chosen once in the constructor and passed to every getSystemLabel lookup; there is no setter
	 * for it.
	 */
	protected MoWareTranslations.TranslationSelection translationSelection;
	/**
	 * Null until setApplicationFactory is called; the forwarding methods dereference it without a
	 * check.
	 */
	protected IOFXApplicationFactory applicationFactory;
	protected IOFXTranslationProvider translationProvider;
	/**
	 * The fake bus and the fake print factory below let getEventBus and getPrintFactory return an
	 * object even when no setter was called.
	 */
	protected IMoEventBusService eventBus = new MoFakeEventBus();
	protected IOFXPrintFactory printFactory = new OFXFakePrintFactory();
	/**
	 * Starts empty and has no setter; getAllCmdUrlDefaults returns this same list object, so
	 * whatever callers add to it lands here.
	 */
	protected List<IOFXCmdModule.CmdUrlDefaults> allCmdUrlDefaults = new ArrayList<>();
	protected String uploadLocationStore;
	protected String uploadFsLocationStore;
	/**
	 * These four flags default to false and are only read back through their getters.
	 */
	protected boolean checkDeployedVersion = false;
	protected boolean autoParDeploymentForwardGracefully = false;
	protected boolean reloadOnTabChange = false;
	protected boolean collectSelections = false;

	public BaseUiFactory(MoWareTranslations.TranslationSelection selection) {
		translationSelection = selection;
	}

	public void setApplicationFactory(IOFXApplicationFactory factory) { applicationFactory = factory; }
	public void setTranslationProvider(IOFXTranslationProvider provider) { translationProvider = provider; }
	public void setEventBus(IMoEventBusService bus) { eventBus = bus; }
	public void setPrintFactory(IOFXPrintFactory factory) { printFactory = factory; }
	public void setUploadLocationStore(String location) { uploadLocationStore = location; }
	public void setUploadFsLocationStore(String location) { uploadFsLocationStore = location; }
	public void setCheckDeployedVersion(boolean check) { checkDeployedVersion = check; }
	public void setAutoParDeploymentForwardGracefully(boolean auto) { autoParDeploymentForwardGracefully = auto; }
	public void setReloadOnTabChange(boolean reload) { reloadOnTabChange = reload; }
	public void setCollectSelections(boolean collect) { collectSelections = collect; }

	@Override
	public String getSystemLabel(int langIndex, MoWareTranslations.Key key) {
		// The language index and key go to MoWareTranslations together with the selection fixed at
		// construction.
		return MoWareTranslations.getText(translationSelection, langIndex, key);
	}

	@Override
	public IOFXTranslationProvider getTransProvider() { return translationProvider; }
	@Override
	public IMoEventBusService getEventBus() { return eventBus; }
	@Override
	public IOFXPrintFactory getPrintFactory() { return printFactory; }
	@Override
	public List<IOFXCmdModule.CmdUrlDefaults> getAllCmdUrlDefaults() { return allCmdUrlDefaults; }
	@Override
	public String getUploadLocationStore() { return uploadLocationStore; }
	@Override
	public String getUploadFsLocationStore() { return uploadFsLocationStore; }
	@Override
	public boolean isCheckDeployedVersion() { return checkDeployedVersion; }
	@Override
	public boolean isAutoParDeploymentForwardGracefully() { return autoParDeploymentForwardGracefully; }
	@Override
	public boolean getReloadOnTabChange() { return reloadOnTabChange; }
	@Override
	public boolean getCollectSelections() { return collectSelections; }

	@Override
	public ICommandContainer createCommandContainer() {
		// Each call gives a new container; nothing is cached or shared between calls.
		return new CommandContainerImpl();
	}

	/**
	 * Generated page panes have a public no-argument constructor. An unknown class gives null.
	 */
	@Override
	public IGenPagePane createGenPagePaneByFqName(String pagePaneFqName) {
		try {
			// The no-argument constructor is looked up and invoked. A class that is not an
			// IGenPagePane makes the cast throw ClassCastException, which passes through uncaught.
			return (IGenPagePane) Class.forName(pagePaneFqName).getDeclaredConstructor().newInstance();
		} catch (ClassNotFoundException ex) {
			// ClassNotFoundException is caught before its parent type, so an unknown name yields
			// null instead of an exception.
			return null;
		} catch (ReflectiveOperationException ex) {
			// Any other reflective failure, such as a missing or inaccessible constructor or one
			// that throws, becomes an IllegalStateException carrying the name and the cause.
			throw new IllegalStateException("Page pane " + pagePaneFqName + " can not be created.", ex);
		}
	}

	// ---- IOFXApplicationFactory, answered by the application factory

	@Override
	public IOFXPlatform getPlatform() { return applicationFactory.getPlatform(); }
	@Override
	public IOFXCmdModule getModuleByInstanceName(String instanceName) { return applicationFactory.getModuleByInstanceName(instanceName); }
	@Override
	public Object getNewClassInstanceByFQName(String fqName) { return applicationFactory.getNewClassInstanceByFQName(fqName); }
	@Override
	public IOFXSession createNewSession(IOFXUserEnvironment userEnvironment, IOFXUserServices userServices) { return applicationFactory.createNewSession(userEnvironment, userServices); }
	@Override
	public String getConnectionUrl() { return applicationFactory.getConnectionUrl(); }
	@Override
	public IOFXCommand createNewCommand(@SuppressWarnings("rawtypes") Class cmdCls) { return applicationFactory.createNewCommand(cmdCls); }
	/**
	 * LoginController sends its log records through this path, so they reach the application
	 * factory as they are.
	 */
	@Override
	public void report(CoreReporterInfo info) { applicationFactory.report(info); }
}
