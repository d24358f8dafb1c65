/*
 * Holds one BlobPosition row as four typed value holders: an integer key, a key reference to the
 * owning BlobEntity, a text and a byte array. Each public setter goes through a private method
 * that keeps a dirty flag and rejects real changes on a read-only object, and each Reference
 * wrapper routes reads and writes through the same getter and private setter. The remaining
 * members serve the base entity machinery: the session key-store ID, the checks before saving,
 * rollback, and field-by-field load and copy.
 */
package org.obdelor.objectflow.tests.manmap.ZMixedNewer;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaReferences;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXByteArray;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.OPPOSITE;

public class BlobPosition extends OFXEntity<Integer> {
  /**
   * Class.hashCode is the identity hash of the class object, so it is stable within one JVM run
   * but not across runs; the repository uses it to look up this type's session key store.
   */
  public static final int entitySessionUID = BlobPosition.class.hashCode();

  public int getSessionObjectKeyStoreID() {
    return entitySessionUID;
  }

  public Integer getIM3Key() {
    return (Integer)id.getValue();
  }

  public Object getKeyProperty() {
    return id;
  }

  protected OFXInteger id = new OFXInteger();
  @OPPOSITE
  protected OFXKeyReference<Integer,BlobEntity> root = new OFXKeyReference(true, Integer.class);
  protected OFXString posText = new OFXString(0, 20);
  protected OFXByteArray posBlob = new OFXByteArray();
  public BlobPosition() {
    super();
  }

  public int getId() {
    return id.getValue();
  }

  private void _setId(int value) {
    // A rejected change is taken back before the exception, so the value and the dirty flag stay
    // as they were. Only a change reported by setValue throws, so setting an equal value on a
    // read-only object passes.
    int old = id.getValue();
    boolean changed = id.setValue(value);
    if (changed && _readOnly) {
      id.setValue(old);
      throw new OFXIllegalAccessException("Changing values in read only BlobPosition (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }

  /**
   * Returns the argument so that a set can be used inside an expression.
   */
  public int setId(int value) {
    _setId(value);
    return value;
  }

  /**
   * The returned Reference writes through _setId, so it follows the same read-only and dirty rules
   * as setId.
   */
  public Reference<Integer> refToId() {
    return new Reference<Integer>() {
      public Integer get() {
        return BlobPosition.this.getId();
      }

      public void set(Integer value) {
        BlobPosition.this._setId(value);
      }
    };
  }

  public BlobEntity getRoot() {
    return root.getValue();
  }

  private void _setRoot(BlobEntity value) {
    BlobEntity old = root.getValue();
    // The key is saved as well and restored on rejection, so the reference goes back to its old
    // value and its old key together.
    Integer oldKey = root.getKey();
    boolean changed = root.setValue(value);
    if (changed && _readOnly) {
      root.setValue(old);
      root.setKey(oldKey);
      throw new OFXIllegalAccessException("Changing values in read only BlobPosition (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }

  public BlobEntity setRoot(BlobEntity value) {
    _setRoot(value);
    return value;
  }

  public Reference<BlobEntity> refToRoot() {
    return new Reference<BlobEntity>() {
      public BlobEntity get() {
        return BlobPosition.this.getRoot();
      }

      public void set(BlobEntity value) {
        BlobPosition.this._setRoot(value);
      }
    };
  }

  public String getPosText() {
    return posText.getValue();
  }

  private void _setPosText(String value) {
    String old = posText.getValue();
    boolean changed = posText.setValue(value);
    if (changed && _readOnly) {
      posText.setValue(old);
      throw new OFXIllegalAccessException("Changing values in read only BlobPosition (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }

  public String setPosText(String value) {
    _setPosText(value);
    return value;
  }

  public Reference<String> refToPosText() {
    return new Reference<String>() {
      public String get() {
        return BlobPosition.this.getPosText();
      }

      public void set(String value) {
        BlobPosition.this._setPosText(value);
      }
    };
  }

  public byte[] getPosBlob() {
    return posBlob.getValue();
  }

  private void _setPosBlob(byte[] value) {
    byte[] old = posBlob.getValue();
    boolean changed = posBlob.setValue(value);
    if (changed && _readOnly) {
      posBlob.setValue(old);
      throw new OFXIllegalAccessException("Changing values in read only BlobPosition (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }

  public byte[] setPosBlob(byte[] value) {
    _setPosBlob(value);
    return value;
  }

  public Reference<byte[]> refToPosBlob() {
    return new Reference<byte[]>() {
      public byte[] get() {
        return BlobPosition.this.getPosBlob();
      }

      public void set(byte[] value) {
        BlobPosition.this._setPosBlob(value);
      }
    };
  }

  /**
   * Unboxes the reference key; a key cleared with null reads as 0, the empty key.
   */
  public int getRootKEY() {
    return root.getKey() == null ? 0 : root.getKey();
  }

  /**
   * Sets only the key: unlike setRoot, this neither checks the read-only flag nor marks the object
   * dirty.
   */
  public void setRootKEY(Integer key) {
    root.setKey(key);
  }

  public IOFXMetaRange<Integer> getId_META() {
    return (IOFXMetaRange)id;
  }

  public IOFXMetaReferences<BlobEntity> getRoot_META() {
    return root;
  }

  public IOFXMetaLength<String> getPosText_META() {
    return (IOFXMetaLength)posText;
  }

  public IOFXMetaBasis getPosBlob_META() {
    return posBlob;
  }

  /**
   * Runs the base checks first, then checks the owner reference before the row is saved.
   */
  public void beforeSave() {
    super.beforeSave();
    root.checkReferenceBeforeSave();
  }

  public void rollback() {
    super.rollback();
    id.setValue((Integer)_BEFORESAVE_KEY);
  }

  /**
   * With no list fields of its own, the result is whatever the base class reports.
   */
  public boolean anyOfListDirty() {
    boolean dirty;
    dirty = super.anyOfListDirty();
    return dirty;
  }

  public void clearDirtyOnLists() {
    super.clearDirtyOnLists();
  }

  public String toString() {
    return "BlobPosition " + getKeyProperty();
  }

  @Override
  public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
    // Each holder loads from the matching holder of param, which must be a BlobPosition or the
    // cast throws ClassCastException; fullRevertNotMerge is passed through unchanged, and the base
    // state is loaded last.
    BlobPosition entity = (BlobPosition)param;
    this.id.load(entity.id, fullRevertNotMerge);
    this.root.load(entity.root, fullRevertNotMerge);
    this.posText.load(entity.posText, fullRevertNotMerge);
    this.posBlob.load(entity.posBlob, fullRevertNotMerge);
    super.load(param, fullRevertNotMerge);
  }

  @Override
  public IOFXRevertableObject copy() {
    // Builds a new instance whose holders are each made by that holder's own copy(), then carries
    // the base infrastructure state over with entityInfraInto.
    final BlobPosition entity = new BlobPosition();
    entity.id = this.id.copy();
    entity.root = this.root.copy();
    entity.posText = this.posText.copy();
    entity.posBlob = this.posBlob.copy();
    super.entityInfraInto(entity);
    return entity;
  }
}
