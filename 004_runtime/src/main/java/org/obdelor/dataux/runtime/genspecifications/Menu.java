package org.obdelor.dataux.runtime.genspecifications;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A tree of actions: command actions and sub menus, in the order given.
 */
public class Menu extends AbstractAction {

	private List<AbstractAction> children;
	private String label;

	public Menu(AbstractAction... actions) {
		this(null, actions);
	}

	public Menu(String labelName, AbstractAction... actions) {
		labelText = labelName;
		children = new ArrayList<>(Arrays.asList(actions));
	}

	public List<AbstractAction> getChildren() {
		return children;
	}

	/**
	 * The translated label; null until configureLabel() was called.
	 */
	public String getLabel() {
		return label;
	}

	public void configureLabel(String translatedLabel) {
		label = translatedLabel;
	}

	/**
	 * All command actions of this menu and its sub menus, depth first.
	 */
	public List<CmdAction> getAllCmdActionsOfMenu() {
		List<CmdAction> all = new ArrayList<>();
		for (AbstractAction child : children) {
			if (child instanceof CmdAction) all.add((CmdAction) child);
			else if (child instanceof Menu) all.addAll(((Menu) child).getAllCmdActionsOfMenu());
		}
		return all;
	}

	/**
	 * All sub menus of this menu, depth first (not the menu itself).
	 */
	public List<Menu> getAllPlainMenus() {
		List<Menu> all = new ArrayList<>();
		for (AbstractAction child : children) {
			if (child instanceof Menu) {
				all.add((Menu) child);
				all.addAll(((Menu) child).getAllPlainMenus());
			}
		}
		return all;
	}

	@Override
	public void gcClear() {
		for (AbstractAction child : children) child.gcClear();
	}
}
