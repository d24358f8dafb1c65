/*
 * Wakes one pair; the master sends it in place of a producer run.
 */
package org.obdelor.objectflow.batchjob;

public class WakeupPairCrtlMsg extends Message {

	public WakeupPairCrtlMsg(int pairId) {
		super(-1,  pairId);
	}

	
}
