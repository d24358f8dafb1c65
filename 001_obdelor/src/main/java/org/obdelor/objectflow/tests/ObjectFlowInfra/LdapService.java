/*
 * Exposes LDAP operations to object-flow code by delegating each call to the injected
 * IMoLdapService: password authentication, the groups of a user, names matching an attribute and
 * common name under a search base, and the groups of a common name. Every method passes its
 * arguments through unchanged and returns the delegate's result directly, so null handling and
 * failures are whatever the delegate does.
 */
package org.obdelor.objectflow.tests.ObjectFlowInfra;

import java.util.List;

import org.obdelor.objectflow.runtime.IMoLdapService;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("org.obdelor.objectflow.tests.ObjectFlowInfra.LdapService")
public class LdapService {
  @Autowired
  private IMoLdapService ldapMoService;

  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private LdapService __ObjectFlowInfraLdapService = this;

  /**
   * Returns the delegate's verdict for the user and password; the session argument is not
   * consulted.
   */
  public boolean authenticatedMe(String user, String pwd, IOFXSession __manMapSession) {
    return ldapMoService.authenticateUser(user, pwd);
  }

  public List<IMoLdapService.ICnInfo> getGroupsToUser(String user, IOFXSession __manMapSession) {
    return ldapMoService.getGroupsOfUser(user);
  }

  public List<IMoLdapService.ICnInfo> getNamesToAttrAndCommonName(String srcBase, String attr, String commonName, IOFXSession __manMapSession) {
    return ldapMoService.getNamesToAttrAndCommonName(srcBase, attr, commonName);
  }

  public List<IMoLdapService.ICnInfo> getGroupsToCommonName(String searchBase, String commonName, IOFXSession __manMapSession) {
    return ldapMoService.getGroupsOfCommonName(searchBase, commonName);
  }

}
