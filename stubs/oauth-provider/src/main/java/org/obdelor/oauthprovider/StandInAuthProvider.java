// Stand-in for the external OAuth sign-in service: the provider the H2 forms OAuth login turns to, talking to StandInAuthServlet on localhost.
package org.obdelor.oauthprovider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.joda.time.LocalDate;
import org.obdelor.dataux.runtime.auth.IExtAuthProvider;

/**
 * Declared as bean in the Spring configuration of the web deployment. providerUrl is where
 * StandInAuthServlet is mapped (e.g. http://localhost:8080/orderapp/oauth), redirectUrl the
 * application URL its authorisation page sends the browser back to. credentialExpiration (ISO date,
 * may be empty) is the day the application's credentials at the provider run out.
 */
public class StandInAuthProvider implements IExtAuthProvider {

  private String providerUrl;
  private String redirectUrl;
  private LocalDate credentialExpiration;

  public void setProviderUrl(String url) {
    providerUrl = url;
  }

  public void setRedirectUrl(String url) {
    redirectUrl = url;
  }

  public void setCredentialExpiration(String isoDate) {
    credentialExpiration = isoDate == null || isoDate.isEmpty() ? null : LocalDate.parse(isoDate);
  }

  /**
   * The authorisation page, given the state the application compares when the browser comes back.
   */
  @Override
  public String initialRedirect(String state) {
    return providerUrl + StandInAuthServlet.AUTHORIZE + "?response_type=code&redirect_uri=" + enc(redirectUrl) + "&state=" + enc(state);
  }

  /**
   * Exchanges the code the browser brought back for the user the authorisation page was given.
   */
  @Override
  public String retrieveUserWithAccessToken(String code) throws IOException {
    HttpURLConnection con = (HttpURLConnection) new URL(providerUrl + StandInAuthServlet.TOKEN).openConnection();
    con.setRequestMethod("POST");
    con.setDoOutput(true);
    con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    try (OutputStream out = con.getOutputStream()) {
      out.write(("grant_type=authorization_code&code=" + enc(code)).getBytes(StandardCharsets.UTF_8));
    }
    if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
      throw new IOException(getAuthProviderName() + " refused the code: HTTP " + con.getResponseCode());
    }
    try (InputStream in = con.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
    }
  }

  @Override
  public String getAuthProviderName() {
    return "sign-in stand-in at " + providerUrl;
  }

  @Override
  public LocalDate getNullOrCredentialExpirationDate() {
    return credentialExpiration;
  }

  @Override
  public String toString() {
    return getAuthProviderName();
  }

  private static String enc(String value) {
    return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
  }
}
