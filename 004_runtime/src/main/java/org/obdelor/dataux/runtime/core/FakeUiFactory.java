/*
 * Supplies a UI factory that builds nothing: its constructor passes the main translation selection
 * to BaseUiFactory, and it answers every creation method with null and every behaviour flag with
 * false. Any caller that gets forms, containers or editors through IToolkit_UiFactory receives
 * null from this factory, so such callers must cope with a null result when it is in use.
 */
package org.obdelor.dataux.runtime.core;

import org.obdelor.dataux.runtime.toolkit.IToolkit_CommandContainerUi;
import org.obdelor.dataux.runtime.toolkit.IToolkit_DateOrTimeEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_DelegateForm;
import org.obdelor.dataux.runtime.toolkit.IToolkit_FormContainer;
import org.obdelor.dataux.runtime.toolkit.IToolkit_ImageEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_MainWindow;
import org.obdelor.dataux.runtime.toolkit.IToolkit_ReferenceEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_StatusEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_TabForm;
import org.obdelor.dataux.runtime.toolkit.IToolkit_TableForm;
import org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UploadEditor;
import org.obdelor.dataux.runtime.utils.MoWareTranslations;

public class FakeUiFactory extends BaseUiFactory implements IToolkit_UiFactory {
	
	public FakeUiFactory() {
		// The main translation selection is the only setting this class hands to the base class.
		super(MoWareTranslations.TranslationSelection.MAIN_TRANSLATIONS);
	}
		
	@Override
	public boolean useBackgroundThread() {
		// False tells callers not to move work onto a background thread.
		return false;
	}
	
	
	@Override
	public boolean getCheckAlsoPredecessorDuplication() {
		// Predecessor duplication checks are turned off here.
		return false;
	}
	
	@Override
	public boolean flagValidationAdditionally() {
		// No additional validation flagging is requested.
		return false;
	}
	
	@Override
	public IToolkit_FormContainer createToolkitFormContainer(boolean tabLess) {
		// No container is built whether tabLess is true or false; callers get null.
		return null;
	}
	
	@Override
	public IToolkit_TabForm createToolkitTabForm() {
		return null;
	}
	
	@Override
	public IToolkit_TableForm createToolkitTableForm() {
		return null;
	}
	
	@Override
	public IToolkit_DelegateForm createToolkitDelegateForm() {
		return null;
	}
	
	@Override
	public IToolkit_CommandContainerUi createTabContainerUi(IToolkit_MainWindow appWin, boolean modalTab) {
		return null;
	}
	
	@Override
	public IToolkit_CommandContainerUi createPromptContainerUi(IToolkit_MainWindow appWin, boolean fullSize) {
		return null;
	}
	
	
	@Override
	public IToolkit_TextEditor createTextEditor() {
		// This and every editor method below return null, whatever arguments such as
		// multiSelection, relaxed, timeOnly or rows are passed.
		return null;
	}
	
	@Override
	public IToolkit_TextEditor createDummyEditor() {
		return null;
	}

	@Override
	public IToolkit_ReferenceEditor createReferenceEditor(boolean multiSelection) {
		return null;
	}

	@Override
	public IToolkit_StatusEditor createStatusEditor(boolean getImagesFromModel) {
		return null;
	}

	@Override
	public IToolkit_DateOrTimeEditor createDateEditor(boolean relaxed) {
		return null;
	}
	
	@Override
	public IToolkit_DateOrTimeEditor createDateAndTimeEditor(boolean relaxed, boolean timeOnly) {
		return null;
	}
	
	
	@Override
	public IToolkit_ImageEditor createImageEditor() {
		return null;
	}
	
	@Override
	public IToolkit_TextEditor createTextAreaEditor(int rows) {
		return null;
	}
	
	@Override
	public IToolkit_UploadEditor createUploadEditor() {
		return null;
	}
	
}
