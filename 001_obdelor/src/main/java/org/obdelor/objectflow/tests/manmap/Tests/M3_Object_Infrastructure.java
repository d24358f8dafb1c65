/*
 * Exercises the entity runtime through independent test methods run by the OFXTestSuit framework:
 * change tracking, copy-and-revert, field metadata, status types, status matching and value-object
 * equality. Each method annotated with OFXTestMethod receives the session and the suite handler.
 * It builds its objects from scratch or through the injected CreatorsFactory. It reports a failed
 * check by throwing OFXTestSuitException with the suite name, the test name, the checked
 * expression and the observed values. Dirty-flag tests bring an entity to a known state, clear its
 * flag, apply setters and read the flag back. Revert tests take a copy through
 * IOFXRevertableObject, change the original, then restore it with IOFXEntity.load.
 */
package org.obdelor.objectflow.tests.manmap.Tests;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.manmap.runtime.IM3Entity;
import org.obdelor.objectflow.runtime.DeprecatedServerDateProvider;
import org.obdelor.objectflow.runtime.IOFXEntity;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.runtime.OFXIncludedSuit;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.runtime.SaveObjectComperator;
import org.obdelor.objectflow.serdes.CONV;
import org.obdelor.objectflow.services.MoSimplePrintService;
import org.obdelor.objectflow.tests.manmap.Domain.AccountKey_Active;
import org.obdelor.objectflow.tests.manmap.Domain.AuditEntity;
import org.obdelor.objectflow.tests.manmap.Domain.AuditEntity_OnOff;
import org.obdelor.objectflow.tests.manmap.Domain.ComplexValueObject;
import org.obdelor.objectflow.tests.manmap.Domain.CreatorsFactory;
import org.obdelor.objectflow.tests.manmap.Domain.Invoice;
import org.obdelor.objectflow.tests.manmap.Domain.InvoicePosition;
import org.obdelor.objectflow.tests.manmap.Domain.InvoiceStat_TheState;
import org.obdelor.objectflow.tests.manmap.Domain.Invoice_HeadState;
import org.obdelor.objectflow.tests.manmap.Domain.MoneyAmount;
import org.obdelor.objectflow.tests.manmap.Domain.SimpleTestObject;
import org.obdelor.objectflow.tests.manmap.Domain.SimpleTestObject_SimpleStatus;
import org.obdelor.objectflow.tests.manmap.XNokeys.MmtNkDTO;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Test suite whose methods the framework finds through the OFXTestMethod annotation. Their ids run
 * from 0 to 51, and every test method takes the session first and the suite handler second, which
 * is the reverse of the order used by the onStartup and onShutdown hooks.
 */
public class M3_Object_Infrastructure extends OFXTestSuit {

  /**
   * Filled by Spring field injection. Tests 16 to 20 use it to build an Invoice graph, and the
   * checks in test 16 require that graph's position list to hold exactly four entries. The session
   * is passed on to the creator methods.
   */
  @Autowired
  private CreatorsFactory __DomainCreatorsFactory;
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  /**
   * Links the DBinit suite by its fully qualified class name. main passes the same string in
   * allIncludedTest, so the annotation and that array must be changed together if the suite is
   * renamed or moved.
   */
  @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.DBinit")
  private DBinit ___inst_DBinit;

  public M3_Object_Infrastructure() {

  }

  /**
   * Framework hook called around the test methods. It does no work here, so each test builds all
   * the state it needs itself and relies on no order among the tests.
   */
  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {

  }

  /**
   * Starts from a fresh AuditEntity, clears its flag, then writes into every field the value it
   * already holds before any setter runs. The check requires that a setter receiving an equal
   * value leaves the flag clear. ON is written for the status because test 28 shows ON is the
   * default.
   */
  @OFXTestMethod(id = 0, name = "Setting defafults should not lead to a Dirty entity.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_0(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    org.obdelor.objectflow.tests.manmap.Domain.AuditEntity obj = new AuditEntity();
    ((IM3Entity) (obj)).setDirty(false);
    // all defaults
    obj.setId(0);
    // For this test to pass, a new entity's text must compare equal to the empty string; if it
    // started as null, this setter would count as a change and the flag would rise.
    obj.setText("");
    obj.setOnOff(AuditEntity_OnOff.ON);
    // Null reference, null timestamps and zero uids restate the unset state. Test 11 shows that an
    // unset reference reads back as null with key 0, and test 26 shows that createdAt starts as
    // null.
    obj.setRefToAuditEntity(null);
    obj.setZzCreatedAt(null);
    obj.setZzCreatedAtUid(0);
    obj.setZzModifiedAt(null);
    obj.setZzModifiedAtUid(0);
    // The flag is read here through _META(). Test 2 reads it through the IM3Entity cast instead,
    // and both forms appear across the suite for the same kind of check.
    if (!(obj._META().getDirty() == (false))) {
      // Failure messages use one layout throughout the suite: the quoted suite and test name, the
      // checked expression, then ==>> followed by the observed value and the expected value,
      // ending in a newline.
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting defafults should not lead to a Dirty entity.':  obj .#Meta.getDirty() == \"false\"          ==>>" + obj._META().getDirty() + " ==" + false + "\n");
    }
  }

