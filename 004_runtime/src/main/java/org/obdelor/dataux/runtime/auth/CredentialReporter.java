package org.obdelor.dataux.runtime.auth;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Tells when the credential of an external sign-in provider is about to expire, once per day inside
 * the warning window.
 */
public class CredentialReporter {

	public static final int WARNING_WINDOW_DAYS = 30;

	private static LocalDate lastWarnedOn = null;

	/**
	 * True when now lies in the window of WARNING_WINDOW_DAYS before the expiration date (or after
	 * it) and no warning was given yet today.
	 */
	public static synchronized boolean checkExpirationDateOnceInWindow(DateTime now, LocalDate expirationDate) {
		LocalDate today = now.toLocalDate();
		if (today.isBefore(expirationDate.minusDays(WARNING_WINDOW_DAYS))) return false;
		if (today.equals(lastWarnedOn)) return false;
		lastWarnedOn = today;
		return true;
	}
}
