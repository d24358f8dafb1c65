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
 * Tests that run the command GO with a nested GE command and check the
 * resulting document states and problem texts.
 */
public class RunCmdTests extends OFXTestSuit {
  @Autowired
  private TCF __OrderDocumentRunCmdTCF;

  /**
   * RunCmd with GO / GE    ge running ex in conc
   */
  @OFXTestMethod(id = 13, name = "RunCmd with GO / GE    ge running ex in conc", debug = false, enabled = true, runAt = "")
  public void __testmethod_13(IOFXSession __ofx_session, IOFXTestSuit.IOFXTestSuitHandler __ofx_testSuitHandler) throws Exception {
    // doc must be non-null: it is passed to GO and dereferenced by every check below.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__ofx_session)).findFirst((_h) -> RunCmdTests.this._lambda$__testmethod_13$13((OrderDocument) _h));
    boolean exOccured = false;
    // textOK only counts once exOccured is true, and the catch resets it to false before testing
    // the text.
    boolean textOK = true;
    Throwable exRaised = null;
    String excActualText = "";





    // The label lets a matching problem text leave the scan early.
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
              // Page 0 must bind at least one document, or get(0) throws
              // IndexOutOfBoundsException. The outer catch would take that as the RuntimeException
              // and judge it by its text.
              OrderDocument o = servers.get(0);
              // The child is built from parentCmd, so GE runs nested inside GO.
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
                      // Runs GE's first conclusion. An OFXChangePageException from it is
                      // swallowed, so the handler still returns true.
                      contextCommand.execConclusion(clis[0]);
                    } catch (OFXChangePageException __ofx_switchException) {
                    }
                    return true;

                  }
                  // Any page index other than 0 raises IllegalStateException. That is a
                  // RuntimeException, so it lands in the outer catch and fails the test only
                  // through the text check.
                  throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + currentPageIdx + " page.");
                }
              });

              // GE receives the document and its first position, so the document needs at least
              // one position.
              childCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{o, ListSequence.fromList(o.getPositions()).first()}, false);

              // GE runs to its end while GO is still on page 0, before GO's own conclusion. When
              // this run throws, GO's conclusion below is never reached. This matches the checks
              // below, which expect no "GO CONC" and a "GO FINCANCEL".
              childCmd.run();
              try {
                // GO's first conclusion runs only after GE's run has returned normally.
                contextCommand.execConclusion(clis[0]);
              } catch (OFXChangePageException __ofx_switchException) {
              }
              return true;

            }
            // As with GE's handler, this RuntimeException is caught by the outer catch and judged
            // by its text.
            throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + currentPageIdx + " page.");
          }
        });

        parentCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);

        parentCmd.run();
      } catch (RuntimeException __ofx_exc) {
        // exRaised and exOccured are only ever set together, here.
        exRaised = __ofx_exc;
        exOccured = true;
        excActualText = __ofx_exc.getMessage();
        textOK = false;
        if (excActualText == null) {
          excActualText = "";
        }
        // The exception message is checked first. The session problems are scanned only when the
        // message lacks the text.
        if (excActualText.contains("Case12")) {
          textOK = true;
        } else {
          excActualText = excActualText + "\n";
          // This call also clears the session's problem state, so the problems can be read only
          // once. After a match, the remaining ones are not appended.
          List<IOFXProblem> _problemState = __ofx_session.getAndclearProblemState();
          for (IOFXProblem p : _problemState) {
            excActualText = excActualText + p.getSimpleUserText() + "\n";
            if (p.getSimpleUserText().contains("Case12")) {
              textOK = true;
              // Leaves the labelled block at once. The finally still runs, sees textOK true and
              // passes.
              break l1;
            }
          }
        }
      } catch (Throwable __ofx_exc) {
        // The wrapped throwable is rethrown, but the finally runs first. With exOccured still
        // false, the finally throws its own failure in its place.
        throw new RuntimeException(__ofx_exc);
      } finally {
        // Every exit from the try passes through here, including the break out of the label. A
        // throw from finally replaces any exception still propagating. If no RuntimeException was
        // caught, the test fails.
        if (exOccured == false && exRaised == null) {
          throw new OFXTestSuitException("null: Fail In Exception RuntimeException was NOT catched!");

        }
        // A RuntimeException was caught, but neither its message nor any problem text contained
        // "Case12". excActualText shows what was seen: the message, then each problem text read,
        // one per line.
        if (exOccured && textOK == false) {
          throw new OFXTestSuitException("null: Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + excActualText + " \n");

        }
        if (exOccured == false) {
          throw new OFXTestSuitException("null: Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(exRaised));

        }
      }
    }
    {
      OrderDocument __local_subject = doc;
      final String __local_part = "GO INIT";
      StringBuilder __local_info = new StringBuilder();
      __local_info.append(__local_part + ", ");
      // Drops the trailing ", " so the info holds only the part name. "GO INIT, " is 9 characters,
      // and cutting 2 leaves "GO INIT".
      __local_info.setLength(__local_info.length() - 2);
      if (!(__local_subject.did(__local_part))) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE    ge running ex in conc':  doc .did(\"GO INIT\")          ==>> '" + __local_subject + "'.did(" + __local_info + ") \n");

      }
    }
    {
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
      // An exception in GE's conclusion must keep "GE CONC" and "GE FINOK" unrecorded, while GE
      // still finishes through cancel.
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
      // GO never reaches its conclusion, so it too must end through cancel, not OK.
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
      // The problem text must be non-null for contains. Both GO's and GE's texts must name the
      // exception type.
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
    // doc must be non-null: it is passed to GO and dereferenced by every check below.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__ofx_session)).findFirst((_h) -> RunCmdTests.this._lambda$__testmethod_14$14((OrderDocument) _h));
    boolean exOccured = false;
    boolean textOK = true;
    Throwable exRaised = null;
    String excActualText = "";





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
              // Page 0 must bind at least one document, or get(0) throws.
              OrderDocument o = servers.get(0);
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
                  // Any page index other than 0 raises IllegalStateException, which the outer
                  // catch judges only by its text.
                  throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + currentPageIdx + " page.");
                }
              });

              // GE receives the document and its first position.
              childCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{o, ListSequence.fromList(o.getPositions()).first()}, false);

              // Same order as in __testmethod_13: an exception from this run skips GO's conclusion
              // below, so "GO CONC" is expected absent.
              childCmd.run();
              try {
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
        exRaised = __ofx_exc;
        exOccured = true;
        excActualText = __ofx_exc.getMessage();
        textOK = false;
        if (excActualText == null) {
          excActualText = "";
        }
        // Same flow as __testmethod_13, but the expected text is "Case13".
        if (excActualText.contains("Case13")) {
          textOK = true;
        } else {
          excActualText = excActualText + "\n";
          List<IOFXProblem> _problemState = __ofx_session.getAndclearProblemState();
          for (IOFXProblem p : _problemState) {
            excActualText = excActualText + p.getSimpleUserText() + "\n";
            if (p.getSimpleUserText().contains("Case13")) {
              textOK = true;
              // Leaves the labelled block once a problem text matches. The finally still runs and
              // passes.
              break l1;
            }
          }
        }
      } catch (Throwable __ofx_exc) {
        throw new RuntimeException(__ofx_exc);
      } finally {
        // Every exit from the try passes through here. A throw from finally replaces any exception
        // still propagating.
        if (exOccured == false && exRaised == null) {
          throw new OFXTestSuitException("null: Fail In Exception RuntimeException was NOT catched!");

        }
        // Neither the message nor any problem text contained "Case13".
        if (exOccured && textOK == false) {
          throw new OFXTestSuitException("null: Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + excActualText + " \n");

        }
        if (exOccured == false) {
          throw new OFXTestSuitException("null: Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(exRaised));

        }
      }
    }
    {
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
      // Unlike __testmethod_13, GE's conclusion is expected to have run. The exception comes
      // later, so GE still ends through cancel rather than OK.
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
      if (doc.did("GE FINOK")) {
        throw new OFXTestSuitException("'RunCmdTests.RunCmd with GO / GE   ge running ex in final': !( doc .did(\"GE FINOK\"))          ==>> FALSE !\n");

      }
    }
    {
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
      // GO still ends through cancel without recording its conclusion.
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
      // The problem text must be non-null for contains. Both GO's and GE's texts must name the
      // exception type.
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

}
