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
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Suite that runs command GO with command GE nested inside GO's page handler. Each test checks
 * which markers doc recorded through did() and which texts ended up in its GO and GE problem
 * fields.
 */
public class RunCmdTests extends OFXTestSuit {
  /**
   * Injected by Spring; both tests draw their OrderDocument case from the list it creates.
   */
  @Autowired
  private TCF __OrderDocumentRunCmdTCF;

  /**
   * Test 11 passes only if run() ends in an IllegalStateException and doc then shows GE's
   * conclusion done, GE cancelled, GO cancelled, and "not supported" in both problem texts.
   */
  @OFXTestMethod(id = 11, name = "RunCmd with GO / GE running precondition in final_ok of ge (not supported!)", debug = false, enabled = true, runAt = "")
  public void __testmethod_11(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The first case the predicate accepts is used. Everything below dereferences doc without a
    // null check.
    final OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_11$11((OrderDocument) given0));
    boolean __FailIn_catched = false;
    // This flag is never cleared in test 11, so any IllegalStateException passes whatever its
    // message. That includes the page-index one the handlers throw.
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    try {
      // The outer container is built from the package name plus the inherited factory, environment
      // and services. The nested container below is built from this one.
      OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          // Each handler accepts only page 0. Any other index ends the run with an
          // IllegalStateException.
          final int pageIndex = __cmd.getCurrentPageIndex();
          if (pageIndex == 0) {
            {
              final OFXFakePagePane __selectionProvider = new OFXFakePagePane();
              // page Page_0 (0)
              final List<OrderDocument> boundList_a2a11 = __cmd.<OrderDocument>initCurrentPage(null);
              // The pane must hold the bound objects before it is handed over as selection
              // provider on the next line.
              __selectionProvider.<OrderDocument>setBoundObjects(boundList_a2a11);
              final IOFXPage.IOFXPageConclusion[] cliList_a2a11 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
              // Assumes page 0 bound at least one document. An empty list throws
              // IndexOutOfBoundsException, which this test does not catch as expected.
              OrderDocument orderDocument = boundList_a2a11.get(0);
              //step 1
              OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
              innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                  final int pageIndex = __cmd.getCurrentPageIndex();
                  if (pageIndex == 0) {
                    {
                      final OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                      // page Page_0 (0)
                      final List<OrderDocumentPos> boundList_a0a0a2a11 = __cmd.<OrderDocumentPos>initCurrentPage(null);
                      __selectionProvider.<OrderDocumentPos>setBoundObjects(boundList_a0a0a2a11);
                      final IOFXPage.IOFXPageConclusion[] cliList_a0a0a2a11 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                      try {
                        // Only the first conclusion is executed. A page change is signalled by
                        // exception and swallowed, so the handler still returns true.
                        __cmd.execConclusion(cliList_a0a0a2a11[0]);
                      } catch (OFXChangePageException e) {
                        // chain to next page for further execution.
                      }
                    }
                    return true;
                  } else {
                    throw new java.lang.IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
                  }
                }
              });
              // GE gets the same document and its first position.
              innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
              // GE runs to its end here, before GO's own conclusion. The assertions expect it to
              // fail in both tests, so the next step is never reached: GO CONC and GO FINOK stay
              // unset while GO FINCANCEL is set.
              innerCmd.run();
              try {
                __cmd.execConclusion(cliList_a2a11[0]);
              } catch (OFXChangePageException e) {
                // chain to next page for further execution.
              }
            }
            return true;
          } else {
            throw new java.lang.IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
          }
        }
      });
      sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      sessionOwner.run();
    } catch (java.lang.IllegalStateException ex) {
      __FailIn_origThrowable = ex;
      {
        __FailIn_catched = true;
        messagesInProblems = ex.getMessage();
      }
    } catch (java.lang.Throwable t) {
      // Any other throwable is wrapped here, but the finally block then throws its own
      // OFXTestSuitException, which replaces this one.
      throw new java.lang.RuntimeException(t);
    } finally {
      // Runs on every path. Finishing without the expected exception fails the test here, as does
      // an expected exception whose text did not match.
      if (__FailIn_catched == false && __FailIn_origThrowable == null) {
        throw new OFXTestSuitException("null: Fail In Exception IllegalStateException was NOT catched!");
      } else if (__FailIn_catched && __FailIn_text == false) {
        throw new OFXTestSuitException("null: Fail In Exception IllegalStateException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
      }
      if (__FailIn_catched == false) {
        throw new OFXTestSuitException("null: Fail In Exception 'IllegalStateException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
    }
    {
      final OrderDocument operand = doc;
      final String param0 = "GO INIT";
      // Positive marker check. On failure the marker is echoed in the report.
      if (false == ((boolean) operand.did(param0))) {
        String textRepresentation = "";
        {
          textRepresentation += param0 + ", ";
        }
        {
          // Strips the trailing ", " separator: "GO INIT, " has length 9, so chars 7 to 9 are
          // deleted, leaving "GO INIT".
          textRepresentation = new StringBuilder(textRepresentation).delete(textRepresentation.length() - 2, textRepresentation.length()).toString();
        }
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running precondition in final_ok of ge (not supported!)':  doc .did(\"GO INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      final OrderDocument operand = doc;
      final String param0 = "GE INIT";
      if (false == ((boolean) operand.did(param0))) {
        String textRepresentation = "";
        {
          textRepresentation += param0 + ", ";
        }
        {
          textRepresentation = new StringBuilder(textRepresentation).delete(textRepresentation.length() - 2, textRepresentation.length()).toString();
        }
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running precondition in final_ok of ge (not supported!)':  doc .did(\"GE INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      final OrderDocument operand = doc;
      final String param0 = "GE CONC";
      if (false == ((boolean) operand.did(param0))) {
        String textRepresentation = "";
        {
          textRepresentation += param0 + ", ";
        }
        {
          textRepresentation = new StringBuilder(textRepresentation).delete(textRepresentation.length() - 2, textRepresentation.length()).toString();
        }
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running precondition in final_ok of ge (not supported!)':  doc .did(\"GE CONC\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    // Negative checks are written as a plain if. The marker must not have been recorded.
    if (doc.did("GE FINOK")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running precondition in final_ok of ge (not supported!)': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");
    }
    {
      final OrderDocument operand = doc;
      final String param0 = "GE FINCANCEL";
      if (false == ((boolean) operand.did(param0))) {
        String textRepresentation = "";
        {
          textRepresentation += param0 + ", ";
        }
        {
          textRepresentation = new StringBuilder(textRepresentation).delete(textRepresentation.length() - 2, textRepresentation.length()).toString();
        }
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running precondition in final_ok of ge (not supported!)':  doc .did(\"GE FINCANCEL\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    if (doc.did("GO CONC")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running precondition in final_ok of ge (not supported!)': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
    }
    if (doc.did("GO FINOK")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running precondition in final_ok of ge (not supported!)': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
    }
    {
      final OrderDocument operand = doc;
      final String param0 = "GO FINCANCEL";
      if (false == ((boolean) operand.did(param0))) {
        String textRepresentation = "";
        {
          textRepresentation += param0 + ", ";
        }
        {
          textRepresentation = new StringBuilder(textRepresentation).delete(textRepresentation.length() - 2, textRepresentation.length()).toString();
        }
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running precondition in final_ok of ge (not supported!)':  doc .did(\"GO FINCANCEL\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      final String operand = doc.getGoPrblm();
      final String param0 = "not supported";
      // A null problem text ends the test with NullPointerException instead of an
      // OFXTestSuitException.
      if (false == ((boolean) operand.contains(param0))) {
        String textRepresentation = "";
        {
          textRepresentation += param0 + ", ";
        }
        {
          textRepresentation = new StringBuilder(textRepresentation).delete(textRepresentation.length() - 2, textRepresentation.length()).toString();
        }
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running precondition in final_ok of ge (not supported!)':  doc .goPrblm.contains(\"not supported\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
      }
    }
    {
      final String operand = doc.getGePrblm();
      final String param0 = "not supported";
      if (false == ((boolean) operand.contains(param0))) {
        String textRepresentation = "";
        {
          textRepresentation += param0 + ", ";
        }
        {
          textRepresentation = new StringBuilder(textRepresentation).delete(textRepresentation.length() - 2, textRepresentation.length()).toString();
        }
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running precondition in final_ok of ge (not supported!)':  doc .gePrblm.contains(\"not supported\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
      }
    }
  }

  /**
   * Test 12 expects a RuntimeException whose message, or one of the session's problem texts,
   * contains "Case11". GE must then show neither init nor conclusion, but a cancel. Both problem
   * texts must name "EX RuntimeException".
   */
  @OFXTestMethod(id = 12, name = "RunCmd with GO / GE   ge running ex in init", debug = false, enabled = true, runAt = "")
  public void __testmethod_12(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    final OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_12$12((OrderDocument) given0));
    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    try {
      OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          final int pageIndex = __cmd.getCurrentPageIndex();
          if (pageIndex == 0) {
            {
              final OFXFakePagePane __selectionProvider = new OFXFakePagePane();
              // page Page_0 (0)
              final List<OrderDocument> boundList_a2a21 = __cmd.<OrderDocument>initCurrentPage(null);
              __selectionProvider.<OrderDocument>setBoundObjects(boundList_a2a21);
              final IOFXPage.IOFXPageConclusion[] cliList_a2a21 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
              OrderDocument orderDocument = boundList_a2a21.get(0);
              //step 1
              OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
              innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                  final int pageIndex = __cmd.getCurrentPageIndex();
                  if (pageIndex == 0) {
                    {
                      final OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                      // page Page_0 (0)
                      final List<OrderDocumentPos> boundList_a0a0a2a21 = __cmd.<OrderDocumentPos>initCurrentPage(null);
                      __selectionProvider.<OrderDocumentPos>setBoundObjects(boundList_a0a0a2a21);
                      final IOFXPage.IOFXPageConclusion[] cliList_a0a0a2a21 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                      try {
                        __cmd.execConclusion(cliList_a0a0a2a21[0]);
                      } catch (OFXChangePageException e) {
                        // chain to next page for further execution.
                      }
                    }
                    return true;
                  } else {
                    throw new java.lang.IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
                  }
                }
              });
              innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
              innerCmd.run();
              try {
                __cmd.execConclusion(cliList_a2a21[0]);
              } catch (OFXChangePageException e) {
                // chain to next page for further execution.
              }
            }
            return true;
          } else {
            throw new java.lang.IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
          }
        }
      });
      sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      sessionOwner.run();
    } catch (java.lang.RuntimeException ex) {
      __FailIn_origThrowable = ex;
      {
        __FailIn_catched = true;
        // Unlike test 11, the text is required here. It starts false and is set only on a "Case11"
        // match.
        __FailIn_text = false;
        messagesInProblems = ex.getMessage();
        // A null message becomes "" so the contains() checks below cannot throw.
        if (messagesInProblems == null) {
          messagesInProblems = "";
        }
        if (messagesInProblems.contains("Case11")) {
          __FailIn_text = true;
        } else {
          // The newline separates the exception message from the problem texts appended for the
          // failure report.
          messagesInProblems += "\n";
          // Reading the problems also clears them from the session, so they are consumed by this
          // check.
          List<IOFXProblem> allProblems = __manMapSession.getAndclearProblemState();
          for (IOFXProblem problem : ListSequence.fromList(allProblems)) {
            messagesInProblems += problem.getSimpleUserText() + "\n";
            if (problem.getSimpleUserText().contains("Case11")) {
              __FailIn_text = true;
              // Stops at the first matching problem. Texts after it are neither checked nor added
              // to the report.
              break;
            }
          }
        }
      }
    } catch (java.lang.Throwable t) {
      throw new java.lang.RuntimeException(t);
    } finally {
      if (__FailIn_catched == false && __FailIn_origThrowable == null) {
        throw new OFXTestSuitException("null: Fail In Exception RuntimeException was NOT catched!");
      } else if (__FailIn_catched && __FailIn_text == false) {
        throw new OFXTestSuitException("null: Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
      }
      if (__FailIn_catched == false) {
        throw new OFXTestSuitException("null: Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
    }
    {
      final OrderDocument operand = doc;
      final String param0 = "GO INIT";
      if (false == ((boolean) operand.did(param0))) {
        String textRepresentation = "";
        {
          textRepresentation += param0 + ", ";
        }
        {
          textRepresentation = new StringBuilder(textRepresentation).delete(textRepresentation.length() - 2, textRepresentation.length()).toString();
        }
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in init':  doc .did(\"GO INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    // The exception is raised in GE's init, so its init marker must be absent while GE FINCANCEL
    // below is present.
    if (doc.did("GE INIT")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in init': !( doc .did(\"GE INIT\"))          ==>> FALSE !\n");
    }
    if (doc.did("GE CONC")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in init': !( doc .did(\"GE CONC\"))          ==>> FALSE !\n");
    }
    if (doc.did("GE FINOK")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in init': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");
    }
    {
      final OrderDocument operand = doc;
      final String param0 = "GE FINCANCEL";
      if (false == ((boolean) operand.did(param0))) {
        String textRepresentation = "";
        {
          textRepresentation += param0 + ", ";
        }
        {
          textRepresentation = new StringBuilder(textRepresentation).delete(textRepresentation.length() - 2, textRepresentation.length()).toString();
        }
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in init':  doc .did(\"GE FINCANCEL\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    if (doc.did("GO CONC")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in init': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
    }
    if (doc.did("GO FINOK")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in init': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
    }
    {
      final OrderDocument operand = doc;
      final String param0 = "GO FINCANCEL";
      if (false == ((boolean) operand.did(param0))) {
        String textRepresentation = "";
        {
          textRepresentation += param0 + ", ";
        }
        {
          textRepresentation = new StringBuilder(textRepresentation).delete(textRepresentation.length() - 2, textRepresentation.length()).toString();
        }
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in init':  doc .did(\"GO FINCANCEL\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      final String operand = doc.getGoPrblm();
      final String param0 = "EX RuntimeException";
      if (false == ((boolean) operand.contains(param0))) {
        String textRepresentation = "";
        {
          textRepresentation += param0 + ", ";
        }
        {
          textRepresentation = new StringBuilder(textRepresentation).delete(textRepresentation.length() - 2, textRepresentation.length()).toString();
        }
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in init':  doc .goPrblm.contains(\"EX RuntimeException\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
      }
    }
    {
      final String operand = doc.getGePrblm();
      final String param0 = "EX RuntimeException";
      if (false == ((boolean) operand.contains(param0))) {
        String textRepresentation = "";
        {
          textRepresentation += param0 + ", ";
        }
        {
          textRepresentation = new StringBuilder(textRepresentation).delete(textRepresentation.length() - 2, textRepresentation.length()).toString();
        }
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in init':  doc .gePrblm.contains(\"EX RuntimeException\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
      }
    }
  }
}
