/*
 * A one-page command around an OrderDocument that counts choices of its Ok and Compound
 * conclusions and warns whenever the count is a multiple of three at page load. setCommandParams
 * takes the document from args[0], builds the page and its conclusions, then hands over to the
 * base class. The page's load function, title and conclusions share the cnt field of the enclosing
 * instance. Ok and Compound raise cnt and request Page_0 again, and SaveNClose ends the command.
 * The remaining lifecycle hooks are empty or return empty results.
 */
package org.obdelor.objectflow.tests.OrderDocumentUi;

import java.util.ArrayList;
import java.util.HashMap;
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
import org.obdelor.objectflow.runtime.OFXProblem;
import org.obdelor.objectflow.runtime.OFXSuccessorCommandConfig;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.springframework.beans.factory.annotation.Autowired;

public class ExpWarn extends OFXCommand {
  /**
   * Set only in setCommandParams from args[0], which this module's parameter builder fills with an
   * OrderDocument, and returned as the page's loaded object.
   */
  private OrderDocument docprocParam;
  /**
   * Reset to 0 in initCommandStatements, so the first load sees 0 % 3 == 0 and shows the warning.
   */
  private int cnt;

  /**
   * These fields are filled by Spring field injection, which needs the instance to be created by
   * the container. pageLoadFunction and dynamicPageTitle dereference both fields.
   */
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;




  public ExpWarn() {
    super("org.obdelor.objectflow.tests.OrderDocumentUi.ExpWarn", "ExpWarn", null,
    
      IOFXCommand.OFXWindowTitleType.ADD_ON,
      false, 
      
      false  
      
      , 1);
    this.cmdOptions = new IOFXCommand.OFXCmdOptions[]{};
  }

  public void setCommandParams(IOFXSession __manMapSession, Object[] args) {
    this.docprocParam = (OrderDocument)args[0];

    
    
      // The page is built after args are read, and its anonymous methods capture __manMapSession,
      // the session passed to this call.
      this.page(new OFXCommandPage<OrderDocument>("Page_0", 3) {
        
        public void initGenPageConclusion() {
            this.conclusion(new OFXCommandPageConclusion("Ok", true) {
              public boolean isEnabled() {
                return true;
              }
              public void execute()  throws OFXChangePageException,OFXCommandDoneException,OFXAbortedException,Exception {
                
// The exception names the command's only page. If that page loads again after cnt went from 2 to
// 3, pageLoadFunction sees 3 % 3 == 0 and adds the warning.
cnt++;
throw new OFXChangePageException("Page_0");
              }
            });
            this.conclusion(new OFXCommandPageConclusion("Compound", true) {
              public boolean isEnabled() {
                return true;
              }
              public void execute()  throws OFXChangePageException,OFXCommandDoneException,OFXAbortedException,Exception {
                
// Compound does exactly what Ok does, so both count toward the same three-step cycle.
cnt++;
throw new OFXChangePageException("Page_0");
              }
            });
            this.conclusion(new OFXCommandPageConclusion("SaveNClose", true) {
              public boolean isEnabled() {
                                    // In a read-only session SaveNClose is disabled, while Ok and
                                    // Compound stay enabled.
                                    if (isCurrentlyReadOnlySession()) return false;
                return true;
              }
              public void execute()  throws OFXChangePageException,OFXCommandDoneException,OFXAbortedException,Exception {
                
throw new OFXCommandDoneException("done");
              }
            });
        }        
        
        public Object pageLoadFunction()  throws Exception {

          // Trace: a cnt of 0 warns, 1 and 2 do not, and 3 warns again. The message gets cnt as
          // its %d argument, translated for the user's language index.
          if (cnt%3 == 0)
          {
        	  
        	  
        	  // The problem carries no parameters and only the WARNING_HINT option.
        	  HashMap<String,Object> parameterMap = null; 
        	  __manMapSession.addProblem(
                      new OFXProblem(
                    		  __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "This is a warning message! (cnt is %d)", new Object[]{cnt}), 
                    		  null, 
                    		  parameterMap, 
                    			                    		  new IOFXProblem.Opt[]{IOFXProblem.Opt.WARNING_HINT} 
                    		  ) 
                      );
          }
          
          // Each load returns the same document that was given to setCommandParams.
          return docprocParam;

        }
        
        
        
        public void calcScopes() {
        }

        public String calcPagePaneFqName() {
          return "org.obdelor.objectflow.tests.OrderDocumentUi.MainDocPP";
        }
        
        public String dynamicPageTitle() {
          // The title embeds the current cnt, so it differs after every Ok or Compound choice.
          String __resultingPageTitle = __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Currently count is %d", new Object[]{cnt});
          return __resultingPageTitle;
        }
      });
      
      // Runs only after the page has been registered through this.page.
      super.setCommandParams(__manMapSession, false);
  }

  public void initCommandStatements() throws Exception{
    this.cnt = 0;
  }

  public void finalOkStatements() {
  }

  public void finalCancelStatementsAndMarker(List<IOFXProblem> listOfProblems) throws Exception {
  }


  /**
   * No lock names are requested, so the list is always empty.
   */
  public List<String> getLockNecessaryLockNames() {
    List<String> locks = new ArrayList<String>();

    return locks;
  }

  
  
  public OFXSuccessorCommandConfig getSuccessorCommandConfig() {
    return null;
  }

  /**
   * Both terminate-selection lists are always empty, wrapped by ListSequence.fromList.
   */
  public List<Object> getTerminateCancelSelections() {
    List<Object> result = new ArrayList<Object>();
    return ListSequence.fromList(result);
  }
  public List<Object> getTerminateOkSelections() {
    List<Object> result = new ArrayList<Object>();
    return ListSequence.fromList(result);
  }
    
  public Object getTerminateOkObjectForId(String name) {
    // Any id lookup throws, because this command defines no create-information keys.
    throw new RuntimeException("The id '"+name+"' is not defined as create information key?");
  }

  /**
   * The shadowing hooks do nothing, so revertToShadow leaves cnt and docprocParam unchanged.
   */
  public void startShadowing() {
  }
  
  public void clearShadowing() {
  }
  
  public void revertToShadow() {
  }



}
