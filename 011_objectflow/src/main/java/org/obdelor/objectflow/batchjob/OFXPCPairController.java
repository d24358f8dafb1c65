/*
 * Runs one producer and a pool of consumer threads around an in-memory inbox of work items. Every
 * state change goes through a bounded message queue that only run(), on the producer thread,
 * drains. Management calls, the timer controller and consumers post messages into it through
 * receive(). A producer run refills the inbox from the producer implementation, and items are then
 * handed one at a time to WAITING consumers. Consumers report back with done, canceled, exception
 * or down messages, and after each message the loop decides whether to reschedule through the
 * timer controller or to shut down. setupPairController must be called once to create the producer
 * implementation and start the consumers; when run() exits it stops the consumers, unregisters JMX
 * and drops its references in gcClean.
 */
package org.obdelor.objectflow.batchjob;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.joda.time.DateTime;
import org.obdelor.manmap.runtime.MMShutdownRequestException;
import org.obdelor.objectflow.batchjob.ConsumerThread.Status;
import org.obdelor.objectflow.batchjob.OFXExceptionStrategy.Strategy;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
import org.obdelor.objectflow.runtime.IOFXUserServices;
import org.obdelor.objectflow.runtime.IPrintingServiceImpl;
import org.obdelor.objectflow.runtime.MoVersion;
import org.obdelor.objectflow.runtime.OFXJobWorkCanceledException;
import org.obdelor.objectflow.runtime.StaticJmxAccess;

/**
 * Is factory and owner of the Producer/Consumer threads<br>
 */
public abstract class OFXPCPairController<Entity> extends PCPairReporter implements Runnable {

    /**
     * Capacity of messageQueue. With 50 messages pending, receive() blocks the sending thread
     * until the event loop takes one.
     */
    public static final int PRODUCER_QUEUE_CAPACITY = 50;
    /**
     * 1000 * 60 * 5 = 300000 ms, five minutes. This is the lower bound for a nonzero reschedule
     * delay after a producer exception, so a strategy delay of 10000 ms becomes 300000, while a
     * delay of 0 stays 0.
     */
    public static final int PRODUCER_EX_MIN_RERUNTIME_INMS = 1000 * 60 * 5;
    /**
     * Seconds waited for consumers to stop after a ShutdownMsg; the interrupt phase in
     * shutdownConsumersGraceFullyAndWait waits twice this, 10 seconds.
     */
    public static final int GRACEFULL_WAITING_TIME_SEC = 5;
    /**
     * Because this is false, the replacement branch in the ConsumerFinallyDownMsg handling of
     * run() is never taken.
     */
    public static final boolean START_NEW_CONSUMER_ON_UNEXPECTED_SHTUDOWN = false;
    public static final String VERSION = "MoWare 11 PairCrtl 2021";

    private int thisPCPairID;
    private String thisPCPairName;
    private IOFXTimerMasterController timerContoller;    

    /**
     * Created once by setupPairController. Being non-null is the marker that setup already ran,
     * and gcClean sets it back to null.
     */
    private IOFXCommandImplProducer<Entity> producerCommandImplStatefull;


    /**
     * A consumer's id is its index here, because addAndStartConsumer takes the list size before
     * adding. That lets message sender ids index the list directly. Replaced consumers stay in the
     * list with status SHUTDOWN, so ids never shift.
     */
    private List<ConsumerThread<Entity>> allConsumers;
    private BlockingQueue<Message> messageQueue;
    /**
     * Work items waiting for a consumer. singleProducerRun fills it, failed or orphaned items are
     * appended again at the tail, and checkInboxAndSendWork drains it head first.
     */
    private Queue<Entity> inbox;
    /**
     * Stays null in TOMMY_MODE, so dbg_getProcessedMessages returns null in that mode.
     */
    private List<Message> dbg_processedMsg;

    /**
     * Set by ShutdownWhenInboxEmptyMsg. Step 3d of run() turns it into a real shutdown once the
     * inbox is empty and no consumer is WORKING.
     */
    private volatile boolean shutdownWhenInboxEmptyAndConsumersParked;
    /**
     * After this is set, the loop still drains the messages already queued before exiting, so late
     * consumer replies are processed.
     */
    private volatile boolean shuttingDown;
    private volatile boolean jmxUnregisterDone;

    /**
     * Set after a timed producer run or a WakeupPairCrtlMsg. Step 3c calls runCompletedResched
     * once when all that work is finished, then clears it.
     */
    private boolean checkInboxForRescheduling;
    /**
     * Marks an inbox filled by a manual run. While set, completion does not reschedule the timer,
     * and job-level exception strategies are not applied.
     */
    private boolean manuallyInboxFilled;
    /**
     * Toggled only inside the event loop; it is volatile because JMX getters read it from other
     * threads.
     */
    private volatile boolean producerRunsEnabled;
    /**
     * -1 means no request. A value of 0 or more asks step 3b to reschedule after a consumer
     * exception with that delay in ms. Several exceptions keep the largest delay.
     */
    private int consumerWaitTimeDueToEXinMS;

    public IOFXUserServices __userServices;

    public boolean inboxEmtpy() {
        return inbox.size() == 0;
    }

    public boolean consumerExWaitReqeusted() {
        // 0 counts as a request too; it means reschedule without delay.
        return consumerWaitTimeDueToEXinMS >= 0;
    }


    private OFXExceptionStrategy exceptionStrategy;

