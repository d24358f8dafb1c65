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
 * Tests that run PREDECESSOR through OFXRunCmdContainer with GO as a hand-driven successor and GE
 * nested inside GO. Each test then checks which steps the document recorded via did() and the
 * problem texts.
 */
public class RunCmdTests extends OFXTestSuit {
  @Autowired
  private TCF __OrderDocumentRunCmdTCF;

  @OFXTestMethod(id = 21, name = "Checking a complex situation with successor. GE issues precondition.", enabled = true, runAt = "", debug = false)
  public void __testmethod_21(final IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    final OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_21$20((OrderDocument) given0));
    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    try {
      final OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      // PREDECESSOR's own pages are not interacted with. Returning true is all this handler does.
      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          return true;
        }
      });
      // Only the successor GO is driven by hand. GE is started from inside GO's page 0, so it
      // nests PREDECESSOR → GO → GE.
      sessionOwner.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          boolean successorHandled = false;
          if (__cmd.getCommandFqName().equals("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO")) {
            successorHandled = true;
            int pageIndex = __cmd.getCurrentPageIndex();
            if (pageIndex == 0) {
              final OFXFakePagePane __selectionProvider = new OFXFakePagePane();
              List<OrderDocument> boundList_a0c0v = __cmd.<OrderDocument>initCurrentPage(null);
              __selectionProvider.setBoundObjects(boundList_a0c0v);
              IOFXPage.IOFXPageConclusion[] cliList_a0c0v = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
              // GO's page must bind at least one document, or get(0) throws before GE is started.
              final OrderDocument orderDocument = boundList_a0c0v.get(0);
              // The inner container is built from sessionOwner instead of from the factory
              // arguments used for the outer one.
              final OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
              innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                  int pageIndex = __cmd.getCurrentPageIndex();
                  if (pageIndex == 0) {
                    final OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                    List<OrderDocumentPos> boundList_a0a0a0c0v = __cmd.<OrderDocumentPos>initCurrentPage(null);
                    __selectionProvider.setBoundObjects(boundList_a0a0a0c0v);
                    IOFXPage.IOFXPageConclusion[] cliList_a0a0a0c0v = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                    try {
                      // An OFXChangePageException from the conclusion is ignored here, so a page
                      // change does not end the handler with a failure.
                      __cmd.execConclusion(cliList_a0a0a0c0v[0]);
                    } catch (OFXChangePageException e) {
                    }
                    return true;
                  } else {
                    // Only page 0 is expected for GE; any other index aborts the run.
                    throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
                  }
                }
              });
              // GE gets the document bound on GO's page plus its first position. The document
              // needs at least one position for first() to yield one. The final flag is false here
              // but true for the outer PREDECESSOR call.
              innerCmd.<OrderDocumentPos>parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
              // GE must run to its end before GO's own conclusion is executed below, so that GE's
              // recorded steps come before anything GO's conclusion does.
              innerCmd.<OrderDocumentPos>run();
              try {
                __cmd.execConclusion(cliList_a0c0v[0]);
              } catch (OFXChangePageException e) {
              }
            } else {
              // Only page 0 is expected for GO; any other index aborts the run.
              throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
            }
          }
          // False for every command other than GO, which leaves those successors to the container.
          return successorHandled;
        }
      });
      sessionOwner.<OrderDocument>parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);
      sessionOwner.<OrderDocument>run();
    } catch (OFXJobWorkCanceledException ex) {
      __FailIn_origThrowable = ex;
      __FailIn_catched = true;
      messagesInProblems = ex.getMessage();
    } catch (Throwable t) {
      // The finally block below throws whenever nothing was caught, and that exception replaces
      // this wrapper. Any other failure therefore surfaces as the "NOT catched" message rather
      // than as this RuntimeException.
      throw new RuntimeException(t);
    } finally {
      // Reaching this point with nothing caught means the run finished normally, and that is a
      // failure for this test.
      if (!__FailIn_catched && __FailIn_origThrowable == null) {throw new OFXTestSuitException("null: Fail In Exception OFXJobWorkCanceledException was NOT catched!");}
      if (__FailIn_catched && !__FailIn_text) {throw new OFXTestSuitException("null: Fail In Exception OFXJobWorkCanceledException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");}
      if (!__FailIn_catched) {throw new OFXTestSuitException("null: Fail In Exception 'OFXJobWorkCanceledException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));}
    }
    // From here on, the test checks the steps recorded on doc once the run is over. Each
    // textRepresentation appends ", " and cuts two chars again: "PRE INIT, " has 10 chars, cut to
    // 8 it is "PRE INIT".
    final OrderDocument operand = doc;
    String param0 = "PRE INIT";
    StringBuilder textRepresentation = new StringBuilder();
    textRepresentation.append(param0 + ", ");
    textRepresentation.setLength(textRepresentation.length() - 2);
    if(!(operand.did(param0))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.':  doc .did(\"PRE INIT\")          ==>> '" + operand + "'.did(" + textRepresentation +  ") \n");
    }
    final OrderDocument operand1 = doc;
    String param01 = "GO INIT";
    StringBuilder textRepresentation1 = new StringBuilder();
    textRepresentation1.append(param01 + ", ");
    textRepresentation1.setLength(textRepresentation1.length() - 2);
    if(!(operand1.did(param01))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.':  doc .did(\"GO INIT\")          ==>> '" + operand1 + "'.did(" + textRepresentation1 +  ") \n");
    }
    final OrderDocument operand2 = doc;
    String param02 = "GE INIT";
    StringBuilder textRepresentation2 = new StringBuilder();
    textRepresentation2.append(param02 + ", ");
    textRepresentation2.setLength(textRepresentation2.length() - 2);
    if(!(operand2.did(param02))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.':  doc .did(\"GE INIT\")          ==>> '" + operand2 + "'.did(" + textRepresentation2 +  ") \n");
    }
    // GE's precondition stopped it after INIT, so its conclusion must not have run.
    if((doc.did("GE CONC"))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.': !( doc .did(\"GE CONC\"))          ==>> FALSE !\n");
    }
    // GE must not have finished normally.
    if((doc.did("GE FINOK"))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");
    }
    final OrderDocument operand3 = doc;
    String param03 = "GO FINCANCEL";
    StringBuilder textRepresentation3 = new StringBuilder();
    textRepresentation3.append(param03 + ", ");
    textRepresentation3.setLength(textRepresentation3.length() - 2);
    // The cancel propagates up: GO ends cancelled instead of finishing normally.
    if(!(operand3.did(param03))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.':  doc .did(\"GO FINCANCEL\")          ==>> '" + operand3 + "'.did(" + textRepresentation3 +  ") \n");
    }
    if((doc.did("GO FINOK"))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
    }
    // PREDECESSOR must not have finished normally either; it is expected to end cancelled.
    if((doc.did("PRE FINOK"))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.': !( doc .did(\"PRE FINOK\"))          ==>> FALSE !\n");
    }
    final OrderDocument operand4 = doc;
    String param04 = "PRE FINCANCEL";
    StringBuilder textRepresentation4 = new StringBuilder();
    textRepresentation4.append(param04 + ", ");
    textRepresentation4.setLength(textRepresentation4.length() - 2);
    if(!(operand4.did(param04))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.':  doc .did(\"PRE FINCANCEL\")          ==>> '" + operand4 + "'.did(" + textRepresentation4 +  ") \n");
    }
    // goPrblm must be non-null here; a null would throw NullPointerException instead of an
    // OFXTestSuitException.
    final String operand5 = doc.getGoPrblm();
    String param05 = "Case 19";
    StringBuilder textRepresentation5 = new StringBuilder();
    textRepresentation5.append(param05 + ", ");
    textRepresentation5.setLength(textRepresentation5.length() - 2);
    if(!(operand5.contains(param05))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.':  doc .goPrblm.contains(\"Case 19\")          ==>> '" + operand5 + "'.contains(" + textRepresentation5 +  ") \n");
    }
    final String operand6 = doc.getGePrblm();
    String param06 = "Case 19";
    StringBuilder textRepresentation6 = new StringBuilder();
    textRepresentation6.append(param06 + ", ");
    textRepresentation6.setLength(textRepresentation6.length() - 2);
    // The same "Case 19" text must appear in GE's, GO's and PREDECESSOR's problem, so one message
    // reaches all three levels.
    if(!(operand6.contains(param06))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.':  doc .gePrblm.contains(\"Case 19\")          ==>> '" + operand6 + "'.contains(" + textRepresentation6 +  ") \n");
    }
    final String operand7 = doc.getPreProblem();
    String param07 = "Case 19";
    StringBuilder textRepresentation7 = new StringBuilder();
    textRepresentation7.append(param07 + ", ");
    textRepresentation7.setLength(textRepresentation7.length() - 2);
    if(!(operand7.contains(param07))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.':  doc .preProblem.contains(\"Case 19\")          ==>> '" + operand7 + "'.contains(" + textRepresentation7 +  ") \n");
    }
  }

  @OFXTestMethod(id = 22, name = "Checking a complex situation with successor. GO raises ex", enabled = true, runAt = "", debug = false)
  public void __testmethod_22(final IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    final OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_22$21((OrderDocument) given0));
    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    // Same setup as test 21; only the expected exception type and the recorded steps differ.
    try {
      final OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          return true;
        }
      });
      sessionOwner.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          boolean successorHandled = false;
          if (__cmd.getCommandFqName().equals("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO")) {
            successorHandled = true;
            int pageIndex = __cmd.getCurrentPageIndex();
            if (pageIndex == 0) {
              final OFXFakePagePane __selectionProvider = new OFXFakePagePane();
              List<OrderDocument> boundList_a0c0w = __cmd.<OrderDocument>initCurrentPage(null);
              __selectionProvider.setBoundObjects(boundList_a0c0w);
              IOFXPage.IOFXPageConclusion[] cliList_a0c0w = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
              final OrderDocument orderDocument = boundList_a0c0w.get(0);
              final OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
              innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                  int pageIndex = __cmd.getCurrentPageIndex();
                  if (pageIndex == 0) {
                    final OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                    List<OrderDocumentPos> boundList_a0a0a0c0w = __cmd.<OrderDocumentPos>initCurrentPage(null);
                    __selectionProvider.setBoundObjects(boundList_a0a0a0c0w);
                    IOFXPage.IOFXPageConclusion[] cliList_a0a0a0c0w = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                    try {
                      __cmd.execConclusion(cliList_a0a0a0c0w[0]);
                    } catch (OFXChangePageException e) {
                    }
                    return true;
                  } else {
                    throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
                  }
                }
              });
              // GE gets the document bound on GO's page plus its first position, with the flag
              // false as in test 21.
              innerCmd.<OrderDocumentPos>parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
              innerCmd.<OrderDocumentPos>run();
              try {
                __cmd.execConclusion(cliList_a0c0w[0]);
              } catch (OFXChangePageException e) {
              }
            } else {
              throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
            }
          }
          return successorHandled;
        }
      });
      sessionOwner.<OrderDocument>parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);
      sessionOwner.<OrderDocument>run();
    } catch (RuntimeException ex) {
      __FailIn_origThrowable = ex;
      __FailIn_catched = true;
      messagesInProblems = ex.getMessage();
    } catch (Throwable t) {
      throw new RuntimeException(t);
    } finally {
      if (!__FailIn_catched && __FailIn_origThrowable == null) {throw new OFXTestSuitException("null: Fail In Exception RuntimeException was NOT catched!");}
      if (__FailIn_catched && !__FailIn_text) {throw new OFXTestSuitException("null: Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");}
      if (!__FailIn_catched) {throw new OFXTestSuitException("null: Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));}
    }
    // In this test GE ran fully and only GO failed afterwards.
    final OrderDocument operand = doc;
    String param0 = "PRE INIT";
    StringBuilder textRepresentation = new StringBuilder();
    textRepresentation.append(param0 + ", ");
    textRepresentation.setLength(textRepresentation.length() - 2);
    if(!(operand.did(param0))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex':  doc .did(\"PRE INIT\")          ==>> '" + operand + "'.did(" + textRepresentation +  ") \n");
    }
    final OrderDocument operand1 = doc;
    String param01 = "GO INIT";
    StringBuilder textRepresentation1 = new StringBuilder();
    textRepresentation1.append(param01 + ", ");
    textRepresentation1.setLength(textRepresentation1.length() - 2);
    if(!(operand1.did(param01))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex':  doc .did(\"GO INIT\")          ==>> '" + operand1 + "'.did(" + textRepresentation1 +  ") \n");
    }
    final OrderDocument operand2 = doc;
    String param02 = "GE INIT";
    StringBuilder textRepresentation2 = new StringBuilder();
    textRepresentation2.append(param02 + ", ");
    textRepresentation2.setLength(textRepresentation2.length() - 2);
    if(!(operand2.did(param02))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex':  doc .did(\"GE INIT\")          ==>> '" + operand2 + "'.did(" + textRepresentation2 +  ") \n");
    }
    final OrderDocument operand3 = doc;
    String param03 = "GE CONC";
    StringBuilder textRepresentation3 = new StringBuilder();
    textRepresentation3.append(param03 + ", ");
    textRepresentation3.setLength(textRepresentation3.length() - 2);
    // Unlike test 21, GE reached its conclusion.
    if(!(operand3.did(param03))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex':  doc .did(\"GE CONC\")          ==>> '" + operand3 + "'.did(" + textRepresentation3 +  ") \n");
    }
    final OrderDocument operand4 = doc;
    String param04 = "GE FINOK";
    StringBuilder textRepresentation4 = new StringBuilder();
    textRepresentation4.append(param04 + ", ");
    textRepresentation4.setLength(textRepresentation4.length() - 2);
    // GE finished normally before GO raised its exception.
    if(!(operand4.did(param04))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex':  doc .did(\"GE FINOK\")          ==>> '" + operand4 + "'.did(" + textRepresentation4 +  ") \n");
    }
    final OrderDocument operand5 = doc;
    String param05 = "GO FINCANCEL";
    StringBuilder textRepresentation5 = new StringBuilder();
    textRepresentation5.append(param05 + ", ");
    textRepresentation5.setLength(textRepresentation5.length() - 2);
    // GO ends cancelled because of its own exception.
    if(!(operand5.did(param05))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex':  doc .did(\"GO FINCANCEL\")          ==>> '" + operand5 + "'.did(" + textRepresentation5 +  ") \n");
    }
    if((doc.did("GO FINOK"))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
    }
    // PREDECESSOR must not have finished normally.
    if((doc.did("PRE FINOK"))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex': !( doc .did(\"PRE FINOK\"))          ==>> FALSE !\n");
    }
    final OrderDocument operand6 = doc;
    String param06 = "PRE FINCANCEL";
    StringBuilder textRepresentation6 = new StringBuilder();
    textRepresentation6.append(param06 + ", ");
    textRepresentation6.setLength(textRepresentation6.length() - 2);
    if(!(operand6.did(param06))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex':  doc .did(\"PRE FINCANCEL\")          ==>> '" + operand6 + "'.did(" + textRepresentation6 +  ") \n");
    }
    final String operand7 = doc.getGoPrblm();
    String param07 = "EX";
    StringBuilder textRepresentation7 = new StringBuilder();
    textRepresentation7.append(param07 + ", ");
    textRepresentation7.setLength(textRepresentation7.length() - 2);
    // GO's problem text must contain "EX", as set by its exception.
    if(!(operand7.contains(param07))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex':  doc .goPrblm.contains(\"EX\")          ==>> '" + operand7 + "'.contains(" + textRepresentation7 +  ") \n");
    }
    final String operand8 = doc.getGePrblm();
    String param08 = "";
    StringBuilder textRepresentation8 = new StringBuilder();
    textRepresentation8.append(param08 + ", ");
    textRepresentation8.setLength(textRepresentation8.length() - 2);
    // GE recorded no problem text, since the exception came from GO after GE had finished. A null
    // gePrblm would throw NullPointerException here.
    if(!(operand8.equals(param08))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex':  doc .gePrblm.equals(\"\")          ==>> '" + operand8 + "'.equals(" + textRepresentation8 +  ") \n");
    }
    final String operand9 = doc.getPreProblem();
    String param09 = "EX";
    StringBuilder textRepresentation9 = new StringBuilder();
    textRepresentation9.append(param09 + ", ");
    textRepresentation9.setLength(textRepresentation9.length() - 2);
    // The "EX" text from GO must also reach PREDECESSOR's problem.
    if(!(operand9.contains(param09))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex':  doc .preProblem.contains(\"EX\")          ==>> '" + operand9 + "'.contains(" + textRepresentation9 +  ") \n");
    }
  }
}
