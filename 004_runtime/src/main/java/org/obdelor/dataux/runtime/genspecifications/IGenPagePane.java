package org.obdelor.dataux.runtime.genspecifications;

import java.util.List;

import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.toolkit.IToolkit_Form;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSelProvider;

/**
 * A generated page pane; it is the selection provider the command's page reads from.
 */
public interface IGenPagePane extends IOFXSelProvider {

	void initializeGenPagePane(IPagePaneSelCrtl pageCrtl, IToolkit_UiFactory factory);

	Class getPagePaneType();

	IToolkit_Form getPagePaneToolkitImpl();

	void setHeading(String heading);

	void setProblems(List<IOFXProblem> problems);

	boolean pageNeedsMaxAvailableSpace();

	/**
	 * The color of the command UI for the selected object, or null to keep it.
	 */
	String calcUiColor(Object selectedObject);
}
