package org.obdelor.objectflow.tests.OrderDocumentRunCmd;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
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
 * Test methods that run the GE command nested in the GO command and check the
 * recorded states of the order document.
 */
public class RunCmdTests extends OFXTestSuit {
  @Autowired
  private TCF __OrderDocumentRunCmdTCF;
  @OFXTestMethod(id = 9, name = "RunCmd with GO / GE running check in init", debug = false, enabled = true, runAt = "")
  public void __testmethod_9(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {

    // Picks the first generated case the predicate accepts. The same document instance is checked
    // after the run, so the states it reports come from this run.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> _lambda$__testmethod_9$9(((OrderDocument) it)));

    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    try {
      // Outer container for GO, using the suite's application factory, user environment and user
      // services.
      OFXRunCmdContainer cmd_2 = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, this.__userEnvironment, this.__userServices);
      cmd_2.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          int pageIndex = __cmd.getCurrentPageIndex();
          // The loop body runs once: page 0 breaks out after its conclusion, and any other index
          // throws.
          while (true) {
            if (pageIndex == 0) {
              OFXFakePagePane selProvider_2 = new OFXFakePagePane();
              List<OrderDocument> boundList_b2 = __cmd.initCurrentPage(null);
              selProvider_2.setBoundObjects(boundList_b2);
              IOFXPage.IOFXPageConclusion[] cliList_b2 = __cmd.getCurrentPageConclusions((IOFXSelProvider) selProvider_2);

              // The first page must bind at least one document; get(0) fails on an empty list.
              OrderDocument od_1 = boundList_b2.get(0);

              // The GE container is built from the running GO container, so GE runs nested inside
              // GO while GO's first page is still being handled.
              OFXRunCmdContainer cmd_3 = new OFXRunCmdContainer(cmd_2);
              cmd_3.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
                public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
                  int pageIndex = __cmd.getCurrentPageIndex();
                  while (true) {
                    if (pageIndex == 0) {
                      OFXFakePagePane selProvider_3 = new OFXFakePagePane();
                      List<OrderDocumentPos> boundList_b0b0a2 = __cmd.initCurrentPage(null);
                      selProvider_3.setBoundObjects(boundList_b0b0a2);
                      IOFXPage.IOFXPageConclusion[] cliList_b0b0a2 = __cmd.getCurrentPageConclusions((IOFXSelProvider) selProvider_3);

                      OrderDocumentPos odp_0 = boundList_b0b0a2.get(0);

                      String logMessage_a0a0a0a0c0j = "Hello World";
                      // Writes a DEBUG entry tagged with the current command name and session
                      // logging id before GE's conclusion is executed.
                      __manMapSession.getUserServices().logOnCoreReporter(__manMapSession.getCurrentCmdName(), __manMapSession.getSessionLoggingId(), "org.obdelor.objectflow.tests.OrderDocumentRunCmd.RunCmdTests", IOFXCoreReporter.LogPriority.DEBUG, logMessage_a0a0a0a0c0j, null);
                      try {
                        // Executes the first offered conclusion. OFXChangePageException is
                        // swallowed because the handler stops after this one page anyway.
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

              // GE takes the document and its first position, in this order.
              cmd_3.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{od_1, ListSequence.fromList(od_1.getPositions()).first()}, false);
              cmd_3.run();

              try {
                // Reached only if GE's run() returns without throwing. The checks below expect no
                // GO CONC to be recorded either way.
                __cmd.execConclusion(cliList_b2[0]);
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

      cmd_2.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      cmd_2.run();

    } catch (OFXJobWorkCanceledException __Ex) {
      __FailIn_origThrowable = __Ex;
      __FailIn_catched = true;
      messagesInProblems = __Ex.getMessage();
    } catch (Throwable t) {
      // Anything other than the cancel exception is wrapped here, but the finally block then
      // throws its own OFXTestSuitException in its place.
      throw new RuntimeException(t);
    } finally {
      // Runs whether GO ended normally, with the expected cancel, or with another exception. The
      // test gets past this block only when OFXJobWorkCanceledException was caught. A normal end
      // of run() fails at the first check, and any exception thrown here replaces the
      // RuntimeException pending from the catch above.
      final boolean caught = __FailIn_catched;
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
    // These checks run only after the finally block has passed, that is, after the expected
    // cancel.
    if (!(doc.did("GO INIT"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in init':  doc .did(\"GO INIT\")          ==>> '" + doc + "'.did(" + "GO INIT" + ") \n");
    }
    // In this case GE is cancelled before its init is recorded, yet its cancel hook still runs: GE
    // FINCANCEL is expected with no GE INIT, CONC or FINOK.
    if (doc.did("GE INIT")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in init': !( doc .did(\"GE INIT\"))          ==>> FALSE !\n");
    }
    if (doc.did("GE CONC")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in init': !( doc .did(\"GE CONC\"))          ==>> FALSE !\n");
    }
    if (doc.did("GE FINOK")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in init': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");
    }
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
    // Both problem texts must name the case that caused the cancel: Case 8 here, Case 9 in
    // __testmethod_10.
    if (!(doc.getGoPrblm().contains("Case 8"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in init':  doc .goPrblm.contains(\"Case 8\")          ==>> '" + doc.getGoPrblm() + "'.contains(" + "Case 8" + ") \n");
    }
    if (!(doc.getGePrblm().contains("Case 8"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in init':  doc .gePrblm.contains(\"Case 8\")          ==>> '" + doc.getGePrblm() + "'.contains(" + "Case 8" + ") \n");
    }


  }
  @OFXTestMethod(id = 10, name = "RunCmd with GO / GE running check in conc", debug = false, enabled = true, runAt = "")
  public void __testmethod_10(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {

    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> _lambda$__testmethod_10$10(((OrderDocument) it)));

    // Same expectation as __testmethod_9: the run must end in OFXJobWorkCanceledException,
    // otherwise the finally block fails the test.
    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    try {
      OFXRunCmdContainer cmd_0 = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, this.__userEnvironment, this.__userServices);
      cmd_0.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          int pageIndex = __cmd.getCurrentPageIndex();
          while (true) {
            if (pageIndex == 0) {
              OFXFakePagePane selProvider_0 = new OFXFakePagePane();
              List<OrderDocument> boundList_a2 = __cmd.initCurrentPage(null);
              selProvider_0.setBoundObjects(boundList_a2);
              IOFXPage.IOFXPageConclusion[] cliList_a2 = __cmd.getCurrentPageConclusions((IOFXSelProvider) selProvider_0);

              OrderDocument od_0 = boundList_a2.get(0);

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

                      // Unlike __testmethod_9, nothing is logged before GE's conclusion is
                      // executed.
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

              cmd_1.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{od_0, ListSequence.fromList(od_0.getPositions()).first()}, false);
              cmd_1.run();

              try {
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

      cmd_0.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      cmd_0.run();

    } catch (OFXJobWorkCanceledException __Ex) {
      __FailIn_origThrowable = __Ex;
      __FailIn_catched = true;
      messagesInProblems = __Ex.getMessage();
    } catch (Throwable t) {
      throw new RuntimeException(t);
    } finally {
      final boolean caught = __FailIn_catched;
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
    if (!(doc.did("GO INIT"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc':  doc .did(\"GO INIT\")          ==>> '" + doc + "'.did(" + "GO INIT" + ") \n");
    }
    // Unlike __testmethod_9, GE records its init here but is cancelled before its conclusion is
    // recorded. Both commands still end in their cancel hooks.
    if (!(doc.did("GE INIT"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc':  doc .did(\"GE INIT\")          ==>> '" + doc + "'.did(" + "GE INIT" + ") \n");
    }
    if (doc.did("GE CONC")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc': !( doc .did(\"GE CONC\"))          ==>> FALSE !\n");
    }
    if (doc.did("GE FINOK")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");
    }
    if (!(doc.did("GE FINCANCEL"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc':  doc .did(\"GE FINCANCEL\")          ==>> '" + doc + "'.did(" + "GE FINCANCEL" + ") \n");
    }
    if (doc.did("GO CONC")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
    }
    if (doc.did("GO FINOK")) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
    }
    if (!(doc.did("GO FINCANCEL"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc':  doc .did(\"GO FINCANCEL\")          ==>> '" + doc + "'.did(" + "GO FINCANCEL" + ") \n");
    }
    if (!(doc.getGoPrblm().contains("Case 9"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc':  doc .goPrblm.contains(\"Case 9\")          ==>> '" + doc.getGoPrblm() + "'.contains(" + "Case 9" + ") \n");
    }
    if (!(doc.getGePrblm().contains("Case 9"))) {
      throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE running check in conc':  doc .gePrblm.contains(\"Case 9\")          ==>> '" + doc.getGePrblm() + "'.contains(" + "Case 9" + ") \n");
    }


  }


}
