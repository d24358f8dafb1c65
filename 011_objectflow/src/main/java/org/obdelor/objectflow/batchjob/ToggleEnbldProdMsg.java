/*
 * Carries only a target pair id; the other Message id is -1.
 */
package org.obdelor.objectflow.batchjob;

public class ToggleEnbldProdMsg extends Message {

	public ToggleEnbldProdMsg(int pairId) {
		super(-1,  pairId);
	}

	
}
