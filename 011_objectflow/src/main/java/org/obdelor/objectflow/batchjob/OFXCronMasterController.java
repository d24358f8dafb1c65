/*
 * Schedules the runs of a job's producer/consumer pairs with one java.util.Timer, and answers each
 * pair's completion, exception or out-of-window callback by choosing the next message and its
 * time. Pairs and their MultiCronJobDesc schedules sit in two parallel lists indexed by pair id.
 * In dependent mode only pair 0's schedule counts, and the pairs run one after another, wrapping
 * back to pair 0. Otherwise each pair is rescheduled by its own description. Every schedule passes
 * through SCHED_OR_NOW, which runs near-due messages at once. Setup adds each pair and then its
 * crons and delays before setDependentMode, and init must come before any timer use.
 */
package org.obdelor.objectflow.batchjob;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.joda.time.DateTime;
import org.obdelor.objectflow.runtime.MoVersion;
import org.obdelor.objectflow.runtime.OFXLogger;

public class OFXCronMasterController implements IOFXTimerMasterController {

	private static final boolean 				LOG_DBG_LEVEL = true;
	/**
	 * Schedule per pair: index i belongs to the pair whose id is i, and add keeps this list in
	 * step with pcPairController.
	 */
	private List<MultiCronJobDesc> 				multiCronJobDescriptions;
	/**
	 * Pairs in id order; get(id) depends on each id being equal to its list index.
	 */
	private List<OFXPCPairController> 			pcPairController;
	/**
	 * When true, pairs run in sequence on description 0's schedule, and addCron and setDelayInMS
	 * throw.
	 */
	private boolean								dependentMode;
	/**
	 * When true, finishing the last pair shuts the job down instead of wrapping to pair 0, and
	 * info() also prints to the console.
	 */
	private boolean 							singleRunMode;
	/**
	 * Copied into every MsgFromTimer when it is created and raised by clearJobTimerState;
	 * volatile, so reads through getCurrentTimerVersion on other threads see the latest value.
	 */
	private	volatile int						timerVersion;
	/**
	 * Created by init and rebuilt by enableTimer(true), since a cancelled java.util.Timer accepts
	 * no new tasks; null after gcClean.
	 */
	private Timer		 						timer;
	/**
	 * In-memory trace that ll writes to and getFullStatusReport returns.
	 */
	private RollatingLogger 	rolLog 		=	new RollatingLogger(50);	
	private JobProperties 						properties;


	public OFXCronMasterController() {
		this.multiCronJobDescriptions 	= new ArrayList<MultiCronJobDesc>();
		this.pcPairController 			= new ArrayList<OFXPCPairController>();
		this.dependentMode 				= false;
		this.singleRunMode 				= false;
		this.timerVersion 				= 0;
	}

