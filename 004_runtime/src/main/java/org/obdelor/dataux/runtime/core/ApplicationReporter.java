/*
 * Reporting side of an application controller. Every report is built by createInfoObject, which
 * fills a CoreReporterInfo with the app name and version, user, device, connection, platform and
 * system name. The record goes to the UI factory's reporter, with an optional parameter and
 * exception added. Tracing and trace calls are dropped unless debug is on. setUserAndConnection
 * fills the user data and should run before registerUserJmx, whose bean name contains the user and
 * device. The ApplicationReporterMBean getters and toggles expose the per-user state over JMX.
 */
package org.obdelor.dataux.runtime.core;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.management.ObjectName;

import org.joda.time.DateTime;
import org.obdelor.dataux.runtime.telemetrics.AppJmxRegistration;
import org.obdelor.dataux.runtime.telemetrics.ApplicationTelemetrics;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.dataux.runtime.utils.MoWareTranslations;
import org.obdelor.objectflow.runtime.CoreReporterInfo;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
import org.obdelor.objectflow.runtime.IOFXUserEnvironment;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.runtime.StaticJmxAccess;

/**
 * Reporting half of an application controller: builds CoreReporterInfo records with the user,
 * device and deployment data of this application and hands them to the UI factory's reporter; it
 * is also the per-user JMX bean (ApplicationReporterMBean).
 */
public abstract class ApplicationReporter implements ApplicationReporterMBean {

	protected IToolkit_UiFactory uiFactory;
	/**
	 * May be null. Most readers then fall back to "app", null or empty text. getAppTelemetrics has
	 * no such fallback.
	 */
	protected AppJmxRegistration jmxRegistration;
	protected IOFXCoreReporter.MoWarePlatform platform;

	/**
	 * Null until setUserAndConnection runs. User-derived getters then return null, and report
	 * records carry user id 0.
	 */
	protected IOFXUserEnvironment userEnvironment;
	/**
	 * -1 marks that no user language is known yet.
	 */
	protected int userLangIndex;
	protected String deviceId;
	protected String systemName;
	protected String connectionInfo;
	protected String connectionInfoAddOn;

	/**
	 * Gates every tracing call. It can be flipped at runtime through the JMX toggle.
	 */
	protected boolean debug;
	/**
	 * Only changed through toggleEventBusLockingEnabled. AppMainWindowController reads it through
	 * isEbLockingForThisInstance.
	 */
	protected boolean ebLockingEnabled;

	/**
	 * Null while no bean is registered. unregisterUserJmx relies on that null.
	 */
	private String jmxInstanceName;
	/**
	 * These four strings are only written here and only read back through the bean getters.
	 */
	private String appStartup;
	private String lastInteraction;
	private String progressor;
	private String sequenceInfo;

	public ApplicationReporter(IToolkit_UiFactory uf, AppJmxRegistration jmx, IOFXCoreReporter.MoWarePlatform aPlatform) {
		uiFactory = uf;
		jmxRegistration = jmx;
		platform = aPlatform;
		userLangIndex = -1;
		debug = false;
		ebLockingEnabled = false;
	}

	/**
	 * Takes over the user, device and connection data of the logged-in user.
	 */
	protected void setUserAndConnection(IOFXUserEnvironment env, String sysName, String connInfo, String connInfoAddOn) {
		userEnvironment = env;
		userLangIndex = env.getLangIndex();
		deviceId = env.getDeviceId();
		systemName = sysName;
		connectionInfo = connInfo;
		connectionInfoAddOn = connInfoAddOn;
		// Startup time as DateTime's ISO text. The last interaction starts out equal to it until a
		// request reports in.
		appStartup = DateTime.now().toString();
		lastInteraction = appStartup;
	}

	/**
	 * Registers this application as JMX bean, one per logged-in user.
	 */
	protected void registerUserJmx() {
		String app = jmxRegistration == null ? "app" : String.valueOf(jmxRegistration.getAppFqName());
		// ObjectName.quote keeps characters such as commas or colons in the app or user text from
		// breaking the key list. The identity hash tells apart two logins of the same user on the
		// same device. For example, user jdoe on device d1 gives user="jdoe@d1#" followed by the
		// hash.
		jmxInstanceName = AppJmxRegistration.JMX_DOMAIN + ":type=User,app=" + ObjectName.quote(app) + ",user=" + ObjectName.quote(getUserName() + "@" + deviceId + "#" + System.identityHashCode(this));
		StaticJmxAccess.register(this, jmxInstanceName);
	}

	protected void unregisterUserJmx() {
		// Does nothing when no bean is registered, so calling it twice or before registration is
		// harmless.
		if (jmxInstanceName != null) StaticJmxAccess.unregister(jmxInstanceName);
		jmxInstanceName = null;
	}

