/*
 * Runnable base class that stores the command container given as its sender.
 */
package org.obdelor.dataux.runtime.core;

public abstract class BgRunnable implements Runnable {
	
	protected ICommandContainer sender;
	
	public BgRunnable(ICommandContainer sender) {
		this.sender = sender;
	}
	
}
