package org.obdelor.dataux.runtime.genspecifications;

import java.util.List;

import org.obdelor.dataux.runtime.core.IDelegateChange;
import org.obdelor.dataux.runtime.toolkit.IToolkit_Form;
import org.obdelor.dataux.runtime.toolkit.IToolkit_FormContainer;
import org.obdelor.objectflow.runtime.IOFXSelection;

/**
 * Generated layout of child widgets. The children register at the selection controllers
 * themselves, so the layout has no data of its own.
 */
public abstract class GridLayout implements IGenSelControlled {

	protected IToolkit_FormContainer uiFormContainer;

	@Override
	public IToolkit_Form getToolkitImplementation() {
		return uiFormContainer;
	}

	@Override
	public void loadList(List<?> list, IOFXSelection selection) {
	}

	@Override
	public boolean selectionChanged(IOFXSelection selection, boolean noLoad) {
		return true;
	}

	@Override
	public String saveAndValidate() {
		return null;
	}

	@Override
	public List<IDelegateChange> collectDelegateChanges() {
		return null;
	}

	@Override
	public void forceNotEditable() {
	}

	@Override
	public void preDelayedAfterFullUiInitialized() {
	}

	@Override
	public void gcClear() {
		uiFormContainer = null;
	}
}
