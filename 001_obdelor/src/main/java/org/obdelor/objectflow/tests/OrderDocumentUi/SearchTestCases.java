/*
 * Search command that lists generated OrderDocument test cases on one page. initCommandStatements
 * replaces the empty cases list with the TestCaseFactory result for the session. The page's load
 * function reads the field at call time, so it returns whatever list is there at that moment. The
 * page shows it in the CasesPP pane and has no conclusions. The final hooks do nothing and no
 * successor is configured.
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
import org.obdelor.objectflow.runtime.OFXCommand;
import org.obdelor.objectflow.runtime.OFXCommandPage;
import org.obdelor.objectflow.runtime.OFXSuccessorCommandConfig;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.springframework.beans.factory.annotation.Autowired;

public class SearchTestCases extends OFXCommand {

  /**
   * Starts as an empty list, so a page load before initCommandStatements gets an empty list rather
   * than null.
   */
  private List<OrderDocument> cases = ListSequence.fromList(new ArrayList<OrderDocument>());
  @Autowired
  private TestCaseFactory __OrderDocumentUiTestCaseFactory;
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  public SearchTestCases() {
    super("org.obdelor.objectflow.tests.OrderDocumentUi.SearchTestCases", "SearchTestCases", null, IOFXCommand.OFXWindowTitleType.ADD_ON, false, false, 1);

    cmdType = IOFXCommand.OFXCmdTyp.SEARCH_CMD;
    cmdOptions = new IOFXCommand.OFXCmdOptions[0];
  }

  /**
   * args is not read; the listed cases come from the factory.
   */
  @Override
  public void setCommandParams(IOFXSession __manMapSession, Object[] args) {
    {
      OFXCommandPage<OrderDocument> page = new OFXCommandPage<OrderDocument>("Page_0", 0) {

        @Override
        public void initGenPageConclusion() {}

        @Override
        public Object pageLoadFunction() throws Exception {
          // Reads the field through SearchTestCases.this at each call, so it sees the list set by
          // initCommandStatements.
          return SearchTestCases.this.cases;
        }

        @Override
        public void calcScopes() {}

        @Override
        public String calcPagePaneFqName() {
          return "org.obdelor.objectflow.tests.OrderDocumentUi.CasesPP";
        }
      };
      page(page);
    }
    super.setCommandParams(__manMapSession, false);
  }

  @Override
  public void initCommandStatements() throws Exception {
    // Replaces the list rather than adding to it, so each run shows only the factory's cases.
    cases = __OrderDocumentUiTestCaseFactory.createTestCases(__manMapSession);
  }

  @Override
  public void finalOkStatements() {}

  @Override
  public void finalCancelStatementsAndMarker(List<IOFXProblem> listOfProblems) throws Exception {}

  public List<String> getLockNecessaryLockNames() {
    // A new empty list on each call: this command asks for no locks.
    List<String> locks = new ArrayList<String>();

    return locks;
  }

  @Override
  public OFXSuccessorCommandConfig getSuccessorCommandConfig() {
    return null;
  }

  public List<Object> getTerminateCancelSelections() {
    List<Object> cancelSelList = new ArrayList<Object>();
    return ListSequence.fromList(cancelSelList);
  }

  public List<Object> getTerminateOkSelections() {
    List<Object> okSelList = new ArrayList<Object>();
    return ListSequence.fromList(okSelList);
  }

  @Override
  public Object getTerminateOkObjectForId(String objectId) {
    throw new RuntimeException("The id '" + objectId + "' is not defined as create information key?");
  }

  @Override
  public void startShadowing() {}

  @Override
  public void clearShadowing() {}

  @Override
  public void revertToShadow() {}
}
