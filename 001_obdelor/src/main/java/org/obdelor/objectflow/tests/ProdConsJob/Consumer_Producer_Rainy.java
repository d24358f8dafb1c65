/*
 * Drives a producer/consumer pair controller through exception, rescheduling, manual-run and
 * cron-window cases, building every fixture through the autowired InfraFactory. Most tests build
 * an OFXExceptionStrategy from one or two delay strategies and get a ContinousTestDummyTimerCrtl
 * from the factory. Its controllerID1, an OFXPCPairController, is configured with
 * setupPairController, run on its own thread, sent a RunProducerMsg and then waited for with
 * TestUtil.joinThread. Only after that join do the tests read the dummy controller's counters and
 * recorded calls, and count the message types the pair controller saw. Tests 13 to 16 instead
 * drive a cron master controller over two pairs, or an out-of-cron controller, for fixed
 * wall-clock times. Each failed comparison throws OFXTestSuitException holding the actual and
 * expected values.
 */
package org.obdelor.objectflow.tests.ProdConsJob;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.batchjob.ConsWorkDoneMsg;
import org.obdelor.objectflow.batchjob.ConsumerFinallyDownMsg;
import org.obdelor.objectflow.batchjob.OFXExceptionStrategy;
import org.obdelor.objectflow.batchjob.OFXPCPairController;
import org.obdelor.objectflow.batchjob.RunProducerMsg;
import org.obdelor.objectflow.batchjob.ShutdownWhenInboxEmptyMsg;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

public class Consumer_Producer_Rainy extends OFXTestSuit {

  public Consumer_Producer_Rainy() {
  }

