/*
 * Base class for test suites, whose collaborators are injected by Spring. run finds the public
 * methods annotated with OFXTestMethod, orders them by id, and invokes each enabled one with a new
 * session and the reporter, optionally with the server time pinned. setupIncludedSuits is the
 * driver: it creates and wires the included suits, starts them and then this suit, runs the chosen
 * included suits and this suit's own tests, shuts everything down in reverse order, and prints the
 * summary. runAsMain wraps all of this for a standalone run.
 */
package org.obdelor.objectflow.testsuit;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import jetbrains.mps.internal.collections.runtime.MapSequence;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.obdelor.objectflow.runtime.DeprecatedServerDateProvider;
import org.obdelor.objectflow.runtime.IOFXApplicationFactory;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXUserEnvironment;
import org.obdelor.objectflow.runtime.IOFXUserServices;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.runtime.OFXIncludedSuit;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.CannotCreateTransactionException;

public abstract class OFXTestSuit implements IOFXTestSuit {

    /**
     * Parses the runAt attribute, which is written month/day/year with a 24-hour time, for example
     * "MM/dd/yyyy HH:mm:ss".
     */
    public static final DateTimeFormatter US_DTPARSER = DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss");

    /**
     * These injected fields must be set before createSession is called, because every session
     * comes from the factory using the environment and services.
     */
    @Autowired protected IOFXUserEnvironment __userEnvironment;
    @Autowired protected IOFXUserServices __userServices;
    @Autowired protected DataSource __localDataSource;
    @Autowired protected IOFXApplicationFactory __localApplicationFactory;

    /**
     * Holds the included suit instances keyed by the names passed to setupIncludedSuits. It is
     * used to start them, run them and shut them down in reverse order.
     */
    protected Map<String, IOFXTestSuit> allIncludedSuitsInstances = MapSequence.fromMap(new HashMap<String, IOFXTestSuit>());

    public OFXTestSuit() {
        super();
    }


    @Override
    public void run(IOFXTestSuitHandler reporter) {

        final String testSuitFqNAme = this.getClass().getName();

        // getMethods returns only public methods, inherited ones included, in no defined order.
        // Test methods must therefore be public, and the sort below gives a fixed order.
        final Method[] allMethods = this.getClass().getMethods();
        List<TestMethodInfo> testMethodInfos = new ArrayList<TestMethodInfo>();

        for(Method mth : allMethods) {
            OFXTestMethod anno = mth.getAnnotation(OFXTestMethod.class);
            if (anno == null) continue;
            testMethodInfos.add(new TestMethodInfo(mth, anno));
        }

        testMethodInfos.sort(new Comparator<TestMethodInfo> () {
            @Override
            public int compare(TestMethodInfo p1, TestMethodInfo p2) {
                // Sorts ascending by annotation id, so ids 3, 1, 2 run as 1, 2, 3. List.sort is
                // stable, so tests with equal ids stay in their discovery order.
                return p1.annotation.id() - p2.annotation.id();
            }
        });

        nextTest:
        for(TestMethodInfo info : testMethodInfos) {
            // Disabled tests get no session, no startingTest call and no testDone report.
            if (!info.annotation.enabled()) continue;

            IOFXSession __manMapSession = createSession();
            try {
                reporter.startingTest();

                // The server time is reset with null before every test. Only tests with a
                // non-empty runAt then fix it, to the parsed time.
                DeprecatedServerDateProvider.fixServerDatetimeToConstant(null);
                DateTime dtToRunTestAd;
                if (!"".equals(info.annotation.runAt())) {
                    dtToRunTestAd = US_DTPARSER.parseDateTime(info.annotation.runAt());
                    DeprecatedServerDateProvider.fixServerDatetimeToConstant(dtToRunTestAd);
                }

                // method = test, session, reporter
                info.method.invoke(this, __manMapSession, reporter);
                // This is reached only if the test method returned normally. The method must
                // accept exactly the session and the reporter; any other signature causes an
                // IllegalArgumentException, which the Throwable branch reports as a failure.
                reporter.testDone(__manMapSession, testSuitFqNAme, info.annotation.name(), true);
            } catch (IllegalAccessException e) {
                // can not happen
                throw new RuntimeException("This can not happen.", e);
            } catch (InvocationTargetException e) {
                // The cause is the exception the test method itself threw. It is logged and the
                // test is marked failed; only a transaction-creation failure also abandons the
                // remaining tests of this suit.
                Throwable t = e.getCause();
                if (t != null) {
                    reporter.logError(__manMapSession, testSuitFqNAme, info.annotation.name(), t);
                    reporter.testDone(__manMapSession, testSuitFqNAme, info.annotation.name(), false);
                    if (t instanceof CannotCreateTransactionException) {
                        reporter.logError(__manMapSession, testSuitFqNAme, info.annotation.name(), "OFXTestSuit - execution stopped due to CannotCreateTransactionException!");
                        // stop running any other test on this testsuit
                        break nextTest;
                    }
                } else {
                    // can not happen
                    throw new RuntimeException("This can not happen.", e);
                }
            } catch(CannotCreateTransactionException ccte) {
                // Covers the same exception when it is thrown outside the test method, for example
                // by the reporter, and it also stops this suit.
                reporter.logError(__manMapSession, testSuitFqNAme, info.annotation.name(), ccte);
                reporter.testDone(__manMapSession, testSuitFqNAme, info.annotation.name(), false);
                reporter.logError(__manMapSession, testSuitFqNAme, info.annotation.name(), "OFXTestSuit - execution stopped due to CannotCreateTransactionException!");
                // stop running any other test on this testsuit
                break nextTest;
            } catch (Throwable t) {
                // Any other failure, such as a runAt value that does not match US_DTPARSER, marks
                // only this test as failed, and the loop moves on.
                reporter.logError(__manMapSession, testSuitFqNAme, info.annotation.name(), t);
                reporter.testDone(__manMapSession, testSuitFqNAme, info.annotation.name(), false);
                // now happily continue
            }
        }
    }


    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void setupFieldsOfSuit(IOFXTestSuitHandler hndlr, IOFXTestSuit suit) {
        try {
            // Only public fields, including inherited ones, are scanned. Each field annotated with
            // OFXIncludedSuit is set to the suit the handler returns for the annotation's name. A
            // type mismatch surfaces as an unchecked exception.
            Field[] allFields = suit.getClass().getFields();
            for(Field fld : allFields) {
                OFXIncludedSuit fldAnnotation = fld.getAnnotation(OFXIncludedSuit.class);
                if (fldAnnotation != null) {
                    fld.setAccessible(true);
                    IOFXTestSuit objToSet = hndlr.getOrCreateTestSuit(fldAnnotation.name());
                    fld.set(suit,objToSet);
                }
            }

        } catch (IllegalAccessException e) {
            throw new RuntimeException("While initializing fields for " + suit.getClass().getName(), e);
        }

    }

