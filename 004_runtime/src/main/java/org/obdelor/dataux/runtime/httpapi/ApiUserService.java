/*
 * Per-request user services object that ApiLoader hands to each new session. It holds the app
 * name, impl version, user environment, remote address and server name fixed at construction. Its
 * logging path builds an APP_MESSAGE record enriched with user and device data and passes it to
 * the application factory.
 */
package org.obdelor.dataux.runtime.httpapi;

import java.io.File;
import java.util.HashMap;

import org.obdelor.objectflow.runtime.CoreReporterInfo;
import org.obdelor.objectflow.runtime.IOFXApplicationFactory;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
import org.obdelor.objectflow.runtime.IOFXCoreReporter.LogPriority;
import org.obdelor.objectflow.runtime.IOFXCoreReporter.MoWarePlatform;
import org.obdelor.objectflow.runtime.IOFXUserEnvironment;
import org.obdelor.objectflow.runtime.IOFXUserServices;

public class ApiUserService implements IOFXUserServices {

	
	// diese werte, entweder oder kommen von der helix, ggf. doch direkt ein Api Service darunter mit server vars
	private IOFXApplicationFactory appFactory;
	private String appFqName;
	private String appVesion;
	private IOFXUserEnvironment userEnv;
	/**
	 * In ApiLoader's use this is the client's remote address.
	 */
	private String connInfo;
	private String sysName;
	
	
	public ApiUserService(IOFXApplicationFactory factory, String fqName, String version, IOFXUserEnvironment env, String cInfo, String sys) {
		appFactory = factory;
		appFqName = fqName;
		appVesion = version;
		userEnv = env;
		connInfo = cInfo;
		sysName = sys;
	}
	
	
 	
	@Override
	public void logOnCoreReporter(String cmdFqName, String sessId, String source, LogPriority prio, String desc, HashMap<String, Object> paramMap) {		
		// The device field joins device name and device software name with a space; the device id
		// is the remote address whenever ApiLoader built a per-request environment.
		CoreReporterInfo info = new CoreReporterInfo(IOFXCoreReporter.Type.APP_MESSAGE, appFqName, appVesion, source, 
				cmdFqName, sessId, prio,
				userEnv.getUserId(),userEnv.getUserName(), userEnv.getDeviceName() + " " + userEnv.getDeviceSwName(), userEnv.getDeviceId(),
				connInfo, "moware11 2025.24 (dck)", MoWarePlatform.MOWARE_API,
				sysName, desc);
		// sysName ist der server name o.a. -> kann im appFactory stecken
	
		if(paramMap != null) {
			// A null map is allowed and adds nothing; otherwise every entry becomes a record
			// parameter.
			for(String key : paramMap.keySet()) {
				info.addParameter(key, paramMap.get(key));
			}
		}
		
		appFactory.report(info);
	}

	
	public File renderPrint(String documentFilename, String xsltTemplateName, String xmlGraphData, Object barcode) {
		throw new RuntimeException("Not implemented");
	}

	public File renderView(String documentFilename, String xsltTemplateName, String xmlGraphData, Object barcode) {
		throw new RuntimeException("Not implemented");
	}
	
	public File render(String documentFilename, String xsltTemplateName, String xmlGraphData, Object barcode) {
		throw new RuntimeException("Not implemented");
	}
	
	
	public void view(File pdfFile) {
		throw new RuntimeException("Not implemented");
	}

	public void print(File pdfFile) {
		throw new RuntimeException("Not implemented");		
	}

	public void openUrl(String url) {
		throw new RuntimeException("Not implemented");
	}
	
	
}
