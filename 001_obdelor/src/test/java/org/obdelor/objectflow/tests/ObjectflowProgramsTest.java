/*
 * Runs each objectflow sample suite through ManmapProgramsTest.runs, passing the suite class, its
 * expected number of started tests and its included suites. None of these runs may fail. The last
 * test checks on its own that a read-only SingleMyE refuses changes and keeps its values.
 */
package org.obdelor.objectflow.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.tests.ConvSerdes.SingleMyE;
import org.obdelor.objectflow.tests.manmap.Tests.ManmapProgramsTest;

/**
 * Runs each objectflow sample program as its main does (same config, same included suites), but
 * takes the result instead of ending the JVM.
 */
class ObjectflowProgramsTest {
  /**
   * This is the same configuration the manmap runs use; only cronSequence passes a different one.
   */
  private static final String CONFIG = ManmapProgramsTest.CONFIG;
  private static final String P = "org.obdelor.objectflow.tests.";
  private static final String[] NONE = new String[0];

  /**
   * The suite class is resolved from its name when the test runs, so a misspelled name fails with
   * ClassNotFoundException. No included suite is ever run and no failure is expected.
   */
  private static void runs(String config, String suite, int started, String[] all) throws Exception {
    ManmapProgramsTest.runs(config, Class.forName(P + suite), started, all, NONE);
  }

  @Test void someFixes() throws Exception { runs(CONFIG, "FixedBugs.SomeFixes", 2, NONE); }
  @Test void rolesAndPermission() throws Exception { runs(CONFIG, "ObjectFlowInfra.Test_RolesAndPermission", 4, NONE); }
  @Test void services() throws Exception { runs(CONFIG, "ObjectFlowInfra.Services", 6, NONE); }
  @Test void sessionAndMerge() throws Exception { runs(CONFIG, "ObjectFlowInfra.SessionAndMerge", 4, NONE); }
  /**
   * Only this suite lists DBinit as an included suite, the same setup the manmap suites get
   * through DBINIT.
   */
  @Test void orderDocTests() throws Exception { runs(CONFIG, "OrderDocument.OrderDocTests", 5, new String[]{P + "manmap.Tests.DBinit"}); }
  @Test void consumerProducer() throws Exception { runs(CONFIG, "ProdConsJob.Consumer_Producer", 3, NONE); }
  @Test void consumerProducerRainy() throws Exception { runs(CONFIG, "ProdConsJob.Consumer_Producer_Rainy", 1, NONE); }
  /**
   * The only run with its own configuration file.
   */
  @Test void cronSequence() throws Exception { runs("org/obdelor/objectflow/tests/config/ClientLolaCONFIG.xml", "ProdConsJob.CronSequenceTests", 1, NONE); }
  @Test void jsonSerialization() throws Exception { runs(CONFIG, "ConvSerdes.JSonSerialization", 4, NONE); }
  @Test void jsonDeserialization() throws Exception { runs(CONFIG, "ConvSerdes.JSonDeserialization", 4, NONE); }
  @Test void xmlSerDeserialization() throws Exception { runs(CONFIG, "ConvSerdes.XmlSerDeserialization", 4, NONE); }

  /** A read-only entity refuses a new value and stays as it was; an unchanged value passes, also once it is dirty. */
  @Test void readOnlyEntityKeepsItsValues() {
    SingleMyE e = new SingleMyE();
    e.setId(7);
    e.setText("old");
    // With true the entity becomes clean and read-only, so any setter that changes a value now
    // throws.
    e.clearDirtySetReadonly(true);
    OFXIllegalAccessException ex = assertThrows(OFXIllegalAccessException.class, () -> e.setText("new"));
    assertEquals("Changing values in read only SingleMyE (key 7) is not allowed. You set new val=new", ex.getMessage());
    // The refused setter leaves the old value in place.
    assertEquals("old", e.getText());
    ex = assertThrows(OFXIllegalAccessException.class, () -> e.setId(8));
    assertEquals("Changing values in read only SingleMyE (key 7) is not allowed. You set new val=8", ex.getMessage());
    assertEquals(7, e.getId());
    assertFalse(e.getDirty());
    // Marking it dirty does not lift read-only; the two setters below pass only because they write
    // the values already held.
    e.setDirty(true);
    e.setText("old");
    e.setId(7);
    assertTrue(e.getDirty());
  }
}