    private OFXPCPairController(int id, String name, IOFXTimerMasterController timerContoller, OFXExceptionStrategy strat) {
        super(name, timerContoller.getJobProperties());
        this.timerContoller = timerContoller;
        // Bounded to 50 entries. receive() uses put(), which blocks the sender while the queue is
        // full.
        messageQueue = new LinkedBlockingQueue<Message>(PRODUCER_QUEUE_CAPACITY);
        allConsumers = new ArrayList<ConsumerThread<Entity>>();
        inbox = new LinkedList<Entity>();
        shuttingDown = false;
        jmxUnregisterDone = false;
        shutdownWhenInboxEmptyAndConsumersParked = false;
        stratRespForShutdown = null;

        thisPCPairID = id;
        thisPCPairName = name;

        // The processed-message log is kept only outside TOMMY_MODE.
        if (timerContoller.getJobProperties().envMode != MODE.TOMMY_MODE)
            dbg_processedMsg = new ArrayList<Message>();

        exceptionStrategy = strat;
        // The controller acts as its own user-services object; the producer implementation
        // receives it through process(this).
        __userServices = this;
    }

    public OFXPCPairController(int id, String name, IOFXTimerMasterController timerContoller,
            OFXExceptionStrategy strat, IPrintingServiceImpl print, IOFXCoreReporter reporter) {
        this(id, name, timerContoller, strat);
        // print and reporter go to initUserServices here, before setupPairController can create
        // consumers that are given userPrintService and coreReporter.
        initUserServices(print, reporter);
    }

    /**
     * Can be called from any thread. Clearing the interrupt flag first keeps put() from failing at
     * once when the caller is already interrupted. If put() is interrupted while it waits on a
     * full queue, the message is not enqueued; in both cases the flag is set again before
     * returning.
     */
    public void receive(Message message) {
        // A sender whose interrupt flag is already set still delivers; the flag is set again after.
        boolean interrupted = Thread.interrupted();
        try {
            messageQueue.put(message);
        } catch (InterruptedException ex) {
            interrupted = true;
        }
        if (interrupted)
            Thread.currentThread().interrupt();
    }

    // Mangement access & send message method
    // ///////////////////////////////////////////////////////
    @Override
    public String runProducerNow() {
        // Only queues the request; the event loop decides later whether to run it, and ignores it
        // while a shutdown is pending. The returned text confirms only that the message was sent.
        RunProducerMsg<Entity> msg = new RunProducerMsg<>(thisPCPairID, RunProducerMsg.Source.MANUAL);
        receive(msg);
        return "Sent RunProducerMsg:Manual - clear inbox, reload @ " + asExactDateTimeFormatOrEmpty(new DateTime());
    }

    @Override
    public String startJobTimer() {
        boolean currentState = timerContoller.enableTimer(true);
        return "Started timer for job, timer enabled now " + currentState;
    }

    @Override
    public String stopJobTimer() {
        boolean currentState = timerContoller.enableTimer(false);
        return "Stopped timer for job, timer enabled now " + currentState;
    }

    @Override
    public String clearJobTimerState() {
        int newversion = timerContoller.clearJobTimerState();
        return "Cleared timer state for whole job (timer version now " + newversion + ")";
    }

    @Override
    public int getinbox_CurrentInboxSize() {
        return inbox.size();
    }

    @Override
    public String getbatchjob_PairSchedExpressions() {
        // timerContoller is null after gcClean, so this returns a marker string instead of asking
        // the controller.
        if (timerContoller == null)
            return "timerControlelr=null (gcClean() ?)";

        return timerContoller.getSchedSetting(this);
    }

    @Override
    public String fullStatusReportTimerController() {
        if (timerContoller == null)
            return "timerControlelr=null (gcClean() ?)";

        return timerContoller.getFullStatusReport(this);
    }

    @Override
    public String toggleProducerEnabled() {
        ToggleEnbldProdMsg msg = new ToggleEnbldProdMsg(thisPCPairID);
        receive(msg);
        // producerRunsEnabled is printed before the queued toggle is processed, so the text shows
        // the old value.
        return "Enabled was " + producerRunsEnabled + " but sent ToggleProducerEnabled message now.";
    }

    @Override
    public String getbatchjob_PCPairNameAndID() {
        // For example, id 3 and name "orders" give "3_orders", which is also the prefix used for
        // JMX names.
        return thisPCPairID + "_" + thisPCPairName;
    }

    // Functional methods
    // ///////////////////////////////////////////////////////

    public Strategy exStratFor(Throwable t) {
        // exceptionStrategy is nulled by gcClean, so this can only be used while the loop is
        // running.
        return exceptionStrategy.strategyFor(t);
    }

    /**
     * Called once per consumer. The whole array goes to that consumer's OFXConsumerRunnable, so
     * consumers do not share implementation instances.
     */
    public abstract IOFXCommandImplConsumer<Entity>[] createNewConsumerImplementations();

    public abstract IOFXCommandImplProducer<Entity> createNewProducerImplementation();

    public void setupPairController(int numConsumers) {
        // Console mode skips all JMX registration, both for this controller and for its consumers.
        setupPairController(numConsumers, true);
    }

