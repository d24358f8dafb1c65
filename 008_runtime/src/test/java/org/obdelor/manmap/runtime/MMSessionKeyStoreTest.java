/*
 * Drives one session through its identity-map calls with a minimal entity, then checks lookups,
 * listings, dirty reporting and detaching in turn. Later assertions depend on the state left by
 * earlier steps, so the statements must stay in this order.
 */
package org.obdelor.manmap.runtime;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The session's identity map: MMSession with MMObjectKeyStore behind it. */
class MMSessionKeyStoreTest {

  /**
   * Every Ent reports store id 77, so all instances here land in one key store. A null key marks
   * an entity with no key yet, and TCN stays at 0.
   */
  static class Ent implements IM3Entity<Integer> {
    Integer key;
    boolean readOnly, dirty;
    Ent(Integer key, boolean readOnly) { this.key = key; this.readOnly = readOnly; }
    public Integer getIM3Key() { return key; }
    public int getSessionObjectKeyStoreID() { return 77; }
    public void clearDirtySetReadonly(boolean ro) { dirty = false; readOnly = ro; }
    public void setReadOnly(boolean ro) { readOnly = ro; }
    public void setDirty(boolean d) { dirty = d; }
    public boolean getReadOnly() { return readOnly; }
    public boolean getDirty() { return dirty; }
    public int getTCN() { return 0; }
    public void setTCN(int tcn) { }
    public void beforeSave() { }
    public void rollback() { }
  }

  /**
   * The anonymous subclass supplies the three methods the test needs: the current time at each
   * call and no user environment.
   */
  static MMSession newSession() {
    return new MMSession() {
      public DateTime getCurrentTransactionTimestamp() { return new DateTime(); }
      public LocalDate getCurrentTransactionLocalDate() { return new LocalDate(); }
      public IM3UserEnvironment getIM3UserEnvironment() { return null; }
    };
  }

  /**
   * Runs once before the tests; the instance is not kept, so only its construction matters.
   */
  @BeforeAll
  static void handlers() {
    new MMStaticAccessHelper(new MMIntTypeHandler(), new MMStringTypeHandler(), new MMBigDecimalTypeHandler(),
        new MMJodaLocalDateTypeHandler(), new MMJodaDateTimeTypeHandler(), new MMByteArrayTypeHandler());
  }

  @Test
  void identityMapKeepsOneInstancePerKeyAndReportsBookkeeping() {
    MMSession session = newSession();
    Ent rw = new Ent(1, false);
    Ent ro = new Ent(2, true);
    Ent fresh = new Ent(null, false);
    // rw is read-write, ro read-only and fresh has no key; the listings below expect each in its
    // matching place.
    session.ensureInSession(List.of(rw, ro, fresh));

    assertSame(rw, session.getOrCreateKeyStore(77).get(1));
    // A second instance with key 1 must not replace the first.
    session.ensureInSession(new Ent(1, false));
    assertSame(rw, session.getOrCreateKeyStore(77).get(1), "the stored instance is kept");

    assertEquals(List.of(rw), session.getEntitiesCheckedOut(77));
    assertEquals(List.of(1), session.getEntitiesCheckedOutKey(77));
    assertEquals(List.of(rw, ro, fresh), session.getEntitiesAll(77));
    assertEquals(List.of(1, 2), session.getEntitiesAllKey(77));
    // Store id 5 was never used, and the listing is expected to be empty rather than to throw.
    assertTrue(session.getEntitiesAll(5).isEmpty());

    assertFalse(session.isDirty());
    rw.setDirty(true);
    assertTrue(session.isDirty());
    assertTrue(session.findDirtyEntities().contains("key 1"));
    // Only rw has been marked dirty, so the count is 1.
    assertTrue(session.getKeyStoreInfo().contains("Dirty Objects: 1"));

    // After detaching store 77 nothing is dirty, and a second detach of the same id is expected to
    // throw.
    session.detachAllEntitiesByUniqueHashCode(77);
    assertFalse(session.isDirty());
    assertThrows(IllegalArgumentException.class, () -> session.detachAllEntitiesByUniqueHashCode(77));
  }
}
