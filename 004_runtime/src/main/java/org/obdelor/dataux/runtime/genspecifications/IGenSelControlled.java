package org.obdelor.dataux.runtime.genspecifications;

import java.util.List;

import org.obdelor.dataux.runtime.core.IDelegateChange;
import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.core.ISelectionController;
import org.obdelor.dataux.runtime.toolkit.IToolkit_Form;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.IOFXSelection;

/**
 * A generated widget bound to a selection controller.
 */
public interface IGenSelControlled {

	/**
	 * Builds the toolkit form and registers at the page's selection controllers; the binding and
	 * menu replace the widget's own when given.
	 */
	void initializeGen(IToolkit_UiFactory factory, IPagePaneSelCrtl pageCrtl, ISelectionController.Binding externalBinding, Menu externalMenu);

	IToolkit_Form getToolkitImplementation();

	void loadList(List<?> list, IOFXSelection selection);

	/**
	 * Returns whether the widget accepts the selection.
	 */
	boolean selectionChanged(IOFXSelection selection, boolean noLoad);

	/**
	 * Null when the values are valid and saved, else the error text.
	 */
	String saveAndValidate();

	/**
	 * Null when nothing changed.
	 */
	List<IDelegateChange> collectDelegateChanges();

	void forceNotEditable();

	void preDelayedAfterFullUiInitialized();

	void gcClear();
}