    /**
     * Synchronized together with the producer check, so a second call, even from another thread,
     * throws instead of starting a second consumer set. The consumer threads start here,
     * independently of run().
     */
    public synchronized void setupPairController(int numConsumers, boolean consoleMode) {
        if (producerCommandImplStatefull != null)
            throw new IllegalStateException("OFXPCPairController already initialized. setup already called.");

        producerCommandImplStatefull = createNewProducerImplementation();

        if (!consoleMode) {
            // consoleModeOff runs before the consumers are created, so addAndStartConsumer sees
            // isConsoleMode() false and registers each consumer as well.
            consoleModeOff();
            StaticJmxAccess.register(this, assembleJMXPrefix(getbatchjob_PCPairNameAndID(), true, 0));
        }

        // numConsumers may be 0. A later producer run then finds no waiting consumers and clears
        // whatever it loaded.
        for (int i = 0; i < numConsumers; i++) {
            addAndStartConsumer();
        }

    }

    @SuppressWarnings("unchecked")
    private int addAndStartConsumer() {
        // With two consumers already present, the new one gets id 2.
        int newId = allConsumers.size();

        OFXConsumerRunnable<Entity> runnable = new OFXConsumerRunnable<Entity>(thisPCPairName, newId, timerContoller.getJobProperties(),
                                                                               createNewConsumerImplementations());
        // TODO init in start thread?
        runnable.init(this, userPrintService, coreReporter);

        String shorJobName = MoVersion.getShortNameFromFQ(getbatchjob_Name());
        ConsumerThread<Entity> t = new ConsumerThread<Entity>(shorJobName, getbatchjob_PCPairNameAndID(), runnable, newId);
        // WAITING is set before the thread starts, so the next wakeUpWaitingAndSendWork can hand
        // it work right away.
        t.setStatus(Status.WAITING);
        allConsumers.add(t);
        if (!isConsoleMode()) {
            runnable.consoleModeOff();
            StaticJmxAccess.register(runnable, assembleJMXPrefix(getbatchjob_PCPairNameAndID(), false, newId));
        }

        // The thread starts only after JMX registration, so its MBean exists while it runs.
        t.start();

        logFrmwrkTrace("Started consumer with id " + newId);
        return newId;
    }

    // ///////////////////////////////
    // run in producer thread only!
    // ///////////////////////////////
    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        Message currentMessageProcessing;
        ConsumerThread<Entity> consumerSenderThread = null;

        logFrmwrkTrace("Starting into event loop (mode=" + timerContoller.getJobProperties().envMode + ")");
        // The producer thread is renamed after the job's short name and the pair name.
        Thread.currentThread().setName(MoVersion.getShortNameFromFQ(timerContoller.getJobProperties().swJobFqName) + "_" + thisPCPairName
                + " Producer");

