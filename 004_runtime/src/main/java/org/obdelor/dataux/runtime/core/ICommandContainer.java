package org.obdelor.dataux.runtime.core;

import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.IOFXSelection;

public interface ICommandContainer extends IEventProcessor {

	/**
	 * Wires the container to its factory, application, window controller and start command.
	 * parentOpt is the optional argument here.
	 */
	void initContainer(IToolkit_UiFactory uiFactory, IApplication appMainFrm, IWindowController windowCrtl, ICommandContainer parentOpt, BasisCmdStart startCmd, String sessId);

	void		processPendingEvents();

	/**
	 * Takes the same command/argument pair that IApplication.isSameInstanceRunningThenFocus
	 * receives.
	 */
	boolean		isSameCommandInstance(String autoExecuteCommand, Object[] params);
		
	IOFXSelection getSelectionAbsoluteFromCurrentPagePane(Class classType, boolean includingDerived) ;
		
	IToolkit_UiFactory getUiFactory();
	
	boolean hasRwSessionToCommit(); 
	boolean isReadOnly();
	boolean isDocumentSearch();
	
	boolean isStillOkayAsParentForMultiExecution() ;
	boolean isAutoConNoUi() ;
}
