/*
 * Builds test fixtures for the producer/consumer batch job runtime. Each builder sets up
 * JobProperties in TEST_MODE_WITH_CRON, a controller and one or two pair controllers, and returns
 * the controller so a test can drive it. Pairs built for OFXCronMasterController or
 * OutOfCronDummyCrtl get their own threads, which start before the method returns. The
 * ContinousTestDummyTimerCrtl fixtures only link their pair through controllerID1 and start
 * nothing. createExceptionStrategy builds a strategy to pass into the other builders, and DT
 * carries the two threads and the master controller back to the caller.
 */
package org.obdelor.objectflow.tests.ProdConsJob;

import java.util.ArrayList;

import org.obdelor.objectflow.batchjob.IOFXCommandImplConsumer;
import org.obdelor.objectflow.batchjob.IOFXCommandImplProducer;
import org.obdelor.objectflow.batchjob.JobProperties;
import org.obdelor.objectflow.batchjob.OFXCronMasterController;
import org.obdelor.objectflow.batchjob.OFXExceptionStrategy;
import org.obdelor.objectflow.batchjob.OFXPCPairController;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.IOFXUserServices;
import org.obdelor.objectflow.runtime.OFXSimpleAppFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "org.obdelor.objectflow.tests.ProdConsJob.InfraFactory")
public class InfraFactory {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private InfraFactory __ProdConsJobInfraFactory = this;

