/*
 * Starts the H2ApplicationLoader servlet once for the whole class in an embedded Jetty and drives
 * it over HTTP the way a browser would. Each test makes its own Browser, whose cookie manager
 * keeps one Jetty session, and each form post sends back the SequenceId scraped from the last page
 * with a NaviCrtl button code. The two notes added to the static Note.ALL before start are shared
 * by every test and session, so a saved change stays visible to tests that run later.
 */
package org.obdelor.h2forms.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obdelor.dataux.runtime.genspecifications.CmdAction;
import org.obdelor.h2forms.testapp.CmdModuletestapp;
import org.obdelor.h2forms.testapp.Note;
import org.obdelor.h2forms.testapp.TestApp;

/** The servlet in an embedded Jetty on localhost, used by a browser-like client per test. */
public class H2ApplicationLoaderTest {

  private static Server server;
  private static String base;

  @BeforeAll
  static void startServer() throws Exception {
    // These give ListNotes two rows, indices 0 and 1; openFirstNote and the tests work on row 0,
    // which starts with the text "first".
    Note.ALL.add(new Note(1, "first"));
    Note.ALL.add(new Note(2, "second"));
    server = new Server();
    // No port is set, so Jetty takes a free one and the test reads it back with getLocalPort.
    ServerConnector connector = new ServerConnector(server);
    connector.setHost("localhost");
    server.addConnector(connector);
    // SESSIONS gives each client a JSESSIONID cookie, which sessionId reads to see a user change
    // drop the session.
    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath("/app");
    context.setResourceBase(Files.createTempDirectory("h2forms").toString());
    ServletHolder holder = new ServletHolder(H2ApplicationLoader.class);
    holder.setInitParameter("xmlConfigFile", "org/obdelor/h2forms/testapp/h2test-config.xml");
    holder.setInitParameter("applicationFqName", TestApp.class.getName());
    // A non-negative init order makes the container create the servlet during server.start, not on
    // the first request.
    holder.setInitOrder(0);
    context.addServlet(holder, "/*");
    server.setHandler(context);
    server.start();
    base = "http://localhost:" + connector.getLocalPort() + "/app";
  }

  @AfterAll
  static void stopServer() throws Exception {
    server.stop();
  }

  /** One browser: its cookies and the last page it got. */
  static class Browser {
    CookieManager cookies = new CookieManager();
    /**
     * Redirects are followed, so page always holds the body of the final page reached.
     */
    HttpClient client = HttpClient.newBuilder().cookieHandler(cookies).followRedirects(HttpClient.Redirect.NORMAL).build();
    String page;

    String get(String path) throws Exception {
      page = client.send(HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofString()).body();
      return page;
    }

    /** Posts the page's sequence id, the button code and further name/value pairs. */
    String post(String naviCrtl, String... fields) throws Exception {
      // The SequenceId of the page last received; find fails the test if the page has none.
      return postWithSequence(find("name=\"SequenceId\" value=\"(\\d+)\""), naviCrtl, fields);
    }

    String postWithSequence(String sequenceId, String naviCrtl, String... fields) throws Exception {
      // Only the values are URL-encoded, so names must be plain: post("x", "txEditor_3", "a b")
      // sends SequenceId=7&NaviCrtl=x&txEditor_3=a+b when the page carried 7.
      StringBuilder form = new StringBuilder("SequenceId=" + sequenceId + "&NaviCrtl=" + naviCrtl);
      // Fields are read in name/value pairs, so an odd count runs past the end of the array.
      for (int i = 0; i < fields.length; i += 2) {
        form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
      }
      // Every post goes to the context root, whatever page the form came from.
      HttpRequest request = HttpRequest.newBuilder(URI.create(base + "/")).header("Content-Type", "application/x-www-form-urlencoded")
          .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
      page = client.send(request, HttpResponse.BodyHandlers.ofString()).body();
      return page;
    }

    String find(String regex) {
      Matcher m = Pattern.compile(regex).matcher(page);
      assertTrue(m.find(), "no " + regex + " in\n" + page);
      // Returns the first capture group, so each regex passed in needs one.
      return m.group(1);
    }

    String sessionId() {
      // Null while the server has set no session cookie.
      return cookies.getCookieStore().getCookies().stream().filter(c -> c.getName().equals("JSESSIONID")).map(HttpCookie::getValue).findFirst().orElse(null);
    }

