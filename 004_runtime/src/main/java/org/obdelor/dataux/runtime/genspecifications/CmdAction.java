package org.obdelor.dataux.runtime.genspecifications;

import java.util.List;

import org.obdelor.dataux.runtime.core.BasisCmdStart;
import org.obdelor.dataux.runtime.core.ICommandContainer;
import org.obdelor.dataux.runtime.core.IEventProcessor;
import org.obdelor.dataux.runtime.core.ISelectionController;
import org.obdelor.dataux.runtime.core.MultiCmdStart;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.IOFXCmdModule;
import org.obdelor.objectflow.runtime.IOFXDynCmdParams;
import org.obdelor.objectflow.runtime.IOFXSelection;
import org.obdelor.objectflow.runtime.MoVersion;

/**
 * A menu, tile or table action that starts a command. The generated code subclasses it
 * anonymously. configure() injects the factory, the event processor that gets the start event (a
 * command container for page actions, the main window controller for main menu and tiles) and the
 * selection the parameters are calculated from.
 */
public abstract class CmdAction extends AbstractAction {

	public String commandFqName;
	public String hotKey;
	public String tooltip;
	public boolean globalHotkey;
	public boolean hideWhenDisabled;

	protected IOFXDynCmdParams paramProvider;
	protected boolean multiExecution;
	protected boolean fastExecNoUi;
	protected boolean enabled;

	protected IToolkit_UiFactory factory;
	protected IEventProcessor sender;
	protected ISelectionController localSel;
	protected int langIdx;

	/**
	 * paramProvider null: the command's default parameters. multiExecution: with several objects
	 * selected, the command runs once per object (fastExecNoUi without reloading the page in
	 * between).
	 */
	public CmdAction(String cmdFqName, boolean isGlobalHotkey, IOFXDynCmdParams params, boolean multiExec, boolean fastNoUi, boolean hideDisabled) {
		this(cmdFqName, null, isGlobalHotkey, params, multiExec, fastNoUi, hideDisabled);
	}

	/**
	 * label: a label name replacing the command's default label.
	 */
	public CmdAction(String cmdFqName, String label, boolean isGlobalHotkey, IOFXDynCmdParams params, boolean multiExec, boolean fastNoUi, boolean hideDisabled) {
		commandFqName = cmdFqName;
		labelText = label;
		globalHotkey = isGlobalHotkey;
		paramProvider = params;
		multiExecution = multiExec;
		fastExecNoUi = fastNoUi;
		hideWhenDisabled = hideDisabled;
		hotKey = "";
		enabled = false;
	}

	protected IOFXCmdModule module() {
		return factory.getModuleByInstanceName(MoVersion.getCmdModuleInstanceName(commandFqName));
	}

	/**
	 * Translates label, hotkey and tooltip from the command's defaults.
	 */
	public void configure(IToolkit_UiFactory uiFactory, IEventProcessor processor, ISelectionController localSelCrtl, int langIndex) {
		factory = uiFactory;
		sender = processor;
		localSel = localSelCrtl;
		langIdx = langIndex;
		IOFXCmdModule module = module();
		if (labelText == null) {
			labelText = factory.getTransProvider().translateSingle(langIdx, module.getCommandDefaultLabel(commandFqName));
		} else {
			labelText = factory.getTransProvider().translateSingle(langIdx, factory.getPlatform().getTextForLabel(labelText));
		}
		String hk = module.getCommandDefaultHotkey(commandFqName);
		hotKey = (hk == null) ? "" : hk;
		adjustTooltipToCmd(factory, commandFqName);
	}

	/**
	 * Takes the tooltip of another command, e.g. of the inner command of a compound.
	 */
	public void adjustTooltipToCmd(IToolkit_UiFactory uiFactory, String cmdFqName) {
		String tip = uiFactory.getModuleByInstanceName(MoVersion.getCmdModuleInstanceName(cmdFqName)).getCommandToolTip(cmdFqName);
		tooltip = (tip == null) ? null : uiFactory.getTransProvider().translateSingle(langIdx, tip);
	}

	/**
	 * The start parameters; singleSelToReplace stands for the local selection (multi execution).
	 * Null when the parameters can not be calculated from the selection.
	 */
	public Object[] calculateParams(Object singleSelToReplace) {
		if (paramProvider != null) return paramProvider.calc(localSel, singleSelToReplace);
		return module().getCommandDefaultParams(commandFqName, localSel, singleSelToReplace);
	}

	public boolean reevalEnabled() {
		Object[] params = calculateParams(null);
		IOFXSelection selection = (localSel == null) ? null : localSel.getLocalSelection();
		boolean several = selection != null && selection.getObjects() != null && selection.getObjects().size() > 1;
		IOFXCmdModule.CmdExecStrategy strategy = (multiExecution && several) ? IOFXCmdModule.CmdExecStrategy.MULTI : IOFXCmdModule.CmdExecStrategy.SINGLE;
		enabled = params != null && module().getCommandPermission(strategy, commandFqName, params, sender.getSession()) != IOFXCmdModule.CommandPermission.DISABLED;
		return enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Overridden by compound actions to return a CompoundOuterCmdStart.
	 */
	public BasisCmdStart configCompoundOuterCmdStartOrJustBasisCmdStart(Object[] singleExecParams) {
		return new BasisCmdStart(commandFqName, singleExecParams);
	}

	/**
	 * With multi execution and several objects selected in a page, a MultiCmdStart; else one start
	 * event. Page actions start their command as child of the container.
	 */
	public void startCommand() {
		ICommandContainer parent = (sender instanceof ICommandContainer) ? (ICommandContainer) sender : null;
		IOFXSelection selection = (localSel == null) ? null : localSel.getLocalSelection();
		List<?> selected = (selection == null) ? null : selection.getObjects();
		if (multiExecution && parent != null && selected != null && selected.size() > 1) {
			sender.receiveAndProcess(new MultiCmdStart(this, parent, localSel, selected, paramProvider, fastExecNoUi, false));
		} else {
			BasisCmdStart ev = configCompoundOuterCmdStartOrJustBasisCmdStart(calculateParams(null));
			ev.setLabelText(labelText);
			ev.setParent(parent);
			sender.receiveAndProcess(ev);
		}
	}

	@Override
	public void gcClear() {
		factory = null;
		sender = null;
		localSel = null;
	}
}
