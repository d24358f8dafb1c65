/*
 * Runs one order document through a single-page owner command that is also told when child
 * commands end. setCommandParams takes the document from args[0] and registers the page.
 * initCommandStatements, the Ok conclusion and finalOkStatements each check doc.isCase keys in
 * order. A matching key adds a translated problem and aborts, throws a RuntimeException, or, in
 * the conclusion only, shuts down the session. Each of these stages records its marker when no key
 * matches. initCommandStatements also creates listOfInt, which getTerminateOkObjectForId hands out
 * under the id listOfInt only after an ok termination.
 */
package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSelProvider;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXAbortedException;
import org.obdelor.objectflow.runtime.OFXChangePageException;
import org.obdelor.objectflow.runtime.OFXCommand;
import org.obdelor.objectflow.runtime.OFXCommandDoneException;
import org.obdelor.objectflow.runtime.OFXCommandPage;
import org.obdelor.objectflow.runtime.OFXCommandPageConclusion;
import org.obdelor.objectflow.runtime.OFXProblem;
import org.obdelor.objectflow.runtime.OFXShutDownSessionException;
import org.obdelor.objectflow.runtime.OFXSuccessorCommandConfig;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Graph owner command on one order document (page GoPage). Each step records a marker on the
 * document through passed; the case in the document's remark decides where a precondition, a guard
 * or an exception stops it. The page reports the termination of a child command (GE) as
 * "GO CHILDTERM any ..." and, for a pushed position, "GO CHILDTERM pos ...".
 */
public class GO extends OFXCommand {
	/**
	 * Set from args[0] in setCommandParams, and read by every stage and by both termination
	 * callbacks.
	 */
	private OrderDocument doc;
	/**
	 * Null until initCommandStatements gets past its checks. It is then created empty, and nothing
	 * in this class adds to it.
	 */
	private List<Integer> listOfInt;
	@Autowired
	private LOPHelper __OrderDocumentRunCmdLOPHelper;
	@Autowired
	private IOFXPlatform __runtimeIOFXPlatform;
	@Autowired
	private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

	public GO() {
		super("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", "GO", null, IOFXCommand.OFXWindowTitleType.ADD_ON, false, false, 1);
		cmdTermHandlerType = IOFXCommand.OFXTermHandlerType.CHILD_CMD_TERM_ONLY;
		cmdOptions = new IOFXCommand.OFXCmdOptions[0];
	}

