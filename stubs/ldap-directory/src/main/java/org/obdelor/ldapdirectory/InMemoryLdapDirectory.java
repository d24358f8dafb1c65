// Stand-in for the directory (LDAP) server the samples' LdapService talks to: an in-memory UnboundID directory on localhost.
package org.obdelor.ldapdirectory;

import java.net.InetAddress;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

/**
 * Listens on the loopback address only; port 0 takes a free port. Holds one read account for the
 * service bind and two users in Active-Directory style (sAMAccountName, distinguishedName, memberOf).
 */
public class InMemoryLdapDirectory {
  public static final String BASE = "dc=example,dc=com";
  public static final String READER = "cn=reader,dc=example,dc=com";

  private final int port;
  private final String readerPassword;
  private InMemoryDirectoryServer server;

  public InMemoryLdapDirectory(int port, String readerPassword) {
    this.port = port;
    this.readerPassword = readerPassword;
  }

  public void start() throws Exception {
    InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig(BASE);
    cfg.setSchema(null);
    cfg.addAdditionalBindCredentials(READER, readerPassword);
    cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("local", InetAddress.getLoopbackAddress(), port, null));
    server = new InMemoryDirectoryServer(cfg);
    server.add("dn: " + BASE, "objectClass: top", "objectClass: domain", "dc: example");
    server.add("dn: ou=Users," + BASE, "objectClass: organizationalUnit", "ou: Users");
    server.add("dn: cn=John Doe,ou=Users," + BASE, "objectClass: person", "cn: John Doe", "sn: Doe", "sAMAccountName: jdoe",
        "distinguishedName: cn=John Doe,ou=Users," + BASE, "userPassword: secret",
        "memberOf: CN=Sales,OU=Groups," + BASE, "memberOf: CN=Admins,OU=Groups," + BASE);
    server.add("dn: cn=Mary Major,ou=Users," + BASE, "objectClass: person", "cn: Mary Major", "sn: Major", "sAMAccountName: mmajor",
        "distinguishedName: cn=Mary Major,ou=Users," + BASE, "userPassword: other", "memberOf: CN=Sales,OU=Groups," + BASE);
    server.startListening();
  }

  public String getUrl() {
    return "ldap://localhost:" + server.getListenPort();
  }

  public void stop() {
    if (server != null) {
      server.shutDown(true);
    }
  }
}
