package org.obdelor.dataux.runtime.toolkit;

import java.util.List;

import org.obdelor.dataux.runtime.extensions.IDataUxDelegate;
import org.obdelor.dataux.runtime.genspecifications.IGenSelControlled;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.objectflow.runtime.IOFXSelection;

/**
 * Table of objects: one column per delegate, the delegate formats the cell of each row.
 */
public interface IToolkit_TableForm extends IToolkit_Form {

	void setTitleText(String text);

	void addColumn(IDataUxDelegate column, int width);

	void addMenuAndSetButtons(Menu menu);

	/**
	 * The controller is told about rows the user selects (see Table.userSelectedRow).
	 */
	void setFormController(IGenSelControlled controller);

	void endOfInitializationForElementClass(Class elementClass);

	void loadList(List<?> rows, IOFXSelection selection);

}
