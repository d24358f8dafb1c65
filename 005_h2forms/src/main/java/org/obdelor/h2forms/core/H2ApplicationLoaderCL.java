/*
 * Servlet context listener whose start and shutdown callbacks both do nothing.
 */
package org.obdelor.h2forms.core;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class H2ApplicationLoaderCL implements ServletContextListener {

    @Override
    public void contextInitialized(ServletContextEvent sce) {
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
    }

}
