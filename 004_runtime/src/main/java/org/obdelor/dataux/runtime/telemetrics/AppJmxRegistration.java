/*
 * Registers one deployment's telemetrics MBean under a name built from the domain, the
 * application, the servlet path and the deployed version. Later calls compare it with the other
 * MBeans of the same application and path to find out whether a newer deployment exists. The
 * constructor fixes the identity. registerAppTelemetrics must run first, because the check needs
 * both jmxName and telemetrics. gcClean unregisters and clears the name, after which the check
 * returns at once. markedOld only ever changes from false to true.
 */
package org.obdelor.dataux.runtime.telemetrics;

import java.lang.management.ManagementFactory;
import java.util.Set;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.obdelor.objectflow.runtime.CoreReporterInfo;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
import org.obdelor.objectflow.runtime.OFXLogger;
import org.obdelor.objectflow.runtime.StaticJmxAccess;

/**
 * JMX registration of one deployed servlet (application or api) and its deployment state. With
 * parallel deployment, several versions of the same application are registered at once; the older
 * ones are marked old once a newer one shows up (if auto forwarding is enabled).
 */
public class AppJmxRegistration {

	public static final String JMX_DOMAIN = "org.obdelor.dataux";

	/**
	 * These four values identify the deployment; the three used in names are set once and read by
	 * both the registration and the later query.
	 */
	private final String appFqName;
	private final String deployedAsVersion;
	private final String deployedPath;
	private final String servletPath;

	private ApplicationTelemetrics telemetrics;
	private String jmxName;
	private boolean autoForwardGracefully;
	private boolean markedOld;

	public AppJmxRegistration(String appFqName, String deployedAsVersion, String deployedPath, String servletPath) {
		this.appFqName = appFqName;
		this.deployedAsVersion = deployedAsVersion;
		this.deployedPath = deployedPath;
		this.servletPath = servletPath;
		this.autoForwardGracefully = false;
		this.markedOld = false;
	}

	public void registerAppTelemetrics(IOFXCoreReporter reporter, String fqName, String shortName, String version, String frameworkVersion, String serverName) {
		telemetrics = new ApplicationTelemetrics(shortName, version, frameworkVersion, serverName);
		// ObjectName.quote escapes values that may hold commas, colons or equals signs, and
		// String.valueOf turns a null path or version into the text "null" so the name still
		// parses. Example: app a.B, path /x, version 2 gives
		// org.obdelor.dataux:type=Application,app="a.B",path="/x",version="2".
		jmxName = JMX_DOMAIN + ":type=Application,app=" + ObjectName.quote(fqName) + ",path=" + ObjectName.quote(String.valueOf(servletPath))
				+ ",version=" + ObjectName.quote(String.valueOf(deployedAsVersion));
		// The query in checkMarkAsForwardGracyFully finds this MBean only because this name
		// carries the same type, app and path keys.
		StaticJmxAccess.register(telemetrics, jmxName);
		reporter.report(new CoreReporterInfo(IOFXCoreReporter.Type.APP_MESSAGE, fqName, version, AppJmxRegistration.class.getName(), "", "", IOFXCoreReporter.LogPriority.INFO,
				0, "", "", "", deployedPath, frameworkVersion, null, serverName, "Registered " + shortName + " " + version + " as " + jmxName));
	}

	public ApplicationTelemetrics getAppTelemetrics() {
		return telemetrics;
	}

	public String getJmxName() {
		return jmxName;
	}

	public String getAppFqName() {
		return appFqName;
	}

	public String getDeployedAsVersion() {
		return deployedAsVersion;
	}

	public void enableAutoForwardGracefully() {
		autoForwardGracefully = true;
	}

	/**
	 * Marks this registration old when auto forwarding is enabled and another version of the same
	 * application on the same path was registered later.
	 */
	public void checkMarkAsForwardGracyFully() {
		// Nothing happens when forwarding is off or this registration is already old, since the
		// flag is never reset. It also stops when jmxName is null, which means not yet registered
		// or already cleaned by gcClean.
		if (!autoForwardGracefully || markedOld || jmxName == null) return;
		try {
			MBeanServer server = ManagementFactory.getPlatformMBeanServer();
			// The trailing ",*" makes this a pattern that matches every version registered for
			// this app and path, including this registration itself.
			Set<ObjectName> all = server.queryNames(new ObjectName(JMX_DOMAIN + ":type=Application,app=" + ObjectName.quote(appFqName) + ",path="
					+ ObjectName.quote(String.valueOf(servletPath)) + ",*"), null);
			for (ObjectName other : all) {
				if (other.equals(new ObjectName(jmxName))) continue;
				// Reads the attribute that getapp_RegisteredMillis exposes. Example: own time 1000
				// and another at 1500 marks this one old; another at 800, or one at exactly 1000,
				// leaves the flag unchanged.
				long registered = (Long) server.getAttribute(other, "app_RegisteredMillis");
				if (registered > telemetrics.getapp_RegisteredMillis()) markedOld = true;
			}
		} catch (JMException ex) {
			// On failure the flag stays as it was, so a later call tries again.
			OFXLogger.log(AppJmxRegistration.class, IOFXCoreReporter.LogPriority.ERROR, "Checking for newer deployments of " + appFqName + " failed.", ex);
		}
	}

	public boolean markedAsOld() {
		return markedOld;
	}

	public void gcClean() {
		if (jmxName != null) StaticJmxAccess.unregister(jmxName);
		// Clearing the name makes a repeated gcClean a no-op and turns the forwarding check off.
		jmxName = null;
	}
}
