package org.obdelor.objectflow.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the selected object(s) in the Display Element UI
 * 
 */
public interface IOFXSelection<BoundObject> {

  public Class getType();

  public boolean isSingleObject();

  public boolean isEmpty();

  public boolean isContainedIn(List<BoundObject> superlist);

  /**
   * @return the current selected object or null.
   */
  public BoundObject getObject();

  /**
   * better use {@link #getObject()} rather with contract
   * 
   * @return the current selected object or an null-object with invalid key.
   */
  public BoundObject getObjectOrNull();


  public List<BoundObject> getObjects();

  /**
   * the number of objects that are currently selected.
   * 
   * @return size
   */
  public int size();

  /**
   * TODO Discuss: Do we really need to expose the issuer in the interface?
   * 
   */
  public int getIssuer();


  /** Objects of the selection, or an empty list if there is no selection. */
  public static <bo> List<bo> emptyList(IOFXSelection<bo> selection) {
    // A null selection yields a new, modifiable ArrayList of capacity zero; otherwise the result
    // is whatever getObjects returns.
    return selection == null ? new ArrayList<bo>(0) : selection.getObjects();
  }


  public static <bo> bo nullOrObject(IOFXSelection<bo> selection) {
    // A null selection yields null; otherwise getObjectOrNull, which may return a null-object with
    // an invalid key rather than null.
    return selection == null ? null : selection.getObjectOrNull();
  }

}
