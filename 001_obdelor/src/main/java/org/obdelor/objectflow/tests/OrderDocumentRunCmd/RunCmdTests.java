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

/**
 * Runs the command GO headless through OFXRunCmdContainer with a scripted page handler, then
 * checks which steps the document recorded through did(...).
 */
public class RunCmdTests extends OFXTestSuit {
  /**
   * Spring injects these fields before any test method runs.
   */
  @Autowired
  private TCF __OrderDocumentRunCmdTCF;
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  /**
   * There is no suite-level setup; each test creates its own cases and container.
   */
  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  @OFXTestMethod(id = 0, name = "RunCmd with single GraphOwner does not result in any problems", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    List<Integer> listOfInt = null;
    // The first case from createCases that matches this test's predicate is the document the
    // command works on.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_0$0((OrderDocument) given0));

    // Each test builds its own container, so no command or page state carries over between tests.
    OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
    sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
      public boolean handlePages(IOFXCommand __cmd, final IOFXSession __manMapSession) throws Exception {
        int pageIndex = __cmd.getCurrentPageIndex();
        switch (pageIndex) {
          case 0:
            // Page_0
            {
              OFXFakePagePane __selectionProvider = new OFXFakePagePane();
              // The objects bound by the page are handed to the fake pane, so the conclusions are
              // computed against that selection.
              List<OrderDocument> boundList_a2a0 = __cmd.<OrderDocument>initCurrentPage(null);
              __selectionProvider.setBoundObjects(boundList_a2a0);
              IOFXPage.IOFXPageConclusion[] cliList_a2a0 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
              try {
                // Only the first conclusion is ever run. A page change raised by it is ignored,
                // and the handler reports true either way.
                __cmd.execConclusion(cliList_a2a0[0]);
              } catch (OFXChangePageException poce) {
              }
              return true;

            }

          default:
            // The command must show only Page_0; any other page index stops the run.
            throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
        }
      }
    });
    // The document is the only argument passed to the command GO.
    sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
    sessionOwner.run();
    // The result of a normal end is read back under the id "listOfInt"; this test expects it to be
    // empty.
    listOfInt = (List<Integer>) sessionOwner.getTerminateOkObjectForId("listOfInt");
    if (!(ListSequence.fromList(listOfInt).count() == 0)) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner does not result in any problems':  Information .size == 0          ==>>" + ListSequence.fromList(listOfInt).count() + " ==" + 0 + "\n");
    }

    // A clean run must record all three steps on the document: GO INIT, GO CONC and GO FINOK.
    if (!(doc.did("GO INIT"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner does not result in any problems':  doc .did(\"GO INIT\")          ==>>" + " '" + doc + "'" + ".did" + "(" + "GO INIT" + ") " + "\n");
    }

    if (!(doc.did("GO CONC"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner does not result in any problems':  doc .did(\"GO CONC\")          ==>>" + " '" + doc + "'" + ".did" + "(" + "GO CONC" + ") " + "\n");
    }

    if (!(doc.did("GO FINOK"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner does not result in any problems':  doc .did(\"GO FINOK\")          ==>>" + " '" + doc + "'" + ".did" + "(" + "GO FINOK" + ") " + "\n");
    }
  }

  /**
   * Expects the run to end with OFXJobWorkCanceledException caused by a precondition that fails in
   * init.
   */
  @OFXTestMethod(id = 1, name = "RunCmd with single GraphOwner check in init", debug = false, enabled = true, runAt = "")
  public void __testmethod_1(IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_1$1((OrderDocument) given0));
    // The do/while(false) only gives the block a scope for the flags; it never repeats.
    do {
      boolean __FailIn_catched = false;
      boolean __FailIn_text = true;
      Throwable __FailIn_origThrowable = null;
      String messagesInProblems = "";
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
        sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
        sessionOwner.run();
      } catch (OFXJobWorkCanceledException t) {
        __FailIn_origThrowable = t;
        __FailIn_catched = true;
        messagesInProblems = t.getMessage();
      } catch (Throwable t2) {
        // Any other Throwable is wrapped here, but the finally block then throws its own
        // OFXTestSuitException, which replaces the wrapped one in the report.
        throw new RuntimeException(t2);
      } finally {
        // Both flags keep their defaults when run() returns normally, so a command that finishes
        // without throwing fails here.
        if (!__FailIn_catched && __FailIn_origThrowable == null) {
          throw new OFXTestSuitException(null + ": Fail In Exception OFXJobWorkCanceledException was NOT catched!");
        }
        // __FailIn_text stays true in this test because no message text is checked; any
        // OFXJobWorkCanceledException is accepted.
        if (__FailIn_catched && !(__FailIn_text)) {
          throw new OFXTestSuitException(null + ": Fail In Exception OFXJobWorkCanceledException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
        }
        if (!(__FailIn_catched)) {
          throw new OFXTestSuitException(null + ": Fail In Exception 'OFXJobWorkCanceledException' was not catched, instead \n" + (OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable)));
        }
      }
    } while (false);

    // A precondition that fails during init cancels the run before init or the conclusion are
    // recorded; only the cancel step is recorded.
    if (!(!(doc.did("GO INIT")))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner check in init': !( doc .did(\"GO INIT\"))          ==>> FALSE !\n");
    }

    if (!(!(doc.did("GO CONC")))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner check in init': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
    }

    if (!(doc.did("GO FINCANCEL"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner check in init':  doc .did(\"GO FINCANCEL\")          ==>>" + " '" + doc + "'" + ".did" + "(" + "GO FINCANCEL" + ") " + "\n");
    }

    doc.getGoPrblm().contains("Case 2");
    doc.getGoPrblm().contains("precond");
  }

  /**
   * Expects the run to end with OFXJobWorkCanceledException caused by a precondition that fails in
   * the conclusion.
   */
  @OFXTestMethod(id = 2, name = "RunCmd with single GraphOwner check in conclusion", debug = false, enabled = true, runAt = "")
  public void __testmethod_2(IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    OrderDocument doc_1 = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_2$2((OrderDocument) given0));
    do {
      boolean __FailIn_catched = false;
      boolean __FailIn_text = true;
      Throwable __FailIn_origThrowable = null;
      String messagesInProblems = "";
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
                  List<OrderDocument> boundList_a2a2 = __cmd.<OrderDocument>initCurrentPage(null);
                  __selectionProvider.setBoundObjects(boundList_a2a2);
                  IOFXPage.IOFXPageConclusion[] cliList_a2a2 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                  try {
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
        sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc_1}, false);
        sessionOwner.run();
      } catch (OFXJobWorkCanceledException t) {
        __FailIn_origThrowable = t;
        __FailIn_catched = true;
        messagesInProblems = t.getMessage();
      } catch (Throwable t2) {
        throw new RuntimeException(t2);
      } finally {
        if (!__FailIn_catched && __FailIn_origThrowable == null) {
          throw new OFXTestSuitException(null + ": Fail In Exception OFXJobWorkCanceledException was NOT catched!");
        }
        if (__FailIn_catched && !(__FailIn_text)) {
          throw new OFXTestSuitException(null + ": Fail In Exception OFXJobWorkCanceledException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
        }
        if (!(__FailIn_catched)) {
          throw new OFXTestSuitException(null + ": Fail In Exception 'OFXJobWorkCanceledException' was not catched, instead \n" + (OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable)));
        }
      }
    } while (false);

    // Here init has completed, and the failure in the conclusion means GO CONC is never recorded
    // before the cancel.
    if (!(doc_1.did("GO INIT"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner check in conclusion':  doc .did(\"GO INIT\")          ==>>" + " '" + doc_1 + "'" + ".did" + "(" + "GO INIT" + ") " + "\n");
    }

    if (!(!(doc_1.did("GO CONC")))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner check in conclusion': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
    }

    if (!(doc_1.did("GO FINCANCEL"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner check in conclusion':  doc .did(\"GO FINCANCEL\")          ==>>" + " '" + doc_1 + "'" + ".did" + "(" + "GO FINCANCEL" + ") " + "\n");
    }

    doc_1.getGoPrblm().contains("Case 3");
    doc_1.getGoPrblm().contains("precond");
  }

  /**
   * Expects an IllegalStateException saying that preconditions in FINAL_OK are not supported,
   * found either in the exception message or among the session problems.
   */
  @OFXTestMethod(id = 3, name = "RunCmd with single GraphOwner precondition in final_ok (do not do that!)", debug = false, enabled = true, runAt = "")
  public void __testmethod_3(IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    OrderDocument doc_2 = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_3$3((OrderDocument) given0));
    do {
      boolean __FailIn_catched = false;
      boolean __FailIn_text = true;
      Throwable __FailIn_origThrowable = null;
      String messagesInProblems = "";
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
        sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc_2}, false);
        sessionOwner.run();
      } catch (IllegalStateException t) {
        __FailIn_origThrowable = t;
        __FailIn_catched = true;
        messagesInProblems = t.getMessage();
        do {
          __FailIn_text = false;
          // A null message is treated as empty so that contains() can be called without a null
          // check.
          if (messagesInProblems == null) {
            messagesInProblems = "";
          }
          if (messagesInProblems.contains("Preconditions in FINAL_OK of commands are not supported yet")) {
            __FailIn_text = true;
            break;
          } else {
            // Each text that does not match is appended, so the failure message at the end lists
            // everything that was seen.
            messagesInProblems = messagesInProblems + "\n";
          }
          // the expected text may also be reported as a problem in the session
          boolean __realbreak = false;
          // getAndclearProblemState empties the session's problem list, so these problems are
          // consumed here and are no longer there for later checks in this session.
          Iterator iterator = __manMapSession.getAndclearProblemState().iterator();
          while (iterator.hasNext()) {
            IOFXProblem p = (IOFXProblem) iterator.next();
            messagesInProblems = messagesInProblems + p.getSimpleUserText() + "\n";
            if (p.getSimpleUserText().contains("Preconditions in FINAL_OK of commands are not supported yet")) {
              __FailIn_text = true;
              // The inner break only leaves the while loop; this flag carries the match out to the
              // enclosing block.
              __realbreak = true;
              break;
            }
          }
          if (__realbreak) {
            break;
          }
        } while (false);
      } catch (Throwable t2) {
        throw new RuntimeException(t2);
      } finally {
        if (!__FailIn_catched && __FailIn_origThrowable == null) {
          throw new OFXTestSuitException(null + ": Fail In Exception IllegalStateException was NOT catched!");
        }
        if (__FailIn_catched && !(__FailIn_text)) {
          throw new OFXTestSuitException(null + ": Fail In Exception IllegalStateException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
        }
        if (!(__FailIn_catched)) {
          throw new OFXTestSuitException(null + ": Fail In Exception 'IllegalStateException' was not catched, instead \n" + (OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable)));
        }
      }
    } while (false);

    // The conclusion has already run when FINAL_OK rejects its precondition, so init, conclusion
    // and the cancel step are all recorded.
    if (!(doc_2.did("GO INIT"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner precondition in final_ok (do not do that!)':  doc .did(\"GO INIT\")          ==>>" + " '" + doc_2 + "'" + ".did" + "(" + "GO INIT" + ") " + "\n");
    }

    if (!(doc_2.did("GO CONC"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner precondition in final_ok (do not do that!)':  doc .did(\"GO CONC\")          ==>>" + " '" + doc_2 + "'" + ".did" + "(" + "GO CONC" + ") " + "\n");
    }

    if (!(doc_2.did("GO FINCANCEL"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with single GraphOwner precondition in final_ok (do not do that!)':  doc .did(\"GO FINCANCEL\")          ==>>" + " '" + doc_2 + "'" + ".did" + "(" + "GO FINCANCEL" + ") " + "\n");
    }

    doc_2.getGoPrblm().contains("Case 2B");
    doc_2.getGoPrblm().contains("precond");
  }
}