	@Override
	public JobProperties getJobProperties() {
		return this.properties;
	}
	
	
	/**
	 * Switches from the finished pair to the next one:
	 *   - if the finished pair is the last one, the first pair is scheduled again
	 *     (or, in single run mode, the job is shut down)
	 *   - otherwise the next pair is asked to run, delayed by minWaitingTimeMs if positive
	 * 
	 * parameter minWaitingTimeMs is only based on the delay settings, the cron expression should be ignored  
	 * 
	 * @param crtl
	 * @param minWaitingTimeMs
	 */
	public void switchToNextCrtl(OFXPCPairController crtl, int minWaitingTimeMs) {
		ll(crtl,  "switchToNextCrtl() was crtlId: " + crtl.getPCPairID() + " (wait min " + minWaitingTimeMs + " ms.)" );
		// Pair ids equal list indexes, so the id finds the successor. With three pairs, id 1
		// finishing runs pair 2, and id 2 takes the last-pair branch and wraps to pair 0.
		int finishedId = crtl.getPCPairID();
		
		// case 1: last of list will be handled
		if(finishedId >= pcPairController.size() - 1) {
			// in single run mode, master will exit the job!
			if(singleRunMode) {
				info("Last pair executed " + crtl.getPCPairName() + " / "+ crtl.getPCPairID() + ". Single run of job completed.", true);
				// The shutdown message is addressed to pair 0, not to the pair that just finished.
				OFXPCPairController firstCrlt = pcPairController.get(0);
				firstCrlt.receive(new ShutdownMsg());
			} else {
				// The restart time comes from description 0, so the whole cycle follows the first
				// pair's schedule.
				DateTime nextRun = multiCronJobDescriptions.get(0).nextEarlyiestRunMS(minWaitingTimeMs);
				OFXPCPairController firstCrlt = pcPairController.get(0);
				SCHED_OR_NOW(firstCrlt, new RunProducerMsg<>(firstCrlt.getPCPairID(), RunProducerMsg.Source.MASTERCRTL),  nextRun);			
				
			}

		// case 2: there is a next item in queue, switch to that!
		} else {
			info("Processed " + crtl.getPCPairName() + " / "+ crtl.getPCPairID() + " switching to next producer/consumer pair.", true);
			OFXPCPairController nextCrtl = pcPairController.get(finishedId + 1);
			Message m = new RunProducerMsg<Object>(nextCrtl.getPCPairID(), RunProducerMsg.Source.MASTERCRTL);
			// A positive wait is timed by description 0, not by the next pair's own description;
			// zero or a negative value hands the message over directly without the timer.
			if(minWaitingTimeMs > 0){
				DateTime nextRun = multiCronJobDescriptions.get(0).nextEarlyiestRunMS(minWaitingTimeMs);
				SCHED_OR_NOW(nextCrtl, m, nextRun);
			} else {
				nextCrtl.receive(m);
			}
		}
		
	}

