package org.obdelor.objectflow.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * List attribute of an entity or DTO. Membership changes (add, remove, replace of elements) are
 * tracked apart from the entity's dirty flag: setHashForDirtyChecking remembers the current
 * membership, wasListChanged reports whether it differs now.
 * <p>
 * copy() takes a snapshot: a new list whose writable revertable elements are copies (read-only
 * entities are shared). load() of such a snapshot brings back the original element instances in
 * the snapshot's order and reloads each of them from its copy.
 */
public class OFXList<T> implements IOFXMetaBasis<T>, IOFXRevertableAttribute<OFXList<T>> {

  private boolean enabled = true;
  private boolean optional = false;
  private String label;
  private List<T> value = new ArrayList<T>();
  private Boolean requestFocus;
  private String validationErrorText;

  private int hashForDirtyChecking = membershipHash(value);
  /** false until a list is first set: that first set is the load, later ones are changes */
  private boolean assigned = false;
  /** set only on snapshots made by copy(): the instances the copied elements were taken from */
  private List<T> snapshotOf;

  @Override
  public void setEnabled(boolean enbl) {
    enabled = enbl;
  }

  @Override
  public boolean getEnabled() {
    return enabled;
  }

  @Override
  public void setOptional(boolean opt) {
    optional = opt;
  }

  @Override
  public boolean getOptional() {
    return optional;
  }

  @Override
  public void setLabel(String lbl) {
    label = lbl;
  }

  @Override
  public String getLabel() {
    return label;
  }

  /**
   * Stores the given list. Returns true when it differs (List.equals) from the stored one. The first
   * list set on a never-set attribute is loaded: it returns false and is the baseline of
   * wasListChanged.
   */
  public boolean setValue(List<T> val) {
    boolean same = (value == null) ? val == null : value.equals(val);
    value = val;
    if (!assigned) {
      assigned = true;
      setHashForDirtyChecking();
      return false;
    }
    return !same;
  }

  public List<T> getValue() {
    return value;
  }

  public void setHashForDirtyChecking() {
    hashForDirtyChecking = membershipHash(value);
  }

  public boolean wasListChanged() {
    return hashForDirtyChecking != membershipHash(value);
  }

  private static int membershipHash(List<?> list) {
    if (list == null) return 0;
    int hash = 1 + list.size();
    for (Object o : list) {
      hash = 31 * hash + System.identityHashCode(o);
    }
    return hash;
  }

  @SuppressWarnings("unchecked")
  @Override
  public OFXList<T> copy() {
    OFXList<T> c = new OFXList<T>();
    c.enabled = enabled;
    c.optional = optional;
    c.label = label;
    c.hashForDirtyChecking = hashForDirtyChecking;
    c.assigned = assigned;
    if (value == null) {
      c.value = null;
      return c;
    }
    c.snapshotOf = new ArrayList<T>(value);
    c.value = new ArrayList<T>();
    for (T elem : value) {
      c.value.add(copyUnlessReadOnly(elem));
    }
    return c;
  }

  /**
   * Copies a writable revertable object; read-only entities and plain values are shared.
   */
  @SuppressWarnings("unchecked")
  static <E> E copyUnlessReadOnly(E elem) {
    if (elem instanceof IOFXRevertableObject && !(elem instanceof IOFXMeta4Entity && ((IOFXMeta4Entity) elem).getReadOnly())) {
      return (E) ((IOFXRevertableObject) elem).copy();
    }
    return elem;
  }

  @Override
  public void load(OFXList<T> cp, boolean fullRevertNotMerge) {
    if (fullRevertNotMerge) {
      enabled = cp.enabled;
      optional = cp.optional;
      label = cp.label;
      hashForDirtyChecking = cp.hashForDirtyChecking;
      assigned = cp.assigned;
    }
    if (cp.snapshotOf == null) {
      value = cp.value;
    } else {
      List<T> restored = new ArrayList<T>();
      for (int i = 0; i < cp.snapshotOf.size(); i++) {
        T orig = cp.snapshotOf.get(i);
        T copied = cp.value.get(i);
        if (orig != copied) {
          ((IOFXRevertableObject) orig).load((IOFXRevertableObject) copied, fullRevertNotMerge);
        }
        restored.add(orig);
      }
      value = restored;
    }
    // a merged list counts as unchanged, like the merged entity itself
    if (!fullRevertNotMerge) {
      setHashForDirtyChecking();
    }
  }

  @Override
  public void requestFocus() {
    requestFocus = Boolean.TRUE;
  }

  @Override
  public boolean getFocusAndClearIt() {
    if (requestFocus != null && requestFocus.equals(Boolean.TRUE)) {
      requestFocus = null;
      return true;
    }
    requestFocus = null;
    return false;
  }

  @Override
  public String toString() {
    return "" + value;
  }

  @Override
  public void setValidationError(String val) {
    validationErrorText = val;
  }

  @Override
  public String getValidationError() {
    return validationErrorText;
  }
}
