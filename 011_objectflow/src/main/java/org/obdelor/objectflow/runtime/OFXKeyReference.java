package org.obdelor.objectflow.runtime;

import java.util.ArrayList;
import java.util.List;

import org.obdelor.manmap.runtime.IM3CompoundKey;
import org.obdelor.manmap.runtime.IM3Entity;

/**
 * Reference to an entity together with its key. Setting an entity takes over its key; the key can
 * also be set alone (as mappers do when they read the foreign key column). Integer keys start as 0,
 * String keys as "", other key classes as null.
 * <p>
 * An opposite reference (the back link of a child to its parent) is never deep-copied; a normal
 * reference to a writable revertable object is: copy() then holds a copy of the target, and load()
 * of that snapshot points back to the original target and reloads it from the copy.
 */
public class OFXKeyReference<Key, Entity> implements IOFXMetaReferences<Entity>, IOFXMetaDTO<Entity>, IOFXRevertableAttribute<OFXKeyReference<Key, Entity>> {

  private boolean enabled = true;
  private boolean optional = false;
  private String label;
  private Boolean requestFocus;
  private String validationErrorText;

  private boolean opposite;
  private Class<Key> keyClass;
  private Key key;
  private Entity value;
  private boolean initialized = false;
  private List<Entity> scope = new ArrayList<Entity>();
  private String hintForScope;

  /** set only on snapshots made by copy(): the target the copied value was taken from */
  private Entity snapshotOf;
  private boolean isSnapshot = false;

  public OFXKeyReference(boolean opposite, Class<Key> keyClass) {
    this.opposite = opposite;
    this.keyClass = keyClass;
    this.key = nullKeyFor(keyClass);
  }

  @SuppressWarnings("unchecked")
  private static <K> K nullKeyFor(Class<K> keyClass) {
    if (keyClass == Integer.class) return (K) Integer.valueOf(0);
    if (keyClass == String.class) return (K) "";
    if (IOFXValueObject.class.isAssignableFrom(keyClass)) {
      try {
        return ((IOFXValueObject<K>) keyClass.getDeclaredConstructor().newInstance()).createNullKey();
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Can not create the null key of " + keyClass.getName(), e);
      }
    }
    return null;
  }

  /**
   * Same rules as the type handlers: null, Integer 0 or -1, "" and compound null keys are null keys.
   */
  public static boolean isNullKey(Object key) {
    if (key == null) return true;
    if (key instanceof Integer) return ((Integer) key) == 0 || ((Integer) key) == -1;
    if (key instanceof String) return ((String) key).equals("");
    if (key instanceof IM3CompoundKey) return ((IM3CompoundKey) key).isNullKey();
    return false;
  }

  public void setOpposite(boolean opposite) {
    this.opposite = opposite;
  }

  public boolean isOpposite() {
    return opposite;
  }

  /**
   * Returns true only when another instance is referenced now (identity).
   */
  @SuppressWarnings("unchecked")
  public boolean setValue(Entity val) {
    if (value == val) {
      return false;
    }
    boolean loadsStoredKey = value == null && val instanceof IM3Entity && !isNullKey(key) && key.equals(((IM3Entity<Key>) val).getIM3Key());
    value = val;
    if (val == null) {
      key = nullKeyFor(keyClass);
      initialized = false;
    } else {
      if (val instanceof IM3Entity) {
        key = ((IM3Entity<Key>) val).getIM3Key();
      }
      initialized = true;
    }
    return !loadsStoredKey;
  }

  public Entity getValue() {
    return value;
  }

  public Key getKey() {
    return key;
  }

  public void setKey(Key key) {
    this.key = key;
  }

  /**
   * The referenced entity may have got its key only when it was inserted: its current key is taken
   * over before the owner is saved.
   */
  @SuppressWarnings("unchecked")
  public void checkReferenceBeforeSave() {
    if (value instanceof IM3Entity) {
      key = ((IM3Entity<Key>) value).getIM3Key();
    }
  }

  @Override
  public boolean isInitialized() {
    return initialized;
  }

  @Override
  public void setScope(List<Entity> scope) {
    this.scope = scope;
  }

  @Override
  public List<Entity> getScope() {
    return scope;
  }

  @Override
  public String getHintForScope() {
    return hintForScope;
  }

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

  @Override
  public OFXKeyReference<Key, Entity> copy() {
    OFXKeyReference<Key, Entity> c = new OFXKeyReference<Key, Entity>(opposite, keyClass);
    c.enabled = enabled;
    c.optional = optional;
    c.label = label;
    c.key = key;
    c.initialized = initialized;
    c.scope = scope;
    c.hintForScope = hintForScope;
    c.isSnapshot = true;
    c.snapshotOf = value;
    c.value = opposite ? value : OFXList.copyUnlessReadOnly(value);
    return c;
  }

  @Override
  public void load(OFXKeyReference<Key, Entity> cp, boolean fullRevertNotMerge) {
    if (fullRevertNotMerge) {
      enabled = cp.enabled;
      optional = cp.optional;
      label = cp.label;
      scope = cp.scope;
      hintForScope = cp.hintForScope;
    }
    key = cp.key;
    initialized = cp.initialized;
    if (cp.isSnapshot) {
      value = cp.snapshotOf;
      if (cp.value != cp.snapshotOf) {
        ((IOFXRevertableObject) cp.snapshotOf).load((IOFXRevertableObject) cp.value, fullRevertNotMerge);
      }
    } else {
      value = cp.value;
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
    return "" + key;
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