	/**
	 * all: run next and reschedule timer for ms
	 * @param crtl
	 */
	@Override
	public void runCompletedResched(OFXPCPairController crtl) {
		ll(crtl,  "runCompletedResched() for crtlId: " + crtl.getPCPairID());

		// Dependent mode chains to the next pair with no extra wait; otherwise the same pair is
		// queued again for its own description's next earliest run.
		int finishedId = crtl.getPCPairID();
		if(this.dependentMode) {
			switchToNextCrtl(crtl, 0);
		} else {
			DateTime nextRun = multiCronJobDescriptions.get(finishedId).nextEarlyiestRunMS(0);
			SCHED_OR_NOW(crtl,  new RunProducerMsg<Object>(finishedId, RunProducerMsg.Source.MASTERCRTL), nextRun);							
		}
	}
	
	
	/**
	 * Reschedule it for error productions!
	 * 
	 * Important: Do not use switch to next, because if you do that, every producer is only ran ONCE!
	 * 
	 * @param crtl
	 * @param minWaitingTimeInMS
	 * @param prodRun
	 * @param inboxEmpty
	 */
	@Override
	public SchedInfo runNotCompletedDueEXResched(OFXPCPairController crtl, int minWaitingTimeInMS, boolean prodRun, boolean inboxEmpty) {
		ll(crtl,  "runNotCompletedDueEXResched() in crtlId: " + crtl.getPCPairID() + " (min wait  " + minWaitingTimeInMS + "ms, prodRun? " + prodRun + ", inboxEmpty? " + inboxEmpty + ")");
		info("runNotCompletedDueEXResched() for " + crtl.getPCPairName() + " / "+ crtl.getPCPairID() + " in " + minWaitingTimeInMS + "ms.", false);
		// In dependent mode a failure restarts the whole sequence from pair 0, with the wait
		// applied to description 0.
		if(dependentMode) {
			DateTime nextRun = multiCronJobDescriptions.get(0).nextEarlyiestRunMS(minWaitingTimeInMS);
			OFXPCPairController firstCrtl = pcPairController.get(0);
			return SCHED_OR_NOW(firstCrtl,  new RunProducerMsg<Object>(firstCrtl.getPCPairID(), RunProducerMsg.Source.MASTERCRTL), nextRun);							
		} else {	
			int exPairCrtl = crtl.getPCPairID();
			boolean cronWindowMode = multiCronJobDescriptions.get(exPairCrtl).isCronWindowMode();
			
			DateTime nextRun = multiCronJobDescriptions.get(exPairCrtl).nextEarlyiestRunMS(minWaitingTimeInMS);

			Message msgToSend = new WakeupPairCrtlMsg(exPairCrtl); 
			
			// A producer run replaces the wakeup when the caller asks for one, or when the pair is
			// not in cron-window mode, its inbox is empty and no wait is requested. Example:
			// prodRun false, window mode false, inbox empty and wait 0 give a RunProducerMsg; the
			// same with wait 2000 give a WakeupPairCrtlMsg.
			boolean emptyInboxAndNextCronDraw = !cronWindowMode && inboxEmpty && (minWaitingTimeInMS <= 0); 
			
			if(prodRun || emptyInboxAndNextCronDraw ) {
				msgToSend = new RunProducerMsg<Object>(exPairCrtl, RunProducerMsg.Source.MASTERCRTL);
			}
			return SCHED_OR_NOW(crtl, msgToSend,  nextRun);

		}
	}

	
	/**
	 * @param crtl
	 * @param prodRun
	 * @return SchedInfo se if you need the timestamp for reporting whereing sched !
	 */
	@Override
	public SchedInfo  runNotCompletedOutOfCronWindowResched(OFXPCPairController crtl, boolean prodRun) {
		ll(crtl,  "runNotCompletedOutOfCronWindowResched() from crtlId: " + crtl.getPCPairID() + " prodRun? " + prodRun);

		// No minimum wait on this path: the time comes from the description alone, from pair 0's
		// description in dependent mode.
		if(dependentMode) {
			DateTime nextRun = multiCronJobDescriptions.get(0).nextEarlyiestRunMS(0);
			OFXPCPairController firstCrtl = pcPairController.get(0);
			return SCHED_OR_NOW(firstCrtl,new RunProducerMsg<Object>(firstCrtl.getPCPairID(), RunProducerMsg.Source.MASTERCRTL), nextRun);							

		} else {		
			int toRunCrtl = crtl.getPCPairID();
			DateTime nextRun = multiCronJobDescriptions.get(toRunCrtl).nextEarlyiestRunMS(0);

			// Unlike the exception path, only prodRun turns the wakeup into a producer run.
			Message msgToSend = new WakeupPairCrtlMsg(toRunCrtl); 
			if(prodRun) {
				msgToSend = new RunProducerMsg<Object>(toRunCrtl, RunProducerMsg.Source.MASTERCRTL);
			}
			return SCHED_OR_NOW(crtl, msgToSend,  nextRun);
		}
	}

	
	@Override
	public boolean outOfCronWindow(OFXPCPairController crtl) {
		// Dependent mode tests pair 0's window for every pair, since that description drives the
		// whole sequence.
		int qId = crtl.getPCPairID();
		if(this.dependentMode) 
			qId = 0;
		
		return !multiCronJobDescriptions.get(qId).canRunAccoordingToCronWindowInDelayMode(new DateTime());
	}

	/**
	 * 
	 * @param enabled
	 * @return enables state (which is equal to input value)
	 */
	@Override
	public boolean enableTimer(boolean enabled) {
		// A null timer means gcClean has run; nothing is scheduled and false is returned even when
		// true was asked for.
		if(timer == null) {
			System.err.println("gcClean() on OFXCronMasterController already called. ");
			return false;
		}
		ll(null,  "enableTimer( " + enabled + " ) called.");

		if(!enabled) {
			timer.cancel();
			return enabled;
		}
		
		// if enabled, recreat and schedule tasks
		timer.cancel();
		this.timer = new Timer(MoVersion.getShortNameFromFQ(properties.swJobFqName)+"_Tmr");
		initialProducerRuns();
		return enabled;		
	}

