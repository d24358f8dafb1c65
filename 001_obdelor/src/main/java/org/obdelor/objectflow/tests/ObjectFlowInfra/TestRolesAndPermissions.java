/*
 * Computes role flags, a scope list and a session identity for the test flows, keeping state in
 * the session's user environment. Each static role is evaluated once and cached under the method's
 * own name, and later calls return the cached result until the cache is cleared. Writing the
 * identity clears those cached values but keeps identities, so role results are recomputed after
 * an identity change.
 */
package org.obdelor.objectflow.tests.ObjectFlowInfra;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.manmap.runtime.IM3UserEnvironment;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.IOFXUserEnvironment;
import org.obdelor.objectflow.tests.manmap.Domain.AccountKey;
import org.obdelor.objectflow.tests.manmap.Domain.Invoice;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TestRolesAndPermissions {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  public boolean staticRole_JustARole(IOFXSession __manMapSession) {
    // A null lookup means no cached result yet; a cached false is returned as well, since only
    // null falls through.
    Boolean chached_value = __manMapSession.getUserEnvironment().getValue("staticRole_JustARole");
    if (chached_value != null) {
      return chached_value;
    }
    boolean value = false;

    // The check always yields true, so this role always evaluates to true; the environment lookup
    // inside does not affect the result.
    if (new Object() {
      public boolean run() {
        IOFXUserEnvironment environment = (__manMapSession != null ? __manMapSession.getUserEnvironment() : null);
        return true;
      }
    }.run()) {
      value = true;
    }
    // Storing the result makes later calls return at the cache check above.
    __manMapSession.getUserEnvironment().setValue("staticRole_JustARole", value);
    return value;
  }

  public boolean staticRole_HatBasisFunktionen(IOFXSession __manMapSession) {
    Boolean chached_value = __manMapSession.getUserEnvironment().getValue("staticRole_HatBasisFunktionen");
    if (chached_value != null) {
      return chached_value;
    }
    boolean value = false;
    // Evaluating the special role first also caches its result under its own key, even though the
    // block below sets value to true regardless.
    if (staticRole_HatSpezialFunktionen(__manMapSession)) {
      value = true;
    }

    if (new Object() {
      public boolean run() {
        IOFXUserEnvironment environment = (__manMapSession != null ? __manMapSession.getUserEnvironment() : null);
        return true;
      }
    }.run()) {
      value = true;
    }
    __manMapSession.getUserEnvironment().setValue("staticRole_HatBasisFunktionen", value);
    return value;
  }

  public boolean staticRole_HatSpezialFunktionen(IOFXSession __manMapSession) {
    Boolean chached_value = __manMapSession.getUserEnvironment().getValue("staticRole_HatSpezialFunktionen");
    if (chached_value != null) {
      return chached_value;
    }
    boolean value = false;

    if (new Object() {
      public boolean run() {
        IOFXUserEnvironment environment = (__manMapSession != null ? __manMapSession.getUserEnvironment() : null);
        return true;
      }
    }.run()) {
      value = true;
    }
    __manMapSession.getUserEnvironment().setValue("staticRole_HatSpezialFunktionen", value);
    return value;
  }

  /**
   * Builds a list of len fresh Invoice objects, so len 5 gives five elements; zero or a negative
   * len gives an empty list.
   */
  public List<Invoice> scope_JustAScope__num_of_elements(int len, IOFXSession __manMapSession) {
    IOFXUserEnvironment environment = (__manMapSession != null ? __manMapSession.getUserEnvironment() : null);
    List<Invoice> invoices = ListSequence.fromList(new ArrayList<Invoice>());
    for (int i = 0; i < len; i++) {
      ListSequence.fromList(invoices).addElement(new Invoice());
    }
    return invoices;
  }

  public AccountKey identity_Account_Key_identity(AccountKey expLValue, IOFXSession __manMapSession) {
    IOFXUserEnvironment environment = (__manMapSession != null ? __manMapSession.getUserEnvironment() : null);
    // Without a session or user environment there is nowhere to keep the identity, so access fails
    // at once.
    if (environment == null) throw new IllegalStateException("Identity Account Key identity ((instance of ClassifierType)) accessed but no session / userenvironment available!");

    // A non-null argument is a write: cached values are cleared (identities are kept) and the new
    // identity is stored. Null only reads and returns whatever is stored, possibly null.
    if (expLValue != null) {
      ((IM3UserEnvironment) environment).clearCachedValues(false);
      ((IM3UserEnvironment) environment).setIdentity("identity_Account_Key_identity", expLValue);
    }
    return (AccountKey) ((IM3UserEnvironment) environment).getIdentity("identity_Account_Key_identity");
  }

}
