/*
 * Reads LDAP over JNDI, opening a new connection per call from the settings held in a Search. A
 * Search is built by chaining withPassword, withReturnAttr, withBase and queryEq, and each step
 * returns a modified copy. loginPossible binds to test credentials; ldapSingleEntrySearch binds,
 * runs the filter over the subtree and returns every value of one attribute of the single matching
 * entry.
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

public class LdapAccess {
  public static final String DEFAULT_INITIAL_CONTEXT_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";
  public static final String DEFAULT_SECURITY_AUTHENTICATION = "Simple";

  private String ldapServerAddress;
  private boolean useSsl;

  public LdapAccess(String srv, boolean ssl){
    ldapServerAddress = srv;
    useSsl = ssl;
  }

  /**
   * True only if a simple bind as the search's principal succeeds. A null or empty password
   * returns false without connecting, and any NamingException, including an unreachable server,
   * also gives false.
   */
  public boolean loginPossible(Search srch) {
    LdapContext userContext = null;
    boolean usernameOk = false;
    if (srch.principalPwd == null || "".equals(srch.principalPwd)) {
      // a bind without password may be accepted as anonymous bind
      return false;
    }
    try {
      userContext = createContextToUserPwd(srch.principal, srch.principalPwd);
      usernameOk = true;
    } catch (NamingException e) {
      // bind failed, login not possible
    } finally {
      closeIfNotNull(userContext);
    }

    return usernameOk;
  }

  /**
   * Binds as the search's own principal, so the query runs with that account's rights. Returns an
   * empty list when nothing matches or the entry lacks the attribute; more than one match or a
   * NamingException throws RuntimeException.
   */
  public List<String> ldapSingleEntrySearch(Search srch) {
    LdapContext bindContext = null;
    List<String> results = ListSequence.fromList(new ArrayList<String>());
    try {
      bindContext = createContextToUserPwd(srch.principal, srch.principalPwd);

      SearchControls constraints = new SearchControls();
      constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
      String[] attrIDs = {srch.returnAttr};
      constraints.setReturningAttributes(attrIDs);

      NamingEnumeration answer = bindContext.search(srch.searchBase, srch.queryString, constraints);
      if (answer.hasMore()) {
        Attributes attrs = ((SearchResult) answer.next()).getAttributes();
        Attribute returningAttr = attrs.get(srch.returnAttr);
        if (returningAttr != null) {
          Enumeration e1 = returningAttr.getAll();
          while (e1.hasMoreElements()) {
            // A multi-valued attribute yields one string per value, so two memberOf values give a
            // two-element list.
            ListSequence.fromList(results).addElement(e1.nextElement().toString());
          }
        }
      }
      if (answer.hasMore()) {
        answer.close();
        throw new RuntimeException("More then one entry for query '" + srch.queryString
          + "' retrieved, contact directory admin.");
      }
    } catch (NamingException nex) {
      throw new RuntimeException("Ldap Bind: Connection failed", nex);
    } finally {
      closeIfNotNull(bindContext);
    }
    return results;
  }


  protected void closeIfNotNull(LdapContext context) {
    if (context != null) {
      try {
        context.close();
      } catch (NamingException ex) {
        throw new RuntimeException("LdapContext : Error while closing context", ex);
      }
    }
  }

  /**
   * The bind happens while the context is constructed, so rejected credentials throw
   * NamingException here; the caller owns the returned context and must close it.
   */
  protected LdapContext createContextToUserPwd(String principal, String pwd) throws NamingException {
    Hashtable<String, String> userEnv = new Hashtable<String, String>();
    userEnv.put(Context.INITIAL_CONTEXT_FACTORY, DEFAULT_INITIAL_CONTEXT_FACTORY);
    userEnv.put(Context.SECURITY_AUTHENTICATION, DEFAULT_SECURITY_AUTHENTICATION);
    userEnv.put(Context.SECURITY_PRINCIPAL, principal);
    userEnv.put(Context.SECURITY_CREDENTIALS, pwd);
    userEnv.put(Context.PROVIDER_URL, ldapServerAddress);
    if(useSsl) userEnv.put(Context.SECURITY_PROTOCOL, "ssl");

    return new InitialLdapContext(userEnv, null);
  }

  // escapes the special characters of a value used in an LDAP search filter
  static String escapeFilterValue(String value) {
    // Null passes through as null, so queryEq with a null value builds the filter "field=null".
    if (value == null) {
      return null;
    }
    StringBuilder escaped = new StringBuilder();
    // Each special character becomes a backslash followed by its two-digit hex code, so "a*(b"
    // becomes "a\2a\28b"; every other character is copied unchanged.
    for (char c : value.toCharArray()) {
      switch (c) {
        case '\\': escaped.append("\\5c"); break;
        case '*': escaped.append("\\2a"); break;
        case '(': escaped.append("\\28"); break;
        case ')': escaped.append("\\29"); break;
        case '\0': escaped.append("\\00"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Principal and password are fixed by the constructor; the other fields stay null until a with
   * method or queryEq sets them.
   */
  public static class Search {
    private String principal;
    private String principalPwd;

    private String returnAttr;

    private String searchBase;
    private String queryString;


    /**
     * Copies all five fields, so each with method changes only its copy and a shared base Search
     * can be reused for many queries.
     */
    @Override
    public Search clone(){
      Search clone = new Search(principal, principalPwd);
      clone.returnAttr = returnAttr;
      clone.searchBase = searchBase;
      clone.queryString = queryString;
      return clone;
    }

    public Search(String aPrincipal, String aPrincipalPwd) {
      principal = aPrincipal;
      principalPwd = aPrincipalPwd;
    }

    public Search withPassword(String pwd){
      Search cl = clone();
      cl.principalPwd = pwd;
      return cl;
    }

    public Search withReturnAttr(String attr){
      Search cl = clone();
      cl.returnAttr = attr;
      return cl;
    }

    public Search withBase(String base){
      Search cl = clone();
      cl.searchBase = base;
      return cl;
    }

    /**
     * Replaces any earlier filter with a single equality, and only the value is escaped:
     * queryEq("cn", "a*") gives "cn=a\2a".
     */
    public Search queryEq(String field, String value){
      Search cl = clone();
      cl.queryString = field + "=" + escapeFilterValue(value);
      return cl;
    }
  }

}
