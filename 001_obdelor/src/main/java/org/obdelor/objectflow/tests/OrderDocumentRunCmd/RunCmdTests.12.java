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
 * Test methods that run order document commands with a successor page and check the resulting states.
 */
public class RunCmdTests extends OFXTestSuit {
  /**
   * Factory that builds the candidate order documents for a session.
   */
  @Autowired
  private TCF __OrderDocumentRunCmdTCF;

  /**
   * Expects the whole PREDECESSOR run to end in a RuntimeException. It then checks, through the
   * document's did() flags and problem texts, which steps of PRE, GO and the nested GE took place.
   */
  @OFXTestMethod(id = 24, name = "Checking a complex situation with successor. PREdecessor ex in final_ok.", debug = false, enabled = true, runAt = "")
  public void __testmethod_24(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    {
      // The document under test is the first case from the factory that the test lambda accepts.
      // All later checks read this same instance.
      OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(item -> _lambda$__testmethod_24$23((OrderDocument) item));

      // __FailIn_text stays true and is never reassigned, so the message text is not checked. Only
      // the type of the caught exception decides the outcome.
      boolean __FailIn_catched = false;
      boolean __FailIn_text = true;
      Throwable __FailIn_origThrowable = null;
      String messagesInProblems = "";
      try {

        // The outer container owns the session. The nested container at line 60 is created from
        // it.
        final OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
        // Pages of PREDECESSOR itself are accepted as they are, with no conclusion driven.
        sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
          public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
            return true;
          }
        });
        sessionOwner.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
          public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
            boolean successorHandled = false;
            // Only the GO successor is driven. Any other successor returns false, as not handled.
            if (__cmd.getCommandFqName().equals("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO")) {
              successorHandled = true;
              int pageIndex = __cmd.getCurrentPageIndex();
              // IllegalStateException is a RuntimeException. In this test a wrong page index lands
              // in the same catch as the expected failure, so only the did() checks after the try
              // tell the two apart.
              if (pageIndex == 0) {
                final OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                final List<OrderDocument> boundList_a0c0y = __cmd.initCurrentPage(null);
                __selectionProvider.setBoundObjects(boundList_a0c0y);
                // Conclusions are taken before the inner command runs, but they are executed only
                // after it. Moving line 84 above line 81 would flip the expected order of GE and
                // GO flags.
                final IOFXPage.IOFXPageConclusion[] cliList_a0c0y = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                // This takes the first bound document. An empty bound list would throw
                // IndexOutOfBoundsException here, inside the handler.
                final OrderDocument orderDocument = boundList_a0c0y.get(0);
                // The inner container is built from sessionOwner, not from a fresh package name.
                // GE runs nested inside the GO successor page, and it finishes before GO's own
                // conclusion executes at line 84.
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
                        // A conclusion that changes page signals it with OFXChangePageException.
                        // Ignoring it lets the handler return true as if the page had completed.
                        __cmd.execConclusion(cliList_a0a0a0c0y[0]);
                      } catch (OFXChangePageException __ocpe) {
                      }
                      return true;
                    } else {
                      throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
                    }
                  }
                });
                // GE gets the same document and its first position. The third argument is false
                // here but true for PREDECESSOR at line 95.
                innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);

                innerCmd.run();

                try {
                  __cmd.execConclusion(cliList_a0c0y[0]);
                } catch (OFXChangePageException __ocpe) {
                }
              } else {
                // Same page-index guard as at line 54, applied to the GO successor.
                throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + pageIndex + " page.");
              }
            }
            return successorHandled;
          }
        });

        // PREDECESSOR gets only the document. Its successor GO is reached through the handler
        // above.
        sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);

        // run() is the call expected to fail. Everything before it only wires handlers.
        sessionOwner.run();

      } catch (RuntimeException __fe) {
        __FailIn_catched = true;
        __FailIn_origThrowable = __fe;
        messagesInProblems = __fe.getMessage();
      } catch (Throwable t) {
        throw new RuntimeException(t);
      } finally {
        // A throw from this finally block replaces whatever is in flight. A non-RuntimeException
        // wrapped at line 104 therefore surfaces as the "NOT catched" failure, not as itself. A
        // normal return from run() ends here the same way.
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


      // The did() checks confirm that each step was recorded; they do not check the order of
      // events. Together they expect PRE, GO and GE to have all initialised, GE and GO to have
      // concluded and finished ok, and PRE to have finished by cancel.
      Object operand = doc;
      Object[] params = {"PRE INIT"};
      // `!(x) == true` is simply `!x`. The check fails when the document has no record of the
      // step.
      if (!(((OrderDocument) operand).did((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        // This drops the trailing ", ". For {"PRE INIT"} the builder holds "PRE INIT, " (10 chars)
        // and is cut to "PRE INIT" (8). An empty params array would make the length -2 and throw.
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. PREdecessor ex in final_ok." + "'" + ": " + " doc " + ".did(\"PRE INIT\") " + "         " + "==>> " + "'" + operand + "'.did(" + textRepresentation + ") \n");
      }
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
      // The casts to String throw NullPointerException on contains() if a problem field is null.
      // That failure would then replace the assertion message.
      operand = doc.getGoPrblm();
      params = new Object[]{"EX"};
      // The GO problem text only has to contain "EX" somewhere. It does not have to equal it.
      if (!(((String) operand).contains((String) params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. PREdecessor ex in final_ok." + "'" + ": " + " doc " + ".goPrblm.contains(\"EX\") " + "         " + "==>> " + "'" + operand + "'.contains(" + textRepresentation + ") \n");
      }
      operand = doc.getGePrblm();
      params = new Object[]{""};
      // gePrblm must be exactly empty, meaning the nested GE recorded no problem even though the
      // outer run failed.
      if (!(((String) operand).equals(params[0])) == true) {
        StringBuilder textRepresentation = new StringBuilder();
        for (Object p : params) {
          textRepresentation.append(p + ", ");
        }
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("'" + "RunCmdTests.Checking a complex situation with successor. PREdecessor ex in final_ok." + "'" + ": " + " doc " + ".gePrblm.equals(\"\") " + "         " + "==>> " + "'" + operand + "'.equals(" + textRepresentation + ") \n");
      }
      operand = doc.getPreProblem();
      params = new Object[]{"EX"};
      // The predecessor must also carry "EX", so the same failure reaches both PRE and GO.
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

  /**
   * Runs the same PREDECESSOR → GO successor → nested GE setup as test 24. Here it expects the run
   * to end in OFXJobWorkCanceledException, with GO stopped at init.
   */
  @OFXTestMethod(id = 25, name = "Checking a complex situation with successor. Precondition in go init.", debug = false, enabled = true, runAt = "")
  public void __testmethod_25(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    {
      // The test lambda picks the document for this test. Its problem texts later have to name
      // "Case 23".
      OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(item -> _lambda$__testmethod_25$24((OrderDocument) item));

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
        sessionOwner.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
          public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
            boolean successorHandled = false;
            if (__cmd.getCommandFqName().equals("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO")) {
              successorHandled = true;
              int pageIndex = __cmd.getCurrentPageIndex();
              // A wrong page index throws IllegalStateException. In this test that is caught by
              // line 304, not by the expected catch.
              if (pageIndex == 0) {
                final OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                final List<OrderDocument> boundList_a0c0z = __cmd.initCurrentPage(null);
                __selectionProvider.setBoundObjects(boundList_a0c0z);
                final IOFXPage.IOFXPageConclusion[] cliList_a0c0z = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
                final OrderDocument orderDocument = boundList_a0c0z.get(0);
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

        sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);

        sessionOwner.run();

      } catch (OFXJobWorkCanceledException __fe) {
        __FailIn_catched = true;
        __FailIn_origThrowable = __fe;
        messagesInProblems = __fe.getMessage();
      } catch (Throwable t) {
        throw new RuntimeException(t);
      } finally {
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


      // PRE still initialises even though GO fails at init.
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
      // Negative checks: none of GO INIT, any GE step, or GO CONC/FINOK may be recorded. GE never
      // got to init, so the nested run at line 282 did not take place.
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
      if (doc.did("GE FINCANCEL")) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Precondition in go init.': !( doc .did(\"GE FINCANCEL\"))          ==>> FALSE !\n");
      }
      if (doc.did("GO CONC")) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Precondition in go init.': !( doc .did(\"GO CONC\"))          ==>> FALSE !\n");
      }
      if (doc.did("GO FINOK")) {
        throw new OFXTestSuitException("'RunCmdTests.Checking a complex situation with successor. Precondition in go init.': !( doc .did(\"GO FINOK\"))          ==>> FALSE !\n");
      }
      // GO still finishes by cancel, and PRE cancels after it.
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
      // The reason "Case 23" must appear in both the GO and the PRE problem texts, while GE's
      // stays empty.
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
}
