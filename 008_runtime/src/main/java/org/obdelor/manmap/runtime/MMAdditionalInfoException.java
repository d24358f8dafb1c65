/*
 * Unchecked exception that carries only a message string and no cause.
 */
package org.obdelor.manmap.runtime;

public class MMAdditionalInfoException extends RuntimeException{

	public MMAdditionalInfoException(String msg) {
		super(msg);
	}
}
