package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXPage;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSelProvider;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.OFXChangePageException;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.runtime.OFXFakePagePane;
import org.obdelor.objectflow.runtime.OFXRunCmdContainer;
import org.obdelor.objectflow.runtime.OFXShutDownSessionException;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Test suite for running the GO command with a GE command nested inside its first page. Each test
 * checks which steps were recorded on the document and that a shutdown exception ended the run.
 */
public class RunCmdTests extends OFXTestSuit {
	/**
	 * Supplies the cases the tests pick their document from.
	 */
	@Autowired
	private TCF __OrderDocumentRunCmdTCF;

	/**
	 * Runs GO and, from its page 0, a nested GE. The run must end in OFXShutDownSessionException
	 * naming "Case14". Afterwards GE INIT must be missing and both commands must show FINCANCEL,
	 * with GUARD in both problem texts.
	 */
	@OFXTestMethod(id = 15, name = "RunCmd with GO / GE   ge guard in init", debug = false, enabled = true, runAt = "")
	public void __testmethod_15(IOFXSession manMapSession, final IOFXTestSuit.IOFXTestSuitHandler testSuitHandler) throws Exception {
		// The lambda selects which created case becomes the document under test.
		final OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(manMapSession)).findFirst(it -> _lambda$__testmethod_15$15((OrderDocument) it));
		boolean failInCaught = false;
		boolean failInText = true;
		Throwable failInOrigThrowable = null;
		String messagesInProblems = "";
		try {
			{

				{
					// Outer container that owns the session. GO runs here, and the nested GE
					// container is built from it.
					OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
					sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
						public boolean handlePages(IOFXCommand cmd, IOFXSession manMapSession) throws Exception {
							// Only page 0 is handled. Any other index throws, so a command that
							// moves on to a further page fails the test.
							int pageIndex = cmd.getCurrentPageIndex();
							if (pageIndex == 0) {
								{
									OFXFakePagePane selectionProvider;
									List<OrderDocument> boundList;
									IOFXPage.IOFXPageConclusion[] cliList;
									selectionProvider = new OFXFakePagePane();
									// The bound objects are handed to the fake pane so the page
									// conclusions can be computed against them.
									boundList = cmd.<OrderDocument>initCurrentPage(null);
									selectionProvider.setBoundObjects(boundList);
									cliList = cmd.getCurrentPageConclusions((IOFXSelProvider) selectionProvider);
									// Page 0 must bind at least one object, or get(0) throws.
									final OrderDocument orderDocument = boundList.get(0);

									{
										// Built from sessionOwner, so GE runs while GO still sits
										// on page 0 with its conclusion not yet executed.
										OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
										innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
											public boolean handlePages(IOFXCommand cmd, IOFXSession manMapSession) throws Exception {
												int pageIndex = cmd.getCurrentPageIndex();
												if (pageIndex == 0) {
													{
														OFXFakePagePane selectionProvider;
														List<OrderDocumentPos> boundList;
														IOFXPage.IOFXPageConclusion[] cliList;
														selectionProvider = new OFXFakePagePane();
														boundList = cmd.<OrderDocumentPos>initCurrentPage(null);
														selectionProvider.setBoundObjects(boundList);
														cliList = cmd.getCurrentPageConclusions((IOFXSelProvider) selectionProvider);
														try {
															// Always executes the first conclusion, so an empty
															// conclusion array throws here. An
															// OFXChangePageException is ignored and the handler
															// still returns true.
															cmd.execConclusion(cliList[0]);
														} catch (OFXChangePageException e) {
														}
													}
													return true;
												} else {
													throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
												}
											}
										});
										// GE receives the bound document and the first of its
										// positions.
										innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
										innerCmd.run();
									}
									try {
										// GO's first conclusion runs only after the nested GE run
										// has returned.
										cmd.execConclusion(cliList[0]);
									} catch (OFXChangePageException e) {
									}
								}
								return true;
							} else {
								throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
							}
						}
					});
					sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
					// This run is expected to throw OFXShutDownSessionException, which the catch
					// below inspects.
					sessionOwner.run();
				}

			}
		} catch (OFXShutDownSessionException ex) {
			// Expected path. failInText is cleared and set again only when "Case14" is found.
			failInOrigThrowable = ex;
			failInCaught = true;
			messagesInProblems = ex.getMessage();
			failInText = false;
			// A null message is treated as empty so the contains check below cannot fail on null.
			if (messagesInProblems == null) {
				messagesInProblems = "";
			}
			// A match in the exception message is enough. Otherwise each session problem is
			// checked until one contains "Case14".
			if (messagesInProblems.contains("Case14")) {
				failInText = true;
			} else {
				messagesInProblems += "\n";
				// This also clears the session's problems. Every text seen is collected so a
				// failure message shows what arrived instead.
				List<IOFXProblem> allProblems = manMapSession.getAndclearProblemState();
				for (IOFXProblem problem : allProblems) {
					messagesInProblems += problem.getSimpleUserText() + "\n";
					if (problem.getSimpleUserText().contains("Case14")) {
						failInText = true;
						break;
					}
				}
			}
		} catch (Throwable t) {
			// Any other throwable is wrapped. Because failInCaught stays false, the finally block
			// then throws the "NOT catched" test exception in its place.
			throw new RuntimeException(t);
		} finally {
			// This runs after both catch paths. Without an OFXShutDownSessionException, this first
			// check throws.
			if (!failInCaught && (failInOrigThrowable == null)) {
				throw new OFXTestSuitException("null: Fail In Exception OFXShutDownSessionException was NOT catched!");
			}

			if (failInCaught && !(failInText)) {
				throw new OFXTestSuitException("null: Fail In Exception OFXShutDownSessionException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
			}

			if (!failInCaught) {
				throw new OFXTestSuitException("null: Fail In Exception 'OFXShutDownSessionException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(failInOrigThrowable));
			}
		}

		//  doc .did("GO INIT")
		final OrderDocument operandGoInit = (doc);
		final String keyGoInit = "GO INIT";
		StringBuilder textGoInit = new StringBuilder();
		textGoInit.append(keyGoInit + ", ");
		// Strips the trailing ", " so the message shows just the key, e.g. "GO INIT, " (9 chars)
		// becomes "GO INIT" (7).
		textGoInit.setLength(textGoInit.length() - 2);
		if (!(operandGoInit.did(keyGoInit))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in init':  doc .did(\"GO INIT\")          ==>> '" + operandGoInit + "'.did(" + textGoInit + ") \n");
		}


		//  !( doc .did("GE INIT"))
		if (!(!(doc.did("GE INIT")))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in init': !( doc .did(\"GE INIT\"))          ==>> FALSE !\n");
		}


		//  !( doc .did("GE CONC"))
		if (!(!(doc.did("GE CONC")))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in init': !( doc .did(\"GE CONC\"))          ==>> FALSE !\n");
		}


		//  !( doc .did("GE FINOK"))
		if (!(!(doc.did("GE FINOK")))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in init': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");
		}


		//  doc .did("GE FINCANCEL")
		final OrderDocument operandGeFinCancel = (doc);
		final String keyGeFinCancel = "GE FINCANCEL";
		StringBuilder textGeFinCancel = new StringBuilder();
		textGeFinCancel.append(keyGeFinCancel + ", ");
		textGeFinCancel.setLength(textGeFinCancel.length() - 2);
		// GE must have ended through its cancel path, with no CONC or FINOK recorded.
		if (!(operandGeFinCancel.did(keyGeFinCancel))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in init':  doc .did(\"GE FINCANCEL\")          ==>> '" + operandGeFinCancel + "'.did(" + textGeFinCancel + ") \n");
		}


		//  !( doc .did("GO CONC"))
		if (!(!(doc.did("GO CONC")))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in init': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
		}


		//  !( doc .did("GO FINOK"))
		if (!(!(doc.did("GO FINOK")))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in init': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
		}


		//  doc .did("GO FINCANCEL")
		final OrderDocument operandGoFinCancel = (doc);
		final String keyGoFinCancel = "GO FINCANCEL";
		StringBuilder textGoFinCancel = new StringBuilder();
		textGoFinCancel.append(keyGoFinCancel + ", ");
		textGoFinCancel.setLength(textGoFinCancel.length() - 2);
		// GO must also end cancelled, even though its own conclusion was executed after GE.
		if (!(operandGoFinCancel.did(keyGoFinCancel))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in init':  doc .did(\"GO FINCANCEL\")          ==>> '" + operandGoFinCancel + "'.did(" + textGoFinCancel + ") \n");
		}


		//  doc .goPrblm.contains("GUARD")
		final String operandGoPrblm = (doc.getGoPrblm());
		final String keyGoPrblm = "GUARD";
		StringBuilder textGoPrblm = new StringBuilder();
		textGoPrblm.append(keyGoPrblm + ", ");
		textGoPrblm.setLength(textGoPrblm.length() - 2);
		// Both problem texts must contain "GUARD". A null text from either getter would throw here
		// rather than fail with a test message.
		if (!(operandGoPrblm.contains(keyGoPrblm))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in init':  doc .goPrblm.contains(\"GUARD\")          ==>> '" + operandGoPrblm + "'.contains(" + textGoPrblm + ") \n");
		}
		//  doc .gePrblm.contains("GUARD")
		final String operandGePrblm = (doc.getGePrblm());
		final String keyGePrblm = "GUARD";
		StringBuilder textGePrblm = new StringBuilder();
		textGePrblm.append(keyGePrblm + ", ");
		textGePrblm.setLength(textGePrblm.length() - 2);
		if (!(operandGePrblm.contains(keyGePrblm))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in init':  doc .gePrblm.contains(\"GUARD\")          ==>> '" + operandGePrblm + "'.contains(" + textGePrblm + ") \n");
		}

	}

	/**
	 * Same setup as test 15, but it expects "Case15". Here GE INIT must be recorded, while GE CONC
	 * and GE FINOK must not. Both commands must still show FINCANCEL and GUARD.
	 */
	@OFXTestMethod(id = 16, name = "RunCmd with GO / GE   ge guard in conc", debug = false, enabled = true, runAt = "")
	public void __testmethod_16(IOFXSession manMapSession, final IOFXTestSuit.IOFXTestSuitHandler testSuitHandler) throws Exception {
		// The lambda selects a different case than in test 15.
		final OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(manMapSession)).findFirst(it -> _lambda$__testmethod_16$16((OrderDocument) it));
		boolean failInCaught = false;
		boolean failInText = true;
		Throwable failInOrigThrowable = null;
		String messagesInProblems = "";
		try {
			{

				{
					OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
					sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
						public boolean handlePages(IOFXCommand cmd, IOFXSession manMapSession) throws Exception {
							int pageIndex = cmd.getCurrentPageIndex();
							if (pageIndex == 0) {
								{
									OFXFakePagePane selectionProvider;
									List<OrderDocument> boundList;
									IOFXPage.IOFXPageConclusion[] cliList;
									selectionProvider = new OFXFakePagePane();
									boundList = cmd.<OrderDocument>initCurrentPage(null);
									selectionProvider.setBoundObjects(boundList);
									cliList = cmd.getCurrentPageConclusions((IOFXSelProvider) selectionProvider);
									final OrderDocument orderDocument = boundList.get(0);

									{
										// GE again runs nested while GO waits on page 0.
										OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
										innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
											public boolean handlePages(IOFXCommand cmd, IOFXSession manMapSession) throws Exception {
												int pageIndex = cmd.getCurrentPageIndex();
												if (pageIndex == 0) {
													{
														OFXFakePagePane selectionProvider;
														List<OrderDocumentPos> boundList;
														IOFXPage.IOFXPageConclusion[] cliList;
														selectionProvider = new OFXFakePagePane();
														boundList = cmd.<OrderDocumentPos>initCurrentPage(null);
														selectionProvider.setBoundObjects(boundList);
														cliList = cmd.getCurrentPageConclusions((IOFXSelProvider) selectionProvider);
														try {
															cmd.execConclusion(cliList[0]);
														} catch (OFXChangePageException e) {
														}
													}
													return true;
												} else {
													throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
												}
											}
										});
										innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
										innerCmd.run();
									}
									try {
										// Executed only after the nested GE run has finished.
										cmd.execConclusion(cliList[0]);
									} catch (OFXChangePageException e) {
									}
								}
								return true;
							} else {
								throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
							}
						}
					});
					sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
					// Expected to end in OFXShutDownSessionException whose message or problems
					// contain "Case15".
					sessionOwner.run();
				}

			}
		} catch (OFXShutDownSessionException ex) {
			failInOrigThrowable = ex;
			failInCaught = true;
			messagesInProblems = ex.getMessage();
			failInText = false;
			if (messagesInProblems == null) {
				messagesInProblems = "";
			}
			// Same matching as in test 15, but for "Case15". Unmatched problem texts are kept for
			// the failure message.
			if (messagesInProblems.contains("Case15")) {
				failInText = true;
			} else {
				messagesInProblems += "\n";
				// Reading the problems also clears them from the session.
				List<IOFXProblem> allProblems = manMapSession.getAndclearProblemState();
				for (IOFXProblem problem : allProblems) {
					messagesInProblems += problem.getSimpleUserText() + "\n";
					if (problem.getSimpleUserText().contains("Case15")) {
						failInText = true;
						break;
					}
				}
			}
		} catch (Throwable t) {
			// Wrapped, then replaced by the finally block's "NOT catched" test exception.
			throw new RuntimeException(t);
		} finally {
			if (!failInCaught && (failInOrigThrowable == null)) {
				throw new OFXTestSuitException("null: Fail In Exception OFXShutDownSessionException was NOT catched!");
			}

			if (failInCaught && !(failInText)) {
				throw new OFXTestSuitException("null: Fail In Exception OFXShutDownSessionException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
			}

			if (!failInCaught) {
				throw new OFXTestSuitException("null: Fail In Exception 'OFXShutDownSessionException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(failInOrigThrowable));
			}
		}

		//  doc .did("GO INIT")
		final OrderDocument operandGoInit = (doc);
		final String keyGoInit = "GO INIT";
		StringBuilder textGoInit = new StringBuilder();
		textGoInit.append(keyGoInit + ", ");
		textGoInit.setLength(textGoInit.length() - 2);
		if (!(operandGoInit.did(keyGoInit))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in conc':  doc .did(\"GO INIT\")          ==>> '" + operandGoInit + "'.did(" + textGoInit + ") \n");
		}


		//  doc .did("GE INIT")
		final OrderDocument operandGeInit = (doc);
		final String keyGeInit = "GE INIT";
		StringBuilder textGeInit = new StringBuilder();
		textGeInit.append(keyGeInit + ", ");
		textGeInit.setLength(textGeInit.length() - 2);
		// Unlike test 15, GE INIT must have been recorded here.
		if (!(operandGeInit.did(keyGeInit))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in conc':  doc .did(\"GE INIT\")          ==>> '" + operandGeInit + "'.did(" + textGeInit + ") \n");
		}


		//  !( doc .did("GE CONC"))
		if (!(!(doc.did("GE CONC")))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in conc': !( doc .did(\"GE CONC\"))          ==>> FALSE !\n");
		}


		//  !( doc .did("GE FINOK"))
		if (!(!(doc.did("GE FINOK")))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in conc': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");
		}


		//  doc .did("GE FINCANCEL")
		final OrderDocument operandGeFinCancel = (doc);
		final String keyGeFinCancel = "GE FINCANCEL";
		StringBuilder textGeFinCancel = new StringBuilder();
		textGeFinCancel.append(keyGeFinCancel + ", ");
		textGeFinCancel.setLength(textGeFinCancel.length() - 2);
		// GE still ends through cancel rather than FINOK.
		if (!(operandGeFinCancel.did(keyGeFinCancel))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in conc':  doc .did(\"GE FINCANCEL\")          ==>> '" + operandGeFinCancel + "'.did(" + textGeFinCancel + ") \n");
		}


		//  !( doc .did("GO CONC"))
		if (!(!(doc.did("GO CONC")))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in conc': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
		}


		//  !( doc .did("GO FINOK"))
		if (!(!(doc.did("GO FINOK")))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in conc': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
		}


		//  doc .did("GO FINCANCEL")
		final OrderDocument operandGoFinCancel = (doc);
		final String keyGoFinCancel = "GO FINCANCEL";
		StringBuilder textGoFinCancel = new StringBuilder();
		textGoFinCancel.append(keyGoFinCancel + ", ");
		textGoFinCancel.setLength(textGoFinCancel.length() - 2);
		// GO ends cancelled in this test as well.
		if (!(operandGoFinCancel.did(keyGoFinCancel))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in conc':  doc .did(\"GO FINCANCEL\")          ==>> '" + operandGoFinCancel + "'.did(" + textGoFinCancel + ") \n");
		}


		//  doc .goPrblm.contains("GUARD")
		final String operandGoPrblm = (doc.getGoPrblm());
		final String keyGoPrblm = "GUARD";
		StringBuilder textGoPrblm = new StringBuilder();
		textGoPrblm.append(keyGoPrblm + ", ");
		textGoPrblm.setLength(textGoPrblm.length() - 2);
		if (!(operandGoPrblm.contains(keyGoPrblm))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in conc':  doc .goPrblm.contains(\"GUARD\")          ==>> '" + operandGoPrblm + "'.contains(" + textGoPrblm + ") \n");
		}
		//  doc .gePrblm.contains("GUARD")
		final String operandGePrblm = (doc.getGePrblm());
		final String keyGePrblm = "GUARD";
		StringBuilder textGePrblm = new StringBuilder();
		textGePrblm.append(keyGePrblm + ", ");
		textGePrblm.setLength(textGePrblm.length() - 2);
		if (!(operandGePrblm.contains(keyGePrblm))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in conc':  doc .gePrblm.contains(\"GUARD\")          ==>> '" + operandGePrblm + "'.contains(" + textGePrblm + ") \n");
		}

	}

}
