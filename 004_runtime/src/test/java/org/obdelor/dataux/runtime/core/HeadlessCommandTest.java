/*
 * Runs a startup command through the real application start with a headless UI and checks the
 * order of its lifecycle steps. The Spring context and a fixed server date are set up once for the
 * class. Each test then builds a FakeUiFactory, a proxy main window that records the name of every
 * method called on it, a telemetrics registration, and an ApplicationMDI whose UI module returns
 * the test's start event as its startup command. The command appends its steps to a list the test
 * passed as its argument, and the test compares that list once initializeApplication returns.
 */
package org.obdelor.dataux.runtime.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obdelor.dataux.runtime.cmdtest.CmdModulecmdtest;
import org.obdelor.dataux.runtime.genspecifications.IGenAppUiModule;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.TileAction;
import org.obdelor.dataux.runtime.telemetrics.AppJmxRegistration;
import org.obdelor.dataux.runtime.toolkit.IToolkit_MainWindow;
import org.obdelor.objectflow.runtime.DeprecatedServerDateProvider;
import org.obdelor.objectflow.runtime.IOFXApplicationFactory;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.IOFXUserEnvironment;
import org.obdelor.objectflow.runtime.IOFXUserServices;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A command started as the application's startup command goes through the main window controller
 * and a CommandContainerImpl to its auto conclusion, with the headless FakeUiFactory.
 */
class HeadlessCommandTest {

  /** The Spring context, built through OFXConsoleHelper as a console run does. */
  public static class Ctx {
    /**
     * Set by Spring autowiring when the helper builds the context; these three beans are all the
     * tests read from it.
     */
    @Autowired IOFXApplicationFactory factory;
    @Autowired IOFXUserEnvironment env;
    @Autowired IOFXTranslationProvider translations;
  }

  static Ctx ctx;
  /**
   * An instance field, so with JUnit's default per-method lifecycle each test begins with an empty
   * record of window calls.
   */
  final List<String> windowCalls = new ArrayList<>();

  @BeforeAll
  static void context() {
    ctx = (Ctx) OFXConsoleHelper.initializeForTestSuit("org/obdelor/dataux/runtime/dux-test-config.xml", Ctx.class);
    // Pins the server date to a constant so that date-dependent behaviour is the same on every
    // run.
    DeprecatedServerDateProvider.fixServerDatetimeToConstant(new DateTime(2020, 1, 1, 12, 0));
  }

  /** Logs in with an application whose startup command is the given start event. */
  void startApplication(BasisCmdStart startup) {
    FakeUiFactory factory = new FakeUiFactory();
    factory.setApplicationFactory(ctx.factory);
    factory.setTranslationProvider(ctx.translations);
    // Each call is recorded by method name. A boolean method gets false, because a null answer
    // cannot be unboxed to a primitive boolean and would throw.
    IToolkit_MainWindow window = (IToolkit_MainWindow) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IToolkit_MainWindow.class}, (p, m, a) -> {
      windowCalls.add(m.getName());
      return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
    });
    AppJmxRegistration jmx = new AppJmxRegistration("test.App", "1.0", "/deploy/app/", "/app");
    // The reporter callback discards each report.
    jmx.registerAppTelemetrics(info -> {}, "test.App", "App", "1.0", "fw", "srv");
    ApplicationMDI app = new ApplicationMDI(factory, window, new IGenAppUiModule() {
      public Menu createStartMenu(IOFXUserEnvironment userEnv) { return new Menu(); }
      public Menu createExtrasMenu(IOFXUserEnvironment userEnv) { return new Menu(); }
      public Menu createHelpMenu(IOFXUserEnvironment userEnv) { return new Menu(); }
      // The one hook that matters to the tests: the start event given by the test becomes the
      // application's startup command.
      public BasisCmdStart createStartupCmd(IOFXSession session) { return startup; }
      public List<TileAction> createAppTileActions(IOFXApplicationFactory appFactory, IOFXUserEnvironment userEnvironment) { return new ArrayList<>(); }
      public void recalcTilesLabel(IOFXUserEnvironment userEnvironment, IOFXSession session, List<TileAction> tileActions) {}
      public String getApplicationVersion() { return "1.0"; }
      public String getShortAppName() { return "App"; }
      public boolean startup(String username, String password, IOFXUserEnvironment userEnvironment, IOFXSession session) { return true; }
      public void userLoggedIn(IOFXUserEnvironment env, IOFXUserServices srv) {}
    }, jmx, IOFXCoreReporter.MoWarePlatform.MOWARE_H2);
    app.initializeApplication(null, "test", ctx.env, "local", "");
    // Unregisters the telemetrics before the assertions, so a failing check does not leave the
    // registration behind for the next test.
    jmx.gcClean();
    assertFalse(windowCalls.contains("showDialog"), "no dialog (an exception would show one): " + windowCalls);
    assertFalse(app.isCommandRunning(), "the closed containers left the application's recorder");
  }

  @Test
  void startupCommandRunsToItsAutoConclusion() {
    List<String> steps = new ArrayList<>();
    BasisCmdStart start = new BasisCmdStart(CmdModulecmdtest.DOC, new Object[] {steps});
    // With an auto conclusion the command concludes with Ok without user input, which the expected
    // FINOK step reflects.
    start.setAutoConclusion("Ok");
    startApplication(start);
    assertEquals(List.of("DOC INIT", "DOC CONC", "DOC FINOK"), steps, "window calls " + windowCalls);
  }

  @Test
  void compoundRunsInnerGraphEditBeforeOuterConclusion() {
    List<String> steps = new ArrayList<>();
    CompoundOuterCmdStart start = new CompoundOuterCmdStart(CmdModulecmdtest.DOC, new Object[] {steps}, "Ok");
    // The lambda hands the inner command the same steps list, so both commands append their steps
    // to one list.
    start.setInnerGeCommand(CmdModulecmdtest.EDIT, "Ok", (crtl, sel) -> new Object[] {steps});
    startApplication(start);
    // The inner command's whole lifecycle lies between the outer INIT and the outer CONC.
    assertEquals(List.of("DOC INIT", "EDIT INIT", "EDIT CONC", "EDIT FINOK", "DOC CONC", "DOC FINOK"), steps, "window calls " + windowCalls);
  }
}
