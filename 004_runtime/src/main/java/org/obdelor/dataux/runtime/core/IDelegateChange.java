/*
 * Describes one change as two strings, the change itself and its source.
 */
package org.obdelor.dataux.runtime.core;

public interface IDelegateChange {

	String getChange();
	String getSource();
}
