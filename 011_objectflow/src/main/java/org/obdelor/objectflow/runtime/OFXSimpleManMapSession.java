/*
 * Holds one unit of work for a user: session operations queued by addOperation are replayed inside
 * a single Spring-managed transaction by startTransactionAndFlush, and
 * immediateTransactionForOperation runs a one-off transaction for two given operations. Both
 * transaction methods share the same flow: take the transaction, stamp it with the server time,
 * run the operations, commit or roll back, then settle the entities that the inherited
 * transactionEntities list gathered during the run. Problems raised through addProblem can block a
 * flush, and a lock, a single registered UX event and command names travel with the session.
 * initSession must provide the user environment before either transaction method is called.
 */
package org.obdelor.objectflow.runtime;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.manmap.runtime.IM3Entity;
import org.obdelor.manmap.runtime.IM3UserEnvironment;
import org.obdelor.manmap.runtime.MMAdditionalInfoException;
import org.obdelor.manmap.runtime.MMSession;
import org.obdelor.manmap.runtime.MMShutdownRequestException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class OFXSimpleManMapSession extends MMSession implements IOFXSession {

    /**
     * Spring-supplied pair used together: getTransaction(transactionDefinition) opens each
     * transaction, and commit or rollback closes it.
     */
    private PlatformTransactionManager transactionManager;
    private DefaultTransactionDefinition transactionDefinition;
    private boolean isShared;
    /**
     * When true, every transaction ends in a rollback even after all operations succeed, so the
     * operations run but their database work is discarded.
     */
    private boolean alwaysRollbackSession;

    /**
     * Volatile and written last in setLockedByOtherUser, so a thread that reads it as true also
     * sees the lockedByUser value stored just before it.
     */
    private volatile boolean isLocked;
    private String lockedByUser;

    /**
     * Set once immediateTransactionForOperation finishes, whether it succeeded or failed; from
     * then on both transaction methods refuse to run for this session.
     */
    private boolean immediateTransactionExecuted = false;

    /**
     * Non-null only between the start of a transaction and its finally block, which is the window
     * in which getCurrentTransactionTimestamp works.
     */
    private DateTime lastTransactionStart = null;
    /**
     * Operations queued for the next startTransactionAndFlush; that method empties the list in its
     * finally block whatever the outcome.
     */
    private List<IOFXSessionOperation> okOperations = ListSequence.fromList(new ArrayList<IOFXSessionOperation>());
    /**
     * Runs once after the next transaction ends, after a commit or a rollback alike, and is then
     * cleared.
     */
    private IOFXSessionOperation postTransactionOperation;

    /**
     * Collected problems, warnings included; a non-warning entry blocks startTransactionAndFlush.
     */
    private List<IOFXProblem> sessionProblems = ListSequence.fromList(new ArrayList<IOFXProblem>());

    /**
     * getCurrentCmdName prefers graphEditFqName over this owner name whenever the graph edit name
     * is set.
     */
    private String sessionOwnerFqName;
    private String graphEditFqName;

    /**
     * At most one event per session; registerUxEvent throws if one is already present, and nothing
     * shown here clears it.
     */
    private IOFXSession.IUxEvent registeredEvent;

    @Deprecated
    private IOFXUserServices usersServices;
    private IOFXUserEnvironment userEnviormentInformation;

    /**
     * Spring injects the transaction definition and manager; the user environment and services
     * stay unset until initSession is called.
     */
    @Autowired
    public OFXSimpleManMapSession(DefaultTransactionDefinition definition, PlatformTransactionManager manager) {
        isShared = false;
        isLocked = false;
        alwaysRollbackSession = false;
        lockedByUser = null;
        transactionDefinition = definition;
        transactionManager = manager;
        sessionOwnerFqName = "";
        graphEditFqName = null;
        postTransactionOperation = null;
        registeredEvent = null;
    }

    /**
     * Must run before any transaction, since both transaction methods throw when the user
     * environment is still null.
     */
    public void initSession(IOFXUserEnvironment evn, IOFXUserServices srv, boolean rollbackAlways) {
        userEnviormentInformation = evn;
        usersServices = srv;
        alwaysRollbackSession = rollbackAlways;
    }

    /**
     * Also makes the session read-only, so both transaction methods will then reject it.
     */
    @Override
    public synchronized void setLockedByOtherUser(String whom) {
        setReadOnly();
        lockedByUser = whom;
        isLocked = true;
    }

    @Override
    public boolean isLockedByOtherUser() {
        return isLocked;
    }

    @Override
    public String getLockedByUser() {
        return lockedByUser;
    }

    @Override
    public void setSharedSession() {
        isShared = true;
    }

    @Override
    public boolean inSuccessorPattern() {
        return isShared;
    }

    @Override
    public IOFXUserEnvironment getUserEnvironment() {
        return userEnviormentInformation;
    }

    @Override
    public IOFXUserServices getUserServices() {
        return usersServices;
    }

    /**
     * Throws when a second event is registered, naming both the existing event and the new one in
     * the message.
     */
    @Override
    public void registerUxEvent(IOFXSession.IUxEvent uxEvent) {
        if (registeredEvent != null) {
            throw new RuntimeException("There is already the event " + registeredEvent.name() + " [" + registeredEvent.paramInfo() + "] registered, while you are registering " + uxEvent.name());
        }
        registeredEvent = uxEvent;
    }

    @Override
    public IOFXSession.IUxEvent getRegisteredUxEvent() {
        return registeredEvent;
    }

    /**
     * Valid only while a transaction is running, for example when a queued operation calls it
     * during execute(); outside that window it throws IllegalStateException.
     */
    public DateTime getCurrentTransactionTimestamp() {
        if (lastTransactionStart == null) {
            throw new IllegalStateException("Requesting timestamp, but no transaction started. ");
        }
        return lastTransactionStart;
    }

    public LocalDate getCurrentTransactionLocalDate() {
        return getCurrentTransactionTimestamp().toLocalDate();
    }

    @Override
    public void addProblem(IOFXProblem problem) {
        ListSequence.fromList(sessionProblems).addElement(problem);
    }

    /**
     * Hands the live list to the caller and replaces it with an empty one, so the caller owns the
     * returned problems and later additions do not reach them.
     */
    @Override
    public List<IOFXProblem> getAndclearProblemState() {
        List<IOFXProblem> currentProblems = sessionProblems;
        sessionProblems = ListSequence.fromList(new ArrayList<IOFXProblem>());
        return currentProblems;
    }

    /**
     * Returns a new list holding the same problem objects, leaving the session's list untouched.
     */
    @Override
    public List<IOFXProblem> getCopyOfProblemState() {
        List<IOFXProblem> currentProblems = ListSequence.fromList(new ArrayList<IOFXProblem>());
        ListSequence.fromList(currentProblems).addSequence(ListSequence.fromList(sessionProblems));
        return currentProblems;
    }

    /**
     * Warnings do not count: a list holding only warnings returns false.
     */
    @Override
    public boolean hasProblemsOtherThanWarnings() {
        for (IOFXProblem prb : sessionProblems) {
            if (!(prb.isWarningOnly())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns any non-warning problem into an OFXAbortedException; warnings alone let execution
     * continue.
     */
    public void reportProblemsByEx() {
        if (hasProblemsOtherThanWarnings()) {
            throw new OFXAbortedException();
        }
    }

    @Override
    public void setPostTransactionOperation(IOFXSessionOperation operation) {
        postTransactionOperation = operation;
    }

    @Override
    public void startTransactionAndFlush() throws Exception {
        TransactionStatus status = null;
        // Refuses to flush while any non-warning problem is recorded; a session holding only
        // warnings may proceed.
        if (ListSequence.fromList(sessionProblems).any(new IWhereFilter<IOFXProblem>() {
            public boolean accept(IOFXProblem problem) {
                return !(problem.isWarningOnly());
            }
        })) {
            throw new RuntimeException("Programming error: We can not start a transaction and flush it, when we have non-warning problems in the session. " + sessionProblems);
        }
        if (isReadOnly()) {
            throw new RuntimeException("Programming error: Trying execute startTransactionAndFlush() on a readonly session.");
        }
        if (immediateTransactionExecuted) {
            throw new RuntimeException("There was alread an immediateTransactionExecuted in this session. No more transactions are available within this session.");
        }

        // Checks the interrupt flag without clearing it and reports an interrupted thread as a
        // shutdown request before any transaction is opened.
        if (Thread.currentThread().isInterrupted()) {
            throw new MMShutdownRequestException("starting transaction - Thread.interrupted()=true, raising ShutDownRequest Exception.");
        }
        if (userEnviormentInformation == null) {
            throw new RuntimeException("UserEnv is null! This can not happen.");
        }
        try {
            // status stays null until this call succeeds, and the catch block uses that to decide
            // whether there is anything to roll back.
            status = transactionManager.getTransaction(transactionDefinition);
            // The timestamp comes from the SQL server rather than the local clock, so every
            // operation in this transaction sees the same database time.
            lastTransactionStart = DeprecatedServerDateProvider.getSqlServerDateTime();
            // Entities left over from an earlier run are dropped here, so only entities recorded
            // by this run's operations are settled afterwards.
            ListSequence.fromList(transactionEntities).clear();
            // Runs the operations in insertion order; the count is read again on each pass, so an
            // operation appended during execution also runs in this transaction.
            for (int i = 0; i < ListSequence.fromList(okOperations).count(); i++) {
                ListSequence.fromList(okOperations).getElement(i).execute();
            }

            // Either way the transaction is closed here, and the entities are settled below.
            if (alwaysRollbackSession) {
                transactionManager.rollback(status);
            } else {
                transactionManager.commit(status);
            }
            // After the transaction ends, each collected entity is told to clear its dirty state
            // and stay writable by passing false.
            for (int i = 0; i < ListSequence.fromList(transactionEntities).count(); i++) {
                IM3Entity entity = ListSequence.fromList(transactionEntities).getElement(i);
                entity.clearDirtySetReadonly(false);
            }
            // The post-transaction operation runs only after the transaction ends and is cleared,
            // so the next transaction does not run it again.
            if (postTransactionOperation != null) {
                postTransactionOperation.execute();
                postTransactionOperation = null;
            }
        } catch (Exception eWhileTransaction) {
            // A failure before getTransaction returned leaves nothing to roll back, so the
            // exception is simply rethrown.
            if (status != null) {
                try {
                    // The database transaction is rolled back first, then the post-transaction
                    // operation runs, then each collected entity undoes its in-memory changes
                    // through rollback().
                    transactionManager.rollback(status);
                    if (postTransactionOperation != null) {
                        postTransactionOperation.execute();
                        postTransactionOperation = null;
                    }
                    for (int i = 0; i < ListSequence.fromList(transactionEntities).count(); i++) {
                        IM3Entity entity = ListSequence.fromList(transactionEntities).getElement(i);
                        entity.rollback();
                    }

                } catch (Throwable tWhileRollback) {
                    // A failure during rollback is attached as a suppressed exception, so the
                    // caller still receives the original exception.
                    eWhileTransaction.addSuppressed(new MMAdditionalInfoException("Additionally exception while trying to rollback the transaction" + OFXConsoleHelper.stackTrace2String(tWhileRollback)));
                }
            }
            throw eWhileTransaction;
        } finally {
            // Cleanup runs on success and failure alike: queued operations are discarded and the
            // timestamp is reset, so getCurrentTransactionTimestamp throws again.
            ListSequence.fromList(okOperations).clear();
            ListSequence.fromList(transactionEntities).clear();
            lastTransactionStart = null;
        }
    }

    /**
     * Same transaction flow as startTransactionAndFlush, but it runs only markerOp and then
     * journalOp, each skipped when null, and leaves the queued operations alone. It does not check
     * recorded problems, and afterwards it disables both transaction methods for this session.
     */
    @Override
    public void immediateTransactionForOperation(IOFXSessionOperation markerOp, IOFXSessionOperation journalOp) throws Exception {
        TransactionStatus status = null;
        if (isReadOnly()) {
            throw new RuntimeException("Programming error: Trying execute immediateTransactionForOperation on a readonly session.");
        }
        if (immediateTransactionExecuted) {
            throw new RuntimeException("There was alread an immediateTransactionExecuted in this session. No more transactions are available within this session.");
        }

        if (Thread.currentThread().isInterrupted()) {
            throw new MMShutdownRequestException("starting transaction - Thread.interrupted()=true, raising ShutDownRequest Exception.");
        }
        if (userEnviormentInformation == null) {
            throw new RuntimeException("UserEnv is null! This can not happen.");
        }

        try {
            status = transactionManager.getTransaction(transactionDefinition);
            lastTransactionStart = DeprecatedServerDateProvider.getSqlServerDateTime();

            ListSequence.fromList(transactionEntities).clear();
            if (markerOp != null) {
                markerOp.execute();
            }
            if (journalOp != null) {
                journalOp.execute();
            }

            if (alwaysRollbackSession) {
                transactionManager.rollback(status);
            } else {
                transactionManager.commit(status);
            }
            for (int i = 0; i < ListSequence.fromList(transactionEntities).count(); i++) {
                ListSequence.fromList(transactionEntities).getElement(i).clearDirtySetReadonly(false);
            }
            if (postTransactionOperation != null) {
                postTransactionOperation.execute();
                postTransactionOperation = null;
            }
        } catch (Exception ex) {
            if (status != null) {
                try {
                    transactionManager.rollback(status);
                    if (postTransactionOperation != null) {
                        postTransactionOperation.execute();
                        postTransactionOperation = null;
                    }
                    for (int i = 0; i < ListSequence.fromList(transactionEntities).count(); i++) {
                        IM3Entity entity = ListSequence.fromList(transactionEntities).getElement(i);
                        entity.rollback();
                    }

                } catch (Throwable tWhileRollback) {
                    ex.addSuppressed(new MMAdditionalInfoException("Additionally exception while trying to rollback the transaction" + OFXConsoleHelper.stackTrace2String(tWhileRollback)));
                }
            }
            throw ex;
        } finally {
            ListSequence.fromList(transactionEntities).clear();
            lastTransactionStart = null;
            // Set in finally, so a failed immediate transaction also uses up the session's single
            // transaction allowance.
            immediateTransactionExecuted = true;
        }
    }

    /**
     * Returns the live queue, so changes the caller makes to it change what the next flush runs.
     */
    @Override
    public List<IOFXSessionOperation> getOperations() {
        return okOperations;
    }

    @Override
    public void addOperation(IOFXSessionOperation operation) {
        ListSequence.fromList(okOperations).addElement(operation);
    }

    @Override
    public String toString() {
        return getSessionInformation();
    }

    /**
     * Example: with owner "a.Cmd" and graph edit "b.Edit" this returns "b.Edit"; after
     * clearGraphEditFqName it returns "a.Cmd".
     */
    @Override
    public String getCurrentCmdName() {
        if (graphEditFqName == null) {
            return sessionOwnerFqName;
        } else {
            return graphEditFqName;
        }

    }

    @Override
    public void setSessionOwnerFqName(String cmdFqName) {
        sessionOwnerFqName = cmdFqName;
    }

    @Override
    public void setGraphEditFqName(String cmdFqName) {
        graphEditFqName = cmdFqName;
    }

    @Override
    public void clearGraphEditFqName() {
        graphEditFqName = null;
    }

    /**
     * Built from hashCode(), so it is stable for this object within one run.
     */
    @Override
    public String getSessionLoggingId() {
        return "" + this.hashCode();
    }

    /**
     * Diagnostic dump of the command names, the read-only flag, the keystore info, the queued
     * operations, any entities still collected and the current problems.
     */
    @Override
    public String getSessionInformation() {
        StringBuilder st = new StringBuilder();
        st.append("x - x - x - x - x - x - x - x - this is a OFXSimpleManMapSession - x - x - x - x - x - x - x - x\n");
        st.append("Session owner fqName: " + sessionOwnerFqName + "\n");
        st.append("Graph edit fqName: " + graphEditFqName + "\n");
        st.append("Read only session: " + isReadOnly() + "\n\n");
        st.append(getKeyStoreInfo());
        st.append("\n\n\n");
        for (int i = 0; i < ListSequence.fromList(okOperations).count(); i++) {
            st.append(" Operation " + i + ":" + ListSequence.fromList(okOperations).getElement(i).getInformation() + "\n");
        }
        for (int i = 0; i < ListSequence.fromList(transactionEntities).count(); i++) {
            st.append(" Entity to commit " + i + ":" + ListSequence.fromList(transactionEntities).getElement(i).getClass().getName() + " - " + ListSequence.fromList(transactionEntities).getElement(i) + "\n");
        }
        st.append("\n\nCurrent problems:");
        for (IOFXProblem prob : sessionProblems) {
            st.append("\n" + prob.getProblemDescOrNull() + " / " + prob.getInstanceDescOrNull());
        }
        return st.toString();
    }

    /**
     * Clears the inherited keystores and the queued operations but keeps the recorded problems and
     * the registered event.
     */
    @Override
    public void clearAllKeystoresAndOperations() {
        super.clearAllKeystores();
        ListSequence.fromList(okOperations).clear();
    }

    /**
     * Drops the services reference while keeping the user environment reference.
     */
    @Override
    public void closeSessionAndfreeGC() {
        clearAllKeystoresAndOperations();
        usersServices = null;
    }

    public IM3UserEnvironment getIM3UserEnvironment() {
        return userEnviormentInformation;
    }

    /**
     * Unlike hasProblemsOtherThanWarnings, this counts warnings too.
     */
    @Deprecated
    public boolean hasSessionProblems_Lgcy() {
        return ListSequence.fromList(sessionProblems).count() > 0;
    }

    @Deprecated
    public IOFXProblem getLastProblem_Lgcy() {
        if (!(hasSessionProblems_Lgcy())) {
            throw new RuntimeException("This can not happen. Session Problems are 0, but getLastProblem_Lgcy requesgted.");
        }
        return ListSequence.fromList(sessionProblems).last();
    }
}
