/*
 * Test-facing service that wraps other runtime pieces behind simple methods. Three methods build
 * translated strings from typed arguments through the translation provider, using the language
 * index from the session's user environment. The rest forward role, scope and identity requests to
 * TestRolesAndPermissions. Reading and writing the identity share one method there, and that
 * method tells them apart by whether the passed value is null, so getIdentity and setIdentity are
 * thin wrappers around the same call.
 */
package org.obdelor.objectflow.tests.ObjectFlowInfra;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.tests.manmap.Domain.AccountKey;
import org.obdelor.objectflow.tests.manmap.Domain.Invoice;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("org.obdelor.objectflow.tests.ObjectFlowInfra.SimpleService")
public class SimpleService {
  @Autowired
  private TestRolesAndPermissions __ObjectFlowInfraTestRolesAndPermissions;

  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private SimpleService __ObjectFlowInfraSimpleService = this;

  public String testInteger_String_BigDeci(int i, String s, BigDecimal d, IOFXSession __manMapSession) {
    // Arguments are passed positionally to the translation pattern, one placeholder per value in
    // the same order.
    return __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "   %d   %s   %bd   ", new Object[]{i, s, d});
  }

  public String testInteger_String_BigDeci_LocalDate_DateTime(int i, String s, BigDecimal d, LocalDate ld, DateTime dt, IOFXSession __manMapSession) {
    return __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "   %d   %s   %bd   %ld   %dt   ", new Object[]{i, s, d, ld, dt});
  }

  public String testInteger_String_BigDeci_LocalDate_Localdate(int i, String s, BigDecimal d, LocalDate ld, DateTime dt, IOFXSession __manMapSession) {
    // Differs from the method above only in the last placeholder of the pattern; the same five
    // values, including the DateTime, are passed.
    return __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "   %d   %s   %bd   %ld   %ld   ", new Object[]{i, s, d, ld, dt});
  }

  public boolean callJustARole(IOFXSession __manMapSession) {
    return __ObjectFlowInfraTestRolesAndPermissions.staticRole_JustARole(__manMapSession);
  }

  public List<Invoice> callJustAScope(int scopeLen, IOFXSession __manMapSession) {
    return __ObjectFlowInfraTestRolesAndPermissions.scope_JustAScope__num_of_elements(scopeLen, __manMapSession);
  }

  public AccountKey getIdentity(IOFXSession __manMapSession) {
    // Passing null makes the delegate only read the stored identity, leaving it unchanged.
    return __ObjectFlowInfraTestRolesAndPermissions.identity_Account_Key_identity(null, __manMapSession);
  }

  public void setIdentity(AccountKey inv, IOFXSession __manMapSession) {
    // A non-null value replaces the stored identity and first clears cached non-identity values;
    // the returned identity is discarded.
    __ObjectFlowInfraTestRolesAndPermissions.identity_Account_Key_identity(inv, __manMapSession);
  }

  public String calcPlatformString(IOFXSession __manMapSession) {
    // Chooses which text key to translate by platform: "Default Platform" on the Default platform,
    // "Default" on any other.
    return __runtimeIOFXPlatform.isPlatform("Default", __manMapSession) ? __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Default Platform") : __runtimeIOFXTranslationProvider.translate(__manMapSession.getUserEnvironment().getLangIndex(), "Default");
  }

}
