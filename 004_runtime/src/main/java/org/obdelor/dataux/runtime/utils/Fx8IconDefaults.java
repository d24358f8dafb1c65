/*
 * Holds shared string constants: short icon keys for command buttons, and the German labels for
 * the save-and-end, OK and search list/select buttons.
 */
package org.obdelor.dataux.runtime.utils;

public class Fx8IconDefaults {

	public static final String ICON_NEW = "new";
	public static final String ICON_EDIT = "edit";
	public static final String ICON_ADD = "add";
	public static final String ICON_DELETE = "delete";
	public static final String ICON_REFRESH = "refresh";
	/**
	 * The values here differ from the constant names, such as "launch" for detail and "label" for
	 * workflow.
	 */
	public static final String ICON_DETAIL = "launch";
	public static final String ICON_WORKFLOW = "label";
	public static final String ICON_SEARCH = "search";
	/**
	 * Has the same value as ICON_NEW, so both keys name the same icon.
	 */
	public static final String ICON_EDITNEW = "new";
	public static final String ICON_SETTINGS = "settings";
	public static final String ICON_STATUS = "status";
	public static final String ICON_PRINT = "print";

	public static final String LABEL_SAVEEND = "Speichern & Beenden";
	public static final String ICON_SAVEEND = "save";
	public static final String LABEL_OK = "Ok";
	public static final String LABEL_SEARCH_LIST = "Suchen >>";
	public static final String LABEL_SEARCH_SELECT = "<< Auswahl";

}
