/*
 * Keeps the running figures of one producer/consumer pair and serves them through the MBean
 * getters. inboxLoadStart and inboxLoadStop bracket each inbox load: start records the time and
 * the size, and stop turns them into a duration sample and fill-up figures. The consumer
 * increments feed both the overall totals and runWork, which reportConsumerWorkTotal logs and
 * clears once per run. The schedule list is shared between addSchedEntry and
 * getproducer7_NextScheduledRuns, and both synchronize on this object.
 */
package org.obdelor.objectflow.batchjob;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.obdelor.objectflow.runtime.Counter;
import org.obdelor.objectflow.runtime.TelemetricsLongSampler;

/**
 * Figures and JMX view of a producer/consumer pair (see PCPairReporterMBean). The producer thread
 * feeds them, JMX and the dashboard read them.
 */
public abstract class PCPairReporter extends JobReporter implements PCPairReporterMBean {

	/**
	 * The same count sizes each sampler and is passed as the window to every getAverage and getMax
	 * call below.
	 */
	private static final int SAMPLES = 100;

	private DateTime startupTime = new DateTime();
	private volatile String internalState = "created";

	private TelemetricsLongSampler loadDurations = new TelemetricsLongSampler(SAMPLES);
	private TelemetricsLongSampler idleTimes = new TelemetricsLongSampler(SAMPLES);
	/**
	 * Not volatile, because inboxLoadStart writes it and inboxLoadStop reads it in the same load
	 * cycle; stop is only meaningful after start.
	 */
	private long loadStartMs;
	private volatile DateTime lastLoad;
	private volatile DateTime lastFillup;
	private volatile int lastFillupSize;
	private volatile long fillups;
	/**
	 * Holds the inbox size at the start of the last load, set even when that load adds nothing.
	 */
	private volatile int sizeBeforeFillup;
	private volatile long abortedInboxLoads;
	private volatile String producerLastAction = "-";
	protected volatile String lastKeySentToConsumer = "-";

	private volatile long consumerItemsOk;
	private volatile long consumerItemsCanceled;
	private volatile long consumerItemsEx;
	/** items of the current timed run, reported and reset by reportConsumerWorkTotal */
	private Counter runWork = new Counter("consumer work of run");

	/**
	 * Guarded by this object's monitor; only addSchedEntry and getproducer7_NextScheduledRuns
	 * touch it.
	 */
	private List<DateTime> schedEntries = new ArrayList<DateTime>();

	public PCPairReporter(String pairName, JobProperties props) {
		super(pairName, props);
	}

	public void setInternalState(String state) {
		internalState = state;
	}

	public void addIdleSample(long ms) {
		idleTimes.addSample(ms);
	}

	public void incConsumerOkProcessings() {
		consumerItemsOk++;
		runWork.incOk();
	}

	/**
	 * Canceled items and exceptions both count as failures in runWork but stay apart in the
	 * overall totals.
	 */
	public void incConsumerCanceledProcessing() {
		consumerItemsCanceled++;
		runWork.incFailure();
	}

	public void incConsumerEx() {
		consumerItemsEx++;
		runWork.incFailure();
	}

	public void inboxLoadStart(int currentSize) {
		loadStartMs = System.currentTimeMillis();
		lastLoad = new DateTime();
		sizeBeforeFillup = currentSize;
	}

	public void inboxLoadStop(int size, String lastAction, boolean noConsumers) {
		// For example, a start at 1000 ms and a stop at 1250 ms adds a sample of 250.
		loadDurations.addSample(System.currentTimeMillis() - loadStartMs);
		producerLastAction = lastAction;
		// Only a non-empty load counts as a fill-up; an empty load still adds a duration sample
		// and updates the last action.
		if (size > 0) {
			fillups++;
			lastFillup = new DateTime();
			lastFillupSize = size;
		}
		logFrmwrkTrace("Inbox loaded with " + size + " items" + (noConsumers ? " (pair without consumers)" : "") + ", last action: " + lastAction);
	}

	public void inboxLoadProblem(String msg) {
		abortedInboxLoads++;
		logJobProblem(false, msg, null, null);
	}

	/**
	 * The reset after logging makes each trace show only the work of its own run.
	 */
	public void reportConsumerWorkTotal() {
		logFrmwrkTrace(runWork.toString());
		runWork.reset();
	}

	public synchronized void addSchedEntry(DateTime when) {
		DateTime now = new DateTime();
		// Passed entries are pruned before adding so the list does not grow; a time already in the
		// past is still added and dropped on the next call.
		schedEntries.removeIf(dt -> dt.isBefore(now));
		schedEntries.add(when);
	}

	// PCPairReporterMBean ///////////////////////////////////////////////////////////

	@Override
	public String getbatchjob_ConnectionUrl() {
		return props.connectionInfo;
	}

	@Override
	public String getbatchjob_StartupTime() {
		return asExactDateTimeFormatOrEmpty(startupTime);
	}

	@Override
	public String getbatchjob_Version() {
		return props.swJobVersion;
	}

	@Override
	public String getbatchjob_Name() {
		return props.swJobFqName;
	}

	@Override
	public String getbatchjob_FrameworkVersion() {
		return props.mowareVersion;
	}

	@Override
	public String getinbox_LastLoad() {
		return asExactDateTimeFormatOrEmpty(lastLoad);
	}

	@Override
	public long getinbox_AvgLoadDuration() {
		return loadDurations.getAverage(SAMPLES);
	}

	@Override
	public long getinbox_MaxLoadDuration() {
		return loadDurations.getMax(SAMPLES);
	}

	@Override
	public long getinbox_Fillups() {
		return fillups;
	}

	@Override
	public String getinbox_LastFillup() {
		return lastFillup == null ? "" : asExactDateTimeFormatOrEmpty(lastFillup) + " (" + lastFillupSize + " items)";
	}

	@Override
	public int getinbox_SizeBeforeFillup() {
		return sizeBeforeFillup;
	}

	@Override
	public long getoverall1_ConsumerItemsOk() {
		return consumerItemsOk;
	}

	@Override
	public long getoverall2_ConsumerItemsCanceled() {
		return consumerItemsCanceled;
	}

	@Override
	public long getoverall3_ConsumerItemsEx() {
		return consumerItemsEx;
	}

	@Override
	public String getproducer1_InternalState() {
		return internalState;
	}

	@Override
	public long getproducer2_AvgIdleTime() {
		return idleTimes.getAverage(SAMPLES);
	}

	@Override
	public long getproducer3_MaxIdleTime() {
		return idleTimes.getMax(SAMPLES);
	}

	@Override
	public String getproducer4_LastAction() {
		return producerLastAction;
	}

	@Override
	public String getproducer5_LastKeySentToConsumer() {
		return lastKeySentToConsumer;
	}

	@Override
	public synchronized String getproducer7_NextScheduledRuns() {
		DateTime now = new DateTime();
		StringBuilder b = new StringBuilder();
		// Filters again because entries may have passed since the last add; for example, at 10:02
		// the entries 10:00 and 10:05 give only 10:05.
		for (DateTime dt : schedEntries)
			if (!dt.isBefore(now))
				b.append(b.length() == 0 ? "" : ", ").append(asExactDateTimeFormatOrEmpty(dt));
		return b.toString();
	}

	@Override
	public long getproducer8_AbortedInboxLoads() {
		return abortedInboxLoads;
	}
}
