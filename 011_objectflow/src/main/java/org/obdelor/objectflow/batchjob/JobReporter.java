/*
 * Base of the job reporters. Each log method stamps a line with the time and keeps it in in-memory
 * rolling logs: the status log for errors and problems, the trace log for every entry. It then
 * passes the line to OFXLogger and, for problems, to the core reporter. The class also counts
 * exceptions, builds JMX ObjectName text, and serves the user services by delegating to the print
 * service and core reporter given to initUserServices.
 */
package org.obdelor.objectflow.batchjob;

import java.io.File;
import java.util.HashMap;

import javax.management.ObjectName;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.obdelor.objectflow.runtime.CoreReporterInfo;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
import org.obdelor.objectflow.runtime.IOFXUserServices;
import org.obdelor.objectflow.runtime.IPrintingServiceImpl;
import org.obdelor.objectflow.runtime.OFXLogger;

/**
 * Common base of the pair and consumer reporters: logging into a status log and a trace log (both
 * rolling), the exception counts, the JMX name and the user services (printing is forwarded to the
 * print service, logging goes to the core reporter).
 */
public abstract class JobReporter implements IOFXUserServices {

	/**
	 * Prefix of each log line, e.g. '14:03:07.125 '.
	 */
	public static final DateTimeFormatter EXACT_TIME_ONLY_FORMATTER = DateTimeFormat.forPattern("HH:mm:ss.SSS");
	public static final DateTimeFormatter DATENTIME_FORMAT_EXACT = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss.SSS");
	public static final String JMX_DOMAIN = "org.obdelor.objectflow.batchjob";

	protected IPrintingServiceImpl userPrintService;
	protected IOFXCoreReporter coreReporter;
	protected JobProperties props;
	protected String reporterName;

	/**
	 * Volatile so that a change made on one thread is seen by the logging threads.
	 */
	private volatile boolean consoleMode = true;
	private volatile boolean tracing = false;
	/**
	 * Trace lines go only to traceLog; errors and problems go to both logs.
	 */
	private RollatingLogger statusLog = new RollatingLogger(50);
	private RollatingLogger traceLog = new RollatingLogger(200);
	private volatile int exProtocolled = 0;
	private volatile int exUnprotocolled = 0;

	protected JobReporter(String reporterName, JobProperties props) {
		this.reporterName = reporterName;
		this.props = props;
	}

	public void initUserServices(IPrintingServiceImpl print, IOFXCoreReporter reporter) {
		this.userPrintService = print;
		this.coreReporter = reporter;
	}

	// logging ///////////////////////////////////////////////////////////////////////

	public void logFrmwrkTrace(String msg) {
		// Always kept in the trace log; sent to OFXLogger at DEBUG only while enableTracing(true)
		// is in effect.
		traceLog.add(stamp() + msg);
		if (tracing)
			OFXLogger.log(getClass(), IOFXCoreReporter.LogPriority.DEBUG, reporterName + ": " + msg, null);
	}

	public void logFrmwrkError(String msg, Throwable t) {
		// With a throwable the entry ends in its toString, e.g. 'ERROR load failed
		// (java.io.IOException: disk)'.
		String entry = stamp() + "ERROR " + msg + (t == null ? "" : " (" + t + ")");
		statusLog.add(entry);
		traceLog.add(entry);
		// Errors reach OFXLogger whatever the tracing flag.
		OFXLogger.log(getClass(), IOFXCoreReporter.LogPriority.ERROR, reporterName + ": " + msg, t);
	}

	/**
	 * Logs a problem of the job. Unless alreadyProtocolled (a consumer reported it before the pair
	 * sees it), it is also sent to the core reporter; a throwable then counts as protocolled
	 * exception.
	 */
	public void logJobProblem(boolean alreadyProtocolled, String msg, Throwable t, String guardMsg) {
		// A guard message is appended in brackets, e.g. 'PROBLEM x [SQLException: y]'.
		String entry = stamp() + "PROBLEM " + msg + (guardMsg == null ? "" : " [" + guardMsg + "]");
		statusLog.add(entry);
		traceLog.add(entry);
		// Already protocolled problems stay in the local logs only: they are not counted, logged
		// or reported again.
		if (alreadyProtocolled)
			return;
		if (t != null)
			exProtocolled++;
		// No throwable means INFO; a throwable means ERROR.
		IOFXCoreReporter.LogPriority prio = t == null ? IOFXCoreReporter.LogPriority.INFO : IOFXCoreReporter.LogPriority.ERROR;
		OFXLogger.log(getClass(), prio, reporterName + ": " + msg, t);
		// Before initUserServices the core reporter is null and the report is skipped, but the
		// problem is still logged.
		if (coreReporter != null) {
			CoreReporterInfo info = createInfo(IOFXCoreReporter.Type.APP_PROBLEM, getClass().getName(), reporterName, "", prio, msg);
			info.setException(t);
			if (guardMsg != null)
				info.addParameter(CoreReporterInfo.PARAM, guardMsg);
			coreReporter.report(info);
		}
	}

