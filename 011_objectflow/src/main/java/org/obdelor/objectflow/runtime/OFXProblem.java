package org.obdelor.objectflow.runtime;

import java.util.HashMap;

/**
 * A problem raised while a command or job runs: a user text, an optional description and property
 * map, an optional forwarded exception and the option flags of IOFXProblem.Opt.
 */
public class OFXProblem implements IOFXProblem {

  private final boolean fromGuard;
  private final String simpleUserText;
  private final String problemDesc;
  private final HashMap<String, Object> propMap;
  private final Throwable forwardedEx;
  private final IOFXProblem.Opt[] opts;

  /**
   * A problem from a guard (fromGuard true) or one that forwards an exception.
   */
  public OFXProblem(boolean fromGuard, String simpleUserText, String problemDesc, Throwable forwardedEx) {
    this.fromGuard = fromGuard;
    this.simpleUserText = simpleUserText;
    this.problemDesc = problemDesc;
    this.propMap = null;
    this.forwardedEx = forwardedEx;
    this.opts = new IOFXProblem.Opt[0];
  }

  public OFXProblem(String simpleUserText, String problemDesc, HashMap<String, Object> propMap) {
    this(simpleUserText, problemDesc, propMap, new IOFXProblem.Opt[0]);
  }

  public OFXProblem(String simpleUserText, String problemDesc, HashMap<String, Object> propMap, IOFXProblem.Opt... opts) {
    this.fromGuard = false;
    this.simpleUserText = simpleUserText;
    this.problemDesc = problemDesc;
    this.propMap = propMap;
    this.forwardedEx = null;
    this.opts = opts == null ? new IOFXProblem.Opt[0] : opts;
  }

  private boolean has(IOFXProblem.Opt opt) {
    for (IOFXProblem.Opt o : opts) {
      if (o == opt) return true;
    }
    return false;
  }

  /**
   * The message of a forwarded exception is part of the text, so a cancel forwarded from a nested
   * command still names the problems that caused it.
   */
  @Override
  public String getSimpleUserText() {
    if (forwardedEx == null || forwardedEx.getMessage() == null) return simpleUserText;
    return simpleUserText == null ? forwardedEx.getMessage() : simpleUserText + ": " + forwardedEx.getMessage();
  }

  @Override
  public String getProblemDescOrNull() {
    return problemDesc;
  }

  @Override
  public String getInstanceDescOrNull() {
    return null;
  }

  @Override
  public HashMap<String, Object> getPropMapOrNull() {
    return propMap;
  }

  @Override
  public boolean hasForwardedEx() {
    return forwardedEx != null;
  }

  @Override
  public Throwable getForwardedEx() {
    return forwardedEx;
  }

  @Override
  public IOFXSession.IUxEventActionable getResolveActionOrNull() {
    return null;
  }

  @Override
  public boolean isFromGuard() {
    return fromGuard;
  }

  @Override
  public boolean isJobIgnore() {
    return has(IOFXProblem.Opt.JOB_IGNORE);
  }

  @Override
  public boolean isJobItemAlreadDone() {
    return has(IOFXProblem.Opt.JOB_ITEM_ALREAD_DONE);
  }

  @Override
  public boolean isPrioInfo() {
    return has(IOFXProblem.Opt.PRIO_INFO);
  }

  @Override
  public boolean isPrioError() {
    return has(IOFXProblem.Opt.PRIO_ERROR);
  }

  @Override
  public boolean isPrioFatal() {
    return has(IOFXProblem.Opt.PRIO_FATAL);
  }

  @Override
  public boolean isWarningOnly() {
    return has(IOFXProblem.Opt.WARNING_HINT);
  }

  /**
   * The highest PRIO flag wins. Without one, a forwarded exception is an ERROR, anything else INFO.
   */
  @Override
  public IOFXCoreReporter.LogPriority translatedLogPrio() {
    if (isPrioFatal()) return IOFXCoreReporter.LogPriority.FATAL;
    if (isPrioError()) return IOFXCoreReporter.LogPriority.ERROR;
    if (isPrioInfo()) return IOFXCoreReporter.LogPriority.INFO;
    return hasForwardedEx() ? IOFXCoreReporter.LogPriority.ERROR : IOFXCoreReporter.LogPriority.INFO;
  }

  @Override
  public String toString() {
    return simpleUserText;
  }
}