  /**
   * Builds a pair whose producer emits the keys 0 to numInboxItems - 1 and whose single consumer
   * waits per key according to waitTime. refills is handed to the timer controller, and the
   * returned controller reaches the pair through controllerID1.
   */
  public ContinousTestDummyTimerCrtl CreateSingleProducerWithThreadSleep(int numInboxItems, final int[] waitTime, int refills, IOFXSession __manMapSession) {
    JobProperties props = new JobProperties("with.ContinousTestDummyTimerCrtl", "0.0", "testuser", 1, "testSystem", "none", OFXPCPairController.MODE.TEST_MODE_WITH_CRON);
    ContinousTestDummyTimerCrtl timerCrtl = new ContinousTestDummyTimerCrtl(refills, props);
    OFXPCPairController<Integer> crtl = new OFXPCPairController<Integer>(0, "T", timerCrtl, new OFXExceptionStrategy() {
      @Override
      public OFXExceptionStrategy.Strategy strategyFor(Throwable t) {
        // Returns the same strategy for every Throwable, whatever its type: restart the consumer
        // and put the item back in the inbox.
        return new OFXExceptionStrategy.Strategy(10, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.CONSUMER_RESTART, OFXExceptionStrategy.StrategyProp.READD_TO_INBOX});
      }
    }, null, new OFXSimpleAppFactory()) {
      @Override
      public IOFXCommandImplProducer<Integer> createNewProducerImplementation() {
        return new IOFXCommandImplProducer<Integer>() {
          public ArrayList<Integer> process(IOFXUserServices __userServices) throws Exception {
            ArrayList<Integer> aList = new ArrayList<Integer>();
            // Builds a fresh list on every call: numInboxItems = 3 yields [0, 1, 2], and a count
            // of zero or less yields an empty list.
            for (int i = 0; i < numInboxItems; i++) {
              aList.add(i);
            }
            return aList;
          }

          public String getLastAction() {
            return "-";
          }
        };
      }

      @Override
      public IOFXCommandImplConsumer<Integer>[] createNewConsumerImplementations() {
        return new IOFXCommandImplConsumer[]{new IOFXCommandImplConsumer<Integer>() {
          @Override
          public boolean toExecute(Integer key) {
            // Accepts every key, so each produced item reaches process.
            return true;
          }

          public String getLastAction() {
            return "Testsuit Waiting Consumer";
          }

          @Override
          public void process(IOFXUserServices __userServices, Integer param) {
            if (waitTime.length > 0) {
              // Cycles through waitTime by key: with waitTime {10, 50}, key 3 picks index 3 % 2 =
              // 1, which gives 50. An empty array skips waiting altogether.
              int t = waitTime[param % (waitTime.length)];
              // This value is never passed to TestUtil.wait; instead the consumer spins until its
              // thread is interrupted, and only then returns.
              if (t == 1000000) {
                //emulate system hang.
                while (!Thread.currentThread().isInterrupted()) {}
                return;
              }
              TestUtil.wait(t);
            }
          }
        }};
      }
    };
    // The returned controller reaches the pair only through this field.
    timerCrtl.controllerID1 = crtl;
    return timerCrtl;
  }

  /**
   * Chooses by exact class name, so subclasses do not match. An IllegalStateException gets
   * startForILStateEX even though it is a RuntimeException, and an IllegalArgumentException falls
   * through to the default.
   */
  public OFXExceptionStrategy createExceptionStrategy(final OFXExceptionStrategy.Strategy stratForRTEx, final OFXExceptionStrategy.Strategy startForILStateEX, IOFXSession __manMapSession) {
    OFXExceptionStrategy s = new OFXExceptionStrategy() {
      @Override
      public OFXExceptionStrategy.Strategy strategyFor(Throwable t) {
        if (t.getClass().getName().equals("java.lang.RuntimeException")) {
          return stratForRTEx;
        } else if (t.getClass().getName().equals("java.lang.IllegalStateException")) {
          return startForILStateEX;
        }
        // Any other Throwable, including Errors and checked exceptions, gets a fresh JOB_SHUTDOWN
        // strategy with a first argument of 0.
        return new OFXExceptionStrategy.Strategy(0, new OFXExceptionStrategy.StrategyProp[]{OFXExceptionStrategy.StrategyProp.JOB_SHUTDOWN});
      }
    };

    return s;
  }

  public ContinousTestDummyTimerCrtl createProducerWithExceptionStrategyAndConsumerKeyBehaviour(OFXExceptionStrategy strat, int[][] inboxItems, int[] config, IOFXSession __manMapSession) {
    JobProperties props = new JobProperties("with.ContinousTestDummyTimerCrtl", "0.0", "testuser", 1, "testSystem", "none", OFXPCPairController.MODE.TEST_MODE_WITH_CRON);
    // Passes one less than the number of inbox rows, in the position where
    // CreateSingleProducerWithThreadSleep passes refills: three rows give 2.
    ContinousTestDummyTimerCrtl timerCrtl = new ContinousTestDummyTimerCrtl(inboxItems.length - 1, props);

    TestPairController tp = new TestPairController(0, "T", timerCrtl, strat);
    // Setup receives the whole inboxItems table and config; no thread is started for this pair
    // here.
    tp.setup(0, inboxItems, config);
    timerCrtl.controllerID1 = tp;
    return timerCrtl;
  }

  public DT createCronMasterControllerWithTwoIndependentPairs(final OFXExceptionStrategy strat, final int[][] inboxItems, final int[] config, IOFXSession __manMapSession) {
    OFXCronMasterController cronCrtl = new OFXCronMasterController();
    JobProperties props = new JobProperties("with.OFXCronMasterController", "0.0", "testuser", 1, "testSystem", "none", OFXPCPairController.MODE.TEST_MODE_WITH_CRON);

    // The controller is initialised with props before either pair is constructed with it or added
    // to it.
    cronCrtl.init(props);
    //_1
    TestPairController tp1 = new TestPairController(0, "T1", cronCrtl, strat);
    tp1.setup(0, inboxItems, config);
    tp1.setupPairController(1);
    cronCrtl.add(tp1);
    // The thread starts at once, so this pair is running before its partner exists and before the
    // delays below are set.
    Thread thread1 = new Thread(tp1);
    thread1.start();
    //_2
    TestPairController tp2 = new TestPairController(1, "T2", cronCrtl, strat);
    tp2.setup(0, inboxItems, config);
    tp2.setupPairController(1);
    cronCrtl.add(tp2);
    Thread thread2 = new Thread(tp2);
    thread2.start();

    // Sets 1 for index 0. In dependent mode index 1 gets no delay call of its own; otherwise it
    // also gets 1.
    cronCrtl.setDelayInMS(0, 1);
    if (TestUtil.configVal(config, 0x1267)) {
      cronCrtl.setDependentMode();
    } else {
      cronCrtl.setDelayInMS(1, 1);
    }

    DT d = new DT();
    d.t1 = thread1;
    d.t2 = thread2;
    d.crtl = cronCrtl;
    return d;
  }

  public DT createCronMasterControllerWithTwoPairs_withoutConsumers_prodOnly(final OFXExceptionStrategy strat, final int[][] inboxItems, final int[] config, IOFXSession __manMapSession) {
    OFXCronMasterController cronCrtl = new OFXCronMasterController();
    JobProperties props = new JobProperties("TestFqName", "0.0", "testuser", 1, "testSystem", "none", OFXPCPairController.MODE.TEST_MODE_WITH_CRON);

    cronCrtl.init(props);
    //_1
    TestPairController tp1 = new TestPairController(0, "Producer1", cronCrtl, strat);
    // Here setupPairController(0) runs before setup, the reverse of the two-pair builder above;
    // both pairs again share one inboxItems table and config.
    tp1.setupPairController(0);
    tp1.setup(0, inboxItems, config);
    cronCrtl.add(tp1);
    Thread thread1 = new Thread(tp1);
    thread1.start();
    //_2
    TestPairController tp2 = new TestPairController(1, "Producer2", cronCrtl, strat);
    tp2.setupPairController(0);
    tp2.setup(0, inboxItems, config);
    cronCrtl.add(tp2);
    Thread thread2 = new Thread(tp2);
    thread2.start();

    // Uses the same delay layout as the two-pair builder, but with 1000 in place of 1.
    cronCrtl.setDelayInMS(0, 1000);
    // sync
    if (TestUtil.configVal(config, 0x1267)) {
      cronCrtl.setDependentMode();
    } else {
      cronCrtl.setDelayInMS(1, 1000);
    }

    DT d = new DT();
    d.t1 = thread1;
    d.t2 = thread2;
    d.crtl = cronCrtl;
    return d;
  }

  public OutOfCronDummyCrtl setupCrtlAndPairForOutOfCronTest(OFXExceptionStrategy strat, final int[][] inboxItems, final int[] config, IOFXSession __manMapSession) {
    JobProperties props = new JobProperties("with.OutOfCronDummyCrtl", "0.0", "testuser", 1, "testSystem", "none", OFXPCPairController.MODE.TEST_MODE_WITH_CRON);
    OutOfCronDummyCrtl cronCrtl = new OutOfCronDummyCrtl(props);
    //_1
    TestPairController tp1 = new TestPairController(0, "Producer1", cronCrtl, strat);
    // Uses setupPairController(2), unlike the 1 and 0 used by the cron master fixtures.
    tp1.setupPairController(2);
    tp1.setup(0, inboxItems, config);
    cronCrtl.controllerID1 = tp1;
    Thread thread1 = new Thread(tp1);
    thread1.start();
    // The returned controller holds both the pair and its already started thread.
    cronCrtl.controllerID1_Thread = thread1;

    return cronCrtl;
  }
}
