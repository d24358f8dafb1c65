package org.obdelor.objectflow.tests.OrderDocumentRunCmd;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXPage;
import org.obdelor.objectflow.runtime.IOFXSelProvider;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.OFXChangePageException;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.runtime.OFXFakePagePane;
import org.obdelor.objectflow.runtime.OFXJobWorkCanceledException;
import org.obdelor.objectflow.runtime.OFXRunCmdContainer;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This suite drives the PREDECESSOR command, which opens GO as a successor. GE is opened as a
 * child from inside GO's page, and the suite then checks the marks each step left on the document.
 */
public class RunCmdTests extends OFXTestSuit {

    /**
     * This is the source of the test documents. createCases is called with the test's session and
     * returns every case, and the case is picked by label.
     */
    @Autowired
    private TCF __OrderDocumentRunCmdTCF;


    /**
     * Each helper matches exactly one case label. The number in the helper name is not the label
     * number, for example helper _32 selects "Case30:" and _4 selects "Case3B:".
     */
    private static Boolean _lambda$__testmethod_32$31(final OrderDocument it) {
        return it.isCase("Case30:");
    }
    private static Boolean _lambda$__testmethod_31$30(final OrderDocument it) {
        return it.isCase("Case29:");
    }
    private static Boolean _lambda$__testmethod_30$29(final OrderDocument it) {
        return it.isCase("Case28:");
    }
    private static Boolean _lambda$__testmethod_29$28(final OrderDocument it) {
        return it.isCase("Case27:");
    }
    private static Boolean _lambda$__testmethod_28$27(final OrderDocument it) {
        return it.isCase("Case26:");
    }
    private static Boolean _lambda$__testmethod_27$26(final OrderDocument it) {
        return it.isCase("Case25:");
    }
    private static Boolean _lambda$__testmethod_26$25(final OrderDocument it) {
        return it.isCase("Case24:");
    }
    private static Boolean _lambda$__testmethod_25$24(final OrderDocument it) {
        return it.isCase("Case23:");
    }
    private static Boolean _lambda$__testmethod_24$23(final OrderDocument it) {
        return it.isCase("Case22:");
    }
    private static Boolean _lambda$__testmethod_23$22(final OrderDocument it) {
        return it.isCase("Case21:");
    }
    private static Boolean _lambda$__testmethod_22$21(final OrderDocument it) {
        return it.isCase("Case20:");
    }
    private static Boolean _lambda$__testmethod_21$20(final OrderDocument it) {
        return it.isCase("Case19:");
    }
    private static Boolean _lambda$__testmethod_20$19(final OrderDocument it) {
        return it.isCase("Case18:");
    }
    private static Boolean _lambda$__testmethod_19$18(final OrderDocument it) {
        return it.isCase("Case17:");
    }
    private static Boolean _lambda$__testmethod_17$17(final OrderDocument it) {
        return it.isCase("Case16:");
    }
    private static Boolean _lambda$__testmethod_16$16(final OrderDocument it) {
        return it.isCase("Case15:");
    }
    private static Boolean _lambda$__testmethod_15$15(final OrderDocument it) {
        return it.isCase("Case14:");
    }
    private static Boolean _lambda$__testmethod_14$14(final OrderDocument it) {
        return it.isCase("Case13:");
    }
    private static Boolean _lambda$__testmethod_13$13(final OrderDocument it) {
        return it.isCase("Case12:");
    }
    private static Boolean _lambda$__testmethod_12$12(final OrderDocument it) {
        return it.isCase("Case11:");
    }
    private static Boolean _lambda$__testmethod_11$11(final OrderDocument it) {
        return it.isCase("Case10:");
    }
    private static Boolean _lambda$__testmethod_10$10(final OrderDocument it) {
        return it.isCase("Case9:");
    }
    private static Boolean _lambda$__testmethod_9$9(final OrderDocument it) {
        return it.isCase("Case8:");
    }
    private static Boolean _lambda$__testmethod_8$8(final OrderDocument it) {
        return it.isCase("Case7:");
    }
    private static Boolean _lambda$__testmethod_7$7(final OrderDocument it) {
        return it.isCase("Case6:");
    }
    private static Boolean _lambda$__testmethod_6$6(final OrderDocument it) {
        return it.isCase("Case5:");
    }
    private static Boolean _lambda$__testmethod_5$5(final OrderDocument it) {
        return it.isCase("Case4:");
    }
    private static Boolean _lambda$__testmethod_4$4(final OrderDocument it) {
        return it.isCase("Case3B:");
    }
    private static Boolean _lambda$__testmethod_3$3(final OrderDocument it) {
        return it.isCase("Case2B:");
    }
    private static Boolean _lambda$__testmethod_2$2(final OrderDocument it) {
        return it.isCase("Case3:");
    }
    private static Boolean _lambda$__testmethod_1$1(final OrderDocument it) {
        return it.isCase("Case2:");
    }
    private static Boolean _lambda$__testmethod_0$0(final OrderDocument it) {
        return it.isCase("Case1:");
    }
    // ------ body part - test methods -----

