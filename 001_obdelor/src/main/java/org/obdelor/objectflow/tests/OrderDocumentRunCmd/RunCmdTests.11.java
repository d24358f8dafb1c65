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
import org.obdelor.objectflow.runtime.OFXRunCmdContainer;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Test suite that drives commands through scripted page handlers instead of a user interface, then
 * checks what the order document recorded.
 */
public class RunCmdTests extends OFXTestSuit {
  
  @Autowired
  private org.obdelor.objectflow.tests.OrderDocumentRunCmd.TCF __OrderDocumentRunCmdTCF;
  
  @OFXTestMethod(id = 23, name = "Checking a complex situation with successor. GE raises ex.", debug = false, enabled = true, runAt = "")
  public void __testmethod_23(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_23$22((OrderDocument) given0));
    // expects a RuntimeException from the command run
    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    try {
      OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(final IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
          // The outer command's own pages are answered with true and left untouched, so the run
          // goes straight on to its successor.
          return true;
        }
      });
      // The successor chain is scripted here: only GO is driven, and GE is run nested inside GO's
      // first page.
      sessionOwner.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(final IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
          boolean successorHandled = false;
          if (__cmd.getCommandFqName().equals("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO")) {
            successorHandled = true;
            int pageIndex = __cmd.getCurrentPageIndex();
            // GO must arrive on page 0; any other index stops the run with an
            // IllegalStateException.
            if (pageIndex != 0) {
              throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
            }
            OFXFakePagePane __selectionProvider = new OFXFakePagePane();
            List<OrderDocument> boundList_a0c0x = __cmd.initCurrentPage(null);
            __selectionProvider.setBoundObjects(boundList_a0c0x);
            // GO's conclusions are taken before GE runs and executed only after GE returns, so GE
            // runs while GO is still on its page.
            IOFXPage.IOFXPageConclusion[] cliList_a0c0x = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
            final OrderDocument orderDocument = boundList_a0c0x.get(0);
            // GE gets its own container, created from the outer one, so it can be parameterized
            // and run while GO is waiting.
            final OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
            innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
              public boolean handlePages(final IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
                int pageIndex = __cmd.getCurrentPageIndex();
                if (pageIndex == 0) {
                  OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                  List<OrderDocumentPos> boundList_a0a0a0c0x = __cmd.initCurrentPage(null);
                  __selectionProvider.setBoundObjects(boundList_a0a0a0c0x);
                  IOFXPage.IOFXPageConclusion[] cliList_a0a0a0c0x = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                  // A page change from the conclusion is not a failure here; the exception is
                  // dropped and the handler still reports the page as handled.
                  try {
                    __cmd.execConclusion(cliList_a0a0a0c0x[0]);
                  } catch (OFXChangePageException e) {
                  }
                  return true;
                }
                throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
              }
            });
            // GE is called with the bound document and its first position.
            innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
            innerCmd.run();
            try {
              __cmd.execConclusion(cliList_a0c0x[0]);
            } catch (OFXChangePageException e) {
            }
          }
          // Any successor other than GO is reported as not handled.
          return successorHandled;
        }
      });
      sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);
      sessionOwner.run();
    } catch (RuntimeException ex) {
      __FailIn_origThrowable = ex;
      __FailIn_catched = true;
      messagesInProblems = ex.getMessage();
    } catch (Throwable t) {
      throw new RuntimeException(t);
    } finally {
      // __FailIn_origThrowable is set only together with __FailIn_catched, so this check fires
      // whenever no RuntimeException was caught.
      if (!__FailIn_catched && __FailIn_origThrowable == null) {
        throw new OFXTestSuitException("null: Fail In Exception RuntimeException was NOT catched!");
      }
      if (__FailIn_catched && !__FailIn_text) {
        throw new OFXTestSuitException("null: Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
      }
      if (!__FailIn_catched) {
        throw new OFXTestSuitException("null: Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
    }
    // Lifecycle expectations: PRE, GO and GE each record INIT, and each ends with FINCANCEL rather
    // than FINOK. GE never records CONC.
    OrderDocument operand = doc;
    String param0 = "PRE INIT";
    StringBuilder textRepresentation = new StringBuilder();
    // The text is only used in the failure message. Appending ", " and trimming two characters
    // leaves the bare value, e.g. "PRE INIT, " (10 chars) becomes "PRE INIT" (8 chars).
    textRepresentation.append(param0 + ", ");
    textRepresentation.setLength(textRepresentation.length() - 2);
    if (!operand.did(param0)) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE raises ex.':  doc .did(\"PRE INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
    }
    OrderDocument operand1 = doc;
    String param01 = "GO INIT";
    StringBuilder textRepresentation1 = new StringBuilder();
    textRepresentation1.append(param01 + ", ");
    textRepresentation1.setLength(textRepresentation1.length() - 2);
    if (!operand1.did(param01)) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE raises ex.':  doc .did(\"GO INIT\")          ==>> '" + operand1 + "'.did(" + textRepresentation1 + ") \n");
    }
    OrderDocument operand2 = doc;
    String param02 = "GE INIT";
    StringBuilder textRepresentation2 = new StringBuilder();
    textRepresentation2.append(param02 + ", ");
    textRepresentation2.setLength(textRepresentation2.length() - 2);
    if (!operand2.did(param02)) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE raises ex.':  doc .did(\"GE INIT\")          ==>> '" + operand2 + "'.did(" + textRepresentation2 + ") \n");
    }
    if (doc.did("GE CONC")) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE raises ex.': !( doc .did(\"GE CONC\"))          ==>> FALSE !\n");
    }
    OrderDocument operand3 = doc;
    String param03 = "GE FINCANCEL";
    StringBuilder textRepresentation3 = new StringBuilder();
    textRepresentation3.append(param03 + ", ");
    textRepresentation3.setLength(textRepresentation3.length() - 2);
    if (!operand3.did(param03)) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE raises ex.':  doc .did(\"GE FINCANCEL\")          ==>> '" + operand3 + "'.did(" + textRepresentation3 + ") \n");
    }
    OrderDocument operand4 = doc;
    String param04 = "GO FINCANCEL";
    StringBuilder textRepresentation4 = new StringBuilder();
    textRepresentation4.append(param04 + ", ");
    textRepresentation4.setLength(textRepresentation4.length() - 2);
    if (!operand4.did(param04)) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE raises ex.':  doc .did(\"GO FINCANCEL\")          ==>> '" + operand4 + "'.did(" + textRepresentation4 + ") \n");
    }
    if (doc.did("GO FINOK")) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE raises ex.': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
    }
    if (doc.did("PRE FINOK")) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE raises ex.': !( doc .did(\"PRE FINOK\"))          ==>> FALSE !\n");
    }
    OrderDocument operand5 = doc;
    String param05 = "PRE FINCANCEL";
    StringBuilder textRepresentation5 = new StringBuilder();
    textRepresentation5.append(param05 + ", ");
    textRepresentation5.setLength(textRepresentation5.length() - 2);
    if (!operand5.did(param05)) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE raises ex.':  doc .did(\"PRE FINCANCEL\")          ==>> '" + operand5 + "'.did(" + textRepresentation5 + ") \n");
    }
    // Each of the three commands must have stored a problem text containing "EX", so the failure
    // is expected to reach GO, GE and PRE alike.
    String operand6 = doc.getGoPrblm();
    String param06 = "EX";
    StringBuilder textRepresentation6 = new StringBuilder();
    textRepresentation6.append(param06 + ", ");
    textRepresentation6.setLength(textRepresentation6.length() - 2);
    if (!operand6.contains(param06)) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE raises ex.':  doc .goPrblm.contains(\"EX\")          ==>> '" + operand6 + "'.contains(" + textRepresentation6 + ") \n");
    }
    String operand7 = doc.getGePrblm();
    String param07 = "EX";
    StringBuilder textRepresentation7 = new StringBuilder();
    textRepresentation7.append(param07 + ", ");
    textRepresentation7.setLength(textRepresentation7.length() - 2);
    if (!operand7.contains(param07)) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE raises ex.':  doc .gePrblm.contains(\"EX\")          ==>> '" + operand7 + "'.contains(" + textRepresentation7 + ") \n");
    }
    String operand8 = doc.getPreProblem();
    String param08 = "EX";
    StringBuilder textRepresentation8 = new StringBuilder();
    textRepresentation8.append(param08 + ", ");
    textRepresentation8.setLength(textRepresentation8.length() - 2);
    if (!operand8.contains(param08)) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE raises ex.':  doc .preProblem.contains(\"EX\")          ==>> '" + operand8 + "'.contains(" + textRepresentation8 + ") \n");
    }
  }
  
}
