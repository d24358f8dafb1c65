package org.obdelor.objectflow.runtime;

/**
 * Central log/incident reporter: applications, jobs and APIs hand it one CoreReporterInfo per
 * message or problem.
 */
public interface IOFXCoreReporter {

  /**
   * Kind of the reported record.
   */
  public enum Type {
    APP_MESSAGE, APP_PROBLEM;
  }

  public enum LogPriority {
    DEBUG, INFO, ERROR, FATAL;
  }

  /**
   * The runtime the reporting application runs on.
   */
  public enum MoWarePlatform {
    MOWARE_H2, MOWARE_API, MOWARE_JOB;
  }

  public void report(CoreReporterInfo info);

}
