/*
 * Unchecked exception carrying only a message string.
 */
package org.obdelor.h2forms.core;

@SuppressWarnings("serial")
public class H2FormRequestStateException extends RuntimeException {

	public H2FormRequestStateException(String st) {
		super(st);
	}	
}
