/*
 * Declares a compound test suite that gathers 27 other test suites and can be launched as a plain
 * Java program. Each included suite appears twice: once as a private field marked with
 * OFXIncludedSuit whose name attribute repeats the field's own type, and once as a fully qualified
 * string in main. main hands both string lists, this class and an XML configuration path to
 * OFXTestSuit.runAsMain and leaves the rest of the work to it. The startup and shutdown hooks
 * receive the suite handler and a session but have empty bodies, so this suite adds no setup or
 * teardown of its own. Adding, removing or moving a suite means editing the import, the field and
 * both arrays in main together, because nothing in this class checks that they agree.
 */
package org.obdelor.dataux.tests.all;

import org.obdelor.dataux.tests.apidesc.ApiTestSuit;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXIncludedSuit;
import org.obdelor.objectflow.tests.ConvSerdes.JSonDeserialization;
import org.obdelor.objectflow.tests.ConvSerdes.JSonSerialization;
import org.obdelor.objectflow.tests.ConvSerdes.XmlSerDeserialization;
import org.obdelor.objectflow.tests.FixedBugs.SomeFixes;
import org.obdelor.objectflow.tests.ObjectFlowCompound.All;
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
 * The suppression covers the private fields below, none of which is read anywhere in this class;
 * they are only declared and annotated, so without it the compiler would flag every one of them as
 * unused.
 */
@SuppressWarnings("unused")
public class FullCompound extends OFXTestSuit {


	@Autowired private IOFXPlatform __runtimeIOFXPlatform;
	@Autowired private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
	/**
	 * The name attribute of each included suite spells out the fully qualified name of the field's
	 * declared type, for example DBinit here and org.obdelor.objectflow.tests.manmap.Tests.DBinit
	 * in the string. Renaming or moving a class therefore needs the import, the type and the
	 * string changed in step. The field order, from DBinit down to ApiTestSuit, matches the order
	 * of allIncludedTest in main.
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
	@OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.ALL_ALL_ManMap_Testsuits") private ALL_ALL_ManMap_Testsuits ___inst_ALL_ALL_ManMap_Testsuits;
	@OFXIncludedSuit(name = "org.obdelor.objectflow.tests.FixedBugs.SomeFixes") private SomeFixes ___inst_SomeFixes;
	@OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ObjectFlowInfra.Services") private Services ___inst_Services;
	@OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ObjectFlowInfra.Test_RolesAndPermission") private Test_RolesAndPermission ___inst_Test_RolesAndPermission;
	@OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ObjectFlowInfra.SessionAndMerge") private SessionAndMerge ___inst_SessionAndMerge;
	@OFXIncludedSuit(name = "org.obdelor.objectflow.tests.OrderDocumentRunCmd.RunCmdTests") private RunCmdTests ___inst_RunCmdTests;
	@OFXIncludedSuit(name = "org.obdelor.objectflow.tests.OrderDocument.OrderDocTests") private OrderDocTests ___inst_OrderDocTests;
	@OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ProdConsJob.Consumer_Producer_Rainy") private Consumer_Producer_Rainy ___inst_Consumer_Producer_Rainy;
	@OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ProdConsJob.Consumer_Producer") private Consumer_Producer ___inst_Consumer_Producer;
	@OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ConvSerdes.JSonSerialization") private JSonSerialization ___inst_JSonSerialization;
	@OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ConvSerdes.JSonDeserialization") private JSonDeserialization ___inst_JSonDeserialization;
	@OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ConvSerdes.XmlSerDeserialization") private XmlSerDeserialization ___inst_XmlSerDeserialization;
	@OFXIncludedSuit(name = "org.obdelor.objectflow.tests.ObjectFlowCompound.All") private All ___inst_All;
	/**
	 * This is the only included suite whose import comes from the org.obdelor.dataux package;
	 * every other field's type is imported from the org.obdelor.objectflow.tests packages.
	 */
	@OFXIncludedSuit(name = "org.obdelor.dataux.tests.apidesc.ApiTestSuit") private ApiTestSuit ___inst_ApiTestSuit;

