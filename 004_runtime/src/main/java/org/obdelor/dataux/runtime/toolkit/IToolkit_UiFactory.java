/*
 * Extends the command runtime's application factory with everything a UI needs. That covers shared
 * services and settings, behaviour flags of the toolkit, and constructors for its containers,
 * forms and editors. Tab and prompt container UIs take the main window they belong to. Forms from
 * the form constructors are then filled with editors from the editor constructors. Callers depend
 * only on these interfaces, so the widget classes behind them can differ from one toolkit to the
 * next.
 */
package org.obdelor.dataux.runtime.toolkit;

import java.util.List;

import org.obdelor.dataux.runtime.core.ICommandContainer;
import org.obdelor.dataux.runtime.genspecifications.IGenPagePane;
import org.obdelor.dataux.runtime.utils.MoWareTranslations;
import org.obdelor.objectflow.runtime.IMoEventBusService;
import org.obdelor.objectflow.runtime.IOFXApplicationFactory;
import org.obdelor.objectflow.runtime.IOFXCmdModule;
import org.obdelor.objectflow.runtime.IOFXPrintFactory;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;

/**
 * Central factory of a UI toolkit: the application factory of the command runtime plus the
 * containers, forms and editors of the toolkit. BaseUiFactory implements the toolkit-independent
 * part.
 */
public interface IToolkit_UiFactory extends IOFXApplicationFactory {

	// ---- toolkit-independent part

	String getSystemLabel(int langIndex, MoWareTranslations.Key key);

	/**
	 * Translation provider, event bus and print factory are services shared by everything built
	 * through this factory.
	 */
	IOFXTranslationProvider getTransProvider();

	IMoEventBusService getEventBus();

	IOFXPrintFactory getPrintFactory();

	ICommandContainer createCommandContainer();

	/**
	 * The page pane is chosen by its fully qualified name, as a page's calcPagePaneFqName returns
	 * it.
	 */
	IGenPagePane createGenPagePaneByFqName(String pagePaneFqName);

	/**
	 * Commands that can be started by URL, with their defaults; a module may contribute an empty
	 * array.
	 */
	List<IOFXCmdModule.CmdUrlDefaults> getAllCmdUrlDefaults();

	String getUploadLocationStore();

	String getUploadFsLocationStore();

	boolean isCheckDeployedVersion();

	boolean isAutoParDeploymentForwardGracefully();

	boolean getReloadOnTabChange();

	boolean getCollectSelections();

	// ---- toolkit flags

	boolean useBackgroundThread();

	boolean getCheckAlsoPredecessorDuplication();

	boolean flagValidationAdditionally();

	// ---- toolkit widgets

	/**
	 * modalTab: the tab locks the application until it is closed.
	 */
	IToolkit_CommandContainerUi createTabContainerUi(IToolkit_MainWindow appWin, boolean modalTab);

	/**
	 * Prompt counterpart of createTabContainerUi; both return the same container UI type, and its
	 * isTabWindow tells them apart.
	 */
	IToolkit_CommandContainerUi createPromptContainerUi(IToolkit_MainWindow appWin, boolean fullSize);

	/**
	 * Container forms take child forms and row and column constraints; see IToolkit_FormContainer.
	 */
	IToolkit_FormContainer createToolkitFormContainer(boolean tabLess);

	IToolkit_TabForm createToolkitTabForm();

	IToolkit_TableForm createToolkitTableForm();

	IToolkit_DelegateForm createToolkitDelegateForm();

	IToolkit_TextEditor createTextEditor();

	IToolkit_TextEditor createDummyEditor();

	IToolkit_TextEditor createTextAreaEditor(int rows);

	/**
	 * The reference and status editors both answer -1 from getSelectedIndex when nothing is
	 * selected, since the status editor extends the reference editor.
	 */
	IToolkit_ReferenceEditor createReferenceEditor(boolean multiSelection);

	IToolkit_StatusEditor createStatusEditor(boolean getImagesFromModel);

	/**
	 * Both date editors return IToolkit_DateOrTimeEditor, so their values travel as ISO text.
	 */
	IToolkit_DateOrTimeEditor createDateEditor(boolean relaxed);

	IToolkit_DateOrTimeEditor createDateAndTimeEditor(boolean relaxed, boolean timeOnly);

	IToolkit_ImageEditor createImageEditor();

	/**
	 * Image and upload editors also exchange their value as a location in text.
	 */
	IToolkit_UploadEditor createUploadEditor();

}
