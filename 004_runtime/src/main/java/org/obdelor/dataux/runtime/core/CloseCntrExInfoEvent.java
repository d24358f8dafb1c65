package org.obdelor.dataux.runtime.core;

/**
 * A technical exception ended the command; the container shows it, terminates the command and
 * closes.
 */
public class CloseCntrExInfoEvent extends UxEvent {

	private Exception exception;

	public CloseCntrExInfoEvent(Exception ex) {
		exception = ex;
	}

	public Exception getException() {
		return exception;
	}

	@Override
	public String paramInfo() {
		return exception.getClass().getSimpleName() + " " + exception.getMessage();
	}
}
