/*
 * Management interface of ApplicationTelemetrics. Its getter names become JMX attribute names:
 * getapp_RegisteredMillis gives app_RegisteredMillis, the attribute AppJmxRegistration reads by
 * name. togglePreventHtmlCaching appears as an operation.
 */
package org.obdelor.dataux.runtime.telemetrics;

/**
 * JMX view of one deployed application (see ApplicationTelemetrics).
 */
public interface ApplicationTelemetricsMBean {

	public String getapp_Name();

	public String getapp_Version();

	public String getapp_FrameworkVersion();

	public String getapp_ServerName();

	public long getapp_RegisteredMillis();

	public int getcmd_Running();

	public long getcmd_Started();

	public long getreq_Served();

	public long getreq_Exceptions();

	public long getreq_AvgMillis();

	public long getreq_MaxMillis();

	public String getreq_Last();

	public String getlog_Last();

	public boolean isPreventHtmlCaching();

	public String togglePreventHtmlCaching();

}
