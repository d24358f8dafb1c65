/*
 * Message with no payload; both ids given to Message are -1.
 */
package org.obdelor.objectflow.batchjob;

public class ShutdownWhenInboxEmptyMsg extends Message {

	public ShutdownWhenInboxEmptyMsg() {
		super(-1,  -1);
	}

	
}