	public CoreReporterInfo createInfoObject(IOFXCoreReporter.Type type, String source, String cmdFqName, String sessId, IOFXCoreReporter.LogPriority prio, String msg) {
		// Values that cannot be known yet go in as null, or as user id 0. The device text joins
		// device name and software name with a space.
		return new CoreReporterInfo(type, jmxRegistration == null ? null : jmxRegistration.getAppFqName(), jmxRegistration == null ? null : jmxRegistration.getDeployedAsVersion(),
				source, cmdFqName, sessId, prio, userEnvironment == null ? 0 : userEnvironment.getUserId(), getUserName(),
				userEnvironment == null ? null : userEnvironment.getDeviceName() + " " + userEnvironment.getDeviceSwName(), deviceId, connectionInfo,
				MoWareTranslations.Key.MOWARE_VERSION.getLangDefault(), platform, systemName, msg);
	}

	/**
	 * Shared by the logging methods. The extra text is added as the PARAM parameter and the
	 * exception is attached, each only when not null.
	 */
	private void report(IOFXCoreReporter.Type type, String source, String cmdFqName, String sessId, IOFXCoreReporter.LogPriority prio, String msg, String param, Throwable ex) {
		CoreReporterInfo info = createInfoObject(type, source, cmdFqName, sessId, prio, msg);
		if (param != null) info.addParameter(CoreReporterInfo.PARAM, param);
		if (ex != null) info.setException(ex);
		uiFactory.report(info);
	}

	public ApplicationTelemetrics getAppTelemetrics() {
		return jmxRegistration.getAppTelemetrics();
	}

	// ---- reporting (IApplication)

	public String reportException(String owningClassName, String feature, String userFriendlyMessageOpt, String msgLogOpt, Throwable e) {
		// Reported with an empty session id. The optional log message goes in as the parameter.
		report(IOFXCoreReporter.Type.APP_PROBLEM, owningClassName, feature, "", IOFXCoreReporter.LogPriority.ERROR, userFriendlyMessageOpt, msgLogOpt, e);
		// For example, "Saving failed" with an IOException whose message is "disk full" returns
		// "Saving failed\n\nIOException: disk full". With no friendly message, only the exception
		// line is returned. With neither a message nor an exception, the result is "".
		String text = e == null ? "" : e.getClass().getSimpleName() + ": " + e.getMessage();
		return userFriendlyMessageOpt == null || userFriendlyMessageOpt.isEmpty() ? text : userFriendlyMessageOpt + "\n\n" + text;
	}

	/**
	 * Tracing is reported only while debugging is switched on.
	 */
	public void logMowareTracing(String tag, String objCls_idOpt, String feature, String msgOpt, String msgLogOpt) {
		// The feature goes in as the source, the tag as the command name and the object id in the
		// session slot.
		if (debug) report(IOFXCoreReporter.Type.APP_MESSAGE, feature, tag, objCls_idOpt, IOFXCoreReporter.LogPriority.DEBUG, msgOpt, msgLogOpt, null);
	}

	public void logMowareTracing(String tag, String objCls_idOpt, String feature, String msgOpt, HashMap<String, Object> attValPairs) {
		// The attribute map is sent as a single parameter, using its toString form.
		if (debug) report(IOFXCoreReporter.Type.APP_MESSAGE, feature, tag, objCls_idOpt, IOFXCoreReporter.LogPriority.DEBUG, msgOpt, attValPairs == null ? null : attValPairs.toString(), null);
	}

	public void logFrmwrkProblem(String tag, String owningFrmwrkClassName, String feature, String causingObjCls_idOpt, String msgLogOpt) {
		report(IOFXCoreReporter.Type.APP_PROBLEM, feature, tag, owningFrmwrkClassName, IOFXCoreReporter.LogPriority.ERROR, causingObjCls_idOpt, msgLogOpt, null);
	}

	public void logFrmwrkProblem(String tag, String owningFrmwrkClassName, String feature, Throwable e, String causingObjCls_idOpt) {
		// The stack trace is sent both as text in the parameter and as the attached exception.
		report(IOFXCoreReporter.Type.APP_PROBLEM, feature, tag, owningFrmwrkClassName, IOFXCoreReporter.LogPriority.ERROR, causingObjCls_idOpt,
				e == null ? null : OFXConsoleHelper.stackTrace2String(e), e);
	}

	public void logAppWarning(String tag, String owningClassName, String feature, String causingObjCls_idOpt, String msgLog) {
		// Warnings go out as messages at INFO priority, not as problems.
		report(IOFXCoreReporter.Type.APP_MESSAGE, feature, tag, owningClassName, IOFXCoreReporter.LogPriority.INFO, causingObjCls_idOpt, msgLog, null);
	}

