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
 * Tests for child terms of the GO and GE commands, run directly and as successors of PREDECESSOR.
 */
public class RunCmdTests extends OFXTestSuit {

  @Autowired
  private TCF __OrderDocumentRunCmdTCF;


  @OFXTestMethod(
    id = 30,
    name = "Chld term: go / ge, ex in go chld term function",
    debug = false,
    enabled = true,
    runAt = ""
  )
  public void __testmethod_30(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The first case from createCases that passes the filter is used. The did(...) checks below
    // dereference doc, so at least one case must match.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_30$29((OrderDocument) given0));
    // These flags track whether the expected RuntimeException arrived. __FailIn_text is never set
    // to false, so any exception message is accepted.
    boolean __FailIn_catched = false;
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    
    // The whole GO run, including the nested GE run, is expected to end in a RuntimeException.
    try {
      // The top-level container is built from the package name and the suite's factory,
      // environment and services.
      OFXRunCmdContainer __command_go = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      // Only page index 0 is handled. Any other index throws IllegalStateException, which is a
      // RuntimeException, so the catch at 90 would also count it as the expected failure.
      __command_go.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
          int __page = __cmd.getCurrentPageIndex();
          if (__page == 0) {
            OFXFakePagePane __selProvider_org = new OFXFakePagePane();
            // The returned list is given to the fake pane, which acts as the selection provider
            // when the conclusions are requested. get(0) throws if the list is empty.
            List<OrderDocument> __boundList_org = __cmd.initCurrentPage(null);
            __selProvider_org.setBoundObjects(__boundList_org);
            // Conclusions are fetched before GE runs, but the first one is only executed at 79,
            // after GE has returned. So GE's whole run completes while GO is still on its page 0.
            IOFXPage.IOFXPageConclusion[] __cliList_org = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selProvider_org);
            OrderDocument doc = (__boundList_org.get(0));
            // GE is built from the GO container instead of from the factory, environment and
            // services, so it runs within GO's container.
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
                    // The first conclusion is executed. An OFXChangePageException is swallowed so
                    // that a page change does not end the handler. Index 0 throws if the page
                    // offers no conclusions.
                    __cmd.execConclusion(__cliList_org[0]);
                  } catch (final OFXChangePageException oope) {
                  }
                  // Returning true reports that the page was handled.
                  return true;
                } else {
                  throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __page + " page.");
                }
              }
            });
            // GE receives the document and the first entry of its positions.
            __command_ge.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{doc, ListSequence.fromList(doc.getPositions()).first()}, false);
            __command_ge.run();
            try {
              // GO's conclusion runs only after GE has finished.
              __cmd.execConclusion(__cliList_org[0]);
            } catch (final OFXChangePageException oope) {
            }
            return true;
          } else {
            throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __page + " page.");
          }
        }
      });
      // GO receives only the document.
      __command_go.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      __command_go.run();
    } catch (RuntimeException ex) {
      __FailIn_origThrowable = ex;
      __FailIn_catched = true;
      messagesInProblems = ex.getMessage();
    } catch (Throwable t) {
      throw new RuntimeException(t);
    } finally {
      // The test fails here unless a RuntimeException reached the catch at 90. A throw from this
      // finally block replaces whatever was pending, including a checked Throwable wrapped at 95.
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
    // Appending ", " and then trimming two characters leaves just the step name. For example, "GO
    // INIT, " (9 chars) becomes "GO INIT" (7 chars).
    OrderDocument operand = doc;
    String param0 = "GO INIT";
    StringBuilder textRepresentation = new StringBuilder();
    textRepresentation.append(param0 + ", ");
    textRepresentation.setLength(textRepresentation.length() - 2);
    // did(...) only checks that the step was recorded on the document, not the order in which
    // steps ran.
    if (!(operand.did(param0))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ex in go chld term function':  doc .did(\"GO INIT\")          ==>> '" + operand + "'.did(" + textRepresentation + ") \n");
    }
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
    OrderDocument operand4 = doc;
    String param04 = "GO CHILDTERM any true";
    StringBuilder textRepresentation4 = new StringBuilder();
    textRepresentation4.append(param04 + ", ");
    textRepresentation4.setLength(textRepresentation4.length() - 2);
    if (!(operand4.did(param04))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ex in go chld term function':  doc .did(\"GO CHILDTERM any true\")          ==>> '" + operand4 + "'.did(" + textRepresentation4 + ") \n");
    }
    // This is a negative check. With the exception raised in GO's child term function, "GO
    // CHILDTERM any true" must be recorded but "GO CHILDTERM pos true" must not.
    if (doc.did("GO CHILDTERM pos true")) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ex in go chld term function': !( doc .did(\"GO CHILDTERM pos true\"))          ==>> FALSE !\n");
    }
    OrderDocument operand5 = doc;
    String param05 = "GO FINCANCEL";
    StringBuilder textRepresentation5 = new StringBuilder();
    textRepresentation5.append(param05 + ", ");
    textRepresentation5.setLength(textRepresentation5.length() - 2);
    // Because of that exception, GO must end with FINCANCEL here, whereas test 31 expects GO
    // FINOK.
    if (!(operand5.did(param05))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ex in go chld term function':  doc .did(\"GO FINCANCEL\")          ==>> '" + operand5 + "'.did(" + textRepresentation5 + ") \n");
    }
  }

  @OFXTestMethod(
    id = 31,
    name = "Chld term PREDECESSOR: go/ge all successfull",
    debug = false,
    enabled = true,
    runAt = ""
  )
  public void __testmethod_31(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // As in test 30, the first matching case is used and must exist.
    OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_31$30((OrderDocument) given0));
    OFXRunCmdContainer __command_pre = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
    // PREDECESSOR's own pages are marked handled without executing a conclusion. GO is reached
    // only through the successor handler.
    __command_pre.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
      public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
        return true;
      }
    });
    // The successor handler handles only GO, matched by fully qualified name. For any other
    // command it returns false, leaving that command unhandled by this test.
    __command_pre.setSuccessorPages(new OFXRunCmdContainer.IOFXPageHandler() {
      public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {
        boolean __sempa_hand = false;
        if (__cmd.getCommandFqName().equals("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO")) {
          __sempa_hand = true;
          int __page = __cmd.getCurrentPageIndex();
          if (__page == 0) {
            OFXFakePagePane __selProvider_org = new OFXFakePagePane();
            List<OrderDocument> __boundList_org = __cmd.initCurrentPage(null);
            __selProvider_org.setBoundObjects(__boundList_org);
            IOFXPage.IOFXPageConclusion[] __cliList_org = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selProvider_org);
            OrderDocument doc = (__boundList_org.get(0));
            // Here GE is parented on the PREDECESSOR container, not on GO's as in test 30.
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
            __command_ge.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{doc, ListSequence.fromList(doc.getPositions()).first()}, false);
            __command_ge.run();
            try {
              __cmd.execConclusion(__cliList_org[0]);
            } catch (final OFXChangePageException oope) {
            }
          } else {
            throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __page + " page.");
          }
        }
        // This is true only when GO was matched and its page 0 was processed.
        return __sempa_hand;
      }
    });
    // Only this PREDECESSOR run passes true as the third argument; the GE and GO runs pass false.
    // GO itself is never parameterized in this test.
    __command_pre.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.PREDECESSOR", new Object[]{doc}, true);
    __command_pre.run();
    // All steps of PREDECESSOR, GO and GE must be recorded, with both GO child term flags true.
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
    OrderDocument operand7 = doc;
    String param07 = "GO CHILDTERM any true";
    StringBuilder textRepresentation7 = new StringBuilder();
    textRepresentation7.append(param07 + ", ");
    textRepresentation7.setLength(textRepresentation7.length() - 2);
    if (!(operand7.did(param07))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge all successfull':  doc .did(\"GO CHILDTERM any true\")          ==>> '" + operand7 + "'.did(" + textRepresentation7 + ") \n");
    }
    OrderDocument operand8 = doc;
    String param08 = "GO CHILDTERM pos true";
    StringBuilder textRepresentation8 = new StringBuilder();
    textRepresentation8.append(param08 + ", ");
    textRepresentation8.setLength(textRepresentation8.length() - 2);
    if (!(operand8.did(param08))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge all successfull':  doc .did(\"GO CHILDTERM pos true\")          ==>> '" + operand8 + "'.did(" + textRepresentation8 + ") \n");
    }
    OrderDocument operand9 = doc;
    String param09 = "PRE FINOK";
    StringBuilder textRepresentation9 = new StringBuilder();
    textRepresentation9.append(param09 + ", ");
    textRepresentation9.setLength(textRepresentation9.length() - 2);
    if (!(operand9.did(param09))) {
      throw new OFXTestSuitException("'RunCmdTests.Chld term PREDECESSOR: go/ge all successfull':  doc .did(\"PRE FINOK\")          ==>> '" + operand9 + "'.did(" + textRepresentation9 + ") \n");
    }
  }
}