	/** a throwable that the strategy wants silent: only counted */
	public void skipReportingEx() {
		exUnprotocolled++;
	}

	/** short text of the root cause, shown to whoever reads the protocol */
	public String convertGuardMsg(Throwable t) {
		if (t == null)
			return null;
		Throwable root = t;
		// Follows the causes to the last one; the self-check ends a chain whose cause is the
		// throwable itself. For example, a RuntimeException caused by an SQLException gives
		// 'SQLException: ' plus that exception's message.
		while (root.getCause() != null && root.getCause() != root)
			root = root.getCause();
		return root.getClass().getSimpleName() + ": " + root.getMessage();
	}

	public String asExactDateTimeFormatOrEmpty(DateTime dt) {
		// Null prints as an empty string.
		return dt == null ? "" : DATENTIME_FORMAT_EXACT.print(dt);
	}

	private String stamp() {
		return EXACT_TIME_ONLY_FORMATTER.print(new DateTime()) + " ";
	}

	private CoreReporterInfo createInfo(IOFXCoreReporter.Type type, String source, String cmdFqName, String sessId, IOFXCoreReporter.LogPriority prio, String desc) {
		// Job, user, device, connection and platform data come from props, so props must be set
		// for every report.
		return new CoreReporterInfo(type, props.swJobFqName, props.swJobVersion, source, cmdFqName, sessId, prio, props.userId, props.userName,
				props.deviceInfo, "", props.connectionInfo, props.mowareVersion, props.platform, props.systemName, desc);
	}

	// console mode / JMX ////////////////////////////////////////////////////////////

	public boolean isConsoleMode() {
		return consoleMode;
	}

	public void consoleModeOff() {
		consoleMode = false;
	}

	/**
	 * ObjectName text of a pair (isPair) or of one of its consumers.
	 */
	public String assembleJMXPrefix(String pairNameAndId, boolean isPair, int consumerId) {
		// Both names are quoted, so commas or colons in them keep the ObjectName valid. For
		// example, job a.B, pair P1 and consumer 2 give
		// org.obdelor.objectflow.batchjob:job="a.B",pair="P1",part=consumer2.
		return JMX_DOMAIN + ":job=" + ObjectName.quote(props.swJobFqName) + ",pair=" + ObjectName.quote(pairNameAndId) + ",part="
				+ (isPair ? "producer" : "consumer" + consumerId);
	}

	// JMX operations shared by both MBeans //////////////////////////////////////////

	public String enableTracing(boolean enabled) {
		tracing = enabled;
		// Returns a confirmation text for the JMX caller.
		return "Tracing of " + reporterName + " enabled now " + tracing;
	}

	public String fullStatusReport() {
		return statusLog.toString();
	}

	public String fullStatusReportTraceLevel() {
		return traceLog.toString();
	}

	public int getxExceptions_protocolled() {
		return exProtocolled;
	}

	public int getxExceptions_unprotocolled() {
		return exUnprotocolled;
	}

	// IOFXUserServices ///////////////////////////////////////////////////////////////

	@Override
	public void logOnCoreReporter(String cmdFqName, String sessId, String source, IOFXCoreReporter.LogPriority prio, String desc,
			HashMap<String, Object> paramMap) {
		CoreReporterInfo info = createInfo(IOFXCoreReporter.Type.APP_MESSAGE, source, cmdFqName, sessId, prio, desc);
		// Parameters are copied only from a non-null map; the info is sent only when a core
		// reporter is set.
		CoreReporterInfo.takeOverParamsIfNotNull(info.getParameters(), paramMap);
		if (coreReporter != null)
			coreReporter.report(info);
	}

	@Override
	public File renderPrint(String templateKey, String fileName, String mimeType, Object model) {
		// The render, view, print and openUrl methods need initUserServices first, because
		// userPrintService starts out null.
		return userPrintService.renderPrint(templateKey, fileName, mimeType, model);
	}

	@Override
	public File renderView(String templateKey, String fileName, String mimeType, Object model) {
		return userPrintService.renderView(templateKey, fileName, mimeType, model);
	}

	@Override
	public File render(String templateKey, String fileName, String mimeType, Object model) {
		return userPrintService.render(templateKey, fileName, mimeType, model);
	}

	@Override
	public void view(File file) {
		userPrintService.view(file);
	}

	@Override
	public void print(File file) {
		userPrintService.print(file);
	}

	@Override
	public void openUrl(String appUrl) {
		userPrintService.openUrl(appUrl);
	}
}
