/*
 * Carries the outcome of one terminated container to other containers. All fields are fixed by the
 * constructor except the no-reload flag, which starts false and can only be switched on. A
 * receiver calls iAmParent to learn whether it is the closed container's parent, then reads the
 * outcome flags and the selections handed back.
 */
package org.obdelor.dataux.runtime.core;

import java.util.List;

/**
 * Sent to every running container when a command container closed, with how the command ended and
 * the selections it hands to its parent.
 */
public class GlobalCmdTermEvent extends UxEvent {

	private ICommandContainer closedContainer;
	private ICommandContainer parentOfClosed;
	private boolean killParentGO;
	private boolean ok;
	private boolean userCancel;
	/**
	 * cancel and userCancel are stored apart, but wasCancelOrUserCancel only reports them
	 * combined.
	 */
	private boolean cancel;
	private List<Object> cmdSelections;
	private boolean noReloadOnParent;

	public GlobalCmdTermEvent(ICommandContainer closed, ICommandContainer parent, boolean killParentGraphOwner, boolean wasOk, boolean wasUserCancel, boolean wasCancel, List<Object> selections) {
		closedContainer = closed;
		parentOfClosed = parent;
		killParentGO = killParentGraphOwner;
		ok = wasOk;
		userCancel = wasUserCancel;
		cancel = wasCancel;
		cmdSelections = selections;
		noReloadOnParent = false;
	}

	public ICommandContainer getClosedContainer() {
		return closedContainer;
	}

	public ICommandContainer getParentOfClosed() {
		return parentOfClosed;
	}

	public boolean iAmParent(ICommandContainer container) {
		// Compares by identity, so only the parent instance itself answers true. The null check
		// keeps a call with null from matching when the closed container had no parent.
		return parentOfClosed != null && parentOfClosed == container;
	}

	public boolean killParentGO() {
		return killParentGO;
	}

	public boolean wasOk() {
		return ok;
	}

	public boolean wasCancelOrUserCancel() {
		return cancel || userCancel;
	}

	public List<Object> getCmdSelections() {
		return cmdSelections;
	}

	/**
	 * A one-way switch: once set, isNoReloadOnParent stays true for this event.
	 */
	public void setNotReloadViewsOnParent() {
		noReloadOnParent = true;
	}

	public boolean isNoReloadOnParent() {
		return noReloadOnParent;
	}

	@Override
	public String paramInfo() {
		return closedContainer + " parent " + parentOfClosed + (ok ? " ok" : "") + (cancel ? " cancel" : "") + (userCancel ? " usercancel" : "") + (killParentGO ? " killParentGO" : "");
	}
}
