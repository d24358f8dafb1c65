/*
 * Event carrying a list of problems to flag on the UI: getMessage returns the list, and paramInfo
 * renders it as a debug string through OFXConsoleHelper.
 */
package org.obdelor.dataux.runtime.core;

import java.util.List;

import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;

public class FlagOnUiEvent extends UxEvent {

	private List<IOFXProblem> currentProblems;

	public FlagOnUiEvent(List<IOFXProblem> msg) {
		// The reference is stored as passed.
		currentProblems = msg;
	}

	public List<IOFXProblem> getMessage() {
		return currentProblems;
	}

	@Override
	public String paramInfo() {
		return asSimpleString(currentProblems);
	}

	/** concat for debugging purpose */
	public static String asSimpleString(List<IOFXProblem> probLst) {
		return OFXConsoleHelper.asSimpleString(probLst);
	}
	

}