	@Override
	public void shuttingDown(OFXPCPairController crtl) {
		// The timer is stopped before any messages go out, so no further scheduled runs start
		// during shutdown.
		try {
			ll(crtl,  "shuttingDown( " + crtl + ")");
			this.enableTimer(false);
			for(OFXPCPairController aCrtl: pcPairController) {
				// The pair that started the shutdown is skipped, as is any pair that reports it
				// needs no message.
				if(aCrtl != crtl && aCrtl.needsShutdownMsg()) {
					aCrtl.receive(new ShutdownMsg());
				}
			}
		}catch(Throwable t) {
			t.printStackTrace();
		}
	}

	@Override
	public int getCurrentTimerVersion() {
		return this.timerVersion;
	}


	/**
	 * increase version, call initial producer runs
	 * @return new version
	 */
	@Override
	public int clearJobTimerState() {
		// Messages already on the timer keep the old number, and the messages queued next get the
		// raised one; the timer itself is not rebuilt here.
		this.timerVersion++;
		ll(null,  "clear job timer state, version increased to " + timerVersion + ". exec initialProducerRuns().");
		
		initialProducerRuns();
		return this.timerVersion;
	}

	/**
	 * Queues the first producer run for each pair, or only for pair 0 in dependent mode, where the
	 * other pairs are reached by chaining. A pair in cron-window mode that is inside its window
	 * runs at once; any other pair waits for its description's next earliest run.
	 */
	public void initialProducerRuns() {
		int cronJobsDescriptionsToHandle = this.pcPairController.size();

		if(this.dependentMode) 
			cronJobsDescriptionsToHandle = 1;

		for(int i = 0; i < cronJobsDescriptionsToHandle; i++) {
			OFXPCPairController crtl = pcPairController.get(i);
			Message msg = new RunProducerMsg<Object>(crtl.getPCPairID(),  RunProducerMsg.Source.MASTERCRTL);
			if(multiCronJobDescriptions.get(i).isCronWindowMode() &&
			   multiCronJobDescriptions.get(i).canRunAccoordingToCronWindowInDelayMode(new DateTime())) {
				// is in cron window, run right away!
				SCHED_OR_NOW(crtl, msg, new DateTime());
			} else {
				// outside cron window, schedule for next cron run
				DateTime nextRun = multiCronJobDescriptions.get(i).nextEarlyiestRunMS(0);
				SCHED_OR_NOW(crtl, msg, nextRun);
			}
		}
	}


	/**
	 * use to initialized after minimal constructor and addAll of data.
	 * @param props
	 */
	public void init(JobProperties props) {
		// Must run before enableTimer or any schedule further out than 900 ms, since both use this
		// timer. The timer's name is the job's short name plus _Tmr.
		this.properties = props;
		this.timer = new Timer(MoVersion.getShortNameFromFQ(props.swJobFqName) + "_Tmr");
	}
	
	
	public void setDependentMode() {
		// Each description is told whether it is the first one (index 0). After this, cron and
		// delay changes are refused.
		for(int i = 0; i < multiCronJobDescriptions.size(); i++) {
			multiCronJobDescriptions.get(i).checkForCronInDependentMode(i==0);
		}
		
		this.dependentMode = true;
	}
		
	
	public void add(OFXPCPairController pcrtl) {
		// A new pair must carry an id equal to the current size, so ids run 0, 1, 2 with no gaps.
		// Lists out of step or a wrong id throw before anything is added.
		int nextIndex = multiCronJobDescriptions.size();
		if(nextIndex != pcPairController.size())
			throw new IllegalStateException("Internal Error, descriptions and controller instances out of sync. desc: " + multiCronJobDescriptions.size() + " pcPairCrtl: " + pcPairController.size());
		
		if(nextIndex != pcrtl.getPCPairID())
			throw new IllegalArgumentException("You can not add Crtl with ID " + pcrtl.getPCPairID()  + " as nextIndex " + nextIndex);
		
		multiCronJobDescriptions.add(new MultiCronJobDesc(pcrtl.getPCPairID(), pcrtl.getPCPairName()));
		pcPairController.add(pcrtl);
	}
	
