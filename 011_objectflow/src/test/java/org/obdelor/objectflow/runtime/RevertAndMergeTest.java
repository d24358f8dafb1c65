/*
 * Tests the value-holder layer of an entity on Doc, an entity written by hand. copy() takes a
 * snapshot, load() writes it back, MoRevertibleMerger checks detached entities into a session, and
 * set() keeps the dirty and read-only rules. Every Doc setter passes its holder's change flag to
 * set(), so dirty tracking and the read-only check sit in one place. Only the merge part needs the
 * Spring context, which OfxTestContext reaches and which hands out a fresh session.
 */
package org.obdelor.objectflow.runtime;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;

/** Value holders in an entity: revert to a copy, merge into a session, and the rules below them. */
class RevertAndMergeTest {

  /** An entity as the generator writes one: OFX holders, dirty tracking, copy and load. */
  public static class Doc extends OFXEntity<Integer> {
    /**
     * Id of this class's key store in a session, returned by getSessionObjectKeyStoreID and used
     * to find merged Docs. Class.hashCode is an identity hash, so the number holds for one JVM run
     * only.
     */
    public static final int UID = Doc.class.hashCode();
    protected OFXInteger id = new OFXInteger();
    protected OFXString name = new OFXString();
    protected OFXLocalDate date = new OFXLocalDate();
    /**
     * While unset, a reference of this shape reports key 0 and is not initialized, as
     * keyReferenceFollowsItsTarget checks.
     */
    protected OFXKeyReference<Integer, Doc> ref = new OFXKeyReference<Integer, Doc>(false, Integer.class);
    protected OFXList<Doc> items = new OFXList<Doc>();

    public Doc() {}

    Doc(int id, String name) {
      setId(id);
      setName(name);
    }

    public Integer getIM3Key() { return id.getValue(); }
    public int getSessionObjectKeyStoreID() { return UID; }
    public void setId(int v) { set(id.setValue(v)); }
    public String getName() { return name.getValue(); }
    public void setName(String v) { set(name.setValue(v)); }
    public void setDate(LocalDate v) { set(date.setValue(v)); }
    public Doc getRef() { return ref.getValue(); }
    public void setRef(Doc v) { set(ref.setValue(v)); }
    public List<Doc> getItems() { return items.getValue(); }

    /**
     * _dirty |= changed makes dirtiness sticky, and the if tests the combined flag. A read-only
     * Doc that is dirty therefore refuses any setter call, even one that changes nothing. The
     * holder has already taken the value when this runs, since setValue is the argument.
     */
    private void set(boolean changed) {
      if (_dirty |= changed) {
        if (_readOnly) throw new OFXIllegalAccessException("Changing values in read only Doc (key " + getIM3Key() + ")");
      }
    }

    /**
     * A list changes by membership, not through a setter, so its change is read from the holder.
     * The list add in dirtyOnlyOnRealChangesAndReadOnlyRefusesThem turns getDirty true this way.
     */
    public boolean anyOfListDirty() { return items.wasListChanged(); }
    public void clearDirtyOnLists() { items.setHashForDirtyChecking(); }

    /**
     * Copies each holder from param. With full false only values are taken and labels stay; with
     * true the metadata comes too, as mergeTakesValuesOnlyAndKeepsMetaData shows for a list.
     * super.load runs last for the entity's own state.
     */
    public void load(IOFXRevertableObject param, boolean full) {
      Doc d = (Doc) param;
      id.load(d.id, full);
      name.load(d.name, full);
      date.load(d.date, full);
      ref.load(d.ref, full);
      items.load(d.items, full);
      super.load(param, full);
    }

    /**
     * Each holder copies itself: ref and items copy writable targets but share read-only and
     * opposite ones. entityInfraInto then moves the entity state into the copy.
     */
    public IOFXRevertableObject copy() {
      Doc d = new Doc();
      d.id = id.copy();
      d.name = name.copy();
      d.date = date.copy();
      d.ref = ref.copy();
      d.items = items.copy();
      entityInfraInto(d);
      return d;
    }
  }

