package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.obdelor.objectflow.tests.ObjectFlowCompound.All;
import org.obdelor.objectflow.tests.manmap.Tests.ManmapProgramsTest;

/**
 * Runs the headless command program RunCmdTests and the compound suite All as their mains do (same
 * config, same included suites), but takes the result instead of ending the JVM.
 */
class CommandProgramsTest {
  private static final String T = "org.obdelor.objectflow.tests.";

  @Test void runCmdTests() { ManmapProgramsTest.runs(RunCmdTests.class, 33, new String[0], new String[0]); }

  /** All includes these suites in this order and runs all but the first, DBinit; only the count query H2 can't run fails. */
  @Test void all() {
    String[] all = {T + "manmap.Tests.DBinit", T + "manmap.Tests.AlternativeTables", T + "manmap.Tests.Audit",
        T + "manmap.Tests.CustomSQL", T + "manmap.Tests.Graph_load_save__no_session_", T + "manmap.Tests.M3_Object_Infrastructure",
        T + "manmap.Tests.NoKey_Tests", T + "manmap.Tests.Query_and_Operators__no_session_",
        T + "manmap.Tests.References__initialization_no_session_", T + "manmap.Tests.Session_tests",
        T + "manmap.Tests.StringKey_tests", T + "manmap.Tests.TestNKRepository", T + "manmap.Tests.TestSuit_Test",
        T + "manmap.Tests.ALL_ALL_ManMap_Testsuits", T + "FixedBugs.SomeFixes", T + "ObjectFlowInfra.Services",
        T + "ObjectFlowInfra.Test_RolesAndPermission", T + "ObjectFlowInfra.SessionAndMerge", T + "OrderDocumentRunCmd.RunCmdTests",
        T + "OrderDocument.OrderDocTests", T + "ProdConsJob.Consumer_Producer_Rainy", T + "ProdConsJob.Consumer_Producer",
        T + "ConvSerdes.JSonSerialization", T + "ConvSerdes.JSonDeserialization", T + "ConvSerdes.XmlSerDeserialization"};
    ManmapProgramsTest.runs(All.class, 188, all, Arrays.copyOfRange(all, 1, all.length), ManmapProgramsTest.COUNT);
  }
}
