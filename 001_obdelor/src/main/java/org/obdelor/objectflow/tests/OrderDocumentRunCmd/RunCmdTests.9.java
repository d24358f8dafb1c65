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
 * Runs the PREDECESSOR command of the OrderDocumentRunCmd package with GO as its successor and GE
 * nested inside GO. It then checks which lifecycle steps were recorded on the document through
 * did() and count().
 */
public class RunCmdTests extends OFXTestSuit {

  /**
   * Supplies the candidate documents; each test keeps only the first case its own predicate
   * accepts.
   */
  @Autowired
  private TCF __OrderDocumentRunCmdTCF;

  @OFXTestMethod(id = 19, name = "Checking a complex situation with successor. Everything ok + command creation information.", debug = false, enabled = true, runAt = "")
  public void __testmethod_19(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    OrderDocument docObject = null;
    // The predicate picks the document every later check runs against, so changing it changes
    // which case all the assertions apply to.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> _lambda$__testmethod_19$18((OrderDocument) it));
    OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
    // PREDECESSOR's own pages are accepted as they come: the handler returns true without
    // initialising or concluding anything.
    sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
      public boolean handlePages(final IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {

        // Empty page handler
        return true;
      }
    });
    // Only a GO successor is driven here. For any other successor, successorHandled stays false
    // and is returned as such.
    sessionOwner.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
      public boolean handlePages(final IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
        boolean successorHandled = false;
        if ((__cmd.getCommandFqName()).equals("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO")) {
          successorHandled = true;
          {
            // GO is expected to open on its first page; any other index fails the run right away
            // instead of driving an unexpected page.
            int __pageIdx = __cmd.getCurrentPageIndex();
            if (__pageIdx != 0) {
              throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __pageIdx + " page.");
            }
          }
          OFXFakePagePane __selectionProvider = new OFXFakePagePane();
          // Passing null initialises the page with no preset selection. The fake pane then carries
          // the bound documents as the selection the conclusions are computed from.
          List<OrderDocument> boundObjects = __cmd.initCurrentPage(null);
          __selectionProvider.setBoundObjects(boundObjects);
          // GO's conclusions are taken before GE runs, but the first one is executed only after GE
          // has finished. This lets GE's INIT/CONC/FINOK happen between GO INIT and GO CONC.
          IOFXPage.IOFXPageConclusion[] conclusions = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
          // Throws IndexOutOfBoundsException if GO binds no documents, because List.get(0) on an
          // empty list does that.
          OrderDocument orderDocument = boundObjects.get(0);

          // run GE as a nested command on the first bound document and its first position
          OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
          // The nested container is built from sessionOwner, not from the package name, so GE runs
          // under the same owner as PREDECESSOR and GO.
          innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
            public boolean handlePages(final IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
              int __pageIdx = __cmd.getCurrentPageIndex();
              // GE must show exactly one page at index 0; any other index falls through to the
              // IllegalStateException below.
              if (__pageIdx == 0) {
                OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                List<OrderDocumentPos> boundPositions = __cmd.initCurrentPage(null);
                __selectionProvider.setBoundObjects(boundPositions);
                IOFXPage.IOFXPageConclusion[] positionConclusions = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                try {
                  // Executes GE's first conclusion with all bound positions as the selection. A
                  // page change raised by the conclusion is swallowed, so this handler still
                  // returns true.
                  __cmd.execConclusion(positionConclusions[0]);
                } catch (OFXChangePageException cpx) {
                }
                return true;
              }
              throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __pageIdx + " page.");
            }
          });
          // GE gets the same document GO bound plus that document's first position. Unlike
          // PREDECESSOR, it is parameterized with false as the last argument.
          innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
          innerCmd.run();

          try {
            // Runs only after innerCmd.run() has returned. A page change raised here is swallowed
            // like GE's.
            __cmd.execConclusion(conclusions[0]);
          } catch (OFXChangePageException cpx) {
          }
        }
        return successorHandled;
      }
    });
    sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);
    sessionOwner.run();

    // The value PREDECESSOR reports under the id "docObject" when it terminates OK.
    docObject = (OrderDocument)sessionOwner.getTerminateOkObjectForId("docObject");

    {
      // postCondition checks for Command run 'PREDECESSOR'
      OrderDocument leftSide = docObject;
      OrderDocument rightSide = doc;
      // Compares references, not equals(): the command must hand back the very object it was
      // parameterized with.
      if (leftSide != rightSide) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Everything ok + command creation information.':  Information  ==  doc           ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }
    // Method test calls
    {
      OrderDocument operand = doc;
      String param0 = "PRE INIT";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      // Trims the trailing ", " again. For example, "PRE INIT" becomes "PRE INIT, " (10 chars),
      // and setLength(8) leaves "PRE INIT" for the failure message.
      textRepresentation.setLength(textRepresentation.length() - 2);
      // Each step is checked on its own call. Listing the blocks in lifecycle order (PRE INIT to
      // PRE FINOK) does not make the test enforce that order.
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Everything ok + command creation information.':  doc .did(\"PRE INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      OrderDocument operand = doc;
      String param0 = "GO INIT";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Everything ok + command creation information.':  doc .did(\"GO INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      OrderDocument operand = doc;
      String param0 = "GE INIT";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Everything ok + command creation information.':  doc .did(\"GE INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      OrderDocument operand = doc;
      String param0 = "GE CONC";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Everything ok + command creation information.':  doc .did(\"GE CONC\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      OrderDocument operand = doc;
      String param0 = "GE FINOK";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Everything ok + command creation information.':  doc .did(\"GE FINOK\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      OrderDocument operand = doc;
      String param0 = "GO CONC";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Everything ok + command creation information.':  doc .did(\"GO CONC\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      OrderDocument operand = doc;
      String param0 = "GO FINOK";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Everything ok + command creation information.':  doc .did(\"GO FINOK\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      OrderDocument operand = doc;
      String param0 = "PRE FINOK";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Everything ok + command creation information.':  doc .did(\"PRE FINOK\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
  }


  @OFXTestMethod(id = 20, name = "Checking a complex situation with successor. Go issues precondition.", debug = false, enabled = true, runAt = "")
  public void __testmethod_20(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Same setup as test 19, but with a different case predicate. GO raises a precondition problem
    // for the selected case, and the run is expected to be cancelled.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> _lambda$__testmethod_20$19((OrderDocument) it));
    {
      // Bookkeeping for the expected OFXJobWorkCanceledException; the finally block below turns it
      // into pass or fail.
      boolean __FailIn_catched = false;
      boolean __FailIn_text = true;
      java.lang.Throwable __FailIn_origThrowable = null;
      String messagesInProblems = "";
      try {
        {
          OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
          sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
            public boolean handlePages(final IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {

              // Empty page handler
              return true;
            }
          });
          sessionOwner.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
            public boolean handlePages(final IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
              boolean successorHandled = false;
              if ((__cmd.getCommandFqName()).equals("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO")) {
                successorHandled = true;
                {
                  int __pageIdx = __cmd.getCurrentPageIndex();
                  if (__pageIdx != 0) {
                    throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __pageIdx + " page.");
                  }
                }
                OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                List<OrderDocument> boundObjects = __cmd.initCurrentPage(null);
                __selectionProvider.setBoundObjects(boundObjects);
                IOFXPage.IOFXPageConclusion[] conclusions = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                // Throws IndexOutOfBoundsException if GO binds no documents.
                OrderDocument orderDocument = boundObjects.get(0);

                // run GE as a nested command on the first bound document and its first position
                OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
                innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                  public boolean handlePages(final IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
                    int __pageIdx = __cmd.getCurrentPageIndex();
                    if (__pageIdx == 0) {
                      OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                      List<OrderDocumentPos> boundPositions = __cmd.initCurrentPage(null);
                      __selectionProvider.setBoundObjects(boundPositions);
                      IOFXPage.IOFXPageConclusion[] positionConclusions = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                      try {
                        __cmd.execConclusion(positionConclusions[0]);
                      } catch (OFXChangePageException cpx) {
                      }
                      return true;
                    }
                    throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __pageIdx + " page.");
                  }
                });
                // GE is still expected to run to FINOK here, so the cancel has to come from GO
                // after GE has finished.
                innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
                innerCmd.run();

                try {
                  __cmd.execConclusion(conclusions[0]);
                } catch (OFXChangePageException cpx) {
                }
              }
              return successorHandled;
            }
          });
          // Identical to test 19's run; only the chosen case differs, and so does the outcome.
          sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);
          sessionOwner.run();
        }
      } catch (OFXJobWorkCanceledException ex) {
        /* Error code catching */
        __FailIn_origThrowable = ex;
        // Only this exception type counts as the expected outcome; its message is kept for the
        // failure text below.
        __FailIn_catched = true;
        messagesInProblems = ex.getMessage();
      } catch (Throwable t) {
        // Any other failure is wrapped here. The finally block then throws its own
        // OFXTestSuitException because nothing was caught, and that exception replaces this one.
        throw new RuntimeException(t);

      } finally {
        {
          /* Final error code checks */
          if ((__FailIn_catched || (__FailIn_origThrowable != null))) {
          } else {
            // Reached when the run ends without any exception, or with an exception other than the
            // expected one: a normal completion fails this test.
            throw new OFXTestSuitException("null" + ": Fail In Exception OFXJobWorkCanceledException was NOT catched!");
          }
          if (__FailIn_catched && !(__FailIn_text)) {
            throw new OFXTestSuitException("null" + ": Fail In Exception OFXJobWorkCanceledException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
          } else {
            if (__FailIn_catched) {
            } else {
              throw new OFXTestSuitException("null" + ": Fail In Exception 'OFXJobWorkCanceledException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
            }
          }
        }
      }
    }
    // Method test calls
    {
      // After the cancel, the steps up to and including GE FINOK must still have been recorded.
      OrderDocument operand = doc;
      String param0 = "PRE INIT";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.':  doc .did(\"PRE INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      OrderDocument operand = doc;
      String param0 = "GO INIT";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.':  doc .did(\"GO INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      OrderDocument operand = doc;
      String param0 = "GE INIT";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.':  doc .did(\"GE INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      OrderDocument operand = doc;
      String param0 = "GE CONC";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.':  doc .did(\"GE CONC\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      OrderDocument operand = doc;
      String param0 = "GE FINOK";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.':  doc .did(\"GE FINOK\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      // did negation
      if (doc.did("GO CONC")) {
        // GO must not reach its conclusion step once cancelled.
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
      }
    }
    {
      // did negation
      if (doc.did("GO FINOK")) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
      }
    }
    {
      // did negation
      if (doc.did("PRE FINOK")) {
        // PREDECESSOR must not finish OK when its successor was cancelled.
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.': !( doc .did(\"PRE FINOK\"))          ==>> FALSE !\n");
      }
    }
    {
      // Both GO and PREDECESSOR must report a cancelled finish instead.
      OrderDocument operand = doc;
      String param0 = "GO FINCANCEL";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.':  doc .did(\"GO FINCANCEL\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      OrderDocument operand = doc;
      String param0 = "PRE FINCANCEL";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.':  doc .did(\"PRE FINCANCEL\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      // Check did count 
      int leftSide = doc.count("GO FINCANCEL");
      // Exactly once: a second cancel notification for GO fails the test just like a missing one.
      int rightSide = 1;
      if (leftSide != rightSide) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.':  doc .count(\"GO FINCANCEL\") == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }
    {
      // Check did count 
      int leftSide = doc.count("PRE FINCANCEL");
      // PREDECESSOR must likewise see its cancel exactly once, even though the cancel starts in
      // its successor.
      int rightSide = 1;
      if (leftSide != rightSide) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.':  doc .count(\"PRE FINCANCEL\") == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }
    {
      // A null problem text fails with NullPointerException rather than with the test message,
      // since contains() is called on it directly.
      String operand = doc.getGoPrblm();
      String param0 = "Case 18";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.contains(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.':  doc .goPrblm.contains(\"Case 18\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
      }
    }
    {
      String operand = doc.getGePrblm();
      // With an empty param0, the text built below is ", ", which is cut to length 0. GE must
      // leave its problem text empty, while GO and PRE both carry "Case 18".
      String param0 = "";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.equals(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.':  doc .gePrblm.equals(\"\")          ==>> '" + operand + "'.equals(" + textRepresentation + ") \n");
      }
    }
    {
      // PREDECESSOR's problem text must carry the same case text as GO's, so the precondition
      // problem is passed up to the predecessor.
      String operand = doc.getPreProblem();
      String param0 = "Case 18";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.contains(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.':  doc .preProblem.contains(\"Case 18\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
      }
    }
  }
}
