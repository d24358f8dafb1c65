/*
 * Runs a consumer's event loop: receive puts messages on a bounded queue and run takes them one by
 * one, handing each ProcessWorkMsg item to the first command that accepts it and reporting the
 * outcome to the producer pair as a done, canceled or exception message. init must come before
 * run, since it binds the producer and enables the loop. However the loop ends,
 * ConsumerFinallyDownMsg goes to the producer last.
 */
package org.obdelor.objectflow.batchjob;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.joda.time.DateTime;
import org.obdelor.manmap.runtime.MMShutdownRequestException;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
import org.obdelor.objectflow.runtime.IPrintingServiceImpl;
import org.obdelor.objectflow.runtime.OFXJobWorkCanceledException;

public class OFXConsumerRunnable<EntityOrKey> extends ConsumerReporter implements Runnable {

    /**
     * receive uses add, so with 15 messages pending a further one throws IllegalStateException at
     * the sender instead of blocking.
     */
    private static final int QUEUE_CAPACITY = 15;
    public static final String TEST_STOP_EVENT_LOOP_EX_MSG = "Stop OFXConsumerRunnable EventLoop now!";

    private BlockingQueue<Message> queue = new ArrayBlockingQueue<Message>(QUEUE_CAPACITY);
    /**
     * Checked only before each take, so clearing it does not wake a consumer blocked waiting; a
     * message or an interrupt does.
     */
    private volatile boolean eventLoopRunning = false;
    private Message currentMessageProcessing;

    private IOFXCommandImplConsumer[] consumerImplementations;

    private OFXPCPairController producer;



    // TEST coverage
    private boolean dbg_ignoreGraceFullyShutdown = false;
    /**
     * Test switch: successful items then send no ConsWorkDoneMsg; the flag above likewise keeps a
     * ShutdownMsg from stopping the loop.
     */
    private boolean dbg_ignoreWorkDoneSend = false;




    public OFXConsumerRunnable(String pcPairName, int consId, JobProperties props, IOFXCommandImplConsumer[] implementation) {
        super(pcPairName, consId, props);
        this.consumerImplementations = implementation;
    }


    /**
     * Binds the producer that receives every outcome message.
     */
    public void init(OFXPCPairController prod, IPrintingServiceImpl printServiceImp, IOFXCoreReporter reporter) {
        this.producer = prod;

        this.userPrintService = printServiceImp;
        this.coreReporter = reporter;

        // (re)set the flag so the event loop can run
        this.eventLoopRunning = true;
    }

    public String printQueue() {
        String s = "";
        for (Object obj : queue.toArray()) s += (obj.toString() + ", ");
        return s;
    }

    public void receive(Message msg) {
        queue.add(msg);
    }

