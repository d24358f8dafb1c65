package org.obdelor.objectflow.tests.ProdConsJob;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.joda.time.DateTime;
import org.obdelor.objectflow.batchjob.IOFXTimerMasterController;
import org.obdelor.objectflow.batchjob.JobProperties;
import org.obdelor.objectflow.batchjob.OFXPCPairController;
import org.obdelor.objectflow.batchjob.RunProducerMsg;
import org.obdelor.objectflow.batchjob.SchedInfo;
import org.obdelor.objectflow.batchjob.ShutdownWhenInboxEmptyMsg;
import org.obdelor.objectflow.batchjob.WakeupPairCrtlMsg;

/**
 * Timer controller for tests that run one pair continuously: every reschedule callback is recorded
 * and answered at once (no waiting for the requested delay). The producer is run again up to
 * refills times; after that the pair is told to shut down once its inbox is empty.
 */
public class ContinousTestDummyTimerCrtl implements IOFXTimerMasterController {

  public OFXPCPairController controllerID1;
  public List<CallReceived> calls = ListSequence.fromList(new ArrayList<CallReceived>());
  public int runCompledtedResched = 0;
  public int notCompletedDueToEX_ProducerResched = 0;
  public int notCompletedDueToEX_ConsumerResched = 0;
  /**
   * When set, a consumer exception with items left in the inbox is answered with a producer run
   * (which replaces the inbox) instead of a wake-up.
   */
  public boolean sendUnexpectedRunProducer = false;
  public boolean shutdownExecuted = false;

  private int refills;
  private JobProperties properties;

  public ContinousTestDummyTimerCrtl(int refills, JobProperties props) {
    this.refills = refills;
    this.properties = props;
  }

  /**
   * One reschedule callback: a completed run, or a run not completed due to an exception.
   */
  public static class CallReceived {
    public int delayTimeinMS;
    private boolean prodRun;
    private boolean inboxEmpty;
    private boolean runDone;

    public CallReceived(int delay, boolean prodRun, boolean inboxEmpty, boolean runDone) {
      this.delayTimeinMS = delay;
      this.prodRun = prodRun;
      this.inboxEmpty = inboxEmpty;
      this.runDone = runDone;
    }

    public boolean wasProdRun() {
      return prodRun;
    }

    public boolean wasInboxEmpty() {
      return inboxEmpty;
    }

    public boolean isRunDone() {
      return runDone;
    }

    @Override
    public String toString() {
      return "CallReceived delay=" + delayTimeinMS + " prodRun=" + prodRun + " inboxEmpty=" + inboxEmpty + " runDone=" + runDone;
    }
  }

  private void nextRunOrShutdown(OFXPCPairController crtl) {
    if (refills > 0) {
      refills--;
      crtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
    } else {
      crtl.receive(new ShutdownWhenInboxEmptyMsg());
    }
  }

  @Override
  public JobProperties getJobProperties() {
    return properties;
  }

  @Override
  public String getSchedSetting(OFXPCPairController pcPair) {
    return "ContinousTestDummyTimerCrtl";
  }

  @Override
  public String getFullStatusReport(OFXPCPairController pcPair) {
    return "ContinousTestDummyTimerCrtl refills left " + refills;
  }

  @Override
  public void runCompletedResched(OFXPCPairController pcPair) {
    runCompledtedResched++;
    ListSequence.fromList(calls).addElement(new CallReceived(0, false, true, true));
    nextRunOrShutdown(pcPair);
  }

  @Override
  public SchedInfo runNotCompletedDueEXResched(OFXPCPairController pcPair, int minWaitingTimeInMS, boolean prodRun, boolean inboxEmptyNow) {
    if (prodRun) {
      notCompletedDueToEX_ProducerResched++;
    } else {
      notCompletedDueToEX_ConsumerResched++;
    }
    ListSequence.fromList(calls).addElement(new CallReceived(minWaitingTimeInMS, prodRun, inboxEmptyNow, false));
    if (prodRun || inboxEmptyNow || sendUnexpectedRunProducer) {
      nextRunOrShutdown(pcPair);
    } else {
      pcPair.receive(new WakeupPairCrtlMsg(-1));
    }
    return new SchedInfo("test resched", new DateTime());
  }

  @Override
  public SchedInfo runNotCompletedOutOfCronWindowResched(OFXPCPairController pcPair, boolean prodRun) {
    // never out of the cron window
    return new SchedInfo("test no cron window", new DateTime());
  }

  @Override
  public boolean outOfCronWindow(OFXPCPairController pcPair) {
    return false;
  }

  @Override
  public boolean enableTimer(boolean enabled) {
    return true;
  }

  @Override
  public int clearJobTimerState() {
    return 0;
  }

  @Override
  public int getCurrentTimerVersion() {
    return 0;
  }

  @Override
  public void shuttingDown(OFXPCPairController pcPair) {
    shutdownExecuted = true;
  }
}
