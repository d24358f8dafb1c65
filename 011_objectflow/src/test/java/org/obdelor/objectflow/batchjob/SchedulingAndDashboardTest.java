/*
 * Covers the cron master controller's scheduling and its HTML dashboard. It checks the servlet
 * page for a delay-scheduled pair, the run-time decisions of MultiCronJobDesc in delay, cron and
 * cron-window modes, one producer run per cron fire time, and the dropping of timer entries made
 * under an earlier timer state. cronWithPair builds a controller holding one ProdConsJobTest.Pair
 * with the given delay, without starting the pair's thread, so a test can inspect the pair's
 * pending messages.
 */
package org.obdelor.objectflow.batchjob;

import static org.junit.jupiter.api.Assertions.*;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import javax.servlet.http.HttpServletResponse;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;
import org.obdelor.objectflow.batchjob.OFXExceptionStrategy.Strategy;
import org.obdelor.objectflow.batchjob.OFXExceptionStrategy.StrategyProp;

class SchedulingAndDashboardTest {

	static OFXCronMasterController cronWithPair(int delayMs) {
		OFXCronMasterController cron = new OFXCronMasterController();
		cron.init(ProdConsJobTest.PROPS);
		ProdConsJobTest.Pair pair = new ProdConsJobTest.Pair(cron, new Strategy(0, StrategyProp.JOB_SHUTDOWN), false, new ArrayList<>());
		pair.setupPairController(0);
		cron.add(pair);
		cron.setDelayInMS(0, delayMs);
		return cron;
	}

