package org.obdelor.dataux.runtime.core;

import java.util.List;

import org.obdelor.dataux.runtime.genspecifications.CmdAction;
import org.obdelor.objectflow.runtime.IOFXDynCmdParams;
import org.obdelor.objectflow.runtime.IOFXSelcrtlBasics;

/**
 * Runs the command of an action once per selected object of a local selection, one execution after
 * the other (see WindowController.handleMultiStartEvent).
 */
public class MultiCmdStart extends UxEvent {

	private CmdAction action;
	private ICommandContainer parentContainer;
	private IOFXSelcrtlBasics localSelCrtl;
	private List<?> selectedObjects;
	private IOFXDynCmdParams nonDefaultParamProvider;
	private boolean fastExecNoUi;
	private boolean goOnWhenCanceled;
	private int executions;

	public MultiCmdStart(CmdAction act, ICommandContainer parent, IOFXSelcrtlBasics selCrtl, List<?> objects, IOFXDynCmdParams paramProvider, boolean fastNoUi, boolean goOnCanceled) {
		action = act;
		parentContainer = parent;
		localSelCrtl = selCrtl;
		selectedObjects = objects;
		nonDefaultParamProvider = paramProvider;
		fastExecNoUi = fastNoUi;
		goOnWhenCanceled = goOnCanceled;
		executions = 0;
	}

	public String getCommandName() {
		return action.commandFqName;
	}

	public ICommandContainer getParentContainer() {
		return parentContainer;
	}

	public IOFXSelcrtlBasics getLocalSelCrtl() {
		return localSelCrtl;
	}

	/**
	 * The object of the next execution; valid while isLast() is false.
	 */
	public Object getCurrentLocalSelection() {
		return selectedObjects.get(executions);
	}

	public boolean hasNonDefaultParamProvider() {
		return nonDefaultParamProvider != null;
	}

	public IOFXDynCmdParams getNonDefaultParamProvider() {
		return nonDefaultParamProvider;
	}

	public boolean isFastExecNoUi() {
		return fastExecNoUi;
	}

	public boolean isGoOnWhenCanceled() {
		return goOnWhenCanceled;
	}

	public void incExecutions() {
		executions++;
	}

	/**
	 * True once every object has been executed.
	 */
	public boolean isLast() {
		return executions >= selectedObjects.size();
	}

	/**
	 * The start event of an execution is processed after incExecutions(), so the first execution
	 * starts with the counter at 1.
	 */
	public boolean willBeFirstExecution() {
		return executions <= 1;
	}

	public BasisCmdStart getParameterizedStartEvent(Object[] params) {
		BasisCmdStart ev = action.configCompoundOuterCmdStartOrJustBasisCmdStart(params);
		ev.setLabelText(action.labelText);
		ev.setParent(parentContainer);
		return ev;
	}

	public void gcClean() {
		action = null;
		localSelCrtl = null;
		selectedObjects = null;
		nonDefaultParamProvider = null;
	}

	@Override
	public String paramInfo() {
		return (action == null ? "" : action.commandFqName) + " " + executions + "/" + (selectedObjects == null ? "-" : selectedObjects.size());
	}
}
