/*
 * Unchecked signal thrown by command code to request final ok.
 */
package org.obdelor.objectflow.runtime;

public class OFXCommandDoneException extends RuntimeException {

	
	public OFXCommandDoneException(String msg)
	{
		super(msg);
	}
	
}
