package org.obdelor.dataux.runtime.utils;

/**
 * Built-in framework texts, fetched by key through IToolkit_UiFactory.getSystemLabel. Texts with
 * %s are String.format patterns.
 */
public class MoWareTranslations {

	/**
	 * Selects the set of texts a UI factory uses.
	 */
	public enum TranslationSelection {
		MAIN_TRANSLATIONS
	}

	public enum Key {
		MOWARE_VERSION("MoWare runtime 11"),
		APPLICATION_REPLACED("A new version of the application is available. Please reload."),
		APPLICATION_RESTARTED("The application was restarted."),
		NETWORK_PROBLEMS("Network problems - please try again."),
		CLOSE_APP("There are unsaved changes. Close the application anyway?"),
		CLOSE_BUTTON("Close"),
		ESC_BUTTON("Cancel"),
		OK_BUTTON("OK"),
		NO_BUTTON("No"),
		DISCARD_BUTTON("Discard"),
		QUESTION("Question"),
		INFORMATION("Information"),
		ERROR("Error"),
		CMD_NOT_AVAILABLE("Command not available. Available are: %s"),
		CMD_NOT_ENABLED("%s is not possible right now."),
		INNER_CMD_WRONG_STATE("%s is not possible in the current state: %s"),
		INNER_CMD_NO_PERM("No permission for %s."),
		LOCK_NOT_GOT_CANCEL("The data is locked by %s. The command was cancelled."),
		LOCK_NOT_GOT_READONLY("The data is locked by %s. It is shown read only.");

		private final String langDefault;

		Key(String text) {
			langDefault = text;
		}

		public String getLangDefault() {
			return langDefault;
		}
	}

	/**
	 * The main translations hold one text per key, so every language index (-1 is the default
	 * language) gets the default text.
	 */
	public static String getText(TranslationSelection selection, int langIndex, Key key) {
		return key.getLangDefault();
	}
}
