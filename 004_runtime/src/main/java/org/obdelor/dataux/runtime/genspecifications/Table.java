/*
 * Builds table columns from delegates created with a null factory, so they have no editor and only
 * format cells. Each add method passes its column through addColumn, which sets the property, the
 * translated label and the optional tooltip, keeps the column and hands it with its width to
 * uiTableForm; that form must therefore exist before any column is added. loadList passes the rows
 * to the toolkit, and userSelectedRow turns a clicked row into an absolute selection on selcrtl.
 * Saving, validating and locking do nothing, because the columns have no editors.
 */
package org.obdelor.dataux.runtime.genspecifications;

import java.util.ArrayList;
import java.util.List;

import org.obdelor.dataux.runtime.core.IDelegateChange;
import org.obdelor.dataux.runtime.core.ISelectionController;
import org.obdelor.dataux.runtime.delegates.BaseDelegate;
import org.obdelor.dataux.runtime.delegates.DecimalDelegate;
import org.obdelor.dataux.runtime.delegates.IntegerDelegate;
import org.obdelor.dataux.runtime.delegates.StatusDelegate;
import org.obdelor.dataux.runtime.delegates.StringDelegate;
import org.obdelor.dataux.runtime.extensions.IDataUxDelegate;
import org.obdelor.dataux.runtime.toolkit.IToolkit_Form;
import org.obdelor.dataux.runtime.toolkit.IToolkit_TableForm;
import org.obdelor.objectflow.runtime.IOFXSelection;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.Selection;

/**
 * Generated table: the loaded list of its selection controller, one column per delegate. A row the
 * user selects in the toolkit becomes the selection of the table's type.
 * The boolean options of the constructor and of the columns are the generator's; this runtime
 * keeps them but does not interpret them.
 */
public abstract class Table<T> implements IGenSelControlled {

	protected Class<T> contentClass;
	/**
	 * The three constructor booleans, stored in their argument order.
	 */
	protected boolean[] tableOptions;
	protected IToolkit_TableForm uiTableForm;
	protected ISelectionController selcrtl;
	/**
	 * The same column objects the toolkit received; gcClear clears them through this list.
	 */
	protected List<IDataUxDelegate> columns = new ArrayList<>();

	public Table(Class<T> content, boolean option1, boolean option2, boolean option3) {
		contentClass = content;
		tableOptions = new boolean[] {option1, option2, option3};
	}

	private void addColumn(BaseDelegate<?> column, IOFXTranslationProvider tp, int langIndex, String property, String labelName, String tooltipName, int width) {
		column.setProperty(property);
		// Labels and tooltips are names translated for langIndex; a null tooltip name leaves the
		// column's tooltip null.
		column.setLabel(tp.translateSingle(langIndex, labelName));
		if (tooltipName != null) column.setLabelTooltip(tp.translateSingle(langIndex, tooltipName));
		columns.add(column);
		// The column is both kept here and given to the toolkit, which formats cells through it.
		uiTableForm.addColumn(column, width);
	}

	protected void addDelegate(IOFXTranslationProvider tp, int langIndex, String property, String labelName, String tooltipName, int width, boolean isTableForList, boolean opt1, boolean opt2, boolean opt3) {
		// A null factory yields a text delegate whose editor is null.
		addColumn(new StringDelegate(null, langIndex), tp, langIndex, property, labelName, tooltipName, width);
	}

	protected void addIntegerDelegate(IOFXTranslationProvider tp, int langIndex, String property, String labelName, String tooltipName, int width, boolean isTableForList, boolean opt1, boolean opt2) {
		addColumn(new IntegerDelegate(null, langIndex), tp, langIndex, property, labelName, tooltipName, width);
	}

	protected void addBigDecimalDelegate(IOFXTranslationProvider tp, int langIndex, String property, String labelName, String tooltipName, int width, boolean isTableForList, boolean opt1, boolean opt2) {
		addColumn(new DecimalDelegate(null, langIndex), tp, langIndex, property, labelName, tooltipName, width);
	}

	protected void addStatusDelegate(IOFXTranslationProvider tp, int langIndex, String property, String labelName, String tooltipName, int width, boolean isTableForList, boolean opt1, boolean opt2, Object statusExample, boolean opt3) {
		StatusDelegate column = new StatusDelegate(null, langIndex);
		// The column has no loaded value to learn the status class from, so the example supplies
		// it; a null example leaves the class unset.
		column.setStatusExample(statusExample);
		addColumn(column, tp, langIndex, property, labelName, tooltipName, width);
	}

	/**
	 * Called by the toolkit when the user selects a row.
	 */
	public void userSelectedRow(T row) {
		// A new selection holding only the clicked row is pushed absolutely to the table's
		// selection controller.
		selcrtl.pushSelectionAbsolute(new Selection<T>(row));
	}

	@Override
	public IToolkit_Form getToolkitImplementation() {
		return uiTableForm;
	}

	@Override
	public void loadList(List<?> list, IOFXSelection selection) {
		uiTableForm.loadList(list, selection);
	}

	@Override
	public boolean selectionChanged(IOFXSelection selection, boolean noLoad) {
		// Any selection is accepted; rows change only through loadList.
		return true;
	}

	@Override
	public String saveAndValidate() {
		// No column has an editor, so there is never anything to validate or save.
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
		// Each column drops its editor and factory before the list and the references to the
		// controller and toolkit are cleared.
		for (IDataUxDelegate column : columns) column.gcClear();
		columns.clear();
		selcrtl = null;
		uiTableForm = null;
	}
}
