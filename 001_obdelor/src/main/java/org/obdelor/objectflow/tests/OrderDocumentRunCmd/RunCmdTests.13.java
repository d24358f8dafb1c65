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
 * Each test builds a GO command whose first page starts a nested GE command before GO's own
 * conclusion runs. The tests then check which lifecycle entries each command left on the document.
 */
public class RunCmdTests extends OFXTestSuit {

  @Autowired
  private TCF __OrderDocumentRunCmdTCF;

  @OFXTestMethod(id = 26, name = "Chld term: go / ge, chld term sucessfully exec ", debug = false, enabled = true, runAt = "")
  public void __testmethod_26(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    {
      // The first generated case that passes the test's filter becomes the document under test.
      // Tests 26 and 27 drive the commands the same way, so their different outcomes depend on
      // which case is picked.
      OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> _lambda$__testmethod_26$25((OrderDocument) it));
      OFXRunCmdContainer __TestCmd = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
      __TestCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
        public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {

          // The handler serves only page 0. Any other page index fails the test with an
          // IllegalStateException.
          if (__cmd.getCurrentPageIndex() == 0) {
            OFXFakePagePane __FPP = new OFXFakePagePane();
            List<OrderDocument> boundList_Page_0 = __cmd.initCurrentPage(null);
            __FPP.setBoundObjects(boundList_Page_0);
            IOFXPage.IOFXPageConclusion[] cliList_Page_0 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __FPP);
            // This assumes page 0 binds at least one document. The GO command's bound document,
            // not the local variable, is passed on to the child.
            OrderDocument orderDocument = boundList_Page_0.get(0);
            // Building the inner container from the outer one makes GE a child of GO. The GO
            // CHILDTERM entries asserted below depend on that link.
            OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(__TestCmd);
            innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
              // This parameter shadows the outer __cmd, so inside this handler __cmd, __FPP and
              // boundList_Page_0 all refer to the GE command.
              public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {

                if (__cmd.getCurrentPageIndex() == 0) {
                  OFXFakePagePane __FPP = new OFXFakePagePane();
                  List<OrderDocumentPos> boundList_Page_0 = __cmd.initCurrentPage(null);
                  __FPP.setBoundObjects(boundList_Page_0);
                  IOFXPage.IOFXPageConclusion[] cliList_Page_0 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __FPP);
                  try {
                    // This executes the first conclusion offered on the page, so the page must
                    // offer at least one.
                    __cmd.execConclusion(cliList_Page_0[0]);
                  } catch (OFXChangePageException e) {
                    // a page change after the conclusion is ignored
                  }
                  return true;
                }
                throw new IllegalStateException("Expected page 'Page_0' (index 0) but command provided the " + __cmd.getCurrentPageIndex() + " page.");
              }
            });
            // GE gets the document and its first position, so the document needs at least one
            // position.
            innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
            // The child runs to completion here, while GO is still on page 0. Only after that is
            // GO's own conclusion executed.
            innerCmd.run();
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
      __TestCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
      __TestCmd.run();
      // Each did() check looks only for an entry's presence, not its order. The GE entries are
      // written by the child, but they are checked on the same document.
      if (!(doc.did("GO INIT")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, chld term sucessfully exec ':  doc .did(\"GO INIT\")          ==>> '" + doc + "'.did(" + "GO INIT" + ") \n");
      if (!(doc.did("GE INIT")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, chld term sucessfully exec ':  doc .did(\"GE INIT\")          ==>> '" + doc + "'.did(" + "GE INIT" + ") \n");
      if (!(doc.did("GE CONC")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, chld term sucessfully exec ':  doc .did(\"GE CONC\")          ==>> '" + doc + "'.did(" + "GE CONC" + ") \n");
      if (!(doc.did("GE FINOK")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, chld term sucessfully exec ':  doc .did(\"GE FINOK\")          ==>> '" + doc + "'.did(" + "GE FINOK" + ") \n");
      if (!(doc.did("GO CONC")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, chld term sucessfully exec ':  doc .did(\"GO CONC\")          ==>> '" + doc + "'.did(" + "GO CONC" + ") \n");
      if (!(doc.did("GO FINOK")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, chld term sucessfully exec ':  doc .did(\"GO FINOK\")          ==>> '" + doc + "'.did(" + "GO FINOK" + ") \n");
      // These entries require GO to have seen its child terminate successfully, for any child and
      // for the position-based one.
      if (!(doc.did("GO CHILDTERM any true")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, chld term sucessfully exec ':  doc .did(\"GO CHILDTERM any true\")          ==>> '" + doc + "'.did(" + "GO CHILDTERM any true" + ") \n");
      if (!(doc.did("GO CHILDTERM pos true")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, chld term sucessfully exec ':  doc .did(\"GO CHILDTERM pos true\")          ==>> '" + doc + "'.did(" + "GO CHILDTERM pos true" + ") \n");
      return;
    }
  }

  @OFXTestMethod(id = 27, name = "Chld term: go / ge, ge in cancel", debug = false, enabled = true, runAt = "")
  public void __testmethod_27(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    {
      OrderDocument doc = (OrderDocument) ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(it -> _lambda$__testmethod_27$26((OrderDocument) it));
      // These flags record whether the expected cancellation occurred. The finally block turns
      // them into a test failure.
      boolean __FailIn_catched = false;
      // This stays true, so the check on the message text never fails.
      boolean __FailIn_text = true;
      Throwable __FailIn_origThrowable = null;
      String messagesInProblems = "";
      try {
        OFXRunCmdContainer __TestCmd = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
        __TestCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
          public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession) throws Exception {

            if (__cmd.getCurrentPageIndex() == 0) {
              OFXFakePagePane __FPP = new OFXFakePagePane();
              List<OrderDocument> boundList_Page_0 = __cmd.initCurrentPage(null);
              __FPP.setBoundObjects(boundList_Page_0);
              IOFXPage.IOFXPageConclusion[] cliList_Page_0 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __FPP);
              OrderDocument orderDocument = boundList_Page_0.get(0);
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
              innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
              innerCmd.run();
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
        __TestCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
        // Unlike test 26, this run is expected to end in OFXJobWorkCanceledException rather than
        // return normally.
        __TestCmd.run();
      } catch (OFXJobWorkCanceledException ex) {
        __FailIn_origThrowable = ex;
        __FailIn_catched = true;
        messagesInProblems = ex.getMessage();
      } catch (Throwable t) {
        // Any other failure is wrapped here. The finally block then throws too, and in Java that
        // exception replaces the wrapped one.
        throw new RuntimeException(t);
      } finally {
        // This also fires when the run returns normally without cancelling.
        if(!__FailIn_catched && __FailIn_origThrowable == null) throw new OFXTestSuitException("null: Fail In Exception " + "OFXJobWorkCanceledException" + " was NOT catched!");
        if(__FailIn_catched && !__FailIn_text) throw new OFXTestSuitException("null: Fail In Exception " + "OFXJobWorkCanceledException" + " catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
        if(!__FailIn_catched) throw new OFXTestSuitException("null: Fail In Exception " + "\'OFXJobWorkCanceledException\'" + " was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
      // These checks run only after the cancellation was caught. By then both commands must have
      // ended through FINCANCEL, not FINOK.
      if (!(doc.did("GO INIT")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in cancel':  doc .did(\"GO INIT\")          ==>> '" + doc + "'.did(" + "GO INIT" + ") \n");
      if (!(doc.did("GE INIT")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in cancel':  doc .did(\"GE INIT\")          ==>> '" + doc + "'.did(" + "GE INIT" + ") \n");
      if (!(doc.did("GE FINCANCEL")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in cancel':  doc .did(\"GE FINCANCEL\")          ==>> '" + doc + "'.did(" + "GE FINCANCEL" + ") \n");
      if (!(doc.did("GO FINCANCEL")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in cancel':  doc .did(\"GO FINCANCEL\")          ==>> '" + doc + "'.did(" + "GO FINCANCEL" + ") \n");
      // GO must record that its child did not terminate successfully, for both the any and pos
      // checks.
      if (!(doc.did("GO CHILDTERM any false")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in cancel':  doc .did(\"GO CHILDTERM any false\")          ==>> '" + doc + "'.did(" + "GO CHILDTERM any false" + ") \n");
      if (!(doc.did("GO CHILDTERM pos false")))     throw new OFXTestSuitException("'RunCmdTests.Chld term: go / ge, ge in cancel':  doc .did(\"GO CHILDTERM pos false\")          ==>> '" + doc + "'.did(" + "GO CHILDTERM pos false" + ") \n");
      return;
    }
  }

}
