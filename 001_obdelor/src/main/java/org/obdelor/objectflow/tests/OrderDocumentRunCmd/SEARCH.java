package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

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
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Generated class for SEARCH
 */
public class SEARCH extends OFXCommand {
	// generated fields
	private SearchFilter filter;
	// end of: generated fields
	
	@Autowired
	private IOFXPlatform __runtimeIOFXPlatform;
	@Autowired
	private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
	
	/**
	 * The constructor fills all the command options given at model definition time.
	 */
	public SEARCH() {
		// The type is set after super so the command is marked as a search command. The options
		// list stays empty.
		super("org.obdelor.objectflow.tests.OrderDocumentRunCmd.SEARCH", "SEARCH", null, IOFXCommand.OFXWindowTitleType.ADD_ON, false, false, 2);
		cmdType = IOFXCommand.OFXCmdTyp.SEARCH_CMD;
		cmdOptions = new IOFXCommand.OFXCmdOptions[] {  };
	}
	
	/**
	 *	This generated method consists of the page definitions and the call to super.
	 */
	@Override
	public void setCommandParams(IOFXSession __manMapSession, Object[] args) {
		// Both pages show FilterPage and load the same filter object. Ok on Page_0 moves to Page_1
		// and Ok on Page_1 moves back, so neither conclusion ends the command.
		page(new OFXCommandPage<SearchFilter>("Page_0", 1) {
			@Override
			public void initGenPageConclusion() {
				conclusion(new OFXCommandPageConclusion("Ok", true) {
					@Override
					public boolean isEnabled() {
						return true;
					}
				
					@Override
					public void execute() throws OFXChangePageException, OFXCommandDoneException, OFXAbortedException, Exception {
						// A page change is signalled by this exception. The name must match a page
						// registered in this method.
						throw new OFXChangePageException("Page_1");
					}
				
				});
			}
		
			@Override
			public Object pageLoadFunction() throws Exception {
				// filter is assigned only in initCommandStatements, so before that this returns
				// null.
				return filter;
			}
			
			@Override
			public void calcScopes() {
				
			}
			
			@Override
			public String calcPagePaneFqName() {
				return "org.obdelor.objectflow.tests.OrderDocumentRunCmd.FilterPage";
			};
		});
		page(new OFXCommandPage<SearchFilter>("Page_1", 1) {
			@Override
			public void initGenPageConclusion() {
				conclusion(new OFXCommandPageConclusion("Ok", true) {
					@Override
					public boolean isEnabled() {
						return true;
					}
				
					@Override
					public void execute() throws OFXChangePageException, OFXCommandDoneException, OFXAbortedException, Exception {
						throw new OFXChangePageException("Page_0");
					}
				
				});
			}
		
			@Override
			public Object pageLoadFunction() throws Exception {
				return filter;
			}
			
			@Override
			public void calcScopes() {
				
			}
			
			@Override
			public String calcPagePaneFqName() {
				return "org.obdelor.objectflow.tests.OrderDocumentRunCmd.FilterPage";
			};
		});
		
		// The pages are registered before the call to super, and args is not read.
		super.setCommandParams(__manMapSession, false);
	}
	
	/**
	 * Initializes the fields of the command.
	 * @throws Exception
	 */
	@Override
	public void initCommandStatements() throws Exception {
		// Each run creates a new filter, and both pages share it.
		filter = new SearchFilter();
	}
	
	@Override
	public void finalOkStatements() {
		
	}
	
	@Override
	public void finalCancelStatementsAndMarker(List<IOFXProblem> listOfProblems) throws Exception {
		
	}
	
	/**
	 * Calculates the list of locks that are necessary for this command.
	 * @return necessary locks
	 */
	@Override
	public List<String> getLockNecessaryLockNames() {
		List<String> locks = new ArrayList<String>();
		
		
		return locks;
	}
	
	/**
	 * Calculates the configuration of the successor command, if there is any.
	 * @return the successor command  - if any has to be started upon termination successful
	 */
	@Override
	public OFXSuccessorCommandConfig getSuccessorCommandConfig() {
		// there is no successor command;
		return null;
	}
	
	
	@Override
	public List<Object> getTerminateCancelSelections() {
		// The command has an empty selection list.
		return ListSequence.<Object>fromList(new ArrayList<Object>());
	}
	
	@Override
	public List<Object> getTerminateOkSelections() {
		// The command has an empty selection list.
		return ListSequence.<Object>fromList(new ArrayList<Object>());
	}
	
	@Override
	public Object getTerminateOkObjectForId(String name) {
		// This command defines no create-information keys, so every id throws.
		throw new RuntimeException("The id '"+name+"' is not defined as create information key?");
	}
	
	@Override
	public void startShadowing() {
		
	}
	
	@Override
	public void clearShadowing() {
		
	}
	
	@Override
	public void revertToShadow() {
		
	}
}
