/*
 * Drives one order position through a single-page command so a test can see how each stage reacts.
 * setCommandParams must run first, because it takes the document from args[0] and the position
 * from args[1], and every later stage reads them. It also registers the only page, whose Ok
 * conclusion ends the command by throwing OFXCommandDoneException when no case stops it. Each
 * stage checks doc.isCase for its own keys in a fixed order. A matching key either adds a
 * translated problem and throws OFXAbortedException, throws a plain RuntimeException, or throws
 * OFXShutDownSessionException. The stage records its marker only when no key matches.
 */
package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXProblem;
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
 * Graph edit command on one position of an order document (page GePP), run in the session of its
 * parent. Its steps record "GE ..." markers on the document; the case in the document's remark
 * decides where a precondition, a guard or an exception stops it. The position is pushed to the
 * parent when the command terminates, ok or cancelled.
 */
public class GE extends OFXCommand {
	/**
	 * Set only in setCommandParams from args[0]. Every stage calls isCase on it, so it must be
	 * non-null by the time those stages run.
	 */
	private OrderDocument doc;
	/**
	 * Taken from args[1]. It is both the object the page loads and the single selection returned
	 * on ok or cancel termination.
	 */
	private OrderDocumentPos pos;
	@Autowired
	private LOPHelper __OrderDocumentRunCmdLOPHelper;
	@Autowired
	private IOFXPlatform __runtimeIOFXPlatform;
	@Autowired
	private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

	public GE() {
		super("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", "GE", null, IOFXCommand.OFXWindowTitleType.ADD_ON, false, false, 1);
		cmdType = IOFXCommand.OFXCmdTyp.GRAPH_EDIT_CMD;
		cmdOptions = new IOFXCommand.OFXCmdOptions[0];
	}

