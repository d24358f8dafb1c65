/*
 * Implements the directory service without contacting any server: lookups return new empty lists,
 * the password setter does nothing, and authentication succeeds for two fixed usernames, or for
 * anyone once setAuthenticateTo(true) is called.
 */
package org.obdelor.objectflow.services;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IMoLdapService;

public class FakeMoLdapService implements IMoLdapService {

  /**
   * Starts false, so by default only the fixed usernames pass; the password is never checked.
   */
  private boolean authenticateTo = false;

  public FakeMoLdapService() {
  }

  /**
   * Arguments are ignored; no state is set.
   */
  public FakeMoLdapService(String server, String principal, String pwd, String searchBase) {
  }

  public void setAuthenticateTo(boolean val) {
    authenticateTo = val;
  }

  @Override
  public boolean authenticateUser(String user, String password) {
    return authenticateTo || ("demouser".equals(user) || "demo".equals(user));
  }

  @Override
  public List<ICnInfo> getGroupsOfUser(String user) {
    return ListSequence.fromList(new ArrayList<IMoLdapService.ICnInfo>());
  }

  @Override
  public List<ICnInfo> getGroupsOfCommonName(String searchBase, String commonName) {
    return ListSequence.fromList(new ArrayList<IMoLdapService.ICnInfo>());
  }

  @Override
  public List<ICnInfo> getNamesToAttrAndCommonName(String searchBase, String attr, String commonName) {
    return ListSequence.fromList(new ArrayList<IMoLdapService.ICnInfo>());
  }

  @Override
  public void setBindUserPassword(String pwd) {
  }
}