        // Loop state is reset on every entry to run(); the constructor does not set these fields.
        checkInboxForRescheduling = false;
        consumerWaitTimeDueToEXinMS = -1;
        manuallyInboxFilled = false;
        producerRunsEnabled = true;
        boolean interruptedInLoop = false;
        try {
            // The loop keeps going after shuttingDown is set until the queue is empty. When not
            // shutting down, take() blocks on an empty queue.
            while (!shuttingDown || messageQueue.size() != 0) {
                consumerSenderThread = null;

                setInternalState("Waiting for messages");
                long before = System.currentTimeMillis();
                // An interrupt while waiting here ends the loop through the InterruptedException
                // catch below.
                currentMessageProcessing = messageQueue.take();
                if (dbg_processedMsg != null)
                    dbg_processedMsg.add(currentMessageProcessing);

                // Idle time is the time spent blocked in take().
                long idleTime = System.currentTimeMillis() - before;
                addIdleSample(idleTime);

                // A negative sender id marks messages that do not come from a consumer, such as
                // management or timer messages; those leave consumerSenderThread null.
                if (currentMessageProcessing.getConsumerSenderId() >= 0) {
                    consumerSenderThread = allConsumers.get(currentMessageProcessing.getConsumerSenderId());
                }
                // A negative receiver id is accepted by any pair. A mismatching id throws, and the
                // Throwable catch then ends the loop.
                if (currentMessageProcessing.getPCReceiverId() >= 0 && currentMessageProcessing.getPCReceiverId() != thisPCPairID)
                    throw new IllegalArgumentException("Received Message '" + currentMessageProcessing + "' at pcPare with ID "
                                                               + thisPCPairID + "  - what is not correct ...");

                logFrmwrkTrace("Processing Message " + currentMessageProcessing + " from " + consumerSenderThread);
                setInternalState("Processing Message " + currentMessageProcessing);

                // 1) Rescheduling, manual producer loads, shutdown msg
                // //////////////////////////////////////////////////////////////////
                if (currentMessageProcessing instanceof ShutdownMsg) {
                    // Only marks the shutdown; the consumers are stopped after the loop ends.
                    shuttingDown = true;

                } else if (currentMessageProcessing instanceof ToggleEnbldProdMsg) {
                    producerRunsEnabled = !producerRunsEnabled;
                    logFrmwrkTrace("ToggleEnbldProducer Message processed: Producer enabled now " + producerRunsEnabled);

                } else if (currentMessageProcessing instanceof ShutdownWhenInboxEmptyMsg) {
                    shutdownWhenInboxEmptyAndConsumersParked = true;

                } else if (currentMessageProcessing instanceof RunProducerMsg) {
                    // manual load of producer (no change of rescheduling)
                    if (shutdownWhenInboxEmptyAndConsumersParked || shuttingDown) {
                        logFrmwrkError("Reqeust to run producer, but waiting for a shutdown."
                                               + " (IGNORING !!, shutdown=" + shuttingDown + " shtWhenInboxEmpty="
                                               + shutdownWhenInboxEmptyAndConsumersParked, null);
                    } else {
                        RunProducerMsg<Entity> manualRun = (RunProducerMsg<Entity>) currentMessageProcessing;
                        singleProducerRun(manualRun.fromMan());
                    }

                } else if (currentMessageProcessing instanceof WakeupPairCrtlMsg) {
                    // A wakeup sets checkInboxForRescheduling and hands out work, so step 3c can
                    // reschedule once the inbox empties.
                    if (manuallyInboxFilled)
                        logFrmwrkError("Received a WakeupPairCrtlMsg but inbox (" + inbox.size()
                                               + ") was filled by a manual run....", null);
                    else if (inboxEmtpy()) {
                        logFrmwrkTrace("Received a WakeupPairCrtlMsg but inbox has size " + inbox.size()
                                               + ". Presumably ex on last consumer item.");
                    }
                    checkInboxForRescheduling = true;
                    if (!shuttingDown)
                        wakeUpWaitingAndSendWork();

                    // 2) Messages related to consumer threads
                    // //////////////////////////////////////////////////////////////////
                } else if (currentMessageProcessing instanceof ConsWorkDoneMsg
                        || currentMessageProcessing instanceof ConsWorkCanceledMsg) {
                    // The consumer goes back to WAITING and its key is cleared before the check
                    // that may give the same consumer the next item.
                    consumerSenderThread.setStatus(Status.WAITING);
                    consumerSenderThread.setProcessingKey(null);
                    if (currentMessageProcessing instanceof ConsWorkCanceledMsg) {
                        incConsumerCanceledProcessing();
                        logFrmwrkTrace("Got ConsWorkCanceledMsg - " + ((ConsWorkCanceledMsg) currentMessageProcessing).getMessage());
                    } else {
                        incConsumerOkProcessings();
                    }

                    // Hands the next inbox item to the consumer that just finished, if any.
                    if (!shuttingDown)
                        checkInboxAndSendWork(consumerSenderThread);

                } else if (currentMessageProcessing instanceof ConsumerFinallyDownMsg) {
                    // A consumer that went down while holding an item has that item appended back
                    // to the inbox. The other WAITING consumers are then woken to pick it up.
                    boolean wakeup = false;
                    consumerSenderThread.setStatus(Status.SHUTDOWN);
                    if (consumerSenderThread.getProcessingKey() != null) {
                        inbox.add(consumerSenderThread.getProcessingKey());
                        consumerSenderThread.setProcessingKey(null);
                        wakeup = true;
                    }
                    // We will not start new consumers on unintended consumers shutdown
                    if (!shuttingDown && START_NEW_CONSUMER_ON_UNEXPECTED_SHTUDOWN) {
                        logFrmwrkError("Unexpected ConsumerFinallyDownMsg message received, starting new consumer (#"
                                               + allConsumers.size() + ")", null);
                        addAndStartConsumer();
                    }
                    if (wakeup)
                        wakeUpWaitingAndSendWork();

                } else if (currentMessageProcessing instanceof ConsWorkExMsg) {
                    boolean wakeup = false;
                    ConsWorkExMsg msg = ((ConsWorkExMsg) currentMessageProcessing);
                    // The throwable's strategy drives every decision below: logging, re-adding,
                    // consumer restart, job shutdown, clearing the inbox and delays.
                    Strategy toFollow = exStratFor(msg.getThrowable());

                    if (toFollow.isSilentNoLog())
                        skipReportingEx();
                    else
                        logJobProblem(true,
                                      msg.getThrowable().getClass().getSimpleName() + " in consumer "
                                              + consumerSenderThread.toString() + " while processing '"
                                              + consumerSenderThread.getProcessingKey() + "': handling with "
                                              + toFollow, msg.getThrowable(), convertGuardMsg(msg.getThrowable()));

                    incConsumerEx();

                    // During shutdown only logging and counting happen; the item is not re-added
                    // and the consumer status is left as it was.
                    if (!shuttingDown) {
                        // regular toFollow strategy processing for consumers
                        if (toFollow.isReaddToInbox()) {
                            // The key is re-added before it is cleared on the next statement, so
                            // the item is not lost.
                            inbox.add(consumerSenderThread.getProcessingKey());
                            wakeup = true;
                        }
                        consumerSenderThread.setProcessingKey(null);

                        // A consumer whose own event loop stopped is marked SHUTDOWN and is not
                        // replaced here.
                        if (msg.wasEvtLoopStopped()) {
                            consumerSenderThread.setStatus(Status.SHUTDOWN);
                            // We will not restart due to unexpected loss like exception in the evt loop itself
                        } else {
                            consumerSenderThread.setStatus(Status.WAITING);
                            wakeup = true;
                        }

                        // Strategies on producer level
                        if (!manuallyInboxFilled
                                && (toFollow.isJobRestart() || toFollow.isJobShutdown() || toFollow.isVMRestart() || toFollow.isVMShutdown())) {

                            this.stratRespForShutdown = toFollow;
                            wakeup = false;
                            shuttingDown = true;
                        } else if (toFollow.isConsumerRestart()) {
                            // Consumer restart: the old thread is marked SHUTDOWN and stopped, and
                            // a new one is appended with the next id. With consumers 0 to 2 and
                            // consumer 1 failing, the new one is id 3 and entry 1 stays SHUTDOWN.
                            consumerSenderThread.setStatus(Status.SHUTDOWN);
                            if (!ensureConsumerShutdown(currentMessageProcessing.getConsumerSenderId(), GRACEFULL_WAITING_TIME_SEC))
                                logFrmwrkError("Can not stop " + consumerSenderThread + " (status set to SHUTDOWN now)", null);

                            addAndStartConsumer();
                            wakeup = true;
                        }

                        // Strategies on producer level
                        if (toFollow.isClearInbox()) {
                            // Clearing the inbox also raises consumerWaitTimeDueToEXinMS from -1
                            // to 0, so step 3b reschedules once no consumer is working.
                            inbox.clear();
                            wakeup = false;

                            // if the producer runs us in a out of cron window state, we set it to zero which means rescheduling without
                            // delay
                            if (!consumerExWaitReqeusted()) {
                                consumerWaitTimeDueToEXinMS = 0;
                            }
                        }
                        // The largest requested delay wins. For example, 0 then 60000 gives 60000,
                        // and a later 30000 keeps 60000. No work is handed out until step 3b
                        // reschedules.
                        if (toFollow.getDelayTimeInMsOrZero() > 0) {
                            wakeup = false;
                            if (toFollow.getDelayTimeInMsOrZero() > consumerWaitTimeDueToEXinMS)
                                consumerWaitTimeDueToEXinMS = toFollow.getDelayTimeInMsOrZero();
                        } else {
                            // With no delay, waiting consumers get work, but only for timed loads
                            // and only when one of the branches above asked for a wakeup.
                            if (!manuallyInboxFilled && wakeup)
                                wakeUpWaitingAndSendWork();
                        }
                    }
                }

                // 3) Checks after message processing -
                // //////////////////////////////////////////////////////////////////

                // 3a) Inbox loaded manually on ex - reset state immediatly
                if (manuallyInboxFilled && consumerExWaitReqeusted() && isNoConsumerWorking()) {
                    // 3a: a manual load that hit an exception requesting a wait is dropped
                    // entirely once consumers are idle, and all manual and reschedule state is
                    // reset.
                    inboxLoadProblem("Inbox manually filled but exception occured. Inbox with " + inbox.size()
                            + " items cleared!");
                    inbox.clear();
                    consumerWaitTimeDueToEXinMS = -1;
                    manuallyInboxFilled = false;
                    checkInboxForRescheduling = false;
                }

                // 3b) Rescheduling after ex in timed run
                else if (consumerExWaitReqeusted() && isNoConsumerWorking()) {
                    // 3b: the timer controller reschedules the pair with the recorded delay.
                    // checkInboxForRescheduling stays set when items remain, so step 3c can still
                    // fire later.
                    SchedInfo info = timerContoller.runNotCompletedDueEXResched(this, consumerWaitTimeDueToEXinMS, false, inboxEmtpy());
                    logJobProblem(false, "In MainLoop scheduled: " + info.msg + " @ "
                            + JobReporter.EXACT_TIME_ONLY_FORMATTER.print(info.when), null, null);
                    consumerWaitTimeDueToEXinMS = -1;
                    if (inboxEmtpy())
                        checkInboxForRescheduling = false;
                }

                // 3c) Rescheduling in timed run on finished processing
                if (checkInboxForRescheduling && !manuallyInboxFilled && !shutdownWhenInboxEmptyAndConsumersParked && !shuttingDown
                        && inboxEmtpy() && isNoConsumerWorking()) {
                    // 3c runs at most once per fill, because checkInboxForRescheduling is cleared
                    // right after runCompletedResched.
                    logFrmwrkTrace("Successfully completed all work, inbox now 0 and no consumer working.");
                    reportConsumerWorkTotal();
                    timerContoller.runCompletedResched(this);
                    checkInboxForRescheduling = false;

                } else if (manuallyInboxFilled && inboxEmtpy() && isNoConsumerWorking()) {
                    // reset state for manual load
                    manuallyInboxFilled = false;
                }

                // 3d) Shutdown after ShutdownWhenInboxEmptyMessageReceived
                if (shutdownWhenInboxEmptyAndConsumersParked && inboxEmtpy() && isNoConsumerWorking()) {
                    // 3d: consumers are stopped here, inside the loop, and the loop exits once the
                    // queue is drained.
                    shutdownWhenInboxEmptyAndConsumersParked = false;
                    shuttingDown = true;

                    shutdownConsumersGraceFullyAndWait();
                }

            }// end while(!shuttingDown)

        } catch (InterruptedException ex) {
            logFrmwrkError("Interrupted in main loop - shutting down", ex);
            // The interrupt flag is restored after the cleanup code below, so the caller can still
            // see it.
            interruptedInLoop = true;
        } catch (Throwable t) {
            // safety net - this should never happen !!
            logFrmwrkError("Exception in main loop - shutting down", t);
        }

