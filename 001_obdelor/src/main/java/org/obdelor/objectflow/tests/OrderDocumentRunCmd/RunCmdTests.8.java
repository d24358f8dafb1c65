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
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Test suite that runs the commands of the OrderDocumentRunCmd package through OFXRunCmdContainer,
 * with anonymous page handlers standing in for the user interface.
 */
public class RunCmdTests extends OFXTestSuit {

    /**
     * Injected by Spring; test 17 takes its OrderDocument from the cases this factory creates.
     */
    @Autowired
    private TCF __OrderDocumentRunCmdTCF;

    /**
     * Runs GE nested inside GO's first page and expects the whole run to end with an
     * OFXShutDownSessionException that mentions "Case16".
     */
    @OFXTestMethod(id = 17, name = "RunCmd with GO / GE   ge guard in finalok", runAt = "", debug = false, enabled = true)
    public void __testmethod_17(IOFXSession manMapSession, IOFXTestSuit.IOFXTestSuitHandler testSuitHandler) throws Exception {
        // The document is the first created case that the lambda predicate accepts.
        OrderDocument doc = (OrderDocument)ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(manMapSession)).findFirst(given0 -> _lambda$__testmethod_17$17((OrderDocument) given0));
        // A shutdown exception is the expected outcome, so these flags record what was caught and
        // the finally block decides pass or fail.
        boolean __FailOFXSandboxException_catched = false;
        boolean __FailOFXSandboxException_text = true;
        Throwable __FailOFXSandboxException_origThrowable = null;
        String messagesInProblems = "";
        try {
            OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
            sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                public boolean handlePages(IOFXCommand cmd, IOFXSession manMapSession) throws Exception {
                    int pageIndex = cmd.getCurrentPageIndex();
                    if (pageIndex == 0) {
                        OFXFakePagePane selectionProvider = new OFXFakePagePane();
                        List boundList_a2a71 = cmd.initCurrentPage(null);
                        selectionProvider.setBoundObjects(boundList_a2a71);
                        IOFXPage.IOFXPageConclusion[] cliList_a2a71 = cmd.getCurrentPageConclusions((IOFXSelProvider) selectionProvider);
                        // Assumes page 0 binds at least one object and that the first one is the
                        // OrderDocument.
                        OrderDocument orderDocument = (OrderDocument)boundList_a2a71.get(0);

                        // nested command run with the outer command as its session owner
                        OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
                        innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                            public boolean handlePages(IOFXCommand cmd, IOFXSession manMapSession) throws Exception {
                                int pageIndex = cmd.getCurrentPageIndex();
                                if (pageIndex == 0) {
                                    OFXFakePagePane selectionProvider = new OFXFakePagePane();
                                    List boundList_a0a0a2a71 = cmd.initCurrentPage(null);
                                    selectionProvider.setBoundObjects(boundList_a0a0a2a71);
                                    IOFXPage.IOFXPageConclusion[] cliList_a0a0a2a71 = cmd.getCurrentPageConclusions((IOFXSelProvider) selectionProvider);
                                    try {
                                        cmd.execConclusion(cliList_a0a0a2a71[0]);
                                    } catch (OFXChangePageException rp) {
                                    }
                                    return true;
                                } else {
                                    throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
                                }
                            }
                        });
                        // GE receives the document bound on GO's page and that document's first
                        // position.
                        innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
                        // GE runs to completion inside GO's page handler, before GO executes its
                        // own conclusion on the next line.
                        innerCmd.run();
                        try {
                            // A page change is reported as OFXChangePageException, so swallowing
                            // it lets the handler finish normally.
                            cmd.execConclusion(cliList_a2a71[0]);
                        } catch (OFXChangePageException rp) {
                        }
                        return true;
                    } else {
                        throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
                    }
                }
            });
            sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
            sessionOwner.run();
        } catch (OFXShutDownSessionException cntrlE) {
            __FailOFXSandboxException_origThrowable = cntrlE;
            __FailOFXSandboxException_catched = true;
            messagesInProblems = cntrlE.getMessage();
            // Once the exception is caught, the text check must pass again, either through the
            // message or through one of the session problems.
            __FailOFXSandboxException_text = false;
            if (messagesInProblems == null) {
                messagesInProblems = "";
            }
            // The exception message is checked first. The session problems are read only when the
            // message lacks "Case16".
            if (messagesInProblems.contains("Case16")) {
                __FailOFXSandboxException_text = true;

            } else {
                messagesInProblems += "\n";
                // This also clears the session's problem state. The loop stops at the first
                // problem text that matches, so later problems are not added to the report.
                List<IOFXProblem> allProblems = manMapSession.getAndclearProblemState();
                for (IOFXProblem problem : allProblems) {
                    messagesInProblems += problem.getSimpleUserText() + "\n";
                    if (problem.getSimpleUserText().contains("Case16")) {
                        __FailOFXSandboxException_text = true;
                        break;
                    }
                }
            }

        } catch (Throwable e) {
            // Any other throwable leaves both flags unset, so the first check in the finally block
            // throws and its OFXTestSuitException replaces this RuntimeException.
            throw new RuntimeException(e);
        } finally {
            // This also fires when run() returns without any exception.
            if (__FailOFXSandboxException_catched == false && __FailOFXSandboxException_origThrowable == null) {
                throw new OFXTestSuitException("null: Fail In Exception OFXShutDownSessionException was NOT catched!");
            }
            if (__FailOFXSandboxException_catched && __FailOFXSandboxException_text == false) {
                throw new OFXTestSuitException("null: Fail In Exception OFXShutDownSessionException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
            }
            if (__FailOFXSandboxException_catched == false) {
                throw new OFXTestSuitException("null: Fail In Exception 'OFXShutDownSessionException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailOFXSandboxException_origThrowable));
            }
        }
        // These markers are checked only after the expected shutdown exception with matching text.
        // GO and GE must both have initialized, GE must have concluded, and both must have ended
        // through the cancel path rather than final-ok.
        if (!(doc.did("GO INIT"))) {
            OrderDocument operand = doc;
            String param0 = "GO INIT";
            StringBuilder textRepresentation = new StringBuilder();
            textRepresentation.append(param0 + ", ");
            // The ", " appended above is cut off again, leaving only the parameter. For example,
            // "GO INIT, " has 9 characters and is truncated to 7, giving "GO INIT".
            textRepresentation.setLength(textRepresentation.length() - 2);
            throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in finalok':  doc .did(\"GO INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
        }
        if (!(doc.did("GE INIT"))) {
            OrderDocument operand = doc;
            String param0 = "GE INIT";
            StringBuilder textRepresentation = new StringBuilder();
            textRepresentation.append(param0 + ", ");
            textRepresentation.setLength(textRepresentation.length() - 2);
            throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in finalok':  doc .did(\"GE INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
        }
        if (!(doc.did("GE CONC"))) {
            OrderDocument operand = doc;
            String param0 = "GE CONC";
            StringBuilder textRepresentation = new StringBuilder();
            textRepresentation.append(param0 + ", ");
            textRepresentation.setLength(textRepresentation.length() - 2);
            throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in finalok':  doc .did(\"GE CONC\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
        }
        // The double negation makes this assert that "GE FINOK" was never recorded.
        if (!(!(doc.did("GE FINOK")))) {
            throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in finalok': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");
        }
        if (!(doc.did("GE FINCANCEL"))) {
            OrderDocument operand = doc;
            String param0 = "GE FINCANCEL";
            StringBuilder textRepresentation = new StringBuilder();
            textRepresentation.append(param0 + ", ");
            textRepresentation.setLength(textRepresentation.length() - 2);
            throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in finalok':  doc .did(\"GE FINCANCEL\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
        }
        // GO's conclusion must not be recorded even though GO's handler executed it.
        if (!(!(doc.did("GO CONC")))) {
            throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in finalok': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
        }
        if (!(!(doc.did("GO FINOK")))) {
            throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in finalok': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
        }
        if (!(doc.did("GO FINCANCEL"))) {
            OrderDocument operand = doc;
            String param0 = "GO FINCANCEL";
            StringBuilder textRepresentation = new StringBuilder();
            textRepresentation.append(param0 + ", ");
            textRepresentation.setLength(textRepresentation.length() - 2);
            throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in finalok':  doc .did(\"GO FINCANCEL\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
        }
        // Both commands must report a problem text containing "GUARD".
        String operand1 = doc.getGoPrblm();
        if (!(operand1.contains("GUARD"))) {
            String param0 = "GUARD";
            StringBuilder textRepresentation = new StringBuilder();
            textRepresentation.append(param0 + ", ");
            textRepresentation.setLength(textRepresentation.length() - 2);
            throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in finalok':  doc .goPrblm.contains(\"GUARD\")          ==>> '" + operand1 + "'.contains(" + textRepresentation + ") \n");
        }
        String operand2 = doc.getGePrblm();
        if (!(operand2.contains("GUARD"))) {
            String param0 = "GUARD";
            StringBuilder textRepresentation = new StringBuilder();
            textRepresentation.append(param0 + ", ");
            textRepresentation.setLength(textRepresentation.length() - 2);
            throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in finalok':  doc .gePrblm.contains(\"GUARD\")          ==>> '" + operand2 + "'.contains(" + textRepresentation + ") \n");
        }

    }

    /**
     * Checks that a value entered on page 0 of SEARCH is still bound on page 1.
     */
    @OFXTestMethod(id = 18, name = "Check binding on search command.", runAt = "", debug = false, enabled = true)
    public void __testmethod_18(IOFXSession manMapSession, IOFXTestSuit.IOFXTestSuitHandler testSuitHandler) throws Exception {
        OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
        sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
            public boolean handlePages(IOFXCommand cmd, IOFXSession manMapSession) throws Exception {
                int pageIndex = cmd.getCurrentPageIndex();
                if (pageIndex == 0) {
                    OFXFakePagePane selectionProvider = new OFXFakePagePane();
                    List boundList_a0a81 = cmd.initCurrentPage(null);
                    selectionProvider.setBoundObjects(boundList_a0a81);
                    IOFXPage.IOFXPageConclusion[] cliList_a0a81 = cmd.getCurrentPageConclusions((IOFXSelProvider) selectionProvider);
                    SearchFilter searchFilter = (SearchFilter)boundList_a0a81.get(0);
                    // The name is set before the conclusion runs so that the conclusion carries it
                    // over to the next page.
                    searchFilter.setName("Danman");
                    try {
                        cmd.execConclusion(cliList_a0a81[0]);
                    } catch (OFXChangePageException cpe) {
                    }
                    // The page index is read again because the conclusion above is expected to
                    // switch to page 1.
                    int pageIndex1 = cmd.getCurrentPageIndex();
                    if (pageIndex1 == 1) {
                        OFXFakePagePane selectionProvider1 = new OFXFakePagePane();
                        List boundList_b0a81 = cmd.initCurrentPage(null);
                        selectionProvider1.setBoundObjects(boundList_b0a81);
                        cmd.getCurrentPageConclusions((IOFXSelProvider) selectionProvider1);
                        // Page 1 must bind a SearchFilter as its first object for the binding
                        // check to apply.
                        SearchFilter searchFilter1 = (SearchFilter)boundList_b0a81.get(0);
                        String operand = searchFilter1.getName();
                        if (!(operand.equals("Danman"))) {
                            String param0 = "Danman";
                            StringBuilder textRepresentation = new StringBuilder();
                            textRepresentation.append(param0 + ", ");
                            textRepresentation.setLength(textRepresentation.length() - 2);
                            throw new OFXTestSuitException("'RunCmdTests.Check binding on search command.':  searchFilter .name.equals(\"Danman\")          ==>> '" + operand + "'.equals(" + textRepresentation + ") \n");
                        }
                        // Ends the command through the user-cancel path once the binding is
                        // verified.
                        cmd.doFinalUserCancelConclusion();
                        return true;
                    } else {
                        throw new IllegalStateException("Expected page 'Page_1' (index 1) but command provided the " + pageIndex1 + " page.");
                    }
                } else {
                    throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
                }
            }
        });
        // SEARCH takes no parameters.
        sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.SEARCH", new Object[]{}, false);
        sessionOwner.run();
    }

}
