/*
 * Starts the test API server on a free port and publishes its URL in the apitest.url system
 * property. It then runs the FullCompound program through ManmapProgramsTest.runs with all of its
 * included suites. Afterwards it stops the server and removes the property.
 */
package org.obdelor.dataux.tests.all;

import java.util.Arrays;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;
import org.obdelor.dataux.tests.apidesc.DataUxTestApiServer;
import org.obdelor.objectflow.tests.manmap.Tests.ManmapProgramsTest;

/**
 * Runs FullCompound as its main does (same config, same included suites), with the test API served
 * on a free port for its ApiTestSuit, taking the result instead of ending the JVM; only the count query
 * H2 can't run fails.
 */
class FullCompoundTest {

  @Test void fullCompound() throws Exception {
    // The order of these names matches the suites FullCompound includes; the first entry, DBinit,
    // is left out of the suites to run.
    String[] all = {"org.obdelor.objectflow.tests.manmap.Tests.DBinit", "org.obdelor.objectflow.tests.manmap.Tests.AlternativeTables", "org.obdelor.objectflow.tests.manmap.Tests.Audit", "org.obdelor.objectflow.tests.manmap.Tests.CustomSQL", "org.obdelor.objectflow.tests.manmap.Tests.Graph_load_save__no_session_", "org.obdelor.objectflow.tests.manmap.Tests.M3_Object_Infrastructure", "org.obdelor.objectflow.tests.manmap.Tests.NoKey_Tests", "org.obdelor.objectflow.tests.manmap.Tests.Query_and_Operators__no_session_", "org.obdelor.objectflow.tests.manmap.Tests.References__initialization_no_session_", "org.obdelor.objectflow.tests.manmap.Tests.Session_tests", "org.obdelor.objectflow.tests.manmap.Tests.StringKey_tests", "org.obdelor.objectflow.tests.manmap.Tests.TestNKRepository", "org.obdelor.objectflow.tests.manmap.Tests.TestSuit_Test", "org.obdelor.objectflow.tests.manmap.Tests.ALL_ALL_ManMap_Testsuits", "org.obdelor.objectflow.tests.FixedBugs.SomeFixes", "org.obdelor.objectflow.tests.ObjectFlowInfra.Services", "org.obdelor.objectflow.tests.ObjectFlowInfra.Test_RolesAndPermission", "org.obdelor.objectflow.tests.ObjectFlowInfra.SessionAndMerge", "org.obdelor.objectflow.tests.OrderDocumentRunCmd.RunCmdTests", "org.obdelor.objectflow.tests.OrderDocument.OrderDocTests", "org.obdelor.objectflow.tests.ProdConsJob.Consumer_Producer_Rainy", "org.obdelor.objectflow.tests.ProdConsJob.Consumer_Producer", "org.obdelor.objectflow.tests.ConvSerdes.JSonSerialization", "org.obdelor.objectflow.tests.ConvSerdes.JSonDeserialization", "org.obdelor.objectflow.tests.ConvSerdes.XmlSerDeserialization", "org.obdelor.objectflow.tests.ObjectFlowCompound.All", "org.obdelor.dataux.tests.apidesc.ApiTestSuit"};
    // Port 0 lets the server take any free port, and baseUrl reports the address it actually got.
    Server server = DataUxTestApiServer.start(0);
    System.setProperty("apitest.url", DataUxTestApiServer.baseUrl(server));
    try {
      // 217 equals the 188 tests that CommandProgramsTest expects from All plus the 29 that
      // ApiProgramsTest expects from ApiTestSuit; COUNT is the only failure allowed.
      ManmapProgramsTest.runs(FullCompound.class, 217, all, Arrays.copyOfRange(all, 1, all.length), ManmapProgramsTest.COUNT);
    } finally {
      server.stop();
      System.clearProperty("apitest.url");
    }
  }
}
