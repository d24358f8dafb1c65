/*
 * Drives the commands of the cmdtest module through OFXRunCmdContainer without a UI. Page handlers
 * bind the page's objects and press the first conclusion. Each test reads the Job's steps list to
 * check the order of the init, conclusion, final-ok, cancel and child-termination callbacks. The
 * server time is fixed once for the whole class, and every container shares the factory,
 * environment and services of OfxTestContext.
 */
package org.obdelor.objectflow.runtime;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obdelor.objectflow.runtime.cmdtest.CmdModulecmdtest;
import org.obdelor.objectflow.runtime.cmdtest.Job;

/** Commands run headless through OFXRunCmdContainer: pages, conclusions, cancel paths, permission gate. */
class CommandFrameworkTest {

  static OfxTestContext ctx;

  @BeforeAll
  static void context() {
    ctx = OfxTestContext.get();
    // Fixed to a constant for every test in the class.
    DeprecatedServerDateProvider.fixServerDatetimeToConstant(new DateTime(2020, 1, 1, 12, 0));
  }

  /** Binds the page, then runs its first conclusion, as a user pressing it would. */
  static final OFXRunCmdContainer.IOFXPageHandler FIRST_CONCLUSION = (cmd, session) -> {
    OFXFakePagePane<Object> pane = new OFXFakePagePane<Object>();
    // initCurrentPage returns the objects the page shows, and the cast expects them as a list.
    pane.setBoundObjects((List<Object>) cmd.initCurrentPage(null));
    // The conclusions are computed against the fake pane, and the first one is executed.
    cmd.execConclusion(cmd.getCurrentPageConclusions(pane)[0]);
    return true;
  };

  static OFXRunCmdContainer container(String cmd, Job job, OFXRunCmdContainer.IOFXPageHandler pages) {
    OFXRunCmdContainer c = new OFXRunCmdContainer("org.obdelor.objectflow.runtime.cmdtest", ctx.factory, ctx.env, ctx.services);
    c.setCommandPages(pages);
    // The command gets the job as its only argument.
    c.parameterize(cmd, new Object[] {job}, false);
    return c;
  }

  @Test
  void commandRunsThroughPageAndConclusionToFinalOk() throws Exception {
    Job job = new Job("");
    OFXRunCmdContainer c = container(CmdModulecmdtest.DOC, job, FIRST_CONCLUSION);
    c.run();
    assertEquals(List.of("INIT", "CONC", "FINOK"), job.steps);
    // The job comes back as the terminate-ok object under the id "job".
    assertSame(job, c.getTerminateOkObjectForId("job"));
  }

  @Test
  void preconditionCancelsWithItsProblemsAndGuardPassesThrough() {
    Job job = new Job("precondInit");
    // Job text "precondInit" fails the precondition. The run ends in OFXJobWorkCanceledException
    // carrying the command name and the first problem, and INIT is never recorded.
    OFXJobWorkCanceledException ex = assertThrows(OFXJobWorkCanceledException.class, () -> container(CmdModulecmdtest.DOC, job, FIRST_CONCLUSION).run());
    assertEquals(CmdModulecmdtest.DOC, ex.getCmdNAme());
    assertEquals("precondition failed", ex.getFirstProblem().getSimpleUserText());
    assertEquals(List.of("FINCANCEL [precondition failed]"), job.steps);

    Job guarded = new Job("guardConc");
    // With "guardConc", INIT runs but the guard in the conclusion cancels the command. This path
    // surfaces as OFXShutDownSessionException.
    assertThrows(OFXShutDownSessionException.class, () -> container(CmdModulecmdtest.DOC, guarded, FIRST_CONCLUSION).run());
    assertEquals(List.of("INIT", "FINCANCEL [guard in conclusion]"), guarded.steps);
  }

  @Test
  void childCommandRunsInParentSessionAndReportsItsEnd() throws Exception {
    Job job = new Job("");
    // A one-element array lets the lambda reach its own container, which is assigned only after
    // construction.
    OFXRunCmdContainer[] parent = new OFXRunCmdContainer[1];
    parent[0] = container(CmdModulecmdtest.DOC, job, (cmd, session) -> {
      // Built from the parent container, so the child runs in the same session, as the nested
      // handler asserts.
      OFXRunCmdContainer child = new OFXRunCmdContainer(parent[0]);
      child.setCommandPages((childCmd, childSession) -> {
        assertSame(session, childSession);
        return FIRST_CONCLUSION.handlePages(childCmd, childSession);
      });
      child.parameterize(CmdModulecmdtest.EDIT, new Object[] {job}, false);
      child.run();
      return FIRST_CONCLUSION.handlePages(cmd, session);
    });
    parent[0].run();
    // The child's whole cycle and the parent's termination notice fall between the parent's INIT
    // and CONC, because the child runs inside the parent's page handler.
    assertEquals(List.of("INIT", "EDIT INIT", "EDIT CONC", "EDIT FINOK", "CHILDTERM ok=true", "CONC", "FINOK"), job.steps);
  }

  @Test
  void permissionGateRefusesDisabledAndMakesReadOnlySessions() throws Exception {
    IOFXCmdModule module = ctx.factory.getModuleByInstanceName(MoVersion.getCmdModuleInstanceName(CmdModulecmdtest.DOC));
    // A null job argument is refused when the command is started.
    RuntimeException refused = assertThrows(RuntimeException.class,
        () -> module.startCommand(IOFXCmdModule.CmdExecStrategy.SINGLE, CmdModulecmdtest.DOC, new Object[] {null}, null, ctx.env, ctx.services));
    assertTrue(refused.getMessage().contains("can not be started"));

    // Job text "ro" yields a read-only session.
    IOFXCommand ro = module.startCommand(IOFXCmdModule.CmdExecStrategy.SINGLE, CmdModulecmdtest.DOC, new Object[] {new Job("ro")}, null, ctx.env, ctx.services);
    assertTrue(ro.isCurrentlyReadOnlySession());
    ro.initCommand();
    // A null pane is passed, and in the read-only session the first conclusion comes back
    // disabled.
    assertFalse(ro.getCurrentPageConclusions(null)[0].isEnabled(), "no saving conclusion in a read-only session");
  }
}
