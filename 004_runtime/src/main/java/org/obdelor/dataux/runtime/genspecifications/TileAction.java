package org.obdelor.dataux.runtime.genspecifications;

import org.obdelor.objectflow.runtime.IOFXSession;

/**
 * A tile of the landing page: an action with a color, whose label may be recalculated (e.g. with
 * a count).
 */
public abstract class TileAction {

	protected CmdAction action;
	protected String color;

	/**
	 * Creates the action and sets the color.
	 */
	public abstract void setupTileAction();

	/**
	 * Does nothing unless the generated tile calculates its label.
	 */
	public void calcAndSetCurrentTileLabel(IOFXSession session) {
	}

	public CmdAction getAction() {
		return action;
	}

	public String getColor() {
		return color;
	}
}
