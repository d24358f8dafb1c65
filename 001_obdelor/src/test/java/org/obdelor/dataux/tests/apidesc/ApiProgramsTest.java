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
    ManmapProgramsTest.runs(ApiTestSuit.class, 29, new String[0], new String[0]);
  }

  /** A payload int that is null or no number answers 422 naming the value. */
  @Test void errorAnswers() {
    assertSerdesError("null", "'null' is no integer.");
    assertSerdesError("\"five\"", "'five' is no integer.");
  }

  private static void assertSerdesError(String id, String text) {
    String payLoad = "{\"id\": " + id + ", \"name\":\"dan\", \"ld\":\"7.1.1985\", \"dt\":\"08:00:00 27.01.80\", \"status\":\"ON\" }";
    String msg = assertThrows(RuntimeException.class, () -> HttpConnection.jsonCon(RequestType.POST, url + "primitivefiels", null, payLoad)).getMessage();
    assertTrue(msg.contains("HTTP 422") && msg.contains(text), msg);
  }
}