    /** From the landing page into ListNotes, first row selected, then EditNote. */
    void openFirstNote() throws Exception {
      get("/?username=anna");
      get("/" + find("href=\"/app/(_tilemenu\\d+)\""));
      post(find("value=\"(select_table_\\d+_0)\""));
      // Opens the row's first table action, the EditNote entry of the ListNotes menu, for the
      // selected note.
      post(find("value=\"(action_table_\\d+_0)\""));
    }
  }

  @Test
  void landingPageAfterLogin() throws Exception {
    Browser browser = new Browser();
    String page = browser.get("/?username=anna");
    assertTrue(page.contains("anna"), page);
    assertTrue(page.contains("href=\"/app/_tilemenu0\""), page);
    assertTrue(page.contains("href=\"/app/_startmenu0\""), page);

    Browser refused = new Browser();
    // The apostrophes come back HTML-escaped; TestApp.startup refuses the user "nobody".
    assertTrue(refused.get("/?username=nobody").contains("User &#39;nobody&#39; is not known."), refused.page);
  }

  @Test
  void commandStartedAndConcluded() throws Exception {
    Browser browser = new Browser();
    browser.openFirstNote();
    // The text input is found by its current value, so this needs note 0 to still read "first".
    String textField = browser.find("<input id=\"(txEditor_\\d+)\" name=\"[^\"]+\" type=\"text\" value=\"first\"");
    // Conclusion codes may carry a minus sign, hence the optional minus in the pattern.
    browser.post(browser.find("value=\"(conclusion_-?\\d+)\">Save"), textField, "changed");
    // Saving writes into the shared Note object itself, and the list page shown next has the new
    // text.
    assertEquals("changed", Note.ALL.get(0).getText());
    assertTrue(browser.page.contains("<td>changed</td>"), browser.page);
  }

  @Test
  void validationMessage() throws Exception {
    Browser browser = new Browser();
    browser.openFirstNote();
    String countField = browser.find("<input id=\"(txEditor_\\d+)\" name=\"[^\"]+\" type=\"text\" value=\"\\d+\"");
    browser.post(browser.find("value=\"(conclusion_-?\\d+)\">Save"), countField, "abc");
    // The failed conversion shows a message and keeps the typed "abc" in the field.
    assertTrue(browser.page.contains("Count: &#39;abc&#39; is not a whole number."), browser.page);
    assertTrue(browser.page.contains("value=\"abc\""), browser.page);
  }

  @Test
  void staleFormSequenceIsIgnored() throws Exception {
    Browser browser = new Browser();
    browser.get("/?username=anna");
    browser.get("/" + browser.find("href=\"/app/(_tilemenu\\d+)\""));
    String staleSequence = browser.find("name=\"SequenceId\" value=\"(\\d+)\"");
    String select = browser.find("value=\"(select_table_\\d+_1)\"");
    // This post carries the current SequenceId, so the page comes back with a newer one and the id
    // read above is out of date.
    browser.post("reload_nothing_known");
    // With the out-of-date id the select is ignored and no row is marked selected; the same select
    // with the current id then works.
    browser.postWithSequence(staleSequence, select);
    assertFalse(browser.page.contains("class=\"selected\""), browser.page);
    browser.post(select);
    assertTrue(browser.page.contains("class=\"selected\""), browser.page);
  }

  @Test
  void countCutFromLabelStartingWithBracket() {
    // The "(3)" in front of the label becomes the count string "3".
    H2Application.H2Menu menu = new H2Application.H2Menu("_tilemenu0", new CmdAction(CmdModuletestapp.LIST, "(3) Notes", true, null, false, false, false) {}, true, true, null, null);
    assertEquals("3", menu.cntNumStr);
  }

  @Test
  void sessionDroppedOnUserChange() throws Exception {
    Browser browser = new Browser();
    browser.get("/?username=anna");
    String annasSession = browser.sessionId();
    String page = browser.get("/?username=bert");
    // Logging in as another user in the same browser gets a new session, and nothing of the
    // earlier user is shown.
    assertNotEquals(annasSession, browser.sessionId());
    assertTrue(page.contains("bert") && !page.contains("anna"), page);
  }
}
