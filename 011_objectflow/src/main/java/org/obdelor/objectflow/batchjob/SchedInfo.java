package org.obdelor.objectflow.batchjob;

import org.joda.time.DateTime;

/**
 *  return object that can be used inside the plugin to report to the user
 *
 */
public class SchedInfo {
	/**
	 * For immediate runs, when holds the execution time, not the requested time.
	 */
	public String msg;
	public DateTime when;
	
	public SchedInfo(String msg, DateTime when) {
		this.msg = msg;
		this.when = when;
		
	}
}
