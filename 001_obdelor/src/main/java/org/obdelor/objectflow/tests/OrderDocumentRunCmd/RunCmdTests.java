/*
 * Runs scenario tests for the order-document commands GO, GE, PREDECESSOR and SEARCH. Each test
 * picks one prepared OrderDocument by its case label, drives the commands through
 * OFXRunCmdContainer with scripted page handlers, and then checks the markers the commands left on
 * that same document. A typical handler binds the page's objects to a fake pane, fetches the page
 * conclusions and executes the first one. The container is then parameterized with a command name
 * and arguments and started with run. Nested tests start GE from inside GO's page handler with the
 * outer container as parent, and successor tests start PREDECESSOR and script GO in a successor
 * handler. Tests that expect a failure wrap the run in try/catch/finally, where three flags decide
 * whether the expected exception type arrived and, where checked, whether it carried the expected
 * text.
 */
package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import java.util.Iterator;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXPage;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSelProvider;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXChangePageException;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.runtime.OFXFakePagePane;
import org.obdelor.objectflow.runtime.OFXJobWorkCanceledException;
import org.obdelor.objectflow.runtime.OFXRunCmdContainer;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import org.obdelor.objectflow.runtime.OFXShutDownSessionException;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;

public class RunCmdTests extends OFXTestSuit {
  /**
   * Source of the test data. Every test calls createCases on it with its own session and keeps the
   * first document whose selector accepts it, so the returned list must hold a document for each
   * label used below.
   */
  @Autowired
  private TCF __OrderDocumentRunCmdTCF;
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  /**
   * Empty: no suite-level preparation is done. Every test builds its own containers and asks for
   * its cases itself.
   */
  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * Happy path for a lone GO command. The document labelled "Case1:" must go through init,
   * conclusion and final-ok, no exception is expected, and the list returned under "listOfInt"
   * must be empty.
   */
  @OFXTestMethod(id = 0, name = "RunCmd with single GraphOwner does not result in any problems", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Only a placeholder. The real value is read from the container after run returns, through
    // getTerminateOkObjectForId.
    List<Integer> listOfInt = null;
    // findFirst keeps the first case for which the selector returns true. The selector calls
    // isCase with "Case1:", and the result is cast to OrderDocument before it is passed to the
    // command as its only argument.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_0$0((OrderDocument) given0));

    // The first argument names the command package used by every container in this file. The
    // factory, environment and services fields are passed unchanged to each top-level container;
    // nested containers get their parent container instead.
    OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
    // The container calls this handler while the command runs. The handler reads the current page
    // index, handles page 0 and throws for any other index, so a command that shows an unexpected
    // page makes the test fail.
    sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
      public boolean handlePages(IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
        // The page index decides which scripted page runs; this test knows only "Page_0".
        int pageIndex = __cmd.getCurrentPageIndex();
        switch (pageIndex) {
          case 0:
            // Page_0
            {
              OFXFakePagePane __selectionProvider = new OFXFakePagePane();
              // initCurrentPage must come before getCurrentPageConclusions. The list it returns is
              // put on the fake pane, and the conclusions are then requested with that pane as the
              // selection provider, so the conclusions see the bound objects.
              List<OrderDocument> boundList_a2a0 = __cmd.<OrderDocument>initCurrentPage(null);
              __selectionProvider.setBoundObjects(boundList_a2a0);
              // The cast to IOFXSelProvider hands the fake pane over as the selection the
              // conclusions work on.
              IOFXPage.IOFXPageConclusion[] cliList_a2a0 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
              try {
                // Only the first conclusion is executed. An empty array would throw
                // ArrayIndexOutOfBoundsException here. An OFXChangePageException raised by the
                // conclusion is swallowed, so the handler still returns true.
                __cmd.execConclusion(cliList_a2a0[0]);
              } catch (OFXChangePageException poce) {
              }
              // Returning true reports the page as handled to the container.
              return true;

            }

          default:
            // The message names the expected page and the index the command reported, e.g. "...
            // provided the 1 page." when index 1 arrives.
            throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
        }
      }
    });
    // The command's full name is package plus "GO", and the only argument is the selected
    // document. The final flag is false for every direct GO, GE and SEARCH run in this file and
    // true only for PREDECESSOR runs that use successor handlers.
    sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
    // The checks below read what the command did to doc, so they rely on run having finished the
    // command when it returns.
    sessionOwner.run();
    // Unchecked cast: the object stored under "listOfInt" is treated as a list of Integer.
    listOfInt = (List<Integer>) sessionOwner.getTerminateOkObjectForId("listOfInt");
    // The list must have zero entries. The message shows the real count, e.g. "==>>2 ==0" when two
    // entries came back.
    if (!(ListSequence.fromList(listOfInt).count() == 0)) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner does not result in any problems':  Information .size == 0          ==>>" + ListSequence.fromList(listOfInt).count() + " ==" + 0 + "\n");
    }

    // The markers are read through did on the same document that was passed as the command
    // argument, so the command must record them on that object.
    if (!(doc.did("GO INIT"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner does not result in any problems':  doc .did(\"GO INIT\")          ==>>" + " '" + doc + "'" + ".did" + "(" + "GO INIT" + ") " + "\n");
    }

    // GO CONC is required as well: the conclusion executed by the handler must have been recorded.
    if (!(doc.did("GO CONC"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner does not result in any problems':  doc .did(\"GO CONC\")          ==>>" + " '" + doc + "'" + ".did" + "(" + "GO CONC" + ") " + "\n");
    }

    // GO FINOK completes the normal sequence of init, conclusion and final-ok.
    if (!(doc.did("GO FINOK"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner does not result in any problems':  doc .did(\"GO FINOK\")          ==>>" + " '" + doc + "'" + ".did" + "(" + "GO FINOK" + ") " + "\n");
    }
  }

  /**
   * The document labelled "Case2:" has GO stop in init through a check. The run must end with
   * OFXJobWorkCanceledException; GO INIT and GO CONC must be absent, GO FINCANCEL must be present,
   * and the GO problem text must hold "Case 2" and "precond".
   */
  @OFXTestMethod(id = 1, name = "RunCmd with single GraphOwner check in init", debug = false, enabled = true, runAt = "")
  public void __testmethod_1(IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The selector accepts "Case2:". The text searched for later is "Case 2" with a space, so the
    // two strings are matched separately.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_1$1((OrderDocument) given0));
    // The do/while(false) is a one-pass block that only scopes the failure flags. Nothing inside
    // uses break or continue.
    do {
      // Turns true only in the catch for the expected exception type.
      boolean __FailIn_catched = false;
      // This test checks no text, so the flag keeps its true default and the text check in finally
      // never fires.
      boolean __FailIn_text = true;
      // Set for any throwable, expected or not, so the finally block can tell a normal return
      // (still null) from a wrong exception.
      Throwable __FailIn_origThrowable = null;
      // Would hold the caught message for the failure text; here it only receives getMessage of
      // the expected exception.
      String messagesInProblems = "";
      // Everything from building the container to the end of run sits in the try, so an exception
      // from any step is sorted by the catch clauses below.
      try {
        // The container is local to the try, because only its effects on doc are checked
        // afterwards.
        OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
        sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
          public boolean handlePages(IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
            int pageIndex = __cmd.getCurrentPageIndex();
            switch (pageIndex) {
              case 0:
                // Page_0
                {
                  OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                  List<OrderDocument> boundList_a2a1 = __cmd.<OrderDocument>initCurrentPage(null);
                  __selectionProvider.setBoundObjects(boundList_a2a1);
                  IOFXPage.IOFXPageConclusion[] cliList_a2a1 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                  try {
                    __cmd.execConclusion(cliList_a2a1[0]);
                  } catch (OFXChangePageException poce) {
                  }
                  return true;

                }

              default:
                throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
            }
          }
        });
        // GO again gets the selected document as its single argument.
        sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
        // The cancel is expected to come out of this call.
        sessionOwner.run();
      } catch (OFXJobWorkCanceledException t) {
        // Recording the expected exception here lets the finally block pass without throwing, and
        // the test goes on to the marker checks.
        __FailIn_origThrowable = t;
        __FailIn_catched = true;
        // The message is stored but, with no text check, it only matters if the text branch is
        // ever enabled.
        messagesInProblems = t.getMessage();
      } catch (Throwable t2) {
        // Any other Throwable is kept and wrapped here; the finally block then throws its own
        // OFXTestSuitException with its stack trace, which replaces the wrapped one.
        __FailIn_origThrowable = t2;
        throw new RuntimeException(t2);
      } finally {
        // Reached when run returned normally: the expected cancel never happened.
        if (!__FailIn_catched && __FailIn_origThrowable == null) {
          throw new OFXTestSuitException(null + ": Fail In Exception OFXJobWorkCanceledException was NOT catched!");
        }
        // Needs a caught exception with a failed text check. The text flag is never set to false
        // in this test, so this never throws here.
        if (__FailIn_catched && !(__FailIn_text)) {
          throw new OFXTestSuitException(null + ": Fail In Exception OFXJobWorkCanceledException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
        }
        // Reached when a different throwable was recorded. Its full stack trace is put into the
        // message through OFXConsoleHelper.
        if (!(__FailIn_catched)) {
          throw new OFXTestSuitException(null + ": Fail In Exception 'OFXJobWorkCanceledException' was not catched, instead \n" + (OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable)));
        }
      }
    } while (false);

    // The double negation asserts that GO INIT was not recorded. The message ends in "FALSE !"
    // because an absence check has no operand to show.
    if (!(!(doc.did("GO INIT")))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner check in init': !( doc .did(\"GO INIT\"))          ==>> FALSE !\n");
    }

    // GO CONC must also be absent, because the command never got past init.
    if (!(!(doc.did("GO CONC")))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner check in init': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
    }

    // The cancel path must still have run: GO FINCANCEL is required.
    if (!(doc.did("GO FINCANCEL"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner check in init':  doc .did(\"GO FINCANCEL\")          ==>>" + " '" + doc + "'" + ".did" + "(" + "GO FINCANCEL" + ") " + "\n");
    }

    // Both "Case 2" and "precond" must occur in the text returned by getGoPrblm.
    if (!(doc.getGoPrblm().contains("Case 2"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner check in init':  doc .goPrblm.contains(\"Case 2\")          ==>> '" + doc.getGoPrblm() + "'.contains(" + "Case 2" + ") \n");
    }
    // The second substring checks that the problem is reported as a precondition, not only that it
    // names the case.
    if (!(doc.getGoPrblm().contains("precond"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner check in init':  doc .goPrblm.contains(\"precond\")          ==>> '" + doc.getGoPrblm() + "'.contains(" + "precond" + ") \n");
    }
  }

  /**
   * The document labelled "Case3:" has the check fire in GO's conclusion. The run must end with
   * OFXJobWorkCanceledException; GO INIT must be recorded but not GO CONC, GO FINCANCEL must be
   * recorded, and the GO problem text must hold "Case 3" and "precond".
   */
  @OFXTestMethod(id = 2, name = "RunCmd with single GraphOwner check in conclusion", debug = false, enabled = true, runAt = "")
  public void __testmethod_2(IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The local is named doc_1, but it is the document labelled "Case3:" and the one checked
    // below.
    OrderDocument doc_1 = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_2$2((OrderDocument) given0));
    // One-pass block that only scopes the failure flags, as in the previous test.
    do {
      boolean __FailIn_catched = false;
      boolean __FailIn_text = true;
      Throwable __FailIn_origThrowable = null;
      String messagesInProblems = "";
      try {
        OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
        // Same single-page handler as before. Here the conclusion it executes is where the
        // assertions expect the run to stop: after GO INIT is recorded and before GO CONC.
        sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
          public boolean handlePages(IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
            int pageIndex = __cmd.getCurrentPageIndex();
            switch (pageIndex) {
              case 0:
                // Page_0
                {
                  OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                  List<OrderDocument> boundList_a2a2 = __cmd.<OrderDocument>initCurrentPage(null);
                  __selectionProvider.setBoundObjects(boundList_a2a2);
                  IOFXPage.IOFXPageConclusion[] cliList_a2a2 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                  try {
                    // This is the step that is expected to lead to the cancel. A page change
                    // thrown by it is still ignored.
                    __cmd.execConclusion(cliList_a2a2[0]);
                  } catch (OFXChangePageException poce) {
                  }
                  return true;

                }

              default:
                throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
            }
          }
        });
        // GO with doc_1 as its only argument.
        sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc_1}, false);
        sessionOwner.run();
      } catch (OFXJobWorkCanceledException t) {
        // The expected OFXJobWorkCanceledException is stored so the finally checks pass.
        __FailIn_origThrowable = t;
        __FailIn_catched = true;
        messagesInProblems = t.getMessage();
      } catch (Throwable t2) {
        // Storing the throwable before rethrowing lets the last check in finally print its stack
        // trace. That check's exception then takes the place of this RuntimeException.
        __FailIn_origThrowable = t2;
        throw new RuntimeException(t2);
      } finally {
        // A normal return from run fails the test, because a cancel was required.
        if (!__FailIn_catched && __FailIn_origThrowable == null) {
          throw new OFXTestSuitException(null + ": Fail In Exception OFXJobWorkCanceledException was NOT catched!");
        }
        if (__FailIn_catched && !(__FailIn_text)) {
          throw new OFXTestSuitException(null + ": Fail In Exception OFXJobWorkCanceledException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
        }
        // Any other throwable ends here with its stack trace in the message.
        if (!(__FailIn_catched)) {
          throw new OFXTestSuitException(null + ": Fail In Exception 'OFXJobWorkCanceledException' was not catched, instead \n" + (OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable)));
        }
      }
    } while (false);

    // GO INIT must be present here, unlike in the init-check test, because the check fires later
    // in GO's flow.
    if (!(doc_1.did("GO INIT"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner check in conclusion':  doc .did(\"GO INIT\")          ==>>" + " '" + doc_1 + "'" + ".did" + "(" + "GO INIT" + ") " + "\n");
    }

    // GO CONC must be absent: the conclusion was stopped before it was recorded.
    if (!(!(doc_1.did("GO CONC")))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner check in conclusion': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
    }

    // The cancel path must have run.
    if (!(doc_1.did("GO FINCANCEL"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner check in conclusion':  doc .did(\"GO FINCANCEL\")          ==>>" + " '" + doc_1 + "'" + ".did" + "(" + "GO FINCANCEL" + ") " + "\n");
    }

    // The GO problem text must name "Case 3"; the selector label was "Case3:" without the space.
    if (!(doc_1.getGoPrblm().contains("Case 3"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner check in conclusion':  doc .goPrblm.contains(\"Case 3\")          ==>> '" + doc_1.getGoPrblm() + "'.contains(" + "Case 3" + ") \n");
    }
    if (!(doc_1.getGoPrblm().contains("precond"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner check in conclusion':  doc .goPrblm.contains(\"precond\")          ==>> '" + doc_1.getGoPrblm() + "'.contains(" + "precond" + ") \n");
    }
  }

  /**
   * The document labelled "Case2B:" has a precondition in GO's FINAL_OK. The run must throw
   * IllegalStateException whose message, or one of the session's problems, says that preconditions
   * in FINAL_OK are not supported. GO INIT, GO CONC and GO FINCANCEL must all be recorded, and the
   * GO problem text must hold "Case 2B" and "precond".
   */
  @OFXTestMethod(id = 3, name = "RunCmd with single GraphOwner precondition in final_ok (do not do that!)", debug = false, enabled = true, runAt = "")
  public void __testmethod_3(IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Selects "Case2B:", a label distinct from "Case2:" used by the init-check test.
    OrderDocument doc_2 = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_3$3((OrderDocument) given0));
    do {
      boolean __FailIn_catched = false;
      boolean __FailIn_text = true;
      Throwable __FailIn_origThrowable = null;
      String messagesInProblems = "";
      // Same container setup; only the selected document differs from the earlier single-GO tests.
      try {
        OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
        sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
          public boolean handlePages(IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
            int pageIndex = __cmd.getCurrentPageIndex();
            switch (pageIndex) {
              case 0:
                // Page_0
                {
                  OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                  List<OrderDocument> boundList_a2a3 = __cmd.<OrderDocument>initCurrentPage(null);
                  __selectionProvider.setBoundObjects(boundList_a2a3);
                  IOFXPage.IOFXPageConclusion[] cliList_a2a3 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                  try {
                    // The conclusion runs normally; the expected failure belongs to the step after
                    // it.
                    __cmd.execConclusion(cliList_a2a3[0]);
                  } catch (OFXChangePageException poce) {
                  }
                  return true;

                }

              default:
                throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
            }
          }
        });
        // GO with doc_2 as argument.
        sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc_2}, false);
        sessionOwner.run();
      } catch (IllegalStateException t) {
        // The page handler's default branch throws IllegalStateException too. Such a page-index
        // message lacks the expected phrase, so the text check below still fails the test.
        __FailIn_origThrowable = t;
        __FailIn_catched = true;
        messagesInProblems = t.getMessage();
        // One-pass block: break leaves it as soon as the phrase is found, skipping the scan of
        // session problems.
        do {
          // Starts false, so only a match found below can set it back to true.
          __FailIn_text = false;
          // getMessage may return null. Turning it into an empty string keeps contains from
          // throwing NullPointerException.
          if (messagesInProblems == null) {
            messagesInProblems = "";
          }
          // The exact phrase is searched, so any change to the runtime's wording breaks this test.
          if (messagesInProblems.contains("Preconditions in FINAL_OK of commands are not supported yet")) {
            __FailIn_text = true;
            break;
          } else {
            // A newline separates the exception text from the problem texts appended below, so the
            // failure message lists each on its own line.
            messagesInProblems = messagesInProblems + "\n";
          }
          // the expected text may also be reported as a problem in the session
          boolean __realbreak = false;
          // The session's problems are walked with a raw iterator, and each element is cast to
          // IOFXProblem.
          Iterator iterator = __manMapSession.getAndclearProblemState().iterator();
          while (iterator.hasNext()) {
            IOFXProblem p = (IOFXProblem) iterator.next();
            // Each problem's simple user text is appended before it is tested, so a failure
            // message shows every problem seen up to that point.
            messagesInProblems = messagesInProblems + p.getSimpleUserText() + "\n";
            if (p.getSimpleUserText().contains("Preconditions in FINAL_OK of commands are not supported yet")) {
              __FailIn_text = true;
              // A break here only leaves the while loop. The flag carries the match out so the
              // enclosing do block can be left as well.
              __realbreak = true;
              break;
            }
          }
          // Nothing follows in the do block, so leaving here and falling through end the same way.
          if (__realbreak) {
            break;
          }
        } while (false);
      } catch (Throwable t2) {
        __FailIn_origThrowable = t2;
        throw new RuntimeException(t2);
      } finally {
        // A normal return from run is a failure, because an IllegalStateException was required.
        if (!__FailIn_catched && __FailIn_origThrowable == null) {
          throw new OFXTestSuitException(null + ": Fail In Exception IllegalStateException was NOT catched!");
        }
        // Fires when the exception arrived but neither its message nor any problem held the
        // phrase. The message then shows everything collected.
        if (__FailIn_catched && !(__FailIn_text)) {
          throw new OFXTestSuitException(null + ": Fail In Exception IllegalStateException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
        }
        // A throwable of another type is reported with its stack trace.
        if (!(__FailIn_catched)) {
          throw new OFXTestSuitException(null + ": Fail In Exception 'IllegalStateException' was not catched, instead \n" + (OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable)));
        }
      }
    } while (false);

    // GO INIT and GO CONC must both be recorded together with GO FINCANCEL, so the run gets
    // through init and conclusion before ending in cancel.
    if (!(doc_2.did("GO INIT"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner precondition in final_ok (do not do that!)':  doc .did(\"GO INIT\")          ==>>" + " '" + doc_2 + "'" + ".did" + "(" + "GO INIT" + ") " + "\n");
    }

    if (!(doc_2.did("GO CONC"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner precondition in final_ok (do not do that!)':  doc .did(\"GO CONC\")          ==>>" + " '" + doc_2 + "'" + ".did" + "(" + "GO CONC" + ") " + "\n");
    }

    if (!(doc_2.did("GO FINCANCEL"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner precondition in final_ok (do not do that!)':  doc .did(\"GO FINCANCEL\")          ==>>" + " '" + doc_2 + "'" + ".did" + "(" + "GO FINCANCEL" + ") " + "\n");
    }

    // "Case 2B" with a space must occur in the GO problem text.
    if (!(doc_2.getGoPrblm().contains("Case 2B"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner precondition in final_ok (do not do that!)':  doc .goPrblm.contains(\"Case 2B\")          ==>> '" + doc_2.getGoPrblm() + "'.contains(" + "Case 2B" + ") \n");
    }
    if (!(doc_2.getGoPrblm().contains("precond"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner precondition in final_ok (do not do that!)':  doc .goPrblm.contains(\"precond\")          ==>> '" + doc_2.getGoPrblm() + "'.contains(" + "precond" + ") \n");
    }
  }

  /**
   * The document labelled "Case3B:" has a GUARD in GO's conclusion. The run must end with
   * OFXShutDownSessionException; GO INIT and GO FINCANCEL must be recorded, GO CONC must not, and
   * the GO problem text must contain "GUARD".
   */
  @OFXTestMethod(id = 4, name = "RunCmd with single GraphOwner GUARD in conclusion", debug = false, enabled = true, runAt = "")
  public void __testmethod_4(IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // An anonymous IWhereFilter is used instead of a lambda. findFirst still keeps the first
    // document whose selector returns true for "Case3B:".
    org.obdelor.objectflow.tests.OrderDocument.OrderDocument doc = ListSequence.fromList(this.__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(new IWhereFilter<OrderDocument>() {
      public boolean accept(OrderDocument it) {
        return _lambda$__testmethod_4$4(it);
      }
    });
    // Here the flags are declared at method level rather than inside a one-pass block, so they
    // stay in scope after the finally.
    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";

    // The try covers the whole setup and run, so any step's exception reaches the catch clauses.
    try {
      OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          int pageIndex = __cmd.getCurrentPageIndex();
          switch (pageIndex) {
            // This variant breaks out of the switch and returns true after it, so page 0 and the
            // return are split; the outcome is the same as returning inside the case.
            case 0: {
              OFXFakePagePane __selectionProvider = new OFXFakePagePane();
              List<org.obdelor.objectflow.tests.OrderDocument.OrderDocument> boundList_a2a4 = (List<org.obdelor.objectflow.tests.OrderDocument.OrderDocument>) __cmd.initCurrentPage(null);
              __selectionProvider.setBoundObjects(boundList_a2a4);
              IOFXPage.IOFXPageConclusion[] cliList_a2a4 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
              try {
                // A page change raised by the conclusion is ignored.
                __cmd.execConclusion(cliList_a2a4[0]);
              } catch (OFXChangePageException _ignored_) {
                // do nothing
              }
              // Leaves the switch; the shared return after it reports the page as handled.
              break;
            }
            default: {
              throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
            }
          }
          // Only page 0 reaches this return, because the default branch throws.
          return true;
        }
      });
      // GO with the "Case3B:" document.
      sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      sessionOwner.run();
    } catch (OFXShutDownSessionException ex) {
      // OFXShutDownSessionException is the expected outcome here. Its text is not checked, so the
      // text flag keeps its true default.
      __FailIn_origThrowable = ex;
      __FailIn_catched = true;
      messagesInProblems = ex.getMessage();
    } catch (Throwable t) {
      __FailIn_origThrowable = t;
      // The throwable is stored before rethrowing, so the last check in finally reports its stack
      // trace and replaces this wrapper.
      throw new RuntimeException(t);
    } finally {
      // The three checks, in order: no exception at all, the expected type with the wrong text
      // (never true in this test), and a different exception type.
      if (!(__FailIn_catched) && __FailIn_origThrowable == null) {
        throw new OFXTestSuitException("null: Fail In Exception " + "OFXShutDownSessionException" + " was NOT catched!");
      }
      // Unreachable in practice here, because the text flag is never set to false.
      if (__FailIn_catched && !__FailIn_text) {
        throw new OFXTestSuitException("null: Fail In Exception " + "OFXShutDownSessionException" + " catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
      }
      // Reached only for another throwable, which was stored in the catch above.
      if (!(__FailIn_catched)) {
        throw new OFXTestSuitException("null: Fail In Exception '" + "OFXShutDownSessionException" + "' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
    }
    {
      // Each assertion block copies the operand and the key into locals, so the message can show
      // them.
      OrderDocument operand = doc;
      String param0 = "GO INIT";
      StringBuilder textRepresentation = new StringBuilder();
      // Builds the argument list for the message: appending "GO INIT, " (9 characters) and cutting
      // 2 leaves "GO INIT" (7 characters). With one argument the result is always the key itself.
      textRepresentation.append(param0 + ", ");
      // Cutting 2 characters removes the trailing ", " left after the last argument.
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.did(param0)) {
        throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner GUARD in conclusion" + "':" + " " + " " + "doc .did(\"GO INIT\")" + "          ==>> " + "'" + operand + "'.did(" + textRepresentation + ") " + "\n");
      }
      ;
    }
    // GO CONC must be absent, so the guard must end the run before the conclusion is recorded.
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
      // The GO problem text must name the guard; the check uses a plain substring match on
      // "GUARD".
      String operand = doc.getGoPrblm();
      String param0 = "GUARD";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      // contains is called on the value getGoPrblm returned, so that value must not be null.
      if (!operand.contains(param0)) {
        throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner GUARD in conclusion" + "':" + " " + " " + "doc .goPrblm.contains(\"GUARD\")" + "          ==>> " + "'" + operand + "'.contains(" + textRepresentation + ") " + "\n");
      }
      ;
    }
  }

  /**
   * The document labelled "Case4:" has GO throw a RuntimeException in init. A RuntimeException
   * whose text, or a session problem, holds "Case" is expected. GO INIT and GO CONC must be
   * absent, GO FINCANCEL present, and the GO problem text must contain "EX RuntimeException".
   */
  @OFXTestMethod(id = 5, name = "RunCmd with single GraphOwner ex in init", debug = false, enabled = true, runAt = "")
  public void __testmethod_5(IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Anonymous IWhereFilter for the "Case4:" label.
    org.obdelor.objectflow.tests.OrderDocument.OrderDocument doc = ListSequence.fromList(this.__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(new IWhereFilter<OrderDocument>() {
      public boolean accept(OrderDocument it) {
        return _lambda$__testmethod_5$5(it);
      }
    });
    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";

    // Setup and run are both inside the try.
    try {
      OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          int pageIndex = __cmd.getCurrentPageIndex();
          switch (pageIndex) {
            case 0: {
              OFXFakePagePane __selectionProvider = new OFXFakePagePane();
              // The cast gives the bound list its element type; the list is only passed on to the
              // fake pane.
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
      // RuntimeException is broad: an IllegalStateException from the page handler, or any other
      // runtime failure, lands here too. Only the "Case" text check tells them apart.
      __FailIn_origThrowable = ex;
      __FailIn_catched = true;
      messagesInProblems = ex.getMessage();

      // A null message becomes the empty string, which cannot contain "Case" and so leads to the
      // problem scan.
      if (messagesInProblems == null) {
        messagesInProblems = "";
      }
      // The empty-string prefix changes nothing: the search term is plain "Case". A message such
      // as "Case4 failed" would match.
      __FailIn_text = messagesInProblems.contains("" + "Case");
      // Only when the message lacks the term are the session problems scanned.
      if (!__FailIn_text) {
        messagesInProblems += "\n";
        // getAndclearProblemState is called once. The first problem whose text contains "Case"
        // sets the flag and ends the loop, and the texts scanned so far stay in the failure
        // message.
        for (IOFXProblem problem : __manMapSession.getAndclearProblemState()) {
          messagesInProblems += problem.getSimpleUserText() + "\n";
          if (problem.getSimpleUserText().contains("" + "Case")) {
            __FailIn_text = true;
            break;
          }
        }
      }
    } catch (Throwable t) {
      // A checked exception or an Error is stored and wrapped; the finally block then reports it
      // with its stack trace.
      __FailIn_origThrowable = t;
      throw new RuntimeException(t);
    } finally {
      // A normal return fails the test.
      if (!(__FailIn_catched) && __FailIn_origThrowable == null) {
        throw new OFXTestSuitException("null: Fail In Exception " + "RuntimeException" + " was NOT catched!");
      }
      // Fires when a RuntimeException came but no text held "Case". The collected message shows
      // what was seen instead.
      if (__FailIn_catched && !__FailIn_text) {
        throw new OFXTestSuitException("null: Fail In Exception " + "RuntimeException" + " catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
      }
      // Reached only for a non-runtime throwable.
      if (!(__FailIn_catched)) {
        throw new OFXTestSuitException("null: Fail In Exception '" + "RuntimeException" + "' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
    }
    // GO INIT must be absent: the exception comes before the init marker is recorded.
    if (doc.did("GO INIT")) {
      throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner ex in init" + "':" + " " + "!( " + "doc .did(\"GO INIT\")" + ")" + "          ==>> " + "FALSE !" + "\n");
    }
    // GO CONC must be absent too.
    if (doc.did("GO CONC")) {
      throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner ex in init" + "':" + " " + "!( " + "doc .did(\"GO CONC\")" + ")" + "          ==>> " + "FALSE !" + "\n");
    }
    {
      // The cancel path still runs after the exception, so GO FINCANCEL is required.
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
      // The GO problem text must contain "EX RuntimeException".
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
   * The document labelled "Case5:" has GO throw a RuntimeException in its conclusion. The catch
   * and text rules match the init-exception test, but here GO INIT must be recorded while GO CONC
   * must not, and GO FINCANCEL and "EX RuntimeException" are required.
   */
  @OFXTestMethod(id = 6, name = "RunCmd with single GraphOwner ex in conc", debug = false, enabled = true, runAt = "")
  public void __testmethod_6(IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Selects the "Case5:" document.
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
      // The RuntimeException is expected to come out of run.
      sessionOwner.run();
    } catch (RuntimeException ex) {
      // The expected type is recorded first; the text is checked next.
      __FailIn_origThrowable = ex;
      __FailIn_catched = true;
      messagesInProblems = ex.getMessage();

      if (messagesInProblems == null) {
        messagesInProblems = "";
      }
      // "Case" may occur anywhere in the message; it does not have to be "Case5".
      __FailIn_text = messagesInProblems.contains("" + "Case");
      if (!__FailIn_text) {
        messagesInProblems += "\n";
        // Fallback scan of session problems when the message itself lacks "Case".
        for (IOFXProblem problem : __manMapSession.getAndclearProblemState()) {
          messagesInProblems += problem.getSimpleUserText() + "\n";
          if (problem.getSimpleUserText().contains("" + "Case")) {
            __FailIn_text = true;
            break;
          }
        }
      }
    } catch (Throwable t) {
      // Non-runtime throwables are stored and wrapped, and the finally block's last check replaces
      // the wrapper.
      __FailIn_origThrowable = t;
      throw new RuntimeException(t);
    } finally {
      // A normal return fails the test.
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
      // GO INIT is required here, because the failure comes after init.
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
    // GO CONC must be absent: the conclusion failed before it was recorded.
    if (doc.did("GO CONC")) {
      throw new OFXTestSuitException("'" + "RunCmdTests.RunCmd with single GraphOwner ex in conc" + "':" + " " + "!( " + "doc .did(\"GO CONC\")" + ")" + "          ==>> " + "FALSE !" + "\n");
    }
    {
      // GO FINCANCEL shows the command ended through the cancel path.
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
      // The GO problem text must contain "EX RuntimeException".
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




  
  /**
   * The document labelled "Case7:" has GO run GE as a nested command from its page, and both end
   * normally. GE INIT, GE CONC and GE FINOK must be recorded, GE FINCANCEL must not, and GO CONC
   * and GO FINOK must follow.
   */
  @OFXTestMethod(
    name = "RunCmd with GO / GE running in ok.",
    id = 8, runAt = "", enabled = true, debug = false)
  public void __testmethod_8( IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception
  {
  
    // Selects the "Case7:" document.
    OrderDocument doc = (OrderDocument)ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_8$8((OrderDocument) given0));
    
    // The outer container is captured by the page handler below, where it becomes the parent of
    // the nested GE container.
    OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
    // GO's page handler does more than the single-command tests: it runs a whole nested command
    // before executing GO's conclusion.
    sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
      public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession)  throws Exception
      {
        int pageIndex = __cmd.getCurrentPageIndex();
        switch(pageIndex)
        {
          case 0:{
            OFXFakePagePane __selectionProvider = new OFXFakePagePane();
            List<OrderDocument> boundList_a2a8 = __cmd.<OrderDocument>initCurrentPage(null);
            __selectionProvider.setBoundObjects(boundList_a2a8);
            // The conclusions are fetched before GE runs and used only after it, so the nested run
            // happens between preparing GO's page and executing its conclusion.
            IOFXPage.IOFXPageConclusion[] cliList_a2a8 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
            // GE works on the first document bound to GO's page. An empty bound list would throw
            // IndexOutOfBoundsException here.
            OrderDocument orderDocument = boundList_a2a8.get(0);
    
            // The nested container is built from the outer one rather than from the factories.
            // sessionOwner is assigned before the handler is created, so the anonymous class may
            // capture it.
            OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
            // The inner handler's __cmd and __manMapSession shadow the outer ones, so inside it
            // they refer to the GE command and its session.
            innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
              public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession)  throws Exception
              {
                int pageIndex = __cmd.getCurrentPageIndex();
                switch(pageIndex)
                {
                  case 0:{
                    OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                    // GE's page is bound to order positions rather than documents.
                    List<OrderDocumentPos> boundList_a0a0a2a8 = __cmd.<OrderDocumentPos>initCurrentPage(null);
                    __selectionProvider.setBoundObjects(boundList_a0a0a2a8);
                    IOFXPage.IOFXPageConclusion[] cliList_a0a0a2a8 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
    
                    try{
                      __cmd.execConclusion(cliList_a0a0a2a8[0]);
                    }
                    catch(OFXChangePageException e) /* ignore */
                    {
                    }
                    return true;
                  }
                  default:{throw new IllegalStateException(((("Expected page '" + "Page_0") + "' (index 0) but command provided the ") + pageIndex) + " page.");}
                }
              }
            });
            // GE gets two arguments: the document and the first entry of its getPositions list. An
            // empty position list would leave no first entry to pass.
            innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
            // GE runs to completion inside GO's page handler; GO's first conclusion is executed
            // only afterwards.
            innerCmd.run();
    
            try{
              // GO's conclusion runs after the nested command has finished. A page change it
              // raises is ignored.
              __cmd.execConclusion(cliList_a2a8[0]);
            }
            catch(OFXChangePageException e) /* ignore */
            {
            }
            // Reports GO's page as handled.
            return true;
          }
          // Any page other than index 0 of GO fails the test.
          default:{throw new IllegalStateException(((("Expected page '" + "Page_0") + "' (index 0) but command provided the ") + pageIndex) + " page.");}
        }
      }
    });
    // Only GO is started directly; GE is started from GO's handler.
    sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
    // The single-line blocks after this call assert the markers; they use the same
    // message-building pattern as the other tests.
    sessionOwner.run();
    
    {final OrderDocument operand = doc;final String param0 = "GO INIT";final StringBuilder textRepresentation = new StringBuilder();textRepresentation.append(param0+", ");textRepresentation.setLength(textRepresentation.length()-2);if(!(operand.did(param0))){throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running in ok.':  doc .did(\"GO INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");}}
    {final OrderDocument operand = doc;final String param0 = "GE INIT";final StringBuilder textRepresentation = new StringBuilder();textRepresentation.append(param0+", ");textRepresentation.setLength(textRepresentation.length()-2);if(!(operand.did(param0))){throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running in ok.':  doc .did(\"GE INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");}}
    {final OrderDocument operand = doc;final String param0 = "GE CONC";final StringBuilder textRepresentation = new StringBuilder();textRepresentation.append(param0+", ");textRepresentation.setLength(textRepresentation.length()-2);if(!(operand.did(param0))){throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running in ok.':  doc .did(\"GE CONC\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");}}
    {final OrderDocument operand = doc;final String param0 = "GE FINOK";final StringBuilder textRepresentation = new StringBuilder();textRepresentation.append(param0+", ");textRepresentation.setLength(textRepresentation.length()-2);if(!(operand.did(param0))){throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running in ok.':  doc .did(\"GE FINOK\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");}}
    {if(doc.did("GE FINCANCEL")){throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running in ok.': !( doc .did(\"GE FINCANCEL\"))          ==>> FALSE !\n");}}
    {final OrderDocument operand = doc;final String param0 = "GO CONC";final StringBuilder textRepresentation = new StringBuilder();textRepresentation.append(param0+", ");textRepresentation.setLength(textRepresentation.length()-2);if(!(operand.did(param0))){throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running in ok.':  doc .did(\"GO CONC\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");}}
    {final OrderDocument operand = doc;final String param0 = "GO FINOK";final StringBuilder textRepresentation = new StringBuilder();textRepresentation.append(param0+", ");textRepresentation.setLength(textRepresentation.length()-2);if(!(operand.did(param0))){throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running in ok.':  doc .did(\"GO FINOK\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");}}
  }




  /**
   * The document labelled "Case6:" has GO throw a RuntimeException in FINAL_OK. The exception must
   * hold "Case" in its text or in a session problem. GO INIT, GO CONC and GO FINCANCEL must be
   * recorded, GO FINOK must not, and the GO problem text must contain "EX RuntimeException".
   */
  @OFXTestMethod(
    name = "RunCmd with single GraphOwner ex in final_ok",
    id = 7, runAt = "", enabled = true, debug = false)
  public void __testmethod_7( IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception
  {
  
    // Selects the "Case6:" document.
    OrderDocument doc = (OrderDocument)ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_7$7((OrderDocument) given0));
    
    {
      // The extra braces keep the failure flags local to this part of the method.
      boolean __FailIn_catched = false;
      boolean __FailIn_text = true;
      Throwable __FailIn_origThrowable = null;
      String messagesInProblems = "";
      // Setup and run sit in the try so every step's failure reaches the catches.
      try {
        OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
        sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
          public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession)  throws Exception
          {
            int pageIndex = __cmd.getCurrentPageIndex();
            switch(pageIndex)
            {
              case 0:{
                OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                List<OrderDocument> boundList_a2a7 = __cmd.<OrderDocument>initCurrentPage(null);
                __selectionProvider.setBoundObjects(boundList_a2a7);
                IOFXPage.IOFXPageConclusion[] cliList_a2a7 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
    
                try{
                  __cmd.execConclusion(cliList_a2a7[0]);
                }
                catch(OFXChangePageException e) /* ignore */
                {
                }
                return true;
              }
              default:{throw new IllegalStateException(((("Expected page '" + "Page_0") + "' (index 0) but command provided the ") + pageIndex) + " page.");}
            }
          }
        });
        // GO with the "Case6:" document.
        sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
        sessionOwner.run();
    
      } catch (RuntimeException __FailIn_Exception){
        // The expected RuntimeException is recorded.
        __FailIn_origThrowable = __FailIn_Exception;
        __FailIn_catched = true;
        
        // The message is taken before the text check so it can appear in a failure.
        messagesInProblems = __FailIn_Exception.getMessage();
        // Set to false first, so only a "Case" match below passes the text check.
        __FailIn_text = false;
        if(messagesInProblems == null)
          messagesInProblems = "";
        // A direct hit in the exception message makes the problem scan unnecessary.
        if(messagesInProblems.contains("Case"))
        {
          __FailIn_text = true;
        }
        else
        {
          messagesInProblems += "\n";
          // The session problems are fetched once, and the returned list is iterated directly.
          List<IOFXProblem> __problems = __manMapSession.getAndclearProblemState();
          for (IOFXProblem __problem : __problems)
          {
            messagesInProblems+=__problem.getSimpleUserText()+"\n";
            // The first problem text holding "Case" ends the scan.
            if(__problem.getSimpleUserText().contains("Case"))
            {
              __FailIn_text = true; break;
            }
          }
        }
      } catch(Throwable t) {__FailIn_origThrowable = t; throw new RuntimeException(t);} finally {
        // This runs on every path, including a normal return. If the try finished without an
        // exception, the test fails. A Throwable that is not a RuntimeException is kept, wrapped
        // and rethrown by the catch above; the "was not catched, instead" OFXTestSuitException
        // thrown here replaces the wrapped exception and shows its stack trace.
        if(!__FailIn_catched&&__FailIn_origThrowable==null)
          throw new OFXTestSuitException("null: Fail In Exception RuntimeException was NOT catched!");
        else if (__FailIn_catched&&(!__FailIn_text))
          throw new OFXTestSuitException("null: Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
        else if (!__FailIn_catched)
          throw new OFXTestSuitException("null: Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }}
    
    {final OrderDocument operand = doc;final String param0 = "GO INIT";final StringBuilder textRepresentation = new StringBuilder();textRepresentation.append(param0+", ");textRepresentation.setLength(textRepresentation.length()-2);if(!(operand.did(param0))){throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner ex in final_ok':  doc .did(\"GO INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");}}
    {final OrderDocument operand = doc;final String param0 = "GO CONC";final StringBuilder textRepresentation = new StringBuilder();textRepresentation.append(param0+", ");textRepresentation.setLength(textRepresentation.length()-2);if(!(operand.did(param0))){throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner ex in final_ok':  doc .did(\"GO CONC\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");}}
    {final OrderDocument operand = doc;final String param0 = "GO FINCANCEL";final StringBuilder textRepresentation = new StringBuilder();textRepresentation.append(param0+", ");textRepresentation.setLength(textRepresentation.length()-2);if(!(operand.did(param0))){throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner ex in final_ok':  doc .did(\"GO FINCANCEL\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");}}
    {if(doc.did("GO FINOK")){throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner ex in final_ok': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");}}
    {final String operand = doc.getGoPrblm();final String param0 = "EX RuntimeException";final StringBuilder textRepresentation = new StringBuilder();textRepresentation.append(param0+", ");textRepresentation.setLength(textRepresentation.length()-2);if(!(operand.contains(param0))){throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner ex in final_ok':  doc .goPrblm.contains(\"EX RuntimeException\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");}}
  }


  /**
   * The document labelled "Case8:" has the nested GE stopped in init by a check.
   * OFXJobWorkCanceledException is expected. GO INIT must be recorded; GE INIT, GE CONC and GE
   * FINOK must not; both FINCANCEL markers must be; GO CONC and GO FINOK must not; and both
   * problem texts must contain "Case 8".
   */
  @OFXTestMethod(id = 9, name = "RunCmd with GO / GE running check in init", debug = false, enabled = true, runAt = "")
  public void __testmethod_9(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {

    // The lambda casts its argument and hands it to the "Case8:" selector.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> _lambda$__testmethod_9$9(((OrderDocument) it)));

    // The flags are declared at method level, before the try.
    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    try {
      // The outer container is stored in cmd_2 and passed to the nested container below as its
      // parent.
      OFXRunCmdContainer cmd_2 = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, this.__userEnvironment, this.__userServices);
      cmd_2.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          int pageIndex = __cmd.getCurrentPageIndex();
          // The while(true) loop never repeats: page 0 leaves it with break and every other index
          // throws.
          while (true) {
            if (pageIndex == 0) {
              OFXFakePagePane selProvider_2 = new OFXFakePagePane();
              // The bound list is assigned without an explicit type witness; the element type
              // comes from the declared List<OrderDocument>.
              List<OrderDocument> boundList_b2 = __cmd.initCurrentPage(null);
              selProvider_2.setBoundObjects(boundList_b2);
              IOFXPage.IOFXPageConclusion[] cliList_b2 = __cmd.getCurrentPageConclusions((IOFXSelProvider) selProvider_2);

              // The first bound document is the one handed to GE.
              OrderDocument od_1 = boundList_b2.get(0);

              // The nested GE container takes cmd_2 as its parent.
              OFXRunCmdContainer cmd_3 = new OFXRunCmdContainer(cmd_2);
              cmd_3.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                  int pageIndex = __cmd.getCurrentPageIndex();
                  // The same single-pass loop shape is used in the inner handler.
                  while (true) {
                    if (pageIndex == 0) {
                      OFXFakePagePane selProvider_3 = new OFXFakePagePane();
                      List<OrderDocumentPos> boundList_b0b0a2 = __cmd.initCurrentPage(null);
                      selProvider_3.setBoundObjects(boundList_b0b0a2);
                      IOFXPage.IOFXPageConclusion[] cliList_b0b0a2 = __cmd.getCurrentPageConclusions((IOFXSelProvider) selProvider_3);

                      OrderDocumentPos odp_0 = boundList_b0b0a2.get(0);

                      // A fixed debug message is sent to the core reporter before GE's conclusion
                      // runs.
                      String logMessage_a0a0a0a0c0j = "Hello World";
                      // The command name and the logging id are read from the session passed to
                      // this inner handler. The class name string names this suite as the source,
                      // DEBUG is the priority, and the last argument is null.
                      __manMapSession.getUserServices().logOnCoreReporter(__manMapSession.getCurrentCmdName(), __manMapSession.getSessionLoggingId(), "org.obdelor.objectflow.tests.OrderDocumentRunCmd.RunCmdTests", IOFXCoreReporter.LogPriority.DEBUG, logMessage_a0a0a0a0c0j, null);
                      try {
                        // GE's conclusion; a page change it raises is ignored.
                        __cmd.execConclusion(cliList_b0b0a2[0]);
                      } catch (OFXChangePageException ex) {
                      }
                      break;
                    } else {
                      throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
                    }
                  }

                  return true;
                }
              });

              // GE gets the document and its first position.
              cmd_3.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{od_1, ListSequence.fromList(od_1.getPositions()).first()}, false);
              // The check that stops GE is expected to fire inside this nested run.
              cmd_3.run();

              try {
                // GO's first conclusion is executed only after the nested command has returned.
                __cmd.execConclusion(cliList_b2[0]);
              } catch (OFXChangePageException ex) {
              }
              break;
            } else {
              throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
            }
          }

          // Reached after the page-0 branch breaks out of the loop.
          return true;
        }
      });

      // Only GO is started directly.
      cmd_2.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      cmd_2.run();

    } catch (OFXJobWorkCanceledException __Ex) {
      // The expected cancel is recorded.
      __FailIn_origThrowable = __Ex;
      __FailIn_catched = true;
      messagesInProblems = __Ex.getMessage();
    } catch (Throwable t) {
      __FailIn_origThrowable = t;
      throw new RuntimeException(t);
    } finally {
      // The caught flag is copied into a final local so the checks below read one value.
      final boolean caught = __FailIn_catched;
      // False only when run returned without any throwable; that case fails the test as "NOT
      // catched".
      boolean crRunVarGuard = caught || __FailIn_origThrowable != null;
      if (!crRunVarGuard) {
        throw new OFXTestSuitException("null" + ": " + "Fail In Exception " + "OFXJobWorkCanceledException" + " was NOT catched!");
      }
      if (caught && !__FailIn_text) {
        throw new OFXTestSuitException("null" + ": " + "Fail In Exception " + "OFXJobWorkCanceledException" + " catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
      }
      if (!caught) {
        throw new OFXTestSuitException("null" + ": " + "Fail In Exception '" + "OFXJobWorkCanceledException" + "' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
    }
    // GO INIT is required: the GO side got as far as its page.
    if (!(doc.did("GO INIT"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in init':  doc .did(\"GO INIT\")          ==>> '" + doc + "'.did(" + "GO INIT" + ") \n");
    }
    // GE INIT must be absent: the check stopped GE in init.
    if (doc.did("GE INIT")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in init': !( doc .did(\"GE INIT\"))          ==>> FALSE !\n");
    }
    if (doc.did("GE CONC")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in init': !( doc .did(\"GE CONC\"))          ==>> FALSE !\n");
    }
    if (doc.did("GE FINOK")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in init': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");
    }
    // GE FINCANCEL is required, so GE still ran its cancel path.
    if (!(doc.did("GE FINCANCEL"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in init':  doc .did(\"GE FINCANCEL\")          ==>> '" + doc + "'.did(" + "GE FINCANCEL" + ") \n");
    }
    if (doc.did("GO CONC")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in init': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
    }
    if (doc.did("GO FINOK")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in init': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
    }
    if (!(doc.did("GO FINCANCEL"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in init':  doc .did(\"GO FINCANCEL\")          ==>> '" + doc + "'.did(" + "GO FINCANCEL" + ") \n");
    }
    // Both problem texts must name "Case 8"; this line checks GO's.
    if (!(doc.getGoPrblm().contains("Case 8"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in init':  doc .goPrblm.contains(\"Case 8\")          ==>> '" + doc.getGoPrblm() + "'.contains(" + "Case 8" + ") \n");
    }
    // GE's problem text must contain the same case name.
    if (!(doc.getGePrblm().contains("Case 8"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in init':  doc .gePrblm.contains(\"Case 8\")          ==>> '" + doc.getGePrblm() + "'.contains(" + "Case 8" + ") \n");
    }


  }
  /**
   * The document labelled "Case9:" has the check stop the nested GE in its conclusion.
   * OFXJobWorkCanceledException is expected. GE INIT must now be recorded; GE CONC and GE FINOK
   * must not; both FINCANCEL markers must be; GO CONC and GO FINOK must not; and both problem
   * texts must contain "Case 9".
   */
  @OFXTestMethod(id = 10, name = "RunCmd with GO / GE running check in conc", debug = false, enabled = true, runAt = "")
  public void __testmethod_10(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {

    // Selects the "Case9:" document.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> _lambda$__testmethod_10$10(((OrderDocument) it)));

    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    try {
      // cmd_0 is the outer GO container and becomes the parent of cmd_1 below.
      OFXRunCmdContainer cmd_0 = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, this.__userEnvironment, this.__userServices);
      cmd_0.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          int pageIndex = __cmd.getCurrentPageIndex();
          // The loop body runs once: break on page 0, throw otherwise.
          while (true) {
            if (pageIndex == 0) {
              OFXFakePagePane selProvider_0 = new OFXFakePagePane();
              List<OrderDocument> boundList_a2 = __cmd.initCurrentPage(null);
              selProvider_0.setBoundObjects(boundList_a2);
              IOFXPage.IOFXPageConclusion[] cliList_a2 = __cmd.getCurrentPageConclusions((IOFXSelProvider) selProvider_0);

              // GE is given the first document bound to GO's page.
              OrderDocument od_0 = boundList_a2.get(0);

              // The nested container is built from cmd_0.
              OFXRunCmdContainer cmd_1 = new OFXRunCmdContainer(cmd_0);
              cmd_1.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                  int pageIndex = __cmd.getCurrentPageIndex();
                  while (true) {
                    if (pageIndex == 0) {
                      OFXFakePagePane selProvider_1 = new OFXFakePagePane();
                      List<OrderDocumentPos> boundList_a0a0a2 = __cmd.initCurrentPage(null);
                      selProvider_1.setBoundObjects(boundList_a0a0a2);
                      IOFXPage.IOFXPageConclusion[] cliList_a0a0a2 = __cmd.getCurrentPageConclusions((IOFXSelProvider) selProvider_1);

                      try {
                        __cmd.execConclusion(cliList_a0a0a2[0]);
                      } catch (OFXChangePageException ex) {
                      }
                      break;
                    } else {
                      throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
                    }
                  }

                  return true;
                }
              });

              // GE gets the document and its first position.
              cmd_1.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{od_0, ListSequence.fromList(od_0.getPositions()).first()}, false);
              // The conclusion check inside GE is expected to raise the cancel during this run.
              cmd_1.run();

              try {
                // GO's conclusion is executed after GE returns.
                __cmd.execConclusion(cliList_a2[0]);
              } catch (OFXChangePageException ex) {
              }
              break;
            } else {
              throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
            }
          }

          return true;
        }
      });

      // GO with the "Case9:" document.
      cmd_0.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      cmd_0.run();

    } catch (OFXJobWorkCanceledException __Ex) {
      // The expected cancel is recorded.
      __FailIn_origThrowable = __Ex;
      __FailIn_catched = true;
      messagesInProblems = __Ex.getMessage();
    } catch (Throwable t) {
      __FailIn_origThrowable = t;
      throw new RuntimeException(t);
    } finally {
      final boolean caught = __FailIn_catched;
      // Any stored throwable or a caught cancel avoids the "NOT catched" failure.
      boolean crRunVarGuard = caught || __FailIn_origThrowable != null;
      if (!crRunVarGuard) {
        throw new OFXTestSuitException("null" + ": " + "Fail In Exception " + "OFXJobWorkCanceledException" + " was NOT catched!");
      }
      if (caught && !__FailIn_text) {
        throw new OFXTestSuitException("null" + ": " + "Fail In Exception " + "OFXJobWorkCanceledException" + " catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
      }
      if (!caught) {
        throw new OFXTestSuitException("null" + ": " + "Fail In Exception '" + "OFXJobWorkCanceledException" + "' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
    }
    // GO INIT is required.
    if (!(doc.did("GO INIT"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc':  doc .did(\"GO INIT\")          ==>> '" + doc + "'.did(" + "GO INIT" + ") \n");
    }
    // GE INIT is required here, unlike the init-check test, because GE failed later, in its
    // conclusion.
    if (!(doc.did("GE INIT"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc':  doc .did(\"GE INIT\")          ==>> '" + doc + "'.did(" + "GE INIT" + ") \n");
    }
    // GE CONC must be absent: the conclusion was stopped.
    if (doc.did("GE CONC")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc': !( doc .did(\"GE CONC\"))          ==>> FALSE !\n");
    }
    if (doc.did("GE FINOK")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");
    }
    if (!(doc.did("GE FINCANCEL"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc':  doc .did(\"GE FINCANCEL\")          ==>> '" + doc + "'.did(" + "GE FINCANCEL" + ") \n");
    }
    // GO never recorded its conclusion.
    if (doc.did("GO CONC")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
    }
    if (doc.did("GO FINOK")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
    }
    if (!(doc.did("GO FINCANCEL"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc':  doc .did(\"GO FINCANCEL\")          ==>> '" + doc + "'.did(" + "GO FINCANCEL" + ") \n");
    }
    // "Case 9" must appear in GO's problem text.
    if (!(doc.getGoPrblm().contains("Case 9"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc':  doc .goPrblm.contains(\"Case 9\")          ==>> '" + doc.getGoPrblm() + "'.contains(" + "Case 9" + ") \n");
    }
    // The same case name must appear in GE's problem text.
    if (!(doc.getGePrblm().contains("Case 9"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc':  doc .gePrblm.contains(\"Case 9\")          ==>> '" + doc.getGePrblm() + "'.contains(" + "Case 9" + ") \n");
    }


  }



  /**
   * The document labelled "Case10:" has a precondition in GE's FINAL_OK, which is not supported.
   * IllegalStateException is expected. GO INIT, GE INIT, GE CONC, GE FINCANCEL and GO FINCANCEL
   * must be recorded; GE FINOK, GO CONC and GO FINOK must not; and both problem texts must contain
   * "not supported".
   */
  @OFXTestMethod(id = 11, name = "RunCmd with GO / GE running precondition in final_ok of ge (not supported!)", debug = false, enabled = true, runAt = "")
  public void __testmethod_11(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // final, so the value cannot change between the run and the assertions.
    final OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_11$11((OrderDocument) given0));
    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    try {
      OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          // An if/else takes the place of a switch: index 0 is handled, every other index throws.
          final int pageIndex = __cmd.getCurrentPageIndex();
          // Only page 0 exists in this script.
          if (pageIndex == 0) {
            {
              final OFXFakePagePane __selectionProvider = new OFXFakePagePane();
              // page Page_0 (0)
              final List<OrderDocument> boundList_a2a11 = __cmd.<OrderDocument>initCurrentPage(null);
              __selectionProvider.<OrderDocument>setBoundObjects(boundList_a2a11);
              final IOFXPage.IOFXPageConclusion[] cliList_a2a11 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
              // The first bound document becomes GE's first argument.
              OrderDocument orderDocument = boundList_a2a11.get(0);
              //step 1
              OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
              // The nested GE uses the same single-page script as in the other nested tests.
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
                        // GE's conclusion; the failure is expected only at GE's final-ok.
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
              // GE gets the document and its first position.
              innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
              // The unsupported precondition is expected to surface from this nested run.
              innerCmd.run();
              try {
                // Executed only if the nested run returned.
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
      // GO with the "Case10:" document.
      sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      sessionOwner.run();
    } catch (java.lang.IllegalStateException ex) {
      // The expected type. Its text is not checked here, so the text flag stays true.
      __FailIn_origThrowable = ex;
      {
        __FailIn_catched = true;
        messagesInProblems = ex.getMessage();
      }
    } catch (java.lang.Throwable t) {
      // This catch does not store the throwable, so __FailIn_origThrowable stays null. The first
      // check in finally then reports any other throwable as "NOT catched", without a stack trace,
      // and that exception replaces this wrapper.
      throw new java.lang.RuntimeException(t);
    } finally {
      // Only the expected catch sets the original throwable here, so these checks tell "nothing
      // expected caught" from "expected exception caught".
      if (__FailIn_catched == false && __FailIn_origThrowable == null) {
        throw new OFXTestSuitException("null: Fail In Exception IllegalStateException was NOT catched!");
      } else if (__FailIn_catched && __FailIn_text == false) {
        throw new OFXTestSuitException("null: Fail In Exception IllegalStateException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
      }
      // For this test the caught flag and the stored throwable are set together, so by this point
      // both tell the same story.
      if (__FailIn_catched == false) {
        throw new OFXTestSuitException("null: Fail In Exception 'IllegalStateException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
    }
    {
      // Blocks of this shape build the message only when the check fails.
      final OrderDocument operand = doc;
      final String param0 = "GO INIT";
      // false == x is the same test as !x.
      if (false == operand.did(param0)) {
        // Built lazily, inside the failing branch.
        String textRepresentation = "";
        {
          textRepresentation += param0 + ", ";
        }
        {
          // Another way to drop the trailing ", ": "GO INIT, " has length 9, and deleting from 7
          // to 9 leaves "GO INIT".
          textRepresentation = new StringBuilder(textRepresentation).delete(textRepresentation.length() - 2, textRepresentation.length()).toString();
        }
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running precondition in final_ok of ge (not supported!)':  doc .did(\"GO INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
      }
    }
    {
      final OrderDocument operand = doc;
      final String param0 = "GE INIT";
      // GE INIT is required: GE ran through init and conclusion before its final-ok.
      if (false == operand.did(param0)) {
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
      if (false == operand.did(param0)) {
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
    // GE FINOK must be absent, because final-ok did not complete.
    if (doc.did("GE FINOK")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running precondition in final_ok of ge (not supported!)': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");
    }
    {
      final OrderDocument operand = doc;
      final String param0 = "GE FINCANCEL";
      if (false == operand.did(param0)) {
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
    // GO's conclusion is not recorded.
    if (doc.did("GO CONC")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running precondition in final_ok of ge (not supported!)': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
    }
    if (doc.did("GO FINOK")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running precondition in final_ok of ge (not supported!)': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
    }
    {
      final OrderDocument operand = doc;
      final String param0 = "GO FINCANCEL";
      if (false == operand.did(param0)) {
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
      // GO's problem text must say "not supported".
      final String operand = doc.getGoPrblm();
      final String param0 = "not supported";
      if (false == operand.contains(param0)) {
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
      // GE's problem text must say the same.
      final String operand = doc.getGePrblm();
      final String param0 = "not supported";
      if (false == operand.contains(param0)) {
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
   * The document labelled "Case11:" has GE throw a RuntimeException in init. A RuntimeException
   * with "Case11" (no space) in its message or a session problem is expected. GO INIT and both
   * FINCANCEL markers must be recorded; GE INIT, GE CONC, GE FINOK, GO CONC and GO FINOK must not;
   * and both problem texts must contain "EX RuntimeException".
   */
  @OFXTestMethod(id = 12, name = "RunCmd with GO / GE   ge running ex in init", debug = false, enabled = true, runAt = "")
  public void __testmethod_12(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Selects the "Case11:" document.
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
              // GE is started on the first bound document.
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
              // GE gets the document and its first position.
              innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
              // The runtime failure is expected from inside this nested run.
              innerCmd.run();
              try {
                // GO's conclusion is executed only after GE returns.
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
      // The expected type is recorded before the text check.
      __FailIn_origThrowable = ex;
      {
        __FailIn_catched = true;
        // Starts false, so only a "Case11" match passes.
        __FailIn_text = false;
        messagesInProblems = ex.getMessage();
        // A null message becomes empty, which then leads to the problem scan.
        if (messagesInProblems == null) {
          messagesInProblems = "";
        }
        // The term is "Case11" without a space, unlike the "Case 8"-style problem texts checked in
        // other tests.
        if (messagesInProblems.contains("Case11")) {
          __FailIn_text = true;
        } else {
          // A newline separates the exception message from the problem texts that follow.
          messagesInProblems += "\n";
          List<IOFXProblem> allProblems = __manMapSession.getAndclearProblemState();
          // The list is wrapped with ListSequence.fromList for iteration; the first matching
          // problem ends the loop.
          for (IOFXProblem problem : ListSequence.fromList(allProblems)) {
            messagesInProblems += problem.getSimpleUserText() + "\n";
            if (problem.getSimpleUserText().contains("Case11")) {
              __FailIn_text = true;
              break;
            }
          }
        }
      }
    } catch (java.lang.Throwable t) {
      // As in the previous test, this catch does not store the throwable, so a non-runtime failure
      // is reported as "NOT catched" with no stack trace.
      throw new java.lang.RuntimeException(t);
    } finally {
      // A normal return fails the test.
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
      // GO INIT is required.
      final OrderDocument operand = doc;
      final String param0 = "GO INIT";
      if (false == operand.did(param0)) {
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
    // GE INIT must be absent: GE failed in init.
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
      // GE still ran its cancel path.
      final OrderDocument operand = doc;
      final String param0 = "GE FINCANCEL";
      if (false == operand.did(param0)) {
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
    // GO did not reach its conclusion.
    if (doc.did("GO CONC")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in init': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
    }
    if (doc.did("GO FINOK")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in init': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
    }
    {
      final OrderDocument operand = doc;
      final String param0 = "GO FINCANCEL";
      if (false == operand.did(param0)) {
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
      // The GO problem text must contain "EX RuntimeException".
      final String operand = doc.getGoPrblm();
      final String param0 = "EX RuntimeException";
      if (false == operand.contains(param0)) {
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
      // The GE problem text must contain the same.
      final String operand = doc.getGePrblm();
      final String param0 = "EX RuntimeException";
      if (false == operand.contains(param0)) {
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

  /**
   * RunCmd with GO / GE    ge running ex in conc
   */
  @OFXTestMethod(id = 13, name = "RunCmd with GO / GE    ge running ex in conc", debug = false, enabled = true, runAt = "")
  public void __testmethod_13(IOFXSession __ofx_session, IOFXTestSuit.IOFXTestSuitHandler __ofx_testSuitHandler) throws Exception {
    // Selects the "Case12:" document. The static selector is called through RunCmdTests.this,
    // which calls the same method as an unqualified call.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__ofx_session)).findFirst((_h) -> RunCmdTests.this._lambda$__testmethod_13$13((OrderDocument) _h));
    // exOccured, textOK, exRaised and excActualText take the roles of the caught flag, the text
    // flag, the original throwable and the collected message.
    boolean exOccured = false;
    boolean textOK = true;
    Throwable exRaised = null;
    String excActualText = "";





    // The labelled block lets the problem scan leave with break l1 once a match is found. The
    // finally block of the enclosed try still runs on that jump, and it passes because textOK is
    // then true.
    l1:
    {
      try {
        // parentCmd is the outer GO container; it is assigned here, before the handler is created,
        // so the anonymous class can capture it.
        OFXRunCmdContainer parentCmd = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
        parentCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
          // The handler parameters are called contextCommand and contextSession. The inner handler
          // reuses the names and shadows the outer ones.
          public boolean handlePages(IOFXCommand contextCommand, IOFXSession contextSession) throws Exception {
            int currentPageIdx = contextCommand.getCurrentPageIndex();
            if (currentPageIdx == 0) {
              OFXFakePagePane fpg = new OFXFakePagePane();
              // Despite its name, servers holds the documents bound to GO's page.
              List<OrderDocument> servers = contextCommand.initCurrentPage(null);
              fpg.setBoundObjects(servers);
              // clis holds GO's conclusions; they are executed after the nested run.
              IOFXPage.IOFXPageConclusion[] clis = contextCommand.getCurrentPageConclusions((IOFXSelProvider) fpg);
              // The first bound document is the one passed to GE.
              OrderDocument o = servers.get(0);
              // childCmd takes parentCmd as its parent.
              OFXRunCmdContainer childCmd = new OFXRunCmdContainer(parentCmd);
              childCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                public boolean handlePages(IOFXCommand contextCommand, IOFXSession contextSession) throws Exception {
                  int currentPageIdx = contextCommand.getCurrentPageIndex();
                  if (currentPageIdx == 0) {
                    OFXFakePagePane fpg = new OFXFakePagePane();
                    List<OrderDocumentPos> positions = contextCommand.initCurrentPage(null);
                    fpg.setBoundObjects(positions);
                    IOFXPage.IOFXPageConclusion[] clis = contextCommand.getCurrentPageConclusions((IOFXSelProvider) fpg);
                    try {
                      contextCommand.execConclusion(clis[0]);
                    } catch (OFXChangePageException __ofx_switchException) {
                    }
                    return true;

                  }
                  throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + currentPageIdx + " page.");
                }
              });

              // GE gets the document and its first position.
              childCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{o, ListSequence.fromList(o.getPositions()).first()}, false);

              // The RuntimeException from GE's conclusion is expected to come out of this run.
              childCmd.run();
              try {
                // Executed only if the nested run returned.
                contextCommand.execConclusion(clis[0]);
              } catch (OFXChangePageException __ofx_switchException) {
              }
              return true;

            }
            // Reached only for an index other than 0, because the page-0 branch returns.
            throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + currentPageIdx + " page.");
          }
        });

        // GO with the "Case12:" document.
        parentCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);

        parentCmd.run();
      } catch (RuntimeException __ofx_exc) {
        // The expected RuntimeException is recorded.
        exRaised = __ofx_exc;
        exOccured = true;
        excActualText = __ofx_exc.getMessage();
        // Set to false so only a "Case12" match passes.
        textOK = false;
        if (excActualText == null) {
          excActualText = "";
        }
        // The term is "Case12" without a space.
        if (excActualText.contains("Case12")) {
          textOK = true;
        } else {
          excActualText = excActualText + "\n";
          // The session problems are fetched only when the message itself does not match.
          List<IOFXProblem> _problemState = __ofx_session.getAndclearProblemState();
          for (IOFXProblem p : _problemState) {
            excActualText = excActualText + p.getSimpleUserText() + "\n";
            if (p.getSimpleUserText().contains("Case12")) {
              textOK = true;
              // Leaves the labelled block directly. A plain break would only leave the for loop,
              // with the same result here, since nothing follows the loop inside the catch.
              break l1;
            }
          }
        }
      } catch (Throwable __ofx_exc) {
        // Other throwables are stored and wrapped; the last check in finally reports them.
        exRaised = __ofx_exc;
        throw new RuntimeException(__ofx_exc);
      } finally {
        // A normal return fails the test.
        if (exOccured == false && exRaised == null) {
          throw new OFXTestSuitException("null: Fail In Exception RuntimeException was NOT catched!");

        }
        // No text matched: the collected message is shown.
        if (exOccured && textOK == false) {
          throw new OFXTestSuitException("null: Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + excActualText + " \n");

        }
        // A stored non-runtime throwable is reported with its stack trace.
        if (exOccured == false) {
          throw new OFXTestSuitException("null: Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(exRaised));

        }
      }
    }
    {
      // Each check sits in its own block so the __local_ names can be reused.
      OrderDocument __local_subject = doc;
      final String __local_part = "GO INIT";
      StringBuilder __local_info = new StringBuilder();
      // "GO INIT, " is 9 characters; cutting 2 leaves "GO INIT".
      __local_info.append(__local_part + ", ");
      // Drops the trailing ", " after the only argument.
      __local_info.setLength(__local_info.length() - 2);
      if (!(__local_subject.did(__local_part))) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE    ge running ex in conc':  doc .did(\"GO INIT\")          ==>> '" + __local_subject + "'.did(" + __local_info + ") \n");

      }
    }
    {
      // GE INIT is required: GE failed after init, in its conclusion.
      OrderDocument __local_subject = doc;
      final String __local_part = "GE INIT";
      StringBuilder __local_info = new StringBuilder();
      __local_info.append(__local_part + ", ");
      __local_info.setLength(__local_info.length() - 2);
      if (!(__local_subject.did(__local_part))) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE    ge running ex in conc':  doc .did(\"GE INIT\")          ==>> '" + __local_subject + "'.did(" + __local_info + ") \n");

      }
    }
    {
      // GE CONC must be absent.
      if (doc.did("GE CONC")) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE    ge running ex in conc': !( doc .did(\"GE CONC\"))          ==>> FALSE !\n");

      }
    }
    {
      if (doc.did("GE FINOK")) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE    ge running ex in conc': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");

      }
    }
    {
      // GE ran its cancel path.
      OrderDocument __local_subject = doc;
      final String __local_part = "GE FINCANCEL";
      StringBuilder __local_info = new StringBuilder();
      __local_info.append(__local_part + ", ");
      __local_info.setLength(__local_info.length() - 2);
      if (!(__local_subject.did(__local_part))) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE    ge running ex in conc':  doc .did(\"GE FINCANCEL\")          ==>> '" + __local_subject + "'.did(" + __local_info + ") \n");

      }
    }
    {
      // GO did not reach its conclusion.
      if (doc.did("GO CONC")) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE    ge running ex in conc': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");

      }
    }
    {
      if (doc.did("GO FINOK")) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE    ge running ex in conc': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");

      }
    }
    {
      OrderDocument __local_subject = doc;
      final String __local_part = "GO FINCANCEL";
      StringBuilder __local_info = new StringBuilder();
      __local_info.append(__local_part + ", ");
      __local_info.setLength(__local_info.length() - 2);
      if (!(__local_subject.did(__local_part))) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE    ge running ex in conc':  doc .did(\"GO FINCANCEL\")          ==>> '" + __local_subject + "'.did(" + __local_info + ") \n");

      }
    }
    {
      // "EX RuntimeException" must appear in the GO problem text.
      String __local_subject = doc.getGoPrblm();
      final String __local_part = "EX RuntimeException";
      StringBuilder __local_info = new StringBuilder();
      __local_info.append(__local_part + ", ");
      __local_info.setLength(__local_info.length() - 2);
      if (!(__local_subject.contains(__local_part))) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE    ge running ex in conc':  doc .goPrblm.contains(\"EX RuntimeException\")          ==>> '" + __local_subject + "'.contains(" + __local_info + ") \n");

      }
    }
    {
      // It must appear in the GE problem text as well.
      String __local_subject = doc.getGePrblm();
      final String __local_part = "EX RuntimeException";
      StringBuilder __local_info = new StringBuilder();
      __local_info.append(__local_part + ", ");
      __local_info.setLength(__local_info.length() - 2);
      if (!(__local_subject.contains(__local_part))) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE    ge running ex in conc':  doc .gePrblm.contains(\"EX RuntimeException\")          ==>> '" + __local_subject + "'.contains(" + __local_info + ") \n");

      }
    }

  }

  /**
   * RunCmd with GO / GE   ge running ex in final
   */
  @OFXTestMethod(id = 14, name = "RunCmd with GO / GE   ge running ex in final", debug = false, enabled = true, runAt = "")
  public void __testmethod_14(IOFXSession __ofx_session, IOFXTestSuit.IOFXTestSuitHandler __ofx_testSuitHandler) throws Exception {
    // Selects the "Case13:" document. Same frame as the previous test, but GE fails in its final
    // step: GE INIT and GE CONC must be recorded, GE FINOK must not, and the expected term is
    // "Case13".
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__ofx_session)).findFirst((_h) -> RunCmdTests.this._lambda$__testmethod_14$14((OrderDocument) _h));
    boolean exOccured = false;
    boolean textOK = true;
    Throwable exRaised = null;
    String excActualText = "";





    // Labelled block for the early exit from the problem scan; the finally block still runs on
    // that exit.
    l1:
    {
      try {
        OFXRunCmdContainer parentCmd = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
        parentCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
          public boolean handlePages(IOFXCommand contextCommand, IOFXSession contextSession) throws Exception {
            int currentPageIdx = contextCommand.getCurrentPageIndex();
            if (currentPageIdx == 0) {
              OFXFakePagePane fpg = new OFXFakePagePane();
              List<OrderDocument> servers = contextCommand.initCurrentPage(null);
              fpg.setBoundObjects(servers);
              IOFXPage.IOFXPageConclusion[] clis = contextCommand.getCurrentPageConclusions((IOFXSelProvider) fpg);
              OrderDocument o = servers.get(0);
              // childCmd uses parentCmd as its parent.
              OFXRunCmdContainer childCmd = new OFXRunCmdContainer(parentCmd);
              childCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                public boolean handlePages(IOFXCommand contextCommand, IOFXSession contextSession) throws Exception {
                  int currentPageIdx = contextCommand.getCurrentPageIndex();
                  if (currentPageIdx == 0) {
                    OFXFakePagePane fpg = new OFXFakePagePane();
                    List<OrderDocumentPos> positions = contextCommand.initCurrentPage(null);
                    fpg.setBoundObjects(positions);
                    IOFXPage.IOFXPageConclusion[] clis = contextCommand.getCurrentPageConclusions((IOFXSelProvider) fpg);
                    try {
                      contextCommand.execConclusion(clis[0]);
                    } catch (OFXChangePageException __ofx_switchException) {
                    }
                    return true;

                  }
                  throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + currentPageIdx + " page.");
                }
              });

              // GE gets the document and its first position.
              childCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{o, ListSequence.fromList(o.getPositions()).first()}, false);

              // The exception from GE's final step is expected from this run.
              childCmd.run();
              try {
                // GO's conclusion after the nested run; a page change is ignored.
                contextCommand.execConclusion(clis[0]);
              } catch (OFXChangePageException __ofx_switchException) {
              }
              return true;

            }
            throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + currentPageIdx + " page.");
          }
        });

        parentCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);

        parentCmd.run();
      } catch (RuntimeException __ofx_exc) {
        // The expected RuntimeException is recorded.
        exRaised = __ofx_exc;
        exOccured = true;
        excActualText = __ofx_exc.getMessage();
        textOK = false;
        if (excActualText == null) {
          excActualText = "";
        }
        // The term is "Case13".
        if (excActualText.contains("Case13")) {
          textOK = true;
        } else {
          excActualText = excActualText + "\n";
          List<IOFXProblem> _problemState = __ofx_session.getAndclearProblemState();
          for (IOFXProblem p : _problemState) {
            excActualText = excActualText + p.getSimpleUserText() + "\n";
            if (p.getSimpleUserText().contains("Case13")) {
              textOK = true;
              // Leaves the labelled block once a problem text matches.
              break l1;
            }
          }
        }
      } catch (Throwable __ofx_exc) {
        exRaised = __ofx_exc;
        throw new RuntimeException(__ofx_exc);
      } finally {
        // A normal return fails the test.
        if (exOccured == false && exRaised == null) {
          throw new OFXTestSuitException("null: Fail In Exception RuntimeException was NOT catched!");

        }
        if (exOccured && textOK == false) {
          throw new OFXTestSuitException("null: Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + excActualText + " \n");

        }
        if (exOccured == false) {
          throw new OFXTestSuitException("null: Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(exRaised));

        }
      }
    }
    {
      // GO INIT is required.
      OrderDocument __local_subject = doc;
      final String __local_part = "GO INIT";
      StringBuilder __local_info = new StringBuilder();
      __local_info.append(__local_part + ", ");
      __local_info.setLength(__local_info.length() - 2);
      if (!(__local_subject.did(__local_part))) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in final':  doc .did(\"GO INIT\")          ==>> '" + __local_subject + "'.did(" + __local_info + ") \n");

      }
    }
    {
      OrderDocument __local_subject = doc;
      final String __local_part = "GE INIT";
      StringBuilder __local_info = new StringBuilder();
      __local_info.append(__local_part + ", ");
      __local_info.setLength(__local_info.length() - 2);
      if (!(__local_subject.did(__local_part))) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in final':  doc .did(\"GE INIT\")          ==>> '" + __local_subject + "'.did(" + __local_info + ") \n");

      }
    }
    {
      // GE CONC is required here, unlike the conclusion-failure test: GE got through its
      // conclusion.
      OrderDocument __local_subject = doc;
      final String __local_part = "GE CONC";
      StringBuilder __local_info = new StringBuilder();
      __local_info.append(__local_part + ", ");
      __local_info.setLength(__local_info.length() - 2);
      if (!(__local_subject.did(__local_part))) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in final':  doc .did(\"GE CONC\")          ==>> '" + __local_subject + "'.did(" + __local_info + ") \n");

      }
    }
    {
      // GE FINOK must be absent, because the final step threw.
      if (doc.did("GE FINOK")) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in final': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");

      }
    }
    {
      // GE FINCANCEL is required.
      OrderDocument __local_subject = doc;
      final String __local_part = "GE FINCANCEL";
      StringBuilder __local_info = new StringBuilder();
      __local_info.append(__local_part + ", ");
      __local_info.setLength(__local_info.length() - 2);
      if (!(__local_subject.did(__local_part))) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in final':  doc .did(\"GE FINCANCEL\")          ==>> '" + __local_subject + "'.did(" + __local_info + ") \n");

      }
    }
    {
      if (doc.did("GO CONC")) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in final': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");

      }
    }
    {
      if (doc.did("GO FINOK")) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in final': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");

      }
    }
    {
      OrderDocument __local_subject = doc;
      final String __local_part = "GO FINCANCEL";
      StringBuilder __local_info = new StringBuilder();
      __local_info.append(__local_part + ", ");
      __local_info.setLength(__local_info.length() - 2);
      if (!(__local_subject.did(__local_part))) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in final':  doc .did(\"GO FINCANCEL\")          ==>> '" + __local_subject + "'.did(" + __local_info + ") \n");

      }
    }
    {
      // The GO problem text must contain "EX RuntimeException".
      String __local_subject = doc.getGoPrblm();
      final String __local_part = "EX RuntimeException";
      StringBuilder __local_info = new StringBuilder();
      __local_info.append(__local_part + ", ");
      __local_info.setLength(__local_info.length() - 2);
      if (!(__local_subject.contains(__local_part))) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in final':  doc .goPrblm.contains(\"EX RuntimeException\")          ==>> '" + __local_subject + "'.contains(" + __local_info + ") \n");

      }
    }
    {
      // The GE problem text must contain it too.
      String __local_subject = doc.getGePrblm();
      final String __local_part = "EX RuntimeException";
      StringBuilder __local_info = new StringBuilder();
      __local_info.append(__local_part + ", ");
      __local_info.setLength(__local_info.length() - 2);
      if (!(__local_subject.contains(__local_part))) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in final':  doc .gePrblm.contains(\"EX RuntimeException\")          ==>> '" + __local_subject + "'.contains(" + __local_info + ") \n");

      }
    }

  }


	/**
	 * The document labelled "Case14:" has a GUARD in GE's init. OFXShutDownSessionException is
	 * expected, with "Case14" in its message or a session problem. GO INIT, GE FINCANCEL and GO
	 * FINCANCEL must be recorded; GE INIT, GE CONC, GE FINOK, GO CONC and GO FINOK must not; and
	 * both problem texts must contain "GUARD".
	 */
	@OFXTestMethod(id = 15, name = "RunCmd with GO / GE   ge guard in init", debug = false, enabled = true, runAt = "")
	public void __testmethod_15(IOFXSession manMapSession, final IOFXTestSuit.IOFXTestSuitHandler testSuitHandler) throws Exception {
		// final, so the same document is checked after the run.
		final OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(manMapSession)).findFirst(it -> _lambda$__testmethod_15$15((OrderDocument) it));
		// The flags use camel-case names here; their roles match the __FailIn_ flags of the other
		// tests.
		boolean failInCaught = false;
		boolean failInText = true;
		Throwable failInOrigThrowable = null;
		String messagesInProblems = "";
		try {
			{

				{
					// The nested empty braces only scope the container variable.
					OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
					sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
						public boolean handlePages(IOFXCommand cmd, IOFXSession manMapSession) throws Exception {
							int pageIndex = cmd.getCurrentPageIndex();
							// Page 0 is the only page handled.
							if (pageIndex == 0) {
								{
									// Declared first and assigned afterwards; the order of page
									// calls is the same as elsewhere.
									OFXFakePagePane selectionProvider;
									List<OrderDocument> boundList;
									IOFXPage.IOFXPageConclusion[] cliList;
									selectionProvider = new OFXFakePagePane();
									boundList = cmd.<OrderDocument>initCurrentPage(null);
									selectionProvider.setBoundObjects(boundList);
									cliList = cmd.getCurrentPageConclusions((IOFXSelProvider) selectionProvider);
									// final, so the inner handler's enclosing code may use it.
									final OrderDocument orderDocument = boundList.get(0);

									{
										// The nested GE container takes the outer one as its
										// parent.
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
										// GE gets the document and its first position.
										innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
										// The guard in GE's init is expected to fire during this
										// run.
										innerCmd.run();
									}
									try {
										// GO's conclusion; a page change is ignored.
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
					// GO with the "Case14:" document.
					sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
					sessionOwner.run();
				}

			}
		} catch (OFXShutDownSessionException ex) {
			// The expected exception is recorded.
			failInOrigThrowable = ex;
			failInCaught = true;
			messagesInProblems = ex.getMessage();
			// Starts false, so only a "Case14" match passes.
			failInText = false;
			if (messagesInProblems == null) {
				messagesInProblems = "";
			}
			// The term is "Case14" without a space.
			if (messagesInProblems.contains("Case14")) {
				failInText = true;
			} else {
				messagesInProblems += "\n";
				// The session problems are read once for the scan.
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
			// Any other throwable is kept and wrapped. Because failInCaught stays false, the
			// finally block then throws the "was not catched, instead" test exception in its place.
			failInOrigThrowable = t;
			throw new RuntimeException(t);
		} finally {
			// A normal return fails the test.
			if (!failInCaught && (failInOrigThrowable == null)) {
				throw new OFXTestSuitException("null: Fail In Exception OFXShutDownSessionException was NOT catched!");
			}

			if (failInCaught && !(failInText)) {
				throw new OFXTestSuitException("null: Fail In Exception OFXShutDownSessionException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
			}

			// Any other stored throwable is reported with its stack trace.
			if (!failInCaught) {
				throw new OFXTestSuitException("null: Fail In Exception 'OFXShutDownSessionException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(failInOrigThrowable));
			}
		}

		//  doc .did("GO INIT")
		final OrderDocument operandGoInit = (doc);
		// The key is kept in a local so the message can show it.
		final String keyGoInit = "GO INIT";
		StringBuilder textGoInit = new StringBuilder();
		// "GO INIT, " is 9 characters; setLength cuts it to "GO INIT".
		textGoInit.append(keyGoInit + ", ");
		// Removes the trailing ", ".
		textGoInit.setLength(textGoInit.length() - 2);
		if (!(operandGoInit.did(keyGoInit))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in init':  doc .did(\"GO INIT\")          ==>> '" + operandGoInit + "'.did(" + textGoInit + ") \n");
		}


		//  !( doc .did("GE INIT"))
		if (!(!(doc.did("GE INIT")))) {
			// Thrown when GE INIT was recorded, which the guard in GE's init must prevent.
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
		// GE still ran its cancel path.
		final String keyGeFinCancel = "GE FINCANCEL";
		StringBuilder textGeFinCancel = new StringBuilder();
		textGeFinCancel.append(keyGeFinCancel + ", ");
		textGeFinCancel.setLength(textGeFinCancel.length() - 2);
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
		if (!(operandGoFinCancel.did(keyGoFinCancel))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in init':  doc .did(\"GO FINCANCEL\")          ==>> '" + operandGoFinCancel + "'.did(" + textGoFinCancel + ") \n");
		}


		//  doc .goPrblm.contains("GUARD")
		final String operandGoPrblm = (doc.getGoPrblm());
		// The guard must be named in GO's problem text.
		final String keyGoPrblm = "GUARD";
		StringBuilder textGoPrblm = new StringBuilder();
		textGoPrblm.append(keyGoPrblm + ", ");
		textGoPrblm.setLength(textGoPrblm.length() - 2);
		if (!(operandGoPrblm.contains(keyGoPrblm))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in init':  doc .goPrblm.contains(\"GUARD\")          ==>> '" + operandGoPrblm + "'.contains(" + textGoPrblm + ") \n");
		}
		//  doc .gePrblm.contains("GUARD")
		final String operandGePrblm = (doc.getGePrblm());
		// It must also be named in GE's problem text.
		final String keyGePrblm = "GUARD";
		StringBuilder textGePrblm = new StringBuilder();
		textGePrblm.append(keyGePrblm + ", ");
		textGePrblm.setLength(textGePrblm.length() - 2);
		if (!(operandGePrblm.contains(keyGePrblm))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in init':  doc .gePrblm.contains(\"GUARD\")          ==>> '" + operandGePrblm + "'.contains(" + textGePrblm + ") \n");
		}

	}

	/**
	 * The document labelled "Case15:" has a GUARD in GE's conclusion. OFXShutDownSessionException
	 * is expected, with "Case15" in its message or a session problem. GE INIT must now be
	 * recorded; GE CONC and GE FINOK must not; both FINCANCEL markers must be; GO CONC and GO
	 * FINOK must not; and "GUARD" must appear in both problem texts.
	 */
	@OFXTestMethod(id = 16, name = "RunCmd with GO / GE   ge guard in conc", debug = false, enabled = true, runAt = "")
	public void __testmethod_16(IOFXSession manMapSession, final IOFXTestSuit.IOFXTestSuitHandler testSuitHandler) throws Exception {
		// Selects the "Case15:" document.
		final OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(manMapSession)).findFirst(it -> _lambda$__testmethod_16$16((OrderDocument) it));
		boolean failInCaught = false;
		boolean failInText = true;
		Throwable failInOrigThrowable = null;
		String messagesInProblems = "";
		try {
			{

				{
					// The outer GO container, captured as parent by the nested GE.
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
									// The first bound document is passed to GE.
									final OrderDocument orderDocument = boundList.get(0);

									{
										// The nested GE container.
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
										// GE gets the document and its first position.
										innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
										innerCmd.run();
									}
									try {
										// GO's conclusion, run after GE returns.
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
					sessionOwner.run();
				}

			}
		} catch (OFXShutDownSessionException ex) {
			// The expected exception is recorded.
			failInOrigThrowable = ex;
			failInCaught = true;
			messagesInProblems = ex.getMessage();
			failInText = false;
			if (messagesInProblems == null) {
				messagesInProblems = "";
			}
			// The term is "Case15".
			if (messagesInProblems.contains("Case15")) {
				failInText = true;
			} else {
				messagesInProblems += "\n";
				// The session problems are scanned only if the message did not match.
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
			// Kept and wrapped, then replaced by the finally block's "was not catched, instead" test
			// exception.
			failInOrigThrowable = t;
			throw new RuntimeException(t);
		} finally {
			// A normal return fails the test.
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
		// GE INIT is required, since the guard sits in GE's conclusion.
		final String keyGeInit = "GE INIT";
		StringBuilder textGeInit = new StringBuilder();
		textGeInit.append(keyGeInit + ", ");
		textGeInit.setLength(textGeInit.length() - 2);
		if (!(operandGeInit.did(keyGeInit))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in conc':  doc .did(\"GE INIT\")          ==>> '" + operandGeInit + "'.did(" + textGeInit + ") \n");
		}


		//  !( doc .did("GE CONC"))
		if (!(!(doc.did("GE CONC")))) {
			// GE CONC must be absent.
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in conc': !( doc .did(\"GE CONC\"))          ==>> FALSE !\n");
		}


		//  !( doc .did("GE FINOK"))
		if (!(!(doc.did("GE FINOK")))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in conc': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");
		}


		//  doc .did("GE FINCANCEL")
		final OrderDocument operandGeFinCancel = (doc);
		// GE ran its cancel path.
		final String keyGeFinCancel = "GE FINCANCEL";
		StringBuilder textGeFinCancel = new StringBuilder();
		textGeFinCancel.append(keyGeFinCancel + ", ");
		textGeFinCancel.setLength(textGeFinCancel.length() - 2);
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
		if (!(operandGoFinCancel.did(keyGoFinCancel))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in conc':  doc .did(\"GO FINCANCEL\")          ==>> '" + operandGoFinCancel + "'.did(" + textGoFinCancel + ") \n");
		}


		//  doc .goPrblm.contains("GUARD")
		final String operandGoPrblm = (doc.getGoPrblm());
		// "GUARD" in GO's problem text.
		final String keyGoPrblm = "GUARD";
		StringBuilder textGoPrblm = new StringBuilder();
		textGoPrblm.append(keyGoPrblm + ", ");
		textGoPrblm.setLength(textGoPrblm.length() - 2);
		if (!(operandGoPrblm.contains(keyGoPrblm))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in conc':  doc .goPrblm.contains(\"GUARD\")          ==>> '" + operandGoPrblm + "'.contains(" + textGoPrblm + ") \n");
		}
		//  doc .gePrblm.contains("GUARD")
		final String operandGePrblm = (doc.getGePrblm());
		// "GUARD" in GE's problem text.
		final String keyGePrblm = "GUARD";
		StringBuilder textGePrblm = new StringBuilder();
		textGePrblm.append(keyGePrblm + ", ");
		textGePrblm.setLength(textGePrblm.length() - 2);
		if (!(operandGePrblm.contains(keyGePrblm))) {
			throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in conc':  doc .gePrblm.contains(\"GUARD\")          ==>> '" + operandGePrblm + "'.contains(" + textGePrblm + ") \n");
		}

	}


    /**
     * The document labelled "Case16:" has a GUARD in GE's final-ok. OFXShutDownSessionException is
     * expected, with "Case16" in its message or a session problem. GE INIT and GE CONC must be
     * recorded, GE FINOK must not, both FINCANCEL markers must be, GO CONC and GO FINOK must not,
     * and "GUARD" must appear in both problem texts.
     */
    @OFXTestMethod(id = 17, name = "RunCmd with GO / GE   ge guard in finalok", runAt = "", debug = false, enabled = true)
    public void __testmethod_17(IOFXSession manMapSession, IOFXTestSuit.IOFXTestSuitHandler testSuitHandler) throws Exception {
        // Selects the "Case16:" document.
        OrderDocument doc = (OrderDocument)ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(manMapSession)).findFirst(given0 -> _lambda$__testmethod_17$17((OrderDocument) given0));
        // Despite the "SandboxException" in their names, these flags track
        // OFXShutDownSessionException, which is the type caught below.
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
                        // A raw List: the element type is not checked, so the first element is
                        // cast explicitly below.
                        List boundList_a2a71 = cmd.initCurrentPage(null);
                        selectionProvider.setBoundObjects(boundList_a2a71);
                        IOFXPage.IOFXPageConclusion[] cliList_a2a71 = cmd.getCurrentPageConclusions((IOFXSelProvider) selectionProvider);
                        // Cast to OrderDocument; a different first element would throw
                        // ClassCastException.
                        OrderDocument orderDocument = (OrderDocument)boundList_a2a71.get(0);

                        // nested command run with the outer command as its session owner
                        OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
                        // The nested GE container with the outer container as parent.
                        innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                            public boolean handlePages(IOFXCommand cmd, IOFXSession manMapSession) throws Exception {
                                int pageIndex = cmd.getCurrentPageIndex();
                                if (pageIndex == 0) {
                                    OFXFakePagePane selectionProvider = new OFXFakePagePane();
                                    // Raw list of GE's bound objects, passed on to the fake pane
                                    // unchanged.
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
                        // GE gets the document and its first position.
                        innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
                        innerCmd.run();
                        try {
                            // GO's conclusion after the nested run.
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
            // The expected exception is recorded.
            __FailOFXSandboxException_origThrowable = cntrlE;
            __FailOFXSandboxException_catched = true;
            messagesInProblems = cntrlE.getMessage();
            // Only a "Case16" match can set this back to true.
            __FailOFXSandboxException_text = false;
            if (messagesInProblems == null) {
                messagesInProblems = "";
            }
            // The term is "Case16".
            if (messagesInProblems.contains("Case16")) {
                __FailOFXSandboxException_text = true;

            } else {
                messagesInProblems += "\n";
                // The session problems are fetched only for the fallback scan.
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
            // Any other throwable is kept, so the last check in the finally block throws and its
            // OFXTestSuitException, with that stack trace, replaces this RuntimeException.
            __FailOFXSandboxException_origThrowable = e;
            throw new RuntimeException(e);
        } finally {
            // A normal return fails the test.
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
        // In this method the message parts are built inside the failing branch, after the check.
        if (!(doc.did("GO INIT"))) {
            OrderDocument operand = doc;
            String param0 = "GO INIT";
            StringBuilder textRepresentation = new StringBuilder();
            textRepresentation.append(param0 + ", ");
            textRepresentation.setLength(textRepresentation.length() - 2);
            throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in finalok':  doc .did(\"GO INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
        }
        // GE INIT is required.
        if (!(doc.did("GE INIT"))) {
            OrderDocument operand = doc;
            String param0 = "GE INIT";
            StringBuilder textRepresentation = new StringBuilder();
            textRepresentation.append(param0 + ", ");
            textRepresentation.setLength(textRepresentation.length() - 2);
            throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in finalok':  doc .did(\"GE INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
        }
        // GE CONC is required: the guard sits after GE's conclusion.
        if (!(doc.did("GE CONC"))) {
            OrderDocument operand = doc;
            String param0 = "GE CONC";
            StringBuilder textRepresentation = new StringBuilder();
            textRepresentation.append(param0 + ", ");
            textRepresentation.setLength(textRepresentation.length() - 2);
            throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in finalok':  doc .did(\"GE CONC\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
        }
        // GE FINOK must be absent.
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
        // GO did not reach its conclusion.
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
        // "GUARD" must appear in GO's problem text.
        String operand1 = doc.getGoPrblm();
        if (!(operand1.contains("GUARD"))) {
            String param0 = "GUARD";
            StringBuilder textRepresentation = new StringBuilder();
            textRepresentation.append(param0 + ", ");
            textRepresentation.setLength(textRepresentation.length() - 2);
            throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge guard in finalok':  doc .goPrblm.contains(\"GUARD\")          ==>> '" + operand1 + "'.contains(" + textRepresentation + ") \n");
        }
        // "GUARD" must appear in GE's problem text.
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
     * Binding check on the SEARCH command. A name typed into the filter on page 0 must still be on
     * the filter bound to page 1, and the command is then ended with the user-cancel conclusion.
     * No order document is involved.
     */
    @OFXTestMethod(id = 18, name = "Check binding on search command.", runAt = "", debug = false, enabled = true)
    public void __testmethod_18(IOFXSession manMapSession, IOFXTestSuit.IOFXTestSuitHandler testSuitHandler) throws Exception {
        // The container is built the same way as for GO; only the command name passed later
        // differs.
        OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
        sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
            public boolean handlePages(IOFXCommand cmd, IOFXSession manMapSession) throws Exception {
                int pageIndex = cmd.getCurrentPageIndex();
                if (pageIndex == 0) {
                    OFXFakePagePane selectionProvider = new OFXFakePagePane();
                    // Raw list of the objects bound to page 0.
                    List boundList_a0a81 = cmd.initCurrentPage(null);
                    selectionProvider.setBoundObjects(boundList_a0a81);
                    IOFXPage.IOFXPageConclusion[] cliList_a0a81 = cmd.getCurrentPageConclusions((IOFXSelProvider) selectionProvider);
                    // The first bound object is cast to SearchFilter, which page 0 must provide.
                    // Its name is set before the conclusion runs, so the conclusion sees it.
                    SearchFilter searchFilter = (SearchFilter)boundList_a0a81.get(0);
                    // The value "Danman" is compared on page 1.
                    searchFilter.setName("Danman");
                    try {
                        // The conclusion is expected to move the command to page 1. An
                        // OFXChangePageException raised by it is ignored, and the new index is
                        // read right after.
                        cmd.execConclusion(cliList_a0a81[0]);
                    } catch (OFXChangePageException cpe) {
                    }
                    // Read again because executing the conclusion can change the current page.
                    int pageIndex1 = cmd.getCurrentPageIndex();
                    // Page 1 must follow page 0 within the same handler call.
                    if (pageIndex1 == 1) {
                        OFXFakePagePane selectionProvider1 = new OFXFakePagePane();
                        List boundList_b0a81 = cmd.initCurrentPage(null);
                        selectionProvider1.setBoundObjects(boundList_b0a81);
                        // The conclusions of page 1 are requested but not kept, keeping the same
                        // order of page calls as on page 0.
                        cmd.getCurrentPageConclusions((IOFXSelProvider) selectionProvider1);
                        SearchFilter searchFilter1 = (SearchFilter)boundList_b0a81.get(0);
                        String operand = searchFilter1.getName();
                        // Checked inside the handler, so a mismatch throws OFXTestSuitException
                        // from the handler and out of run. A null name would throw
                        // NullPointerException here instead.
                        if (!(operand.equals("Danman"))) {
                            String param0 = "Danman";
                            StringBuilder textRepresentation = new StringBuilder();
                            textRepresentation.append(param0 + ", ");
                            textRepresentation.setLength(textRepresentation.length() - 2);
                            throw new OFXTestSuitException("'RunCmdTests.Check binding on search command.':  searchFilter .name.equals(\"Danman\")          ==>> '" + operand + "'.equals(" + textRepresentation + ") \n");
                        }
                        // Ends the command with the final user-cancel conclusion instead of
                        // executing one of page 1's conclusions.
                        cmd.doFinalUserCancelConclusion();
                        return true;
                    } else {
                        // Any page after page 0 other than index 1 fails the test.
                        throw new IllegalStateException("Expected page 'Page_1' (index 1) but command provided the " + pageIndex1 + " page.");
                    }
                } else {
                    // The first page must be index 0.
                    throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
                }
            }
        });
        // SEARCH takes no arguments, so an empty array is passed.
        sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.SEARCH", new Object[]{}, false);
        // All checks for this test run inside the handler during this call.
        sessionOwner.run();
    }


  /**
   * The document labelled "Case17:" goes through PREDECESSOR, with GO as its successor and GO
   * running a nested GE, and everything succeeds. The terminate-ok object "docObject" must be the
   * very document passed in, and the PRE, GO and GE markers for init, conclusion and final-ok must
   * all be recorded.
   */
  @OFXTestMethod(id = 19, name = "Checking a complex situation with successor. Everything ok + command creation information.", debug = false, enabled = true, runAt = "")
  public void __testmethod_19(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Placeholder; the value is read from the container after run.
    OrderDocument docObject = null;
    // The selector numbered 18 accepts "Case17:". From this test on, the selector number in the
    // name runs one below the test id.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> _lambda$__testmethod_19$18((OrderDocument) it));
    OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
    // PREDECESSOR's own pages are not scripted: this handler returns true without touching the
    // command.
    sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
      public boolean handlePages(final IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {

        // Empty page handler
        return true;
      }
    });
    // The container calls this for successor commands. It returns whether it handled the given
    // command, and it handles only the one whose name ends in ".GO".
    sessionOwner.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
      public boolean handlePages(final IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
        // Stays false for any successor other than GO.
        boolean successorHandled = false;
        // The successor is matched by its fully qualified command name.
        if ((__cmd.getCommandFqName()).equals("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO")) {
          successorHandled = true;
          {
            int __pageIdx = __cmd.getCurrentPageIndex();
            // Any page other than index 0 of GO fails the test before binding starts.
            if (__pageIdx != 0) {
              throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __pageIdx + " page.");
            }
          }
          OFXFakePagePane __selectionProvider = new OFXFakePagePane();
          // GO's page is bound as usual; the first document is passed on to GE.
          List<OrderDocument> boundObjects = __cmd.initCurrentPage(null);
          __selectionProvider.setBoundObjects(boundObjects);
          IOFXPage.IOFXPageConclusion[] conclusions = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
          // The document bound to GO's page, not the variable doc, is handed to GE.
          OrderDocument orderDocument = boundObjects.get(0);

          // run GE as a nested command on the first bound document and its first position
          OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
          // GE's page script: bind positions and execute the first conclusion.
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
          // GE gets the document and its first position.
          innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
          innerCmd.run();

          try {
            // GO's conclusion after the nested run.
            __cmd.execConclusion(conclusions[0]);
          } catch (OFXChangePageException cpx) {
          }
        }
        // true tells the container that the GO successor was handled.
        return successorHandled;
      }
    });
    // PREDECESSOR receives the document; the last argument is true, as in every run that sets
    // successor pages.
    sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);
    sessionOwner.run();

    // Read by id after run; the cast assumes that id holds an OrderDocument.
    docObject = (OrderDocument)sessionOwner.getTerminateOkObjectForId("docObject");

    {
      // postCondition checks for Command run 'PREDECESSOR'
      OrderDocument leftSide = docObject;
      OrderDocument rightSide = doc;
      // Reference comparison: an equal but distinct document would fail.
      if (leftSide != rightSide) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Everything ok + command creation information.':  Information  ==  doc           ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }
    // Method test calls
    {
      // The markers cover the whole chain, from PRE INIT through GO and GE to PRE FINOK.
      OrderDocument operand = doc;
      String param0 = "PRE INIT";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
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
      // PRE FINOK shows the predecessor completed after its successor.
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


  /**
   * The document labelled "Case18:" has the successor GO issue a precondition.
   * OFXJobWorkCanceledException is expected. GE must run fully; GO CONC, GO FINOK and PRE FINOK
   * must be absent; GO FINCANCEL and PRE FINCANCEL must each be recorded exactly once; "Case 18"
   * must appear in the GO and PRE problem texts; and the GE problem text must be empty.
   */
  @OFXTestMethod(id = 20, name = "Checking a complex situation with successor. Go issues precondition.", debug = false, enabled = true, runAt = "")
  public void __testmethod_20(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Selects the "Case18:" document.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> _lambda$__testmethod_20$19((OrderDocument) it));
    {
      // The braces scope the failure flags to the run part of the test.
      boolean __FailIn_catched = false;
      boolean __FailIn_text = true;
      java.lang.Throwable __FailIn_origThrowable = null;
      String messagesInProblems = "";
      try {
        {
          // The top-level container that runs PREDECESSOR.
          OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
          sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
            public boolean handlePages(final IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {

              // Empty page handler
              return true;
            }
          });
          // The successor handler scripts only GO and runs GE from GO's page.
          sessionOwner.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
            public boolean handlePages(final IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
              boolean successorHandled = false;
              // Matched by the full command name.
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
                // GE gets the document and its first position.
                innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
                innerCmd.run();

                try {
                  // GO's conclusion, executed after GE finished; the assertions expect GO not to
                  // record its conclusion.
                  __cmd.execConclusion(conclusions[0]);
                } catch (OFXChangePageException cpx) {
                }
              }
              return successorHandled;
            }
          });
          // PREDECESSOR with successor handling enabled.
          sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);
          sessionOwner.run();
        }
      } catch (OFXJobWorkCanceledException ex) {
        /* Error code catching */
        __FailIn_origThrowable = ex;
        // The expected cancel is recorded.
        __FailIn_catched = true;
        messagesInProblems = ex.getMessage();
      } catch (Throwable t) {
        // Other throwables are stored and wrapped; the last check below reports them.
        __FailIn_origThrowable = t;
        throw new RuntimeException(t);

      } finally {
        {
          /* Final error code checks */
          if ((__FailIn_catched || (__FailIn_origThrowable != null))) {
          } else {
            // Reached when the run ends without any exception: a normal completion fails this
            // test.
            throw new OFXTestSuitException("null" + ": Fail In Exception OFXJobWorkCanceledException was NOT catched!");
          }
          // Never true here, since the text flag stays true.
          if (__FailIn_catched && !(__FailIn_text)) {
            throw new OFXTestSuitException("null" + ": Fail In Exception OFXJobWorkCanceledException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
          } else {
            // Empty then-branch: only a missing catch leads to the stack-trace failure.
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
      // PRE INIT is required: the predecessor started.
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
        // GO's conclusion must not be recorded.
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
        // The predecessor must not finish normally.
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.': !( doc .did(\"PRE FINOK\"))          ==>> FALSE !\n");
      }
    }
    {
      // GO ran its cancel path.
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
      // The predecessor ran its cancel path.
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
      // count returns how often the marker was recorded. Exactly 1 is required, so a GO cancel
      // recorded twice, giving 2, fails.
      int rightSide = 1;
      if (leftSide != rightSide) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.':  doc .count(\"GO FINCANCEL\") == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }
    {
      // Check did count 
      int leftSide = doc.count("PRE FINCANCEL");
      // The predecessor's cancel must also be recorded exactly once.
      int rightSide = 1;
      if (leftSide != rightSide) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.':  doc .count(\"PRE FINCANCEL\") == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }
    {
      // "Case 18" must appear in GO's problem text.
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
      // equals with the empty string: GE must have reported no problem at all.
      String param0 = "";
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(param0 + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!operand.equals(param0)) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Go issues precondition.':  doc .gePrblm.equals(\"\")          ==>> '" + operand + "'.equals(" + textRepresentation + ") \n");
      }
    }
    {
      // The predecessor's problem text must also name "Case 18".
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

  /**
   * The document labelled "Case19:" has the nested GE issue a precondition inside the successor
   * GO. OFXJobWorkCanceledException is expected. GE INIT must be recorded but not GE CONC or GE
   * FINOK; GO FINCANCEL and PRE FINCANCEL must be recorded, GO FINOK and PRE FINOK must not; and
   * "Case 19" must appear in the GO, GE and PRE problem texts.
   */
  @OFXTestMethod(id = 21, name = "Checking a complex situation with successor. GE issues precondition.", enabled = true, runAt = "", debug = false)
  public void __testmethod_21(final IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // final, so the document reference cannot change before the checks.
    final OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_21$20((OrderDocument) given0));
    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    try {
      // final, because the successor handler captures it as GE's parent.
      final OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          return true;
        }
      });
      // Successor handler: only GO is scripted; anything else returns false.
      sessionOwner.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          boolean successorHandled = false;
          // Matched by the full command name.
          if (__cmd.getCommandFqName().equals("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO")) {
            successorHandled = true;
            int pageIndex = __cmd.getCurrentPageIndex();
            // GO's page must be index 0; otherwise the else branch throws.
            if (pageIndex == 0) {
              final OFXFakePagePane __selectionProvider = new OFXFakePagePane();
              List<OrderDocument> boundList_a0c0v = __cmd.<OrderDocument>initCurrentPage(null);
              __selectionProvider.setBoundObjects(boundList_a0c0v);
              IOFXPage.IOFXPageConclusion[] cliList_a0c0v = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
              final OrderDocument orderDocument = boundList_a0c0v.get(0);
              // The nested GE container.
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
                      __cmd.execConclusion(cliList_a0a0a0c0v[0]);
                    } catch (OFXChangePageException e) {
                    }
                    return true;
                  } else {
                    throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
                  }
                }
              });
              // GE gets the document and its first position.
              innerCmd.<OrderDocumentPos>parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
              innerCmd.<OrderDocumentPos>run();
              try {
                // GO's conclusion after GE returns.
                __cmd.execConclusion(cliList_a0c0v[0]);
              } catch (OFXChangePageException e) {
              }
            } else {
              throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
            }
          }
          return successorHandled;
        }
      });
      // PREDECESSOR with successor handling enabled.
      sessionOwner.<OrderDocument>parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);
      sessionOwner.<OrderDocument>run();
    } catch (OFXJobWorkCanceledException ex) {
      // The expected cancel is recorded.
      __FailIn_origThrowable = ex;
      __FailIn_catched = true;
      messagesInProblems = ex.getMessage();
    } catch (Throwable t) {
      // The finally block below throws whenever nothing was caught, and that exception replaces
      // this wrapper. Any other failure therefore surfaces as the "was not catched, instead"
      // message with its stack trace rather than as this RuntimeException.
      __FailIn_origThrowable = t;
      throw new RuntimeException(t);
    } finally {
      // A normal return from run fails the test.
      if (!__FailIn_catched && __FailIn_origThrowable == null) {throw new OFXTestSuitException("null: Fail In Exception OFXJobWorkCanceledException was NOT catched!");}
      // Never true here, because no text is checked.
      if (__FailIn_catched && !__FailIn_text) {throw new OFXTestSuitException("null: Fail In Exception OFXJobWorkCanceledException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");}
      // A different throwable is reported with its stack trace.
      if (!__FailIn_catched) {throw new OFXTestSuitException("null: Fail In Exception 'OFXJobWorkCanceledException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));}
    }
    // The markers checked below read the document after the failed run.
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
    // GE stopped before recording its conclusion.
    if((doc.did("GE CONC"))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.': !( doc .did(\"GE CONC\"))          ==>> FALSE !\n");
    }
    if((doc.did("GE FINOK"))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");
    }
    // GO ran its cancel path.
    final OrderDocument operand3 = doc;
    String param03 = "GO FINCANCEL";
    StringBuilder textRepresentation3 = new StringBuilder();
    textRepresentation3.append(param03 + ", ");
    textRepresentation3.setLength(textRepresentation3.length() - 2);
    if(!(operand3.did(param03))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.':  doc .did(\"GO FINCANCEL\")          ==>> '" + operand3 + "'.did(" + textRepresentation3 +  ") \n");
    }
    if((doc.did("GO FINOK"))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
    }
    if((doc.did("PRE FINOK"))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.': !( doc .did(\"PRE FINOK\"))          ==>> FALSE !\n");
    }
    // The predecessor ran its cancel path.
    final OrderDocument operand4 = doc;
    String param04 = "PRE FINCANCEL";
    StringBuilder textRepresentation4 = new StringBuilder();
    textRepresentation4.append(param04 + ", ");
    textRepresentation4.setLength(textRepresentation4.length() - 2);
    if(!(operand4.did(param04))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.':  doc .did(\"PRE FINCANCEL\")          ==>> '" + operand4 + "'.did(" + textRepresentation4 +  ") \n");
    }
    // "Case 19" in GO's problem text.
    final String operand5 = doc.getGoPrblm();
    String param05 = "Case 19";
    StringBuilder textRepresentation5 = new StringBuilder();
    textRepresentation5.append(param05 + ", ");
    textRepresentation5.setLength(textRepresentation5.length() - 2);
    if(!(operand5.contains(param05))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.':  doc .goPrblm.contains(\"Case 19\")          ==>> '" + operand5 + "'.contains(" + textRepresentation5 +  ") \n");
    }
    // "Case 19" in GE's problem text.
    final String operand6 = doc.getGePrblm();
    String param06 = "Case 19";
    StringBuilder textRepresentation6 = new StringBuilder();
    textRepresentation6.append(param06 + ", ");
    textRepresentation6.setLength(textRepresentation6.length() - 2);
    if(!(operand6.contains(param06))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.':  doc .gePrblm.contains(\"Case 19\")          ==>> '" + operand6 + "'.contains(" + textRepresentation6 +  ") \n");
    }
    // "Case 19" in the predecessor's problem text.
    final String operand7 = doc.getPreProblem();
    String param07 = "Case 19";
    StringBuilder textRepresentation7 = new StringBuilder();
    textRepresentation7.append(param07 + ", ");
    textRepresentation7.setLength(textRepresentation7.length() - 2);
    if(!(operand7.contains(param07))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE issues precondition.':  doc .preProblem.contains(\"Case 19\")          ==>> '" + operand7 + "'.contains(" + textRepresentation7 +  ") \n");
    }
  }

  /**
   * The document labelled "Case20:" has GO raise an exception as PREDECESSOR's successor. A
   * RuntimeException is expected. GE must run fully; GO FINCANCEL and PRE FINCANCEL must be
   * recorded, GO FINOK and PRE FINOK must not; "EX" must appear in the GO and PRE problem texts;
   * and the GE problem text must be empty.
   */
  @OFXTestMethod(id = 22, name = "Checking a complex situation with successor. GO raises ex", enabled = true, runAt = "", debug = false)
  public void __testmethod_22(final IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Selects the "Case20:" document.
    final OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_22$21((OrderDocument) given0));
    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    try {
      final OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          return true;
        }
      });
      // Successor handler that scripts GO and its nested GE.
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
              // The first document bound to GO's page.
              final OrderDocument orderDocument = boundList_a0c0w.get(0);
              // The nested GE container under the top-level container.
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
              // GE gets the document and its first position.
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
      // PREDECESSOR with successor handling enabled.
      sessionOwner.<OrderDocument>parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);
      sessionOwner.<OrderDocument>run();
    } catch (RuntimeException ex) {
      // Any RuntimeException counts; its text is not checked here.
      __FailIn_origThrowable = ex;
      __FailIn_catched = true;
      messagesInProblems = ex.getMessage();
    } catch (Throwable t) {
      __FailIn_origThrowable = t;
      throw new RuntimeException(t);
    } finally {
      // A normal return fails the test.
      if (!__FailIn_catched && __FailIn_origThrowable == null) {throw new OFXTestSuitException("null: Fail In Exception RuntimeException was NOT catched!");}
      if (__FailIn_catched && !__FailIn_text) {throw new OFXTestSuitException("null: Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");}
      if (!__FailIn_catched) {throw new OFXTestSuitException("null: Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));}
    }
    // The checks below read the markers after the failed run.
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
    // GE CONC is required: GE ran fully before GO failed.
    final OrderDocument operand3 = doc;
    String param03 = "GE CONC";
    StringBuilder textRepresentation3 = new StringBuilder();
    textRepresentation3.append(param03 + ", ");
    textRepresentation3.setLength(textRepresentation3.length() - 2);
    if(!(operand3.did(param03))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex':  doc .did(\"GE CONC\")          ==>> '" + operand3 + "'.did(" + textRepresentation3 +  ") \n");
    }
    final OrderDocument operand4 = doc;
    String param04 = "GE FINOK";
    StringBuilder textRepresentation4 = new StringBuilder();
    textRepresentation4.append(param04 + ", ");
    textRepresentation4.setLength(textRepresentation4.length() - 2);
    if(!(operand4.did(param04))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex':  doc .did(\"GE FINOK\")          ==>> '" + operand4 + "'.did(" + textRepresentation4 +  ") \n");
    }
    // GO ran its cancel path.
    final OrderDocument operand5 = doc;
    String param05 = "GO FINCANCEL";
    StringBuilder textRepresentation5 = new StringBuilder();
    textRepresentation5.append(param05 + ", ");
    textRepresentation5.setLength(textRepresentation5.length() - 2);
    if(!(operand5.did(param05))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex':  doc .did(\"GO FINCANCEL\")          ==>> '" + operand5 + "'.did(" + textRepresentation5 +  ") \n");
    }
    // GO must not finish normally.
    if((doc.did("GO FINOK"))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
    }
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
    // "EX" is a short term: any GO problem text containing those two capitals passes, e.g. "EX
    // RuntimeException".
    final String operand7 = doc.getGoPrblm();
    String param07 = "EX";
    StringBuilder textRepresentation7 = new StringBuilder();
    textRepresentation7.append(param07 + ", ");
    textRepresentation7.setLength(textRepresentation7.length() - 2);
    if(!(operand7.contains(param07))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex':  doc .goPrblm.contains(\"EX\")          ==>> '" + operand7 + "'.contains(" + textRepresentation7 +  ") \n");
    }
    // GE reported no problem, so its text must be empty.
    final String operand8 = doc.getGePrblm();
    String param08 = "";
    StringBuilder textRepresentation8 = new StringBuilder();
    textRepresentation8.append(param08 + ", ");
    textRepresentation8.setLength(textRepresentation8.length() - 2);
    if(!(operand8.equals(param08))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex':  doc .gePrblm.equals(\"\")          ==>> '" + operand8 + "'.equals(" + textRepresentation8 +  ") \n");
    }
    // The predecessor's problem text must contain "EX".
    final String operand9 = doc.getPreProblem();
    String param09 = "EX";
    StringBuilder textRepresentation9 = new StringBuilder();
    textRepresentation9.append(param09 + ", ");
    textRepresentation9.setLength(textRepresentation9.length() - 2);
    if(!(operand9.contains(param09))) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GO raises ex':  doc .preProblem.contains(\"EX\")          ==>> '" + operand9 + "'.contains(" + textRepresentation9 +  ") \n");
    }
  }

  /**
   * The document labelled "Case21:" has GE raise an exception inside the successor GO. A
   * RuntimeException is expected. GE INIT must be recorded but not GE CONC; GE FINCANCEL, GO
   * FINCANCEL and PRE FINCANCEL must be recorded; GO FINOK and PRE FINOK must not; and "EX" must
   * appear in all three problem texts.
   */
  @OFXTestMethod(id = 23, name = "Checking a complex situation with successor. GE raises ex.", debug = false, enabled = true, runAt = "")
  public void __testmethod_23(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Selects the "Case21:" document.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_23$22((OrderDocument) given0));
    // expects a RuntimeException from the command run
    boolean __FailIn_catched = false;
    // No text is checked, so this stays true.
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    try {
      OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(final IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
          return true;
        }
      });
      sessionOwner.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(final IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
          boolean successorHandled = false;
          if (__cmd.getCommandFqName().equals("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO")) {
            successorHandled = true;
            int pageIndex = __cmd.getCurrentPageIndex();
            // Checked up front: a wrong index throws before any page call, and the rest of the
            // block then runs only for page 0.
            if (pageIndex != 0) {
              throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
            }
            OFXFakePagePane __selectionProvider = new OFXFakePagePane();
            List<OrderDocument> boundList_a0c0x = __cmd.initCurrentPage(null);
            __selectionProvider.setBoundObjects(boundList_a0c0x);
            IOFXPage.IOFXPageConclusion[] cliList_a0c0x = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
            // The first bound document is passed to GE.
            final OrderDocument orderDocument = boundList_a0c0x.get(0);
            final OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
            innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
              public boolean handlePages(final IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
                int pageIndex = __cmd.getCurrentPageIndex();
                if (pageIndex == 0) {
                  OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                  List<OrderDocumentPos> boundList_a0a0a0c0x = __cmd.initCurrentPage(null);
                  __selectionProvider.setBoundObjects(boundList_a0a0a0c0x);
                  IOFXPage.IOFXPageConclusion[] cliList_a0a0a0c0x = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                  try {
                    __cmd.execConclusion(cliList_a0a0a0c0x[0]);
                  } catch (OFXChangePageException e) {
                  }
                  return true;
                }
                throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
              }
            });
            // GE gets the document and its first position.
            innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
            // The exception is expected from this nested run.
            innerCmd.run();
            try {
              __cmd.execConclusion(cliList_a0c0x[0]);
            } catch (OFXChangePageException e) {
            }
          }
          // Only GO is handled; other successors get false.
          return successorHandled;
        }
      });
      sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);
      sessionOwner.run();
    } catch (RuntimeException ex) {
      // Any RuntimeException is accepted.
      __FailIn_origThrowable = ex;
      __FailIn_catched = true;
      messagesInProblems = ex.getMessage();
    } catch (Throwable t) {
      __FailIn_origThrowable = t;
      throw new RuntimeException(t);
    } finally {
      // Fires when run() returned normally; another Throwable ends at the last check.
      if (!__FailIn_catched && __FailIn_origThrowable == null) {
        throw new OFXTestSuitException("null: Fail In Exception RuntimeException was NOT catched!");
      }
      // Never true here, because no text is checked.
      if (__FailIn_catched && !__FailIn_text) {
        throw new OFXTestSuitException("null: Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
      }
      if (!__FailIn_catched) {
        throw new OFXTestSuitException("null: Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
    }
    // PRE INIT is required.
    OrderDocument operand = doc;
    String param0 = "PRE INIT";
    StringBuilder textRepresentation = new StringBuilder();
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
    // GE stopped before its conclusion was recorded.
    if (doc.did("GE CONC")) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE raises ex.': !( doc .did(\"GE CONC\"))          ==>> FALSE !\n");
    }
    // GE ran its cancel path.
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
    // "EX" in GO's problem text.
    String operand6 = doc.getGoPrblm();
    String param06 = "EX";
    StringBuilder textRepresentation6 = new StringBuilder();
    textRepresentation6.append(param06 + ", ");
    textRepresentation6.setLength(textRepresentation6.length() - 2);
    if (!operand6.contains(param06)) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE raises ex.':  doc .goPrblm.contains(\"EX\")          ==>> '" + operand6 + "'.contains(" + textRepresentation6 + ") \n");
    }
    // "EX" in GE's problem text.
    String operand7 = doc.getGePrblm();
    String param07 = "EX";
    StringBuilder textRepresentation7 = new StringBuilder();
    textRepresentation7.append(param07 + ", ");
    textRepresentation7.setLength(textRepresentation7.length() - 2);
    if (!operand7.contains(param07)) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE raises ex.':  doc .gePrblm.contains(\"EX\")          ==>> '" + operand7 + "'.contains(" + textRepresentation7 + ") \n");
    }
    // "EX" in the predecessor's problem text.
    String operand8 = doc.getPreProblem();
    String param08 = "EX";
    StringBuilder textRepresentation8 = new StringBuilder();
    textRepresentation8.append(param08 + ", ");
    textRepresentation8.setLength(textRepresentation8.length() - 2);
    if (!operand8.contains(param08)) {
      throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. GE raises ex.':  doc .preProblem.contains(\"EX\")          ==>> '" + operand8 + "'.contains(" + textRepresentation8 + ") \n");
    }
  }
  

  @OFXTestMethod(id = 24, name = "Checking a complex situation with successor. PREdecessor ex in final_ok.", debug = false, enabled = true, runAt = "")
  public void __testmethod_24(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    {
      // Selects the "Case22:" document, where PREDECESSOR throws in its final-ok. A
      // RuntimeException is expected, all GO and GE markers up to FINOK must be recorded, PRE
      // FINCANCEL must be, "EX" must appear in the GO and PRE problem texts, and the GE problem
      // text must be empty.
      OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(item -> _lambda$__testmethod_24$23((OrderDocument) item));

      // Flags for the expected RuntimeException.
      boolean __FailIn_catched = false;
      boolean __FailIn_text = true;
      Throwable __FailIn_origThrowable = null;
      String messagesInProblems = "";
      try {

        // final, because the successor handler uses it as GE's parent.
        final OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
        sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
          public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
            return true;
          }
        });
        // Successor handler scripting GO and its nested GE.
        sessionOwner.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
          public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
            boolean successorHandled = false;
            if (__cmd.getCommandFqName().equals("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO")) {
              successorHandled = true;
              int pageIndex = __cmd.getCurrentPageIndex();
              if (pageIndex == 0) {
                final OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                final List<OrderDocument> boundList_a0c0y = __cmd.initCurrentPage(null);
                __selectionProvider.setBoundObjects(boundList_a0c0y);
                final IOFXPage.IOFXPageConclusion[] cliList_a0c0y = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                final OrderDocument orderDocument = boundList_a0c0y.get(0);
                // The nested GE container.
                final OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
                innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                  public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                    int pageIndex = __cmd.getCurrentPageIndex();
                    if (pageIndex == 0) {
                      final OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                      final List<OrderDocumentPos> boundList_a0a0a0c0y = __cmd.initCurrentPage(null);
                      __selectionProvider.setBoundObjects(boundList_a0a0a0c0y);
                      final IOFXPage.IOFXPageConclusion[] cliList_a0a0a0c0y = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                      try {
                        __cmd.execConclusion(cliList_a0a0a0c0y[0]);
                      } catch (OFXChangePageException __ocpe) {
                      }
                      return true;
                    } else {
                      throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
                    }
                  }
                });
                // GE gets the document and its first position.
                innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);

                innerCmd.run();

                try {
                  __cmd.execConclusion(cliList_a0c0y[0]);
                } catch (OFXChangePageException __ocpe) {
                }
              } else {
                throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
              }
            }
            return successorHandled;
          }
        });

        // PREDECESSOR with successor handling enabled.
        sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);

        sessionOwner.run();

      } catch (RuntimeException __fe) {
        // Any RuntimeException counts.
        __FailIn_catched = true;
        __FailIn_origThrowable = __fe;
        messagesInProblems = __fe.getMessage();
      } catch (Throwable t) {
        __FailIn_origThrowable = t;
        throw new RuntimeException(t);
      } finally {
        // A throw from this finally block replaces whatever is in flight. A non-RuntimeException
        // wrapped at line 104 therefore surfaces as the "was not catched, instead" failure with its
        // stack trace. A normal return from run() ends as "NOT catched".
        if (!__FailIn_catched && __FailIn_origThrowable == null) {
          throw new OFXTestSuitException("null: Fail In Exception " + "RuntimeException was NOT catched!");
        }
        if (__FailIn_catched && !__FailIn_text) {
          throw new OFXTestSuitException("null: Fail In Exception " + "RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
        }
        if (!__FailIn_catched) {
          throw new OFXTestSuitException("null: Fail In Exception '" + "RuntimeException" + "' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
        }
      }


      // operand is typed Object so the same variable can hold the document and, later, the problem
      // strings. Each check casts it back.
      Object operand = doc;
      // params is an array so the message loop can list any number of arguments; every check here
      // uses one.
      Object[] params = {"PRE INIT"};
      // !x == true is the same test as !x.
      if (!(((OrderDocument) operand).did((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        // With one argument, "PRE INIT" becomes "PRE INIT, " before the cut.
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        // Cuts the final ", ": "PRE INIT, " (10 characters) becomes "PRE INIT" (8).
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. PREdecessor ex in final_ok." + "'" + ": " + " doc " + ".did(\"PRE INIT\") " + "         " + "==>> " + "'" + operand + "'.did(" + textRepresentation + ") \n");
      }
      // The operand is reassigned for the next check.
      operand = doc;
      params = new Object[]{"GO INIT"};
      if (!(((OrderDocument) operand).did((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. PREdecessor ex in final_ok." + "'" + ": " + " doc " + ".did(\"GO INIT\") " + "         " + "==>> " + "'" + operand + "'.did(" + textRepresentation + ") \n");
      }
      operand = doc;
      params = new Object[]{"GE INIT"};
      if (!(((OrderDocument) operand).did((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. PREdecessor ex in final_ok." + "'" + ": " + " doc " + ".did(\"GE INIT\") " + "         " + "==>> " + "'" + operand + "'.did(" + textRepresentation + ") \n");
      }
      operand = doc;
      params = new Object[]{"GE CONC"};
      if (!(((OrderDocument) operand).did((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. PREdecessor ex in final_ok." + "'" + ": " + " doc " + ".did(\"GE CONC\") " + "         " + "==>> " + "'" + operand + "'.did(" + textRepresentation + ") \n");
      }
      operand = doc;
      params = new Object[]{"GE FINOK"};
      if (!(((OrderDocument) operand).did((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. PREdecessor ex in final_ok." + "'" + ": " + " doc " + ".did(\"GE FINOK\") " + "         " + "==>> " + "'" + operand + "'.did(" + textRepresentation + ") \n");
      }
      operand = doc;
      params = new Object[]{"GO CONC"};
      if (!(((OrderDocument) operand).did((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. PREdecessor ex in final_ok." + "'" + ": " + " doc " + ".did(\"GO CONC\") " + "         " + "==>> " + "'" + operand + "'.did(" + textRepresentation + ") \n");
      }
      operand = doc;
      params = new Object[]{"GO FINOK"};
      // GO FINOK is required even though the run ends in an exception, so the failure comes after
      // GO has finished.
      if (!(((OrderDocument) operand).did((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. PREdecessor ex in final_ok." + "'" + ": " + " doc " + ".did(\"GO FINOK\") " + "         " + "==>> " + "'" + operand + "'.did(" + textRepresentation + ") \n");
      }
      operand = doc;
      params = new Object[]{"PRE FINCANCEL"};
      if (!(((OrderDocument) operand).did((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. PREdecessor ex in final_ok." + "'" + ": " + " doc " + ".did(\"PRE FINCANCEL\") " + "         " + "==>> " + "'" + operand + "'.did(" + textRepresentation + ") \n");
      }
      // The GO problem text must contain "EX".
      operand = doc.getGoPrblm();
      params = new Object[]{"EX"};
      if (!(((String) operand).contains((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. PREdecessor ex in final_ok." + "'" + ": " + " doc " + ".goPrblm.contains(\"EX\") " + "         " + "==>> " + "'" + operand + "'.contains(" + textRepresentation + ") \n");
      }
      // equals with the empty string: GE reported nothing.
      operand = doc.getGePrblm();
      params = new Object[]{""};
      if (!(((String) operand).equals(params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. PREdecessor ex in final_ok." + "'" + ": " + " doc " + ".gePrblm.equals(\"\") " + "         " + "==>> " + "'" + operand + "'.equals(" + textRepresentation + ") \n");
      }
      // The predecessor's problem text must contain "EX".
      operand = doc.getPreProblem();
      params = new Object[]{"EX"};
      if (!(((String) operand).contains((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. PREdecessor ex in final_ok." + "'" + ": " + " doc " + ".preProblem.contains(\"EX\") " + "         " + "==>> " + "'" + operand + "'.contains(" + textRepresentation + ") \n");
      }

    }
  }

  @OFXTestMethod(id = 25, name = "Checking a complex situation with successor. Precondition in go init.", debug = false, enabled = true, runAt = "")
  public void __testmethod_25(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    {
      // Selects the "Case23:" document, where GO hits a precondition in its init as PREDECESSOR's
      // successor. OFXJobWorkCanceledException is expected, GO and GE record nothing except GO
      // FINCANCEL, PRE FINCANCEL is required, "Case 23" must appear in the GO and PRE problem
      // texts, and the GE problem text must be empty.
      OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(item -> _lambda$__testmethod_25$24((OrderDocument) item));

      boolean __FailIn_catched = false;
      boolean __FailIn_text = true;
      Throwable __FailIn_origThrowable = null;
      String messagesInProblems = "";
      try {

        // final, because the successor handler uses it as GE's parent.
        final OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
        sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
          public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
            return true;
          }
        });
        // Successor handler scripting GO and its nested GE.
        sessionOwner.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
          public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
            boolean successorHandled = false;
            if (__cmd.getCommandFqName().equals("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO")) {
              successorHandled = true;
              int pageIndex = __cmd.getCurrentPageIndex();
              if (pageIndex == 0) {
                final OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                final List<OrderDocument> boundList_a0c0z = __cmd.initCurrentPage(null);
                __selectionProvider.setBoundObjects(boundList_a0c0z);
                final IOFXPage.IOFXPageConclusion[] cliList_a0c0z = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                final OrderDocument orderDocument = boundList_a0c0z.get(0);
                // The nested GE container.
                final OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
                innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                  public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                    int pageIndex = __cmd.getCurrentPageIndex();
                    if (pageIndex == 0) {
                      final OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                      final List<OrderDocumentPos> boundList_a0a0a0c0z = __cmd.initCurrentPage(null);
                      __selectionProvider.setBoundObjects(boundList_a0a0a0c0z);
                      final IOFXPage.IOFXPageConclusion[] cliList_a0a0a0c0z = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                      try {
                        __cmd.execConclusion(cliList_a0a0a0c0z[0]);
                      } catch (OFXChangePageException __ocpe) {
                      }
                      return true;
                    } else {
                      throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
                    }
                  }
                });
                // GE gets the document and its first position.
                innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);

                innerCmd.run();

                try {
                  __cmd.execConclusion(cliList_a0c0z[0]);
                } catch (OFXChangePageException __ocpe) {
                }
              } else {
                throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
              }
            }
            return successorHandled;
          }
        });

        // PREDECESSOR with successor handling enabled.
        sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);

        sessionOwner.run();

      } catch (OFXJobWorkCanceledException __fe) {
        // The expected cancel is recorded.
        __FailIn_catched = true;
        __FailIn_origThrowable = __fe;
        messagesInProblems = __fe.getMessage();
      } catch (Throwable t) {
        __FailIn_origThrowable = t;
        throw new RuntimeException(t);
      } finally {
        // A normal return fails the test.
        if (!__FailIn_catched && __FailIn_origThrowable == null) {
          throw new OFXTestSuitException("null: Fail In Exception " + "OFXJobWorkCanceledException was NOT catched!");
        }
        if (__FailIn_catched && !__FailIn_text) {
          throw new OFXTestSuitException("null: Fail In Exception " + "OFXJobWorkCanceledException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
        }
        if (!__FailIn_catched) {
          throw new OFXTestSuitException("null: Fail In Exception '" + "OFXJobWorkCanceledException" + "' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
        }
      }


      // PRE INIT is required: the predecessor started.
      Object operand = doc;
      Object[] params = {"PRE INIT"};
      if (!(((OrderDocument) operand).did((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. Precondition in go init." + "'" + ": " + " doc " + ".did(\"PRE INIT\") " + "         " + "==>> " + "'" + operand + "'.did(" + textRepresentation + ") \n");
      }
      // GO INIT must be absent: GO was stopped in init.
      if (doc.did("GO INIT")) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Precondition in go init.': !( doc .did(\"GO INIT\"))          ==>> FALSE !\n");
      }
      if (doc.did("GE INIT")) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Precondition in go init.': !( doc .did(\"GE INIT\"))          ==>> FALSE !\n");
      }
      if (doc.did("GE CONC")) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Precondition in go init.': !( doc .did(\"GE CONC\"))          ==>> FALSE !\n");
      }
      if (doc.did("GE FINOK")) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Precondition in go init.': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");
      }
      // No GE marker at all may be recorded, not even GE FINCANCEL, so GE must never have started.
      if (doc.did("GE FINCANCEL")) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Precondition in go init.': !( doc .did(\"GE FINCANCEL\"))          ==>> FALSE !\n");
      }
      // GO never recorded its conclusion.
      if (doc.did("GO CONC")) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Precondition in go init.': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
      }
      if (doc.did("GO FINOK")) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Precondition in go init.': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
      }
      // GO ran its cancel path.
      operand = doc;
      params = new Object[]{"GO FINCANCEL"};
      if (!(((OrderDocument) operand).did((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. Precondition in go init." + "'" + ": " + " doc " + ".did(\"GO FINCANCEL\") " + "         " + "==>> " + "'" + operand + "'.did(" + textRepresentation + ") \n");
      }
      operand = doc;
      params = new Object[]{"PRE FINCANCEL"};
      if (!(((OrderDocument) operand).did((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. Precondition in go init." + "'" + ": " + " doc " + ".did(\"PRE FINCANCEL\") " + "         " + "==>> " + "'" + operand + "'.did(" + textRepresentation + ") \n");
      }
      // "Case 23" in GO's problem text.
      operand = doc.getGoPrblm();
      params = new Object[]{"Case 23"};
      if (!(((String) operand).contains((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. Precondition in go init." + "'" + ": " + " doc " + ".goPrblm.contains(\"Case 23\") " + "         " + "==>> " + "'" + operand + "'.contains(" + textRepresentation + ") \n");
      }
      // GE's problem text must be empty.
      operand = doc.getGePrblm();
      params = new Object[]{""};
      if (!(((String) operand).equals(params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. Precondition in go init." + "'" + ": " + " doc " + ".gePrblm.equals(\"\") " + "         " + "==>> " + "'" + operand + "'.equals(" + textRepresentation + ") \n");
      }
      // "Case 23" in the predecessor's problem text.
      operand = doc.getPreProblem();
      params = new Object[]{"Case 23"};
      if (!(((String) operand).contains((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. Precondition in go init." + "'" + ": " + " doc " + ".preProblem.contains(\"Case 23\") " + "         " + "==>> " + "'" + operand + "'.contains(" + textRepresentation + ") \n");
      }

    }
  }

  @OFXTestMethod(id = 26, name = "Chld term: go / ge, chld term sucessfully exec ", debug = false, enabled = true, runAt = "")
  public void __testmethod_26(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    {
      // Selects the "Case24:" document. GO runs a nested GE that ends normally, and GO's
      // child-termination step must record "GO CHILDTERM any true" and "GO CHILDTERM pos true"
      // besides the usual GO and GE markers. No exception is expected.
      OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> _lambda$__testmethod_26$25((OrderDocument) it));
      // __TestCmd is captured by the handler below as the parent of the nested GE.
      OFXRunCmdContainer __TestCmd = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      __TestCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {

          // The index is read twice: once here and again for the message when it is not 0.
          if (__cmd.getCurrentPageIndex() == 0) {
            OFXFakePagePane __FPP = new OFXFakePagePane();
            List<OrderDocument> boundList_Page_0 = __cmd.initCurrentPage(null);
            __FPP.setBoundObjects(boundList_Page_0);
            IOFXPage.IOFXPageConclusion[] cliList_Page_0 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __FPP);
            OrderDocument orderDocument = boundList_Page_0.get(0);
            // The nested GE container under __TestCmd.
            OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(__TestCmd);
            innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
              public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {

                if (__cmd.getCurrentPageIndex() == 0) {
                  OFXFakePagePane __FPP = new OFXFakePagePane();
                  List<OrderDocumentPos> boundList_Page_0 = __cmd.initCurrentPage(null);
                  __FPP.setBoundObjects(boundList_Page_0);
                  IOFXPage.IOFXPageConclusion[] cliList_Page_0 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __FPP);
                  try {
                    __cmd.execConclusion(cliList_Page_0[0]);
                  } catch (OFXChangePageException e) {
                    // a page change after the conclusion is ignored
                  }
                  return true;
                }
                // Reached only for an index other than 0.
                throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __cmd.getCurrentPageIndex() + " page.");
              }
            });
            // GE gets the document and its first position.
            innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
            // GE is expected to end normally here.
            innerCmd.run();
            try {
              // GO's conclusion after GE returns.
              __cmd.execConclusion(cliList_Page_0[0]);
            } catch (OFXChangePageException e) {
              // a page change after the conclusion is ignored
            }
            return true;
          }
          throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __cmd.getCurrentPageIndex() + " page.");
        }
      });
      // GO with the "Case24:" document.
      __TestCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      // No try block: any exception from run fails the test directly.
      __TestCmd.run();
      // The one-line checks put the key into the message directly, without the StringBuilder step.
      if (!(doc.did("GO INIT")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, chld term sucessfully exec ':  doc .did(\"GO INIT\")          ==>> '" + doc + "'.did(" + "GO INIT" + ") \n");
      if (!(doc.did("GE INIT")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, chld term sucessfully exec ':  doc .did(\"GE INIT\")          ==>> '" + doc + "'.did(" + "GE INIT" + ") \n");
      if (!(doc.did("GE CONC")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, chld term sucessfully exec ':  doc .did(\"GE CONC\")          ==>> '" + doc + "'.did(" + "GE CONC" + ") \n");
      if (!(doc.did("GE FINOK")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, chld term sucessfully exec ':  doc .did(\"GE FINOK\")          ==>> '" + doc + "'.did(" + "GE FINOK" + ") \n");
      if (!(doc.did("GO CONC")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, chld term sucessfully exec ':  doc .did(\"GO CONC\")          ==>> '" + doc + "'.did(" + "GO CONC" + ") \n");
      if (!(doc.did("GO FINOK")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, chld term sucessfully exec ':  doc .did(\"GO FINOK\")          ==>> '" + doc + "'.did(" + "GO FINOK" + ") \n");
      // Both CHILDTERM markers must read true after GE ended normally.
      if (!(doc.did("GO CHILDTERM any true")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, chld term sucessfully exec ':  doc .did(\"GO CHILDTERM any true\")          ==>> '" + doc + "'.did(" + "GO CHILDTERM any true" + ") \n");
      if (!(doc.did("GO CHILDTERM pos true")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, chld term sucessfully exec ':  doc .did(\"GO CHILDTERM pos true\")          ==>> '" + doc + "'.did(" + "GO CHILDTERM pos true" + ") \n");
      // The explicit return ends the method; nothing follows the block.
      return;
    }
  }

  @OFXTestMethod(id = 27, name = "Chld term: go / ge, ge in cancel", debug = false, enabled = true, runAt = "")
  public void __testmethod_27(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    {
      // Selects the "Case25:" document, where the nested GE ends in cancel.
      // OFXJobWorkCanceledException is expected. GO INIT, GE INIT, GE FINCANCEL and GO FINCANCEL
      // must be recorded, and both CHILDTERM markers must read false.
      OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> _lambda$__testmethod_27$26((OrderDocument) it));
      boolean __FailIn_catched = false;
      boolean __FailIn_text = true;
      Throwable __FailIn_origThrowable = null;
      String messagesInProblems = "";
      try {
        // The outer GO container, captured as GE's parent.
        OFXRunCmdContainer __TestCmd = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
        __TestCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
          public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {

            if (__cmd.getCurrentPageIndex() == 0) {
              OFXFakePagePane __FPP = new OFXFakePagePane();
              List<OrderDocument> boundList_Page_0 = __cmd.initCurrentPage(null);
              __FPP.setBoundObjects(boundList_Page_0);
              IOFXPage.IOFXPageConclusion[] cliList_Page_0 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __FPP);
              OrderDocument orderDocument = boundList_Page_0.get(0);
              // The nested GE container.
              OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(__TestCmd);
              innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {

                  if (__cmd.getCurrentPageIndex() == 0) {
                    OFXFakePagePane __FPP = new OFXFakePagePane();
                    List<OrderDocumentPos> boundList_Page_0 = __cmd.initCurrentPage(null);
                    __FPP.setBoundObjects(boundList_Page_0);
                    IOFXPage.IOFXPageConclusion[] cliList_Page_0 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __FPP);
                    try {
                      __cmd.execConclusion(cliList_Page_0[0]);
                    } catch (OFXChangePageException e) {
                      // a page change after the conclusion is ignored
                    }
                    return true;
                  }
                  throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __cmd.getCurrentPageIndex() + " page.");
                }
              });
              // GE gets the document and its first position.
              innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
              // GE's cancel is expected from this nested run.
              innerCmd.run();
              try {
                // GO's conclusion after GE returns.
                __cmd.execConclusion(cliList_Page_0[0]);
              } catch (OFXChangePageException e) {
                // a page change after the conclusion is ignored
              }
              return true;
            }
            throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __cmd.getCurrentPageIndex() + " page.");
          }
        });
        // GO with the "Case25:" document.
        __TestCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
        __TestCmd.run();
      } catch (OFXJobWorkCanceledException ex) {
        // The expected cancel is recorded.
        __FailIn_origThrowable = ex;
        __FailIn_catched = true;
        messagesInProblems = ex.getMessage();
      } catch (Throwable t) {
        __FailIn_origThrowable = t;
        throw new RuntimeException(t);
      } finally {
        // A normal return fails the test.
        if(!__FailIn_catched && __FailIn_origThrowable == null) throw new OFXTestSuitException("null: Fail In Exception " + "OFXJobWorkCanceledException" + " was NOT catched!");
        // Never true here, because no text is checked.
        if(__FailIn_catched && !__FailIn_text) throw new OFXTestSuitException("null: Fail In Exception " + "OFXJobWorkCanceledException" + " catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
        // A different throwable is reported with its stack trace.
        if(!__FailIn_catched) throw new OFXTestSuitException("null: Fail In Exception " + "\'OFXJobWorkCanceledException\'" + " was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
      // GO INIT is required.
      if (!(doc.did("GO INIT")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in cancel':  doc .did(\"GO INIT\")          ==>> '" + doc + "'.did(" + "GO INIT" + ") \n");
      if (!(doc.did("GE INIT")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in cancel':  doc .did(\"GE INIT\")          ==>> '" + doc + "'.did(" + "GE INIT" + ") \n");
      // GE ran its cancel path.
      if (!(doc.did("GE FINCANCEL")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in cancel':  doc .did(\"GE FINCANCEL\")          ==>> '" + doc + "'.did(" + "GE FINCANCEL" + ") \n");
      if (!(doc.did("GO FINCANCEL")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in cancel':  doc .did(\"GO FINCANCEL\")          ==>> '" + doc + "'.did(" + "GO FINCANCEL" + ") \n");
      // Both CHILDTERM markers must read false after GE was cancelled.
      if (!(doc.did("GO CHILDTERM any false")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in cancel':  doc .did(\"GO CHILDTERM any false\")          ==>> '" + doc + "'.did(" + "GO CHILDTERM any false" + ") \n");
      if (!(doc.did("GO CHILDTERM pos false")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in cancel':  doc .did(\"GO CHILDTERM pos false\")          ==>> '" + doc + "'.did(" + "GO CHILDTERM pos false" + ") \n");
      // Ends the method after the last check.
      return;
    }
  }


  /**
   * The document labelled "Case26:" has the nested GE throw. A RuntimeException is expected, and
   * the markers must match the cancel test: GO INIT, GE INIT, GE FINCANCEL, GO FINCANCEL and both
   * CHILDTERM markers reading false.
   */
  @OFXTestMethod(
    id = 28,
    name = "Chld term: go / ge, ge in ex",
    debug = false,
    enabled = true,
    runAt = ""
  )
  public void __testmethod_28(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler testSuitHandler) throws Exception {

    // The block lambda hands the cast document to the "Case26:" selector.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> {
      return _lambda$__testmethod_28$27((OrderDocument) it);
    });

    // The numbered suffixes only tell the variables apart; their roles match the __FailIn_ flags.
    boolean failCaught_0 = false;
    boolean failTextMatches = true;
    Throwable failOrigThrowable_1 = null;
    String messagesInProblems_2 = "";
    // Holds the literal "null:" put at the start of every failure message in this test.
    String failMsg_3 = "null:";

    try {

      // The outer GO container, captured as GE's parent.
      OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);

      sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {

        public boolean handlePages(IOFXCommand __cmd, IOFXSession session) throws Exception {

          // Page counter read from the GO command.
          int __pgCtr = __cmd.getCurrentPageIndex();

          if (__pgCtr == 0) {

            OFXFakePagePane __fakePane = new OFXFakePagePane();
            List<OrderDocument> __outerBoundList = __cmd.initCurrentPage(null);
            __fakePane.setBoundObjects(__outerBoundList);

            IOFXPage.IOFXPageConclusion[] __outerConclusions = __cmd.getCurrentPageConclusions((IOFXSelProvider) __fakePane);
            // The first bound document is passed to GE.
            OrderDocument orderDocument = __outerBoundList.get(0);

            // The nested GE container.
            OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);

            innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {

              public boolean handlePages(IOFXCommand __itCmd, IOFXSession session) throws Exception {

                // The inner handler declares its own counter, shadowing the outer one.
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

            // GE gets the document and its first position.
            innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
            // GE's exception is expected from this nested run.
            innerCmd.run();

            try {
              // GO's conclusion after GE returns.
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

      // GO with the "Case26:" document.
      sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      sessionOwner.run();

    } catch (RuntimeException __ex_1) {
      // Any RuntimeException counts; the text is not checked.
      failOrigThrowable_1 = __ex_1;
      failCaught_0 = true;
      messagesInProblems_2 = __ex_1.getMessage();

    } catch (Throwable __th_0) {

      //Case of non RuntimeException, rethrow wrapped in RuntimeException.
        failOrigThrowable_1 = __th_0;
        throw new java.lang.RuntimeException(__th_0);

    } finally {

      // Reached when GO finishes without throwing.
      if (!(failCaught_0) && failOrigThrowable_1 == null) {
        // A normal return fails the test.
        throw new OFXTestSuitException(failMsg_3 + " Fail In Exception " + "RuntimeException" + " was NOT catched!");

      }

      // Never true here, because failTextMatches stays true.
      if (failCaught_0 && !(failTextMatches)) {
        throw new OFXTestSuitException(failMsg_3 + " Fail In Exception " + "RuntimeException" + " catched but text not correct! " + "Got instead: " + "\n" + messagesInProblems_2 + " " + "\n");
      }

      // Fires for a non-runtime throwable: the wrapped rethrow above is replaced by this
      // exception, because a throw in finally overrides the pending one.
      if (!(failCaught_0)) {
        // Any non-runtime throwable is reported with its stack trace.
        throw new OFXTestSuitException(failMsg_3 + " " + "Fail In Exception " + "'" + "RuntimeException" + "'" + " was not catched, instead " + "\n" + OFXConsoleHelper.stackTrace2String(failOrigThrowable_1));
      }

    }
    //Entering validation phase
    {

      // Each validation block declares its own locals; the blocks differ only in the key.
      boolean validationOkCurrent;
      StringBuilder messageFromValidation;
      String currentParam;

      OrderDocument __contextVis_a_1 = doc;
      currentParam = "GO INIT";
      messageFromValidation = new StringBuilder();

      // "GO INIT, " is 9 characters before the cut.
      messageFromValidation.append(currentParam + ", ");

      // Cutting 2 leaves "GO INIT".
      messageFromValidation.setLength(messageFromValidation.length() - 2);

      // The result is stored first and tested on the next step.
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

      // "GE INIT, " becomes "GE INIT".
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
      // "GO CHILDTERM any false" is required, the same outcome the cancel test demands.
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
      // "GO CHILDTERM pos false" is required as well.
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



  /**
   * The document labelled "Case27:" has a precondition in GO's child-termination function.
   * OFXJobWorkCanceledException is expected. GE must run fully; "GO CHILDTERM any true" must be
   * recorded but not "GO CHILDTERM pos true"; and GO FINCANCEL is required.
   */
  @OFXTestMethod(
    id = 29,
    name = "Chld term: go / ge, precond in go chld term function",
    debug = false,
    enabled = true,
    runAt = ""
  )
  public void __testmethod_29(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler testSuitHandler) throws Exception {

    // Selects the "Case27:" document.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> {
      return _lambda$__testmethod_29$28((OrderDocument) it);
    });

    // Flags for the expected cancel; the suffix numbers only tell them apart.
    boolean failCaught_4 = false;
    boolean failTextMatches = true;
    Throwable failOrigThrowable_5 = null;
    String messagesInProblems_6 = "";
    // The literal prefix of every failure message in this test.
    String failMsg_7 = "null:";

    try {

      // The outer GO container, captured as GE's parent.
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

            // The nested GE container.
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

            // GE gets the document and its first position.
            innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
            innerCmd.run();

            try {
              // GO's conclusion after GE returns.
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

      // GO with the "Case27:" document.
      sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      sessionOwner.run();

    } catch (OFXJobWorkCanceledException __ex_2) {
      // The expected cancel is recorded.
      failOrigThrowable_5 = __ex_2;
      failCaught_4 = true;
      messagesInProblems_6 = __ex_2.getMessage();

    } catch (Throwable __th_2) {

      //Any other throwable, rethrow wrapped in RuntimeException.
        failOrigThrowable_5 = __th_2;
        throw new java.lang.RuntimeException(__th_2);

    } finally {

      // Reached when GO finishes without throwing. A different throwable, wrapped and rethrown,
      // ends at the last check, whose exception replaces it.
      if (!(failCaught_4) && failOrigThrowable_5 == null) {
        // A normal return fails the test.
        throw new OFXTestSuitException(failMsg_7 + " Fail In Exception " + "OFXJobWorkCanceledException" + " was NOT catched!");

      }

      // Never true here, because failTextMatches stays true.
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

      // Validation starts with the GO INIT marker.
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
      // GE CONC is required: GE ran fully.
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
      // The "any" result of the child-termination step was recorded.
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

      boolean validationOkCurrent;
      String currentParam;

      OrderDocument __contextVis_a_2 = doc;
      // This block only checks absence, so it needs no message builder.
      currentParam = "GO CHILDTERM pos true";

      // Must be false: the "pos" marker may not be recorded.
      validationOkCurrent = __contextVis_a_2.did(currentParam);

      // The message ends in "FALSE !" because no operand is shown.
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
      // GO ran its cancel path.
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

  /**
   * The document labelled "Case28:" has an exception in GO's child-termination function. A
   * RuntimeException is expected, and the markers must match the precondition case: GE fully run,
   * "GO CHILDTERM any true" recorded, "GO CHILDTERM pos true" absent, and GO FINCANCEL present.
   */
  @OFXTestMethod(
    id = 30,
    name = "Chld term: go / ge, ex in go chld term function",
    debug = false,
    enabled = true,
    runAt = ""
  )
  public void __testmethod_30(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Selects the "Case28:" document.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_30$29((OrderDocument) given0));
    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    
    try {
      // The outer GO container, captured as GE's parent.
      OFXRunCmdContainer __command_go = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      __command_go.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          int __page = __cmd.getCurrentPageIndex();
          if (__page == 0) {
            OFXFakePagePane __selProvider_org = new OFXFakePagePane();
            List<OrderDocument> __boundList_org = __cmd.initCurrentPage(null);
            __selProvider_org.setBoundObjects(__boundList_org);
            IOFXPage.IOFXPageConclusion[] __cliList_org = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selProvider_org);
            // This local doc shadows the method's doc. It holds the first bound document of GO's
            // page, which is passed to GE.
            OrderDocument doc = (__boundList_org.get(0));
            // The nested GE container.
            OFXRunCmdContainer __command_ge = new OFXRunCmdContainer(__command_go);
            __command_ge.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
              public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                int __page = __cmd.getCurrentPageIndex();
                if (__page == 0) {
                  OFXFakePagePane __selProvider_org = new OFXFakePagePane();
                  List<OrderDocumentPos> __boundList_org = __cmd.initCurrentPage(null);
                  __selProvider_org.setBoundObjects(__boundList_org);
                  IOFXPage.IOFXPageConclusion[] __cliList_org = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selProvider_org);
                  try {
                    __cmd.execConclusion(__cliList_org[0]);
                  } catch (final OFXChangePageException oope) {
                  }
                  return true;
                } else {
                  throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __page + " page.");
                }
              }
            });
            // GE gets the shadowing doc and its first position.
            __command_ge.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{doc, ListSequence.fromList(doc.getPositions()).first()}, false);
            __command_ge.run();
            try {
              // GO's conclusion after GE returns.
              __cmd.execConclusion(__cliList_org[0]);
            } catch (final OFXChangePageException oope) {
            }
            return true;
          } else {
            throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __page + " page.");
          }
        }
      });
      // Here doc is the method's document again.
      __command_go.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      __command_go.run();
    } catch (RuntimeException ex) {
      // Any RuntimeException counts.
      __FailIn_origThrowable = ex;
      __FailIn_catched = true;
      messagesInProblems = ex.getMessage();
    } catch (Throwable t) {
      __FailIn_origThrowable = t;
      throw new RuntimeException(t);
    } finally {
      // A normal return fails the test.
      if (!(__FailIn_catched) && __FailIn_origThrowable == null) {
        throw new OFXTestSuitException("null: Fail In Exception RuntimeException was NOT catched!");
      }
      if (__FailIn_catched && !(__FailIn_text)) {
        throw new OFXTestSuitException("null: Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
      }
      if (!(__FailIn_catched)) {
        throw new OFXTestSuitException("null: Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
    }
    // The checks read the method's document.
    OrderDocument operand = doc;
    String param0 = "GO INIT";
    StringBuilder textRepresentation = new StringBuilder();
    textRepresentation.append(param0 + ", ");
    textRepresentation.setLength(textRepresentation.length() - 2);
    if (!(operand.did(param0))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ex in go chld term function':  doc .did(\"GO INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
    }
    // GE INIT is required.
    OrderDocument operand1 = doc;
    String param01 = "GE INIT";
    StringBuilder textRepresentation1 = new StringBuilder();
    textRepresentation1.append(param01 + ", ");
    textRepresentation1.setLength(textRepresentation1.length() - 2);
    if (!(operand1.did(param01))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ex in go chld term function':  doc .did(\"GE INIT\")          ==>> '" + operand1 + "'.did(" + textRepresentation1 + ") \n");
    }
    OrderDocument operand2 = doc;
    String param02 = "GE CONC";
    StringBuilder textRepresentation2 = new StringBuilder();
    textRepresentation2.append(param02 + ", ");
    textRepresentation2.setLength(textRepresentation2.length() - 2);
    if (!(operand2.did(param02))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ex in go chld term function':  doc .did(\"GE CONC\")          ==>> '" + operand2 + "'.did(" + textRepresentation2 + ") \n");
    }
    OrderDocument operand3 = doc;
    String param03 = "GE FINOK";
    StringBuilder textRepresentation3 = new StringBuilder();
    textRepresentation3.append(param03 + ", ");
    textRepresentation3.setLength(textRepresentation3.length() - 2);
    if (!(operand3.did(param03))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ex in go chld term function':  doc .did(\"GE FINOK\")          ==>> '" + operand3 + "'.did(" + textRepresentation3 + ") \n");
    }
    // The "any" child-termination marker must read true.
    OrderDocument operand4 = doc;
    String param04 = "GO CHILDTERM any true";
    StringBuilder textRepresentation4 = new StringBuilder();
    textRepresentation4.append(param04 + ", ");
    textRepresentation4.setLength(textRepresentation4.length() - 2);
    if (!(operand4.did(param04))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ex in go chld term function':  doc .did(\"GO CHILDTERM any true\")          ==>> '" + operand4 + "'.did(" + textRepresentation4 + ") \n");
    }
    // The "pos" marker must be absent.
    if (doc.did("GO CHILDTERM pos true")) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ex in go chld term function': !( doc .did(\"GO CHILDTERM pos true\"))          ==>> FALSE !\n");
    }
    // GO ran its cancel path.
    OrderDocument operand5 = doc;
    String param05 = "GO FINCANCEL";
    StringBuilder textRepresentation5 = new StringBuilder();
    textRepresentation5.append(param05 + ", ");
    textRepresentation5.setLength(textRepresentation5.length() - 2);
    if (!(operand5.did(param05))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ex in go chld term function':  doc .did(\"GO FINCANCEL\")          ==>> '" + operand5 + "'.did(" + textRepresentation5 + ") \n");
    }
  }

  /**
   * The document labelled "Case29:" goes through PREDECESSOR with successor GO and nested GE, all
   * succeeding. No exception is expected. Every PRE, GO and GE marker up to final-ok must be
   * recorded, and both CHILDTERM markers must read true.
   */
  @OFXTestMethod(
    id = 31,
    name = "Chld term PREDECESSOR: go/ge all successfull",
    debug = false,
    enabled = true,
    runAt = ""
  )
  public void __testmethod_31(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Selects the "Case29:" document.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_31$30((OrderDocument) given0));
    // The top-level container runs PREDECESSOR.
    OFXRunCmdContainer __command_pre = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
    // PREDECESSOR's own pages are not scripted.
    __command_pre.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
      public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
        return true;
      }
    });
    // Successor handler: GO is scripted, other successors are not.
    __command_pre.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
      public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
        // Records whether this handler took the successor; it is returned at the end.
        boolean __sempa_hand = false;
        // Matched by the full command name.
        if (__cmd.getCommandFqName().equals("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO")) {
          __sempa_hand = true;
          int __page = __cmd.getCurrentPageIndex();
          if (__page == 0) {
            OFXFakePagePane __selProvider_org = new OFXFakePagePane();
            List<OrderDocument> __boundList_org = __cmd.initCurrentPage(null);
            __selProvider_org.setBoundObjects(__boundList_org);
            IOFXPage.IOFXPageConclusion[] __cliList_org = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selProvider_org);
            // This local doc shadows the method's doc and holds GO's first bound document.
            OrderDocument doc = (__boundList_org.get(0));
            // The nested GE container under the PREDECESSOR container.
            OFXRunCmdContainer __command_ge = new OFXRunCmdContainer(__command_pre);
            __command_ge.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
              public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                int __page = __cmd.getCurrentPageIndex();
                if (__page == 0) {
                  OFXFakePagePane __selProvider_org = new OFXFakePagePane();
                  List<OrderDocumentPos> __boundList_org = __cmd.initCurrentPage(null);
                  __selProvider_org.setBoundObjects(__boundList_org);
                  IOFXPage.IOFXPageConclusion[] __cliList_org = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selProvider_org);
                  try {
                    __cmd.execConclusion(__cliList_org[0]);
                  } catch (final OFXChangePageException oope) {
                  }
                  return true;
                } else {
                  throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __page + " page.");
                }
              }
            });
            // GE gets the document and its first position.
            __command_ge.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{doc, ListSequence.fromList(doc.getPositions()).first()}, false);
            __command_ge.run();
            try {
              // GO's conclusion after GE returns.
              __cmd.execConclusion(__cliList_org[0]);
            } catch (final OFXChangePageException oope) {
            }
          } else {
            throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __page + " page.");
          }
        }
        // true only when the successor was GO.
        return __sempa_hand;
      }
    });
    // PREDECESSOR with successor handling enabled.
    __command_pre.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);
    // No try block: any exception fails the test directly.
    __command_pre.run();
    // The checks read the method's document.
    OrderDocument operand = doc;
    String param0 = "PRE INIT";
    StringBuilder textRepresentation = new StringBuilder();
    textRepresentation.append(param0 + ", ");
    textRepresentation.setLength(textRepresentation.length() - 2);
    if (!(operand.did(param0))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge all successfull':  doc .did(\"PRE INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
    }
    OrderDocument operand1 = doc;
    String param01 = "GO INIT";
    StringBuilder textRepresentation1 = new StringBuilder();
    textRepresentation1.append(param01 + ", ");
    textRepresentation1.setLength(textRepresentation1.length() - 2);
    if (!(operand1.did(param01))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge all successfull':  doc .did(\"GO INIT\")          ==>> '" + operand1 + "'.did(" + textRepresentation1 + ") \n");
    }
    OrderDocument operand2 = doc;
    String param02 = "GE INIT";
    StringBuilder textRepresentation2 = new StringBuilder();
    textRepresentation2.append(param02 + ", ");
    textRepresentation2.setLength(textRepresentation2.length() - 2);
    if (!(operand2.did(param02))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge all successfull':  doc .did(\"GE INIT\")          ==>> '" + operand2 + "'.did(" + textRepresentation2 + ") \n");
    }
    OrderDocument operand3 = doc;
    String param03 = "GE CONC";
    StringBuilder textRepresentation3 = new StringBuilder();
    textRepresentation3.append(param03 + ", ");
    textRepresentation3.setLength(textRepresentation3.length() - 2);
    if (!(operand3.did(param03))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge all successfull':  doc .did(\"GE CONC\")          ==>> '" + operand3 + "'.did(" + textRepresentation3 + ") \n");
    }
    OrderDocument operand4 = doc;
    String param04 = "GE FINOK";
    StringBuilder textRepresentation4 = new StringBuilder();
    textRepresentation4.append(param04 + ", ");
    textRepresentation4.setLength(textRepresentation4.length() - 2);
    if (!(operand4.did(param04))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge all successfull':  doc .did(\"GE FINOK\")          ==>> '" + operand4 + "'.did(" + textRepresentation4 + ") \n");
    }
    OrderDocument operand5 = doc;
    String param05 = "GO CONC";
    StringBuilder textRepresentation5 = new StringBuilder();
    textRepresentation5.append(param05 + ", ");
    textRepresentation5.setLength(textRepresentation5.length() - 2);
    if (!(operand5.did(param05))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge all successfull':  doc .did(\"GO CONC\")          ==>> '" + operand5 + "'.did(" + textRepresentation5 + ") \n");
    }
    OrderDocument operand6 = doc;
    String param06 = "GO FINOK";
    StringBuilder textRepresentation6 = new StringBuilder();
    textRepresentation6.append(param06 + ", ");
    textRepresentation6.setLength(textRepresentation6.length() - 2);
    if (!(operand6.did(param06))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge all successfull':  doc .did(\"GO FINOK\")          ==>> '" + operand6 + "'.did(" + textRepresentation6 + ") \n");
    }
    // The "any" child-termination marker must read true.
    OrderDocument operand7 = doc;
    String param07 = "GO CHILDTERM any true";
    StringBuilder textRepresentation7 = new StringBuilder();
    textRepresentation7.append(param07 + ", ");
    textRepresentation7.setLength(textRepresentation7.length() - 2);
    if (!(operand7.did(param07))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge all successfull':  doc .did(\"GO CHILDTERM any true\")          ==>> '" + operand7 + "'.did(" + textRepresentation7 + ") \n");
    }
    // The "pos" marker must read true as well.
    OrderDocument operand8 = doc;
    String param08 = "GO CHILDTERM pos true";
    StringBuilder textRepresentation8 = new StringBuilder();
    textRepresentation8.append(param08 + ", ");
    textRepresentation8.setLength(textRepresentation8.length() - 2);
    if (!(operand8.did(param08))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge all successfull':  doc .did(\"GO CHILDTERM pos true\")          ==>> '" + operand8 + "'.did(" + textRepresentation8 + ") \n");
    }
    // PRE FINOK shows the predecessor finished after the child commands.
    OrderDocument operand9 = doc;
    String param09 = "PRE FINOK";
    StringBuilder textRepresentation9 = new StringBuilder();
    textRepresentation9.append(param09 + ", ");
    textRepresentation9.setLength(textRepresentation9.length() - 2);
    if (!(operand9.did(param09))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge all successfull':  doc .did(\"PRE FINOK\")          ==>> '" + operand9 + "'.did(" + textRepresentation9 + ") \n");
    }
  }

    /**
     * Case selectors, one per test. Each returns whether the document reports the given label
     * through isCase. The first number in the name is the test id and the second the selector
     * index; test 18 uses no selector, so from test 19 on the index runs one below the id.
     */
    private static Boolean _lambda$__testmethod_32$31(final OrderDocument it) {
        return it.isCase("Case30:");
    }
    /**
     * Test 31 picks "Case29:".
     */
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
    /**
     * Test 19 picks "Case17:"; the labels run one below the test id from here down.
     */
    private static Boolean _lambda$__testmethod_19$18(final OrderDocument it) {
        return it.isCase("Case17:");
    }
    /**
     * Test 17 picks "Case16:".
     */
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
    /**
     * Test 4 picks "Case3B:", a label distinct from "Case3:" used by test 2.
     */
    private static Boolean _lambda$__testmethod_4$4(final OrderDocument it) {
        return it.isCase("Case3B:");
    }
    /**
     * Test 3 picks "Case2B:", distinct from "Case2:" used by test 1.
     */
    private static Boolean _lambda$__testmethod_3$3(final OrderDocument it) {
        return it.isCase("Case2B:");
    }
    /**
     * Test 2 picks "Case3:".
     */
    private static Boolean _lambda$__testmethod_2$2(final OrderDocument it) {
        return it.isCase("Case3:");
    }
    private static Boolean _lambda$__testmethod_1$1(final OrderDocument it) {
        return it.isCase("Case2:");
    }
    /**
     * Test 0 picks "Case1:". Each label ends in a colon, unlike the "Case 2"-style texts searched
     * for in problem strings.
     */
    private static Boolean _lambda$__testmethod_0$0(final OrderDocument it) {
        return it.isCase("Case1:");
    }
    // ------ body part - test methods -----

    @OFXTestMethod(id = 32, name = "Chld term PREDECESSOR: go/ge with precondition", debug = false, enabled = true, runAt = "")
    public void __testmethod_32(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        // Selects the "Case30:" document, where PREDECESSOR's successor GO runs a nested GE that
        // hits a precondition. OFXJobWorkCanceledException is expected. PRE INIT, GO INIT, GE
        // INIT, GE FINCANCEL, both CHILDTERM markers reading false, GO FINCANCEL and PRE FINCANCEL
        // must be recorded, and GE CONC must not.
        OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> _lambda$__testmethod_32$31((OrderDocument) it));
        { // TEST:  HEADER


            { // Fail In
                // The flags are declared in a different order than in other tests; their roles are
                // the same.
                Throwable __FailIn_origThrowable = null;
                boolean __FailIn_catched = false;
                boolean __FailIn_text = true;
                String messagesInProblems = "";
                try { // ----------- TEST


                    // The top-level container runs PREDECESSOR.
                    OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
                    sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                            return true;
                        }
                    });
                    // Successor handler scripting GO and its nested GE.
                    sessionOwner.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
                        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                            boolean successorHandled = false;
                            // The flag is set straight from the name comparison; successors other
                            // than GO skip the block and get false.
                            successorHandled = __cmd.getCommandFqName().equals("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO");
                            if (successorHandled) {
                                // GO's page must be index 0.
                                int pageIndex = __cmd.getCurrentPageIndex();
                                if (pageIndex == 0) {
                                    OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                                    List<OrderDocument> boundList_a0c0gb = __cmd.initCurrentPage(null);
                                    __selectionProvider.setBoundObjects(boundList_a0c0gb);
                                    IOFXPage.IOFXPageConclusion[] cliList_a0c0gb = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                                    OrderDocument orderDocument = boundList_a0c0gb.get(0);
                                    // The nested GE container under the PREDECESSOR container.
                                    OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
                                    innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                                        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                                            int pageIndex = __cmd.getCurrentPageIndex();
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
                                    // GE gets the document and its first position.
                                    innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
                                    // The precondition in GE is expected to fire during this run.
                                    innerCmd.run();
                                    try {
                                        // GO's conclusion after GE returns.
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
                    // PREDECESSOR with successor handling enabled.
                    sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);
                    sessionOwner.run();


                } catch (OFXJobWorkCanceledException ex) {
                    // The expected cancel is recorded.
                    __FailIn_catched = true;
                    messagesInProblems = ex.getMessage();
                    // Stored after the caught flag; the order does not matter for the checks.
                    __FailIn_origThrowable = ex;
                } catch (Throwable t) {
                    // Other throwables are stored and wrapped.
                    __FailIn_origThrowable = t;
                    throw new RuntimeException(t);
                } finally {
                    // This check catches the case where run() returned normally. When some other
                    // throwable was wrapped at line 204, the last check replaces that
                    // RuntimeException and shows the other error's stack trace.
                    if (!__FailIn_catched && __FailIn_origThrowable == null) {
                        throw new OFXTestSuitException(null + ": Fail In Exception " + "OFXJobWorkCanceledException" + " was NOT catched!");
                    }
                    // Never true here, because no text is checked.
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
                    // PRE INIT is required.
                    OrderDocument operand = doc;
                    String param = "PRE INIT";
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
                    // GE stopped before recording its conclusion.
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
                    // The "any" child-termination marker must read false.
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
                    // The "pos" marker must read false as well.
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
                    // The predecessor ran its cancel path.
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
     * Entry point for running this suite on its own: runAsMain gets a configuration path, this
     * class and two arrays of test names.
     */
    public static void main(String[] args) {
        // Empty array passed as the list of all included tests.
        String[] allIncludedTest = new String[]{};
        String[] includedTestToRun = new String[]{};
        // The configuration path is given relative to the classpath layout, with slashes.
        OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", RunCmdTests.class, allIncludedTest, includedTestToRun);
    }
}