  @Test
  void revertRestoresGraphAndMergeCheckinsIntoSession() {
    Doc parent = new Doc(1, "parent");
    Doc child = new Doc(2, "child");
    Doc item1 = new Doc(3, "i1");
    Doc item2 = new Doc(4, "i2");
    parent.setRef(child);
    parent.getItems().add(item1);
    parent.getItems().add(item2);

    // The snapshot is taken before any change. The assertions below show that load puts back the
    // original child and item instances with their names, so loading also reaches into referenced
    // and listed targets.
    Doc snapshot = (Doc) parent.copy();
    parent.setName("changed");
    child.setName("changed");
    item2.setName("changed");
    parent.setRef(null);
    parent.getItems().remove(0);

    parent.load(snapshot, true);
    assertEquals("parent", parent.getName());
    assertSame(child, parent.getRef(), "back to the original target");
    assertEquals("child", child.getName());
    assertEquals(List.of(item1, item2), parent.getItems());
    assertEquals("i2", item2.getName());

    // Merging a Doc with key 7 and no target returns the session's own instance, stored under
    // Doc.UID and clean. A second merge of key 7 updates that instance in place, and merging into
    // a list also returns it. With the final flag true, the same key makes the call throw
    // IllegalStateException.
    IOFXSession session = OfxTestContext.get().newSession();
    Doc merged = MoRevertibleMerger.mergeEntityIntoEntity(Doc.class, new Doc(7, "from outside"), null, session, false);
    assertSame(merged, session.getOrCreateKeyStore(Doc.UID).get(7));
    assertFalse(merged.getDirty());
    Doc again = MoRevertibleMerger.mergeEntityIntoEntity(Doc.class, new Doc(7, "newer"), null, session, false);
    assertSame(merged, again, "one instance per key in the session");
    assertEquals("newer", again.getName());
    assertSame(merged, MoRevertibleMerger.mergeEntityIntoList(Doc.class, new Doc(7, "in list"), new ArrayList<Doc>(), session, false));
    assertThrows(IllegalStateException.class, () -> MoRevertibleMerger.mergeEntityIntoEntity(Doc.class, new Doc(7, "x"), null, session, true));
  }

  @Test
  void copySharesReadOnlyAndOppositeTargetsButCopiesWritableOnes() {
    Doc parent = new Doc(1, "p");
    Doc child = new Doc(2, "c");
    parent.setRef(child);
    parent.getItems().add(child);
    assertNotSame(child, ((Doc) parent.copy()).getRef());
    assertNotSame(child, ((Doc) parent.copy()).getItems().get(0));

    child.setReadOnly(true);
    assertSame(child, ((Doc) parent.copy()).getRef());
    assertSame(child, ((Doc) parent.copy()).getItems().get(0));

    child.setReadOnly(false);
    parent.ref.setOpposite(true);
    assertSame(child, ((Doc) parent.copy()).getRef());
  }

  @Test
  void keyReferenceFollowsItsTarget() {
    OFXKeyReference<Integer, Doc> ref = new OFXKeyReference<Integer, Doc>(false, Integer.class);
    assertEquals(0, ref.getKey());
    assertFalse(ref.isInitialized());
    assertTrue(ref.getScope().isEmpty());

    Doc target = new Doc(0, "new");
    assertTrue(ref.setValue(target));
    assertFalse(ref.setValue(target), "same instance again is no change");
    assertTrue(ref.isInitialized());
    // The key is read from the target only in checkReferenceBeforeSave, so an id set after
    // setValue shows up in getKey once that call has run.
    target.setId(42); // the target gets its key on insert
    ref.checkReferenceBeforeSave();
    assertEquals(42, ref.getKey());

    ref.setValue(null);
    assertEquals(0, ref.getKey());
    assertFalse(ref.isInitialized());
    assertEquals("", new OFXKeyReference<String, Doc>(true, String.class).getKey());
    assertTrue(OFXKeyReference.isNullKey(-1) && OFXKeyReference.isNullKey("") && !OFXKeyReference.isNullKey(5));
  }

  @Test
  void dirtyOnlyOnRealChangesAndReadOnlyRefusesThem() {
    Doc doc = new Doc(1, "a");
    doc.setDate(new LocalDate(2020, 1, 1));
    // After the clear, each setter repeats the current value. The LocalDate is a new but equal
    // instance, so the holders compare by value and nothing turns dirty.
    doc.clearDirtySetReadonly(false);
    doc.setId(1);
    doc.setName("a");
    doc.setDate(new LocalDate(2020, 1, 1));
    assertFalse(doc.getDirty());

    doc.getItems().add(new Doc());
    assertTrue(doc.getDirty(), "a list membership change makes the entity dirty");

    doc.clearDirtySetReadonly(true);
    assertThrows(OFXIllegalAccessException.class, () -> doc.setName("b"));
  }

  @Test
  void mergeTakesValuesOnlyAndKeepsMetaData() {
    OFXList<String> list = new OFXList<String>();
    list.setLabel("mine");
    OFXList<String> other = new OFXList<String>();
    other.setLabel("theirs");
    other.setValue(new ArrayList<String>(List.of("x")));
    // With full false the list keeps its own label, takes the values and counts as unchanged
    // afterwards. The full load below then takes the label as well.
    list.load(other, false);
    assertEquals("mine", list.getLabel());
    assertEquals(List.of("x"), list.getValue());
    assertFalse(list.wasListChanged(), "a merged list counts as unchanged");
    list.load(other, true);
    assertEquals("theirs", list.getLabel());
  }
}