	public void addCron(int id, String cr) {
		if(this.dependentMode)
			throw new IllegalStateException("After setting dependent mode, no cron expressions can be added");
		
		// The id must already be registered through add.
		if(id >= multiCronJobDescriptions.size()) 
			throw new IllegalArgumentException("Id is larger than curren registered pairControllers");
		
		multiCronJobDescriptions.get(id).addCron(cr);
	}
	
	public void setDelayInMS(int id, int delayInMs) {
		if(this.dependentMode)
			throw new IllegalStateException("After setting dependent mode, no delays can be set");

		if(id >= multiCronJobDescriptions.size()) 
			throw new IllegalArgumentException("Id is larger than curren registered pairControllers");

		multiCronJobDescriptions.get(id).setDelayInMS(delayInMs);
	}

	
	public OFXPCPairController getPair(int id) {
		return pcPairController.get(id);
	}

		
	/**
	 * Runs the message right away if it is due within 900 ms, otherwise adds it to the timer.
	 */
	public SchedInfo SCHED_OR_NOW(OFXPCPairController crtl, Message msgToCrtl, DateTime dt) {
		// The message carries the current timer version, and the pair records the planned time
		// before the message is dispatched.
		MsgFromTimer m = new MsgFromTimer(this, crtl, msgToCrtl, this.timerVersion);
		m.getCrtl().addSchedEntry(dt);

		SchedInfo info;
		String target = m.getCrtl().getPCPairID() + "_" + m.getCrtl().getPCPairName();
		String msgDesc = m.getMessage().getClass().getSimpleName();
		String logEntry = "sched entry for " + target + " => " + m.getMessage() + "      @ " + OFXPCPairController.DATENTIME_FORMAT_EXACT.print(dt) + "  -  ";
		// Anything due less than 900 ms from now, past times included, runs synchronously on the
		// calling thread. Example: a message due in 500 ms runs now, and one due in 2 s goes to
		// the timer.
		if(dt.isBefore( (new DateTime()).plusMillis(900))) {
			ll(crtl,  logEntry + " running immediatelly.");
			m.run();
			info = new SchedInfo(msgDesc + " for " + target + " (done imdtly)", new DateTime());
		} else {
			ll(crtl,  logEntry + " added to timer.");
			// Timer.schedule throws IllegalStateException on a cancelled timer. This is logged on
			// the pair as a non-fatal problem, and the SchedInfo still names the intended time.
			try {
				timer.schedule(m, dt.toDate());
				info = new SchedInfo(msgDesc + " for " + target, dt);
			} catch (IllegalStateException ise) {
				crtl.logJobProblem(false, "Job timer ex, but job not crashed. Check next timer for next run!", ise, ise.getMessage());
				info = new SchedInfo("Timer " +ise.getClass().getSimpleName() + " @ " + new DateTime() + " while sched for " + dt , dt);
			}
		}
		return info;
	}
	