  /**
   * Sets every field once, clears the flag, then repeats the identical setter calls. The second
   * round passes the very same objects (the now instance, the enum constant and obj itself), so it
   * checks that repeating an assignment of an equal value keeps the entity clean.
   */
  @OFXTestMethod(id = 1, name = "Setting values and setting them again should not lead to a dirty entity. ", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_1(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    AuditEntity obj = new AuditEntity();
    // Read once, so that both rounds of setters pass the identical DateTime instance.
    final DateTime now = DeprecatedServerDateProvider.getSqlServerDateTime();

    obj.setId(1);
    obj.setText("DAN");
    obj.setOnOff(AuditEntity_OnOff.OFF);
    // Points the entity at itself. The repeated call in the second round has to be recognized as
    // no change even for a self-reference.
    obj.setRefToAuditEntity(obj);
    obj.setZzCreatedAt(now);
    obj.setZzCreatedAtUid(2);
    obj.setZzModifiedAt(now);
    obj.setZzModifiedAtUid(3);
    ((IM3Entity) (obj)).setDirty(false); // the actual test

    obj.setId(1);
    obj.setText("DAN");
    obj.setOnOff(AuditEntity_OnOff.OFF);
    obj.setRefToAuditEntity(obj);
    obj.setZzCreatedAt(now);
    obj.setZzCreatedAtUid(2);
    obj.setZzModifiedAt(now);
    obj.setZzModifiedAtUid(3);

    if (!(obj._META().getDirty() == (false))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting values and setting them again should not lead to a dirty entity. ':  obj .#Meta.getDirty() == \"false\"          ==>>" + obj._META().getDirty() + " ==" + false + "\n");
    }

  }

  /**
   * Unlike test 1, the second round builds new MoneyAmount and BigDecimal instances with the same
   * contents. The entity can only stay clean if its setters compare these fields by value rather
   * than by reference.
   */
  @OFXTestMethod(id = 2, name = "Setting ValueObject/Datetime/Bigdecimal and setting again should not mark dirty.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_2(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    AuditEntity obj = new AuditEntity();
    DateTime now = DeprecatedServerDateProvider.getSqlServerDateTime();

    obj.setZzCreatedAt(now);
    obj.setZzModifiedAt(now);
    obj.setAmount(new MoneyAmount(40, "EUR"));
    obj.setTotalAmount(new BigDecimal("4711."));
    ((IM3Entity) (obj)).setDirty(false); // the actual test

    now = DeprecatedServerDateProvider.getSqlServerDateTime();
    obj.setZzCreatedAt(now);
    obj.setZzModifiedAt(now);
    // A new value object equal in content to the one already stored, MoneyAmount(40, "EUR"). The
    // setter has to compare by content for the flag to stay clear.
    obj.setAmount(new MoneyAmount(40, "EUR"));
    // new BigDecimal("4711.") parses to 4711 with scale 0, which is the same value and scale as
    // the earlier assignment, so even a scale-sensitive comparison sees no change.
    obj.setTotalAmount(new BigDecimal("4711."));

    if (!(((IM3Entity) (obj)).getDirty() == (false))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting ValueObject/Datetime/Bigdecimal and setting again should not mark dirty.': ((IM3Entity) obj ).getDirty() == \"false\"          ==>>" + ((IM3Entity) (obj)).getDirty() + " ==" + false + "\n");
    }

  }

  /**
   * Clears the flag on a fresh entity and makes one change to an int field. The check requires
   * that single change to set the flag.
   */
  @OFXTestMethod(id = 3, name = "Setting int - dirty.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_3(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    AuditEntity obj = new AuditEntity();
    ((IM3Entity) (obj)).setDirty(false);
    // 1 differs from the default id 0, which test 0 restates, so this is a real change.
    obj.setId(1);
    if (!(obj._META().getDirty() == (true))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting int - dirty.':  obj .#Meta.getDirty() == \"true\"          ==>>" + obj._META().getDirty() + " ==" + true + "\n");
    }
  }

  @OFXTestMethod(id = 4, name = "Setting string - dirty.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_4(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    AuditEntity obj = new AuditEntity();
    ((IM3Entity) (obj)).setDirty(false);
    // "Dan" differs from the default text, so the flag must rise.
    obj.setText("Dan");
    if (!(obj._META().getDirty() == (true))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting string - dirty.':  obj .#Meta.getDirty() == \"true\"          ==>>" + obj._META().getDirty() + " ==" + true + "\n");
    }
  }

  /**
   * Three steps on one DateTime field. First, null to an instant must be a change. Second, an
   * equal instant in a different object must not be a change. Third, a different instant must be a
   * change again.
   */
  @OFXTestMethod(id = 5, name = "Setting DateTime - dirty.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_5(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    AuditEntity obj = new AuditEntity();
    // Two distinct DateTime objects built from the same millisecond count. They are equal by value
    // but are not the same reference, which is what the second step relies on.
    DateTime d = new DateTime(8341343L);
    DateTime d2 = new DateTime(8341343L);
    ((IM3Entity) (obj)).setDirty(false);
    // Moving from the initial null to d is a change, so the first check expects the flag to be
    // set.
    obj.setZzCreatedAt(d);
    if (!(obj._META().getDirty() == (true))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting DateTime - dirty.':  obj .#Meta.getDirty() == \"true\"          ==>>" + obj._META().getDirty() + " ==" + true + "\n");
    }

    ((IM3Entity) (obj)).setDirty(false);
    // d2 equals d by value. After the flag is cleared, this assignment must not count as a change,
    // so a setter that compared references would fail here.
    obj.setZzCreatedAt(d2);

    if (!(obj._META().getDirty() == (false))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting DateTime - dirty.':  obj .#Meta.getDirty() == \"false\"          ==>>" + obj._META().getDirty() + " ==" + false + "\n");
    }

    // new DateTime() reads the current clock, which differs from the fixed instant stored before,
    // so the flag must rise again. The flag stayed false after the previous check, so only this
    // setter can turn it true.
    obj.setZzCreatedAt(new DateTime());

    if (!(obj._META().getDirty() == (true))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting DateTime - dirty.':  obj .#Meta.getDirty() == \"true\"          ==>>" + obj._META().getDirty() + " ==" + true + "\n");
    }

  }

  @OFXTestMethod(id = 6, name = "Setting status - dirty.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_6(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    AuditEntity obj = new AuditEntity();
    ((IM3Entity) (obj)).setDirty(false);
    // OFF differs from the default status ON, so this single assignment must mark the entity
    // dirty.
    obj.setOnOff(AuditEntity_OnOff.OFF);
    if (!(obj._META().getDirty() == (true))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting status - dirty.':  obj .#Meta.getDirty() == \"true\"          ==>>" + obj._META().getDirty() + " ==" + true + "\n");
    }
  }

  @OFXTestMethod(id = 7, name = "Setting BigDecimal - dirty.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_7(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    AuditEntity obj = new AuditEntity();
    // The first value is set before the flag is cleared. Only the move from 4711 to 4712 is
    // measured, not the move from the initial zero.
    obj.setTotalAmount(new BigDecimal("4711."));
    ((IM3Entity) (obj)).setDirty(false);
    obj.setTotalAmount(new BigDecimal("4712."));
    if (!(obj._META().getDirty() == (true))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting BigDecimal - dirty.':  obj .#Meta.getDirty() == \"true\"          ==>>" + obj._META().getDirty() + " ==" + true + "\n");
    }
  }

  @OFXTestMethod(id = 8, name = "Setting ValueObject - dirty.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_8(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    AuditEntity obj = new AuditEntity();
    // Same pattern for a value object: MoneyAmount(10, "Euro") is stored before clearing, and the
    // later move to amount 11 must count as a change.
    obj.setAmount(new MoneyAmount(10, "Euro"));
    ((IM3Entity) (obj)).setDirty(false);
    obj.setAmount(new MoneyAmount(11, "Euro"));
    if (!(obj._META().getDirty() == (true))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting ValueObject - dirty.':  obj .#Meta.getDirty() == \"true\"          ==>>" + obj._META().getDirty() + " ==" + true + "\n");
    }
  }

  @OFXTestMethod(id = 9, name = "Setting LocalDate - dirty.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_9(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {

    // Uses an Invoice because the LocalDate setter exercised here belongs to Invoice. The check
    // requires that assigning the provider's date to a freshly built, cleared Invoice counts as a
    // change.
    Invoice obj = new Invoice();
    ((IM3Entity) (obj)).setDirty(false);
    obj.setLocalDate(DeprecatedServerDateProvider.getSqlServerLocalDate());
    if (!(obj._META().getDirty() == (true))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting LocalDate - dirty.':  obj .#Meta.getDirty() == \"true\"          ==>>" + obj._META().getDirty() + " ==" + true + "\n");
    }

  }

  @OFXTestMethod(id = 10, name = "Setting Localdate (dirty irrelevant) - not dirty.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_10(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {

    // Joda LocalDate takes year, month and day, in that order. Both dates fall in December of year
    // 1 and differ only in the day, 12 versus 8.
    LocalDate date = new LocalDate(1, 12, 12);
    LocalDate date2 = new LocalDate(1, 12, 8);

    // Guards the premise of the test: if the two dates were equal, the later not-dirty result
    // would show nothing about the property.
    if (!(!date.equals(date2))) {
      // Checks that are only a boolean expression print FALSE ! instead of the observed and
      // expected values.
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting Localdate (dirty irrelevant) - not dirty.': !( date .equals( date2 ))          ==>> FALSE !\n");
    }

    AuditEntity obj = new AuditEntity();
    // The first date is stored before clearing. A real change to dirtyIrrelevant afterwards must
    // still leave the flag false, so this property has to be left out of dirty tracking.
    obj.setDirtyIrrelevant(date);
    ((IM3Entity) (obj)).setDirty(false);
    obj.setDirtyIrrelevant(date2);
    if (!(obj._META().getDirty() == (false))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting Localdate (dirty irrelevant) - not dirty.':  obj .#Meta.getDirty() == \"false\"          ==>>" + obj._META().getDirty() + " ==" + false + "\n");
    }

  }

  @OFXTestMethod(id = 11, name = "Setting reference leads to dirty.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_11(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {

    // Two entities with ids 4711 and 4712, both cleared before the reference is set. The id of the
    // referenced entity later becomes the key that root stores.
    AuditEntity reference = new AuditEntity();
    reference.setId(4711);
    AuditEntity root = new AuditEntity();
    root.setId(4712);

    ((IM3Entity) (root)).setDirty(false);
    ((IM3Entity) (reference)).setDirty(false);

    // Three views of an unset reference: the object getter returns null, the KEY getter returns 0,
    // and its META reports that it is not initialized.
    if (!(root.getRefToAuditEntity() == null)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting reference leads to dirty.':  root .refToAuditEntity ==  null           ==>>" + root.getRefToAuditEntity() + " ==" + null + "\n");
    }
    if (!(root.getRefToAuditEntityKEY() == 0)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting reference leads to dirty.':  root .refToAuditEntity#KEY == 0          ==>>" + root.getRefToAuditEntityKEY() + " ==" + 0 + "\n");
    }
    if (!(root.getRefToAuditEntity_META().isInitialized() == false)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting reference leads to dirty.':  root .refToAuditEntity#META.isInitialized() == \"false\"          ==>>" + root.getRefToAuditEntity_META().isInitialized() + " ==" + false + "\n");
    }

    // Assigning the reference must mark only the owning side dirty. It must copy the target's id
    // 4711 into the KEY and flag the META as initialized, while the target's own flag stays clear.
    root.setRefToAuditEntity(reference);

    if (!(root._META().getDirty() == true)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting reference leads to dirty.':  root .#Meta.getDirty() == \"true\"          ==>>" + root._META().getDirty() + " ==" + true + "\n");
    }
    if (!(reference._META().getDirty() == false)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting reference leads to dirty.':  reference .#Meta.getDirty() == \"false\"          ==>>" + reference._META().getDirty() + " ==" + false + "\n");
    }
    if (!(root.getRefToAuditEntityKEY() == reference.getId())) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting reference leads to dirty.':  root .refToAuditEntity#KEY ==  reference .id          ==>>" + root.getRefToAuditEntityKEY() + " ==" + reference.getId() + "\n");
    }
    if (!(root.getRefToAuditEntity_META().isInitialized() == true)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting reference leads to dirty.':  root .refToAuditEntity#META.isInitialized() == \"true\"          ==>>" + root.getRefToAuditEntity_META().isInitialized() + " ==" + true + "\n");
    }

    // Setting the reference back to null must undo the initialized state. The key and the dirty
    // flag are not checked after this step.
    root.setRefToAuditEntity(null);
    if (!(root.getRefToAuditEntity_META().isInitialized() == false)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Setting reference leads to dirty.':  root .refToAuditEntity#META.isInitialized() == \"false\"          ==>>" + root.getRefToAuditEntity_META().isInitialized() + " ==" + false + "\n");
    }

  }

  /**
   * Builds a parent with id 4712 that refers to a writable child with id 4711, takes a copy, and
   * compares the copy with the original by reference and by id.
   */
  @OFXTestMethod(id = 12, name = "Reverting - Get a copy of an object and check.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_12(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    AuditEntity child = new AuditEntity();
    child.setId(4711);
    child.setText("Child");
    child.setOnOff(AuditEntity_OnOff.OFF);
    child.setZzCreatedAt(new DateTime());
    child.setZzModifiedAt(new DateTime());
    child.setZzCreatedAtUid(1);
    child.setZzModifiedAtUid(1);

    AuditEntity parent = new AuditEntity();
    parent.setId(4712);
    parent.setText("Parent");
    parent.setOnOff(AuditEntity_OnOff.ON);
    parent.setZzCreatedAt(new DateTime());
    parent.setZzModifiedAt(new DateTime());
    parent.setZzCreatedAtUid(2);
    parent.setZzModifiedAtUid(3);

    parent.setRefToAuditEntity(child);

    // copy() is reached through the IOFXRevertableObject cast. The checks require a new parent
    // object whose reference points to a new child object, while the ids 4712 and 4711 carry over.
    // A writable child is therefore duplicated along with the parent.
    AuditEntity three = (AuditEntity) ((IOFXRevertableObject) (parent)).copy();

    if (!(three != parent)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - Get a copy of an object and check.':  three  !=  parent           ==>>" + three + " !=" + parent + "\n");
    }

    // Compared by reference: the copied parent's child must be a different object from the
    // original child. Tests 14 and 15 reverse this expectation for read-only and opposite
    // references.
    if (!(three.getRefToAuditEntity() != child)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - Get a copy of an object and check.':  three .refToAuditEntity !=  child           ==>>" + three.getRefToAuditEntity() + " !=" + child + "\n");
    }

    if (!(three.getId() == 4712)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - Get a copy of an object and check.':  three .id == 4712          ==>>" + three.getId() + " ==" + 4712 + "\n");
    }

    if (!(three.getRefToAuditEntity().getId() == 4711)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - Get a copy of an object and check.':  three .refToAuditEntity.id == 4711          ==>>" + three.getRefToAuditEntity().getId() + " ==" + 4711 + "\n");
    }

  }