	/**
	* Will be called at the beginning of a test suit.
	**/
	public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
		/**Add code to be run at the beginning of this test suit**/
		}

	/**
	* Will be called at the end of a test suit. 
	**/
	public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
		/**Add code to be run at the end of this test suite**/
	}

	/**
	 * The entry point runs the compound without going through the suite hooks above. It builds two
	 * name lists and passes them, with the configuration path, to the static runAsMain.
	 */
	public static void main(String[] args){

		// Lists all 27 included suites in the same order as the annotated fields. The trailing
		// comma before the closing brace is legal in a Java array initializer and adds no empty
		// element, so the array length stays 27.
		String[] allIncludedTest = new String[] {"org.obdelor.objectflow.tests.manmap.Tests.DBinit","org.obdelor.objectflow.tests.manmap.Tests.AlternativeTables","org.obdelor.objectflow.tests.manmap.Tests.Audit","org.obdelor.objectflow.tests.manmap.Tests.CustomSQL","org.obdelor.objectflow.tests.manmap.Tests.Graph_load_save__no_session_","org.obdelor.objectflow.tests.manmap.Tests.M3_Object_Infrastructure","org.obdelor.objectflow.tests.manmap.Tests.NoKey_Tests","org.obdelor.objectflow.tests.manmap.Tests.Query_and_Operators__no_session_","org.obdelor.objectflow.tests.manmap.Tests.References__initialization_no_session_","org.obdelor.objectflow.tests.manmap.Tests.Session_tests","org.obdelor.objectflow.tests.manmap.Tests.StringKey_tests","org.obdelor.objectflow.tests.manmap.Tests.TestNKRepository","org.obdelor.objectflow.tests.manmap.Tests.TestSuit_Test","org.obdelor.objectflow.tests.manmap.Tests.ALL_ALL_ManMap_Testsuits","org.obdelor.objectflow.tests.FixedBugs.SomeFixes","org.obdelor.objectflow.tests.ObjectFlowInfra.Services","org.obdelor.objectflow.tests.ObjectFlowInfra.Test_RolesAndPermission","org.obdelor.objectflow.tests.ObjectFlowInfra.SessionAndMerge","org.obdelor.objectflow.tests.OrderDocumentRunCmd.RunCmdTests","org.obdelor.objectflow.tests.OrderDocument.OrderDocTests","org.obdelor.objectflow.tests.ProdConsJob.Consumer_Producer_Rainy","org.obdelor.objectflow.tests.ProdConsJob.Consumer_Producer","org.obdelor.objectflow.tests.ConvSerdes.JSonSerialization","org.obdelor.objectflow.tests.ConvSerdes.JSonDeserialization","org.obdelor.objectflow.tests.ConvSerdes.XmlSerDeserialization","org.obdelor.objectflow.tests.ObjectFlowCompound.All","org.obdelor.dataux.tests.apidesc.ApiTestSuit",};
		// Holds 26 names, identical to allIncludedTest except that DBinit is left out, and that is
		// the only difference between the two arrays. Worked through: allIncludedTest[0] is DBinit
		// and allIncludedTest[1] is AlternativeTables, while includedTestToRun[0] is already
		// AlternativeTables, so every later entry here sits one index lower than its match in the
		// first array, ending with ApiTestSuit at index 25 instead of 26. A suite added to the
		// field list must also be added here if it is meant to appear in this list.
		String[] includedTestToRun = new String[] {"org.obdelor.objectflow.tests.manmap.Tests.AlternativeTables","org.obdelor.objectflow.tests.manmap.Tests.Audit","org.obdelor.objectflow.tests.manmap.Tests.CustomSQL","org.obdelor.objectflow.tests.manmap.Tests.Graph_load_save__no_session_","org.obdelor.objectflow.tests.manmap.Tests.M3_Object_Infrastructure","org.obdelor.objectflow.tests.manmap.Tests.NoKey_Tests","org.obdelor.objectflow.tests.manmap.Tests.Query_and_Operators__no_session_","org.obdelor.objectflow.tests.manmap.Tests.References__initialization_no_session_","org.obdelor.objectflow.tests.manmap.Tests.Session_tests","org.obdelor.objectflow.tests.manmap.Tests.StringKey_tests","org.obdelor.objectflow.tests.manmap.Tests.TestNKRepository","org.obdelor.objectflow.tests.manmap.Tests.TestSuit_Test","org.obdelor.objectflow.tests.manmap.Tests.ALL_ALL_ManMap_Testsuits","org.obdelor.objectflow.tests.FixedBugs.SomeFixes","org.obdelor.objectflow.tests.ObjectFlowInfra.Services","org.obdelor.objectflow.tests.ObjectFlowInfra.Test_RolesAndPermission","org.obdelor.objectflow.tests.ObjectFlowInfra.SessionAndMerge","org.obdelor.objectflow.tests.OrderDocumentRunCmd.RunCmdTests","org.obdelor.objectflow.tests.OrderDocument.OrderDocTests","org.obdelor.objectflow.tests.ProdConsJob.Consumer_Producer_Rainy","org.obdelor.objectflow.tests.ProdConsJob.Consumer_Producer","org.obdelor.objectflow.tests.ConvSerdes.JSonSerialization","org.obdelor.objectflow.tests.ConvSerdes.JSonDeserialization","org.obdelor.objectflow.tests.ConvSerdes.XmlSerDeserialization","org.obdelor.objectflow.tests.ObjectFlowCompound.All","org.obdelor.dataux.tests.apidesc.ApiTestSuit",};
		// Passes a slash-separated resource path to the XML configuration, the class literal and
		// both arrays. How the two lists are compared and in what order the suites execute is
		// decided inside runAsMain, not by anything in this method.
		OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", FullCompound.class, allIncludedTest, includedTestToRun);

	}

}
