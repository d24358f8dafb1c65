/*
 * Runs a producer/consumer pair end to end under an OFXCronMasterController in single-run mode. It
 * checks the consumed keys, the pair's counters, its JMX beans, and how each exception strategy
 * treats a consumer failure. The Pair subclass has a producer that yields keys 1 to 3 on its first
 * run and nothing afterwards, and a consumer that records keys and can be set to fail once for key
 * 2. runSingle wires one pair to a fresh controller, starts the pair on its own thread, triggers
 * the initial producer run and waits for the thread to end.
 */
package org.obdelor.objectflow.batchjob;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;
import org.obdelor.objectflow.batchjob.OFXExceptionStrategy.Strategy;
import org.obdelor.objectflow.batchjob.OFXExceptionStrategy.StrategyProp;
import org.obdelor.objectflow.runtime.CoreReporterInfo;
import org.obdelor.objectflow.runtime.IOFXUserServices;

class ProdConsJobTest {

	/**
	 * Shared with SchedulingAndDashboardTest. The job name given here is the one the JMX check
	 * reads back as batchjob_Name.
	 */
	static final JobProperties PROPS = new JobProperties("test.jobs.ImportJob", "1.0", "tester", 7, "testSystem", "none",
			OFXPCPairController.MODE.TEST_MODE_WITH_CRON);

	/** a pair whose producer yields 1..3 once and whose consumer records the keys, failing once for key 2 */
	static class Pair extends OFXPCPairController<Integer> {
		/**
		 * Synchronized because the consumer's writes and the test's reads can happen on different
		 * threads.
		 */
		final List<Integer> done = Collections.synchronizedList(new ArrayList<>());
		/**
		 * add returns true only the first time, so the failure for key 2 happens once per pair.
		 */
		final Set<Integer> failedOnce = ConcurrentHashMap.newKeySet();
		final boolean failOn2;
		/**
		 * Counts producer runs. The first run returns 1..3, and every later run returns an empty
		 * list.
		 */
		int runs;

		Pair(IOFXTimerMasterController tc, Strategy strat, boolean failOn2, List<CoreReporterInfo> reports) {
			// Every throwable maps to the one strategy given. reports::add collects each report
			// the pair emits into the caller's list.
			super(0, "P", tc, new OFXExceptionStrategy() {
				@Override
				public Strategy strategyFor(Throwable ex) {
					return strat;
				}
			}, null, reports::add);
			this.failOn2 = failOn2;
		}

		@Override
		public IOFXCommandImplProducer<Integer> createNewProducerImplementation() {
			return new IOFXCommandImplProducer<Integer>() {
				public ArrayList<Integer> process(IOFXUserServices us) {
					// The List.of result is wrapped because the method must return an ArrayList.
					return new ArrayList<>(runs++ > 0 ? List.of() : List.of(1, 2, 3));
				}

				public String getLastAction() {
					return "loaded";
				}
			};
		}

		@Override
		@SuppressWarnings("unchecked")
		public IOFXCommandImplConsumer<Integer>[] createNewConsumerImplementations() {
			return new IOFXCommandImplConsumer[] { new IOFXCommandImplConsumer<Integer>() {
				public boolean toExecute(Integer k) {
					return true;
				}

				public void process(IOFXUserServices us, Integer k) {
					// Throws only on the first attempt at key 2, so a key that is re-added
					// succeeds on its second pass.
					if (failOn2 && k == 2 && failedOnce.add(k))
						throw new RuntimeException("fails once");
					done.add(k);
				}

				public String getLastAction() {
					return "consumed";
				}
			} };
		}
	}

	/** one pair, scheduled by delay, single run; returns after the pair's thread ended */
	static Pair runSingle(Strategy strat, boolean failOn2, List<CoreReporterInfo> reports, boolean jmxCheck) throws Exception {
		OFXCronMasterController cron = new OFXCronMasterController();
		cron.init(PROPS);
		Pair pair = new Pair(cron, strat, failOn2, reports);
		pair.setupPairController(2, !jmxCheck);
		cron.add(pair);
		// Pair 0 is driven by a 10 ms delay, in dependent and single-run mode. Single-run mode is
		// what lets the pair's thread end, which the join below checks.
		cron.setDelayInMS(0, 10);
		cron.setDependentMode();
		cron.setSingleRunMode();
		if (jmxCheck) {
			MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
			// The JMX names are assembled by the pair itself and checked after setup but before
			// the pair's thread starts.
			ObjectName pairName = new ObjectName(pair.assembleJMXPrefix(pair.getbatchjob_PCPairNameAndID(), true, 0));
			assertEquals("test.jobs.ImportJob", mbs.getAttribute(pairName, "batchjob_Name"));
			assertTrue(mbs.isRegistered(new ObjectName(pair.assembleJMXPrefix(pair.getbatchjob_PCPairNameAndID(), false, 1))));
		}
		Thread t = new Thread(pair);
		t.start();
		cron.initialProducerRuns();
		// A bounded wait makes a pair that never stops fail the next assertion instead of hanging
		// the test.
		t.join(30000);
		assertFalse(t.isAlive(), "pair did not shut down");
		return pair;
	}

	@Test
	void delayScheduledSingleRunProcessesInboxAndUsesJmxBeans() throws Exception {
		List<CoreReporterInfo> reports = new ArrayList<>();
		Pair pair = runSingle(new Strategy(0, StrategyProp.JOB_SHUTDOWN), false, reports, true);

		// Sorted so the check does not depend on the order in which keys were consumed.
		assertEquals(Arrays.asList(1, 2, 3), pair.done.stream().sorted().toList());
		assertEquals(3, pair.getoverall1_ConsumerItemsOk());
		assertEquals(1, pair.getinbox_Fillups());
		// After the single run, the pair's bean is no longer registered.
		assertFalse(ManagementFactory.getPlatformMBeanServer()
				.isRegistered(new ObjectName(pair.assembleJMXPrefix(pair.getbatchjob_PCPairNameAndID(), true, 0))));
	}

	@Test
	void exceptionStrategiesReaddOrShutdown() throws Exception {
		List<CoreReporterInfo> reports = Collections.synchronizedList(new ArrayList<>());
		// With READD_TO_INBOX, the failed key 2 goes back to the inbox and succeeds on retry. All
		// three keys end up done, while one exception is counted.
		Pair readd = runSingle(new Strategy(0, StrategyProp.READD_TO_INBOX), true, reports, false);
		assertEquals(Arrays.asList(1, 2, 3), readd.done.stream().sorted().toList());
		assertEquals(1, readd.getoverall3_ConsumerItemsEx());
		// reported once, by the consumer (the pair only logs it as already protocolled)
		assertEquals(1, reports.stream().filter(r -> r.getException() != null).count());

		// With JOB_SHUTDOWN, key 2 is never completed, and its exception is still counted once.
		Pair shutdown = runSingle(new Strategy(0, StrategyProp.JOB_SHUTDOWN), true, new ArrayList<>(), false);
		assertFalse(shutdown.done.contains(2));
		assertEquals(1, shutdown.getoverall3_ConsumerItemsEx());

		// With SILENT_NO_LOG plus readd, key 2 still completes and the exception is counted as
		// unprotocolled. The shared reports list gains no new exception report, so the count stays
		// at the 1 left by the readd run.
		Pair silent = runSingle(new Strategy(0, StrategyProp.SILENT_NO_LOG, StrategyProp.READD_TO_INBOX), true, reports, false);
		assertEquals(3, silent.done.size());
		assertEquals(1, silent.getxExceptions_unprotocolled());
		assertEquals(1, reports.stream().filter(r -> r.getException() != null).count());
	}
}
