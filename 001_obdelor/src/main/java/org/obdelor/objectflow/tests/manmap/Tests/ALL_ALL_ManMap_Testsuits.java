/*
 * Groups the thirteen ManMap test suites under one aggregate suite so they can be run together,
 * either through the framework or standalone via main. Each included suite is held in a field
 * whose OFXIncludedSuit name is that suite's fully qualified class name, numbered 0 to 12 in the
 * same order as the allIncludedTest array in main. The startup and shutdown hooks add nothing, so
 * all work happens in the included suites, with database setup in DBinit. A new suite needs a
 * matching field and an entry in both arrays of main, kept in the same order.
 */
package org.obdelor.objectflow.tests.manmap.Tests;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXIncludedSuit;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Testsuite containing all tests.
 */
public class ALL_ALL_ManMap_Testsuits extends OFXTestSuit
{
    @Autowired
    private IOFXPlatform __runtimeIOFXPlatform;
    @Autowired
    private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
//##OFX_IMPORTEND##

    //0-Element
    @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.DBinit")
    private DBinit ___inst_DBinit;

    //1-Element
    @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.AlternativeTables")
    private AlternativeTables ___inst_AlternativeTables;

    //2-Element
    @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.Audit")
    private Audit ___inst_Audit;

    //3-Element
    @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.CustomSQL")
    private CustomSQL ___inst_CustomSQL;

    //4-Element
    @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.Graph_load_save__no_session_")
    private Graph_load_save__no_session_ ___inst_Graph_load_save__no_session_;

    //5-Element
    @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.M3_Object_Infrastructure")
    private M3_Object_Infrastructure ___inst_M3_Object_Infrastructure;

    //6-Element
    @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.NoKey_Tests")
    private NoKey_Tests ___inst_NoKey_Tests;

    //7-Element
    @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.Query_and_Operators__no_session_")
    private Query_and_Operators__no_session_ ___inst_Query_and_Operators__no_session_;

    //8-Element
    @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.References__initialization_no_session_")
    private References__initialization_no_session_ ___inst_References__initialization_no_session_;

    //9-Element
    @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.Session_tests")
    private Session_tests ___inst_Session_tests;

    //10-Element
    @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.StringKey_tests")
    private StringKey_tests ___inst_StringKey_tests;

    //11-Element
    @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.TestNKRepository")
    private TestNKRepository ___inst_TestNKRepository;

    //12-Element
    @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.TestSuit_Test")
    private TestSuit_Test ___inst_TestSuit_Test;


    /**
     * Intentionally empty: this aggregate prepares nothing itself, and the tables are dropped,
     * created and filled by the included DBinit suite's own onStartup.
     */
    @Override
    public void onStartup( IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession)
    {
    }

    /**
     * Also empty, so shutting down the aggregate releases nothing beyond what the included suites
     * do in their own hooks.
     */
    @Override
    public void onShutdown( IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession)
    {
    }

    /**
     * Main program for stand alone start.
     */
    public static void main(final String[] args)
    {
        // Lists every included suite by fully qualified name, 13 entries in the same order as the
        // numbered fields above, with DBinit first; a name here that does not match a field's
        // OFXIncludedSuit name would leave the two out of step.
        final String[] allIncludedTest =
            { "org.obdelor.objectflow.tests.manmap.Tests.DBinit",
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
              "org.obdelor.objectflow.tests.manmap.Tests.TestSuit_Test" };
        // Differs from allIncludedTest only by leaving out DBinit, so this list has 12 entries and
        // the other 11 keep the same relative order; to also rerun the table setup on a standalone
        // start, DBinit's name must be added here.
        final String[] includedTestToRun =
           {  "org.obdelor.objectflow.tests.manmap.Tests.AlternativeTables",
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
          "org.obdelor.objectflow.tests.manmap.Tests.TestSuit_Test" };
        // Starts the aggregate standalone with the test configuration resource on the classpath,
        // this class, and both name lists; the path is relative to the classpath root, so it
        // carries no leading slash.
        OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", ALL_ALL_ManMap_Testsuits.class,
            allIncludedTest, includedTestToRun);
    }
//##OFX_CUSTOMCODE_BEGINN##

//##OFX_CUSTOMCODE_END##

}
