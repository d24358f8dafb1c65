/*
 * Runs an OFXConsumerRunnable on a named thread and holds what the producer tracks for it: status,
 * current key and id. receive and gcClean pass through to the runnable.
 */
package org.obdelor.objectflow.batchjob;

/**
 * Thread running one OFXConsumerRunnable. Status and processing key are kept here by the producer
 * thread, which owns the bookkeeping of its consumers.
 */
public class ConsumerThread<E> extends Thread {

	public enum Status {
		WAITING, WORKING, SHUTDOWN
	}

	private OFXConsumerRunnable<E> runnable;
	private int consumerId;
	/**
	 * Volatile because another thread sets and reads these fields; status is null until setStatus
	 * is called.
	 */
	private volatile Status status;
	private volatile E processingKey;

	public ConsumerThread(String shortJobName, String pairNameAndId, OFXConsumerRunnable<E> runnable, int consumerId) {
		// The thread name is, e.g., 'J_P1 Consumer 3' for job J, pair P1 and consumer 3.
		super(runnable, shortJobName + "_" + pairNameAndId + " Consumer " + consumerId);
		this.runnable = runnable;
		this.consumerId = consumerId;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public Status getStatus() {
		return status;
	}

	public void setProcessingKey(E key) {
		this.processingKey = key;
	}

	public E getProcessingKey() {
		return processingKey;
	}

	public void receive(Message msg) {
		runnable.receive(msg);
	}

	public int getConsumerId() {
		return consumerId;
	}

	public void gcClean() {
		runnable.gcClean();
		// The key is cleared as well, dropping the reference to the last entity or key.
		processingKey = null;
	}

	@Override
	public String toString() {
		return "Consumer " + consumerId + " (" + getName() + ", " + status + ")";
	}
}
