package org.obdelor.objectflow.batchjob;

/**
 * Methods taking an OFXPCPairController act for that producer/consumer pair; the others act on the
 * timer as a whole.
 */
public interface IOFXTimerMasterController {
    JobProperties getJobProperties();
    /**
     * Returns the string describing when this job should start, e.g. a cron setting
     * or a specific time like '12:00:00 05.12.2017'.
     * @return the current scheduling control string.
     */
    String getSchedSetting(OFXPCPairController pcPair);

    /**
     * Returns the status report about the current state of the job and its scheduling settings.
     */
    String getFullStatusReport(OFXPCPairController pcPair);

    /**
     * Called when the job completed its task; registers the next run.
     */
    void runCompletedResched(OFXPCPairController pcPair);

    /**
     * Called when the job was unable to complete its task because of exceptions; reschedules the job.
     */
    SchedInfo runNotCompletedDueEXResched(OFXPCPairController pcPair, int minWaitingTimeInMS, boolean prodRun, boolean inboxEmpty);

    /**
     * Called when the job stopped without completing and is out of its cron window
     * (see outOfCronWindow); reschedules the job.
     */
    SchedInfo runNotCompletedOutOfCronWindowResched(OFXPCPairController pcPair, boolean prodRun);

    /**
     * True when the cron window of the pair does not allow a run now.
     */
    boolean outOfCronWindow(OFXPCPairController pcPair);

    /**
     * Enables or disables the producer timer. With the timer switched off, no jobs run
     * automatically anymore.
     * @param enabled true for switching on, false for switching off.
     * @return false if failed, otherwise true.
     */
    boolean enableTimer(boolean enabled);

    /**
     * Deletes the current timer's old settings.
     */
    int clearJobTimerState();

    /**
     * Returns the version number for the current schedule control string
     * @return current version number
     * @see #getSchedSetting(OFXPCPairController)
     */
    int getCurrentTimerVersion();

    /**
     * Information method to help you log additional stuff when the job is going to shut down.
     */
    void shuttingDown(OFXPCPairController pcPair);
}
