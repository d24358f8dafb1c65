/*
 * Turns a list of problems into one text line that a command can store on its document, for
 * example when PREDECESSOR is cancelled. It is a Spring component under a fully qualified bean
 * name, so it can be autowired into commands.
 */
package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import java.util.List;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("org.obdelor.objectflow.tests.OrderDocumentRunCmd.LOPHelper")
public class LOPHelper {
	@Autowired
	private IOFXPlatform __runtimeIOFXPlatform;
	@Autowired
	private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
	private LOPHelper __OrderDocumentRunCmdLOPHelper = this;
	
	public String toString(List<IOFXProblem> lop, IOFXSession __manMapSession) {
		String st = "";
		
		// print a human-readable-textual representation of a list of problems
		for (IOFXProblem prblm : lop) {
			// Each problem adds its user text plus markers, with no separator between problems.
			// For example, a guard warning with text "x" gives "x WARNING  GUARD ". A forwarded
			// exception adds " EX " and the exception's simple class name. An empty list yields
			// "".
			st += prblm.getSimpleUserText()+(prblm.isWarningOnly() ? " WARNING " : "")+(prblm.isFromGuard() ? " GUARD " : "")+(prblm.hasForwardedEx() ? " EX "+prblm.getForwardedEx().getClass().getSimpleName() : "");
		}
		
		return st;
	}
	
}