	/**
	 * Reads only args[0]; anything other than an OrderDocument there fails with
	 * ClassCastException.
	 */
	public void setCommandParams(final IOFXSession __manMapSession, Object[] args) {
		doc = (OrderDocument) args[0];
		// Typed on OrderDocument, matching pageLoadFunction and the selection providers given to
		// the termination callbacks.
		page(new OFXCommandPage<OrderDocument>("Page_0", 1) {
			public void initGenPageConclusion() {
				conclusion(new OFXCommandPageConclusion("Ok", true) {
					public boolean isEnabled() {
						return true;
					}

					public void execute() throws OFXChangePageException, OFXCommandDoneException, OFXAbortedException, Exception {
						// Checked in this order and the first match wins. Cases 3 and 18 abort
						// with a problem, 3B shuts down the session, and 5 and 20 throw.
						if (doc.isCase("Case3:")) {
							HashMap<String, Object> parameterMap = null;
							__manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case 3 go precond conc", new Object[0]), null, parameterMap, new IOFXProblem.Opt[]{}));
							throw new OFXAbortedException();
						}
						if (doc.isCase("Case3B:")) {
							// This problem is carried by the shutdown exception rather than added
							// to the session.
							throw new OFXShutDownSessionException(new OFXProblem(true, __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case3B go guard conc", new Object[0]), null, null));
						}
						if (doc.isCase("Case5:")) {
							throw new RuntimeException("Case5 go ex conc");
						}
						if (doc.isCase("Case18:")) {
							HashMap<String, Object> parameterMap = null;
							__manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case 18 go precond conc", new Object[0]), null, parameterMap, new IOFXProblem.Opt[]{}));
							throw new OFXAbortedException();
						}
						if (doc.isCase("Case20:")) {
							throw new RuntimeException("Case20 go ex conc");
						}
						// The marker is written first, so it is on the document when the done
						// exception leaves execute.
						doc.passed("GO CONC");
						throw new OFXCommandDoneException("done");
					}
				});
			}

			public Object pageLoadFunction() throws Exception {
				return doc;
			}

			public void calcScopes() {
			}

			public String calcPagePaneFqName() {
				return "org.obdelor.objectflow.tests.OrderDocumentRunCmd.GoPage";
			}

			@Override
			public void cmdTerminated(boolean wasChild, boolean terminatedOk, IOFXSelProvider<OrderDocument> provider) {
				doc.passed("GO CHILDTERM any " + terminatedOk);
			}

			@Override
			public void cmdTerminatedWithPushed(boolean wasChild, boolean terminatedOk, Object pushed, IOFXSelProvider<OrderDocument> provider) {
				// Other pushed objects, null included, are ignored and leave no marker. For a
				// position, cases 27 and 28 stop the callback with an abort or an exception before
				// the marker is written.
				if (pushed instanceof OrderDocumentPos) {
					if (doc.isCase("Case27:")) {
						HashMap<String, Object> parameterMap = null;
						__manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case 27 go chld term precond", new Object[0]), null, parameterMap, new IOFXProblem.Opt[]{}));
						throw new OFXAbortedException();
					}
					if (doc.isCase("Case28:")) {
						throw new RuntimeException("Case28 go chld term ex");
					}
					doc.passed("GO CHILDTERM pos " + terminatedOk);
				}
			}
		});
		super.setCommandParams(__manMapSession, false);
	}

	/**
	 * Keys 2 and 23 abort with a problem and key 4 throws. listOfInt is created only when none of
	 * them matches, so after any of these stops it stays null.
	 */
	public void initCommandStatements() throws Exception {
		if (doc.isCase("Case2:")) {
			HashMap<String, Object> parameterMap = null;
			__manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case 2 go precond init", new Object[0]), null, parameterMap, new IOFXProblem.Opt[]{}));
			throw new OFXAbortedException();
		}
		if (doc.isCase("Case23:")) {
			HashMap<String, Object> parameterMap = null;
			__manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case 23 go precond init", new Object[0]), null, parameterMap, new IOFXProblem.Opt[]{}));
			throw new OFXAbortedException();
		}
		if (doc.isCase("Case4:")) {
			throw new RuntimeException("Case4 go ex init");
		}
		listOfInt = ListSequence.fromList(new ArrayList<Integer>());
		doc.passed("GO INIT");
	}

	/**
	 * Keys 2B and 6 give the abort and exception variants for this stage; there is no shutdown
	 * variant here.
	 */
	public void finalOkStatements() {
		// test case 2B checks a precondition in the final ok block, which the runtime rejects
		if (doc.isCase("Case2B:")) {
			HashMap<String, Object> parameterMap = null;
			__manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case 2B go precond final ok", new Object[0]), null, parameterMap, new IOFXProblem.Opt[]{}));
			throw new OFXAbortedException();
		}
		if (doc.isCase("Case6:")) {
			throw new RuntimeException("Case6 go ex final ok");
		}
		doc.passed("GO FINOK");
	}

	public void finalCancelStatementsAndMarker(List<IOFXProblem> listOfProblems) throws Exception {
		// Every cancel records GO FINCANCEL and then stores the rendered problem list via
		// setGoPrblm.
		doc.passed("GO FINCANCEL");
		doc.setGoPrblm(__OrderDocumentRunCmdLOPHelper.toString(listOfProblems, __manMapSession));
	}

	public List<String> getLockNecessaryLockNames() {
		List<String> locks = new ArrayList<String>();
		return locks;
	}

	public OFXSuccessorCommandConfig getSuccessorCommandConfig() {
		return null;
	}

	/**
	 * Neither termination pushes anything to a parent: both selection lists are new and empty.
	 */
	public List<Object> getTerminateCancelSelections() {
		return ListSequence.<Object>fromList(new ArrayList<Object>());
	}

	public List<Object> getTerminateOkSelections() {
		return ListSequence.<Object>fromList(new ArrayList<Object>());
	}

	public Object getTerminateOkObjectForId(String name) {
		// listOfInt is the only known id. After an ok termination it returns the list, which may
		// still be empty; otherwise it returns null. Any other name throws.
		if ("listOfInt".equals(name)) {
			return isTerminatedOk() ? listOfInt : null;
		}
		throw new RuntimeException("The id '"+name+"' is not defined as create information key?");
	}

	/**
	 * The shadowing hooks are empty, so a revert leaves listOfInt and the document as they are.
	 */
	public void startShadowing() {
	}

	public void clearShadowing() {
	}

	public void revertToShadow() {
	}
}
