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
 * Runs the GO and GE commands through OFXRunCmdContainer, with fake page panes standing in for the
 * UI. The checks then read which hooks each command recorded on the OrderDocument.
 */
public class RunCmdTests extends OFXTestSuit
{

  @Autowired
  private TCF __OrderDocumentRunCmdTCF;


  
  @OFXTestMethod(
    name = "RunCmd with GO / GE running in ok.",
    id = 8, runAt = "", enabled = true, debug = false)
  public void __testmethod_8( IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception
  {
  
    // Picks the first generated case that matches the lambda. Every later step dereferences doc,
    // so at least one case must match.
    OrderDocument doc = (OrderDocument)ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_8$8((OrderDocument) given0));
    
    OFXRunCmdContainer sessionOwner = new OFXRunCmdContainer("org.obdelor.objectflow.tests.OrderDocumentRunCmd", __localApplicationFactory, __userEnvironment, __userServices);
    sessionOwner.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
      // Called for each page the command shows. Only page index 0 is expected; any other index
      // throws IllegalStateException, which fails the test.
      public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession)  throws Exception
      {
        int pageIndex = __cmd.getCurrentPageIndex();
        switch(pageIndex)
        {
          case 0:{
            OFXFakePagePane __selectionProvider = new OFXFakePagePane();
            List<OrderDocument> boundList_a2a8 = __cmd.<OrderDocument>initCurrentPage(null);
            __selectionProvider.setBoundObjects(boundList_a2a8);
            IOFXPage.IOFXPageConclusion[] cliList_a2a8 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
            // Assumes page 0 binds at least one document; an empty bound list throws here.
            OrderDocument orderDocument = boundList_a2a8.get(0);
    
            // GE is built from sessionOwner and runs to completion inside GO's page handler. So
            // GE's INIT, CONC and FINOK all happen while GO is still on its page, before GO's own
            // conclusion runs.
            OFXRunCmdContainer innerCmd = new OFXRunCmdContainer(sessionOwner);
            innerCmd.setCommandPages(new OFXRunCmdContainer.IOFXPageHandler() {
              public boolean handlePages(IOFXCommand __cmd, IOFXSession __manMapSession)  throws Exception
              {
                int pageIndex = __cmd.getCurrentPageIndex();
                switch(pageIndex)
                {
                  case 0:{
                    OFXFakePagePane __selectionProvider = new OFXFakePagePane();
                    List<OrderDocumentPos> boundList_a0a0a2a8 = __cmd.<OrderDocumentPos>initCurrentPage(null);
                    __selectionProvider.setBoundObjects(boundList_a0a0a2a8);
                    IOFXPage.IOFXPageConclusion[] cliList_a0a0a2a8 = __cmd.getCurrentPageConclusions((IOFXSelProvider) __selectionProvider);
    
                    try{
                      // A page change after the conclusion surfaces as OFXChangePageException. It
                      // is swallowed so that it does not count as a failure.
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
            // Passes the document and its first position to GE. The chosen case therefore needs at
            // least one position.
            innerCmd.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GE", new Object[]{orderDocument, ListSequence.fromList(orderDocument.getPositions()).first()}, false);
            innerCmd.run();
    
            try{
              __cmd.execConclusion(cliList_a2a8[0]);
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
    sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
    // Once run returns, both commands must have recorded INIT, CONC and FINOK, and GE must not
    // have recorded FINCANCEL.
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
   * GO is expected to throw a RuntimeException. The checks then require GO FINCANCEL instead of GO
   * FINOK, and a goPrblm text containing "EX RuntimeException".
   */
  @OFXTestMethod(
    name = "RunCmd with single GraphOwner ex in final_ok",
    id = 7, runAt = "", enabled = true, debug = false)
  public void __testmethod_7( IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception
  {
  
    OrderDocument doc = (OrderDocument)ListSequence.fromList(__OrderDocumentRunCmdTCF.createCases(__manMapSession)).findFirst(given0 -> _lambda$__testmethod_7$7((OrderDocument) given0));
    
    {
      boolean __FailIn_catched = false;
      // Starts true but is reset once an exception is caught. It becomes true again only if the
      // exception message or a session problem text contains "Case".
      boolean __FailIn_text = true;
      Throwable __FailIn_origThrowable = null;
      String messagesInProblems = "";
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
        sessionOwner.parameterize("org.obdelor.objectflow.tests.OrderDocumentRunCmd.GO", new Object[]{doc}, false);
        sessionOwner.run();
    
      } catch (RuntimeException __FailIn_Exception){
        __FailIn_origThrowable = __FailIn_Exception;
        __FailIn_catched = true;
        
        messagesInProblems = __FailIn_Exception.getMessage();
        __FailIn_text = false;
        // A null message is treated as empty, so the contains check cannot throw.
        if(messagesInProblems == null)
          messagesInProblems = "";
        // The problem list is consulted only when the exception's own message lacks "Case".
        if(messagesInProblems.contains("Case"))
        {
          __FailIn_text = true;
        }
        else
        {
          messagesInProblems += "\n";
          // Reading the problems also clears them from the session. The loop stops at the first
          // text containing "Case", so later problems are not added to the failure text.
          List<IOFXProblem> __problems = __manMapSession.getAndclearProblemState();
          for (IOFXProblem __problem : __problems)
          {
            messagesInProblems+=__problem.getSimpleUserText()+"\n";
            if(__problem.getSimpleUserText().contains("Case"))
            {
              __FailIn_text = true; break;
            }
          }
        }
      } catch(Throwable t) {throw new RuntimeException(t);} finally {
        // This runs on every path, including a normal return. If the try finished without an
        // exception, the test fails. A Throwable that is not a RuntimeException is wrapped and
        // rethrown by the catch above. The flags stay unset in that case, so the "NOT catched"
        // OFXTestSuitException thrown here replaces the wrapped exception.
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

}
