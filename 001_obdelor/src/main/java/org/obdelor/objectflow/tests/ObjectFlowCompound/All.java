/*
 * Groups twenty-five other test suites into one compound suite that can be run as a program,
 * covering mapping, sessions, fixes, infrastructure, order documents, producer/consumer jobs and
 * serialization. Each grouped suite is held in a field annotated with OFXIncludedSuit, and each
 * annotation's name is that field's fully qualified class name. The platform and translation
 * provider are filled by Spring field injection. The startup and shutdown hooks do nothing at this
 * level. The main method passes a configuration path, this class and two name lists to
 * OFXTestSuit.runAsMain, which does the actual run.
 */
package org.obdelor.objectflow.tests.ObjectFlowCompound;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXIncludedSuit;
import org.obdelor.objectflow.tests.ConvSerdes.JSonDeserialization;
import org.obdelor.objectflow.tests.ConvSerdes.JSonSerialization;
import org.obdelor.objectflow.tests.ConvSerdes.XmlSerDeserialization;
import org.obdelor.objectflow.tests.FixedBugs.SomeFixes;
import org.obdelor.objectflow.tests.ObjectFlowInfra.Services;
import org.obdelor.objectflow.tests.ObjectFlowInfra.SessionAndMerge;
import org.obdelor.objectflow.tests.ObjectFlowInfra.Test_RolesAndPermission;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocTests;
import org.obdelor.objectflow.tests.OrderDocumentRunCmd.RunCmdTests;
import org.obdelor.objectflow.tests.ProdConsJob.Consumer_Producer;
import org.obdelor.objectflow.tests.ProdConsJob.Consumer_Producer_Rainy;
import org.obdelor.objectflow.tests.manmap.Tests.ALL_ALL_ManMap_Testsuits;
import org.obdelor.objectflow.tests.manmap.Tests.AlternativeTables;
import org.obdelor.objectflow.tests.manmap.Tests.Audit;
import org.obdelor.objectflow.tests.manmap.Tests.CustomSQL;
import org.obdelor.objectflow.tests.manmap.Tests.DBinit;
import org.obdelor.objectflow.tests.manmap.Tests.Graph_load_save__no_session_;
import org.obdelor.objectflow.tests.manmap.Tests.M3_Object_Infrastructure;
import org.obdelor.objectflow.tests.manmap.Tests.NoKey_Tests;
import org.obdelor.objectflow.tests.manmap.Tests.Query_and_Operators__no_session_;
import org.obdelor.objectflow.tests.manmap.Tests.References__initialization_no_session_;
import org.obdelor.objectflow.tests.manmap.Tests.Session_tests;
import org.obdelor.objectflow.tests.manmap.Tests.StringKey_tests;
import org.obdelor.objectflow.tests.manmap.Tests.TestNKRepository;
import org.obdelor.objectflow.tests.manmap.Tests.TestSuit_Test;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Gets runAsMain and the onStartup/onShutdown contract from OFXTestSuit; this class adds only its
 * included suits, two empty hooks and the entry point.
 */
