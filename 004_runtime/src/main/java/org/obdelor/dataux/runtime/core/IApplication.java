/*
 * Declares the application-wide services that command containers and windows call: re-evaluating
 * menus and tiles, the main window and its evaluation session, instance checks, telemetry, logging
 * and exception reporting. Containers are registered with addToContainerRecorder and removed with
 * removeFromContainerRecorder. distributeTermEventOnRecorder then passes a GlobalCmdTermEvent to
 * the recorded containers and returns a boolean result.
 */
package org.obdelor.dataux.runtime.core;

import java.util.HashMap;
import java.util.Map;

import org.obdelor.dataux.runtime.telemetrics.ApplicationTelemetrics;
import org.obdelor.dataux.runtime.toolkit.IToolkit_MainWindow;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXUserEnvironment;
import org.obdelor.objectflow.runtime.IOFXUserServices;

public interface IApplication {

	/**
	 * Callback that dialogs run when they close; the flag tells it whether the action button
	 * closed the dialog.
	 */
	interface DlgRunnable {					
		void run(boolean actionButtonPressed);
	}
	
	public void		reevalEnabledInMenusAndTiles();
	
	
	public IOFXSession getMainWindowEvalSession();

	public boolean isEbLockingForThisInstance();
	public boolean checkForAppParDeploymentForward();
	
	public boolean isApplicationModalTabMode();
	/**
	 * Takes the same command-and-arguments pair that ICommandContainer.isSameCommandInstance
	 * compares against.
	 */
	public boolean isSameInstanceRunningThenFocus(String autoExecuteCommand, Object[] autoExecuteArguments);
		
	public IToolkit_MainWindow getMainWindowImpl();
	
	public ApplicationTelemetrics getAppTelemetrics();
	
	public void addToContainerRecorder(ICommandContainer cnt);
	public void removeFromContainerRecorder(ICommandContainer cnt) ;
	public boolean distributeTermEventOnRecorder(GlobalCmdTermEvent termEvent) ;
	

	
	/**
	 * Parameters whose names end in Opt may be null; the result is a String.
	 */
	public String reportException(String owningClassName, String feature, String userFriendlyMessageOpt, String msgLogOpt, Throwable e);
	public void logMowareTracing(String tag, String objCls_idOpt, String feature, String msgOpt, String msgLogOpt); 
	public void logMowareTracing(String tag, String objCls_idOpt, String feature, String msgOpt, HashMap<String, Object> attValPairs);  

	public void			logFrmwrkProblem(String tag, String owningFrmwrkClassName, String feature, String causingObjCls_idOpt, String msgLogOpt);
	public void			logFrmwrkProblem(String tag, String owningFrmwrkClassName, String feature, Throwable e, String causingObjCls_idOpt);
	public void			logAppWarning(String tag, String owningClassName, String feature, String causingObjCls_idOpt, String msgLog); 
	public void			logAppProblem(String tag, String owningClassName, String feature, Throwable e, String causingObjCls_idOpt); 
	public void 		logAppTrace(String tag, String owningClassName, String feature, String causingObjCls_idOpt, String msg, Map<String,Object> thrownExAttributesOpt); 

	public IOFXUserServices getUserService();
	public IOFXUserEnvironment getUserEnvironment();
}
