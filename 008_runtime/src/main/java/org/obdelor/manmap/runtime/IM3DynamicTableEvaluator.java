/*
 * Supplies a table reference name and a flag for whether to use it.
 */
package org.obdelor.manmap.runtime;

public interface IM3DynamicTableEvaluator {
	String getTableRefName();
	boolean useTableRefName();
}
