package org.obdelor.objectflow.tests;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.testsuit.OFXTestSuit;

/**
 * Runs each objectflow sample program as its main does (same config, same included suites), but
 * takes the pass result instead of ending the JVM.
 */
class ObjectflowProgramsTest {
  private static final String CONFIG = "org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml";
  private static final String P = "org.obdelor.objectflow.tests.";
  private static final String[] NONE = new String[0];

  private static void runs(String config, String suite, String[] all) throws Exception {
    OFXTestSuit s = (OFXTestSuit) OFXConsoleHelper.initializeForTestSuit(config, Class.forName(P + suite));
    assertTrue(s.setupIncludedSuits(all, NONE), suite + " reported failed tests");
  }

  @Test void someFixes() throws Exception { runs(CONFIG, "FixedBugs.SomeFixes", NONE); }
  @Test void rolesAndPermission() throws Exception { runs(CONFIG, "ObjectFlowInfra.Test_RolesAndPermission", NONE); }
  @Test void services() throws Exception { runs(CONFIG, "ObjectFlowInfra.Services", NONE); }
  @Test void sessionAndMerge() throws Exception { runs(CONFIG, "ObjectFlowInfra.SessionAndMerge", NONE); }
  @Test void orderDocTests() throws Exception { runs(CONFIG, "OrderDocument.OrderDocTests", new String[]{P + "manmap.Tests.DBinit"}); }
  @Test void consumerProducer() throws Exception { runs(CONFIG, "ProdConsJob.Consumer_Producer", NONE); }
  @Test void consumerProducerRainy() throws Exception { runs(CONFIG, "ProdConsJob.Consumer_Producer_Rainy", NONE); }
  @Test void cronSequence() throws Exception { runs("org/obdelor/objectflow/tests/config/ClientLolaCONFIG.xml", "ProdConsJob.CronSequenceTests", NONE); }
  @Test void jsonSerialization() throws Exception { runs(CONFIG, "ConvSerdes.JSonSerialization", NONE); }
  @Test void jsonDeserialization() throws Exception { runs(CONFIG, "ConvSerdes.JSonDeserialization", NONE); }
  @Test void xmlSerDeserialization() throws Exception { runs(CONFIG, "ConvSerdes.XmlSerDeserialization", NONE); }
}