    @OFXTestMethod(id = 32, name = "Chld term PREDECESSOR: go/ge with precondition", debug = false, enabled = true, runAt = "")
    public void __testmethod_32(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        // This picks the first created case whose label matches "Case30:". Every later step and
        // assertion works on this one document.
        OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> _lambda$__testmethod_32$31((OrderDocument) it));
        { // TEST:  HEADER


            { // Fail In
                Throwable __FailIn_origThrowable = null;
                boolean __FailIn_catched = false;
                boolean __FailIn_text = true;
                String messagesInProblems = "";
                try { // ----------- TEST


                    // The top-level container is built from this package name and the suite's
                    // application factory, user environment and services.
                    OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
                    // PREDECESSOR's own pages are reported as handled without being touched. Only
                    // its GO successor and the nested GE are stepped through.
                    sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                            return true;
                        }
                    });
                    sessionOwner.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
                        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                            boolean successorHandled = false;
                            // Only GO is driven here. For any other successor this returns false,
                            // so that successor's pages are left unhandled.
                            successorHandled = (boolean) __cmd.getCommandFqName().equals("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO");
                            if (successorHandled) {
                                int pageIndex = __cmd.getCurrentPageIndex();
                                // Only GO's first page is expected. Any other page index fails the
                                // test at once.
                                if (pageIndex == 0) {
                                    OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                                    List<OrderDocument> boundList_a0c0gb = __cmd.initCurrentPage(null);
                                    __selectionProvider.setBoundObjects(boundList_a0c0gb);
                                    // The GO page's conclusions are taken before GE runs and
                                    // executed only after innerCmd.run() returns. GE therefore
                                    // runs as a child while GO's first page is still open.
                                    IOFXPage.IOFXPageConclusion[] cliList_a0c0gb = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                                    // This takes the first bound object, so an empty bound list
                                    // throws IndexOutOfBoundsException here.
                                    OrderDocument orderDocument = boundList_a0c0gb.get(0);
                                    // The inner container is built from sessionOwner rather than
                                    // from the suite's factory and services. This lets GE run
                                    // inside the same owner as PREDECESSOR and GO.
                                    OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
                                    innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                                        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                                            int pageIndex = __cmd.getCurrentPageIndex();
                                            // GE is expected to show only page index 0. Its first
                                            // conclusion is then executed and the handler reports
                                            // the page as handled.
                                            if (pageIndex == 0) {
                                                OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                                                List<OrderDocumentPos> boundList_a0a0a0c0gb = __cmd.initCurrentPage(null);
                                                __selectionProvider.setBoundObjects(boundList_a0a0a0c0gb);
                                                IOFXPage.IOFXPageConclusion[] cliList_a0a0a0c0gb = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                                                try {
                                                    __cmd.execConclusion(cliList_a0a0a0c0gb[0]);
                                                } catch (OFXChangePageException e) {
                                                    // ignored: the conclusion changed the page
                                                }
                                                return true;
                                            } else {
                                                throw new IllegalStateException("Expected page 'Page_0' (index 0) but " + "command provided the " + pageIndex + " page.");
                                            }
                                        }
                                    });
                                    // GE gets the matched document and that document's first
                                    // position.
                                    innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
                                    innerCmd.run();
                                    try {
                                        __cmd.execConclusion(cliList_a0c0gb[0]);
                                    } catch (OFXChangePageException e) {
                                        // ignored: the conclusion changed the page
                                    }
                                } else {
                                    throw new IllegalStateException("Expected page 'Page_0' (index 0) but " + "command provided the " + pageIndex + " page.");
                                }
                            }
                            return successorHandled;
                        }
                    }
                    );
                    // PREDECESSOR is parameterized with the matched document. Running it sets off
                    // the whole chain of commands through the two page handlers above.
                    sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);
                    sessionOwner.run();


                } catch (OFXJobWorkCanceledException ex) {
                    __FailIn_catched = true;
                    messagesInProblems = ex.getMessage();
                    __FailIn_origThrowable = ex;
                } catch (Throwable t) {
                    throw new RuntimeException(t);
                } finally {
                    // This check also catches the case where run() returned normally. When some
                    // other throwable was wrapped at line 204, this exception replaces that
                    // RuntimeException, so the report says "was NOT catched" instead of showing
                    // the other error.
                    if (!__FailIn_catched && __FailIn_origThrowable == null) {
                        throw new OFXTestSuitException(null + ": Fail In Exception " + "OFXJobWorkCanceledException" + " was NOT catched!");
                    }
                    if (__FailIn_catched && !(__FailIn_text)) {
                        throw new OFXTestSuitException(null + ": Fail In Exception " + "OFXJobWorkCanceledException" + " catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
                    }
                    if (!(__FailIn_catched)) {
                        throw new OFXTestSuitException(null + ": Fail In Exception " + "'OFXJobWorkCanceledException'" + " was not catched, " + "instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
                    }
                }
            }

        }
        { // TEST:  BODY


            { // ASSERT THAT


                {
                    // These checks follow the expected order of marks: PRE, GO and GE initialise,
                    // GE is cancelled without concluding, and GO records both child terminations
                    // as false. GO and then PRE cancel last.
                    OrderDocument operand = doc;
                    String param = "PRE INIT";
                    // The parameter is appended with a trailing ", " which is then cut off again.
                    // For example, "PRE INIT, " has 10 characters and is trimmed by 2 to "PRE
                    // INIT", which is used only in the failure message.
                    StringBuilder textRepresentation = new StringBuilder();
                    textRepresentation.append(param + ", ");
                    textRepresentation.setLength(textRepresentation.length() - 2);
                    if (!(operand.did(param))) {
                        throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge with precondition':  doc .did(\"PRE INIT\")          ==>> '" + operand + "'." + "did" + "(" + textRepresentation + ") \n");
                    }
                }



                {
                    OrderDocument operand = doc;
                    String param = "GO INIT";
                    StringBuilder textRepresentation = new StringBuilder();
                    textRepresentation.append(param + ", ");
                    textRepresentation.setLength(textRepresentation.length() - 2);
                    if (!(operand.did(param))) {
                        throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge with precondition':  doc .did(\"GO INIT\")          ==>> '" + operand + "'." + "did" + "(" + textRepresentation + ") \n");
                    }
                }



                {
                    OrderDocument operand = doc;
                    String param = "GE INIT";
                    StringBuilder textRepresentation = new StringBuilder();
                    textRepresentation.append(param + ", ");
                    textRepresentation.setLength(textRepresentation.length() - 2);
                    if (!(operand.did(param))) {
                        throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge with precondition':  doc .did(\"GE INIT\")          ==>> '" + operand + "'." + "did" + "(" + textRepresentation + ") \n");
                    }
                }



                {
                    // The GE conclusion was executed on its page at line 170, yet it must have
                    // left no "GE CONC" mark. Its precondition is expected to block it, so GE
                    // finishes by cancelling instead.
                    if (doc.did("GE CONC")) {
                        throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge with precondition': !( doc .did(\"GE CONC\"))          ==>> FALSE !\n");
                    }
                }



                {
                    OrderDocument operand = doc;
                    String param = "GE FINCANCEL";
                    StringBuilder textRepresentation = new StringBuilder();
                    textRepresentation.append(param + ", ");
                    textRepresentation.setLength(textRepresentation.length() - 2);
                    if (!(operand.did(param))) {
                        throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge with precondition':  doc .did(\"GE FINCANCEL\")          ==>> '" + operand + "'." + "did" + "(" + textRepresentation + ") \n");
                    }
                }



                {
                    // The "any" and "pos" marks are two separate records that GO keeps when its
                    // child ends. Both must show false after GE was cancelled.
                    OrderDocument operand = doc;
                    String param = "GO CHILDTERM any false";
                    StringBuilder textRepresentation = new StringBuilder();
                    textRepresentation.append(param + ", ");
                    textRepresentation.setLength(textRepresentation.length() - 2);
                    if (!(operand.did(param))) {
                        throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge with precondition':  doc .did(\"GO CHILDTERM any false\")          ==>> '" + operand + "'." + "did" + "(" + textRepresentation + ") \n");
                    }
                }



                {
                    OrderDocument operand = doc;
                    String param = "GO CHILDTERM pos false";
                    StringBuilder textRepresentation = new StringBuilder();
                    textRepresentation.append(param + ", ");
                    textRepresentation.setLength(textRepresentation.length() - 2);
                    if (!(operand.did(param))) {
                        throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge with precondition':  doc .did(\"GO CHILDTERM pos false\")          ==>> '" + operand + "'." + "did" + "(" + textRepresentation + ") \n");
                    }
                }



                {
                    OrderDocument operand = doc;
                    String param = "GO FINCANCEL";
                    StringBuilder textRepresentation = new StringBuilder();
                    textRepresentation.append(param + ", ");
                    textRepresentation.setLength(textRepresentation.length() - 2);
                    if (!(operand.did(param))) {
                        throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge with precondition':  doc .did(\"GO FINCANCEL\")          ==>> '" + operand + "'." + "did" + "(" + textRepresentation + ") \n");
                    }
                }



                {
                    OrderDocument operand = doc;
                    String param = "PRE FINCANCEL";
                    StringBuilder textRepresentation = new StringBuilder();
                    textRepresentation.append(param + ", ");
                    textRepresentation.setLength(textRepresentation.length() - 2);
                    if (!(operand.did(param))) {
                        throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge with precondition':  doc .did(\"PRE FINCANCEL\")          ==>> '" + operand + "'." + "did" + "(" + textRepresentation + ") \n");
                    }
                }


            }


        }
    }

    // ------ footer part class ----
    public void onShutdown(final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, final IOFXSession __manMapSession) {
    }

    /**
     * This runs the suite on its own from the given configuration file, passing empty arrays for
     * the included tests and the tests to run.
     */
    public static void main(String[] args) {
        String[] allIncludedTest = new String[]{};
        String[] includedTestToRun = new String[]{};
        OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", RunCmdTests.class, allIncludedTest, includedTestToRun);
    }
}