public class All extends OFXTestSuit
{
   @Autowired private IOFXPlatform __runtimeIOFXPlatform;
   /**
    * Follows the same injection rule as the platform field above; the field is typed by the
    * IOFXTranslationProvider interface rather than a concrete class.
    */
   @Autowired private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
   /**
    * Each name is a string literal that repeats the field's fully qualified type name, so renaming
    * or moving a suite class leaves the string stale unless both are edited. DBinit comes first
    * here and in the full list in main, and it is the only entry missing from the second list
    * there.
    */
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.DBinit") private DBinit ___inst_DBinit;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.AlternativeTables") private AlternativeTables ___inst_AlternativeTables;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.Audit") private Audit ___inst_Audit;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.CustomSQL") private CustomSQL ___inst_CustomSQL;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.Graph_load_save__no_session_") private Graph_load_save__no_session_ ___inst_Graph_load_save__no_session_;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.M3_Object_Infrastructure") private M3_Object_Infrastructure ___inst_M3_Object_Infrastructure;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.NoKey_Tests") private NoKey_Tests ___inst_NoKey_Tests;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.Query_and_Operators__no_session_") private Query_and_Operators__no_session_ ___inst_Query_and_Operators__no_session_;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.References__initialization_no_session_") private References__initialization_no_session_ ___inst_References__initialization_no_session_;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.Session_tests") private Session_tests ___inst_Session_tests;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.StringKey_tests") private StringKey_tests ___inst_StringKey_tests;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.TestNKRepository") private TestNKRepository ___inst_TestNKRepository;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.TestSuit_Test") private TestSuit_Test ___inst_TestSuit_Test;
   /**
    * Included like every other suite; the field order from DBinit down to XmlSerDeserialization
    * matches the order of the full name list in main.
    */
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.ALL_ALL_ManMap_Testsuits") private ALL_ALL_ManMap_Testsuits ___inst_ALL_ALL_ManMap_Testsuits;
   /**
    * From here the included suites come from packages outside manmap.Tests: FixedBugs,
    * ObjectFlowInfra, OrderDocumentRunCmd, OrderDocument, ProdConsJob and ConvSerdes, each
    * imported explicitly above.
    */
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.FixedBugs.SomeFixes") private SomeFixes ___inst_SomeFixes;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ObjectFlowInfra.Services") private Services ___inst_Services;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ObjectFlowInfra.Test_RolesAndPermission") private Test_RolesAndPermission ___inst_Test_RolesAndPermission;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ObjectFlowInfra.SessionAndMerge") private SessionAndMerge ___inst_SessionAndMerge;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.OrderDocumentRunCmd.RunCmdTests") private RunCmdTests ___inst_RunCmdTests;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.OrderDocument.OrderDocTests") private OrderDocTests ___inst_OrderDocTests;
   /**
    * The Rainy variant is declared before the plain Consumer_Producer suite, and both arrays in
    * main keep that same order.
    */
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ProdConsJob.Consumer_Producer_Rainy") private Consumer_Producer_Rainy ___inst_Consumer_Producer_Rainy;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ProdConsJob.Consumer_Producer") private Consumer_Producer ___inst_Consumer_Producer;
   /**
    * The three ConvSerdes suites close the list, in the same order as the last three strings of
    * each array in main.
    */
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ConvSerdes.JSonSerialization") private JSonSerialization ___inst_JSonSerialization;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ConvSerdes.JSonDeserialization") private JSonDeserialization ___inst_JSonDeserialization;
   @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ConvSerdes.XmlSerDeserialization") private XmlSerDeserialization ___inst_XmlSerDeserialization;

   /**
    * This empty override does no setup with the handler or the session, so any preparation has to
    * come from the included suites or from the base class.
    */
   @Override public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession)
   {}

   /**
    * This empty counterpart to onStartup means no teardown runs at the compound level either.
    */
   @Override public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession)
   {}

   /**
    * Runs the compound suite as a standalone program. The args parameter is never read, so the
    * configuration path and both name lists are fixed by the literals below.
    */
   public static void main(String[] args)
   {
      // Lists all twenty-five suite names in field declaration order, and each string equals one
      // OFXIncludedSuit name above. Adding a suite means adding a field and an entry here, because
      // nothing derives this list from the annotations.
      String[] AllIncludedTest = {"org.obdelor.objectflow.tests.manmap.Tests.DBinit",
         "org.obdelor.objectflow.tests.manmap.Tests.AlternativeTables",
         "org.obdelor.objectflow.tests.manmap.Tests.Audit",
         "org.obdelor.objectflow.tests.manmap.Tests.CustomSQL",
         "org.obdelor.objectflow.tests.manmap.Tests.Graph_load_save__no_session_",
         "org.obdelor.objectflow.tests.manmap.Tests.M3_Object_Infrastructure",
         "org.obdelor.objectflow.tests.manmap.Tests.NoKey_Tests",
         "org.obdelor.objectflow.tests.manmap.Tests.Query_and_Operators__no_session_",
         "org.obdelor.objectflow.tests.manmap.Tests.References__initialization_no_session_",
         "org.obdelor.objectflow.tests.manmap.Tests.Session_tests",
         "org.obdelor.objectflow.tests.manmap.Tests.StringKey_tests",
         "org.obdelor.objectflow.tests.manmap.Tests.TestNKRepository",
         "org.obdelor.objectflow.tests.manmap.Tests.TestSuit_Test",
         "org.obdelor.objectflow.tests.manmap.Tests.ALL_ALL_ManMap_Testsuits",
         "org.obdelor.objectflow.tests.FixedBugs.SomeFixes",
         "org.obdelor.objectflow.tests.ObjectFlowInfra.Services",
         "org.obdelor.objectflow.tests.ObjectFlowInfra.Test_RolesAndPermission",
         "org.obdelor.objectflow.tests.ObjectFlowInfra.SessionAndMerge",
         "org.obdelor.objectflow.tests.OrderDocumentRunCmd.RunCmdTests",
         "org.obdelor.objectflow.tests.OrderDocument.OrderDocTests",
         "org.obdelor.objectflow.tests.ProdConsJob.Consumer_Producer_Rainy",
         "org.obdelor.objectflow.tests.ProdConsJob.Consumer_Producer",
         "org.obdelor.objectflow.tests.ConvSerdes.JSonSerialization",
         "org.obdelor.objectflow.tests.ConvSerdes.JSonDeserialization",
         "org.obdelor.objectflow.tests.ConvSerdes.XmlSerDeserialization"};
      // Holds twenty-four names, the full list minus DBinit, with the remaining order unchanged.
      // For example, AlternativeTables is second in the full list and first here, and
      // XmlSerDeserialization is last in both.
      String[] IncludedTestToRun = {"org.obdelor.objectflow.tests.manmap.Tests.AlternativeTables",
         "org.obdelor.objectflow.tests.manmap.Tests.Audit",
         "org.obdelor.objectflow.tests.manmap.Tests.CustomSQL",
         "org.obdelor.objectflow.tests.manmap.Tests.Graph_load_save__no_session_",
         "org.obdelor.objectflow.tests.manmap.Tests.M3_Object_Infrastructure",
         "org.obdelor.objectflow.tests.manmap.Tests.NoKey_Tests",
         "org.obdelor.objectflow.tests.manmap.Tests.Query_and_Operators__no_session_",
         "org.obdelor.objectflow.tests.manmap.Tests.References__initialization_no_session_",
         "org.obdelor.objectflow.tests.manmap.Tests.Session_tests",
         "org.obdelor.objectflow.tests.manmap.Tests.StringKey_tests",
         "org.obdelor.objectflow.tests.manmap.Tests.TestNKRepository",
         "org.obdelor.objectflow.tests.manmap.Tests.TestSuit_Test",
         "org.obdelor.objectflow.tests.manmap.Tests.ALL_ALL_ManMap_Testsuits",
         "org.obdelor.objectflow.tests.FixedBugs.SomeFixes",
         "org.obdelor.objectflow.tests.ObjectFlowInfra.Services",
         "org.obdelor.objectflow.tests.ObjectFlowInfra.Test_RolesAndPermission",
         "org.obdelor.objectflow.tests.ObjectFlowInfra.SessionAndMerge",
         "org.obdelor.objectflow.tests.OrderDocumentRunCmd.RunCmdTests",
         "org.obdelor.objectflow.tests.OrderDocument.OrderDocTests",
         "org.obdelor.objectflow.tests.ProdConsJob.Consumer_Producer_Rainy",
         "org.obdelor.objectflow.tests.ProdConsJob.Consumer_Producer",
         "org.obdelor.objectflow.tests.ConvSerdes.JSonSerialization",
         "org.obdelor.objectflow.tests.ConvSerdes.JSonDeserialization",
         "org.obdelor.objectflow.tests.ConvSerdes.XmlSerDeserialization"};
      // Passes the configuration as a slash-separated path under the package tree, not as a dotted
      // name. All.class identifies the suite type, and the two arrays go in as the full list
      // followed by the shorter list.
      OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", All.class, AllIncludedTest, IncludedTestToRun);
   }
}
