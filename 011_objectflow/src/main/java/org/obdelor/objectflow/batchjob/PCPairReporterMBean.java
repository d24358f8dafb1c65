/*
 * Management interface for one producer/consumer pair: read-only getters for job info, inbox
 * loads, processing counts, producer state and exception counts, plus actions that return strings.
 * Under JMX standard MBean rules each getX method is exposed as an attribute X and every other
 * method as an operation.
 */
package org.obdelor.objectflow.batchjob;

public interface PCPairReporterMBean {
	
	// 1. batch job -> generic info
	public String getbatchjob_ConnectionUrl();
	public String getbatchjob_StartupTime();
	public String getbatchjob_Version();
	public String getbatchjob_Name();
 	public String getbatchjob_PCPairNameAndID();
 	public String getbatchjob_FrameworkVersion();
 	
	/**
	 * The master controller's dashboard also shows this value as the pair's cron settings.
	 */
	public String getbatchjob_PairSchedExpressions();

	// 2. inbox
	public String getinbox_LastLoad();
	public long getinbox_AvgLoadDuration();
	public long getinbox_MaxLoadDuration();
	public long getinbox_Fillups();
	public String getinbox_LastFillup();
	
	public int getinbox_CurrentInboxSize();
	public int getinbox_SizeBeforeFillup();
	
	// 3. processings metrics
	public long getoverall1_ConsumerItemsOk();
	public long getoverall2_ConsumerItemsCanceled();
	public long getoverall3_ConsumerItemsEx();

	// 4. producer 
	public String getproducer1_InternalState();
	public long getproducer2_AvgIdleTime();
	public long getproducer3_MaxIdleTime();
	public String getproducer4_LastAction();
	public String getproducer5_LastKeySentToConsumer();
	/**
	 * The boolean return type makes this a boolean JMX attribute, unlike the string and number
	 * attributes around it.
	 */
	public boolean getproducer6_ProducerEnabled();
	public String getproducer7_NextScheduledRuns();
	public long getproducer8_AbortedInboxLoads();

	
	public int getxExceptions_protocolled();
	public int getxExceptions_unprotocolled();

	
	//business actions
	public String enableTracing(boolean enableTracing);
	
	public String runProducerNow();
	public String toggleProducerEnabled();

	public String stopJobTimer();
	public String startJobTimer();
	public String clearJobTimerState();
	
	public String fullStatusReport();
	public String fullStatusReportTraceLevel(); 
	public String fullStatusReportTimerController();
}
