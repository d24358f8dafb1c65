package org.obdelor.h2forms.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.servlet.MultipartConfigElement;
import javax.servlet.annotation.MultipartConfig;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obdelor.h2forms.testapp.TestApp;
import org.obdelor.oauthprovider.StandInAuthServlet;

/**
 * The servlet with the sign-in stand-in at /app/oauth in the same Jetty on localhost. The servlet
 * starts with the first request, once the port is known to its configuration.
 */
public class H2OAuthLoginAndUploadTest {

  private static Server server;
  private static String base;
  /**
   * The directory the tests read stored uploads back from.
   */
  private static Path uploads;

  @BeforeAll
  static void startServer() throws Exception {
    uploads = Files.createTempDirectory("h2uploads");
    // Set before the server starts so the configuration can find the directory when the servlet is
    // created.
    System.setProperty("h2test.uploads", uploads.toString());
    server = new Server();
    ServerConnector connector = new ServerConnector(server);
    connector.setHost("localhost");
    server.addConnector(connector);
    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath("/app");
    context.setResourceBase(Files.createTempDirectory("h2forms").toString());
    ServletHolder holder = new ServletHolder(H2ApplicationLoader.class);
    holder.setInitParameter("xmlConfigFile", "org/obdelor/h2forms/testapp/h2test-oauth-config.xml");
    holder.setInitParameter("applicationFqName", TestApp.class.getName());
    // A servlet added in code gets no multipart setup from its annotation, so the values of the
    // servlet's own @MultipartConfig are put on the registration; without it the upload bodies
    // would not be parsed into parts.
    holder.getRegistration().setMultipartConfig(new MultipartConfigElement(H2ApplicationLoader.class.getAnnotation(MultipartConfig.class)));
    context.addServlet(holder, "/*");
    context.addServlet(StandInAuthServlet.class, "/oauth/*");
    server.setHandler(context);
    server.start();
    // The port is only known once the server runs, so this property can only be set here.
    System.setProperty("h2test.port", "" + connector.getLocalPort());
    base = "http://localhost:" + connector.getLocalPort() + "/app";
  }

  @AfterAll
  static void stopServer() throws Exception {
    server.stop();
  }

  private static HttpClient browser() {
    // A new cookie manager per call means a new session per client.
    return HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
  }

  private static HttpResponse<String> get(HttpClient browser, String url) throws Exception {
    return browser.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString());
  }

  @Test
  void oauthLoginRoundTrip() throws Exception {
    HttpClient browser = browser();
    // the direct login, as the client address, is refused, so the browser lands on the provider's page
    HttpResponse<String> signIn = get(browser, base + "/");
    // The redirect chain ends on the authorize page of the sign-in servlet, which offers a field
    // named user.
    assertTrue(signIn.uri().getPath().equals("/app/oauth/authorize") && signIn.body().contains("name=\"user\""), signIn.body());
    // the page, given a user, sends the browser back with a code; the application exchanges it for that user
    String page = get(browser, signIn.uri() + "&user=anna").body();
    assertTrue(page.contains("anna") && page.contains("href=\"/app/_tilemenu0\""), page);
  }

  @Test
  void forgedReturnFromProviderRefused() throws Exception {
    HttpClient browser = browser();
    get(browser, base + "/");
    // The state in this return does not match the one kept in the session by the first request, so
    // the login is refused.
    String page = get(browser, base + "/?code=x&state=forged").body();
    assertTrue(page.contains("oauth states do not match"), page);

    HttpClient other = browser();
    String authorize = get(other, base + "/").uri().toString();
    // Takes everything after "state=", which assumes state is the last parameter; a URL ending in
    // "&state=abc" gives "abc".
    String state = authorize.substring(authorize.indexOf("state=") + 6);
    // The state now matches, but the code "unknown" cannot be exchanged for a user.
    page = get(other, base + "/?code=unknown&state=" + state).body();
    assertTrue(page.contains("Login with oauth not possible or login denied."), page);
  }

  @Test
  void uploadStored() throws Exception {
    // The zero byte and the 0x89 high byte show whether the content is stored byte for byte.
    byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2};
    assertEquals("pic.png", upload("pic.png", picture));
    assertArrayEquals(picture, Files.readAllBytes(uploads.resolve("pic.png")));
    // a path in the file name does not lead out of the upload directory
    assertEquals("pic2.png", upload("../pic2.png", picture));
    assertTrue(Files.exists(uploads.resolve("pic2.png")));
  }

  private String upload(String fileName, byte[] content) throws Exception {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    // A hand-built multipart body with boundary "xyz" and one part named "pic"; the CRLF line ends
    // are part of the format.
    body.write(("--xyz\r\nContent-Disposition: form-data; name=\"pic\"; filename=\"" + fileName + "\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
    body.write(content);
    body.write("\r\n--xyz--\r\n".getBytes(StandardCharsets.UTF_8));
    HttpRequest request = HttpRequest.newBuilder(URI.create(base + "/picupload/")).header("Content-Type", "multipart/form-data; boundary=xyz")
        .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build();
    // Sent from a new client with no login, and the body, trimmed of whitespace, is the stored
    // file name.
    return browser().send(request, HttpResponse.BodyHandlers.ofString()).body().trim();
  }
}
