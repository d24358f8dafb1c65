/*
 * Page-pane selection controller whose loaded list holds elements of type T. On top of
 * ISelectionController it wires menu actions, swaps in the root objects of a new selection,
 * reloads or clears views, runs save-and-validate, and exposes hotkeys, the requested language
 * index and controller info.
 */
package org.obdelor.dataux.runtime.core;

import java.util.List;

import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.objectflow.runtime.IOFXSelection;

public interface IPagePaneSelCrtl<T> extends ISelectionController {

	void addActionAndInjectDependencies(Menu actions, ISelectionController  forSubActTracker);
		
	void	updateSelectionExchangeRootObjects(IOFXSelection newSel, boolean showImmediate);

	void reloadViews() ;
	void clearSelection();
	
	void addLoadedListReference(List<?> intoList);
	
	String issueSaveAndValidate();
	void forceNotEditable();

	List<String> getGlobalHotkeys(); 
		
	int getLangIndexRequested();

	String getControllersInfo();

	List<T> getLoadedList();

	void preDelayedAfterFullUiInitialized();
	
	void gcClear();
}
