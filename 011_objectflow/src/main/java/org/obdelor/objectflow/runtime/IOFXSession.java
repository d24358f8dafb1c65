package org.obdelor.objectflow.runtime;

import java.util.List;

import org.obdelor.manmap.runtime.IM3Session;

public interface IOFXSession extends IM3Session {

  /**
   * Event should be used to actively inform UI components about changed situations or action that
   * may appear, e.g. in PopUp Dialogs that offer a (corresponding) resolve option.
   *
   */
  public interface IUxEvent {

    public String name();

    public String paramInfo();

  }

  /**
   * Problems now offer a facility to initialize an resolve action which could be implemented by
   * UxEvents
   */
  public interface IUxEventActionable extends IUxEvent {

    /**
     * Because this extends IUxEvent, an actionable event can be passed straight to
     * registerUxEvent; IOFXProblem.getResolveActionOrNull returns this type.
     */
    public void performAction();

    public String getLabelText();

    public int getTriggerCode();
  }



  public String getCurrentCmdName();

  public void setSessionOwnerFqName(String ownerFq);

  public void setGraphEditFqName(String ownerFq);

  // TODO In the long run I prefer a more application defined implementation semantic for that
  // method provided by the interface naming, something like 'getLoggingSessionId'
  public String getSessionLoggingId();

  public void clearGraphEditFqName();

  // TODO register of an event should check if only one kind of non-handel event is possible at a
  // time or whether multiple event of one kind could be possible. Hint is not meand to
  // identify a single event but an event that can basically be processed somewhere.
  public void registerUxEvent(IUxEvent event);

  /**
   * Returns a single event although registerUxEvent can be called repeatedly, so how several
   * registrations resolve is up to the implementation.
   */
  public IUxEvent getRegisteredUxEvent();

  public boolean inSuccessorPattern();

  // TODO document whether the session is shared between cmds or only cached (what is the deference
  // - cache is shared)
  public void setSharedSession();

  /**
   * Takes a user id; the two methods below read the lock state back.
   */
  public void setLockedByOtherUser(String userId);

  public boolean isLockedByOtherUser();

  public String getLockedByUser();

  /**
   * Operations are added one at a time and read back as a list. clearAllKeystoresAndOperations is
   * the only method here named for removing them.
   */
  public void addOperation(IOFXSessionOperation operation);

  public List<IOFXSessionOperation> getOperations();

  public void startTransactionAndFlush() throws Exception;

  public String getSessionInformation();

  // TODO provide a well done annotation :-)
  public void clearAllKeystoresAndOperations();

  // TODO document the method and the purpose a 'bit' more... but not in a last sentence please.
  /**
   * 
   * @param operation atomic operations incl. flush
   * @param postOperation TODO which one? Just an operation or an Business Method Call?
   * @throws Exception
   */
  public void immediateTransactionForOperation(IOFXSessionOperation operation,
      IOFXSessionOperation postOperation) throws Exception;

  // TODO (see 'immediateTransactionForOperation') - part of a transaction or part or an ace(?)
  public void setPostTransactionOperation(IOFXSessionOperation operation);

  // TODO again as stated above for the same topic
  public void closeSessionAndfreeGC();

  /**
   * Returns the extended IOFXUserEnvironment, the type IOFXPrintFactory takes to build a user
   * print service.
   */
  public IOFXUserEnvironment getUserEnvironment();

  /**
   * Note: If the session is in a running CMD the problem is stored for a first general use after
   * the cmd has been terminated. If there is no running command the problems are stored until
   * explicitly removed from the session by API user.
   *
   * @param problem - problem as IOFXProblem This is one important reason to provide an instance of
   *        a class that extends IOFXCommand in case of evidences during a guard with error that
   *        aborts the action anyway.
   */
  public void addProblem(IOFXProblem problem);


  /**
   * As stated for method {@link IOFXSession#addProblem(IOFXProblem)} a higher level command may
   * collect all guard fails during a guard execution (similar to acuumulating all necessary locks
   * during the preparation steps of a guard). Anyway the detailed Guard-Code of
   * <model>.<conclusion>.guard uses {@link IOFXSession#addProblem(IOFXProblem)}. If no central
   * abort is necessary the session content will be cleared automatically during the execution of
   * the {@link IOFXSession#startTransactionAndFlush()}, respectively during the
   * {@link IOFXSession#clearAllKeystoresAndOperations}.
   *
   * @return state of problems.
   */
  public List<IOFXProblem> getAndclearProblemState();


  /**
   * same as {@link #getAndclearProblemState()} but without beeing an exclusive access.
   * 
   * @return the current state of problems.
   */
  public List<IOFXProblem> getCopyOfProblemState();


  /**
   * 
   * @return true if at least one warning not relevant.
   */
  public boolean hasProblemsOtherThanWarnings();

  /**
   * 
   * @return user services like own ux events, openUrl, openView, etc.
   */
  public IOFXUserServices getUserServices();

}
