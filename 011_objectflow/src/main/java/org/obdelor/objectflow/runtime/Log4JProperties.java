package org.obdelor.objectflow.runtime;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.appender.ConsoleAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.builder.api.ConfigurationBuilder;
import org.apache.logging.log4j.core.config.builder.api.ConfigurationBuilderFactory;
import org.apache.logging.log4j.core.config.builder.impl.BuiltConfiguration;

/**
 * Programmatic Log4J set-up around the creation of the Spring context of a console or rich-client
 * run: initRichClientSetup logs everything from INFO on to stderr while the beans are built,
 * endRichClientSetup(true) then lowers the level to WARN (console and test runs keep only their own
 * output), endRichClientSetup(false) keeps INFO.
 */
public class Log4JProperties {

  public static final String PATTERN = "%d{HH:mm:ss.SSS} %-5p %c{1} - %m%n";

  public static void initRichClientSetup() {
    ConfigurationBuilder<BuiltConfiguration> builder = ConfigurationBuilderFactory.newConfigurationBuilder();
    builder.setConfigurationName("OFXRichClient");
    builder.add(builder.newAppender("console", "Console").addAttribute("target", ConsoleAppender.Target.SYSTEM_ERR)
        .add(builder.newLayout("PatternLayout").addAttribute("pattern", PATTERN)));
    builder.add(builder.newRootLogger(Level.INFO).add(builder.newAppenderRef("console")));
    Configurator.reconfigure(builder.build());
  }

  public static void endRichClientSetup(boolean quietAfterSetup) {
    Configurator.setRootLevel(quietAfterSetup ? Level.WARN : Level.INFO);
  }
}