	/**
	 * Builds a job section, then one section per pair with its counters and status report, then a
	 * closing timer trace; newlines become <br/> for HTML. Needs init to have set the properties.
	 */
	public void buildHtmlDashboardInfo(OFXBatchJobHtmlDashboard dashinfo) {
		dashinfo.addSection(properties.swJobFqName);		
		dashinfo.addMonitoringInfo("information generated at ", "" + new DateTime());
		dashinfo.addMonitoringInfo("job fq name", properties.swJobFqName);
		dashinfo.addMonitoringInfo("job version", properties.swJobVersion);
		dashinfo.addMonitoringInfo("moware plugin version", properties.mowareVersion);
		dashinfo.addMonitoringInfo("username and id", properties.userName + "_" + properties.userId);
		dashinfo.addMonitoringInfo("datasource connection url ", properties.connectionInfo);
		dashinfo.addMonitoringInfo("&nbsp;", "&nbsp;");
		for(int i = 0; i < pcPairController.size(); i++) {
			OFXPCPairController crtl = pcPairController.get(i);
			dashinfo.addSection("Consumer/Producer Pair " + crtl.getPCPairID() + ": " + crtl.getPCPairName());
			dashinfo.addMonitoringInfo("Number of Consumers", "" + crtl.getNumberOfConsumers()) ;
			dashinfo.addMonitoringInfo("Startuptime", crtl.getbatchjob_StartupTime()) ;
			dashinfo.addMonitoringInfo("Cron sched settings", crtl.getbatchjob_PairSchedExpressions());
			dashinfo.addMonitoringInfo("Consumer processings ok", "" + crtl.getoverall1_ConsumerItemsOk()) ;
			dashinfo.addMonitoringInfo("Consumer processings canceled", "" + crtl.getoverall2_ConsumerItemsCanceled()) ;
			dashinfo.addMonitoringInfo("Consumer processings ex", "" + crtl.getoverall3_ConsumerItemsEx()) ;
			
			dashinfo.addMonitoringInfo("Protocolled EX", "" + crtl.getxExceptions_protocolled()) ;
			dashinfo.addMonitoringInfo("Unprotocolled EX", "" + crtl.getxExceptions_unprotocolled()) ;
			dashinfo.addMonitoringInfo("Producer enabled", "" + crtl.getproducer6_ProducerEnabled()) ;
			dashinfo.addMonitoringInfo("Next Sched", "" + crtl.getproducer7_NextScheduledRuns()) ;
			dashinfo.addMonitoringInfo("Internal State", "" + crtl.getproducer1_InternalState()) ;
			
			dashinfo.addMonitoringInfo("Last Fillup", "" + crtl.getinbox_LastFillup());
			dashinfo.addMonitoringInfo("Log", "<code>" + crtl.fullStatusReport().replace("\n", "<br/>") + " </code>");
		}
		dashinfo.addMonitoringInfo("&nbsp;", "&nbsp;");
		dashinfo.addSection(properties.swJobFqName);		
		dashinfo.addMonitoringInfo("Timer Log (Tracing)", "<code> " + getFullStatusReport(null).replace("\n", "<br/>") + " </code>");

	}

	
	
	public void ensureJMXUnregistered() {
		for(int i = 0; i < pcPairController.size(); i++) {
			pcPairController.get(i).jmxUnregister();
		}
	}

	
	@Override
	public String getSchedSetting(OFXPCPairController pair) {
		// In dependent mode only pair 0 shows its own schedule; every other pair shows
		// (dependent).
		if(dependentMode && (pair.getPCPairID() != 0))
			return "(dependent)";
		else
			return multiCronJobDescriptions.get(pair.getPCPairID()).toString();
	}

	@Override
	public String getFullStatusReport(OFXPCPairController crtl) {
		// The argument is ignored, and the one shared rolling trace is returned.
		return rolLog.toString();
	}


	public void setSingleRunMode() {
	this.singleRunMode = true;
		
	}


	private void ll(OFXPCPairController crtl, String msg) {
		// Only the rolling log gets the timestamp; the pair's framework trace gets the bare
		// message with a controller prefix.
		String logEntry = JobReporter.EXACT_TIME_ONLY_FORMATTER.print(new DateTime()) + ": " + msg;
		if(crtl != null)
			crtl.logFrmwrkTrace("OFXCronMasterContoller() " + msg );

		rolLog.add(logEntry);
	}

	private void info(String msg, boolean newSection) {
		// The built entry is printed only in single run mode; otherwise it is not kept anywhere.
		String logEntry = JobReporter.EXACT_TIME_ONLY_FORMATTER.print(new DateTime()) + ": " + msg;
		
		// A new section starts with two blank lines and a dashed divider.
		if(newSection) 
			logEntry = "\n\n - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -\n" + logEntry;
			
		if(singleRunMode) {
			OFXLogger.logConsole(logEntry);
		}
	}

	public void gcClean() {
		// Afterwards the instance can no longer schedule: enableTimer sees the null timer and
		// returns false.
		this.timer.cancel();
		this.timer = null;
		this.pcPairController.clear();
		this.pcPairController = null;
		this.multiCronJobDescriptions.clear();
		this.multiCronJobDescriptions = null;
	}
	

}