	@Test
	void servletShowsDashboardOfTheJob() throws Exception {
		// The servlet reads its controller from a static field, so the test assigns it directly.
		OFXBatchJobServlet.masterController = cronWithPair(1000);
		StringWriter page = new StringWriter();
		PrintWriter writer = new PrintWriter(page);
		// A dynamic proxy answers getWriter with the capturing writer and returns null for every
		// other call.
		HttpServletResponse resp = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpServletResponse.class }, (p, m, a) -> m.getName().equals("getWriter") ? writer : null);

		// The request is null, so the asserted page content comes from the controller alone.
		new OFXBatchJobServlet().service(null, resp);
		writer.flush();

		String html = page.toString();
		assertTrue(html.startsWith("<!DOCTYPE html>"));
		assertTrue(html.contains("<h2>Consumer/Producer Pair 0: P</h2>"));
		assertTrue(html.contains("<td class=\"label\">Cron sched settings</td><td>no cron, delay 1000 ms</td>"));
		assertTrue(html.contains("<td class=\"label\">&nbsp;</td>"), "labels are html, not escaped");
	}

	@Test
	void cronWindowAndDelayDecisions() {
		DateTime now = new DateTime();
		MultiCronJobDesc delay = new MultiCronJobDesc(0, "d");
		delay.setDelayInMS(5000);
		assertFalse(delay.isCronWindowMode());
		assertTrue(delay.canRunAccoordingToCronWindowInDelayMode(now));
		// With a 5000 ms delay and no cron, the next run lies 5000 ms ahead. The upper bound of
		// 6000 leaves room for time that passes during the test.
		long wait = delay.nextEarlyiestRunMS(0).getMillis() - now.getMillis();
		assertTrue(wait >= 5000 && wait < 6000, "delay rules: " + wait);
		// The argument is a minimal wait. Since 20000 exceeds the 5000 ms delay, it decides the
		// run time.
		wait = delay.nextEarlyiestRunMS(20000).getMillis() - now.getMillis();
		assertTrue(wait >= 20000 && wait < 21000, "longer minimal wait wins: " + wait);

		MultiCronJobDesc cronOnly = new MultiCronJobDesc(0, "c");
		// Six fields with seconds first, so this fires at 12:00:00 every day. A cron without a
		// delay is not window mode.
		cronOnly.addCron("0 0 12 * * *");
		assertFalse(cronOnly.isCronWindowMode());
		DateTime noon = cronOnly.nextEarlyiestRunMS(0);
		assertEquals(12, noon.getHourOfDay());
		assertEquals(0, noon.getMinuteOfHour());
		assertTrue(noon.isAfter(now));

		// Two hours ahead modulo 24 keeps the current time outside the window. For example, at
		// 23:xx the window hour is 1.
		int otherHour = (now.getHourOfDay() + 2) % 24;
		MultiCronJobDesc window = new MultiCronJobDesc(0, "w");
		// A cron plus a delay forms a window: any second of that hour permits delay-mode runs.
		window.addCron("* * " + otherHour + " * * *");
		window.setDelayInMS(1000);
		assertTrue(window.isCronWindowMode());
		assertFalse(window.canRunAccoordingToCronWindowInDelayMode(now));
		// Outside the window, the next run is the start of the window: hour otherHour, minute 0.
		DateTime next = window.nextEarlyiestRunMS(0);
		assertEquals(otherHour, next.getHourOfDay());
		assertEquals(0, next.getMinuteOfHour());
		assertTrue(window.canRunAccoordingToCronWindowInDelayMode(next));

		MultiCronJobDesc open = new MultiCronJobDesc(0, "o");
		// The window covers every second, so the 3000 ms delay alone decides the next run.
		open.addCron("* * * * * *");
		open.setDelayInMS(3000);
		wait = open.nextEarlyiestRunMS(0).getMillis() - now.getMillis();
		assertTrue(wait >= 3000 && wait < 4000, "inside the window the delay rules: " + wait);

		MultiCronJobDesc second = new MultiCronJobDesc(1, "s");
		second.setDelayInMS(10);
		// A delay-only description with index 1 is refused when the flag is false and accepted
		// when it is true.
		assertThrows(IllegalStateException.class, () -> second.checkForCronInDependentMode(false));
		second.checkForCronInDependentMode(true);
	}

	@Test
	void cronOnlyPairUsesEachFireTimeOnce() throws Exception {
		OFXCronMasterController cron = cronWithPair(0);
		cron.addCron(0, "* * * * * *");
		ProdConsJobTest.Pair pair = (ProdConsJobTest.Pair) cron.getPair(0);
		Thread t = new Thread(pair);
		t.start();
		cron.initialProducerRuns();
		// Over 2.5 s of once-per-second fire times, the assertion below allows 2 to 4 producer
		// runs. Reusing a fire time would push the count higher.
		Thread.sleep(2500);
		// This pair is not in single-run mode, so it is stopped by sending it a ShutdownMsg.
		pair.receive(new ShutdownMsg());
		t.join(5000);
		assertTrue(pair.runs >= 2 && pair.runs <= 4, "one run per fire time: " + pair.runs);
	}

	@Test
	void timerDropsEntriesOfAnOlderTimerVersion() throws Exception {
		OFXCronMasterController cron = cronWithPair(0);
		OFXPCPairController<?> pair = cron.getPair(0);

		// Rescheduling 1000 ms ahead puts an entry on the timer rather than a message in the
		// pair's queue.
		SchedInfo later = cron.runNotCompletedDueEXResched(pair, 1000, false, false);
		assertTrue(later.when.isAfter(new DateTime().plusMillis(500)), "goes to the timer");
		// The two immediate reschedules deliver their messages at once, as the assertion below
		// lists.
		cron.runNotCompletedDueEXResched(pair, 0, false, true);
		cron.runNotCompletedDueEXResched(pair, 0, false, false);
		assertEquals("[RunProducerMsg (for 0), WakeupPairCrtlMsg (for 0)]", pair.dbg_getRemainingMessages().toString());

		cron.clearJobTimerState(); // new version, runs the producer at once (delay 0)
		Thread.sleep(1500);
		// The third message is the new timer's immediate producer run. The 1000 ms entry made
		// before the clear never arrives.
		assertEquals(3, pair.dbg_getRemainingMessages().size(), "the old timer entry was dropped");
		cron.gcClean();
	}

	@Test
	void restartedTimerCancelsTheEntriesOfTheOldOne() throws Exception {
		OFXCronMasterController cron = cronWithPair(0);
		OFXPCPairController<?> pair = cron.getPair(0);
		cron.runNotCompletedDueEXResched(pair, 1000, false, false);
		cron.enableTimer(true); // runs the producer at once (delay 0)
		Thread.sleep(1500);
		// Only the new timer's immediate run is left. The 1000 ms entry made before enableTimer
		// has still not been delivered after 1.5 s.
		assertEquals("[RunProducerMsg (for 0)]", pair.dbg_getRemainingMessages().toString());
		cron.gcClean();
	}
}
