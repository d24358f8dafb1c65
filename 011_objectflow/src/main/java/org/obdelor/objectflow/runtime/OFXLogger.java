package org.obdelor.objectflow.runtime;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

/**
 * Static fallback logging for code that has no core reporter at hand. Goes through Log4J under
 * the name of the source; logConsole writes a plain line to stdout.
 */
public class OFXLogger {

  public static void log(Class<?> source, IOFXCoreReporter.LogPriority prio, String msg, Throwable ex) {
    log(source.getName(), prio, msg, ex);
  }

  public static void log(String source, IOFXCoreReporter.LogPriority prio, String msg, Throwable ex) {
    LogManager.getLogger(source).log(asLevel(prio), msg, ex);
  }

  public static void logConsole(String msg) {
    System.out.println(msg);
  }

  /**
   * A null priority is logged as ERROR.
   */
  public static Level asLevel(IOFXCoreReporter.LogPriority prio) {
    if (prio == null) return Level.ERROR;
    switch (prio) {
      case DEBUG: return Level.DEBUG;
      case INFO: return Level.INFO;
      case FATAL: return Level.FATAL;
      default: return Level.ERROR;
    }
  }
}
