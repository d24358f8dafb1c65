package org.obdelor.objectflow.tests.ProdConsJob;

import org.joda.time.DateTime;
import org.obdelor.objectflow.batchjob.IOFXTimerMasterController;
import org.obdelor.objectflow.batchjob.JobProperties;
import org.obdelor.objectflow.batchjob.OFXPCPairController;
import org.obdelor.objectflow.batchjob.RunProducerMsg;
import org.obdelor.objectflow.batchjob.SchedInfo;
import org.obdelor.objectflow.batchjob.ShutdownMsg;
import org.obdelor.objectflow.batchjob.WakeupPairCrtlMsg;

/**
 * For testing running out of a cron window / scheduling a prod run in the next cron window
 * 
 *
 */
public class OutOfCronDummyCrtl implements IOFXTimerMasterController {

	
	public OutOfCronDummyCrtl(JobProperties props) {
		this.properties=props;
	}
	
	public Thread controllerID1_Thread;
	public OFXPCPairController controllerID1;
	
	public JobProperties properties;
	@Override
	public JobProperties getJobProperties() {
		return this.properties;
	}


	/**
	 * Only outOfCronWindow increments this, but runNotCompletedDueEXResched reads it to decide on
	 * shutdown, so the order of calls between the two methods shapes the test run.
	 */
	public int callCount=0;
	@Override
	public boolean outOfCronWindow(OFXPCPairController crtl) {
		callCount++;
		
		// Calls 1 to 4 return false, call 5 returns true, then calls 10, 15 and so on.
		if (callCount%5==0) {
			System.err.println("CRON: Out of cron window reported.");
			return true;
		} else {
			System.err.println("CRON: NOT out of cron window.");
			return false;
		}
	}

	@Override
	public void runCompletedResched(OFXPCPairController crtl) {
		// Waits one second before asking for the next producer run, so finished runs do not follow
		// each other without pause.
		waitPlease();
		crtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
	}
	@Override
	public SchedInfo runNotCompletedDueEXResched(OFXPCPairController crtl, int minWaitingTimeInMS, boolean prodRun, boolean inboxEmptyNow) {
		// Sending the ShutdownMsg does not end the method, so one of the messages below is still
		// sent in the same call.
		if (callCount>20) {
			crtl.receive(new ShutdownMsg());
		}
		
		// A producer run or an empty inbox leads to a new producer run; any other case only wakes
		// the pair controller.
		if (prodRun) {
			System.err.println("SCHED: This is a producer run, sending runproducer msg.");
			crtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
		} else if (inboxEmptyNow) {
			crtl.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
			System.err.println("SCHED: inbox was empty, sending runproducer msg.");
		} else {
			System.err.println("SCHED: nor inbox empty, nor producer run, sending WakeupPairCrtlMsg.");
			crtl.receive(new WakeupPairCrtlMsg(-1));
		}
		
		// The returned schedule is a fixed label stamped with the current time.
		return new SchedInfo("test sched info",new DateTime());
	}
	
	@Override
	public SchedInfo runNotCompletedOutOfCronWindowResched(OFXPCPairController crtl, boolean prodRun) {
		System.err.println("SCHED OUT OF CRON: Run not completed, out of cron producer?"+prodRun);
		// Passes inboxEmptyNow as false, so a non-producer run here always ends in a
		// WakeupPairCrtlMsg; the SchedInfo from the delegate is dropped and a new one is returned.
		runNotCompletedDueEXResched(crtl, 0, prodRun, false);
		return new SchedInfo("test sched info",new DateTime());
	}

	public void initialRun() {
		controllerID1.receive(new RunProducerMsg(-1, RunProducerMsg.Source.MASTERCRTL));
	}


	// little waiting time
	public void waitPlease() {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}
	@Override
	public String getSchedSetting(OFXPCPairController pair) {
		return "OutOfCronDummyCrtl";
	}
	@Override
	public void shuttingDown(OFXPCPairController crtl) {
		
	}

	@Override
	public String getFullStatusReport(OFXPCPairController crtl) {
		return "OutOfCronDummyCrtl";
	}
	@Override
	public boolean enableTimer(boolean enable) {
		return true;
	}
	@Override
	public int getCurrentTimerVersion() {
		return 0;
	}
	@Override
	public int clearJobTimerState() {
		return 0;
	}

}
