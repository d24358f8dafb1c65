package org.obdelor.dataux.runtime.genspecifications;

import java.util.Arrays;
import java.util.List;

import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.toolkit.IToolkit_Form;
import org.obdelor.dataux.runtime.toolkit.IToolkit_FormContainer;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSelection;

/**
 * Base of the generated page panes: one generated child widget inside a page form that shows the
 * heading and the problems of the page. Selections are read from and pushed to the page's
 * selection controller.
 */
public abstract class PagePane<T> implements IGenPagePane {

	protected Class<T> pagePaneType;
	protected boolean needsMaxAvailableSpace;
	protected IPagePaneSelCrtl pagePaneController;
	protected IGenSelControlled pagePaneChild;
	protected IToolkit_FormContainer uiPagePane;

	public PagePane(Class<T> rootType, boolean maxAvailableSpace) {
		pagePaneType = rootType;
		needsMaxAvailableSpace = maxAvailableSpace;
	}

	/**
	 * Puts the initialized child into the page form.
	 */
	protected void installWithoutMenu(IToolkit_UiFactory factory, boolean tabLess) {
		uiPagePane = factory.createToolkitFormContainer(tabLess);
		uiPagePane.setLayoutConstraints(Arrays.asList("1*"), Arrays.asList("1*"));
		uiPagePane.addChildren(pagePaneChild.getToolkitImplementation());
	}

	@Override
	public Class getPagePaneType() {
		return pagePaneType;
	}

	@Override
	public IToolkit_Form getPagePaneToolkitImpl() {
		return uiPagePane;
	}

	@Override
	public void setHeading(String heading) {
		uiPagePane.setTitleText(heading);
	}

	@Override
	public void setProblems(List<IOFXProblem> problems) {
		uiPagePane.setProblems(problems);
	}

	@Override
	public boolean pageNeedsMaxAvailableSpace() {
		return needsMaxAvailableSpace;
	}

	/**
	 * No color of its own; generated panes may override.
	 */
	@Override
	public String calcUiColor(Object selectedObject) {
		return null;
	}

	@Override
	public IOFXSelection getSelection(Class type, boolean includingDerived) {
		return pagePaneController.getSelectionAbsolute(type, false);
	}

	@Override
	public void pushSelection(IOFXSelection push) {
		pagePaneController.pushSelectionAbsolute(push);
	}
}
