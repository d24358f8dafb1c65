/*
 * Defines a one-page command that shows an OrderDocument passed in by the caller. setCommandParams
 * takes the document from args[0], declares page "Page_0", which loads that document into the
 * MainDocPP page pane, and then hands over to the base setCommandParams. The page's single
 * conclusion, "SaveNClose", is always enabled and aborts while the session has problems other than
 * warnings. The other lifecycle hooks do nothing: they return no locks and no successor, and any
 * terminate-ok id is rejected.
 */
package org.obdelor.objectflow.tests.OrderDocumentUi;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXAbortedException;
import org.obdelor.objectflow.runtime.OFXChangePageException;
import org.obdelor.objectflow.runtime.OFXCommand;
import org.obdelor.objectflow.runtime.OFXCommandDoneException;
import org.obdelor.objectflow.runtime.OFXCommandPage;
import org.obdelor.objectflow.runtime.OFXCommandPageConclusion;
import org.obdelor.objectflow.runtime.OFXSuccessorCommandConfig;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.springframework.beans.factory.annotation.Autowired;

public class MultiCheck extends OFXCommand {
 
  
  private OrderDocument docprocParam;
  
  @Autowired(required=true)
  private IOFXPlatform __runtimeIOFXPlatform;
  
  @Autowired(required=true)
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  
  public MultiCheck(){
    super("org.obdelor.objectflow.tests.OrderDocumentUi.MultiCheck", "MultiCheck", null, IOFXCommand.OFXWindowTitleType.ADD_ON, false, false, 1);
    // An empty array sets no command options.
    this.cmdOptions = new IOFXCommand.OFXCmdOptions[]{};
  }
  
  public void setCommandParams(IOFXSession __manMapSession, Object[] args) {
    // args must hold at least one element and its first element must be an OrderDocument;
    // otherwise the index or the cast throws.
    this.docprocParam = (OrderDocument) args[0];
        
    // The page is declared before the base setCommandParams call at the end of this method.
    page(new OFXCommandPage<OrderDocument>("Page_0", 1){
      
      public void initGenPageConclusion() {
        { conclusion(new OFXCommandPageConclusion("SaveNClose", true) {
          public boolean isEnabled() {
            return true;
          }
    
          // When the session has no such problems the method returns normally and does no work of
          // its own.
          public void execute() throws OFXChangePageException, OFXCommandDoneException, OFXAbortedException, Exception {
            // only warnings may remain when closing
            if (__manMapSession.hasProblemsOtherThanWarnings()) {
              throw new OFXAbortedException();
            }
          }
        }); } 
      }
    
      public Object pageLoadFunction() throws Exception {
        // The page loads the same document object that setCommandParams took from args[0].
        return docprocParam;
      }
      public void calcScopes() {
      }
      public String calcPagePaneFqName() {
        // Names the page pane class that displays this page's object.
        return "org.obdelor.objectflow.tests.OrderDocumentUi.MainDocPP";
      }
      
    });
    
    super.setCommandParams(__manMapSession, false);
  }
   
  public void initCommandStatements() throws Exception {
  }  
  
  public void finalOkStatements()  {
  }
  
  public void finalCancelStatementsAndMarker(List<IOFXProblem> listOfProblems) throws Exception {
  }
  
  /**
   * Returns a new empty list, so the command asks for no locks.
   */
  public List<String> getLockNecessaryLockNames() {
    List<String> locks = new ArrayList<String>();
    return locks;
  }
  
  /**
   * Null means no successor command is configured.
   */
  public OFXSuccessorCommandConfig getSuccessorCommandConfig() {
    return null;
  }
  
  /**
   * Both terminate selection lists are new and empty.
   */
  public List<Object> getTerminateCancelSelections() {
    return ListSequence.fromList(new ArrayList<>());
  }
  
  public List<Object> getTerminateOkSelections() {
    return ListSequence.fromList(new ArrayList<>());
    
  }        
  
  public Object getTerminateOkObjectForId(String terminateOkId) {    
    // No create-information ids are defined, so every id, null included, throws with that id in
    // the message.
    throw new RuntimeException("The id '" + terminateOkId + "' is not defined as create information key?");
  }
  
  /**
   * The three shadowing hooks are empty, so there is no shadow state to start, clear or revert.
   */
  public void startShadowing() {
  }
  
  public void clearShadowing() {
  }
  
  public void revertToShadow() {
  }
  
}
