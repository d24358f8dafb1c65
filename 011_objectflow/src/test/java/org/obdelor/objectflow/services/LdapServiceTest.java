/*
 * Starts an UnboundID in-memory directory on a loopback port chosen at start and seeds it with a
 * domain, a Users unit and two people. Runs DeprMoLdapService and LdapAccess against it. The
 * server and its url are static and shared by all tests: start() runs once before them and stop()
 * once after.
 */
package org.obdelor.objectflow.services;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obdelor.objectflow.runtime.IMoLdapService;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

/**
 * Runs the LDAP services against an in-memory directory on localhost.
 */
class LdapServiceTest {
	static final String BASE = "dc=test,dc=com";
	static final String ADMIN = "cn=reader,dc=test,dc=com";
	static final String JOHN = "cn=John,ou=Users,dc=test,dc=com";
	static InMemoryDirectoryServer server;
	static String url;

	@BeforeAll
	static void start() throws Exception {
		InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig(BASE);
		// No schema, so entries can mix person with sAMAccountName, memberOf and distinguishedName
		// without checks.
		cfg.setSchema(null);
		// The reader DN can bind although no entry for it exists.
		cfg.addAdditionalBindCredentials(ADMIN, "readerpw");
		// Port 0 lets the system pick a free port; url reads it only after startListening.
		cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("local", InetAddress.getLoopbackAddress(), 0, null));
		server = new InMemoryDirectoryServer(cfg);
		server.add("dn: " + BASE, "objectClass: top", "objectClass: domain", "dc: test");
		server.add("dn: ou=Users," + BASE, "objectClass: organizationalUnit", "ou: Users");
		// John's two memberOf values keep their order, Sales then Admins, which the group test
		// expects.
		server.add("dn: " + JOHN, "objectClass: person", "cn: John", "sn: Doe", "sAMAccountName: jdoe", "distinguishedName: " + JOHN,
				"userPassword: secret", "memberOf: CN=Sales,OU=Groups,DC=test,DC=com", "memberOf: CN=Admins,OU=Groups,DC=test,DC=com");
		server.add("dn: cn=Jane,ou=Users," + BASE, "objectClass: person", "cn: Jane", "sn: Roe", "sAMAccountName: jroe",
				"userPassword: other");
		server.startListening();
		url = "ldap://localhost:" + server.getListenPort();
	}

	@AfterAll
	static void stop() {
		server.shutDown(true);
	}

	@Test
	void loginAndGroupsThroughBindAccount() {
		DeprMoLdapService ldap = new DeprMoLdapService(url, ADMIN, "readerpw", BASE);
		assertTrue(ldap.authenticateUser("jdoe", "secret"));
		assertFalse(ldap.authenticateUser("jdoe", "wrong"));
		// An empty password would make an unauthenticated simple bind, which LDAP servers accept.
		assertFalse(ldap.authenticateUser("jdoe", ""), "no anonymous bind");
		assertFalse(ldap.authenticateUser("nobody", "secret"));
		assertFalse(ldap.authenticateUser("*", "secret"), "filter value is escaped");

		// getProcessedName reduces each group DN to its CN value.
		List<String> groups = ldap.getGroupsOfUser("jdoe").stream().map(IMoLdapService.ICnInfo::getProcessedName).collect(Collectors.toList());
		assertEquals(List.of("Sales", "Admins"), groups);
		assertEquals(2, ldap.getGroupsOfCommonName(BASE, "John").size());
	}

	@Test
	void genericSearchAndLogin() {
		LdapAccess access = new LdapAccess(url, false);
		LdapAccess.Search reader = new LdapAccess.Search(ADMIN, "readerpw").withBase(BASE);
		assertEquals(List.of(JOHN), access.ldapSingleEntrySearch(reader.queryEq("sAMAccountName", "jdoe").withReturnAttr("distinguishedName")));
		// The wildcard in the value is matched literally, so no entry comes back.
		assertTrue(access.ldapSingleEntrySearch(reader.queryEq("sAMAccountName", "j*").withReturnAttr("cn")).isEmpty());
		assertTrue(access.loginPossible(new LdapAccess.Search(JOHN, "secret")));
		assertFalse(access.loginPossible(new LdapAccess.Search(JOHN, "bad")));
	}
}
