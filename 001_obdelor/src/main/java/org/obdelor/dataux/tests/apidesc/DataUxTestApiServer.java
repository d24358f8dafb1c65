package org.obdelor.dataux.tests.apidesc;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.obdelor.dataux.runtime.httpapi.ApiLoader;

/**
 * Web deployment of the test API: ApiLoader for TestApi in an embedded Jetty on localhost, context
 * /DataUxTestApi. The servlet is the default servlet ("/"), so its servlet path is the operation
 * path, e.g. /testapi1/guard. main serves on the port of -Dapitest.port (default 8080) until the
 * process ends.
 */
public class DataUxTestApiServer {

  public static final String CONTEXT_PATH = "/DataUxTestApi";
  public static final String CONFIG = "org/obdelor/dataux/tests/apidesc/ApiCONFIG.xml";

  /**
   * Starts the server with ApiLoader already initialised; port 0 takes a free port (see baseUrl).
   */
  public static Server start(int port) throws Exception {
    Server server = new Server(new InetSocketAddress("localhost", port));
    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
    context.setContextPath(CONTEXT_PATH);
    // ApiLoader reads the deployed version from the real path, so the context needs a base directory
    File base = Files.createTempDirectory("DataUxTestApi").toFile();
    base.deleteOnExit();
    context.setResourceBase(base.toString());
    ServletHolder api = new ServletHolder("DataUxTestApi", ApiLoader.class);
    api.setInitParameter("xmlConfigFile", CONFIG);
    api.setInitParameter("applicationFqName", TestApi.class.getName());
    api.setInitOrder(1);
    context.addServlet(api, "/");
    server.setHandler(context);
    server.setStopAtShutdown(true);
    server.start();
    return server;
  }

  /**
   * The url ApiTestSuit calls for this server, e.g. http://localhost:8080/DataUxTestApi/testapi1/.
   */
  public static String baseUrl(Server server) {
    return "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + CONTEXT_PATH + "/testapi1/";
  }

  public static void main(String[] args) throws Exception {
    Server server = start(Integer.getInteger("apitest.port", 8080));
    System.out.println("DataUxTestApi serves on " + baseUrl(server));
    server.join();
  }
}