  /**
   * Same graph as test 12. The test copies the graph, damages both parent and child, then reverts
   * only the parent from the copy.
   */
  @OFXTestMethod(id = 13, name = "Reverting - Get a copy of an object, revert and check.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_13(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    AuditEntity child = new AuditEntity();
    child.setId(4711);
    child.setText("Child");
    child.setOnOff(AuditEntity_OnOff.OFF);
    child.setZzCreatedAt(new DateTime());
    child.setZzModifiedAt(new DateTime());
    child.setZzCreatedAtUid(1);
    child.setZzModifiedAtUid(1);

    AuditEntity parent = new AuditEntity();
    parent.setId(4712);
    parent.setText("Parent");
    parent.setOnOff(AuditEntity_OnOff.ON);
    parent.setZzCreatedAt(new DateTime());
    parent.setZzModifiedAt(new DateTime());
    parent.setZzCreatedAtUid(2);
    parent.setZzModifiedAtUid(3);

    parent.setRefToAuditEntity(child);

    // The copy is taken before any change, so it holds the values to restore: text "Parent", id
    // 4712, and a copied child with text "Child" and id 4711.
    AuditEntity three = (AuditEntity) ((IOFXRevertableObject) (parent)).copy();

    // The parent loses its text, its id and its creation time, and its reference is cleared, so
    // the revert has to restore the link as well as the plain values.
    parent.setText("changed");
    parent.setId(0);
    parent.setZzCreatedAt(null);
    parent.setRefToAuditEntity(null);

    // The child is damaged too, although only the parent is passed to load below.
    child.setText("changed");
    child.setZzCreatedAt(null);
    child.setId(0);

    ((IOFXEntity) (parent)).load(three, true);

    boolean equal = parent.getText().equals("Parent");
    boolean idEq = parent.getId() == 4712;

    equal = child.getText().equals("Child");
    idEq = child.getId() == 4711;

    // After load(three, true), the reference must point to the original child object, not to the
    // copy's child. That child's id must read 4711 again although it was set to 0. For both checks
    // to pass, load has to write the copied child's values back into the existing child.
    boolean isRef = parent.getRefToAuditEntity() == child;

    if (!(isRef)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - Get a copy of an object, revert and check.':  parent .refToAuditEntity ==  child           ==>>" + parent.getRefToAuditEntity() + " ==" + child + "\n");
    }

    if (!(parent.getId() == 4712)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - Get a copy of an object, revert and check.':  parent .id == 4712          ==>>" + parent.getId() + " ==" + 4712 + "\n");
    }

    if (!(parent.getRefToAuditEntity().getId() == 4711)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - Get a copy of an object, revert and check.':  parent .refToAuditEntity.id == 4711          ==>>" + parent.getRefToAuditEntity().getId() + " ==" + 4711 + "\n");
    }

  }

  /**
   * Same graph again, but the child is made read-only before copying. The copy and the later
   * revert must then use the child instance itself rather than a duplicate.
   */
  @OFXTestMethod(id = 14, name = "Reverting - no reference copy on readonly.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_14(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    AuditEntity child = new AuditEntity();
    child.setId(4711);
    child.setText("Child");
    child.setOnOff(AuditEntity_OnOff.OFF);
    child.setZzCreatedAt(new DateTime());
    child.setZzModifiedAt(new DateTime());
    child.setZzCreatedAtUid(1);
    child.setZzModifiedAtUid(1);

    AuditEntity parent = new AuditEntity();
    parent.setId(4712);
    parent.setText("Parent");
    parent.setOnOff(AuditEntity_OnOff.ON);
    parent.setZzCreatedAt(new DateTime());
    parent.setZzModifiedAt(new DateTime());
    parent.setZzCreatedAtUid(2);
    parent.setZzModifiedAtUid(3);

    parent.setRefToAuditEntity(child);

    ((IOFXEntity) (child)).setReadOnly(true); // NO REFERENCE COPY WHEN SOURCE
    // IS READONLY
    AuditEntity three = (AuditEntity) ((IOFXRevertableObject) (parent)).copy();
    // With the child read-only, the copy must share the very same child instance, in contrast to
    // test 12 where the child was duplicated.
    if (!(three.getRefToAuditEntity() == child)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - no reference copy on readonly.':  three .refToAuditEntity ==  child           ==>>" + three.getRefToAuditEntity() + " ==" + child + "\n");
    }
    parent.setText("changed");
    parent.setId(0);
    parent.setZzCreatedAt(null);
    // Clearing the reference is the only change to the link, so the load below has to put the
    // shared child back on the parent.
    parent.setRefToAuditEntity(null);

    ((IOFXEntity) (parent)).load(three, true);

    boolean equal = parent.getText().equals("Parent");
    boolean idEq = parent.getId() == 4712;

    equal = child.getText().equals("Child");
    idEq = child.getId() == 4711;

    boolean isRef = parent.getRefToAuditEntity() == child;

    if (!(isRef)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - no reference copy on readonly.':  parent .refToAuditEntity ==  child           ==>>" + parent.getRefToAuditEntity() + " ==" + child + "\n");
    }

    if (!(parent.getId() == 4712)) {
      // This message appends a short note instead of a newline after the values, so a failure says
      // whether the parent's id or the child's id was wrong.
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - no reference copy on readonly.':  parent .id == 4712          ==>>" + parent.getId() + " ==" + 4712 + "Id in parent not correct");
    }

    if (!(parent.getRefToAuditEntity().getId() == 4711)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - no reference copy on readonly.':  parent .refToAuditEntity.id == 4711          ==>>" + parent.getRefToAuditEntity().getId() + " ==" + 4711 + "Id in child not correct");
    }

  }

