/*
 * Shows one object in a set of field delegates. loadList and selectionChanged choose the object,
 * and show() loads it into each delegate and keeps it as currentObject. saveAndValidate writes
 * every delegate back into currentObject. collectDelegateChanges then takes and clears the changes
 * that each save recorded, so it is meaningful only after saveAndValidate.
 */
package org.obdelor.dataux.runtime.genspecifications;

import java.util.ArrayList;
import java.util.List;

import org.obdelor.dataux.runtime.core.IDelegateChange;
import org.obdelor.dataux.runtime.core.ISelectionController;
import org.obdelor.dataux.runtime.extensions.IDataUxDelegate;
import org.obdelor.dataux.runtime.toolkit.IToolkit_DelegateForm;
import org.obdelor.dataux.runtime.toolkit.IToolkit_Form;
import org.obdelor.objectflow.runtime.IOFXSelection;

/**
 * Generated form of field delegates showing one object: the single selected object of its
 * selection controller, or the only object of the loaded list.
 */
public abstract class DelegateForm<T> implements IGenSelControlled {

	protected Class<T> contentClass;
	protected boolean readOnly;
	protected IToolkit_DelegateForm uiDelegateForm;
	protected ISelectionController selController;
	protected boolean boundWithProperty;
	/**
	 * An empty array keeps the loops working before delegates are set and after gcClear.
	 */
	protected IDataUxDelegate[] boundDelegates = new IDataUxDelegate[0];
	/**
	 * The object that save writes into; when it is null, each delegate's save returns without
	 * writing.
	 */
	protected Object currentObject;

	public DelegateForm(Class<T> content, boolean notEditable) {
		contentClass = content;
		readOnly = notEditable;
	}

	protected void setBoundDelegates(IDataUxDelegate[] delegates) {
		boundDelegates = delegates;
		// A read-only form locks every delegate as soon as the delegates are set.
		if (readOnly) forceNotEditable();
	}

	@Override
	public IToolkit_Form getToolkitImplementation() {
		return uiDelegateForm;
	}

	protected void show(Object obj) {
		currentObject = obj;
		for (IDataUxDelegate d : boundDelegates) d.load(obj);
	}

	@Override
	public void loadList(List<?> list, IOFXSelection selection) {
		// A single-object selection wins; otherwise only a one-element list is shown, e.g. a list
		// of two with no single selection shows null.
		if (selection != null && selection.isSingleObject()) show(selection.getObjectOrNull());
		else show(list != null && list.size() == 1 ? list.get(0) : null);
	}

	@Override
	public boolean selectionChanged(IOFXSelection selection, boolean noLoad) {
		// noLoad is not used here; any selection other than a single object clears the fields, and
		// the form always accepts.
		show(selection != null && selection.isSingleObject() ? selection.getObjectOrNull() : null);
		return true;
	}

	/**
	 * Every delegate saves; the first error text is returned.
	 */
	@Override
	public String saveAndValidate() {
		String firstError = null;
		for (IDataUxDelegate d : boundDelegates) {
			// Saving continues after an error, so the other valid fields are still written.
			String error = d.save(currentObject);
			// Later errors are dropped; only the first one in delegate order is returned.
			if (firstError == null) firstError = error;
		}
		return firstError;
	}

	@Override
	public List<IDelegateChange> collectDelegateChanges() {
		List<IDelegateChange> changes = new ArrayList<>();
		for (IDataUxDelegate d : boundDelegates) {
			IDelegateChange change = d.getAndClearChange();
			if (change != null) changes.add(change);
		}
		// Null instead of an empty list means that nothing changed.
		return changes.isEmpty() ? null : changes;
	}

	@Override
	public void forceNotEditable() {
		for (IDataUxDelegate d : boundDelegates) d.setEditable(false);
	}

	@Override
	public void preDelayedAfterFullUiInitialized() {
	}

	@Override
	public void gcClear() {
		gcClear(boundDelegates);
	}

	/**
	 * Generated forms pass their delegate fields; entries may be null.
	 */
	protected void gcClear(IDataUxDelegate[] delegates) {
		// Null entries are skipped, because generated forms may pass fields that were never set.
		for (IDataUxDelegate d : delegates) if (d != null) d.gcClear();
		boundDelegates = new IDataUxDelegate[0];
		currentObject = null;
		selController = null;
		uiDelegateForm = null;
	}
}
