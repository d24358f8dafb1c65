/*
 * Tests that drive producer/consumer pairs through stub controllers and then check which messages
 * each pair controller handled. The first test runs one pair on its own thread under
 * ContinousTestDummyTimerCrtl, starts it with a RunProducerMsg and joins the thread. It then
 * compares message counts with that controller's counters. The other two tests start two
 * producer-only pairs under a cron master controller, let them run for 3500 ms, shut the master
 * down and join both threads before counting RunProducerMsg per pair. Every failed check throws
 * OFXTestSuitException carrying the checked expression and the values found.
 */
package org.obdelor.objectflow.tests.ProdConsJob;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.batchjob.ConsWorkDoneMsg;
import org.obdelor.objectflow.batchjob.ConsWorkExMsg;
import org.obdelor.objectflow.batchjob.ConsumerFinallyDownMsg;
import org.obdelor.objectflow.batchjob.OFXExceptionStrategy;
import org.obdelor.objectflow.batchjob.OFXPCPairController;
import org.obdelor.objectflow.batchjob.RunProducerMsg;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Sunny-day tests of producer/consumer pairs: no exception is raised, every item is worked up and
 * every run is rescheduled as completed.
 */
public class Consumer_Producer extends OFXTestSuit {

  public Consumer_Producer() {
  }

  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  @OFXTestMethod(id = 0, name = "Single producer, waiting consumers work up every refill", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Six items a run, consumers waiting 10 or 30 ms per item, two refills: three runs.
    ContinousTestDummyTimerCrtl tcrtl = __ProdConsJobInfraFactory.CreateSingleProducerWithThreadSleep(6, new int[]{10, 30}, 2, __manMapSession);
    // The pair comes from the timer controller, whose reschedule callbacks send it further runs
    // or, at the end, the shutdown message.
    OFXPCPairController pCrtl = tcrtl.controllerID1;
    // Set up before the pair runs on its own thread.
    pCrtl.setupPairController(2);
    Thread prodThread = new Thread(pCrtl);
    prodThread.start();
    // The first producer run is sent from this thread. Later runs come from runCompletedResched,
    // which sends another RunProducerMsg while refills remain.
    pCrtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
    // Joining before checking means every count below reads state the pair thread has finished
    // writing.
    TestUtil.joinThread(prodThread);
    int leftSide;
    int rightSide;
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsWorkDoneMsg.class);
    // 18 is 6 items times 3 runs, so the check expects one ConsWorkDoneMsg per item.
    rightSide = 18;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer.Single producer, waiting consumers work up every refill': TestUtil.numOfMsgs( pCrtl , ConsWorkDoneMsg.class) == 18          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsWorkExMsg.class);
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer.Single producer, waiting consumers work up every refill': TestUtil.numOfMsgs( pCrtl , ConsWorkExMsg.class) == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.runCompledtedResched;
    // refills starts at 2. The first two completions each decrement it and send a new run; the
    // third finds 0 and sends ShutdownWhenInboxEmptyMsg, so there are 3 completions.
    rightSide = 3;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer.Single producer, waiting consumers work up every refill':  tcrtl .runCompledtedResched == 3          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // Any exception reschedule, on the producer or the consumer side, would raise this sum above
    // 0.
    leftSide = tcrtl.notCompletedDueToEX_ProducerResched + tcrtl.notCompletedDueToEX_ConsumerResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer.Single producer, waiting consumers work up every refill':  tcrtl .notCompletedDueToEX_ProducerResched + tcrtl .notCompletedDueToEX_ConsumerResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // runDone is true only for calls added by runCompletedResched, so the last callback must have
    // been a completed run and not the exception path.
    if (!(ListSequence.fromList(tcrtl.calls).last().isRunDone())) {
      throw new OFXTestSuitException("'Consumer Producer.Single producer, waiting consumers work up every refill':  tcrtl .calls.last.isRunDone()          ==>> FALSE !\n");
    }
    // Set only by the timer controller's shuttingDown callback.
    if (!(tcrtl.shutdownExecuted)) {
      throw new OFXTestSuitException("'Consumer Producer.Single producer, waiting consumers work up every refill':  tcrtl .shutdownExecuted          ==>> FALSE !\n");
    }
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsumerFinallyDownMsg.class);
    // 2 is the same number passed to setupPairController above.
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer.Single producer, waiting consumers work up every refill': TestUtil.numOfMsgs( pCrtl , ConsumerFinallyDownMsg.class) == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
  }

  @OFXTestMethod(id = 1, name = "Two producer-only pairs are rerun by the cron master in delay mode", debug = false, enabled = true, runAt = "")
  public void __testmethod_1(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Both strategies only delay execution, one with 200 ms and the other with 1000 ms.
    OFXExceptionStrategy strat = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), new OFXExceptionStrategy.Strategy(1000, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), __manMapSession);
    // Both pairs rerun every 1000 ms; in 3500 ms each has at least two producer runs.
    DT dt = __ProdConsJobInfraFactory.createCronMasterControllerWithTwoPairs_withoutConsumers_prodOnly(strat, new int[][]{new int[]{1, 2, 3}}, new int[]{}, __manMapSession);
    // The pairs then run for a fixed wall-clock time, so the counts depend on timing and the
    // checks use a lower bound rather than an exact value.
    dt.crtl.initialProducerRuns();
    TestUtil.wait(3500);
    // The master is shut down first, then both pair threads are joined, so counting starts only
    // after they have ended.
    dt.crtl.shuttingDown(null);
    TestUtil.joinThread(dt.t2);
    TestUtil.joinThread(dt.t1);
    int leftSide;
    int rightSide;
    leftSide = TestUtil.numOfMsgs(dt.crtl.getPair(0), RunProducerMsg.class);
    // The same bound of 2 is reused for pair 1 below.
    rightSide = 2;
    if (leftSide < rightSide) {
      throw new OFXTestSuitException("'Consumer Producer.Two producer-only pairs are rerun by the cron master in delay mode': TestUtil.numOfMsgs( dt .crtl.getPair(0), RunProducerMsg.class) >= 2          ==>>" + leftSide + " >=" + rightSide + "\n");
    }
    leftSide = TestUtil.numOfMsgs(dt.crtl.getPair(1), RunProducerMsg.class);
    if (leftSide < rightSide) {
      throw new OFXTestSuitException("'Consumer Producer.Two producer-only pairs are rerun by the cron master in delay mode': TestUtil.numOfMsgs( dt .crtl.getPair(1), RunProducerMsg.class) >= 2          ==>>" + leftSide + " >=" + rightSide + "\n");
    }
  }

  @OFXTestMethod(id = 2, name = "Two producer-only pairs in dependent mode take turns", debug = false, enabled = true, runAt = "")
  public void __testmethod_2(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Same strategies and run time as the previous test; only the dependency array passed to the
    // factory differs.
    OFXExceptionStrategy strat = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), new OFXExceptionStrategy.Strategy(1000, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), __manMapSession);
    // 0x1267: pair 1 only runs after pair 0, and pair 0 again after pair 1 (1000 ms later).
    DT dt = __ProdConsJobInfraFactory.createCronMasterControllerWithTwoPairs_withoutConsumers_prodOnly(strat, new int[][]{new int[]{1, 2, 3}}, new int[]{0x1267}, __manMapSession);
    dt.crtl.initialProducerRuns();
    TestUtil.wait(3500);
    dt.crtl.shuttingDown(null);
    TestUtil.joinThread(dt.t2);
    TestUtil.joinThread(dt.t1);
    int runs0 = TestUtil.numOfMsgs(dt.crtl.getPair(0), RunProducerMsg.class);
    int runs1 = TestUtil.numOfMsgs(dt.crtl.getPair(1), RunProducerMsg.class);
    // Pair 0 may be at most one run ahead. For example, 3 and 2 or 2 and 2 pass, while 3 and 1, or
    // 0 runs of pair 1, fail.
    if (!(runs1 >= 1 && (runs0 == runs1 || runs0 == runs1 + 1))) {
      throw new OFXTestSuitException("'Consumer Producer.Two producer-only pairs in dependent mode take turns':  runs1 >= 1 && (runs0 == runs1 || runs0 == runs1 + 1)          ==>>" + runs0 + " / " + runs1 + "\n");
    }
  }

  /**
   * Runs the test suit as a standalone application.
   * args will be ignored!
   */
  public static void main(String[] args) {
    String allIncludedTest[] = new String[]{};
    String includedTestToRun[] = new String[]{};
    // args are not passed on; the configuration path and the test class are fixed here.
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", Consumer_Producer.class, allIncludedTest, includedTestToRun);
  }

  @Autowired
  private InfraFactory __ProdConsJobInfraFactory;
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
}