  /**
   * Shares the child through a different rule than test 14. The child stays writable, but the
   * reference META is marked as the opposite side before copying.
   */
  @OFXTestMethod(id = 15, name = "Reverting - no reference copy on opposite", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_15(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    AuditEntity child = new AuditEntity();
    child.setId(4711);
    child.setText("Child");
    child.setOnOff(AuditEntity_OnOff.OFF);
    child.setZzCreatedAt(new DateTime());
    child.setZzModifiedAt(new DateTime());
    child.setZzCreatedAtUid(1);
    child.setZzModifiedAtUid(1);

    AuditEntity parent = new AuditEntity();
    parent.setId(4712);
    parent.setText("Parent");
    parent.setOnOff(AuditEntity_OnOff.ON);
    parent.setZzCreatedAt(new DateTime());
    parent.setZzModifiedAt(new DateTime());
    parent.setZzCreatedAtUid(2);
    parent.setZzModifiedAtUid(3);

    parent.setRefToAuditEntity(child);

    // An entity that has gone through setters reads dirty, and this one is not read-only. These
    // two checks rule out that the sharing below comes from the read-only rule of test 14.
    if (!(child._META().getDirty() == true)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - no reference copy on opposite':  child .#Meta.getDirty() == \"true\"          ==>>" + child._META().getDirty() + " ==" + true + "\n");
    }

    if (!(((IOFXEntity) child).getReadOnly() == false)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - no reference copy on opposite': ((IOFXEntity) child ).getReadOnly() == \"false\"          ==>>" + ((IOFXEntity) (child)).getReadOnly() + " ==" + false + "\n");
    }

    // mark the reference as opposite side, so it is not copied
    ((OFXKeyReference) (Object) (parent.getRefToAuditEntity_META())).setOpposite(true);
    // The reference META on the line above is cast through Object to OFXKeyReference. This
    // compiles whatever type the META is declared as, and it throws ClassCastException at run time
    // if the object is not one. Once marked opposite, the reference must be shared by the copy, as
    // the next check requires.
    AuditEntity three = (AuditEntity) ((IOFXRevertableObject) (parent)).copy();
    if (!(three.getRefToAuditEntity() == child)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - no reference copy on opposite':  three .refToAuditEntity ==  child           ==>>" + three.getRefToAuditEntity() + " ==" + child + "\n");
    }

    // now change up to null and revert

    parent.setText("changed");
    // Together with the text change above, the parent gets the same damage as in test 13. Its
    // reference is cleared, so the revert must bring back the shared child.
    parent.setId(0);
    parent.setZzCreatedAt(null);
    parent.setRefToAuditEntity(null);

    ((IOFXEntity) (parent)).load(three, true);

    boolean equal = parent.getText().equals("Parent");
    boolean idEq = parent.getId() == 4712;

    equal = child.getText().equals("Child");
    idEq = child.getId() == 4711;

    boolean isRef = parent.getRefToAuditEntity() == child;

    if (!(isRef)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - no reference copy on opposite':  parent .refToAuditEntity ==  child           ==>>" + parent.getRefToAuditEntity() + " ==" + child + "\n");
    }

    if (!(parent.getId() == 4712)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - no reference copy on opposite':  parent .id == 4712          ==>>" + parent.getId() + " ==" + 4712 + "Id in parent not correct");
    }

    if (!(parent.getRefToAuditEntity().getId() == 4711)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - no reference copy on opposite':  parent .refToAuditEntity.id == 4711          ==>>" + parent.getRefToAuditEntity().getId() + " ==" + 4711 + "Id in child not correct");
    }

  }

  /**
   * Builds an Invoice with four positions through the factory and passes the session. The label
   * "revertlist" is reused by tests 17 to 19.
   */
  @OFXTestMethod(id = 16, name = "Reverting - list copy leads to new objects.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_16(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {

    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("revertlist", __manMapSession);
    // Copies the whole invoice graph. The four checks below require each copied position to be a
    // different object from the original at the same index.
    Invoice third = (Invoice) ((IOFXRevertableObject) (inv)).copy();

    // ListSequence wraps the Java list to give count() and getElement(index). The copy must keep
    // all four entries.
    if (!(ListSequence.fromList(third.getPositions()).count() == 4)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - list copy leads to new objects.':  third .positions.size == 4          ==>>" + ListSequence.fromList(third.getPositions()).count() + " ==" + 4 + "\n");
    }

    {
      if (!(ListSequence.fromList(third.getPositions()).getElement(0) != ListSequence.fromList(inv.getPositions()).getElement(0))) {
        throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - list copy leads to new objects.':  third .positions.get !=  inv .positions.get          ==>>" + ListSequence.fromList(third.getPositions()).getElement(0) + " !=" + ListSequence.fromList(inv.getPositions()).getElement(0) + "\n");
      }
      if (!(ListSequence.fromList(third.getPositions()).getElement(1) != ListSequence.fromList(inv.getPositions()).getElement(1))) {
        throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - list copy leads to new objects.':  third .positions.get !=  inv .positions.get          ==>>" + ListSequence.fromList(third.getPositions()).getElement(1) + " !=" + ListSequence.fromList(inv.getPositions()).getElement(1) + "\n");
      }
      if (!(ListSequence.fromList(third.getPositions()).getElement(2) != ListSequence.fromList(inv.getPositions()).getElement(2))) {
        throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - list copy leads to new objects.':  third .positions.get !=  inv .positions.get          ==>>" + ListSequence.fromList(third.getPositions()).getElement(2) + " !=" + ListSequence.fromList(inv.getPositions()).getElement(2) + "\n");
      }
      if (!(ListSequence.fromList(third.getPositions()).getElement(3) != ListSequence.fromList(inv.getPositions()).getElement(3))) {
        throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - list copy leads to new objects.':  third .positions.get !=  inv .positions.get          ==>>" + ListSequence.fromList(third.getPositions()).getElement(3) + " !=" + ListSequence.fromList(inv.getPositions()).getElement(3) + "\n");
      }
    }

  }

  @OFXTestMethod(id = 17, name = "Reverting - change list and revert.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_17(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {

    // Copies a four-position invoice, damages every position in the original, then reverts and
    // compares the first two positions with the copy.
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("revertlist", __manMapSession);
    Invoice third = (Invoice) ((IOFXRevertableObject) (inv)).copy();

    // change content and revert

    ListSequence.fromList(inv.getPositions()).visitAll(position -> {
      // visitAll runs the lambda once per element, so every position's id becomes 0 and its
      // posAvalue becomes 4712.
      position.setId(0);
      position.setPosAvalue(new BigDecimal("4712."));
    });
    ((IOFXEntity) (inv)).load(third, true);
    // Only positions 0 and 1 are compared with the copy after load. Ids are compared with ==, and
    // posAvalue is compared with compareTo, so two amounts that differ only in scale still count
    // as equal.
    if (!(((InvoicePosition) ListSequence.fromList(inv.getPositions()).getElement(0)).getId() == ((InvoicePosition) ListSequence.fromList(third.getPositions()).getElement(0)).getId())) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - change list and revert.':  inv .positions.get.id ==  third .positions.get.id          ==>>" + ((InvoicePosition) ListSequence.fromList(inv.getPositions()).getElement(0)).getId() + " ==" + ((InvoicePosition) ListSequence.fromList(third.getPositions()).getElement(0)).getId() + "\n");
    }
    if (!(((InvoicePosition) ListSequence.fromList(inv.getPositions()).getElement(0)).getPosAvalue().compareTo(((InvoicePosition) ListSequence.fromList(third.getPositions()).getElement(0)).getPosAvalue()) == 0)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - change list and revert.':  inv .positions.get.posAvalue ==  third .positions.get.posAvalue          ==>>" + ((InvoicePosition) ListSequence.fromList(inv.getPositions()).getElement(0)).getPosAvalue() + " ==" + ((InvoicePosition) ListSequence.fromList(third.getPositions()).getElement(0)).getPosAvalue() + "\n");
    }
    if (!(((InvoicePosition) ListSequence.fromList(inv.getPositions()).getElement(1)).getId() == ((InvoicePosition) ListSequence.fromList(third.getPositions()).getElement(1)).getId())) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - change list and revert.':  inv .positions.get.id ==  third .positions.get.id          ==>>" + ((InvoicePosition) ListSequence.fromList(inv.getPositions()).getElement(1)).getId() + " ==" + ((InvoicePosition) ListSequence.fromList(third.getPositions()).getElement(1)).getId() + "\n");
    }
    if (!(((InvoicePosition) ListSequence.fromList(inv.getPositions()).getElement(1)).getPosAvalue().compareTo(((InvoicePosition) ListSequence.fromList(third.getPositions()).getElement(1)).getPosAvalue()) == 0)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - change list and revert.':  inv .positions.get.posAvalue ==  third .positions.get.posAvalue          ==>>" + ((InvoicePosition) ListSequence.fromList(inv.getPositions()).getElement(1)).getPosAvalue() + " ==" + ((InvoicePosition) ListSequence.fromList(third.getPositions()).getElement(1)).getPosAvalue() + "\n");
    }

  }

  @OFXTestMethod(id = 18, name = "Reverting - do not deepcopy when we are working on readonly entities.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_18(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {

    // Like test 16, except that the positions are made read-only first. The expected identity
    // results are therefore reversed.
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("revertlist", __manMapSession);

    // clearDirtySetReadonly(true) is called on every position through the IOFXEntity cast before
    // the copy is taken. The copy must then reuse those position objects instead of cloning them.
    ListSequence.fromList(inv.getPositions()).visitAll(position -> {
      ((IOFXEntity) ((InvoicePosition) position)).clearDirtySetReadonly(true);
    });

    // The four identity checks below are the reverse of test 16: each position in third must be
    // the same object as the position at the same index in inv.
    Invoice third = (Invoice) ((IOFXRevertableObject) (inv)).copy();

    // now content of inv should not be copied

    if (!(ListSequence.fromList(third.getPositions()).getElement(0) == ListSequence.fromList(inv.getPositions()).getElement(0))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - do not deepcopy when we are working on readonly entities.':  third .positions.get ==  inv .positions.get          ==>>" + ListSequence.fromList(third.getPositions()).getElement(0) + " ==" + ListSequence.fromList(inv.getPositions()).getElement(0) + "\n");
    }
    if (!(ListSequence.fromList(third.getPositions()).getElement(1) == ListSequence.fromList(inv.getPositions()).getElement(1))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - do not deepcopy when we are working on readonly entities.':  third .positions.get ==  inv .positions.get          ==>>" + ListSequence.fromList(third.getPositions()).getElement(1) + " ==" + ListSequence.fromList(inv.getPositions()).getElement(1) + "\n");
    }
    if (!(ListSequence.fromList(third.getPositions()).getElement(2) == ListSequence.fromList(inv.getPositions()).getElement(2))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - do not deepcopy when we are working on readonly entities.':  third .positions.get ==  inv .positions.get          ==>>" + ListSequence.fromList(third.getPositions()).getElement(2) + " ==" + ListSequence.fromList(inv.getPositions()).getElement(2) + "\n");
    }
    if (!(ListSequence.fromList(third.getPositions()).getElement(3) == ListSequence.fromList(inv.getPositions()).getElement(3))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - do not deepcopy when we are working on readonly entities.':  third .positions.get ==  inv .positions.get          ==>>" + ListSequence.fromList(third.getPositions()).getElement(3) + " ==" + ListSequence.fromList(inv.getPositions()).getElement(3) + "\n");
    }

  }

  @OFXTestMethod(id = 19, name = "Reverting - restore correctly, even in presence of readonly list.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_19(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {

    // Checks that a revert restores the length of the list even when the positions themselves are
    // shared read-only objects.
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("revertlist", __manMapSession);

    ListSequence.fromList(inv.getPositions()).visitAll(position -> {
      ((IOFXEntity) ((InvoicePosition) position)).clearDirtySetReadonly(true);
    });

    {
      Invoice third = (Invoice) ((IOFXRevertableObject) (inv)).copy();

      // now change list size - only revert should work
      ListSequence.fromList(inv.getPositions()).removeElementAt(1);

      ((IOFXEntity) (inv)).load(third, true);
      // Removing position 1 shortens inv's list from four entries to three. After load, the check
      // requires inv's count to match third's count.
      if (!(ListSequence.fromList(inv.getPositions()).count() == ListSequence.fromList(third.getPositions()).count())) {
        throw new OFXTestSuitException("'M3 Object Infrastructure.Reverting - restore correctly, even in presence of readonly list.':  inv .positions.size ==  third .positions.size          ==>>" + ListSequence.fromList(inv.getPositions()).count() + " ==" + ListSequence.fromList(third.getPositions()).count() + "\n");
      }

    }
  }

  @OFXTestMethod(id = 20, name = "XML conversion - full check.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_20(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {

    // Builds the four-position graph through the other creator method and serializes it with the
    // XML serializer from CONV. No check follows, so the test fails only if one of these calls
    // throws.
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_NOTonDB("conversion", __manMapSession);

    // ser takes the whole invoice object and returns the XML as a String.
    String xmlfops = CONV.fopXmlSer().ser(inv);

    // The serialized XML is stored in the invoice's own text field and a fixed name is set.
    // Neither value is read back afterwards.
    inv.setText(xmlfops);
    inv.setName("XML CONVERSION");

  }

  @OFXTestMethod(id = 21, name = "String conversion of virtual properties and status.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_21(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {

    SimpleTestObject to = new SimpleTestObject();
    to.setStat(SimpleTestObject_SimpleStatus.B);
    // Two successive status assignments are made. The check below requires the later one, C, to be
    // the value that remains.
    to.setStat(SimpleTestObject_SimpleStatus.C);

    if (!(to.getStat() == SimpleTestObject_SimpleStatus.C)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.String conversion of virtual properties and status.':  to .stat == \"SimpleStatus.C\"          ==>>" + to.getStat() + " ==" + SimpleTestObject_SimpleStatus.C + "\n");
    }

    // stat2 is never set directly, yet it must read C. It follows stat, and the printed form
    // checked below labels it as a virtual property.
    if (!(to.getStat2() == SimpleTestObject_SimpleStatus.C)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.String conversion of virtual properties and status.':  to .stat2 == \"SimpleStatus.C\"          ==>>" + to.getStat2() + " ==" + SimpleTestObject_SimpleStatus.C + "\n");
    }

    // A plain new service instance, created without injection. The second argument of
    // objectGraphToString is passed as null.
    MoSimplePrintService srv = new MoSimplePrintService();
    // The print service renders the object graph as text, and the checks below expect it to
    // contain "stat: C", "stat2 (Virt.Prop.)" and "SimpleStatus C".
    String converted = srv.objectGraphToString(to, null);

    if (!(converted.trim().contains("stat: C"))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.String conversion of virtual properties and status.':  converted .trim().contains(\"stat: C\")          ==>> '" + converted.trim() + "'.contains(" + "stat: C" + ") \n");
    }

    if (!(converted.trim().contains("stat2 (Virt.Prop.)"))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.String conversion of virtual properties and status.':  converted .trim().contains(\"stat2 (Virt.Prop.)\")          ==>> '" + converted.trim() + "'.contains(" + "stat2 (Virt.Prop.)" + ") \n");
    }
    if (!(converted.trim().contains("SimpleStatus C"))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.String conversion of virtual properties and status.':  converted .trim().contains(\"SimpleStatus C\")          ==>> '" + converted.trim() + "'.contains(" + "SimpleStatus C" + ") \n");
    }

  }

  @OFXTestMethod(id = 22, name = "Retrieve Status Meta Information and change it.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_22(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: Retrieve Status Meta Information and change it.

    AuditEntity ae = new AuditEntity();
    ae.setOnOff(AuditEntity_OnOff.ON);

    // The status META starts with both OnOff constants enabled, so the element array has length 2.
    if (!(ae.getOnOff_META().getElements().length == 2)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve Status Meta Information and change it.':  ae .onOff#META.getElements().length == 2          ==>>" + ae.getOnOff_META().getElements().length + " ==" + 2 + "\n");
    }

    // setElements replaces the set of enabled elements. Here only OFF remains, so the length is 1.
    ae.getOnOff_META().setElements(new AuditEntity_OnOff[] { AuditEntity_OnOff.OFF });

    if (!(ae.getOnOff_META().getElements().length == 1)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve Status Meta Information and change it.':  ae .onOff#META.getElements().length == 1          ==>>" + ae.getOnOff_META().getElements().length + " ==" + 1 + "\n");
    }

    // enableElementsByDBValue takes database values separated by comma and space. "ON, OFF"
    // enables both constants again, so the length returns to 2.
    ae.getOnOff_META().enableElementsByDBValue("ON, OFF");

    if (!(ae.getOnOff_META().getElements().length == 2)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve Status Meta Information and change it.':  ae .onOff#META.getElements().length == 2          ==>>" + ae.getOnOff_META().getElements().length + " ==" + 2 + "\n");
    }

    // Setting both constants in reverse order still gives length 2, so the count does not depend
    // on the order.
    ae.getOnOff_META().setElements(new AuditEntity_OnOff[] { AuditEntity_OnOff.OFF, AuditEntity_OnOff.ON });

    if (!(ae.getOnOff_META().getElements().length == 2)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve Status Meta Information and change it.':  ae .onOff#META.getElements().length == 2          ==>>" + ae.getOnOff_META().getElements().length + " ==" + 2 + "\n");
    }

    // The entity's value stayed ON the whole time, because only the META element list changed. Its
    // db value and both descriptions are then checked, as in tests 30 to 32.
    if (!(ae.getOnOff().getDbValue().equals("ON"))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve Status Meta Information and change it.':  ae .onOff.getDbValue().equals(\"ON\")          ==>> '" + ae.getOnOff().getDbValue() + "'.equals(" + "ON" + ") \n");
    }

    if (!(ae.getOnOff().getShortDesc().equals("On_Short"))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve Status Meta Information and change it.':  ae .onOff.getShortDesc().equals(\"On_Short\")          ==>> '" + ae.getOnOff().getShortDesc() + "'.equals(" + "On_Short" + ") \n");
    }

    if (!(ae.getOnOff().getLongDesc().equals("On_Long"))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve Status Meta Information and change it.':  ae .onOff.getLongDesc().equals(\"On_Long\")          ==>> '" + ae.getOnOff().getLongDesc() + "'.equals(" + "On_Long" + ") \n");
    }
  }

  @OFXTestMethod(id = 23, name = "Retrieve Reference Meta Information and change it.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_23(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: Retrieve Reference Meta Information and change it.

    AuditEntity ae = new AuditEntity();

    // A fresh reference META reports an empty scope, so the count starts at 0.
    if (!(ListSequence.fromList(ae.getRefToAuditEntity_META().getScope()).count() == 0)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve Reference Meta Information and change it.':  ae .refToAuditEntity#META.getScope().size == 0          ==>>" + ListSequence.fromList(ae.getRefToAuditEntity_META().getScope()).count() + " ==" + 0 + "\n");
    }

    // fromListAndArray adds three new AuditEntity objects to the given empty ArrayList, so the
    // scope counts 3.
    ae.getRefToAuditEntity_META().setScope(ListSequence.fromListAndArray(new ArrayList<AuditEntity>(), new AuditEntity(), new AuditEntity(), new AuditEntity()));

    if (!(ListSequence.fromList(ae.getRefToAuditEntity_META().getScope()).count() == 3)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve Reference Meta Information and change it.':  ae .refToAuditEntity#META.getScope().size == 3          ==>>" + ListSequence.fromList(ae.getRefToAuditEntity_META().getScope()).count() + " ==" + 3 + "\n");
    }

    // Replacing the scope with an empty list brings the count back to 0. setScope therefore
    // replaces the list rather than adding to it.
    ae.getRefToAuditEntity_META().setScope(ListSequence.fromList(new ArrayList<AuditEntity>()));

    if (!(ListSequence.fromList(ae.getRefToAuditEntity_META().getScope()).count() == 0)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve Reference Meta Information and change it.':  ae .refToAuditEntity#META.getScope().size == 0          ==>>" + ListSequence.fromList(ae.getRefToAuditEntity_META().getScope()).count() + " ==" + 0 + "\n");
    }

  }

  @OFXTestMethod(id = 24, name = "Retrieve String Meta Information and change it.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_24(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: Retrieve String Meta Information and change it.

    AuditEntity ae = new AuditEntity();

    // The text META's maximum defaults to 20. getMax() returns a boxed number, which is read
    // through intValue().
    if (!(ae.getText_META().getMax().intValue() == 20)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve String Meta Information and change it.':  ae .text#META.getMax() == 20          ==>>" + ae.getText_META().getMax() + " ==" + 20 + "\n");
    }

    // setMinMax(1, 19) sets both bounds in one call, and each bound is then read back.
    ae.getText_META().setMinMax(1, 19);
    if (!(ae.getText_META().getMin().intValue() == 1)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve String Meta Information and change it.':  ae .text#META.getMin() == 1          ==>>" + ae.getText_META().getMin() + " ==" + 1 + "\n");
    }
    if (!(ae.getText_META().getMax().intValue() == 19)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve String Meta Information and change it.':  ae .text#META.getMax() == 19          ==>>" + ae.getText_META().getMax() + " ==" + 19 + "\n");
    }

  }

  @OFXTestMethod(id = 25, name = "Retrieve BigDecimal Meta Information and change it.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_25(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: Retrieve BigDecimal Meta Information and change it.

    AuditEntity ae = new AuditEntity();

    // A new entity's totalAmount is non-null, because compareTo is called on it directly, and it
    // equals zero.
    if (!(ae.getTotalAmount().compareTo(new BigDecimal("0.0")) == 0)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve BigDecimal Meta Information and change it.':  ae .totalAmount == 0.0bd          ==>>" + ae.getTotalAmount() + " ==" + new BigDecimal("0.0") + "\n");
    }

    // The default scale stores 4 decimals, so 1.12345 becomes 1.1235 and the dropped trailing 5
    // rounds up. Half-even rounding would give 1.1234 and fail the check.
    ae.setTotalAmount(new BigDecimal("1.12345"));
    if (!(ae.getTotalAmount().compareTo(new BigDecimal("1.1235")) == 0)) { // rounded to the default scale
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve BigDecimal Meta Information and change it.':  ae .totalAmount == 1.1235bd          ==>>" + ae.getTotalAmount() + " ==" + new BigDecimal("1.1235") + "\n");
    }

    // Raising the scale to 5 lets 1.12345 be stored without rounding.
    ae.getTotalAmount_META().setScale(5);
    ae.setTotalAmount(new BigDecimal("1.12345"));
    if (!(ae.getTotalAmount().compareTo(new BigDecimal("1.12345")) == 0)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve BigDecimal Meta Information and change it.':  ae .totalAmount == 1.12345bd          ==>>" + ae.getTotalAmount() + " ==" + new BigDecimal("1.12345") + "\n");
    }

    // 1.12345 x 0.1 = 0.112345, which has six decimals. With scale 5 the setter must store
    // 0.11235, again rounding the trailing 5 up.
    ae.setTotalAmount(ae.getTotalAmount().multiply(new BigDecimal("0.1")));
    if (!(ae.getTotalAmount().compareTo(new BigDecimal("0.11235")) == 0)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve BigDecimal Meta Information and change it.':  ae .totalAmount == 0.11235bd          ==>>" + ae.getTotalAmount() + " ==" + new BigDecimal("0.11235") + "\n");
    }

  }

  @OFXTestMethod(id = 26, name = "Retrieve DateTime Meta Information and change it.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_26(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: Retrieve DateTime Meta Information and change it.

    AuditEntity ae = new AuditEntity();

    // The createdAt value starts as null, while its META object already exists.
    if (!(ae.getZzCreatedAt() == null)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve DateTime Meta Information and change it.':  ae .zzCreatedAt ==  null           ==>>" + ae.getZzCreatedAt() + " ==" + null + "\n");
    }
    if (!(ae.getZzCreatedAt_META() != null)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve DateTime Meta Information and change it.':  ae .zzCreatedAt#META !=  null           ==>>" + ae.getZzCreatedAt_META() + " !=" + null + "\n");
    }

    // No bounds are set for the timestamp, so getMax and getMin both return null. The casts only
    // fix the type used for the == comparison.
    if (!((DateTime) ae.getZzCreatedAt_META().getMax() == null)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve DateTime Meta Information and change it.':  ae .zzCreatedAt#META.getMax() ==  null           ==>>" + (DateTime) ae.getZzCreatedAt_META().getMax() + " ==" + null + "\n");
    }

    if (!((DateTime) ae.getZzCreatedAt_META().getMin() == null)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve DateTime Meta Information and change it.':  ae .zzCreatedAt#META.getMin() ==  null           ==>>" + (DateTime) ae.getZzCreatedAt_META().getMin() + " ==" + null + "\n");
    }

    // Method Test: getEnabled()

    if (!(ae.getZzCreatedAt_META().getEnabled() == true)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve DateTime Meta Information and change it.':  ae .zzCreatedAt#META.getEnabled() == \"true\"          ==>>" + ae.getZzCreatedAt_META().getEnabled() + " ==" + true + "\n");
    }

    // setEnabled(false) must be readable straight back from the same META object.
    ae.getZzCreatedAt_META().setEnabled(false);

    if (!(ae.getZzCreatedAt_META().getEnabled() == false)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve DateTime Meta Information and change it.':  ae .zzCreatedAt#META.getEnabled() == \"false\"          ==>>" + ae.getZzCreatedAt_META().getEnabled() + " ==" + false + "\n");
    }

  }

  @OFXTestMethod(id = 27, name = "Retrieve LocalDate Meta Information and change it.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_27(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: Retrieve LocalDate Meta Information and change it.

    AuditEntity ae = new AuditEntity();

    // Same sequence as test 26 for the LocalDate property: a null value, an existing META, no
    // bounds, enabled by default, then disabled.
    if (!(ae.getZzCreatedAtLDate() == null)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve LocalDate Meta Information and change it.':  ae .zzCreatedAtLDate ==  null           ==>>" + ae.getZzCreatedAtLDate() + " ==" + null + "\n");
    }
    if (!(ae.getZzCreatedAtLDate_META() != null)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve LocalDate Meta Information and change it.':  ae .zzCreatedAtLDate#META !=  null           ==>>" + ae.getZzCreatedAtLDate_META() + " !=" + null + "\n");
    }

    if (!((LocalDate) ae.getZzCreatedAtLDate_META().getMax() == null)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve LocalDate Meta Information and change it.':  ae .zzCreatedAtLDate#META.getMax() ==  null           ==>>" + (LocalDate) ae.getZzCreatedAtLDate_META().getMax() + " ==" + null + "\n");
    }

    if (!((LocalDate) ae.getZzCreatedAtLDate_META().getMin() == null)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve LocalDate Meta Information and change it.':  ae .zzCreatedAtLDate#META.getMin() ==  null           ==>>" + (LocalDate) ae.getZzCreatedAtLDate_META().getMin() + " ==" + null + "\n");
    }

    if (!(ae.getZzCreatedAtLDate_META().getEnabled() == true)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve LocalDate Meta Information and change it.':  ae .zzCreatedAtLDate#META.getEnabled() == \"true\"          ==>>" + ae.getZzCreatedAtLDate_META().getEnabled() + " ==" + true + "\n");
    }

    ae.getZzCreatedAtLDate_META().setEnabled(false);

    if (!(ae.getZzCreatedAtLDate_META().getEnabled() == false)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Retrieve LocalDate Meta Information and change it.':  ae .zzCreatedAtLDate#META.getEnabled() == \"false\"          ==>>" + ae.getZzCreatedAtLDate_META().getEnabled() + " ==" + false + "\n");
    }

  }

  @OFXTestMethod(id = 28, name = "Default Value of Status.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_28(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: Default Value of Status.

    AuditEntity ae = new AuditEntity();

    // A new AuditEntity starts with status ON. Test 0 relies on this when it writes ON as a
    // default value.
    if (!(ae.getOnOff() == AuditEntity_OnOff.ON)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Default Value of Status.':  ae .onOff == \"OnOff.on\"          ==>>" + ae.getOnOff() + " ==" + AuditEntity_OnOff.ON + "\n");
    }

  }

  @OFXTestMethod(id = 29, name = "Check request Focus on Integer.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_29(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: Check request Focus on Integer.

    AuditEntity a = new AuditEntity();

    // getFocusAndClearIt is a one-shot read. It returns false before any request and true right
    // after requestFocus. It returns false again on the next call, because the first true read
    // cleared the request.
    if (!(a.getId_META().getFocusAndClearIt() == false)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Check request Focus on Integer.':  a .id#META.getFocusAndClearIt() == \"false\"          ==>>" + a.getId_META().getFocusAndClearIt() + " ==" + false + "\n");
    }

    a.getId_META().requestFocus();
    if (!(a.getId_META().getFocusAndClearIt() == true)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Check request Focus on Integer.':  a .id#META.getFocusAndClearIt() == \"true\"          ==>>" + a.getId_META().getFocusAndClearIt() + " ==" + true + "\n");
    }

    if (!(a.getId_META().getFocusAndClearIt() == false)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Check request Focus on Integer.':  a .id#META.getFocusAndClearIt() == \"false\"          ==>>" + a.getId_META().getFocusAndClearIt() + " ==" + false + "\n");
    }

  }

  @OFXTestMethod(id = 30, name = "Static Status interface for DBText.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_30(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: Static Status interface for DBText.

    AuditEntity a = new AuditEntity();

    {
      // The first block reads the value through an entity instance and the second reads the
      // constant directly, so both paths are checked.
      a.setOnOff(AuditEntity_OnOff.ON);
      if (!(a.getOnOff().getDbValue().equals("ON"))) {
        throw new OFXTestSuitException("'M3 Object Infrastructure.Static Status interface for DBText.':  a .onOff.getDbValue().equals(\"ON\")          ==>> '" + a.getOnOff().getDbValue() + "'.equals(" + "ON" + ") \n");
      }
    }

    {
      // The OFF constant's db value must be "OFF", read directly from the constant without any
      // entity.
      if (!(AuditEntity_OnOff.OFF.getDbValue().equals("OFF"))) {
        throw new OFXTestSuitException("'M3 Object Infrastructure.Static Status interface for DBText.': \"OnOff.off\".getDbValue().equals(\"OFF\")          ==>> '" + AuditEntity_OnOff.OFF.getDbValue() + "'.equals(" + "OFF" + ") \n");
      }
    }

  }

  @OFXTestMethod(id = 31, name = "Static Status interface for shortText.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_31(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: Static Status interface for shortText.

    AuditEntity a = new AuditEntity();

    {
      // Short description of ON read through the entity, then OFF read from the constant. The
      // expected texts are "On_Short" and "Off_Short".
      a.setOnOff(AuditEntity_OnOff.ON);
      if (!(a.getOnOff().getShortDesc().equals("On_Short"))) {
        throw new OFXTestSuitException("'M3 Object Infrastructure.Static Status interface for shortText.':  a .onOff.getShortDesc().equals(\"On_Short\")          ==>> '" + a.getOnOff().getShortDesc() + "'.equals(" + "On_Short" + ") \n");
      }
    }

    {
      if (!(AuditEntity_OnOff.OFF.getShortDesc().equals("Off_Short"))) {
        throw new OFXTestSuitException("'M3 Object Infrastructure.Static Status interface for shortText.': \"OnOff.off\".getShortDesc().equals(\"Off_Short\")          ==>> '" + AuditEntity_OnOff.OFF.getShortDesc() + "'.equals(" + "Off_Short" + ") \n");
      }
    }

  }

  @OFXTestMethod(id = 32, name = "Static Status interface for longText.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_32(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: Static Status interface for longText.

    AuditEntity a = new AuditEntity();

    {
      // Long description of ON read through the entity, then OFF read from the constant. The
      // expected texts are "On_Long" and "Off_Long".
      a.setOnOff(AuditEntity_OnOff.ON);
      if (!(a.getOnOff().getLongDesc().equals("On_Long"))) {
        throw new OFXTestSuitException("'M3 Object Infrastructure.Static Status interface for longText.':  a .onOff.getLongDesc().equals(\"On_Long\")          ==>> '" + a.getOnOff().getLongDesc() + "'.equals(" + "On_Long" + ") \n");
      }
    }

    {
      if (!(AuditEntity_OnOff.OFF.getLongDesc().equals("Off_Long"))) {
        throw new OFXTestSuitException("'M3 Object Infrastructure.Static Status interface for longText.': \"OnOff.off\".getLongDesc().equals(\"Off_Long\")          ==>> '" + AuditEntity_OnOff.OFF.getLongDesc() + "'.equals(" + "Off_Long" + ") \n");
      }
    }

  }

  @OFXTestMethod(id = 33, name = "Static Status rainy day - null status call.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_33(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: Static Status rainy day - null status call.

    AuditEntity a = new AuditEntity();
    // The status setter accepts null, and the getter returns null rather than falling back to the
    // default ON.
    a.setOnOff(null);
    if (!(a.getOnOff() == null)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Static Status rainy day - null status call.':  a .onOff ==  null           ==>>" + a.getOnOff() + " ==" + null + "\n");
    }

  }

  @OFXTestMethod(id = 34, name = "Status read and convert fromString() correctly. ", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_34(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: Status read and convert fromString() correctly.

    // retrieve int values
    AccountKey_Active activeOn = AccountKey_Active.fromString("1");
    // fromString parses the stored form: "1" must give ON, and below "0" must give OFF. The
    // results are compared with equalsStatus rather than with ==.
    if (!(SaveObjectComperator.equalsStatus(activeOn, AccountKey_Active.ON))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Status read and convert fromString() correctly. ':  activeOn  of on           ==>>" + activeOn + "\n");
    }

    AccountKey_Active activeOff = AccountKey_Active.fromString("0");
    if (!(SaveObjectComperator.equalsStatus(activeOff, AccountKey_Active.OFF))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Status read and convert fromString() correctly. ':  activeOff  of off           ==>>" + activeOff + "\n");
    }
    // The negative case makes sure that equalsStatus does not return true for every pair.
    if (!(!SaveObjectComperator.equalsStatus(activeOff, AccountKey_Active.ON))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Status read and convert fromString() correctly. ': !( activeOff  of on )          ==>> FALSE !\n");
    }

  }

  @OFXTestMethod(id = 35, name = "Status of operator with single and multiple stati", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_35(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: Status of operator with single and multiple stati

    AccountKey_Active activeOff = AccountKey_Active.OFF;
    // equalsStatus takes the value first and then one or more candidates, and returns true when
    // the value matches any of them. So OFF matches {OFF} and {ON, OFF} but not {ON}.
    if (!(SaveObjectComperator.equalsStatus(activeOff, AccountKey_Active.OFF))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Status of operator with single and multiple stati':  activeOff  of off           ==>>" + activeOff + "\n");
    }
    if (!(SaveObjectComperator.equalsStatus(activeOff, AccountKey_Active.ON, AccountKey_Active.OFF))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Status of operator with single and multiple stati':  activeOff  of on off           ==>>" + activeOff + "\n");
    }

    boolean result = SaveObjectComperator.equalsStatus(activeOff, AccountKey_Active.OFF);
    if (!(result == true)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Status of operator with single and multiple stati':  result  == \"true\"          ==>>" + result + " ==" + true + "\n");
    }
    result = SaveObjectComperator.equalsStatus(activeOff, AccountKey_Active.ON, AccountKey_Active.OFF);
    if (!(result == true)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Status of operator with single and multiple stati':  result  == \"true\"          ==>>" + result + " ==" + true + "\n");
    }
    result = SaveObjectComperator.equalsStatus(activeOff, AccountKey_Active.ON);
    if (!(result == false)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Status of operator with single and multiple stati':  result  == \"false\"          ==>>" + result + " ==" + false + "\n");
    }

    // The variable is reused for ON to run the same checks from the other side. ON must not match
    // {OFF}, but must match {ON, OFF}.
    activeOff = AccountKey_Active.ON;
    if (!(!SaveObjectComperator.equalsStatus(activeOff, AccountKey_Active.OFF))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Status of operator with single and multiple stati': !( activeOff  of off )          ==>> FALSE !\n");
    }
    if (!(SaveObjectComperator.equalsStatus(activeOff, AccountKey_Active.ON, AccountKey_Active.OFF))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Status of operator with single and multiple stati':  activeOff  of on off           ==>>" + activeOff + "\n");
    }

    result = !SaveObjectComperator.equalsStatus(activeOff, AccountKey_Active.OFF);
    if (!(result == true)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Status of operator with single and multiple stati':  result  == \"true\"          ==>>" + result + " ==" + true + "\n");
    }
    result = SaveObjectComperator.equalsStatus(activeOff, AccountKey_Active.ON, AccountKey_Active.OFF);
    if (!(result == true)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Status of operator with single and multiple stati':  result  == \"true\"          ==>>" + result + " ==" + true + "\n");
    }

  }

  @OFXTestMethod(id = 36, name = "OnStatement switch with checks - compound on first", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_36(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: OnStatement compound tests

    InvoiceStat_TheState state = InvoiceStat_TheState.S2;
    // check records which branch ran. The if-else chain acts like a switch in which one case may
    // list several states.
    String check = "";
    // S2 matches the first, compound branch {S1, S2}, so check becomes "S1S2" and the later
    // branches are never tested.
    if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S1, InvoiceStat_TheState.S2)) {
      check += "S1S2";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S3)) {
      check += "S3";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S4)) {
      check += "S4";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S5)) {
      check += "S5";
    } else {
      // The else branch throws only when no branch matched. With S2 it is never reached.
      throw new IllegalStateException("This cannot happen. " + "org.obdelor.objectflow.tests.manmap.Domain.InvoiceStat_TheState" + " is '" + state + "' which is not handled by this switch statement.");
    }
    if (!(check.equals("S1S2"))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.OnStatement switch with checks - compound on first':  check .equals(\"S1S2\")          ==>> '" + check + "'.equals(" + "S1S2" + ") \n");
    }

  }

  @OFXTestMethod(id = 37, name = "OnStatement switch with checks - compound on second", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_37(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: OnStatement compound tests

    InvoiceStat_TheState state = InvoiceStat_TheState.S2;
    String check = "";
    // S2 fails the S1 branch and is caught by the compound second branch {S2, S3}, so check
    // becomes "S2S3".
    if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S1)) {
      check += "S1";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S2, InvoiceStat_TheState.S3)) {
      check += "S2S3";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S4)) {
      check += "S4";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S5)) {
      check += "S5";
    } else {
      throw new IllegalStateException("This cannot happen. " + "org.obdelor.objectflow.tests.manmap.Domain.InvoiceStat_TheState" + " is '" + state + "' which is not handled by this switch statement.");
    }
    if (!(check.equals("S2S3"))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.OnStatement switch with checks - compound on second':  check .equals(\"S2S3\")          ==>> '" + check + "'.equals(" + "S2S3" + ") \n");
    }

  }

  @OFXTestMethod(id = 38, name = "OnStatement switch with checks - with null", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_38(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: OnStatement Test null behavior

    InvoiceStat_TheState state = null;
    // Expects the chain to fall through to its else and throw. The flags record whether the
    // expected IllegalStateException was caught and whether the expected text was found.
    String check = "";
    boolean __FailIn_catched = false;
    // The starting values decide which check in finally fires. If nothing is caught,
    // __FailIn_catched stays false and __FailIn_origThrowable stays null, so finally reports that
    // the exception was not caught.
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    try {
      // For the test to pass, equalsStatus with a null value must return false for every
      // candidate, so that the chain reaches the else branch.
      if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S1)) {
        check += "S1S2";
      } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S2)) {
        check += "S2";
      } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S3)) {
        check += "S3";
      } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S4)) {
        check += "S4";
      } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S5)) {
        check += "S5";
      } else {
        // Its message contains the phrase "cannot happen", which the catch block looks for.
        throw new IllegalStateException("This cannot happen. " + "org.obdelor.objectflow.tests.manmap.Domain.InvoiceStat_TheState" + " is '" + state + "' which is not handled by this switch statement.");
      }
    } catch (IllegalStateException ex) {
      // The expected exception type was caught. __FailIn_text is reset to false and then set from
      // the message check below.
      __FailIn_catched = true;
      __FailIn_text = false;
      __FailIn_origThrowable = ex;
      messagesInProblems = ex.getMessage();
      // getMessage() may return null. Treating it as an empty string lets contains run without a
      // NullPointerException.
      if (messagesInProblems == null) {
        messagesInProblems = "";
      }
      // Success depends on the phrase "cannot happen" appearing anywhere in the message, not on
      // the full text.
      __FailIn_text = messagesInProblems.contains("cannot happen");

      // The message contained the phrase, so the test succeeds here. finally still runs, but with
      // catched and text both true none of its three checks throws.
      if (__FailIn_text == true) {
        return;
      }

      // if no success enumerate the change-problem-queue
      messagesInProblems += "\n";
      // Fallback for when the exception text does not match. The session's problem list is read
      // and cleared. Any problem whose user text contains the phrase counts as the expected
      // failure, and each text read is added so that a failure message shows it.
      List<IOFXProblem> allProblems = __manMapSession.getAndclearProblemState();
      {
        for (IOFXProblem problem : allProblems) {
          messagesInProblems += problem.getSimpleUserText() + "\n";
          if (problem.getSimpleUserText().contains("cannot happen")) {
            __FailIn_text = true;
            break;
          }
        }
      }
    } catch (Throwable t) {
      // Any other Throwable is kept, wrapped and rethrown. The finally block then throws its own
      // OFXTestSuitException with its stack trace, because __FailIn_catched was never set.
      __FailIn_origThrowable = t;
      throw new RuntimeException(t);
    } finally {
      // This fires when no exception reached either catch: a branch of the switch matched. An
      // exception thrown from finally takes the place of any RuntimeException already on its way
      // out.
      if (__FailIn_catched == false && __FailIn_origThrowable == null) {
        throw new OFXTestSuitException("null: Fail In Exception IllegalStateException was NOT catched!");
      }
      // The right exception type arrived, but neither its message nor any session problem
      // contained the phrase.
      if (__FailIn_catched == true && __FailIn_text == false) {
        throw new OFXTestSuitException("null: Fail In Exception IllegalStateException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
      }
      if (!(__FailIn_catched)) {
        throw new OFXTestSuitException("null: Fail In Exception 'IllegalStateException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
    }

  }

  @OFXTestMethod(id = 39, name = "OnStatement switch with default - null", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_39(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: OnStatement Test null behavior

    InvoiceStat_TheState state = null;
    String check = "";
    // null is tested first here, so equalsStatus is never called with a null value and the chain
    // ends in the "null" branch.
    if (state == null) {
      check += "null";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S1)) {
      check += "S1";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S2, InvoiceStat_TheState.S3)) {
      check += "S2S3";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S4)) {
      check += "S4";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S5)) {
      check += "S5";
    } else {
      // The default branch also writes "null", so an unmatched state and a null state produce the
      // same value in check.
      check += "null";
    }
    if (!(check.equals("null"))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.OnStatement switch with default - null':  check .equals(\"null\")          ==>> '" + check + "'.equals(" + "null" + ") \n");
    }

  }

  @OFXTestMethod(id = 40, name = "OnStatement switch with default - compound on first", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_40(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: OnStatement compound tests

    InvoiceStat_TheState state = InvoiceStat_TheState.S2;
    String check = "";
    // Same chain as test 39 but with S2: the null test fails and the compound first branch {S1,
    // S2} matches.
    if (state == null) {
      check += "null";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S1, InvoiceStat_TheState.S2)) {
      check += "S1S2";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S3)) {
      check += "S3";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S4)) {
      check += "S4";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S5)) {
      check += "S5";
    } else {
      check += "null";
    }
    if (!(check.equals("S1S2"))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.OnStatement switch with default - compound on first':  check .equals(\"S1S2\")          ==>> '" + check + "'.equals(" + "S1S2" + ") \n");
    }

  }

  @OFXTestMethod(id = 41, name = "OnStatement switch with default - compound on second", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_41(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: OnStatement compound tests

    InvoiceStat_TheState state = InvoiceStat_TheState.S2;
    String check = "";
    // The null test fails, S2 fails the S1 branch, and the compound second branch {S2, S3}
    // matches.
    if (state == null) {
      check += "null";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S1)) {
      check += "S1";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S2, InvoiceStat_TheState.S3)) {
      check += "S2S3";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S4)) {
      check += "S4";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S5)) {
      check += "S5";
    } else {
      check += "null";
    }
    if (!(check.equals("S2S3"))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.OnStatement switch with default - compound on second':  check .equals(\"S2S3\")          ==>> '" + check + "'.equals(" + "S2S3" + ") \n");
    }

  }

  @OFXTestMethod(id = 42, name = "OnStatement switch with default - using default.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_42(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: OnStatement compound tests

    InvoiceStat_TheState state = InvoiceStat_TheState.S2;
    String check = "";
    // S2 is not listed in any of the branches (S1, S3, S4, S5), so after the null test fails the
    // default else branch writes "S2".
    if (state == null) {
      check += "S2";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S1)) {
      check += "S1";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S3)) {
      check += "S2S3";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S4)) {
      check += "S4";
    } else if (SaveObjectComperator.equalsStatus(state, InvoiceStat_TheState.S5)) {
      check += "S5";
    } else {
      check += "S2";
    }
    if (!(check.equals("S2"))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.OnStatement switch with default - using default.':  check .equals(\"S2\")          ==>> '" + check + "'.equals(" + "S2" + ") \n");
    }

  }

  /**
   * BigDecimal.equals also compares scale, so "0.0" (scale 1) is not equal to ZERO (scale 0).
   * compareTo looks only at the numeric value and returns 0. The same holds for "1.0" and ONE,
   * while 0.00001 must still differ from zero.
   */
  @OFXTestMethod(id = 43, name = "0 bigdecimal literal is same as BigDezimal.ZERO", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_43(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: Check ZERO is not by accident 0.0bd as string

    if (!(new BigDecimal("0.0").compareTo(BigDecimal.ZERO) == 0)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.0 bigdecimal literal is same as BigDezimal.ZERO': 0.0bd ==  .<static field>           ==>>" + new BigDecimal("0.0") + " ==" + BigDecimal.ZERO + "\n");
    }
    if (!(new BigDecimal("0.00001").compareTo(BigDecimal.ZERO) != 0)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.0 bigdecimal literal is same as BigDezimal.ZERO': 0.00001bd !=  .<static field>           ==>>" + new BigDecimal("0.00001") + " !=" + BigDecimal.ZERO + "\n");
    }
    if (!(new BigDecimal("1.0").compareTo(BigDecimal.ONE) == 0)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.0 bigdecimal literal is same as BigDezimal.ZERO': 1.0bd ==  .<static field>           ==>>" + new BigDecimal("1.0") + " ==" + BigDecimal.ONE + "\n");
    }

  }

  @OFXTestMethod(id = 44, name = "string / bigdecimal and some simple tests on various binary expressions...", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_44(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: Simple string test...

    if (!(!SaveObjectComperator.equals("dan", "man"))) {
      // SaveObjectComperator.equals compares two strings: "dan" and "man" must differ, and "dan"
      // must equal "d" + "an".
      throw new OFXTestSuitException("'M3 Object Infrastructure.string / bigdecimal and some simple tests on various binary expressions...': \"dan\" != \"man\"          ==>>" + "dan" + " !=" + "man" + "\n");
    }

    if (!(SaveObjectComperator.equals("dan", "d" + "an"))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.string / bigdecimal and some simple tests on various binary expressions...': \"dan\" == (\"d\" + \"an\")          ==>>" + "dan" + " ==" + ("d" + "an") + "\n");
    }

    {
      // Ordering by compareTo ignores scale: 0.0 < 0.01, 0.0 <= 0.00 as equals, 0.001 > 0.00, and
      // 0.000 >= 0.00 as equals.
      if (!(new BigDecimal("0.0").compareTo(new BigDecimal("0.01")) < 0)) {
        throw new OFXTestSuitException("'M3 Object Infrastructure.string / bigdecimal and some simple tests on various binary expressions...': 0.0bd < 0.01bd          ==>>" + new BigDecimal("0.0") + " <" + new BigDecimal("0.01") + "\n");
      }
      if (!(new BigDecimal("0.0").compareTo(new BigDecimal("0.00")) <= 0)) {
        throw new OFXTestSuitException("'M3 Object Infrastructure.string / bigdecimal and some simple tests on various binary expressions...': 0.0bd <= 0.00bd          ==>>" + new BigDecimal("0.0") + " <=" + new BigDecimal("0.00") + "\n");
      }
      if (!(new BigDecimal("0.001").compareTo(new BigDecimal("0.00")) > 0)) {
        throw new OFXTestSuitException("'M3 Object Infrastructure.string / bigdecimal and some simple tests on various binary expressions...': 0.001bd > 0.00bd          ==>>" + new BigDecimal("0.001") + " >" + new BigDecimal("0.00") + "\n");
      }
      if (!(new BigDecimal("0.000").compareTo(new BigDecimal("0.00")) >= 0)) {
        throw new OFXTestSuitException("'M3 Object Infrastructure.string / bigdecimal and some simple tests on various binary expressions...': 0.000bd >= 0.00bd          ==>>" + new BigDecimal("0.000") + " >=" + new BigDecimal("0.00") + "\n");
      }
    }

    // add keeps the larger of the two scales, so 0.02 + 0.02 = 0.04 at scale 2, and the
    // subtraction below gives 0.00.
    if (!(new BigDecimal("0.02").add(new BigDecimal("0.02")).compareTo(new BigDecimal("0.04")) == 0)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.string / bigdecimal and some simple tests on various binary expressions...': 0.02bd + 0.02bd == 0.04bd          ==>>" + new BigDecimal("0.02").add(new BigDecimal("0.02")) + " ==" + new BigDecimal("0.04") + "\n");
    }
    if (!(new BigDecimal("0.02").subtract(new BigDecimal("0.02")).compareTo(new BigDecimal("0.00")) == 0)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.string / bigdecimal and some simple tests on various binary expressions...': 0.02bd - 0.02bd == 0.00bd          ==>>" + new BigDecimal("0.02").subtract(new BigDecimal("0.02")) + " ==" + new BigDecimal("0.00") + "\n");
    }
    // multiply adds the two scales: 0.02 (scale 2) times 2 (scale 0) gives 0.04 at scale 2.
    if (!(new BigDecimal("0.02").multiply(new BigDecimal(2)).compareTo(new BigDecimal("0.04")) == 0)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.string / bigdecimal and some simple tests on various binary expressions...': 0.02bd * 2 == 0.04bd          ==>>" + new BigDecimal("0.02").multiply(new BigDecimal(2)) + " ==" + new BigDecimal("0.04") + "\n");
    }
    // divide with a RoundingMode keeps the dividend's scale, so 0.04 / 2 = 0.02 at scale 2. The
    // result is exact, so HALF_UP changes nothing.
    if (!(new BigDecimal("0.04").divide(new BigDecimal(2), RoundingMode.HALF_UP).compareTo(new BigDecimal("0.02")) == 0)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.string / bigdecimal and some simple tests on various binary expressions...': 0.04bd / 2 == 0.02bd          ==>>" + new BigDecimal("0.04").divide(new BigDecimal(2), RoundingMode.HALF_UP) + " ==" + new BigDecimal("0.02") + "\n");
    }

  }

  @OFXTestMethod(id = 45, name = "Changing DTOs should not result in dirty set.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_45(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // DTO entities may not cause dirty() calls, since they are always regarded as clean
    MmtNkDTO dto = new MmtNkDTO();

    // A new DTO reports clean through the IOFXEntity view. The two setter calls below must leave
    // it clean as well.
    if (!(((IOFXEntity) (dto)).getDirty() == (false))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Changing DTOs should not result in dirty set.': ((IOFXEntity) dto ).getDirty() == \"false\"          ==>>" + ((IOFXEntity) (dto)).getDirty() + " ==" + false + "\n");
    }

    // Both setters write new values, and for a DTO the flag must still read false afterwards.
    dto.setMyCount(4711);
    dto.setMyName("View Object Changed Test");

    if (!(((IOFXEntity) (dto)).getDirty() == (false))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.Changing DTOs should not result in dirty set.': ((IOFXEntity) dto ).getDirty() == \"false\"          ==>>" + ((IOFXEntity) (dto)).getDirty() + " ==" + false + "\n");
    }
  }

  @OFXTestMethod(id = 46, name = "DTOs are capable of handling DTO Reference scopes.", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_46(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: DTO Reference scope, self referencing in this case
    MmtNkDTO dto = new MmtNkDTO();
    // The scope list holds the DTO itself. fromListAndArray adds it to a new ArrayList, giving one
    // element that equals dto.
    dto.getDtoRef_META().setScope(ListSequence.fromListAndArray(new ArrayList<MmtNkDTO>(), dto));
    if (!(ListSequence.fromList(dto.getDtoRef_META().getScope()).count() == 1)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.DTOs are capable of handling DTO Reference scopes.':  dto .dtoRef#META.getScope().size == 1          ==>>" + ListSequence.fromList(dto.getDtoRef_META().getScope()).count() + " ==" + 1 + "\n");
    }
    if (!(ListSequence.fromList(dto.getDtoRef_META().getScope()).getElement(0).equals(dto))) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.DTOs are capable of handling DTO Reference scopes.':  dto .dtoRef#META.getScope().get.equals( dto )          ==>> '" + ListSequence.fromList(dto.getDtoRef_META().getScope()).getElement(0) + "'.equals(" + dto + ") \n");
    }
  }

  @OFXTestMethod(id = 47, name = "ValueObject equals implemented correctly (espacially BigDeci)", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_47(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: ValueObject equals() is implemented...

    ComplexValueObject c1 = new ComplexValueObject(1, "string", new BigDecimal("12."), Invoice_HeadState.STAT1);
    // BigDecimal's own equals compares scale, so 12 (from "12.", scale 0) and 12.000 (scale 3)
    // differ under it. The checks below require ComplexValueObject to treat the two amounts as
    // equal and to give the two objects the same hash code.
    ComplexValueObject c2 = new ComplexValueObject(1, "string", new BigDecimal("12.000"), Invoice_HeadState.STAT1);
    if (!(c1.hashCode() == c2.hashCode())) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.ValueObject equals implemented correctly (espacially BigDeci)':  c1 .hashCode() ==  c2 .hashCode()          ==>>" + c1.hashCode() + " ==" + c2.hashCode() + "\n");
    }
    if (!(c1.equals(c2) == true)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.ValueObject equals implemented correctly (espacially BigDeci)':  c1 .equals( c2 )          ==>> '" + c1 + "'.equals(" + c2 + ") \n");
    }
  }

  @OFXTestMethod(id = 48, name = "ValueObject hashcode() implemented correctly (espacially BigDeci)", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_48(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: ValueObject hashCode() is implemented...

    ComplexValueObject c1 = new ComplexValueObject(1, "string", new BigDecimal("12."), Invoice_HeadState.STAT1);
    // Identical arguments on both sides: the baseline case, where equals and hashCode must agree
    // for two separately built objects.
    ComplexValueObject c2 = new ComplexValueObject(1, "string", new BigDecimal("12."), Invoice_HeadState.STAT1);
    if (!(c1.hashCode() == c2.hashCode())) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.ValueObject hashcode() implemented correctly (espacially BigDeci)':  c1 .hashCode() ==  c2 .hashCode()          ==>>" + c1.hashCode() + " ==" + c2.hashCode() + "\n");
    }
    if (!(c1.equals(c2) == true)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.ValueObject hashcode() implemented correctly (espacially BigDeci)':  c1 .equals( c2 )          ==>> '" + c1 + "'.equals(" + c2 + ") \n");
    }
  }

  @OFXTestMethod(id = 49, name = "ValueObject hashcode() implemented correctly (espacially null on strings)", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_49(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: ValueObject hashCode() is implemented, with some attribute being null

    ComplexValueObject c1 = new ComplexValueObject(1, null, new BigDecimal("12."), Invoice_HeadState.STAT1);
    // The string argument is null in both objects. equals and hashCode must handle it without a
    // NullPointerException and treat the two nulls as equal.
    ComplexValueObject c2 = new ComplexValueObject(1, null, new BigDecimal("12."), Invoice_HeadState.STAT1);

    if (!(c1.hashCode() == c2.hashCode())) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.ValueObject hashcode() implemented correctly (espacially null on strings)':  c1 .hashCode() ==  c2 .hashCode()          ==>>" + c1.hashCode() + " ==" + c2.hashCode() + "\n");
    }
    if (!(c1.equals(c2) == true)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.ValueObject hashcode() implemented correctly (espacially null on strings)':  c1 .equals( c2 )          ==>> '" + c1 + "'.equals(" + c2 + ") \n");
    }
  }

  @OFXTestMethod(id = 50, name = "ValueObject hashcode() implemented correctly (espacially null on bigdecis)", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_50(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: ValueObject hashCode() is implemented, with some attribute being null

    ComplexValueObject c1 = new ComplexValueObject(1, "st1", null, Invoice_HeadState.STAT1);
    // Same as test 49, but with the BigDecimal argument null in both objects.
    ComplexValueObject c2 = new ComplexValueObject(1, "st1", null, Invoice_HeadState.STAT1);

    if (!(c1.hashCode() == c2.hashCode())) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.ValueObject hashcode() implemented correctly (espacially null on bigdecis)':  c1 .hashCode() ==  c2 .hashCode()          ==>>" + c1.hashCode() + " ==" + c2.hashCode() + "\n");
    }
    if (!(c1.equals(c2) == true)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.ValueObject hashcode() implemented correctly (espacially null on bigdecis)':  c1 .equals( c2 )          ==>> '" + c1 + "'.equals(" + c2 + ") \n");
    }
  }

  @OFXTestMethod(id = 51, name = "ValueObject hashcode() implemented correctly (espacially null on status", debug = false, enabled = true, runAt = "1/27/1980 4:30:0")
  public void __testmethod_51(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Test: ValueObject hashCode() is implemented, with some attribute being null

    ComplexValueObject c1 = new ComplexValueObject(1, "st1", new BigDecimal("12.00"), null);
    // Same as test 49, but with the status null in both objects and an amount of "12.00" on both
    // sides.
    ComplexValueObject c2 = new ComplexValueObject(1, "st1", new BigDecimal("12.00"), null);

    if (!(c1.hashCode() == c2.hashCode())) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.ValueObject hashcode() implemented correctly (espacially null on status':  c1 .hashCode() ==  c2 .hashCode()          ==>>" + c1.hashCode() + " ==" + c2.hashCode() + "\n");
    }
    if (!(c1.equals(c2) == true)) {
      throw new OFXTestSuitException("'M3 Object Infrastructure.ValueObject hashcode() implemented correctly (espacially null on status':  c1 .equals( c2 )          ==>> '" + c1 + "'.equals(" + c2 + ") \n");
    }
  }

  /**
   * Counterpart of onStartup and also empty. It takes its parameters in the same order, handler
   * then session.
   */
  public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {

  }

  /**
   * Runs this suite on its own. runAsMain, inherited from OFXTestSuit, receives the Spring XML
   * location, the suite class, the names of all included suites, and the included suites to run,
   * which is empty here.
   */
  public static void main(String[] args) {

    // Must list the same class name as the OFXIncludedSuit annotation on the DBinit field.
    String[] allIncludedTest = new String[] { "org.obdelor.objectflow.tests.manmap.Tests.DBinit" };
    String[] includedTestToRun = new String[0];

    // Slash-separated resource path of the Spring XML configuration that runAsMain loads.
    String spingXML = "org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml";
    runAsMain(spingXML, M3_Object_Infrastructure.class, allIncludedTest, includedTestToRun);
  }

}
