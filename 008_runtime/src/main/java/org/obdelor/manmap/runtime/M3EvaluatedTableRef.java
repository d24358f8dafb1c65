/*
 * Fixed pair returned through IM3DynamicTableEvaluator. Note that the constructor takes the use
 * flag first and the name second, and no setter exists.
 */
package org.obdelor.manmap.runtime;

public class M3EvaluatedTableRef implements IM3DynamicTableEvaluator {
	private String tableRefName;
	private boolean use;
	
	public M3EvaluatedTableRef(boolean use, String tableRefName) {
		this.use = use;
		this.tableRefName = tableRefName;
	}
	
	@Override
	public String getTableRefName() {
		return tableRefName;
	}

	@Override
	public boolean useTableRefName() {
		return use;
	}

}
