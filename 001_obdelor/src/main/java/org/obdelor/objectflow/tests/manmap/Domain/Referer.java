/*
 * Holds one tree-shaped entity: a string key, a decimal total, a name, a parent reference, a child
 * list, a keyed account reference, an account list and an account key value, each kept in its own
 * property holder. The value setters and the refTo* handles all go through one private setter per
 * property. That setter writes the holder, undoes the write and throws when the entity is
 * read-only, and otherwise ORs the change into the inherited dirty flag. complete() sorts both
 * lists, anyOfListDirty and clearDirtyOnLists track list changes, and load and copy move the
 * holders' state one property at a time before the base entity state.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRangeScale;
import org.obdelor.objectflow.runtime.IOFXMetaReferences;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.OFXValueObject;
import org.obdelor.objectflow.runtime.OPPOSITE;

public class Referer extends OFXEntity<String> { 

    // -------------------- definition part --------------------
  
    protected OFXString key = new OFXString();
    protected OFXBigDecimal totalValue = new OFXBigDecimal();
    protected OFXString name = new OFXString();
    /**
     * Parent link, kept as a key plus a resolved entity; the key part can also be read and written
     * on its own through getParentKEY and setParentKEY.
     */
    @OPPOSITE
    protected OFXKeyReference<String, Referer> parent = new OFXKeyReference<>(true, String.class);
    /**
     * Child list; complete() keeps it ordered by key, and anyOfListDirty watches it for changes.
     */
    protected OFXList<Referer> childs = new OFXList<>();
    /**
     * Account link, kept the same way as parent but keyed by AccountKey; beforeSave checks it
     * together with parent.
     */
    protected OFXKeyReference<AccountKey, Account> account = new OFXKeyReference<>(false, AccountKey.class);
    protected OFXList<Account> accountList = new OFXList<>();
    /**
     * Plain value holder for an AccountKey, separate from the key inside account; nothing in this
     * class ties the two together.
     */
    protected OFXValueObject<AccountKey> accountKey = new OFXValueObject<>();
  
    // -------------------- code part --------------------
  
    public static final int entitySessionUID = Referer.class.hashCode();
    
    /**
     * Returns the class hash code as the id of the session key store, so all Referer instances
     * share one store id.
     */
    @Override
    public int getSessionObjectKeyStoreID() {
      return entitySessionUID;
    }
  
    @Override
    public String getIM3Key() {
      return key.getValue();
    }
    
    /**
     * Returns the holder itself rather than its value; toString prints this holder.
     */
    @Override
    public Object getKeyProperty() {
      return key;
    }
    
    public String getKey() {
      return key.getValue();
    }
    /**
     * All private setters follow this pattern: remember the old value, write, and use the holder's
     * changed result to decide on both the read-only rollback and dirty marking.
     */
    private void _setKey(String value) {
      String old = key.getValue();
      boolean changed = key.setValue(value);
      // The check fires only when this call changed something, and puts the old value back first.
      if (changed && _readOnly) { key.setValue(old); throw new OFXIllegalAccessException("Changing values in read only Referer (key " + getIM3Key() + ") is not allowed. You set new val=" + value); }
      // Dirty only accumulates here: a call that changes nothing leaves an earlier true in place,
      // and no setter ever clears it.
      _dirty |= changed;
    }
    /**
     * Returns the argument passed in, not what the holder stored.
     */
    public String setKey(String value) { 
      _setKey(value); 
      return value;
    }
    /**
     * Gives a live handle: get reads the current value on each call, and set goes through _setKey,
     * so the read-only check and dirty marking still apply.
     */
    public Reference<String> refToKey() {
      return new Reference<String>() {
        @Override
        public String get() {
          return Referer.this.getKey();
        }
        @Override
        public void set(String value) {
          Referer.this._setKey(value);
        }
      };
    }
    
    public BigDecimal getTotalValue() {
      return totalValue.getValue();
    }
    private void _setTotalValue(BigDecimal value) {
      BigDecimal old = totalValue.getValue();
      boolean changed = totalValue.setValue(value);
      if (changed && _readOnly) { totalValue.setValue(old); throw new OFXIllegalAccessException("Changing values in read only Referer (key " + getIM3Key() + ") is not allowed. You set new val=" + value); }
      _dirty |= changed;
    }
    public BigDecimal setTotalValue(BigDecimal value) { 
      _setTotalValue(value); 
      return value;
    }
    public Reference<BigDecimal> refToTotalValue() {
      return new Reference<BigDecimal>() {
        @Override
        public BigDecimal get() {
          return Referer.this.getTotalValue();
        }
        @Override
        public void set(BigDecimal value) {
          Referer.this._setTotalValue(value);
        }
      };
    }
    
    public String getName() {
      return name.getValue();
    }
    private void _setName(String value) {
      String old = name.getValue();
      boolean changed = name.setValue(value);
      if (changed && _readOnly) { name.setValue(old); throw new OFXIllegalAccessException("Changing values in read only Referer (key " + getIM3Key() + ") is not allowed. You set new val=" + value); }
      _dirty |= changed;
    }
    public String setName(String value) { 
      _setName(value); 
      return value;
    }
    public Reference<String> refToName() {
      return new Reference<String>() {
        @Override
        public String get() {
          return Referer.this.getName();
        }
        @Override
        public void set(String value) {
          Referer.this._setName(value);
        }
      };
    }
    
    public Referer getParent() {
      return parent.getValue();
    }
    /**
     * Saves both the entity and its key before writing, because a rollback on a read-only entity
     * must restore both parts of the reference; value properties only need the value.
     */
    private void _setParent(Referer value) {
      Referer old = parent.getValue();
      String oldKey = parent.getKey();
      boolean changed = parent.setValue(value);
      if (changed && _readOnly) { parent.setValue(old); parent.setKey(oldKey); throw new OFXIllegalAccessException("Changing values in read only Referer (key " + getIM3Key() + ") is not allowed. You set new val=" + value); }
      _dirty |= changed;
    }
    public Referer setParent(Referer value) { 
      _setParent(value); 
      return value;
    }
    public Reference<Referer> refToParent() {
      return new Reference<Referer>() {
        @Override
        public Referer get() {
          return Referer.this.getParent();
        }
        @Override
        public void set(Referer value) {
          Referer.this._setParent(value);
        }
      };
    }
    
    public List<Referer> getChilds() { 
      return childs.getValue();
    }
    private void _setChilds(List<Referer> value) {
      List<Referer> old = childs.getValue();
      boolean changed = childs.setValue(value);
      if (changed && _readOnly) { childs.setValue(old); throw new OFXIllegalAccessException("Changing values in read only Referer (key " + getIM3Key() + ") is not allowed. You set new val=" + value); }
      _dirty |= changed;
    }
    public List<Referer> setChilds(List<Referer> value) {
      _setChilds(value); 
      return value;
    }
    public Reference<List<Referer>> refToChilds() {
      return new Reference<List<Referer>>() {
        @Override
        public List<Referer> get() {
          return Referer.this.getChilds();
        }
        @Override
        public void set(List<Referer> value) {
          Referer.this._setChilds(value);
        }
      };
    }
    
    public Account getAccount() {
      return account.getValue();
    }
    /**
     * Same two-part save and restore as _setParent, here for the account reference and its
     * AccountKey.
     */
    private void _setAccount(Account value) {
      Account old = account.getValue();
      AccountKey oldKey = account.getKey();
      boolean changed = account.setValue(value);
      if (changed && _readOnly) { account.setValue(old); account.setKey(oldKey); throw new OFXIllegalAccessException("Changing values in read only Referer (key " + getIM3Key() + ") is not allowed. You set new val=" + value); }
      _dirty |= changed;
    }
    public Account setAccount(Account value) { 
      _setAccount(value); 
      return value;
    }
    public Reference<Account> refToAccount() {
      return new Reference<Account>() {
        @Override
        public Account get() {
          return Referer.this.getAccount();
        }
        @Override
        public void set(Account value) {
          Referer.this._setAccount(value);
        }
      };
    }
    
    public List<Account> getAccountList() {
      return accountList.getValue();
    }
    private void _setAccountList(List<Account> value) {
      List<Account> old = accountList.getValue();
      boolean changed = accountList.setValue(value);
      if (changed && _readOnly) { accountList.setValue(old); throw new OFXIllegalAccessException("Changing values in read only Referer (key " + getIM3Key() + ") is not allowed. You set new val=" + value); }
      _dirty |= changed;
    }
    public List<Account> setAccountList(List<Account> value) { 
      _setAccountList(value);
      return value;
    }
    public Reference<List<Account>> refToAccountList() {
      return new Reference<List<Account>>() {
        @Override
        public List<Account> get() {
          return Referer.this.getAccountList();
        }
        @Override
        public void set(List<Account> value) {
          Referer.this._setAccountList(value);
        }
      };
    }
    
    public AccountKey getAccountKey() {
      return accountKey.getValue();
    }
    private void _setAccountKey(AccountKey value) {
      AccountKey old = accountKey.getValue();
      boolean changed = accountKey.setValue(value);
      if (changed && _readOnly) { accountKey.setValue(old); throw new OFXIllegalAccessException("Changing values in read only Referer (key " + getIM3Key() + ") is not allowed. You set new val=" + value); }
      _dirty |= changed;
    }
    public AccountKey setAccountKey(AccountKey value) { 
      _setAccountKey(value);
      return value;
    }
    public Reference<AccountKey> refToAccountKey() {
      return new Reference<AccountKey>() {
        @Override
        public AccountKey get() {
          return Referer.this.getAccountKey();
        }
        @Override
        public void set(AccountKey value) {
          Referer.this._setAccountKey(value);
        }
      };
    }
    
    /**
     * Re-sorts both lists and stores the results through the setters. If the holder reports a
     * change, a read-only entity throws, and otherwise the entity is marked dirty. Children are
     * ordered by string key, so keys "b","a" become "a","b"; accounts are ordered by the number
     * inside their key. Every element needs a non-null key, since the comparators call methods on
     * it.
     */
    public void complete() {
      setChilds(ListSequence.fromList(getChilds()).sort(new Comparator<Referer>() { public int compare(Referer a, Referer b) { return a.getKey().compareTo(b.getKey()); } }, true).toList() );
      setAccountList(ListSequence.fromList(getAccountList()).sort(new _FunctionTypes._return_P1_E0<Comparable<?>, Account>() { public Comparable<?> invoke(Account it) { return it.getKey().getNumber(); } }, true).toList() );
    }
    
    /**
     * Reads the key part of the parent reference, not the Referer entity.
     */
    public String getParentKEY() { return this.parent.getKey(); }
    
    public AccountKey getAccountKEY() { return this.account.getKey(); }
    
    
    /**
     * Writes only the key part of the reference and does not go through _setParent, so there is no
     * read-only check and no dirty marking.
     */
    public void setParentKEY(String key) { this.parent.setKey(key); }
    
    public void setAccountKEY(AccountKey key) { this.account.setKey(key); }
    /**
     * These expose the property holders through their metadata interfaces; the raw casts on key,
     * totalValue and name depend on those holders implementing the length or range/scale
     * interface.
     */
    public IOFXMetaLength<String> getKey_META() { return (IOFXMetaLength) this.key; }
    public IOFXMetaRangeScale<BigDecimal> getTotalValue_META() { return (IOFXMetaRangeScale) this.totalValue; }
    public IOFXMetaLength<String> getName_META() { return (IOFXMetaLength) this.name; }
    public IOFXMetaReferences<Referer> getParent_META() { return this.parent; }
    public IOFXMetaBasis getChilds_META() { return this.childs; }
    public IOFXMetaReferences<Account> getAccount_META() { return this.account; }
    public IOFXMetaBasis getAccountList_META() { return this.accountList; }
    public IOFXMetaBasis getAccountKey_META() { return this.accountKey; }
    
    /**
     * Runs the base hook first, then has both key references run their pre-save check.
     */
    @Override
    public void beforeSave() {
      super.beforeSave();
      parent.checkReferenceBeforeSave();
      account.checkReferenceBeforeSave();
    }
    
    /**
     * After the base rollback, sets the key back to the value held in the inherited
     * _BEFORESAVE_KEY, cast to String.
     */
    @Override
    public void rollback() {
      super.rollback();
      key.setValue((String) _BEFORESAVE_KEY);
    }
    
    /**
     * True if the base result or either list reports a change against the baseline set by
     * clearDirtyOnLists.
     */
    @Override
    public boolean anyOfListDirty() {
      boolean dirty = super.anyOfListDirty();
      dirty |= childs.wasListChanged();
      dirty |= accountList.wasListChanged();
      return dirty;
    }
  
    /**
     * Records a new baseline for both lists after the base clear, so a later anyOfListDirty
     * compares against the current contents.
     */
    @Override
    public void clearDirtyOnLists() {
      super.clearDirtyOnLists();
      childs.setHashForDirtyChecking();
      accountList.setHashForDirtyChecking();
    }
    
    /**
     * Prints the key holder's own string form, because getKeyProperty returns the holder.
     */
    @Override
    public String toString() {
      return "Referer " + getKeyProperty();
    }
    
    /**
     * Casts param to Referer, so any other type throws ClassCastException. Each holder loads from
     * the matching holder, merging or fully reverting according to the flag, and the base state is
     * loaded last.
     */
    @Override
    public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
      Referer entity = (Referer)param;
      this.key.load(entity.key, fullRevertNotMerge);
      this.totalValue.load(entity.totalValue, fullRevertNotMerge);
      this.name.load(entity.name, fullRevertNotMerge);
      this.parent.load(entity.parent, fullRevertNotMerge);
      this.childs.load(entity.childs, fullRevertNotMerge);
      this.account.load(entity.account, fullRevertNotMerge);
      this.accountList.load(entity.accountList, fullRevertNotMerge);
      this.accountKey.load(entity.accountKey, fullRevertNotMerge);
      super.load(param, fullRevertNotMerge);
    }
    
    /**
     * Builds a new Referer, gives it a copy of each holder, and then has the base class copy its
     * entity bookkeeping into it.
     */
    @Override
    public IOFXRevertableObject copy() {
      Referer entity = new Referer();
      entity.key = key.copy();
      entity.totalValue = totalValue.copy();
      entity.name = name.copy();
      entity.parent = parent.copy();
      entity.childs = childs.copy();
      entity.account = account.copy();
      entity.accountList = accountList.copy();
      entity.accountKey = accountKey.copy();
      super.entityInfraInto(entity);
      return entity;
    }
}