	public void logAppProblem(String tag, String owningClassName, String feature, Throwable e, String causingObjCls_idOpt) {
		report(IOFXCoreReporter.Type.APP_PROBLEM, feature, tag, owningClassName, IOFXCoreReporter.LogPriority.ERROR, causingObjCls_idOpt,
				e == null ? null : OFXConsoleHelper.stackTrace2String(e), e);
	}

	public void logAppTrace(String tag, String owningClassName, String feature, String causingObjCls_idOpt, String msg, Map<String, Object> thrownExAttributesOpt) {
		// The record is built directly, so that each thrown-exception attribute becomes its own
		// parameter beside PARAM.
		if (!debug) return;
		CoreReporterInfo info = createInfoObject(IOFXCoreReporter.Type.APP_MESSAGE, feature, tag, owningClassName, IOFXCoreReporter.LogPriority.DEBUG, causingObjCls_idOpt);
		info.addParameter(CoreReporterInfo.PARAM, msg);
		if (thrownExAttributesOpt != null) for (String key : thrownExAttributesOpt.keySet()) info.addParameter(key, thrownExAttributesOpt.get(key));
		uiFactory.report(info);
	}

	// ---- user and request data

	public void adjustDeviceID(String devId) {
		// The local device id and the user environment are kept in step. Before login, only the
		// local field changes.
		deviceId = devId;
		if (userEnvironment != null) userEnvironment.adjustDeviceId(devId);
	}

	public String getUserName() {
		return userEnvironment == null ? null : userEnvironment.getUserName();
	}

	/**
	 * e.g. "OrderApp 1.2 jdoe@server1"
	 */
	public String appUserSystemVersionInfo() {
		// Without a JMX registration, only the user@system part is left. A missing user shows as
		// "null".
		return (jmxRegistration == null ? "" : jmxRegistration.getAppFqName() + " " + jmxRegistration.getDeployedAsVersion() + " ") + getUserName() + "@" + systemName;
	}

	/**
	 * The dynamic status of the user environment, or the system name when there is none.
	 */
	public String getDynamicStatusInfoOrSD() {
		String dyn = userEnvironment == null ? null : userEnvironment.getDynamicStatusInfo();
		// Falls back to the system name also when there is no user environment yet.
		return dyn != null ? dyn : systemName;
	}

	/**
	 * The deployed version, URL-escaped (e.g. for "?fromversion=").
	 */
	public String getEscSwAppVersion() {
		String version = jmxRegistration == null ? null : jmxRegistration.getDeployedAsVersion();
		// String.valueOf turns a missing version into "null", which is then encoded. A version
		// "1.2 beta" comes out as "1.2+beta".
		return URLEncoder.encode(String.valueOf(version), StandardCharsets.UTF_8);
	}

	public boolean isDebug() {
		return debug;
	}

	public void setDebug(boolean dbg) {
		debug = dbg;
	}

	public void setuser_lastRequestDiffMillis(long diff1, long diff2, long diff3, String requestLog) {
		// With differences 12, 3 and 40, the text reads as the current time, then " (12/3/40 ms)
		// ", then the request log.
		lastInteraction = DateTime.now() + " (" + diff1 + "/" + diff2 + "/" + diff3 + " ms) " + requestLog;
	}

	public void setuser_progressor(String prog) {
		progressor = prog;
	}

	public void setuser_formseqId(String seq) {
		sequenceInfo = seq;
	}

	// ---- ApplicationReporterMBean

	@Override
	public String getuser_jmxInstanceName() { return jmxInstanceName; }
	@Override
	public String getuser_device() { return userEnvironment == null ? null : userEnvironment.getDeviceName(); }
	@Override
	public String getuser_deviceId() { return deviceId; }
	@Override
	public String getuser_deviceSw() { return userEnvironment == null ? null : userEnvironment.getDeviceSwName(); }
	@Override
	public String getuser_connectionInfo() { return connectionInfo; }
	@Override
	public String getuser_connectionInfoAddOn() { return connectionInfoAddOn; }
	@Override
	public String getuser_lastInteraction() { return lastInteraction; }
	@Override
	public String getuser_appStartup() { return appStartup; }
	@Override
	public String getuser_progressor() { return progressor; }
	@Override
	public String getuser_sequenceinfo() { return sequenceInfo; }

	@Override
	public String toggleDebugEnabled() {
		// Returns the new state as text, e.g. "debug true" after switching it on.
		debug = !debug;
		return "debug " + debug;
	}

	@Override
	public String toggleEventBusLockingEnabled() {
		// Returns the new state as text, e.g. "event bus locking false" after switching it off.
		ebLockingEnabled = !ebLockingEnabled;
		return "event bus locking " + ebLockingEnabled;
	}
}
