/*
 * Carries an exception a consumer hit, when it happened and whether the consumer's event loop
 * stopped with it. OFXConsumerRunnable sends it with false after a failed item and with true when
 * its main loop itself fails.
 */
package org.obdelor.objectflow.batchjob;

import org.joda.time.DateTime;

public class ConsWorkExMsg extends Message {
    private Throwable throwable;
    private DateTime happenedTimestamp;
    private boolean eventLoopStopped;
    public ConsWorkExMsg(int senderId, DateTime timeStamp, Throwable t, boolean evtLoopStopped) {
        super(senderId, -1);
        this.happenedTimestamp = timeStamp;
        this.throwable = t;
        this.eventLoopStopped = evtLoopStopped;
    }

    public DateTime happenedAt() {
        return this.happenedTimestamp;
    }

    public Throwable getThrowable() {
        return  this.throwable;
    }

    public boolean wasEvtLoopStopped() {
        return this.eventLoopStopped;
    }

    @Override
    public String toString() {
        // Appends the exception's class name, so the throwable must not be null here.
        return super.toString() + " / " + this.throwable.getClass().getName();
    }
}
