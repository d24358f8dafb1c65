package org.obdelor.dataux.runtime.core;

import java.util.List;

import org.obdelor.objectflow.runtime.IOFXProblem;

/**
 * Cancels the command with the given problems and closes the container. Without problems (ESC on
 * a dirty graph owner) the user is asked first whether the changes may be discarded.
 */
public class CancelAndClose extends UxEvent {

	private List<IOFXProblem> problems;

	public CancelAndClose() {
		problems = null;
	}

	public CancelAndClose(List<IOFXProblem> prblms) {
		problems = prblms;
	}

	public List<IOFXProblem> getProblems() {
		return problems;
	}

	public boolean isAskFirst() {
		return problems == null;
	}

	@Override
	public String paramInfo() {
		return problems == null ? "ask" : FlagOnUiEvent.asSimpleString(problems);
	}
}