	/**
	 * Expects at least two elements, an OrderDocument then an OrderDocumentPos. A shorter array
	 * throws ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException, before
	 * any page is built.
	 */
	public void setCommandParams(final IOFXSession __manMapSession, Object[] args) {
		doc = (OrderDocument) args[0];
		pos = (OrderDocumentPos) args[1];
		// Typed on OrderDocumentPos because pageLoadFunction returns pos.
		page(new OFXCommandPage<OrderDocumentPos>("Page_0", 1) {
			public void initGenPageConclusion() {
				conclusion(new OFXCommandPageConclusion("Ok", true) {
					// Always enabled, so confirming is never blocked; the checks in execute decide
					// the outcome.
					public boolean isEnabled() {
						return true;
					}

					public void execute() throws OFXChangePageException, OFXCommandDoneException, OFXAbortedException, Exception {
						// Keys are tested in this order and the first match leaves the method.
						// Cases 9, 19, 25 and 30 abort with a problem, cases 12, 21 and 26 throw,
						// and case 15 shuts down the session.
						if (doc.isCase("Case9:")) {
							HashMap<String, Object> parameterMap = null;
							__manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case 9 ge precond conc", new Object[0]), null, parameterMap, new IOFXProblem.Opt[]{}));
							throw new OFXAbortedException();
						}
						if (doc.isCase("Case12:")) {
							throw new RuntimeException("Case12 ge ex conc");
						}
						if (doc.isCase("Case19:")) {
							HashMap<String, Object> parameterMap = null;
							__manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case 19 ge precond conc", new Object[0]), null, parameterMap, new IOFXProblem.Opt[]{}));
							throw new OFXAbortedException();
						}
						if (doc.isCase("Case21:")) {
							throw new RuntimeException("Case21 ge ex conc");
						}
						if (doc.isCase("Case25:")) {
							HashMap<String, Object> parameterMap = null;
							__manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case 25 ge precond conc", new Object[0]), null, parameterMap, new IOFXProblem.Opt[]{}));
							throw new OFXAbortedException();
						}
						if (doc.isCase("Case26:")) {
							throw new RuntimeException("Case26 ge ex conc");
						}
						if (doc.isCase("Case30:")) {
							HashMap<String, Object> parameterMap = null;
							__manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case 30 ge precond conc", new Object[0]), null, parameterMap, new IOFXProblem.Opt[]{}));
							throw new OFXAbortedException();
						}
						if (doc.isCase("Case15:")) {
							// Unlike the precondition branches, this problem is not added to the
							// session; it travels inside the exception, built with the flag set to
							// true and no further data.
							throw new OFXShutDownSessionException(new OFXProblem(true, __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case15 ge guard conc", new Object[0]), null, null));
						}
						// The marker is written before the done exception is thrown, so it is
						// already on the document when execute leaves.
						doc.passed("GE CONC");
						throw new OFXCommandDoneException("done");
					}
				});
			}

			public Object pageLoadFunction() throws Exception {
				return pos;
			}

			public void calcScopes() {
			}

			public String calcPagePaneFqName() {
				return "org.obdelor.objectflow.tests.OrderDocumentRunCmd.GePP";
			}
		});
		super.setCommandParams(__manMapSession, false);
	}

	/**
	 * Same three kinds of stop as the conclusion, using keys 8, 11 and 14. When none matches, GE
	 * INIT is recorded.
	 */
	public void initCommandStatements() throws Exception {
		if (doc.isCase("Case8:")) {
			HashMap<String, Object> parameterMap = null;
			__manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case 8 ge precond init", new Object[0]), null, parameterMap, new IOFXProblem.Opt[]{}));
			throw new OFXAbortedException();
		}
		if (doc.isCase("Case11:")) {
			throw new RuntimeException("Case11 ge ex init");
		}
		if (doc.isCase("Case14:")) {
			throw new OFXShutDownSessionException(new OFXProblem(true, __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case14 ge guard init", new Object[0]), null, null));
		}
		doc.passed("GE INIT");
	}

	/**
	 * Keys 10, 13 and 16 give the precondition, exception and shutdown variants for this stage;
	 * otherwise GE FINOK is recorded.
	 */
	public void finalOkStatements() {
		// test case 10 checks a precondition in the final ok block, which the runtime rejects
		if (doc.isCase("Case10:")) {
			HashMap<String, Object> parameterMap = null;
			__manMapSession.addProblem(new OFXProblem(__runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case 10 ge precond in final ok (not supported!)", new Object[0]), null, parameterMap, new IOFXProblem.Opt[]{}));
			throw new OFXAbortedException();
		}
		if (doc.isCase("Case13:")) {
			throw new RuntimeException("Case13 ge ex final ok");
		}
		if (doc.isCase("Case16:")) {
			throw new OFXShutDownSessionException(new OFXProblem(true, __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Case16 ge guard final ok", new Object[0]), null, null));
		}
		doc.passed("GE FINOK");
	}

	public void finalCancelStatementsAndMarker(List<IOFXProblem> listOfProblems) throws Exception {
		// There are no case checks here, so every cancel records GE FINCANCEL and then sets the
		// document's GE problem text to the helper's rendering of listOfProblems.
		doc.passed("GE FINCANCEL");
		doc.setGePrblm(__OrderDocumentRunCmdLOPHelper.toString(listOfProblems, __manMapSession));
	}

	public List<String> getLockNecessaryLockNames() {
		// No locks are needed, and a new empty list is returned on each call.
		List<String> locks = new ArrayList<String>();
		return locks;
	}

	public OFXSuccessorCommandConfig getSuccessorCommandConfig() {
		// Returns no successor configuration.
		return null;
	}

	/**
	 * The edited position is pushed to the parent on either termination.
	 */
	public List<Object> getTerminateCancelSelections() {
		// A new list on each call, holding just pos, with the same content as
		// getTerminateOkSelections.
		List<Object> selections = ListSequence.<Object>fromList(new ArrayList<Object>());
		ListSequence.fromList(selections).addElement(pos);
		return selections;
	}

	public List<Object> getTerminateOkSelections() {
		List<Object> selections = ListSequence.<Object>fromList(new ArrayList<Object>());
		ListSequence.fromList(selections).addElement(pos);
		return selections;
	}

	public Object getTerminateOkObjectForId(String name) {
		// No create-information ids are defined, so every name, null included, ends in a
		// RuntimeException that quotes it.
		throw new RuntimeException("The id '"+name+"' is not defined as create information key?");
	}

	/**
	 * The shadowing hooks do nothing, so revertToShadow restores no state of doc or pos.
	 */
	public void startShadowing() {
	}

	public void clearShadowing() {
	}

	public void revertToShadow() {
	}
}
