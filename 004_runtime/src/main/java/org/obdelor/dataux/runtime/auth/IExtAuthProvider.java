/*
 * Interface for an external sign-in provider: initial redirect, user lookup by session id, a
 * provider name, and a credential expiry date or null.
 */
package org.obdelor.dataux.runtime.auth;

import java.io.IOException;

import org.joda.time.LocalDate;

public interface IExtAuthProvider {
	String initialRedirect(String appAuthPageUrl);
	String retrieveUserWithAccessToken(String sessionId) throws IOException;
	String getAuthProviderName(); //for logging, feedbacks
	LocalDate getNullOrCredentialExpirationDate();
	
}
