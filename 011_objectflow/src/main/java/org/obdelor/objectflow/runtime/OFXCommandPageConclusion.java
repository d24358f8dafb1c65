/*
 * Base for a page conclusion holding a name and a flag saying whether it needs saving; the name
 * also serves as its label and its string form.
 */
package org.obdelor.objectflow.runtime;

public abstract class OFXCommandPageConclusion implements IOFXPage.IOFXPageConclusion
{
	protected String concName;
	protected boolean concNeedsSave;

	public OFXCommandPageConclusion(String name, boolean save)
	{
		super();
		this.concName=name;
		this.concNeedsSave=save;
	}
	
	
	public boolean needsSave() {
		return concNeedsSave;
	}

	public String getName() {
		return concName;
	}


	@Override
	public String getLabelName() {
		return concName;
	}
	
	public String toString()
	{
		return concName;
	}
}
