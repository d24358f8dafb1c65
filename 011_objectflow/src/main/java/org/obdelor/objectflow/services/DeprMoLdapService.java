/*
 * Authenticates users and reads group memberships from an LDAP directory over JNDI. Each public
 * lookup first binds with the configured service principal, searches the whole subtree by
 * sAMAccountName or cn, and closes that context in a finally block; authenticateUser then binds a
 * second time as the found distinguished name with the user's password. Every lookup accepts at
 * most one matching entry and throws otherwise. memberOf values are wrapped in GroupInformation,
 * which keeps the raw DN and its leading CN value. A new connection is opened per call, so no
 * context is shared between calls.
 */
package org.obdelor.objectflow.services;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IMoLdapService;

public class DeprMoLdapService implements IMoLdapService {
  public static final String DEFAULT_INITIAL_CONTEXT_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";
  public static final String DEFAULT_SECURITY_AUTHENTICATION = "Simple";

  /**
   * Search base for authenticateUser and getGroupsOfUser; getGroupsOfCommonName takes its base as
   * an argument instead.
   */
  private String initialBindSearchbase;
  // typically something like "CN=myReadonlyAdminUser,OU=Users,DC=testcompany,DC=com"
  private String initialBindPrincipal;
  /**
   * Read anew on every call because no context is kept, so setBindUserPassword takes effect on the
   * next lookup.
   */
  private String initialBindPrincipalPassword;
  private String ldapServerAddress;
  /**
   * Adds the ssl security protocol to each context; false unless the five-argument constructor
   * sets it.
   */
  private boolean useSsl = false;

  public DeprMoLdapService(String server, String principal, String pwd, String searchbase) {
    ldapServerAddress = server;
    initialBindPrincipal = principal;
    initialBindPrincipalPassword = pwd;
    initialBindSearchbase = searchbase;
  }

  public DeprMoLdapService(String server, String principal, String pwd, String searchbase, boolean aUseSsl) {
    this(server, principal, pwd, searchbase);
    useSsl = aUseSsl;
  }

  @Override
  public void setBindUserPassword(String pwd) {
    initialBindPrincipalPassword = pwd;
  }

  /**
   * Returns true only when the service search finds exactly one entry and a second bind as that
   * entry's DN accepts the password. No entry or a rejected password gives false; a failed service
   * bind or duplicate entries throw RuntimeException.
   */
  @Override
  public boolean authenticateUser(String username, String pwd) {
    LdapContext bindContext = null;
    boolean usernamePwdOk = false;
    String distinguishedName = null;
    if (pwd == null || "".equals(pwd)) {
      // some sorts of openLDAP perform an anynymous bind if distinguished name but no password provided.
      // To prevent that, we return false if no password is provided
      return false;
    }
    try {
      bindContext = getContextToUserPwd(initialBindPrincipal, initialBindPrincipalPassword);

      SearchControls constraints = new SearchControls();
      constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
      String[] attrIDs = {"distinguishedName", "sn", "givenname"};
      constraints.setReturningAttributes(attrIDs);

      // The username is escaped before it enters the filter, so characters such as * or ( match
      // literally instead of widening the search.
      NamingEnumeration answer = bindContext.search(initialBindSearchbase, "sAMAccountName=" + LdapAccess.escapeFilterValue(username), constraints);
      if (answer.hasMore()) {
        Attributes attrs = ((SearchResult) answer.next()).getAttributes();
        distinguishedName = (String) attrs.get("distinguishedName").get();
      }
      // A second hit makes the username ambiguous, so the call fails instead of picking one entry;
      // the finally block still closes the service context.
      if (answer.hasMore()) {
        answer.close();
        throw new RuntimeException("More then one distinguishedName for sAMAccountName " + username + " retrieved, contact directory admin.");
      }
    } catch (NamingException nex) {
      throw new RuntimeException("Ldap Bind: Connection failed", nex);
    } finally {
      closeIfNotNull(bindContext);
    }
    // Null means no entry matched, and false is returned without a second bind.
    if(distinguishedName != null) {
      // second bind to check username-pwd
      LdapContext userContext = null;
      try {
        // The bind itself is the password check: constructing the context succeeds only if the
        // directory accepts the credentials.
        userContext = getContextToUserPwd(distinguishedName, pwd);
        // Reached only when the bind did not throw; any NamingException on the user bind, whether
        // a wrong password or an unreachable server, leaves the result false.
        usernamePwdOk = true;
      } catch (NamingException ignored) { } finally {
        closeIfNotNull(userContext);
      }
    }
    return usernamePwdOk;
  }