    @Override
    public void run() {
        logFrmwrkTrace("Starting into event loop.");

        try {
            while (this.eventLoopRunning) {
                setInternalStatus("Waiting for messages");
                // Blocks until a message arrives; an interrupt while waiting exits through the
                // outer InterruptedException handler.
                this.currentMessageProcessing = queue.take();
                logFrmwrkTrace("Processing Message " + this.currentMessageProcessing);
                setInternalStatus("Processing Message " + this.currentMessageProcessing);

                if (this.currentMessageProcessing instanceof ProcessWorkMsg) {
                    EntityOrKey ek = (EntityOrKey) ((ProcessWorkMsg) currentMessageProcessing).getEntityKey();

                    // assume that no x-exception happened. Every single cmd may override this settings
                    // if something goes wrong.
                    boolean problem = false;
                    try {

                        String status = "-";
                        startProcessing(ek);

                        boolean handled = false;

                        // Only the first command whose toExecute accepts the item runs, so array
                        // order decides; if process throws, setLastAction and stopProcessing are
                        // skipped.
                        for (IOFXCommandImplConsumer imp : this.consumerImplementations) {
                            if (imp.toExecute(ek)) {
                                handled = true;
                                imp.process(this, ek);
                                status = imp.getLastAction();
                                setLastAction(status);
                                break;
                            }
                        }

                        // This goes to the generic catch below, so an unclaimed item reaches the
                        // producer as ConsWorkExMsg.
                        if (!handled) {
                            throw new RuntimeException("Inbox item '" + ek + "' was not handled by one of the consumer commands. This is probably a problem.");
                        }

                        stopProcessing();
                        // An interrupt set while the item ran ends the loop here and suppresses
                        // the done message, though the item itself finished.
                        if (Thread.currentThread().isInterrupted()) {
                            this.logFrmwrkTrace("Thread isInterrupted() in main loop - shutting down");
                            this.eventLoopRunning = false;
                            problem = true;
                        }
                    } catch (MMShutdownRequestException ex) {
                        // shutdown requested - terminate the event loop
                        this.eventLoopRunning = false;
                        // Neither done nor exception message is sent for this item; the producer
                        // only gets ConsumerFinallyDownMsg.
                        problem = true;

                    } catch (OFXJobWorkCanceledException canceEx) {

                        String msg = "Work on '" + ek + "' canceled - first Problem: " + canceEx.getFirstProblem();
                        // The producer's strategy only decides whether the cancel is logged;
                        // ConsWorkCanceledMsg is sent either way.
                        OFXExceptionStrategy.Strategy cancelExStrat = producer.exStratFor(canceEx);
                        boolean silentLogCancel = cancelExStrat.isSilentNoLog();
                        problem = true;

                        // let the producer handle the cancelation.
                        producer.receive(new ConsWorkCanceledMsg(this.id, msg));
                        canceledProcessing(silentLogCancel, canceEx.getCmdNAme(), canceEx.getSessionProblems());


                    }  catch (Throwable t) {

                        // A command's InterruptedException lands here, not in the outer handler,
                        // so the flag is restored and the loop ends after this item's
                        // ConsWorkExMsg is sent.
                        if (t instanceof  InterruptedException) {
                            Thread.currentThread().interrupt();
                            this.eventLoopRunning = false;
                        }
                        // Test hook: a Throwable with exactly this message also stops the loop
                        // after the usual report.
                        if (TEST_STOP_EVENT_LOOP_EX_MSG.equals(t.getMessage())) {
                            this.eventLoopRunning = false;
                        }

                        OFXExceptionStrategy.Strategy exStrategy = producer.exStratFor(t);
                        boolean silentLogCancel = exStrategy.isSilentNoLog();

                        problem = true;
                        if (!silentLogCancel) {
                            this.logJobProblem(false, t.getClass().getSimpleName() + " while consumer processing '" + ek + "': handling with " + exStrategy, t, convertGuardMsg(t));
                        } else {
                            skipReportingEx();
                        }

                        // easy way to reuse msg for a x-ex...
                        producer.receive(new ConsWorkExMsg(this.id, new DateTime(), t, false));
                    }

                    // Each item thus yields at most one of done, canceled or exception message;
                    // shutdown requests and interrupts after success yield none.
                    if (!problem && !dbg_ignoreWorkDoneSend) {
                        producer.receive(new ConsWorkDoneMsg(this.id));
                    }
                } else if (this.currentMessageProcessing instanceof ShutdownMsg) {
                    if (!dbg_ignoreGraceFullyShutdown) {
                        this.eventLoopRunning = false;
                    }
                } else {
                    // Escapes to the outer Throwable handler, ending the loop with a ConsWorkExMsg
                    // whose stopped flag is true.
                    throw new RuntimeException("Unknown message " + this.currentMessageProcessing + " sent to consumer.");
                }
            }
        } catch (InterruptedException ex) {
            // the consumer thread was interrupted
            this.logFrmwrkTrace("Interrupted Exception in main loop - shutting down");
            // take clears the interrupt flag when it throws, so it is set again for the thread's
            // owner.
            Thread.currentThread().interrupt();
        } catch (Throwable t) {

            // unexpected error in the event loop - log it and inform the producer that the loop stopped
            this.logFrmwrkError("Exception in main loop - shutting down", t);
            producer.receive(new ConsWorkExMsg(this.id, new DateTime(), t, true));
        } finally {
            this.logFrmwrkTrace("consumer shut down, sending ConsumerDownMsg to producer.");
            setInternalStatus("Shutdown");
            producer.receive(new ConsumerFinallyDownMsg(this.id));
        }
    }

    /**
     * Clears all pending messages.
     */
    public void gcClean() {
        // Drops pending messages unhandled; a message already taken by run still completes.
        this.queue.clear();
    }
}
