/*
 * Placeholder IM3Entity with four independent properties (int, String, Joda DateTime, Joda
 * LocalDate). Each property is exposed three ways: a getter, a public setter that returns what it
 * stored, and a Reference object whose get and set go through the same getter and private setter.
 * The entity bookkeeping methods keep no state: the key is always 1, the keystore ID is always 0,
 * and read-only and dirty are always false. The TCN is always 0, and the setters and lifecycle
 * hooks do nothing.
 */
package org.obdelor.manmap.runtime;

import jetbrains.mps.references.Reference;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class MMDummyEntity implements IM3Entity<Integer> {
  public static final int entitySessionUID = 4711;

  private int myDummyIntProperty;
  public int getDummyIntProperty() {
    return myDummyIntProperty;
  }

  private void _setDummyIntProperty(int value) {
    myDummyIntProperty = value;

  }

  /**
   * Delegates to the private setter and returns the argument, so the call can also serve as the
   * value of an expression.
   */
  public int setDummyIntProperty(int value) {
    _setDummyIntProperty(value);
    return value;
  }

  /**
   * Each call builds a new Reference bound to this instance. Its get reads the field at call time,
   * so it sees later writes, and its set writes through the private setter. Passing null to set
   * unboxes it to int and throws NullPointerException.
   */
  public Reference<Integer> refToDummyIntProperty() {
    return new Reference<Integer>() {
      @Override
      public Integer get() {
        return getDummyIntProperty();
      }

      @Override
      public void set(Integer value) {
        _setDummyIntProperty(value);
      }
    };

  }

  // -------------------------

  private String myDummyStringProperty;
  public String getDummyStringProperty() {
    return myDummyStringProperty;
  }

  private void _setDummyStringProperty(String value) {
    myDummyStringProperty = value;

  }

  public String setDummyStringProperty(String value) {
    _setDummyStringProperty(value);
    return value;
  }

  public Reference<String> refToDummyStringProperty() {
    return new Reference<String>() {
      @Override
      public String get() {
        return getDummyStringProperty();
      }

      @Override
      public void set(String value) {
        _setDummyStringProperty(value);
      }
    };

  }

  // ----------------------

  private DateTime myDummyDateTimeProperty;
  public DateTime getDummyDateTimeProperty() {
    return myDummyDateTimeProperty;
  }

  private void _setDummyDateTimeProperty(DateTime value) {
    myDummyDateTimeProperty = value;

  }

  public DateTime setDummyDateTimeProperty(DateTime value) {
    _setDummyDateTimeProperty(value);
    return value;
  }

  public Reference<DateTime> refToDummyDateTimeProperty() {
    return new Reference<DateTime>() {
      @Override
      public DateTime get() {
        return getDummyDateTimeProperty();
      }

      @Override
      public void set(DateTime value) {
        _setDummyDateTimeProperty(value);
      }
    };

  }

  // ----------------------


  private LocalDate myDummyLocalDateProperty;
  public LocalDate getDummyLocalDateProperty() {
    return myDummyLocalDateProperty;
  }

  private void _setDummyLocalDateProperty(LocalDate value) {
    myDummyLocalDateProperty = value;

  }

  public LocalDate setDummyLocalDateProperty(LocalDate value) {
    _setDummyLocalDateProperty(value);
    return value;
  }

  public Reference<LocalDate> refToDummyLocalDateProperty() {
    return new Reference<LocalDate>() {
      @Override
      public LocalDate get() {
        return getDummyLocalDateProperty();
      }

      @Override
      public void set(LocalDate value) {
        _setDummyLocalDateProperty(value);
      }
    };
  }

  // ----------------------

  @Override
  public Integer getIM3Key() {
    // Fixed key: every instance reports key 1, and because getSessionObjectKeyStoreID returns 0,
    // all instances map to the same keystore entry in a session.
    return 1;
  }

  @Override
  public int getSessionObjectKeyStoreID() {
    return 0;
  }

  @Override
  public void clearDirtySetReadonly(boolean readOny) {

  }

  @Override
  public void setReadOnly(boolean value) {

  }

  @Override
  public void setDirty(boolean value) {

  }

  /**
   * Nothing is stored by setReadOnly or setDirty, so these getters report false whatever was set.
   */
  @Override
  public boolean getReadOnly() {
    return false;
  }

  @Override
  public boolean getDirty() {
    return false;
  }

  @Override
  public int getTCN() {
    return 0;
  }

  @Override
  public void setTCN(int tcn) {

  }

  @Override
  public void beforeSave() {

  }

  @Override
  public void rollback() {

  }

}
