/*
 * Runs before GO on an OrderDocument and records each lifecycle stage on the document through
 * passed(...). On success it starts GO with the same document and exposes it under "docObject". On
 * cancel it stores the flattened problem text on the document. setCommandParams must run first,
 * because it sets doc, which every later step reads.
 */
package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXCommand;
import org.obdelor.objectflow.runtime.OFXSuccessorCommandConfig;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.springframework.beans.factory.annotation.Autowired;

public class PREDECESSOR extends OFXCommand {
	private OrderDocument doc;
	@Autowired
	private LOPHelper __OrderDocumentRunCmdLOPHelper;
	@Autowired
	private IOFXPlatform __runtimeIOFXPlatform;
	@Autowired
	private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
	
	public PREDECESSOR() {
		super("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", "PREDECESSOR", null, IOFXCommand.OFXWindowTitleType.ADD_ON, true, false, 0);
		cmdOptions = new IOFXCommand.OFXCmdOptions[0];
	}
	
	public void setCommandParams(IOFXSession __manMapSession, Object[] args) {
		// args[0] must be an OrderDocument: another type throws a ClassCastException and an empty
		// array throws an ArrayIndexOutOfBoundsException.
		doc = (OrderDocument) args[0];
		super.setCommandParams(__manMapSession, true);
	}
	
	public void initCommandStatements() throws Exception {
		doc.passed("PRE INIT");
	}
	
	public void finalOkStatements() {
		// test case 22 checks a failing final ok block
		if (doc.isCase("Case22:")) {
			throw new RuntimeException("Case 22 exception");
		}
		doc.passed("PRE FINOK");
	}
	
	public void finalCancelStatementsAndMarker(List<IOFXProblem> listOfProblems) throws Exception {
		doc.passed("PRE FINCANCEL");
		// The problems are stored as one string built by LOPHelper; one warning with text "x" is
		// stored as "x WARNING ".
		doc.setPreProblem(__OrderDocumentRunCmdLOPHelper.toString(listOfProblems, __manMapSession));
	}
	
	public List<String> getLockNecessaryLockNames() {
		// No locks are needed; each call returns a new empty list.
		List<String> locks = new ArrayList<String>();
		return locks;
	}
	
	/**
	 * The GO command is started with the document as successor.
	 */
	public OFXSuccessorCommandConfig getSuccessorCommandConfig() {
		// GO receives the same document instance, not a copy made here.
		return new OFXSuccessorCommandConfig("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[] {doc});
	}
	
	@Override
	public String getTerminateOkInformation() {
		// Each call appends one more translated line to cmdTerminateOkInfo before the super class
		// returns the text.
		cmdTerminateOkInfo = cmdTerminateOkInfo + __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Doc object available as result.", new Object[0]) + "\n";
		return super.getTerminateOkInformation();
	}
	
	public List<Object> getTerminateCancelSelections() {
		return ListSequence.<Object>fromList(new ArrayList<Object>());
	}
	
	public List<Object> getTerminateOkSelections() {
		return ListSequence.<Object>fromList(new ArrayList<Object>());
	}
	
	public Object getTerminateOkObjectForId(String name) {
		if ("docObject".equals(name)) {
			// The document is handed out only after an ok termination, otherwise null; any other
			// id throws.
			return isTerminatedOk() ? doc : null;
		}
		throw new RuntimeException("The id '"+name+"' is not defined as create information key?");
	}
	
	/**
	 * The command keeps no shadow state, so these shadow methods do nothing.
	 */
	public void startShadowing() {
		
	}
	
	public void clearShadowing() {
		
	}
	
	public void revertToShadow() {
		
	}
}
