package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.IWhereFilter;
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
 * Test suite that runs the GO command of the OrderDocumentRunCmd package on a single document.
 * Afterwards it checks which steps the document reports through did and what text ended up in
 * goPrblm.
 */
public class RunCmdTests extends OFXTestSuit {
  @Autowired
  private TCF __OrderDocumentRunCmdTCF;

  /**
   * This test expects the run to end with OFXShutDownSessionException. The document must then
   * report GO INIT and GO FINCANCEL but not GO CONC, and goPrblm must contain GUARD.
   */
  @OFXTestMethod(id = 4, name = "RunCmd with single GraphOwner GUARD in conclusion", debug = false, enabled = true, runAt = "")
  public void __testmethod_4(IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The same document instance is handed to the command below, so the did checks after the run
    // see what the command recorded on it.
    org.obdelor.objectflow.tests.OrderDocument.OrderDocument doc = ListSequence.fromList(this.__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(new IWhereFilter<OrderDocument>() {
      public boolean accept(OrderDocument it) {
        return _lambda$__testmethod_4$4(it);
      }
    });
    // Bookkeeping for the expected exception. catched is set only by the handler for the expected
    // type. text starts true and is never changed in this test, because no message content is
    // checked for this exception.
    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";

    try {
      // A fresh container per test, so no command state carries over between test methods.
      OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      // Drives the command without a UI. Only page index 0 is handled; any other index throws, so
      // an unexpected page flow fails the run.
      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          int pageIndex = __cmd.getCurrentPageIndex();
          switch (pageIndex) {
            case 0: {
              OFXFakePagePane __selectionProvider = new OFXFakePagePane();
              // The objects returned for page 0 are bound to a fake pane, so the conclusions are
              // computed against them as the selection.
              List<org.obdelor.objectflow.tests.OrderDocument.OrderDocument> boundList_a2a4 = (List<org.obdelor.objectflow.tests.OrderDocument.OrderDocument>) __cmd.initCurrentPage(null);
              __selectionProvider.setBoundObjects(boundList_a2a4);
              // The handler always takes the first conclusion. If page 0 offers none, indexing the
              // empty array throws ArrayIndexOutOfBoundsException.
              IOFXPage.IOFXPageConclusion[] cliList_a2a4 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
              try {
                // OFXChangePageException is swallowed so a page change does not abort the handler.
                // Any other exception leaves handlePages.
                __cmd.execConclusion(cliList_a2a4[0]);
              } catch (OFXChangePageException _ignored_) {
                // do nothing
              }
              break;
            }
            default: {
              throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
            }
          }
          return true;
        }
      });
      sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      sessionOwner.run();
    } catch (OFXShutDownSessionException ex) {
      __FailIn_origThrowable = ex;
      __FailIn_catched = true;
      messagesInProblems = ex.getMessage();
    } catch (Throwable t) {
      throw new RuntimeException(t);
    } finally {
      // The finally block turns the outcome into a test failure. If no expected exception was
      // caught, the test fails as not caught. If one was caught but its text did not match, the
      // collected messages are reported.
      if (!(__FailIn_catched) && __FailIn_origThrowable == null) {
        throw new OFXTestSuitException("null: Fail In Exception " + "OFXShutDownSessionException" + " was NOT catched!");
      }
      if (__FailIn_catched && !__FailIn_text) {
        throw new OFXTestSuitException("null: Fail In Exception " + "OFXShutDownSessionException" + " catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
      }
      if (!(__FailIn_catched)) {
        throw new OFXTestSuitException("null: Fail In Exception '" + "OFXShutDownSessionException" + "' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
    }
    {
      // Each check block builds the argument text for its failure message. "GO INIT" plus ", "
      // gives "GO INIT, ", and cutting 2 characters gives back "GO INIT".
      OrderDocument operand = doc;
      String param0 = "GO INIT";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner GUARD in conclusion" + "':" + " " + " " + "doc .did(\"GO INIT\")" + "          ==>> " + "'" + operand + "'.did(" + textRepresentation + ") " + "\n");
      }
      ;
    }
    // Negative check: the document must not report GO CONC.
    if (doc.did("GO CONC")) {
      throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner GUARD in conclusion" + "':" + " " + "!( " + "doc .did(\"GO CONC\")" + ")" + "          ==>> " + "FALSE !" + "\n");
    }
    {
      OrderDocument operand = doc;
      String param0 = "GO FINCANCEL";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner GUARD in conclusion" + "':" + " " + " " + "doc .did(\"GO FINCANCEL\")" + "          ==>> " + "'" + operand + "'.did(" + textRepresentation + ") " + "\n");
      }
      ;
    }
    {
      // getGoPrblm must be non-null here. A null would end the test with NullPointerException
      // instead of an OFXTestSuitException.
      String operand = doc.getGoPrblm();
      String param0 = "GUARD";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.contains(param0)) {
        throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner GUARD in conclusion" + "':" + " " + " " + "doc .goPrblm.contains(\"GUARD\")" + "          ==>> " + "'" + operand + "'.contains(" + textRepresentation + ") " + "\n");
      }
      ;
    }
  }

  /**
   * Expects a RuntimeException whose message, or one of the session's problem texts, contains
   * "Case". The document must not report GO INIT or GO CONC, must report GO FINCANCEL, and goPrblm
   * must contain "EX RuntimeException".
   */
  @OFXTestMethod(id = 5, name = "RunCmd with single GraphOwner ex in init", debug = false, enabled = true, runAt = "")
  public void __testmethod_5(IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    org.obdelor.objectflow.tests.OrderDocument.OrderDocument doc = ListSequence.fromList(this.__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(new IWhereFilter<OrderDocument>() {
      public boolean accept(OrderDocument it) {
        return _lambda$__testmethod_5$5(it);
      }
    });
    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";

    try {
      OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          int pageIndex = __cmd.getCurrentPageIndex();
          switch (pageIndex) {
            case 0: {
              OFXFakePagePane __selectionProvider = new OFXFakePagePane();
              List<org.obdelor.objectflow.tests.OrderDocument.OrderDocument> boundList_a2a5 = (List<org.obdelor.objectflow.tests.OrderDocument.OrderDocument>) __cmd.initCurrentPage(null);
              __selectionProvider.setBoundObjects(boundList_a2a5);
              IOFXPage.IOFXPageConclusion[] cliList_a2a5 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
              try {
                __cmd.execConclusion(cliList_a2a5[0]);
              } catch (OFXChangePageException _ignored_) {
                // do nothing
              }
              break;
            }
            default: {
              throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
            }
          }
          return true;
        }
      });
      sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      sessionOwner.run();
    } catch (RuntimeException ex) {
      __FailIn_origThrowable = ex;
      __FailIn_catched = true;
      messagesInProblems = ex.getMessage();

      // A null message is treated as empty so the contains check cannot throw.
      if (messagesInProblems == null) {
        messagesInProblems = "";
      }
      // "" + "Case" is just "Case". The exception message is tried first.
      __FailIn_text = messagesInProblems.contains("" + "Case");
      if (!__FailIn_text) {
        messagesInProblems += "\n";
        // Falls back to the session's problems. Each text is appended to the report, and the loop
        // stops at the first one containing "Case".
        for (IOFXProblem problem : __manMapSession.getAndclearProblemState()) {
          messagesInProblems += problem.getSimpleUserText() + "\n";
          if (problem.getSimpleUserText().contains("" + "Case")) {
            __FailIn_text = true;
            break;
          }
        }
      }
    } catch (Throwable t) {
      throw new RuntimeException(t);
    } finally {
      // Same outcome checks as in test 4, here for RuntimeException and its text.
      if (!(__FailIn_catched) && __FailIn_origThrowable == null) {
        throw new OFXTestSuitException("null: Fail In Exception " + "RuntimeException" + " was NOT catched!");
      }
      if (__FailIn_catched && !__FailIn_text) {
        throw new OFXTestSuitException("null: Fail In Exception " + "RuntimeException" + " catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
      }
      if (!(__FailIn_catched)) {
        throw new OFXTestSuitException("null: Fail In Exception '" + "RuntimeException" + "' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
    }
    // Unlike test 4, GO INIT must be absent here.
    if (doc.did("GO INIT")) {
      throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner ex in init" + "':" + " " + "!( " + "doc .did(\"GO INIT\")" + ")" + "          ==>> " + "FALSE !" + "\n");
    }
    if (doc.did("GO CONC")) {
      throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner ex in init" + "':" + " " + "!( " + "doc .did(\"GO CONC\")" + ")" + "          ==>> " + "FALSE !" + "\n");
    }
    {
      // GO FINCANCEL must still be reported even though no GO INIT was recorded.
      OrderDocument operand = doc;
      String param0 = "GO FINCANCEL";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner ex in init" + "':" + " " + " " + "doc .did(\"GO FINCANCEL\")" + "          ==>> " + "'" + operand + "'.did(" + textRepresentation + ") " + "\n");
      }
      ;
    }
    {
      // Same null precondition on getGoPrblm as in test 4.
      String operand = doc.getGoPrblm();
      String param0 = "EX RuntimeException";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.contains(param0)) {
        throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner ex in init" + "':" + " " + " " + "doc .goPrblm.contains(\"EX RuntimeException\")" + "          ==>> " + "'" + operand + "'.contains(" + textRepresentation + ") " + "\n");
      }
      ;
    }
  }

  /**
   * Expects a RuntimeException whose message, or one of the session's problem texts, contains
   * "Case". The document must report GO INIT, must not report GO CONC, must report GO FINCANCEL,
   * and goPrblm must contain "EX RuntimeException".
   */
  @OFXTestMethod(id = 6, name = "RunCmd with single GraphOwner ex in conc", debug = false, enabled = true, runAt = "")
  public void __testmethod_6(IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    org.obdelor.objectflow.tests.OrderDocument.OrderDocument doc = ListSequence.fromList(this.__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(new IWhereFilter<OrderDocument>() {
      public boolean accept(OrderDocument it) {
        return _lambda$__testmethod_6$6(it);
      }
    });
    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";

    try {
      OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          int pageIndex = __cmd.getCurrentPageIndex();
          switch (pageIndex) {
            case 0: {
              OFXFakePagePane __selectionProvider = new OFXFakePagePane();
              List<org.obdelor.objectflow.tests.OrderDocument.OrderDocument> boundList_a2a6 = (List<org.obdelor.objectflow.tests.OrderDocument.OrderDocument>) __cmd.initCurrentPage(null);
              __selectionProvider.setBoundObjects(boundList_a2a6);
              IOFXPage.IOFXPageConclusion[] cliList_a2a6 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
              try {
                __cmd.execConclusion(cliList_a2a6[0]);
              } catch (OFXChangePageException _ignored_) {
                // do nothing
              }
              break;
            }
            default: {
              throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
            }
          }
          return true;
        }
      });
      sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      sessionOwner.run();
    } catch (RuntimeException ex) {
      // Same expected-exception handling as test 5: message first, then the session's problem
      // texts, matching on "Case".
      __FailIn_origThrowable = ex;
      __FailIn_catched = true;
      messagesInProblems = ex.getMessage();

      if (messagesInProblems == null) {
        messagesInProblems = "";
      }
      __FailIn_text = messagesInProblems.contains("" + "Case");
      if (!__FailIn_text) {
        messagesInProblems += "\n";
        for (IOFXProblem problem : __manMapSession.getAndclearProblemState()) {
          messagesInProblems += problem.getSimpleUserText() + "\n";
          if (problem.getSimpleUserText().contains("" + "Case")) {
            __FailIn_text = true;
            break;
          }
        }
      }
    } catch (Throwable t) {
      throw new RuntimeException(t);
    } finally {
      if (!(__FailIn_catched) && __FailIn_origThrowable == null) {
        throw new OFXTestSuitException("null: Fail In Exception " + "RuntimeException" + " was NOT catched!");
      }
      if (__FailIn_catched && !__FailIn_text) {
        throw new OFXTestSuitException("null: Fail In Exception " + "RuntimeException" + " catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
      }
      if (!(__FailIn_catched)) {
        throw new OFXTestSuitException("null: Fail In Exception '" + "RuntimeException" + "' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
    }
    {
      // Unlike test 5, GO INIT must be reported here, while GO CONC stays absent.
      OrderDocument operand = doc;
      String param0 = "GO INIT";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner ex in conc" + "':" + " " + " " + "doc .did(\"GO INIT\")" + "          ==>> " + "'" + operand + "'.did(" + textRepresentation + ") " + "\n");
      }
      ;
    }
    if (doc.did("GO CONC")) {
      throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner ex in conc" + "':" + " " + "!( " + "doc .did(\"GO CONC\")" + ")" + "          ==>> " + "FALSE !" + "\n");
    }
    {
      OrderDocument operand = doc;
      String param0 = "GO FINCANCEL";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner ex in conc" + "':" + " " + " " + "doc .did(\"GO FINCANCEL\")" + "          ==>> " + "'" + operand + "'.did(" + textRepresentation + ") " + "\n");
      }
      ;
    }
    {
      // Same null precondition on getGoPrblm as in the other tests.
      String operand = doc.getGoPrblm();
      String param0 = "EX RuntimeException";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.contains(param0)) {
        throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner ex in conc" + "':" + " " + " " + "doc .goPrblm.contains(\"EX RuntimeException\")" + "          ==>> " + "'" + operand + "'.contains(" + textRepresentation + ") " + "\n");
      }
      ;
    }
  }
}
