package org.obdelor.dataux.tests.apidesc;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obdelor.objectflow.services.HttpConnection;
import org.obdelor.objectflow.services.HttpConnection.RequestType;
import org.obdelor.objectflow.tests.manmap.Tests.ManmapProgramsTest;

/**
 * Serves the test API on a free port and runs ApiTestSuit against it as its main does (same
 * config), taking the result instead of ending the JVM; then the error answers of ApiLoader.
 */
class ApiProgramsTest {
  private static Server server;
  private static String url;

  @BeforeAll static void serve() throws Exception {
    server = DataUxTestApiServer.start(0);
    url = DataUxTestApiServer.baseUrl(server);
    System.setProperty("apitest.url", url);
  }

  @AfterAll static void stop() throws Exception {
    server.stop();
    System.clearProperty("apitest.url");
  }

  @Test void apiTestSuit() {
    ManmapProgramsTest.runs(ApiTestSuit.class, new String[0], new String[0]);
  }

  /** Unknown path and a known path with another method are not found; a failing guard is an internal problem. */
  @Test void errorAnswers() {
    assertAnswer(RequestType.GET, "nosuchop", "HTTP 404", "\"error\":\"NOT_FOUND\"");
    assertAnswer(RequestType.POST, "singleresponse", "HTTP 404", "\"error\":\"NOT_FOUND\"");
    assertAnswer(RequestType.GET, "guard", "HTTP 500", "\"error\":\"INTERNAL_ERROR\"");
  }

  private static void assertAnswer(RequestType type, String op, String status, String error) {
    String msg = assertThrows(RuntimeException.class, () -> HttpConnection.jsonCon(type, url + op, null, type == RequestType.POST ? "{}" : null)).getMessage();
    assertTrue(msg.contains(status) && msg.contains(error), msg);
  }
}