  /**
   * No suite-wide setup is done here: each test builds its own strategy, controllers and threads,
   * so tests share no fixture state through these hooks.
   */
  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * Empty for the same reason as onStartup: each test joins its own threads before returning, so
   * there is nothing left to stop at suite level.
   */
  public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * Checks producer-side exception handling with two producer input groups, a delay-only producer
   * strategy and no second strategy.
   */
  @OFXTestMethod(id = 0, name = "Exception in Producer delays call according to strategy.", debug = false, enabled = false, runAt = "")
  public void __testmethod_0(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The first Strategy gives 200 ms with DELAY_EXECUTION only; the second argument is null, as
    // in tests 1, 9 and 10, while the other single-pair tests pass a second 1000 ms strategy.
    OFXExceptionStrategy exStrategy = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), null, __manMapSession);
    // Two input groups {1,2,3} and {4,5,6} and the flat array {3} go to the factory unchanged; the
    // expectations below (3 work-done messages, one completed and one exception reschedule) depend
    // on how the factory turns these values into producer and consumer behaviour.
    ContinousTestDummyTimerCrtl tcrtl = __ProdConsJobInfraFactory.createProducerWithExceptionStrategyAndConsumerKeyBehaviour(exStrategy, new int[][]{new int[]{1, 2, 3}, new int[]{4, 5, 6}}, new int[]{3}, __manMapSession);
    OFXPCPairController pCrtl = tcrtl.controllerID1;
    // Every single-pair test except test 9 passes 2 here, and each of them later expects exactly 2
    // ConsumerFinallyDownMsg at the end.
    pCrtl.setupPairController(2);
    // The pair controller is run as a Runnable on its own thread, so the RunProducerMsg below is
    // handled on that thread while this thread only waits for it to end.
    Thread prodThread = new Thread(pCrtl);
    prodThread.start();
    // The run request is sent after start() and uses the source MASTERCRTL; only tests 11 and 12
    // use MANUAL instead, and they expect no reschedules at all.
    pCrtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
    // Every assertion below reads state that the controller thread writes, so it must come after
    // this join; reading the counters earlier would race the still-running pair.
    TestUtil.joinThread(prodThread);
    // leftSide holds the actual value and rightSide the expected one; both are reused for every
    // int check in this method, and a mismatch throws with both values in the message.
    int leftSide;
    int rightSide;
    // Counts the ConsWorkDoneMsg messages the pair controller recorded; exactly 3 are expected
    // here even though two input groups of three values are supplied.
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsWorkDoneMsg.class);
    rightSide = 3;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Producer delays call according to strategy.': TestUtil.numOfMsgs( pCrtl , ConsWorkDoneMsg.class) == 3          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // One reschedule after a completed run and one after a producer exception are both required,
    // so the run must both finish once and fail once.
    leftSide = tcrtl.runCompledtedResched;
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Producer delays call according to strategy.':  tcrtl .runCompledtedResched == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ProducerResched;
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Producer delays call according to strategy.':  tcrtl .notCompletedDueToEX_ProducerResched == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // The first recorded call must carry a 300000 ms delay, which is not the 200 ms passed to the
    // strategy above; getElement(0) needs at least one recorded call.
    leftSide = ListSequence.fromList(tcrtl.calls).getElement(0).delayTimeinMS;
    rightSide = 300000;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Producer delays call according to strategy.':  tcrtl .calls.get.delayTimeinMS ==  .<static field>           ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    boolean leftSide1;
    boolean rightSide1;
    // The first recorded call must report that the producer ran, unlike the consumer-exception
    // tests, which require wasProdRun() to be false on their first call.
    leftSide1 = ListSequence.fromList(tcrtl.calls).getElement(0).wasProdRun();
    rightSide1 = true;
    if (leftSide1 != rightSide1) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Producer delays call according to strategy.':  tcrtl .calls.get.wasProdRun() == \"true\"          ==>>" + leftSide1 + " ==" + rightSide1 + "\n");
    }
    // shutdownExecuted must be true once the thread has ended; only this test checks that flag.
    leftSide1 = tcrtl.shutdownExecuted;
    rightSide1 = true;
    if (leftSide1 != rightSide1) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Producer delays call according to strategy.':  tcrtl .shutdownExecuted == \"true\"          ==>>" + leftSide1 + " ==" + rightSide1 + "\n");
    }
    // Two ConsumerFinallyDownMsg are expected, the same count as in every other test that calls
    // setupPairController(2).
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsumerFinallyDownMsg.class);
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Producer delays call according to strategy.': TestUtil.numOfMsgs( pCrtl , ConsumerFinallyDownMsg.class) == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

  }

  /**
   * Same producer strategy as test 0 but with four input groups, so the producer exception and the
   * completed-run reschedule each have to happen twice.
   */
  @OFXTestMethod(id = 1, name = "Exception in Producer delays call according to strategy, proceed with re-runs", debug = false, enabled = false, runAt = "")
  public void __testmethod_1(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Identical strategy to test 0: 200 ms DELAY_EXECUTION for the first Strategy and null for the
    // second.
    OFXExceptionStrategy exStrategy = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), null, __manMapSession);
    // Four input groups {2}, {4,5,6}, {4,2}, {4,5,6} with flat array {3}; the assertions expect 6
    // work-done messages and two reschedules of each kind from this input.
    ContinousTestDummyTimerCrtl tcrtl = __ProdConsJobInfraFactory.createProducerWithExceptionStrategyAndConsumerKeyBehaviour(exStrategy, new int[][]{new int[]{2}, new int[]{4, 5, 6}, new int[]{4, 2}, new int[]{4, 5, 6}}, new int[]{3}, __manMapSession);
    OFXPCPairController pCrtl = tcrtl.controllerID1;
    pCrtl.setupPairController(2);
    Thread prodThread = new Thread(pCrtl);
    prodThread.start();
    // Started by MASTERCRTL, so reschedules are expected, in contrast with the MANUAL runs of
    // tests 11 and 12.
    pCrtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
    TestUtil.joinThread(prodThread);
    int leftSide;
    int rightSide;
    // Six ConsWorkDoneMsg are required, twice the count of test 0.
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsWorkDoneMsg.class);
    rightSide = 6;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Producer delays call according to strategy, proceed with re-runs': TestUtil.numOfMsgs( pCrtl , ConsWorkDoneMsg.class) == 6          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // Two completed-run reschedules and, just below, two producer-exception reschedules; a count
    // of 1 in either means one of the input groups did not lead to a reschedule.
    leftSide = tcrtl.runCompledtedResched;
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Producer delays call according to strategy, proceed with re-runs':  tcrtl .runCompledtedResched == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ProducerResched;
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Producer delays call according to strategy, proceed with re-runs':  tcrtl .notCompletedDueToEX_ProducerResched == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // Only the third recorded call (index 2) is checked for the 300000 ms delay, so the calls list
    // must hold at least three entries after the run.
    leftSide = ListSequence.fromList(tcrtl.calls).getElement(2).delayTimeinMS;
    rightSide = 300000;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Producer delays call according to strategy, proceed with re-runs':  tcrtl .calls.get.delayTimeinMS ==  .<static field>           ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // The final down-message count stays at 2, matching setupPairController(2).
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsumerFinallyDownMsg.class);
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Producer delays call according to strategy, proceed with re-runs': TestUtil.numOfMsgs( pCrtl , ConsumerFinallyDownMsg.class) == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

  }

  /**
   * Consumer-exception case: unlike tests 0 and 1, the strategy has a second 1000 ms entry and the
   * consumer array is {1}, and the checks expect a consumer reschedule instead of a producer one.
   */
  @OFXTestMethod(id = 2, name = "Exception in Consumer, wait and then work up inbox, receive runCompleteResched()", debug = false, enabled = false, runAt = "")
  public void __testmethod_2(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Two strategies are given: 200 ms and 1000 ms, both DELAY_EXECUTION only; tests 2 to 8 and 11
    // to 12 use this same pair.
    OFXExceptionStrategy exStrategy = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), new OFXExceptionStrategy.Strategy(1000, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), __manMapSession);
    // One input group {2,4,5,6} with flat array {1}; test 3 uses the same four values ordered
    // {4,5,6,2}, and that ordering alone flips the wasInboxEmpty and runCompledtedResched
    // expectations.
    ContinousTestDummyTimerCrtl tcrtl = __ProdConsJobInfraFactory.createProducerWithExceptionStrategyAndConsumerKeyBehaviour(exStrategy, new int[][]{new int[]{2, 4, 5, 6}}, new int[]{1}, __manMapSession);
    OFXPCPairController pCrtl = tcrtl.controllerID1;
    pCrtl.setupPairController(2);
    Thread prodThread = new Thread(pCrtl);
    prodThread.start();
    pCrtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
    TestUtil.joinThread(prodThread);
    int leftSide;
    int rightSide;
    // Three work-done messages are expected out of the four values supplied.
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsWorkDoneMsg.class);
    rightSide = 3;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, wait and then work up inbox, receive runCompleteResched()': TestUtil.numOfMsgs( pCrtl , ConsWorkDoneMsg.class) == 3          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // One completed-run reschedule is required, while test 3 with the reordered input requires
    // none.
    leftSide = tcrtl.runCompledtedResched;
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, wait and then work up inbox, receive runCompleteResched()':  tcrtl .runCompledtedResched == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // No producer-exception reschedule and exactly one consumer-exception reschedule are required,
    // which separates this case from tests 0 and 1.
    leftSide = tcrtl.notCompletedDueToEX_ProducerResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, wait and then work up inbox, receive runCompleteResched()':  tcrtl .notCompletedDueToEX_ProducerResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ConsumerResched;
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, wait and then work up inbox, receive runCompleteResched()':  tcrtl .notCompletedDueToEX_ConsumerResched == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // The first call's delay must be 200 ms, the first of the two strategy delays, not the 1000 ms
    // one.
    leftSide = ListSequence.fromList(tcrtl.calls).getElement(0).delayTimeinMS;
    rightSide = 200;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, wait and then work up inbox, receive runCompleteResched()':  tcrtl .calls.get.delayTimeinMS == 200          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // The first call must not report a producer run; the check throws if wasProdRun() is true.
    if (ListSequence.fromList(tcrtl.calls).getElement(0).wasProdRun()) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, wait and then work up inbox, receive runCompleteResched()': !( tcrtl .calls.get.wasProdRun())          ==>> FALSE !\n");
    }
    // The first call must report a non-empty inbox; test 3 requires the opposite for its reordered
    // input.
    if (ListSequence.fromList(tcrtl.calls).getElement(0).wasInboxEmpty()) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, wait and then work up inbox, receive runCompleteResched()': !( tcrtl .calls.get.wasInboxEmpty())          ==>> FALSE !\n");
    }
    // Two down messages again, matching setupPairController(2).
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsumerFinallyDownMsg.class);
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, wait and then work up inbox, receive runCompleteResched()': TestUtil.numOfMsgs( pCrtl , ConsumerFinallyDownMsg.class) == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

  }

  /**
   * The only test marked enabled = true; same strategies as test 2, but the input ends with the
   * value placed first in test 2, and the checks expect an empty inbox at the consumer reschedule.
   */
  @OFXTestMethod(id = 3, name = "Exception in Consumer, but inbox already empty! Do reschedule after ex hanling", debug = false, enabled = true, runAt = "")
  public void __testmethod_3(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Same two-strategy setup as test 2: 200 ms and 1000 ms, both DELAY_EXECUTION.
    OFXExceptionStrategy exStrategy = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), new OFXExceptionStrategy.Strategy(1000, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), __manMapSession);
    // Input {4,5,6,2} with flat array {1}; compared with test 2's {2,4,5,6}, only the position of
    // the value 2 changes.
    ContinousTestDummyTimerCrtl tcrtl = __ProdConsJobInfraFactory.createProducerWithExceptionStrategyAndConsumerKeyBehaviour(exStrategy, new int[][]{new int[]{4, 5, 6, 2}}, new int[]{1}, __manMapSession);
    OFXPCPairController pCrtl = tcrtl.controllerID1;
    pCrtl.setupPairController(2);
    Thread prodThread = new Thread(pCrtl);
    prodThread.start();
    pCrtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
    TestUtil.joinThread(prodThread);
    int leftSide;
    int rightSide;
    // Still three work-done messages, the same count as test 2.
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsWorkDoneMsg.class);
    rightSide = 3;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, but inbox already empty! Do reschedule after ex hanling': TestUtil.numOfMsgs( pCrtl , ConsWorkDoneMsg.class) == 3          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // Zero completed-run reschedules here, where test 2 expects one; with the inbox already empty
    // the only reschedule expected is the consumer-exception one checked below.
    leftSide = tcrtl.runCompledtedResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, but inbox already empty! Do reschedule after ex hanling':  tcrtl .runCompledtedResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ProducerResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, but inbox already empty! Do reschedule after ex hanling':  tcrtl .notCompletedDueToEX_ProducerResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // Exactly one consumer-exception reschedule, as in test 2.
    leftSide = tcrtl.notCompletedDueToEX_ConsumerResched;
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, but inbox already empty! Do reschedule after ex hanling':  tcrtl .notCompletedDueToEX_ConsumerResched == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // The first call's delay is 200 ms, matching the first strategy.
    leftSide = ListSequence.fromList(tcrtl.calls).getElement(0).delayTimeinMS;
    rightSide = 200;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, but inbox already empty! Do reschedule after ex hanling':  tcrtl .calls.get.delayTimeinMS == 200          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // The first call must not come from a producer run.
    if (ListSequence.fromList(tcrtl.calls).getElement(0).wasProdRun()) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, but inbox already empty! Do reschedule after ex hanling': !( tcrtl .calls.get.wasProdRun())          ==>> FALSE !\n");
    }
    {
      // A block assertion that needs the object itself: the first call must report wasInboxEmpty()
      // as true, and the failure message prints the call via its toString().
      ContinousTestDummyTimerCrtl.CallReceived operand = ListSequence.fromList(tcrtl.calls).getElement(0);
      // textRepresentation is never appended to, so the failure message always shows
      // wasInboxEmpty() with empty parentheses.
      StringBuilder textRepresentation = new StringBuilder();
      if (!(operand.wasInboxEmpty())) {
        throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, but inbox already empty! Do reschedule after ex hanling':  tcrtl .calls.get.wasInboxEmpty()          ==>> '" + operand + "'.wasInboxEmpty(" + textRepresentation + ") \n");
      }
    }
    // Two down messages, matching setupPairController(2).
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsumerFinallyDownMsg.class);
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, but inbox already empty! Do reschedule after ex hanling': TestUtil.numOfMsgs( pCrtl , ConsumerFinallyDownMsg.class) == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

  }

  /**
   * Two input groups with the consumer array {1}: after the consumer-exception reschedule the pair
   * must go on with the second group and complete both runs.
   */
  @OFXTestMethod(id = 4, name = "Exception in Consumer, wait and proceed on inbox, then next inbox load", debug = false, enabled = false, runAt = "")
  public void __testmethod_4(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Same two 200 ms and 1000 ms delay strategies as tests 2 and 3.
    OFXExceptionStrategy exStrategy = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), new OFXExceptionStrategy.Strategy(1000, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), __manMapSession);
    // Groups {4,2,6,5} and {4,6,5}; tests 9 and 10 reuse these exact groups with a different
    // consumer array and strategy.
    ContinousTestDummyTimerCrtl tcrtl = __ProdConsJobInfraFactory.createProducerWithExceptionStrategyAndConsumerKeyBehaviour(exStrategy, new int[][]{new int[]{4, 2, 6, 5}, new int[]{4, 6, 5}}, new int[]{1}, __manMapSession);
    OFXPCPairController pCrtl = tcrtl.controllerID1;
    pCrtl.setupPairController(2);
    Thread prodThread = new Thread(pCrtl);
    prodThread.start();
    pCrtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
    TestUtil.joinThread(prodThread);
    int leftSide;
    int rightSide;
    // Six work-done messages across both groups.
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsWorkDoneMsg.class);
    rightSide = 6;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, wait and proceed on inbox, then next inbox load': TestUtil.numOfMsgs( pCrtl , ConsWorkDoneMsg.class) == 6          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // Two completed-run reschedules, one for each group, alongside one consumer-exception
    // reschedule checked below.
    leftSide = tcrtl.runCompledtedResched;
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, wait and proceed on inbox, then next inbox load':  tcrtl .runCompledtedResched == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ProducerResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, wait and proceed on inbox, then next inbox load':  tcrtl .notCompletedDueToEX_ProducerResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ConsumerResched;
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, wait and proceed on inbox, then next inbox load':  tcrtl .notCompletedDueToEX_ConsumerResched == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // The first call's delay is 200 ms and, as checked next, it was not a producer run and saw a
    // non-empty inbox.
    leftSide = ListSequence.fromList(tcrtl.calls).getElement(0).delayTimeinMS;
    rightSide = 200;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, wait and proceed on inbox, then next inbox load':  tcrtl .calls.get.delayTimeinMS == 200          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    if (ListSequence.fromList(tcrtl.calls).getElement(0).wasProdRun()) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, wait and proceed on inbox, then next inbox load': !( tcrtl .calls.get.wasProdRun())          ==>> FALSE !\n");
    }
    if (ListSequence.fromList(tcrtl.calls).getElement(0).wasInboxEmpty()) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, wait and proceed on inbox, then next inbox load': !( tcrtl .calls.get.wasInboxEmpty())          ==>> FALSE !\n");
    }
    // Two down messages, matching setupPairController(2).
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsumerFinallyDownMsg.class);
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, wait and proceed on inbox, then next inbox load': TestUtil.numOfMsgs( pCrtl , ConsumerFinallyDownMsg.class) == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

  }

  /**
   * The consumer array now holds two values {1,2}, and the first call's delay is expected to be
   * 1000 ms, the larger of the two strategy delays, instead of 200 ms.
   */
  @OFXTestMethod(id = 5, name = "2 Exception in Consumers, wait the longer one, then work up inbox, receive runCompleteResched()", debug = false, enabled = false, runAt = "")
  public void __testmethod_5(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Same 200 ms and 1000 ms strategies; the 1000 ms one is the value the first recorded call
    // must match below.
    OFXExceptionStrategy exStrategy = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), new OFXExceptionStrategy.Strategy(1000, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), __manMapSession);
    // One group {2,3,5,6} with consumer array {1,2}; only two work-done messages are expected from
    // these four values.
    ContinousTestDummyTimerCrtl tcrtl = __ProdConsJobInfraFactory.createProducerWithExceptionStrategyAndConsumerKeyBehaviour(exStrategy, new int[][]{new int[]{2, 3, 5, 6}}, new int[]{1, 2}, __manMapSession);
    OFXPCPairController pCrtl = tcrtl.controllerID1;
    pCrtl.setupPairController(2);
    Thread prodThread = new Thread(pCrtl);
    prodThread.start();
    pCrtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
    TestUtil.joinThread(prodThread);
    int leftSide;
    int rightSide;
    // Two ConsWorkDoneMsg, fewer than the three in the single-consumer-value tests 2 and 3.
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsWorkDoneMsg.class);
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait the longer one, then work up inbox, receive runCompleteResched()': TestUtil.numOfMsgs( pCrtl , ConsWorkDoneMsg.class) == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // One completed-run reschedule and one consumer-exception reschedule are required.
    leftSide = tcrtl.runCompledtedResched;
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait the longer one, then work up inbox, receive runCompleteResched()':  tcrtl .runCompledtedResched == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ProducerResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait the longer one, then work up inbox, receive runCompleteResched()':  tcrtl .notCompletedDueToEX_ProducerResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ConsumerResched;
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait the longer one, then work up inbox, receive runCompleteResched()':  tcrtl .notCompletedDueToEX_ConsumerResched == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // 1000 ms here, not 200 ms, is what separates this test from test 2.
    leftSide = ListSequence.fromList(tcrtl.calls).getElement(0).delayTimeinMS;
    rightSide = 1000;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait the longer one, then work up inbox, receive runCompleteResched()':  tcrtl .calls.get.delayTimeinMS == 1000          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    if (ListSequence.fromList(tcrtl.calls).getElement(0).wasProdRun()) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait the longer one, then work up inbox, receive runCompleteResched()': !( tcrtl .calls.get.wasProdRun())          ==>> FALSE !\n");
    }
    // Two down messages, matching setupPairController(2).
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsumerFinallyDownMsg.class);
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait the longer one, then work up inbox, receive runCompleteResched()': TestUtil.numOfMsgs( pCrtl , ConsumerFinallyDownMsg.class) == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

  }

  /**
   * Extends test 5 with a second input group, so after the 1000 ms consumer reschedule the pair
   * must also finish the second group.
   */
  @OFXTestMethod(id = 6, name = "2 Exception in Consumers, wait longer, work up inbox, resched", debug = false, enabled = false, runAt = "")
  public void __testmethod_6(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    OFXExceptionStrategy exStrategy = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), new OFXExceptionStrategy.Strategy(1000, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), __manMapSession);
    // Groups {2,3,5,6} and {1,4,5,6} with consumer array {1,2}.
    ContinousTestDummyTimerCrtl tcrtl = __ProdConsJobInfraFactory.createProducerWithExceptionStrategyAndConsumerKeyBehaviour(exStrategy, new int[][]{new int[]{2, 3, 5, 6}, new int[]{1, 4, 5, 6}}, new int[]{1, 2}, __manMapSession);
    OFXPCPairController pCrtl = tcrtl.controllerID1;
    pCrtl.setupPairController(2);
    Thread prodThread = new Thread(pCrtl);
    prodThread.start();
    pCrtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
    TestUtil.joinThread(prodThread);
    int leftSide;
    int rightSide;
    // Six work-done messages across both groups, compared with two in test 5.
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsWorkDoneMsg.class);
    rightSide = 6;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched': TestUtil.numOfMsgs( pCrtl , ConsWorkDoneMsg.class) == 6          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // Two completed-run reschedules but still only one consumer-exception reschedule, so the
    // second group must complete without a consumer exception.
    leftSide = tcrtl.runCompledtedResched;
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched':  tcrtl .runCompledtedResched == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ProducerResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched':  tcrtl .notCompletedDueToEX_ProducerResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ConsumerResched;
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched':  tcrtl .notCompletedDueToEX_ConsumerResched == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // The first call's delay is still 1000 ms and not a producer run, as in test 5.
    leftSide = ListSequence.fromList(tcrtl.calls).getElement(0).delayTimeinMS;
    rightSide = 1000;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched':  tcrtl .calls.get.delayTimeinMS == 1000          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    if (ListSequence.fromList(tcrtl.calls).getElement(0).wasProdRun()) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched': !( tcrtl .calls.get.wasProdRun())          ==>> FALSE !\n");
    }
    // Two down messages, matching setupPairController(2).
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsumerFinallyDownMsg.class);
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched': TestUtil.numOfMsgs( pCrtl , ConsumerFinallyDownMsg.class) == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

  }

  /**
   * Three input groups, so a consumer-exception reschedule happens twice, with a completed run in
   * between; the checks walk the first four recorded calls in order.
   */
  @OFXTestMethod(id = 7, name = "2 Exception in Consumers, wait longer, work up inbox, resched, ex resched", debug = false, enabled = false, runAt = "")
  public void __testmethod_7(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    OFXExceptionStrategy exStrategy = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), new OFXExceptionStrategy.Strategy(1000, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), __manMapSession);
    // Groups {2,3,5,6}, {1,4,2,3}, {1,4} with consumer array {1,2}; getElement(3) below needs at
    // least four recorded calls.
    ContinousTestDummyTimerCrtl tcrtl = __ProdConsJobInfraFactory.createProducerWithExceptionStrategyAndConsumerKeyBehaviour(exStrategy, new int[][]{new int[]{2, 3, 5, 6}, new int[]{1, 4, 2, 3}, new int[]{1, 4}}, new int[]{1, 2}, __manMapSession);
    OFXPCPairController pCrtl = tcrtl.controllerID1;
    pCrtl.setupPairController(2);
    Thread prodThread = new Thread(pCrtl);
    prodThread.start();
    pCrtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
    TestUtil.joinThread(prodThread);
    int leftSide;
    int rightSide;
    // Six work-done messages in total across the three groups.
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsWorkDoneMsg.class);
    rightSide = 6;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched, ex resched': TestUtil.numOfMsgs( pCrtl , ConsWorkDoneMsg.class) == 6          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // Two completed-run reschedules and, below, two consumer-exception reschedules, where tests 5
    // and 6 expect one.
    leftSide = tcrtl.runCompledtedResched;
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched, ex resched':  tcrtl .runCompledtedResched == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ProducerResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched, ex resched':  tcrtl .notCompletedDueToEX_ProducerResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ConsumerResched;
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched, ex resched':  tcrtl .notCompletedDueToEX_ConsumerResched == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // Call 0: a 1000 ms delay and no producer run.
    leftSide = ListSequence.fromList(tcrtl.calls).getElement(0).delayTimeinMS;
    rightSide = 1000;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched, ex resched':  tcrtl .calls.get.delayTimeinMS == 1000          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    if (ListSequence.fromList(tcrtl.calls).getElement(0).wasProdRun()) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched, ex resched': !( tcrtl .calls.get.wasProdRun())          ==>> FALSE !\n");
    }
    {
      // Call 1 must report isRunDone(), so a completed run is recorded between the two
      // consumer-exception calls.
      ContinousTestDummyTimerCrtl.CallReceived operand = ListSequence.fromList(tcrtl.calls).getElement(1);
      StringBuilder textRepresentation = new StringBuilder();
      if (!(operand.isRunDone())) {
        throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched, ex resched':  tcrtl .calls.get.isRunDone()          ==>> '" + operand + "'.isRunDone(" + textRepresentation + ") \n");
      }
    }
    // Call 2 repeats call 0's pattern: a 1000 ms delay, no producer run, and in addition an empty
    // inbox.
    leftSide = ListSequence.fromList(tcrtl.calls).getElement(2).delayTimeinMS;
    rightSide = 1000;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched, ex resched':  tcrtl .calls.get.delayTimeinMS == 1000          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    if (ListSequence.fromList(tcrtl.calls).getElement(2).wasProdRun()) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched, ex resched': !( tcrtl .calls.get.wasProdRun())          ==>> FALSE !\n");
    }
    {
      ContinousTestDummyTimerCrtl.CallReceived operand = ListSequence.fromList(tcrtl.calls).getElement(2);
      StringBuilder textRepresentation = new StringBuilder();
      if (!(operand.wasInboxEmpty())) {
        throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched, ex resched':  tcrtl .calls.get.wasInboxEmpty()          ==>> '" + operand + "'.wasInboxEmpty(" + textRepresentation + ") \n");
      }
    }
    {
      // Call 3 must again report isRunDone(), closing the sequence exception, done, exception,
      // done.
      ContinousTestDummyTimerCrtl.CallReceived operand = ListSequence.fromList(tcrtl.calls).getElement(3);
      StringBuilder textRepresentation = new StringBuilder();
      if (!(operand.isRunDone())) {
        throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched, ex resched':  tcrtl .calls.get.isRunDone()          ==>> '" + operand + "'.isRunDone(" + textRepresentation + ") \n");
      }
    }
    // Two down messages, matching setupPairController(2).
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsumerFinallyDownMsg.class);
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, work up inbox, resched, ex resched': TestUtil.numOfMsgs( pCrtl , ConsumerFinallyDownMsg.class) == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

  }

  /**
   * Like test 7 but with sendUnexpectedRunProducer set, and with calls 1 and 2 both expected to be
   * completed runs with a single consumer-exception reschedule.
   */
  @OFXTestMethod(id = 8, name = "2 Exception in Consumers, wait longer, unexpected prodrun clears inbox, then again resched", debug = false, enabled = false, runAt = "")
  public void __testmethod_8(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    OFXExceptionStrategy exStrategy = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), new OFXExceptionStrategy.Strategy(1000, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), __manMapSession);
    // Groups {2,3,4,5}, {6,7,8,9}, {10,11} with consumer array {1,2}.
    ContinousTestDummyTimerCrtl tcrtl = __ProdConsJobInfraFactory.createProducerWithExceptionStrategyAndConsumerKeyBehaviour(exStrategy, new int[][]{new int[]{2, 3, 4, 5}, new int[]{6, 7, 8, 9}, new int[]{10, 11}}, new int[]{1, 2}, __manMapSession);
    OFXPCPairController pCrtl = tcrtl.controllerID1;
    pCrtl.setupPairController(2);
    Thread prodThread = new Thread(pCrtl);
    prodThread.start();
    // The flag is set on the dummy controller after the pair thread starts but before the
    // RunProducerMsg is sent, so it is already set when the run request arrives; it is the only
    // test that sets it.
    tcrtl.sendUnexpectedRunProducer = true;
    pCrtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
    TestUtil.joinThread(prodThread);
    int leftSide;
    int rightSide;
    // Six work-done messages, as in test 7, though only one consumer-exception reschedule is
    // expected here.
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsWorkDoneMsg.class);
    rightSide = 6;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, unexpected prodrun clears inbox, then again resched': TestUtil.numOfMsgs( pCrtl , ConsWorkDoneMsg.class) == 6          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.runCompledtedResched;
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, unexpected prodrun clears inbox, then again resched':  tcrtl .runCompledtedResched == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ProducerResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, unexpected prodrun clears inbox, then again resched':  tcrtl .notCompletedDueToEX_ProducerResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // One consumer-exception reschedule, where test 7 expects two.
    leftSide = tcrtl.notCompletedDueToEX_ConsumerResched;
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, unexpected prodrun clears inbox, then again resched':  tcrtl .notCompletedDueToEX_ConsumerResched == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // The first call's delay is 1000 ms with no producer run.
    leftSide = ListSequence.fromList(tcrtl.calls).getElement(0).delayTimeinMS;
    rightSide = 1000;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, unexpected prodrun clears inbox, then again resched':  tcrtl .calls.get.delayTimeinMS == 1000          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    if (ListSequence.fromList(tcrtl.calls).getElement(0).wasProdRun()) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, unexpected prodrun clears inbox, then again resched': !( tcrtl .calls.get.wasProdRun())          ==>> FALSE !\n");
    }
    {
      // Calls 1 and 2 must both report isRunDone(); in test 7 call 2 is a consumer-exception call
      // with an empty inbox instead.
      ContinousTestDummyTimerCrtl.CallReceived operand = ListSequence.fromList(tcrtl.calls).getElement(1);
      StringBuilder textRepresentation = new StringBuilder();
      if (!(operand.isRunDone())) {
        throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, unexpected prodrun clears inbox, then again resched':  tcrtl .calls.get.isRunDone()          ==>> '" + operand + "'.isRunDone(" + textRepresentation + ") \n");
      }
    }
    {
      ContinousTestDummyTimerCrtl.CallReceived operand = ListSequence.fromList(tcrtl.calls).getElement(2);
      StringBuilder textRepresentation = new StringBuilder();
      if (!(operand.isRunDone())) {
        throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, unexpected prodrun clears inbox, then again resched':  tcrtl .calls.get.isRunDone()          ==>> '" + operand + "'.isRunDone(" + textRepresentation + ") \n");
      }
    }
    // Two down messages, matching setupPairController(2).
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsumerFinallyDownMsg.class);
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.2 Exception in Consumers, wait longer, unexpected prodrun clears inbox, then again resched': TestUtil.numOfMsgs( pCrtl , ConsumerFinallyDownMsg.class) == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

  }

  /**
   * The producer strategy adds CONSUMER_RESTART to DELAY_EXECUTION and the pair is set up with 1
   * instead of 2; the checks expect the same counts as test 10.
   */
  @OFXTestMethod(id = 9, name = "Exception in Consumer, will start a new one. ", debug = false, enabled = false, runAt = "")
  public void __testmethod_9(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // StrategyProp array holds CONSUMER_RESTART and DELAY_EXECUTION; the second strategy is null.
    OFXExceptionStrategy exStrategy = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.CONSUMER_RESTART, OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), null, __manMapSession);
    // Same groups as test 4 but consumer array {1,4}; test 10 uses the identical input.
    ContinousTestDummyTimerCrtl tcrtl = __ProdConsJobInfraFactory.createProducerWithExceptionStrategyAndConsumerKeyBehaviour(exStrategy, new int[][]{new int[]{4, 2, 6, 5}, new int[]{4, 6, 5}}, new int[]{1, 4}, __manMapSession);
    OFXPCPairController pCrtl = tcrtl.controllerID1;
    // Set up with 1, the only single-pair test not using 2, yet the final ConsumerFinallyDownMsg
    // count expected below is still 2.
    pCrtl.setupPairController(1);
    Thread prodThread = new Thread(pCrtl);
    prodThread.start();
    pCrtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
    TestUtil.joinThread(prodThread);
    int leftSide;
    int rightSide;
    // Six work-done messages, two completed-run reschedules and one consumer-exception reschedule:
    // the same numbers test 10 expects.
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsWorkDoneMsg.class);
    rightSide = 6;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, will start a new one. ': TestUtil.numOfMsgs( pCrtl , ConsWorkDoneMsg.class) == 6          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.runCompledtedResched;
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, will start a new one. ':  tcrtl .runCompledtedResched == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ProducerResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, will start a new one. ':  tcrtl .notCompletedDueToEX_ProducerResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ConsumerResched;
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, will start a new one. ':  tcrtl .notCompletedDueToEX_ConsumerResched == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // The first call's delay is 200 ms, the only strategy delay given, with no producer run and a
    // non-empty inbox.
    leftSide = ListSequence.fromList(tcrtl.calls).getElement(0).delayTimeinMS;
    rightSide = 200;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, will start a new one. ':  tcrtl .calls.get.delayTimeinMS == 200          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    if (ListSequence.fromList(tcrtl.calls).getElement(0).wasProdRun()) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, will start a new one. ': !( tcrtl .calls.get.wasProdRun())          ==>> FALSE !\n");
    }
    if (ListSequence.fromList(tcrtl.calls).getElement(0).wasInboxEmpty()) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, will start a new one. ': !( tcrtl .calls.get.wasInboxEmpty())          ==>> FALSE !\n");
    }
    // Two down messages are still required even though setupPairController received 1.
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsumerFinallyDownMsg.class);
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, will start a new one. ': TestUtil.numOfMsgs( pCrtl , ConsumerFinallyDownMsg.class) == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

  }

  /**
   * The counterpart of test 9 without CONSUMER_RESTART and with setupPairController(2); the input
   * and every expected value are the same as in test 9.
   */
  @OFXTestMethod(id = 10, name = "Exception in Consumer, will be parked without restart.", debug = false, enabled = false, runAt = "")
  public void __testmethod_10(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Only DELAY_EXECUTION, 200 ms, second strategy null.
    OFXExceptionStrategy exStrategy = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), null, __manMapSession);
    // Same groups and consumer array {1,4} as test 9.
    ContinousTestDummyTimerCrtl tcrtl = __ProdConsJobInfraFactory.createProducerWithExceptionStrategyAndConsumerKeyBehaviour(exStrategy, new int[][]{new int[]{4, 2, 6, 5}, new int[]{4, 6, 5}}, new int[]{1, 4}, __manMapSession);
    OFXPCPairController pCrtl = tcrtl.controllerID1;
    pCrtl.setupPairController(2);
    Thread prodThread = new Thread(pCrtl);
    prodThread.start();
    pCrtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
    TestUtil.joinThread(prodThread);
    int leftSide;
    int rightSide;
    // Six work-done messages, matching test 9.
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsWorkDoneMsg.class);
    rightSide = 6;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, will be parked without restart.': TestUtil.numOfMsgs( pCrtl , ConsWorkDoneMsg.class) == 6          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.runCompledtedResched;
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, will be parked without restart.':  tcrtl .runCompledtedResched == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ProducerResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, will be parked without restart.':  tcrtl .notCompletedDueToEX_ProducerResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ConsumerResched;
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, will be parked without restart.':  tcrtl .notCompletedDueToEX_ConsumerResched == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // The first call's delay is 200 ms, with no producer run and a non-empty inbox.
    leftSide = ListSequence.fromList(tcrtl.calls).getElement(0).delayTimeinMS;
    rightSide = 200;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, will be parked without restart.':  tcrtl .calls.get.delayTimeinMS == 200          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    if (ListSequence.fromList(tcrtl.calls).getElement(0).wasProdRun()) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, will be parked without restart.': !( tcrtl .calls.get.wasProdRun())          ==>> FALSE !\n");
    }
    if (ListSequence.fromList(tcrtl.calls).getElement(0).wasInboxEmpty()) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, will be parked without restart.': !( tcrtl .calls.get.wasInboxEmpty())          ==>> FALSE !\n");
    }
    // Two down messages, matching setupPairController(2).
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsumerFinallyDownMsg.class);
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Exception in Consumer, will be parked without restart.': TestUtil.numOfMsgs( pCrtl , ConsumerFinallyDownMsg.class) == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

  }

  /**
   * A MANUAL run followed by ShutdownWhenInboxEmptyMsg: no reschedule counter may move and no call
   * may be recorded, and only one work-done message is expected before processing stops.
   */
  @OFXTestMethod(id = 11, name = "Manualrun does not issue resched, even if exception inmid., stops execution!", debug = false, enabled = false, runAt = "")
  public void __testmethod_11(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    OFXExceptionStrategy exStrategy = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), new OFXExceptionStrategy.Strategy(1000, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), __manMapSession);
    // Groups {2,4,5,6} and {4,5,6} with consumer array {1}; the first group starts with the same
    // value as test 2's input.
    ContinousTestDummyTimerCrtl tcrtl = __ProdConsJobInfraFactory.createProducerWithExceptionStrategyAndConsumerKeyBehaviour(exStrategy, new int[][]{new int[]{2, 4, 5, 6}, new int[]{4, 5, 6}}, new int[]{1}, __manMapSession);
    OFXPCPairController pCrtl = tcrtl.controllerID1;
    pCrtl.setupPairController(2);
    Thread prodThread = new Thread(pCrtl);
    prodThread.start();
    // MANUAL instead of MASTERCRTL; the shutdown message is queued right after it, which the join
    // below relies on for the thread to end.
    pCrtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MANUAL));
    pCrtl.receive(new ShutdownWhenInboxEmptyMsg());
    TestUtil.joinThread(prodThread);
    int leftSide;
    int rightSide;
    // Only one ConsWorkDoneMsg is expected out of seven values, so processing must stop early.
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsWorkDoneMsg.class);
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Manualrun does not issue resched, even if exception inmid., stops execution!': TestUtil.numOfMsgs( pCrtl , ConsWorkDoneMsg.class) == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // All three reschedule counters must stay at 0 after a manual run.
    leftSide = tcrtl.runCompledtedResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Manualrun does not issue resched, even if exception inmid., stops execution!':  tcrtl .runCompledtedResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ProducerResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Manualrun does not issue resched, even if exception inmid., stops execution!':  tcrtl .notCompletedDueToEX_ProducerResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ConsumerResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Manualrun does not issue resched, even if exception inmid., stops execution!':  tcrtl .notCompletedDueToEX_ConsumerResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // count() is used instead of getElement because the list must be empty here; indexing it would
    // not check that.
    leftSide = ListSequence.fromList(tcrtl.calls).count();
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Manualrun does not issue resched, even if exception inmid., stops execution!':  tcrtl .calls.size == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // Two down messages are still required, matching setupPairController(2).
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsumerFinallyDownMsg.class);
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Manualrun does not issue resched, even if exception inmid., stops execution!': TestUtil.numOfMsgs( pCrtl , ConsumerFinallyDownMsg.class) == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

  }

  /**
   * Like test 11 but the first group ends with the value that starts it in test 11, so three
   * work-done messages come before the exception and still no reschedule may follow.
   */
  @OFXTestMethod(id = 12, name = "Manualrun does not issue resched, even if exception inmid AND last inbox item.", debug = false, enabled = false, runAt = "")
  public void __testmethod_12(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    OFXExceptionStrategy exStrategy = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), new OFXExceptionStrategy.Strategy(1000, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), __manMapSession);
    // Groups {4,5,6,2} and {4,5,6}; compare with test 11's {2,4,5,6}.
    ContinousTestDummyTimerCrtl tcrtl = __ProdConsJobInfraFactory.createProducerWithExceptionStrategyAndConsumerKeyBehaviour(exStrategy, new int[][]{new int[]{4, 5, 6, 2}, new int[]{4, 5, 6}}, new int[]{1}, __manMapSession);
    OFXPCPairController pCrtl = tcrtl.controllerID1;
    pCrtl.setupPairController(2);
    Thread prodThread = new Thread(pCrtl);
    prodThread.start();
    // MANUAL run followed by ShutdownWhenInboxEmptyMsg, in the same order as test 11.
    pCrtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MANUAL));
    pCrtl.receive(new ShutdownWhenInboxEmptyMsg());
    TestUtil.joinThread(prodThread);
    int leftSide;
    int rightSide;
    // Three work-done messages, where test 11 expects one; the recorded calls list is not checked
    // here.
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsWorkDoneMsg.class);
    rightSide = 3;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Manualrun does not issue resched, even if exception inmid AND last inbox item.': TestUtil.numOfMsgs( pCrtl , ConsWorkDoneMsg.class) == 3          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // All three reschedule counters must remain 0.
    leftSide = tcrtl.runCompledtedResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Manualrun does not issue resched, even if exception inmid AND last inbox item.':  tcrtl .runCompledtedResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ProducerResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Manualrun does not issue resched, even if exception inmid AND last inbox item.':  tcrtl .notCompletedDueToEX_ProducerResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = tcrtl.notCompletedDueToEX_ConsumerResched;
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Manualrun does not issue resched, even if exception inmid AND last inbox item.':  tcrtl .notCompletedDueToEX_ConsumerResched == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

    // Two down messages, matching setupPairController(2).
    leftSide = TestUtil.numOfMsgs(pCrtl, ConsumerFinallyDownMsg.class);
    rightSide = 2;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Manualrun does not issue resched, even if exception inmid AND last inbox item.': TestUtil.numOfMsgs( pCrtl , ConsumerFinallyDownMsg.class) == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

  }

  /**
   * Uses the cron master controller with two pairs built by the factory and a fixed 2000 ms run;
   * both pairs must each report at least two work-done messages.
   */
  @OFXTestMethod(id = 13, name = "Run independent crons in delay mode. Both should process.", debug = false, enabled = false, runAt = "")
  public void __testmethod_13(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The second strategy delay here is 2000 ms, where the single-pair tests use 1000 ms.
    OFXExceptionStrategy start = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), new OFXExceptionStrategy.Strategy(2000, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), __manMapSession);
    // One group {1,...,6} and consumer array {2}; tests 14 and 15 add 4711 to this array, and that
    // extra value alone changes pair 1's expected outcome to zero work.
    DT dt = __ProdConsJobInfraFactory.createCronMasterControllerWithTwoIndependentPairs(start, new int[][]{new int[]{1, 2, 3, 4, 5, 6}}, new int[]{2}, __manMapSession);
    // Starts the producer runs of both pairs; the test thread then only sleeps, so all work
    // happens on the controller's threads.
    dt.crtl.initialProducerRuns();
    // The fixed 2000 ms sleep bounds how much work can happen, so the checks below use minimums
    // (>=), not exact counts.
    TestUtil.wait(2000);
    // shuttingDown is passed null; the threads are joined after it, t2 before t1, so counts are
    // read only once both have ended.
    dt.crtl.shuttingDown(null);
    TestUtil.joinThread(dt.t2);
    TestUtil.joinThread(dt.t1);
    int leftSide;
    int rightSide;
    // At least two work-done messages are required on pair 0; more are accepted because the run is
    // time-bounded.
    leftSide = TestUtil.numOfMsgs(dt.crtl.getPair(0), ConsWorkDoneMsg.class);
    rightSide = 2;
    if (leftSide < rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Run independent crons in delay mode. Both should process.': TestUtil.numOfMsgs( dt .crtl.getPair(0), ConsWorkDoneMsg.class) >= 2          ==>>" + leftSide + " >=" + rightSide + "\n");
    }
    // Pair 1 must reach the same minimum as pair 0, showing it processed on its own.
    leftSide = TestUtil.numOfMsgs(dt.crtl.getPair(1), ConsWorkDoneMsg.class);
    rightSide = 2;
    if (leftSide < rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Run independent crons in delay mode. Both should process.': TestUtil.numOfMsgs( dt .crtl.getPair(1), ConsWorkDoneMsg.class) >= 2          ==>>" + leftSide + " >=" + rightSide + "\n");
    }
    // numMsgsRemaining, not numOfMsgs, is used for the down message: exactly one
    // ConsumerFinallyDownMsg must be left on each pair.
    leftSide = TestUtil.numMsgsRemaining(dt.crtl.getPair(0), ConsumerFinallyDownMsg.class);
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Run independent crons in delay mode. Both should process.': TestUtil.numMsgsRemaining( dt .crtl.getPair(0), ConsumerFinallyDownMsg.class) == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // The same single remaining down message is required on pair 1.
    leftSide = TestUtil.numMsgsRemaining(dt.crtl.getPair(1), ConsumerFinallyDownMsg.class);
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Run independent crons in delay mode. Both should process.': TestUtil.numMsgsRemaining( dt .crtl.getPair(1), ConsumerFinallyDownMsg.class) == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

  }

  /**
   * Same timing and strategies as test 13 but the consumer array adds 4711, and pair 1 must then
   * do no work at all.
   */
  @OFXTestMethod(id = 14, name = "Run dependent crons in delay mode. Only one should process.", debug = false, enabled = false, runAt = "")
  public void __testmethod_14(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Identical strategies to test 13: 200 ms, and 2000 ms for the second.
    OFXExceptionStrategy start = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), new OFXExceptionStrategy.Strategy(2000, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), __manMapSession);
    // Consumer array {2, 4711}; the group input is unchanged from test 13.
    DT dt = __ProdConsJobInfraFactory.createCronMasterControllerWithTwoIndependentPairs(start, new int[][]{new int[]{1, 2, 3, 4, 5, 6}}, new int[]{2, 4711}, __manMapSession);
    // Same start, 2000 ms sleep, shutdown and join order as test 13.
    dt.crtl.initialProducerRuns();
    TestUtil.wait(2000);
    dt.crtl.shuttingDown(null);
    TestUtil.joinThread(dt.t2);
    TestUtil.joinThread(dt.t1);
    int leftSide;
    int rightSide;
    // Pair 0 still needs at least two work-done messages.
    leftSide = TestUtil.numOfMsgs(dt.crtl.getPair(0), ConsWorkDoneMsg.class);
    rightSide = 2;
    if (leftSide < rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Run dependent crons in delay mode. Only one should process.': TestUtil.numOfMsgs( dt .crtl.getPair(0), ConsWorkDoneMsg.class) >= 2          ==>>" + leftSide + " >=" + rightSide + "\n");
    }
    // An exact match to 0 is required on pair 1, not a minimum, so any work on pair 1 fails the
    // test.
    leftSide = TestUtil.numOfMsgs(dt.crtl.getPair(1), ConsWorkDoneMsg.class);
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Run dependent crons in delay mode. Only one should process.': TestUtil.numOfMsgs( dt .crtl.getPair(1), ConsWorkDoneMsg.class) == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // One ConsumerFinallyDownMsg must remain on each pair, as in test 13.
    leftSide = TestUtil.numMsgsRemaining(dt.crtl.getPair(0), ConsumerFinallyDownMsg.class);
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Run dependent crons in delay mode. Only one should process.': TestUtil.numMsgsRemaining( dt .crtl.getPair(0), ConsumerFinallyDownMsg.class) == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = TestUtil.numMsgsRemaining(dt.crtl.getPair(1), ConsumerFinallyDownMsg.class);
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Run dependent crons in delay mode. Only one should process.': TestUtil.numMsgsRemaining( dt .crtl.getPair(1), ConsumerFinallyDownMsg.class) == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

  }

  /**
   * Like test 14 but with a 1000 ms second strategy and a 5200 ms run, so pair 0 must reach at
   * least ten work-done messages while pair 1 still does none.
   */
  @OFXTestMethod(id = 15, name = "Run dependent crons in delay mode. EX should make them run with enought time. ", debug = false, enabled = false, runAt = "")
  public void __testmethod_15(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The second strategy delay drops to 1000 ms from the 2000 ms of tests 13 and 14.
    OFXExceptionStrategy start = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), new OFXExceptionStrategy.Strategy(1000, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), __manMapSession);
    // Same input and consumer array {2, 4711} as test 14.
    DT dt = __ProdConsJobInfraFactory.createCronMasterControllerWithTwoIndependentPairs(start, new int[][]{new int[]{1, 2, 3, 4, 5, 6}}, new int[]{2, 4711}, __manMapSession);
    dt.crtl.initialProducerRuns();
    // The 5200 ms sleep, compared with 2000 ms in test 14, gives pair 0 time for the higher
    // minimum checked below.
    TestUtil.wait(5200);
    dt.crtl.shuttingDown(null);
    TestUtil.joinThread(dt.t2);
    TestUtil.joinThread(dt.t1);
    int leftSide;
    int rightSide;
    // At least ten work-done messages on pair 0.
    leftSide = TestUtil.numOfMsgs(dt.crtl.getPair(0), ConsWorkDoneMsg.class);
    rightSide = 10;
    if (leftSide < rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Run dependent crons in delay mode. EX should make them run with enought time. ': TestUtil.numOfMsgs( dt .crtl.getPair(0), ConsWorkDoneMsg.class) >= 10          ==>>" + leftSide + " >=" + rightSide + "\n");
    }
    // Pair 1 must still report exactly 0 work-done messages.
    leftSide = TestUtil.numOfMsgs(dt.crtl.getPair(1), ConsWorkDoneMsg.class);
    rightSide = 0;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Run dependent crons in delay mode. EX should make them run with enought time. ': TestUtil.numOfMsgs( dt .crtl.getPair(1), ConsWorkDoneMsg.class) == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // One remaining ConsumerFinallyDownMsg is required on each pair.
    leftSide = TestUtil.numMsgsRemaining(dt.crtl.getPair(0), ConsumerFinallyDownMsg.class);
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Run dependent crons in delay mode. EX should make them run with enought time. ': TestUtil.numMsgsRemaining( dt .crtl.getPair(0), ConsumerFinallyDownMsg.class) == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    leftSide = TestUtil.numMsgsRemaining(dt.crtl.getPair(1), ConsumerFinallyDownMsg.class);
    rightSide = 1;
    if (leftSide != rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Run dependent crons in delay mode. EX should make them run with enought time. ': TestUtil.numMsgsRemaining( dt .crtl.getPair(1), ConsumerFinallyDownMsg.class) == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
    }

  }

  /**
   * Uses OutOfCronDummyCrtl from a separate factory method with twelve input values and an empty
   * consumer array; the only check is its callCount after the pair thread ends.
   */
  @OFXTestMethod(id = 16, name = "Run job and process some items, then out of cron window, ", debug = false, enabled = false, runAt = "")
  public void __testmethod_16(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Same 200 ms and 1000 ms delay strategies as the single-pair consumer tests.
    OFXExceptionStrategy start = __ProdConsJobInfraFactory.createExceptionStrategy(new OFXExceptionStrategy.Strategy(200, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), new OFXExceptionStrategy.Strategy(1000, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.DELAY_EXECUTION}), __manMapSession);
    // Input {1,...,12} and an empty consumer array; the factory also creates the pair thread held
    // in controllerID1_Thread.
    OutOfCronDummyCrtl crtl = __ProdConsJobInfraFactory.setupCrtlAndPairForOutOfCronTest(start, new int[][]{new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}}, new int[]{}, __manMapSession);
    // initialRun starts the work; the test does not send any RunProducerMsg itself.
    crtl.initialRun();
    // The join on the controller's own thread replaces the fixed sleep of tests 13 to 15, so
    // callCount is read only once that thread has ended.
    TestUtil.joinThread(crtl.controllerID1_Thread);
    int leftSide;
    int rightSide;
    // callCount must be strictly greater than 20; a value of exactly 20 fails.
    leftSide = crtl.callCount;
    rightSide = 20;
    if (leftSide <= rightSide) {
      throw new OFXTestSuitException("'Consumer Producer Rainy.Run job and process some items, then out of cron window, ':  crtl .callCount > 20          ==>>" + leftSide + " >" + rightSide + "\n");
    }

  }

  /**
   * Entry point for running the suite outside a test runner; it hands the configuration resource
   * path and this class to OFXTestSuit.runAsMain.
   */
  public static void main(String[] args) {
    // Both test-name arrays are empty, so runAsMain receives no test names to include or run.
    String allIncludedTest[] = new String[]{};
    String includedTestToRun[] = new String[]{};
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", Consumer_Producer_Rainy.class, allIncludedTest, includedTestToRun);
  }

  /**
   * The factory every test uses to build strategies, dummy controllers and pairs; it is filled by
   * Spring injection, so the tests only work on an instance created through Spring.
   */
  @Autowired
  private InfraFactory __ProdConsJobInfraFactory;
  /**
   * Injected by Spring along with the translation provider below; no test method here reads either
   * field directly.
   */
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
}