  /**
   * Returns one GroupInformation per memberOf value of the single entry matching the username, in
   * directory order. No entry, or an entry without memberOf, gives an empty list; duplicates or a
   * NamingException throw RuntimeException.
   */
  @Override
  public List<IMoLdapService.ICnInfo> getGroupsOfUser(String username) {
    LdapContext bindContext = null;
    String distinguishedName = null;

    List<IMoLdapService.ICnInfo> groupInfo = ListSequence.fromList(new ArrayList<IMoLdapService.ICnInfo>());
    try {
      bindContext = getContextToUserPwd(initialBindPrincipal, initialBindPrincipalPassword);

      SearchControls constraints = new SearchControls();
      constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
      String[] attrIDs = {"distinguishedName", "sn", "givenname", "memberOf"};
      constraints.setReturningAttributes(attrIDs);

      NamingEnumeration answer = bindContext.search(initialBindSearchbase, "sAMAccountName=" + LdapAccess.escapeFilterValue(username), constraints);
      if (answer.hasMore()) {
        Attributes attrs = ((SearchResult) answer.next()).getAttributes();

        // Attributes.get returns null when the entry has no memberOf, which leaves the list empty.
        Attribute memberOf = attrs.get("memberOf");
        if (memberOf != null) {
          Enumeration e1 = memberOf.getAll();
          while (e1.hasMoreElements()) {
            // Each value is a group DN; for example "CN=Admins,OU=Groups" gets the processed name
            // "Admins".
            ListSequence.fromList(groupInfo).addElement(processGroupInformation(e1.nextElement().toString()));
          }
        }
      }

      if (answer.hasMore()) {
        answer.close();
        throw new RuntimeException("More then one distinguishedName for sAMAccountName " + username
          + " retrieved, contact directory admin.");
      }
    } catch (NamingException nex) {
      throw new RuntimeException("Ldap Bind: Connection failed", nex);
    } finally {
      closeIfNotNull(bindContext);
    }
    return groupInfo;
  }


  /**
   * Same flow as getGroupsOfUser, but matches cn below the caller's search base instead of the
   * configured one.
   */
  @Override
  public List<ICnInfo> getGroupsOfCommonName(String searchBase, String commonName) {
    LdapContext bindContext = null;
    String distinguishedName = null;

    List<IMoLdapService.ICnInfo> groupInfo = ListSequence.fromList(new ArrayList<IMoLdapService.ICnInfo>());
    try {
      bindContext = getContextToUserPwd(initialBindPrincipal, initialBindPrincipalPassword);

      SearchControls constraints = new SearchControls();
      constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
      String[] attrIDs = {"distinguishedName", "sn", "memberOf"};
      constraints.setReturningAttributes(attrIDs);

      NamingEnumeration answer = bindContext.search(searchBase, "cn=" + LdapAccess.escapeFilterValue(commonName), constraints);
      if (answer.hasMore()) {
        Attributes attrs = ((SearchResult) answer.next()).getAttributes();

        Attribute memberOf = attrs.get("memberOf");
        if (memberOf != null) {
          Enumeration e1 = memberOf.getAll();
          while (e1.hasMoreElements()) {
            ListSequence.fromList(groupInfo).addElement(processGroupInformation(e1.nextElement().toString()));
          }
        }
      }

      if (answer.hasMore()) {
        answer.close();
        throw new RuntimeException("More then one entry for commonName " + commonName
          + " retrieved, contact directory admin.");
      }
    } catch (NamingException nex) {
      throw new RuntimeException("Ldap Bind: Connection failed", nex);
    } finally {
      closeIfNotNull(bindContext);
    }
    return groupInfo;
  }

  private DeprMoLdapService.GroupInformation processGroupInformation(String rawInfo) {
    GroupInformation info = new GroupInformation(rawInfo, getCommonName(rawInfo));
    return info;
  }

  /**
   * Strips a leading CN= in any letter case and cuts at the first comma: "cn=Admins,OU=Groups"
   * gives "Admins". A value without that prefix is still cut, so "OU=Staff,DC=x" gives "OU=Staff";
   * a value without a comma is returned whole.
   */
  private String getCommonName(String cnName) {
    if (cnName != null && cnName.toUpperCase().startsWith("CN=")) {
      cnName = cnName.substring(3);
    }
    int position = cnName.indexOf(',');
    if (position == -1) {
      return cnName;
    }
    return cnName.substring(0, position);
  }

  /**
   * Null-safe close used in every finally block; a close failure is rethrown as a
   * RuntimeException, which replaces any exception already leaving the try block.
   */
  private void closeIfNotNull(LdapContext context) {
    if (context != null) {
      try {
        context.close();
      } catch (NamingException ex) {
        throw new RuntimeException("LdapContext : Error while closing context", ex);
      }
    }
  }

  /**
   * Constructing the InitialLdapContext performs the bind, so rejected credentials surface here as
   * a NamingException. The returned context belongs to the caller, who must close it.
   */
  public LdapContext getContextToUserPwd(String distuingishedName, String pwd) throws NamingException {
    Hashtable<String, String> userEnv = new Hashtable<String, String>();
    userEnv = new Hashtable<String, String>();
    userEnv.put(Context.INITIAL_CONTEXT_FACTORY, DEFAULT_INITIAL_CONTEXT_FACTORY);
    userEnv.put(Context.SECURITY_AUTHENTICATION, DEFAULT_SECURITY_AUTHENTICATION);
    userEnv.put(Context.SECURITY_PRINCIPAL, distuingishedName);
    userEnv.put(Context.SECURITY_CREDENTIALS, pwd);
    userEnv.put(Context.PROVIDER_URL, ldapServerAddress);
    if(useSsl) userEnv.put(Context.SECURITY_PROTOCOL, "ssl");

    return new InitialLdapContext(userEnv, null);
  }

  public static class GroupInformation implements IMoLdapService.ICnInfo {
    private String unprocessedName;
    private String processedName;

    public GroupInformation(String unprocessed, String processed) {
      unprocessedName = unprocessed;
      processedName = processed;
    }

    @Override
    public String getProcessedName() {
      return processedName;
    }

    @Override
    public String getUnprocessedName() {
      return unprocessedName;
    }
  }

  @Override
  public List<ICnInfo> getNamesToAttrAndCommonName(String searchBase, String attr, String commonName) {
    throw new RuntimeException("Not implemented.");
  }
}
