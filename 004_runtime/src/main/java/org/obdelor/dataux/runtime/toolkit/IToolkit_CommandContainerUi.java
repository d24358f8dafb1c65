package org.obdelor.dataux.runtime.toolkit;

import java.util.List;

import org.obdelor.dataux.runtime.core.ICommandContainer;
import org.obdelor.objectflow.runtime.OFXConclusionInformation;

/**
 * A tab or a prompt window hosting one command container.
 */
public interface IToolkit_CommandContainerUi {

	boolean isTabWindow();

	/**
	 * A modal tab locks the application until it is closed.
	 */
	boolean isModalTabWindow();

	void show(String title, IToolkit_Form content);

	void close();

	void setCommandContainer(ICommandContainer container);

	/**
	 * Replaces the shown form, e.g. on a page change or for a successor command.
	 */
	void setContent(IToolkit_Form content);

	void adjustWindowTitle(String title);

	void setAdjustUrl(String url);

	void setColor(String color);

	void setNotification(String text);

	/**
	 * Index 0 of the conclusions is always ESC.
	 */
	void setConclusions(List<OFXConclusionInformation> conclusions, List<String> globalHotkeys);

	void reevalConclusions(List<OFXConclusionInformation> conclusions);

	void delayedRequestFocus();

	void delayedAfterFullUiInitialized();

}