        // ensure shut down
        // //////////////////////////////////////////////////////////////
        if (!inboxEmtpy())
            inboxLoadProblem("Shutting down producer, but inbox is not empty right now :\n" + dumpInbox());

        setInternalState("Exited eventloop, informing timerController");
        logFrmwrkTrace("Eventloop exited, sending shuttingDown(this) to timerCrtl " + timerContoller);
        // The timer controller is told before the consumers are stopped and before gcClean nulls
        // timerContoller.
        timerContoller.shuttingDown(this); // informs that we stop

        setInternalState("Existed eventloop, shutting down consumers");
        logFrmwrkTrace("next call shutdownConsumersGraceFullyAndWait()");
        // just in case they are still alive
        shutdownConsumersGraceFullyAndWait();
        if (!isNoConsumerAlive()) {
            logFrmwrkTrace("Consumers still alive.. :(  waitForAllThreadsStopped() next");
            waitForAllThreadsStopped(GRACEFULL_WAITING_TIME_SEC, true);
        }
        if (!isNoConsumerAlive()) {
            logFrmwrkError("Producer exiting, but not all consumer threads are !isAlive(), undeploy might lead to mem leaks.", null);
        }

        setInternalState("Existed eventloop, unregistring JMX");
        logFrmwrkTrace("next call ensureJMXUnregistered()");
        // jmxUnregister is guarded by jmxUnregisterDone, so calling it again has no effect.
        jmxUnregister();

