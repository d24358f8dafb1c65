package org.obdelor.objectflow.runtime;

/**
 * Document is this interface's type parameter, not a class, so implementations bind it to whatever
 * type they evaluate.
 */
@SuppressWarnings("rawtypes")
public interface IOFXCondition<Document> {

  /**
   * 
   * The filter of the predicate, a false result represents a valid visibility situation.
   * 
   * @param entity => aims to be of type IOFXEntity
   * @return
   */
  public boolean evaluate(Document entity);

  /**
   * The method does evaluate but throws an exception in case of negative result.
   * 
   * @param value => aims to be of type IOFXEntity
   * @return
   * @throws IllegalStateException
   */
  public boolean evaluatePositiveOrException(Document value) throws IllegalStateException;

  /**
   * The HintString is provided for the case of evaluate returns true.
   * 
   * @return
   */
  public String getHelpMessage();

  /**
   * The ErrorMessage is provided for the case of evaluate returns false.
   * 
   * @return
   */
  public String getErrorMessage();

  /**
   * Some selected method of the ValueObject for the GE (e.g. valid())
   * 
   * @return the displayed name of the condition
   */
  public String getConditionName();

}
