package org.obdelor.dataux.autcomplete;

/**
 * Logging of the DDD template generation: each step is written to the error stream, where the
 * workbench actions log their progress.
 */
public class MoWareDDDTemplateUtil {

  /**
   * Logs one detail of a generation step, e.g. ld("create repo", "checkout method").
   */
  public static void ld(String step, String detail) {
    System.err.println("DDD template: " + step + " - " + detail);
  }
}
