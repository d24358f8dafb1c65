/*
 * Management view of one consumer: its state, last action and key, processing durations, counts of
 * successful, faulted and canceled items, exception counts, plus operations to toggle tracing and
 * fetch status reports.
 */
package org.obdelor.objectflow.batchjob;

public interface ConsumerReporterMBean {
    String getconsumer1_InternalState();
    String getconsumer2_LastAction();
    String getconsumer3_LastKeyReceived();

    long getconsumer4_AvgProcessingDuration();
    long getconsumer5_MaxProcessingDuration();

    long getconsumer6_SuccessfullyProcessedKeys();
    long getconsumer7_FaultedProcessings();
    long getconsumer8_CanceledProcessings();

    int getxExceptions_protocolled();
    int getxExceptions_unprotocolled();

    String enableTracing(boolean enabled);
    String fullStatusReport();
    String fullStatusReportTraceLevel();

}
