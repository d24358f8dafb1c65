package org.obdelor.dataux.runtime.core;

import org.obdelor.objectflow.runtime.IOFXSession;

/**
 * Asks a window controller to start a command with its parameters. Optional: the label, the parent
 * container (the command then runs as its child) and an auto conclusion, which runs the command
 * without UI and executes the named conclusion.
 */
public class BasisCmdStart extends UxEvent implements IOFXSession.IUxEventActionable {

	private String commandName;
	private Object[] params;
	private String labelText;
	private ICommandContainer parentContainer;
	private String autoConclusion;
	private boolean forcedToThisWindowCrtl;

	public BasisCmdStart(String cmdFqName, Object[] cmdParams) {
		commandName = cmdFqName;
		params = cmdParams;
		forcedToThisWindowCrtl = false;
	}

	public String getCommandName() {
		return commandName;
	}

	public Object[] getParams() {
		return params;
	}

	@Override
	public String getLabelText() {
		return labelText;
	}

	public void setLabelText(String label) {
		labelText = label;
	}

	public ICommandContainer getParentContainer() {
		return parentContainer;
	}

	public void setParent(ICommandContainer parent) {
		parentContainer = parent;
	}

	public String getAutoConclusion() {
		return autoConclusion;
	}

	public void setAutoConclusion(String conclusionName) {
		autoConclusion = conclusionName;
	}

	public boolean isForcedToThisWindowCrtl() {
		return forcedToThisWindowCrtl;
	}

	public void setForcedToThisWindowCrtl(boolean forced) {
		forcedToThisWindowCrtl = forced;
	}

	/**
	 * As resolve action of a problem: the parent container passes the start on to its window
	 * controller.
	 */
	@Override
	public void performAction() {
		parentContainer.receiveAndProcess(this);
	}

	@Override
	public int getTriggerCode() {
		return hashCode();
	}

	@Override
	public String paramInfo() {
		StringBuilder sb = new StringBuilder(commandName);
		if (params != null) for (Object p : params) sb.append(", ").append(p);
		if (autoConclusion != null) sb.append(" auto ").append(autoConclusion);
		return sb.toString();
	}
}