        logFrmwrkTrace("next call gcClean(), good by");
        // After this, timerContoller and exceptionStrategy are null, and the JMX getters that
        // check timerContoller return their null marker strings.
        gcClean();
        setInternalState("No longer running, gcClean() done.");

        if (stratRespForShutdown == null) {
        }
        if (interruptedInLoop)
            Thread.currentThread().interrupt();
    } // end of run ////////////////////////////////////////////////

    // Methods run by producer only
    // ///////////////////////////////////////////////////////
    private void singleProducerRun(boolean manualRun) {
        // A disabled producer turns a timed run into a completed run so the schedule moves on.
        // Manual runs ignore the disable flag.
        if (!producerRunsEnabled && !manualRun) {
            logFrmwrkTrace("Producer run issued, but producerRuns are disabled, resched as successful run.. ");
            timerContoller.runCompletedResched(this);

        } else if (!isNoConsumerWorking()) {
            // While consumers are busy, a timed run is rescheduled as out of the cron window and a
            // manual run is just dropped.
            logFrmwrkTrace("Requested a producer-run while still processing isNoConsumerWorking()=false, inbox size=" + inbox.size()
                                   + " => rescheduling? " + (!manualRun));
            if (!manualRun) {
                SchedInfo info = timerContoller.runNotCompletedOutOfCronWindowResched(this, true);
                logFrmwrkTrace("ProducerRun req. but consumers working, scheduled " + info.msg + " @ " + info.when);
            }

        } else {
            // producer can run regular / timed or on manual
            // //////////////////////////////////////////////////////////////////////////////
            manuallyInboxFilled = false; // clear old manual filling, currently empty anyway ...
            try {
                logFrmwrkTrace("singleProducerRun() requested @ " + asExactDateTimeFormatOrEmpty(new DateTime()) + " manually="
                                       + manualRun);

                // task -> if no window - reschedule
                boolean outOfWindow = (!manualRun && timerContoller.outOfCronWindow(this));
                if (outOfWindow) {
                    SchedInfo info = timerContoller.runNotCompletedOutOfCronWindowResched(this, true);
                    logFrmwrkTrace("ProducerRun req. but out of cron window, scheduled " + info.msg + " @ " + info.when);
                    checkInboxForRescheduling = false;

                } else {
                    // inboxLoadStart is given the old size, and the leftover items are then
                    // discarded.
                    inboxLoadStart(inbox.size());

                    inbox.clear();

                    // A null list throws inside this try and is handled by the Throwable branch
                    // below.
                    ArrayList<Entity> listForInbox = producerCommandImplStatefull.process(this);

                    // safety net for generated code - it should never be null - but it can happen
                    Entity lastElem = null;
                    // Null elements are skipped and logged along with the last good element.
                    for (Entity elem : listForInbox) {
                        if (elem == null) {
                            inboxLoadProblem("Trying to add a <null> element to inbox after " + lastElem
                                    + " - what was prevented.");
                        } else {
                            lastElem = elem;
                            inbox.add(elem);
                        }
                    }
                    String lastAction = producerCommandImplStatefull.getLastAction();
                    // The last argument tells the reporter that the pair has no consumers at all.
                    inboxLoadStop(inbox.size(), lastAction, allConsumers.size()==0);
                    if (manualRun)
                        manuallyInboxFilled = true;
                    else
                        checkInboxForRescheduling = true;

                    // We should always have consumers available
                    if (waitingConsumersAvailable() == 0 && inbox.size() > 0) {
                        inboxLoadProblem("Inbox size was loaded with " + inbox.size()
                                + " items, but there are no consumers around! CLEARING INBOX !!");
                        inbox.clear();
                    }

                    wakeUpWaitingAndSendWork();

                }
            } catch (MMShutdownRequestException ex) {
                // No reschedule and no state change here; the loop waits for a ShutdownMsg to
                // arrive.
                logFrmwrkTrace("M3ShutdownRequestException received while in a singleProducerRun, waiting for shutdown message. ");

            } catch (InterruptedException ex) {
                logFrmwrkTrace("InterruptedException received while in a singleProducerRun, waiting for shutdown message.");

            } catch (Throwable t) {
                Strategy toFollow = exStratFor(t);

                if (toFollow.isSilentNoLog())
                    skipReportingEx();
                else {
                    // Cancellations are reported as inbox-load problems, so the general exception
                    // report is skipped.
                    if (t instanceof OFXJobWorkCanceledException) {
                        inboxLoadProblem("Inbox loading canceled - " + ((OFXJobWorkCanceledException) t).getFirstProblem());
                        skipReportingEx(); // already have problem trace in inbioxLoad...
                    } else
                        logJobProblem(false,
                                      t.getClass().getSimpleName() + " during producer-run: handling with " + toFollow, t, convertGuardMsg(t));

                }
                // Job-level and VM-level strategies end the pair only for timed runs. A failed
                // manual run is only logged.
                if (!manualRun && (toFollow.isJobRestart() || toFollow.isJobShutdown() || toFollow.isVMRestart() || toFollow.isVMShutdown())) {
                    stratRespForShutdown = toFollow;
                    shuttingDown = true;

                } else if (!manualRun) {
                    // Do not reschedule super fast
                    int waitMS = toFollow.getDelayTimeInMsOrZero();
                    // Delays below five minutes are raised to five minutes. For example, 60000
                    // becomes 300000, 0 stays 0, and 600000 stays 600000.
                    if (waitMS > 0 && waitMS < PRODUCER_EX_MIN_RERUNTIME_INMS)
                        waitMS = PRODUCER_EX_MIN_RERUNTIME_INMS;

                    // A partly loaded inbox is discarded before rescheduling.
                    inbox.clear();
                    SchedInfo info = timerContoller.runNotCompletedDueEXResched(this, waitMS, true, true);
                    logJobProblem(false,
                                  "In ProducerRun scheduled: " + info.msg + " @ " + OFXPCPairController.EXACT_TIME_ONLY_FORMATTER.print(info.when),
                                  null, null);
                    checkInboxForRescheduling = false;
                }
            }
        }
    }

    /**
     * Hands out at most one item, and only when not shutting down, no exception wait is pending
     * and the inbox has items.
     */
    private void checkInboxAndSendWork(ConsumerThread t) {
        // out of window handled in singleProducerRun and here (check inbox)
        if (!shuttingDown && !consumerExWaitReqeusted() && inbox.size() > 0) {
            // Outside the cron window nothing is handed out for timed loads. The reschedule
            // happens only when no consumer is working, so only the last consumer to finish
            // triggers it.
            if (!manuallyInboxFilled && timerContoller.outOfCronWindow(this)) {
                String logMessage = "Work for consumer req. but out of cron window";
                if (isNoConsumerWorking()) {
                    SchedInfo info = timerContoller.runNotCompletedOutOfCronWindowResched(this, false);
                    logMessage += ", scheduled " + info.msg + " @ " + info.when;
                }
                logFrmwrkTrace(logMessage);

            } else {
                Entity ent = inbox.poll();
                if (ent == null)
                    throw new IllegalStateException("Programming error, no head elem to remove from inbox. (size " + inbox.size() + ")");

                // The item is recorded as the consumer's processing key so it can be re-added
                // after an exception or a consumer loss.
                t.setStatus(Status.WORKING);
                t.setProcessingKey(ent);
                t.receive(new ProcessWorkMsg<Entity>(ent));

                String entityDescription;
                try {
                    // toString() of an entity may throw; the fallback text uses the class name so
                    // logging cannot break the hand-out.
                    entityDescription = "'" + ent.toString() + "'";
                } catch (Exception e) {
                    // safety net for generated code
                    entityDescription = "'" + ent.getClass().getSimpleName() + " ????'";
                    logJobProblem(false, "Exception in toString() of " + ent.getClass().getSimpleName() + " while logging", e, null);
                }
                logFrmwrkTrace(entityDescription + " to consumer " + t.getConsumerId() + " for processing");
            }

        }

    }

    private void wakeUpWaitingAndSendWork() {
        // Each WAITING consumer gets at most one item per call; once the inbox is empty the
        // remaining calls do nothing.
        for (ConsumerThread<Entity> curCon : allConsumers) {
            if (curCon.getStatus() == Status.WAITING) {
                checkInboxAndSendWork(curCon);
            }
        }
    }

    /**
     * Two phases: first a ShutdownMsg and up to 5 seconds of waiting, then an interrupt of each
     * alive thread and up to 10 more seconds.
     */
    private void shutdownConsumersGraceFullyAndWait() {
        // ensure all consumers are down
        logFrmwrkTrace("Trying to shut down consumers gracefully");
        for (ConsumerThread<Entity> curCon : allConsumers) {
            if (curCon.getStatus() != Status.SHUTDOWN)
                curCon.receive(new ShutdownMsg());
        }

        boolean stopped = waitForAllThreadsStopped(GRACEFULL_WAITING_TIME_SEC, false);
        if (!stopped)
            logFrmwrkError("Not able to stop all consumer gracefully via ShutdownMsg within " + GRACEFULL_WAITING_TIME_SEC + " secs.", null);

        // interrupt if there are threads up and running
        stopped = waitForAllThreadsStopped(GRACEFULL_WAITING_TIME_SEC * 2, true);
        if (!stopped)
            logFrmwrkError("Not able to stop all consumers with interrupted within " + (GRACEFULL_WAITING_TIME_SEC * 2) + " secs.", null);

    }

    /**
     * Returns true for an empty consumer list. If every consumer is SHUTDOWN it throws instead,
     * which ends the event loop.
     */
    private boolean isNoConsumerWorking() {
        int shutdownCons = 0;
        int workingCons = 0;

        for (ConsumerThread<Entity> cons : allConsumers) {
            if (cons.getStatus().equals(Status.WORKING))
                workingCons++;
            else if (cons.getStatus().equals(Status.SHUTDOWN))
                shutdownCons++;
        }
        if (shutdownCons == allConsumers.size() && allConsumers.size() != 0)
            throw new IllegalStateException("All consumer are in SHUTDOWN status, no more consumers available");

        return workingCons == 0;
    }

    private int waitingConsumersAvailable() {
        int waitingCons = 0;

        for (ConsumerThread<Entity> cons : allConsumers) {
            if (cons.getStatus().equals(Status.WAITING))
                waitingCons++;
        }
        return waitingCons;
    }

    /**
     * Returns true for an empty list; it checks thread liveness, not the recorded status.
     */
    private boolean isNoConsumerAlive() {
        boolean noneAlive = true;
        for (ConsumerThread t : allConsumers)
            if (t.isAlive())
                noneAlive = false;
        return noneAlive;
    }

    /**
     * id must be a valid index into allConsumers. The first liveness check runs right after the
     * ShutdownMsg, so an alive thread is interrupted at once and again each second, sec times.
     * With sec 0 it only sends the message and returns the liveness result.
     */
    public boolean ensureConsumerShutdown(int id, int sec) {
        ConsumerThread<Entity> t = allConsumers.get(id);
        t.receive(new ShutdownMsg());

        try {
            int cntDown = sec;
            while (cntDown > 0) {
                if (!t.isAlive())
                    return true;
                else
                    t.interrupt();

                Thread.sleep(1000);
                cntDown--;
            }
        } catch (InterruptedException ex) {
            // An interrupt stops the waiting early, sets the flag again and returns the current
            // liveness.
            Thread.currentThread().interrupt();
        }

        return !t.isAlive();
    }

    /**
     * Checks once per second for up to sec seconds and returns as soon as no consumer is alive;
     * with sec 0 only the final check runs.
     */
    private boolean waitForAllThreadsStopped(int sec, boolean interruptFirst) {
        boolean noneAlive = false;
        if (interruptFirst) {
            for (ConsumerThread t : allConsumers)
                if (t.isAlive())
                    t.interrupt();
        }

        try {
            int cntDown = sec;
            while (cntDown > 0) {
                noneAlive = isNoConsumerAlive();

                if (noneAlive)
                    return true;

                Thread.sleep(1000);
                cntDown--;
            }

        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }

        return isNoConsumerAlive();
    }

    /**
     * Holds the strategy that triggered a job-level or VM-level shutdown, and stays null for other
     * shutdowns.
     */
    private Strategy stratRespForShutdown;

    public List<Message> dbg_getProcessedMessages() {
        return dbg_processedMsg;
    }

    public List<Message> dbg_getRemainingMessages() {
        // A snapshot copy of the queued messages; it does not remove them.
        List<Message> msgs = new ArrayList<Message>();

        for (Object msg : messageQueue.toArray())
            msgs.add((Message) msg);

        return msgs;
    }

    public List<ConsumerThread<Entity>> dbg_getConsumerThreads() {
        // Returns the live list, not a copy.
        return allConsumers;
    }

    public int dbg_inboxSize() {
        return inbox.size();
    }

    public String dbg_dumpState() {
        // Consumer statuses are appended in id order, each followed by ", ".
        String s = "OFXProducerCrtl shutdown=" + shuttingDown + " shutdonInboxEmpty=" + shutdownWhenInboxEmptyAndConsumersParked;
        s += " msgQSize=" + messageQueue.size() + " inbox=" + inbox.size();
        s += "\nOFXConsumerRunnable ";
        for (ConsumerThread t : allConsumers)
            s = s + t.getStatus() + ", ";
        return s;
    }

    /**
     * Lists at most the first five and the last five items with " ... " between them. With 12
     * items, indexes 0 to 4, then " ... ", then 7 to 11 are shown; with 10 or fewer items, all are
     * shown.
     */
    private String dumpInbox() {
        String s = "";
        Object[] inboxState = inbox.toArray();
        for (int i = 0; i < inboxState.length; i++) {
            if (i >= 5 && i < inboxState.length - 5) {
                if (i == 5)
                    s = s + " ... ";
            } else {
                s += inboxState[i] + " ";
            }
        }
        return s;
    }

    // end of methods for producer only
    // ///////////////////////////////////////////
    @Override
    public boolean getproducer6_ProducerEnabled() {
        return producerRunsEnabled;
    }

    public int getPCPairID() {
        return thisPCPairID;
    }

    public String getPCPairName() {
        return thisPCPairName;
    }

    public int getNumberOfConsumers() {
        return allConsumers.size();
    }

    public boolean needsShutdownMsg() {
        // Returns false only when both shuttingDown and shutdownWhenInboxEmptyAndConsumersParked
        // are set.
        return !shuttingDown || !shutdownWhenInboxEmptyAndConsumersParked;
    }

    public void jmxUnregister() {
        // In console mode nothing was registered, so only the done flag is set. Consumer names are
        // rebuilt from their stored ids.
        if (!isConsoleMode() && !jmxUnregisterDone) {
            for (int i = 0; i < allConsumers.size(); i++) {
                StaticJmxAccess
                        .unregister(assembleJMXPrefix(getbatchjob_PCPairNameAndID(), false, allConsumers.get(i).getConsumerId()));
            }
            StaticJmxAccess.unregister(assembleJMXPrefix(getbatchjob_PCPairNameAndID(), true, 0));
        }
        jmxUnregisterDone = true;
    }

    // tommy: mem freeing method
    public void gcClean() {
        producerCommandImplStatefull = null;
        exceptionStrategy = null;

        for (int i = 0; i < allConsumers.size(); i++) {
            allConsumers.get(i).gcClean();
        }

        if (timerContoller.getJobProperties().envMode == MODE.TOMMY_MODE) {
            messageQueue.clear();
            inbox.clear();
            allConsumers.clear();
        }
        timerContoller = null;
    }

    /**
     * envMode values; TOMMY_MODE turns off the processed-message log and makes gcClean clear the
     * collections.
     */
    public enum MODE {
        TOMMY_MODE, CONSOLE_MODE, TEST_MODE_WITH_CRON
    }

}// end of class
