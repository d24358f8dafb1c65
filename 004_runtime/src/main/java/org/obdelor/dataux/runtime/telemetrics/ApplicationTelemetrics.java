/*
 * Holds the live counters of one deployed application, which AppJmxRegistration exposes as an
 * MBean. Request threads update it and JMX clients read it through the getters. Counters are
 * atomics and the text fields are volatile, so concurrent updates need no lock. Each value is read
 * on its own, so a reader may see requestsServed already incremented while lastRequest still holds
 * the previous request. registeredMillis is fixed at construction and is the value other
 * registrations compare to find the newest deployment.
 */
package org.obdelor.dataux.runtime.telemetrics;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.obdelor.objectflow.runtime.TelemetricsLongSampler;

/**
 * Counters of one deployed application: running and started commands, served requests with their
 * durations, exceptions and the last application log line.
 */
public class ApplicationTelemetrics implements ApplicationTelemetricsMBean {

	/**
	 * Size of the duration sample window; getreq_MaxMillis passes the same count so the maximum
	 * covers the whole window.
	 */
	private static final int SAMPLES = 1000;

	private final String appName;
	private final String version;
	private final String frameworkVersion;
	private final String serverName;
	/**
	 * Taken in the constructor, that is when AppJmxRegistration.registerAppTelemetrics creates
	 * this object.
	 */
	private final long registeredMillis;

	/**
	 * commandsRunning goes up and down and needs each incCommands paired with a decCommand;
	 * commandsStarted only grows.
	 */
	private final AtomicInteger commandsRunning = new AtomicInteger(0);
	private final AtomicLong commandsStarted = new AtomicLong(0);
	private final AtomicLong requestsServed = new AtomicLong(0);
	private final AtomicLong exceptions = new AtomicLong(0);
	private final TelemetricsLongSampler requestMillis = new TelemetricsLongSampler(SAMPLES);
	private volatile String lastRequest = "";
	private volatile String lastLog = "";
	/**
	 * Starts true and changes only through the JMX toggle.
	 */
	private volatile boolean preventHtmlCaching = true;

	public ApplicationTelemetrics(String appName, String version, String frameworkVersion, String serverName) {
		this.appName = appName;
		this.version = version;
		this.frameworkVersion = frameworkVersion;
		this.serverName = serverName;
		this.registeredMillis = System.currentTimeMillis();
	}

	public void incCommands() {
		commandsRunning.incrementAndGet();
		commandsStarted.incrementAndGet();
	}

	public void decCommand() {
		commandsRunning.decrementAndGet();
	}

	public void incException() {
		exceptions.incrementAndGet();
	}

	/**
	 * A negative start (e.g. -1 for a request answered by a redirect) records no duration.
	 */
	public void servedRequest(String kind, String user, String info, long startMillis) {
		requestsServed.incrementAndGet();
		// Math.max keeps at least 1 ms per sample: a start of 5000 read again at 5000 records 1,
		// not 0.
		if (startMillis >= 0) requestMillis.addSample(Math.max(1, System.currentTimeMillis() - startMillis));
		// Each call overwrites the previous text, so only the most recent request is kept.
		lastRequest = kind + " " + user + " " + info;
	}

	public void applicationLog(String who, String what) {
		lastLog = who + ": " + what;
	}

	@Override
	public boolean isPreventHtmlCaching() {
		return preventHtmlCaching;
	}

	@Override
	public String togglePreventHtmlCaching() {
		preventHtmlCaching = !preventHtmlCaching;
		// Returns the new state as text so a JMX console shows the result of the operation.
		return "preventHtmlCaching " + preventHtmlCaching;
	}

	@Override
	public String getapp_Name() { return appName; }
	@Override
	public String getapp_Version() { return version; }
	@Override
	public String getapp_FrameworkVersion() { return frameworkVersion; }
	@Override
	public String getapp_ServerName() { return serverName; }
	@Override
	public long getapp_RegisteredMillis() { return registeredMillis; }
	@Override
	public int getcmd_Running() { return commandsRunning.get(); }
	@Override
	public long getcmd_Started() { return commandsStarted.get(); }
	@Override
	public long getreq_Served() { return requestsServed.get(); }
	@Override
	public long getreq_Exceptions() { return exceptions.get(); }
	@Override
	public long getreq_AvgMillis() { return requestMillis.getAverageTotal(); }
	@Override
	public long getreq_MaxMillis() { return requestMillis.getMax(SAMPLES); }
	@Override
	public String getreq_Last() { return lastRequest; }
	@Override
	public String getlog_Last() { return lastLog; }
}
