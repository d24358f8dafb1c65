/*
 * Asks the pair with the given receiver id to run its producer, and records whether the request
 * came manually or from the master controller.
 */
package org.obdelor.objectflow.batchjob;

public class RunProducerMsg<T>  extends Message {
	private Source src;
	
	public RunProducerMsg(int receiverId, Source aSrc) {
		super(-1, receiverId);
		this.src = aSrc;
	}
	
	public boolean fromMan() {
		return src == Source.MANUAL;
	}

	public boolean fromMaster() {
		return src == Source.MASTERCRTL;
	}

	
	public static enum Source {
	  MANUAL,
	  MASTERCRTL;
	}

}