    public boolean setupIncludedSuits(String[] allIncludedTests, String[] includedTestsToRun) {

        // Runs in two phases. First every included suit is created and recorded, and
        // testSuitCreateInitDone is signalled. Only then are the fields wired, so a suit can
        // reference any other suit in the list, whatever its position.
        MoTestSuitHandler hndlr = new MoTestSuitHandler();

        {
            // setup and connect all included testsuits
            for(String fqName : allIncludedTests) {
                IOFXTestSuit instance = hndlr.getOrCreateTestSuit(fqName);
                MapSequence.fromMap(allIncludedSuitsInstances).put(fqName, instance);
            }

            hndlr.testSuitCreateInitDone();

            try {
                for(String fqName : allIncludedTests) {
                    IOFXTestSuit instance = MapSequence.fromMap(allIncludedSuitsInstances).get(fqName);
                    setupFieldsOfSuit(hndlr, instance);
                    // Included suits start in array order, each with its own session, before this
                    // suit's onStartup.
                    instance.onStartup(hndlr, createSession());
                }

                // start up this instance after the included suits
                this.onStartup(hndlr, createSession());
                // Each name must also appear in allIncludedTests. Otherwise the map lookup yields
                // null, and the resulting failure lands in the catch below.
                for(String fqName : includedTestsToRun) {
                    IOFXTestSuit instance = MapSequence.fromMap(allIncludedSuitsInstances).get(fqName);
                    instance.run(hndlr);
                }

                //  now we run our own tests (if any)
                this.run(hndlr);

            } catch (Throwable t) {
                System.err.println("---- TestSuit setup problems ----");
                System.err.println(OFXConsoleHelper.stackTrace2String(t));
            } finally {
                try {
                    // close this instance first
                    this.onShutdown(hndlr, createSession());
                } catch (Throwable t) {
                    System.err.println("---- TestSuit setup problems while shutdown ----");
                    System.err.println(OFXConsoleHelper.stackTrace2String(t));
                }
                // Shuts down the included suits in reverse array order, after this suit, mirroring
                // the startup order.
                for(int i = allIncludedTests.length -1; i >= 0; i--) {
                    IOFXTestSuit instance = MapSequence.fromMap(allIncludedSuitsInstances).get(allIncludedTests[i]);
                    instance.onShutdown(hndlr, createSession());
                }
            }


        }
        // The summary is printed with yet another new session. The return value reflects every
        // test the handler recorded, across both included suits and this suit.
        hndlr.print(createSession(), this.getClass().getName(), hndlr.summary());
        boolean passed = hndlr.allTestsPassed();
        return passed;
    }


    /**
     * Create a session with the normal login.
     */
    public IOFXSession createSession() {
        // Each call builds a new session, so callers never share one.
        return __localApplicationFactory.createNewSession(__userEnvironment, __userServices);
    }


    public static void runAsMain(
            String config,
            Class testSuitClass,
            String[] allIncludedTests,
            String[] includedTestsToRun) {
        boolean passed = false;
        try {
            // An empty configuration only produces a warning; initialisation still runs with it.
            if (config.trim().equals("")) {
                System.err.println("The configuration given in this suite is empty: '" + config + "'");
            }
            // The class must extend OFXTestSuit, because of this cast.
            OFXTestSuit thisTestSuit = (OFXTestSuit) OFXConsoleHelper.initializeForTestSuit(config, testSuitClass);
            passed = thisTestSuit.setupIncludedSuits(allIncludedTests, includedTestsToRun);
        } catch(Throwable t) {
            System.err.println("----- TestSuit setup problems -----");
            System.err.println(OFXConsoleHelper.stackTrace2String(t));
        } finally {
            // Runs even when setup fails, in which case passed is still false.
            OFXConsoleHelper.unbindJmxRmiNaming(passed);
        }

    }

}
