/*
 * Holds one consumer's figures, which its processing loop writes and the ConsumerReporterMBean
 * getters read over JMX. A round is startProcessing, an optional setLastAction, then
 * stopProcessing on success or canceledProcessing on cancel. Faulted rounds are taken from the
 * exception counters inherited from JobReporter.
 */
package org.obdelor.objectflow.batchjob;

import java.util.List;

import org.obdelor.objectflow.runtime.TelemetricsLongSampler;

/**
 * Figures and JMX view of one consumer (see ConsumerReporterMBean), fed by its event loop.
 */
public abstract class ConsumerReporter extends JobReporter implements ConsumerReporterMBean {

	/**
	 * Sampler capacity, and also the window asked for by the average and maximum getters.
	 */
	private static final int SAMPLES = 100;

	protected int id;

	/**
	 * Volatile because JMX threads read what the consumer thread writes.
	 */
	private volatile String internalStatus = "created";
	private volatile String lastAction = "-";
	private volatile String lastKeyReceived = "-";
	private TelemetricsLongSampler processingDurations = new TelemetricsLongSampler(SAMPLES);
	/**
	 * Start of the current round in ms, set by startProcessing and read by stopProcessing.
	 */
	private long processingStartMs;
	private volatile long processedOk;
	private volatile long canceled;

	public ConsumerReporter(String pcPairName, int consId, JobProperties props) {
		super(pcPairName + " consumer " + consId, props);
		this.id = consId;
	}

	public void setInternalStatus(String status) {
		internalStatus = status;
	}

	public void startProcessing(Object entityOrKey) {
		// String.valueOf shows a null key as 'null'.
		lastKeyReceived = String.valueOf(entityOrKey);
		processingStartMs = System.currentTimeMillis();
	}

	public void setLastAction(String action) {
		lastAction = action;
	}

	public void stopProcessing() {
		// Duration in ms: a start at 1000 and a stop at 1250 give a sample of 250.
		processingDurations.addSample(System.currentTimeMillis() - processingStartMs);
		processedOk++;
	}

	public void canceledProcessing(boolean silent, String cmdName, List<?> problems) {
		canceled++;
		// A silent cancel is only counted; otherwise it is logged as a job problem naming the key,
		// the command and the problems.
		if (!silent)
			logJobProblem(false, "Work on '" + lastKeyReceived + "' canceled in " + cmdName + ": " + problems, null, null);
	}

	// ConsumerReporterMBean /////////////////////////////////////////////////////////

	@Override
	public String getconsumer1_InternalState() {
		return internalStatus;
	}

	@Override
	public String getconsumer2_LastAction() {
		return lastAction;
	}

	@Override
	public String getconsumer3_LastKeyReceived() {
		return lastKeyReceived;
	}

	@Override
	public long getconsumer4_AvgProcessingDuration() {
		return processingDurations.getAverage(SAMPLES);
	}

	@Override
	public long getconsumer5_MaxProcessingDuration() {
		return processingDurations.getMax(SAMPLES);
	}

	@Override
	public long getconsumer6_SuccessfullyProcessedKeys() {
		return processedOk;
	}

	@Override
	public long getconsumer7_FaultedProcessings() {
		// Sum of the problems logged with a throwable and the exceptions counted through
		// skipReportingEx.
		return getxExceptions_protocolled() + getxExceptions_unprotocolled();
	}

	@Override
	public long getconsumer8_CanceledProcessings() {
		return canceled;
	}
}
