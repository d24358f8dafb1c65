package org.obdelor.h2forms.orderapp;

import java.net.InetSocketAddress;
import java.nio.file.Files;

import javax.servlet.MultipartConfigElement;
import javax.servlet.annotation.MultipartConfig;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.obdelor.h2forms.core.H2ApplicationLoader;
import org.obdelor.oauthprovider.StandInAuthServlet;

/**
 * Web deployment of OrderApp: H2ApplicationLoader in an embedded Jetty on localhost, context
 * /orderapp, servlet mapped to "/*" (so the path names the command, e.g. /orderapp/_tilemenu0).
 * main serves on the port of -Dorderapp.port (default 8080) until the process ends; open
 * http://localhost:8080/orderapp/ (the direct login is made as the client address).
 */
public class OrderAppWebServer {

  public static final String CONTEXT_PATH = "/orderapp";
  public static final String APPLICATION = "org.obdelor.objectflow.tests.OrderDocumentUi.OrderApp";
  /** SampleStoreCONFIG.xml plus the H2 UI factory. */
  public static final String CONFIG = "org/obdelor/h2forms/orderapp/OrderAppWebCONFIG.xml";

  /**
   * Starts the server with the servlet already initialised; port 0 takes a free port.
   */
  public static Server start(int port) throws Exception {
    Server server = new Server(new InetSocketAddress("localhost", port));
    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath(CONTEXT_PATH);
    // H2ApplicationLoader reads the deployed version from the real path, so the context needs a base directory
    context.setResourceBase(Files.createTempDirectory("orderapp").toString());
    ServletHolder app = new ServletHolder("OrderApp", H2ApplicationLoader.class);
    app.setInitParameter("xmlConfigFile", CONFIG);
    app.setInitParameter("applicationFqName", APPLICATION);
    app.setInitOrder(1);
    // a plain servlet context does not read the servlet's @MultipartConfig, which picture uploads need
    app.getRegistration().setMultipartConfig(new MultipartConfigElement(H2ApplicationLoader.class.getAnnotation(MultipartConfig.class)));
    context.addServlet(app, "/*");
    context.addServlet(StandInAuthServlet.class, "/oauth/*"); // the sign-in stand-in named in the config
    server.setHandler(context);
    server.setStopAtShutdown(true);
    server.start();
    return server;
  }

  public static void main(String[] args) throws Exception {
    // Jetty's own log on stderr, so that a failed servlet start is visible
    System.setProperty("org.eclipse.jetty.util.log.class", "org.eclipse.jetty.util.log.StdErrLog");
    Server server = start(Integer.getInteger("orderapp.port", 8080));
    System.out.println("OrderApp serves on http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + CONTEXT_PATH + "/");
    server.join();
  }
}
