/*
 * Shutdown message with no payload; both Message ids are -1.
 */
package org.obdelor.objectflow.batchjob;

public class ShutdownMsg extends Message {
	public ShutdownMsg() {
		super(-1,  -1);
	}
}
