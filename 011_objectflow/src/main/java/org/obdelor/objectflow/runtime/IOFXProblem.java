package org.obdelor.objectflow.runtime;

import java.util.HashMap;

/**
 * The problem description has to give an overview over the encountered problem (the consequence)
 * and should point to the potentially causing object or part of the object graph. The latter is
 * mainly described via Map<String, Object> prpMp (if at all).
 *
 */
public interface IOFXProblem {

  /**
   * A text, that is basically suitable for a UI-Message.
   */
  public String getSimpleUserText();

  /**
   * Possibly the situation description in the form "&lt;data&gt; is not allowed during
   * &lt;situation&gt;". For multiple problem descriptions please use {0} to {9}. Null is allowed.
   *
   */
  public String getProblemDescOrNull();

  /**
   * For multiple problem descriptions using {0} to {9} an instance description has to be present.
   * Otherwise Null is allowed.
   *
   */
  public String getInstanceDescOrNull();


  /**
   * A map of properties may provides details of the (technical) problem and may help to trace the
   * causing input back on the data root.
   *
   */
  public HashMap<String, Object> getPropMapOrNull();

  /**
   * true if there an exception forwarded with the problem
   */
  public boolean hasForwardedEx();

  /**
   * If available the forwarded exception
   *
   * @return forwarded exception or null.
   */
  public Throwable getForwardedEx();



  /** defines resolve-action for UI-Stuff */
  public IOFXSession.IUxEventActionable getResolveActionOrNull();


  /**
   * Option flags are named after the boolean queries below, but this interface does not link them,
   * and no value corresponds to isFromGuard. The PRIO values are distinct constants, so how they
   * combine into translatedLogPrio is left to implementations.
   */
  public static enum Opt {
    WARNING_HINT, JOB_IGNORE, JOB_ITEM_ALREAD_DONE, PRIO_INFO, PRIO_ERROR, PRIO_FATAL
  }

  /**
   * High level OFX Command could be aborted with a common Guard-Message
   *
   * @return true if problem is GUARD relevant.
   */
  boolean isFromGuard();


  /** problem can be ignored during Job Runs */
  boolean isJobIgnore();

  /** problem report pattern important for Job Run */
  boolean isJobItemAlreadDone();

  /** problem is rather description of a situation (not necessarily critical behavior) */
  boolean isPrioInfo();

  /** problem is notable system error */
  boolean isPrioError();

  /** problem is severe situation */
  boolean isPrioFatal();

  /** potential problem is meant to be only a warning hint */
  boolean isWarningOnly();


  /** translated log priority according to predefined flags. */
  IOFXCoreReporter.LogPriority translatedLogPrio();


}
