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
 * Test methods that run the go and ge commands of an order document and
 * check the resulting states.
 */
public class RunCmdTests extends OFXTestSuit {
  @Autowired
  private TCF __OrderDocumentRunCmdTCF;


  @OFXTestMethod(
    id = 28,
    name = "Chld term: go / ge, ge in ex",
    debug = false,
    enabled = true,
    runAt = ""
  )
  public void __testmethod_28(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler testSuitHandler) throws Exception {

    // Uses the first generated case that the predicate accepts. The GO command below is
    // parameterized with this document, and every validation reads its recorded states.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> {
      return _lambda$__testmethod_28$27((OrderDocument) it);
    });

    // Only a caught exception of the expected type sets these flags. The finally block then checks
    // them to decide whether the test passes.
    boolean failCaught_0 = false;
    // Always true here, so the message-mismatch check in the finally block can never fire.
    boolean failTextMatches = true;
    Throwable failOrigThrowable_1 = null;
    String messagesInProblems_2 = "";
    String failMsg_3 = "null:";

    try {

      // The outer container runs GO. The inner GE container is built on top of it, so it has to
      // exist before the page handler runs.
      OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);

      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {

        public boolean handlePages(IOFXCommand __cmd, IOFXSession session) throws Exception {

          // This handler only knows page 0. Any other index ends in an IllegalStateException.
          int __pgCtr = __cmd.getCurrentPageIndex();

          if (__pgCtr == 0) {

            OFXFakePagePane __fakePane = new OFXFakePagePane();
            List<OrderDocument> __outerBoundList = __cmd.initCurrentPage(null);
            // The fake pane is passed as the selection provider when conclusions are fetched, so
            // its bound objects must be set first.
            __fakePane.setBoundObjects(__outerBoundList);

            IOFXPage.IOFXPageConclusion[] __outerConclusions = __cmd.getCurrentPageConclusions((IOFXSelProvider) __fakePane);
            // Assumes GO's page 0 binds at least one document. An empty list throws
            // IndexOutOfBoundsException here.
            OrderDocument orderDocument = __outerBoundList.get(0);

            // Built from the outer container, so GE runs as a child inside GO's session rather
            // than as an independent run.
            OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);

            innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {

              public boolean handlePages(IOFXCommand __itCmd, IOFXSession session) throws Exception {

                int __pgCtr = __itCmd.getCurrentPageIndex();

                if (__pgCtr == 0) {

                  OFXFakePagePane __itFakePane = new OFXFakePagePane();
                  List<OrderDocumentPos> __innerBoundList = __itCmd.initCurrentPage(null);
                  __itFakePane.setBoundObjects(__innerBoundList);

                  IOFXPage.IOFXPageConclusion[] __innerConclusions = __itCmd.getCurrentPageConclusions((IOFXSelProvider) __itFakePane);

                  try {
                    // Only the first conclusion is executed, so the page must offer at least one.
                    __itCmd.execConclusion(__innerConclusions[0]);
                  } catch (OFXChangePageException __gopgex) {
                    /* Nothing to do */
                  }

                  // Returning true after the single page tells the container this page was
                  // handled.
                  return true;

                } else {
                  throw new java.lang.IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __pgCtr + " page.");
                }

              }

            });

            // GE receives the bound document and its first position. It runs to completion before
            // GO's own conclusion is executed below.
            innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
            innerCmd.run();

            try {
              // GO's conclusion runs only after the child GE has finished. The validations depend
              // on this order of steps.
              __cmd.execConclusion(__outerConclusions[0]);
            } catch (OFXChangePageException __gopgex) {
              /* Nothing to do */
            }

            return true;

          } else {
            throw new java.lang.IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __pgCtr + " page.");
          }

        }

      });

      // Only this run is expected to fail with a RuntimeException. Any exception raised inside the
      // nested handlers surfaces through this call.
      sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      sessionOwner.run();

    } catch (RuntimeException __ex_1) {
      // A RuntimeException is the expected outcome, so it is recorded instead of rethrown.
      failOrigThrowable_1 = __ex_1;
      failCaught_0 = true;
      messagesInProblems_2 = __ex_1.getMessage();

    } catch (Throwable __th_0) {

      //Case of non RuntimeException, rethrow wrapped in RuntimeException.
        throw new java.lang.RuntimeException(__th_0);

    } finally {

      // Reached when GO finishes without throwing. It is also reached for a non-runtime throwable:
      // the wrapped rethrow above is replaced by this exception, because a throw in finally
      // overrides the pending one.
      if (!(failCaught_0) && failOrigThrowable_1 == null) {
        throw new OFXTestSuitException(failMsg_3 + " Fail In Exception " + "RuntimeException" + " was NOT catched!");

      }

      if (failCaught_0 && !(failTextMatches)) {
        throw new OFXTestSuitException(failMsg_3 + " Fail In Exception " + "RuntimeException" + " catched but text not correct! " + "Got instead: " + "\n" + messagesInProblems_2 + " " + "\n");
      }

      // Only fires if the flag and the stored throwable disagree. Both are set together above, so
      // this is reached only if that pairing changes.
      if (!(failCaught_0)) {
        throw new OFXTestSuitException(failMsg_3 + " " + "Fail In Exception " + "'" + "RuntimeException" + "'" + " was not catched, instead " + "\n" + OFXConsoleHelper.stackTrace2String(failOrigThrowable_1));
      }

    }
    //Entering validation phase
    {

      // Validation runs only after the finally block let the expected exception through. Each
      // block checks one state recorded on the document.
      boolean validationOkCurrent;
      StringBuilder messageFromValidation;
      String currentParam;

      OrderDocument __contextVis_a_1 = doc;
      currentParam = "GO INIT";
      messageFromValidation = new StringBuilder();

      // Appending a ", " separator and then trimming two characters leaves just the parameter. For
      // example, "GO INIT, " is 9 characters and becomes "GO INIT" (7 characters).
      messageFromValidation.append(currentParam + ", ");

      messageFromValidation.setLength(messageFromValidation.length() - 2);

      validationOkCurrent = __contextVis_a_1.did(currentParam);

      if (!(validationOkCurrent)) {
        throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in ex': " + " " + "doc .did(\"GO INIT\")" + "          " + "==>> " + "'" + __contextVis_a_1 + "'" + "." + "did(" + messageFromValidation + ")" + " " + "\n");
      }

    }
    //Entering validation phase
    {

      boolean validationOkCurrent;
      StringBuilder messageFromValidation;
      String currentParam;

      OrderDocument __contextVis_a_1 = doc;
      currentParam = "GE INIT";
      messageFromValidation = new StringBuilder();

      messageFromValidation.append(currentParam + ", ");

      messageFromValidation.setLength(messageFromValidation.length() - 2);

      validationOkCurrent = __contextVis_a_1.did(currentParam);

      if (!(validationOkCurrent)) {
        throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in ex': " + " " + "doc .did(\"GE INIT\")" + "          " + "==>> " + "'" + __contextVis_a_1 + "'" + "." + "did(" + messageFromValidation + ")" + " " + "\n");
      }

    }
    //Entering validation phase
    {

      boolean validationOkCurrent;
      StringBuilder messageFromValidation;
      String currentParam;

      OrderDocument __contextVis_a_1 = doc;
      // In this test both GE and GO must end in the cancel state.
      currentParam = "GE FINCANCEL";
      messageFromValidation = new StringBuilder();

      messageFromValidation.append(currentParam + ", ");

      messageFromValidation.setLength(messageFromValidation.length() - 2);

      validationOkCurrent = __contextVis_a_1.did(currentParam);

      if (!(validationOkCurrent)) {
        throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in ex': " + " " + "doc .did(\"GE FINCANCEL\")" + "          " + "==>> " + "'" + __contextVis_a_1 + "'" + "." + "did(" + messageFromValidation + ")" + " " + "\n");
      }

    }
    //Entering validation phase
    {

      boolean validationOkCurrent;
      StringBuilder messageFromValidation;
      String currentParam;

      OrderDocument __contextVis_a_1 = doc;
      currentParam = "GO FINCANCEL";
      messageFromValidation = new StringBuilder();

      messageFromValidation.append(currentParam + ", ");

      messageFromValidation.setLength(messageFromValidation.length() - 2);

      validationOkCurrent = __contextVis_a_1.did(currentParam);

      if (!(validationOkCurrent)) {
        throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in ex': " + " " + "doc .did(\"GO FINCANCEL\")" + "          " + "==>> " + "'" + __contextVis_a_1 + "'" + "." + "did(" + messageFromValidation + ")" + " " + "\n");
      }

    }
    //Entering validation phase
    {

      boolean validationOkCurrent;
      StringBuilder messageFromValidation;
      String currentParam;

      OrderDocument __contextVis_a_1 = doc;
      // Both child-termination checks must record false here.
      currentParam = "GO CHILDTERM any false";
      messageFromValidation = new StringBuilder();

      messageFromValidation.append(currentParam + ", ");

      messageFromValidation.setLength(messageFromValidation.length() - 2);

      validationOkCurrent = __contextVis_a_1.did(currentParam);

      if (!(validationOkCurrent)) {
        throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in ex': " + " " + "doc .did(\"GO CHILDTERM any false\")" + "          " + "==>> " + "'" + __contextVis_a_1 + "'" + "." + "did(" + messageFromValidation + ")" + " " + "\n");
      }

    }
    //Entering validation phase
    {

      boolean validationOkCurrent;
      StringBuilder messageFromValidation;
      String currentParam;

      OrderDocument __contextVis_a_1 = doc;
      currentParam = "GO CHILDTERM pos false";
      messageFromValidation = new StringBuilder();

      messageFromValidation.append(currentParam + ", ");

      messageFromValidation.setLength(messageFromValidation.length() - 2);

      validationOkCurrent = __contextVis_a_1.did(currentParam);

      if (!(validationOkCurrent)) {
        throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in ex': " + " " + "doc .did(\"GO CHILDTERM pos false\")" + "          " + "==>> " + "'" + __contextVis_a_1 + "'" + "." + "did(" + messageFromValidation + ")" + " " + "\n");
      }

    }
    //End of: Entering validation phase
  }



  @OFXTestMethod(
    id = 29,
    name = "Chld term: go / ge, precond in go chld term function",
    debug = false,
    enabled = true,
    runAt = ""
  )
  public void __testmethod_29(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler testSuitHandler) throws Exception {

    // Same case selection as the previous test, but with its own predicate.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> {
      return _lambda$__testmethod_29$28((OrderDocument) it);
    });

    // Same flag scheme as the previous test, but the expected type is OFXJobWorkCanceledException.
    boolean failCaught_4 = false;
    boolean failTextMatches = true;
    Throwable failOrigThrowable_5 = null;
    String messagesInProblems_6 = "";
    String failMsg_7 = "null:";

    try {

      OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);

      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {

        public boolean handlePages(IOFXCommand __cmd, IOFXSession session) throws Exception {

          int __pgCtr = __cmd.getCurrentPageIndex();

          if (__pgCtr == 0) {

            OFXFakePagePane __fakePane = new OFXFakePagePane();
            List<OrderDocument> __outerBoundList = __cmd.initCurrentPage(null);
            __fakePane.setBoundObjects(__outerBoundList);

            IOFXPage.IOFXPageConclusion[] __outerConclusions = __cmd.getCurrentPageConclusions((IOFXSelProvider) __fakePane);
            OrderDocument orderDocument = __outerBoundList.get(0);

            OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);

            // The inner handler is identical to the previous test. Only the expected outcome
            // differs.
            innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {

              public boolean handlePages(IOFXCommand __itCmd, IOFXSession session) throws Exception {

                int __pgCtr = __itCmd.getCurrentPageIndex();

                if (__pgCtr == 0) {

                  OFXFakePagePane __itFakePane = new OFXFakePagePane();
                  List<OrderDocumentPos> __innerBoundList = __itCmd.initCurrentPage(null);
                  __itFakePane.setBoundObjects(__innerBoundList);

                  IOFXPage.IOFXPageConclusion[] __innerConclusions = __itCmd.getCurrentPageConclusions((IOFXSelProvider) __itFakePane);

                  try {
                    __itCmd.execConclusion(__innerConclusions[0]);
                  } catch (OFXChangePageException __gopgex) {
                    /* Nothing to do */
                  }

                  return true;

                } else {
                  throw new java.lang.IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __pgCtr + " page.");
                }

              }

            });

            // GE again takes the document and its first position. It runs before GO's conclusion.
            innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
            innerCmd.run();

            try {
              __cmd.execConclusion(__outerConclusions[0]);
            } catch (OFXChangePageException __gopgex) {
              /* Nothing to do */
            }

            return true;

          } else {
            throw new java.lang.IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __pgCtr + " page.");
          }

        }

      });

      // Here the failure must be an OFXJobWorkCanceledException. A plain RuntimeException now
      // counts as a wrong outcome.
      sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      sessionOwner.run();

    } catch (OFXJobWorkCanceledException __ex_2) {
      // Only the cancel exception is accepted as the expected failure.
      failOrigThrowable_5 = __ex_2;
      failCaught_4 = true;
      messagesInProblems_6 = __ex_2.getMessage();

    } catch (Throwable __th_2) {

      //Any other throwable, rethrow wrapped in RuntimeException.
        throw new java.lang.RuntimeException(__th_2);

    } finally {

      // Also reached when a different throwable was wrapped and rethrown, because the exception
      // thrown here replaces it.
      if (!(failCaught_4) && failOrigThrowable_5 == null) {
        throw new OFXTestSuitException(failMsg_7 + " Fail In Exception " + "OFXJobWorkCanceledException" + " was NOT catched!");

      }

      if (failCaught_4 && !(failTextMatches)) {
        throw new OFXTestSuitException(failMsg_7 + " Fail In Exception " + "OFXJobWorkCanceledException" + " catched but text not correct! " + "Got instead: " + "\n" + messagesInProblems_6 + " " + "\n");
      }

      if (!(failCaught_4)) {
        throw new OFXTestSuitException(failMsg_7 + " " + "Fail In Exception " + "'" + "OFXJobWorkCanceledException" + "'" + " was not catched, instead " + "\n" + OFXConsoleHelper.stackTrace2String(failOrigThrowable_5));
      }

    }
    //Entering validation phase
    {

      boolean validationOkCurrent;
      StringBuilder messageFromValidation;
      String currentParam;

      OrderDocument __contextVis_a_2 = doc;
      currentParam = "GO INIT";
      messageFromValidation = new StringBuilder();

      messageFromValidation.append(currentParam + ", ");

      messageFromValidation.setLength(messageFromValidation.length() - 2);

      validationOkCurrent = __contextVis_a_2.did(currentParam);

      if (!(validationOkCurrent)) {
        throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, precond in go chld term function': " + " " + "doc .did(\"GO INIT\")" + "          " + "==>> " + "'" + __contextVis_a_2 + "'" + "." + "did(" + messageFromValidation + ")" + " " + "\n");
      }

    }
    //Entering validation phase
    {

      boolean validationOkCurrent;
      StringBuilder messageFromValidation;
      String currentParam;

      OrderDocument __contextVis_a_2 = doc;
      currentParam = "GE INIT";
      messageFromValidation = new StringBuilder();

      messageFromValidation.append(currentParam + ", ");

      messageFromValidation.setLength(messageFromValidation.length() - 2);

      validationOkCurrent = __contextVis_a_2.did(currentParam);

      if (!(validationOkCurrent)) {
        throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, precond in go chld term function': " + " " + "doc .did(\"GE INIT\")" + "          " + "==>> " + "'" + __contextVis_a_2 + "'" + "." + "did(" + messageFromValidation + ")" + " " + "\n");
      }

    }
    //Entering validation phase
    {

      boolean validationOkCurrent;
      StringBuilder messageFromValidation;
      String currentParam;

      OrderDocument __contextVis_a_2 = doc;
      // Unlike the previous test, GE must reach its conclusion and finish OK while GO is still
      // canceled.
      currentParam = "GE CONC";
      messageFromValidation = new StringBuilder();

      messageFromValidation.append(currentParam + ", ");

      messageFromValidation.setLength(messageFromValidation.length() - 2);

      validationOkCurrent = __contextVis_a_2.did(currentParam);

      if (!(validationOkCurrent)) {
        throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, precond in go chld term function': " + " " + "doc .did(\"GE CONC\")" + "          " + "==>> " + "'" + __contextVis_a_2 + "'" + "." + "did(" + messageFromValidation + ")" + " " + "\n");
      }

    }
    //Entering validation phase
    {

      boolean validationOkCurrent;
      StringBuilder messageFromValidation;
      String currentParam;

      OrderDocument __contextVis_a_2 = doc;
      currentParam = "GE FINOK";
      messageFromValidation = new StringBuilder();

      messageFromValidation.append(currentParam + ", ");

      messageFromValidation.setLength(messageFromValidation.length() - 2);

      validationOkCurrent = __contextVis_a_2.did(currentParam);

      if (!(validationOkCurrent)) {
        throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, precond in go chld term function': " + " " + "doc .did(\"GE FINOK\")" + "          " + "==>> " + "'" + __contextVis_a_2 + "'" + "." + "did(" + messageFromValidation + ")" + " " + "\n");
      }

    }
    //Entering validation phase
    {

      boolean validationOkCurrent;
      StringBuilder messageFromValidation;
      String currentParam;

      OrderDocument __contextVis_a_2 = doc;
      // The "any" child-termination check must record true here, whereas the previous test
      // required false.
      currentParam = "GO CHILDTERM any true";
      messageFromValidation = new StringBuilder();

      messageFromValidation.append(currentParam + ", ");

      messageFromValidation.setLength(messageFromValidation.length() - 2);

      validationOkCurrent = __contextVis_a_2.did(currentParam);

      if (!(validationOkCurrent)) {
        throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, precond in go chld term function': " + " " + "doc .did(\"GO CHILDTERM any true\")" + "          " + "==>> " + "'" + __contextVis_a_2 + "'" + "." + "did(" + messageFromValidation + ")" + " " + "\n");
      }

    }
    //Entering validation phase
    {

      // This block is negated: the test fails if "GO CHILDTERM pos true" was recorded. No message
      // builder is needed for the failure text.
      boolean validationOkCurrent;
      String currentParam;

      OrderDocument __contextVis_a_2 = doc;
      currentParam = "GO CHILDTERM pos true";

      validationOkCurrent = __contextVis_a_2.did(currentParam);

      if (validationOkCurrent) {
        throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, precond in go chld term function': " + "!(" + " doc .did(\"GO CHILDTERM pos true\")" + ")" + "          " + "==>> " + "FALSE !" + "\n");
      }

    }
    //Entering validation phase
    {

      boolean validationOkCurrent;
      StringBuilder messageFromValidation;
      String currentParam;

      OrderDocument __contextVis_a_2 = doc;
      // GO must still end canceled even though its child GE finished OK.
      currentParam = "GO FINCANCEL";
      messageFromValidation = new StringBuilder();

      messageFromValidation.append(currentParam + ", ");

      messageFromValidation.setLength(messageFromValidation.length() - 2);

      validationOkCurrent = __contextVis_a_2.did(currentParam);

      if (!(validationOkCurrent)) {
        throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, precond in go chld term function': " + " " + "doc .did(\"GO FINCANCEL\")" + "          " + "==>> " + "'" + __contextVis_a_2 + "'" + "." + "did(" + messageFromValidation + ")" + " " + "\n");
      }

    }
    //End of: Entering validation phase
  }
}
