/*
 * Registers DocCmd as graph owner and EditCmd as graph edit command, each under its fully
 * qualified name. Grants each call disabled, read-only or read-write access from the Job passed as
 * first argument.
 */
package org.obdelor.objectflow.runtime.cmdtest;

import org.obdelor.objectflow.runtime.IOFXCmdModule;
import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.OFXCmdModule;

/** Command module of the tests, shaped like a generated one. */
public class CmdModulecmdtest extends OFXCmdModule {

  public static final String DOC = "org.obdelor.objectflow.runtime.cmdtest.DocCmd";
  public static final String EDIT = "org.obdelor.objectflow.runtime.cmdtest.EditCmd";

  public CmdModulecmdtest() {
    defaults = new IOFXCmdModule.CmdDefaults[] {
        new IOFXCmdModule.CmdDefaults(DocCmd.class, DOC, IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD, "Doc", null, "ENTER", null, "", null),
        new IOFXCmdModule.CmdDefaults(EditCmd.class, EDIT, IOFXCommand.OFXCmdTyp.GRAPH_EDIT_CMD, "Edit", null, "", null, "", null) };
    urlDefaults = new IOFXCmdModule.CmdUrlDefaults[] {};
  }

  /** No job: disabled; mode "ro": read-only; else read-write. */
  public IOFXCmdModule.CommandPermission getCommandPermission(IOFXCmdModule.CmdExecStrategy strategy, String commandFqName, Object[] args, IOFXSession session) {
    // args must hold a Job at index 0. An empty array or another type there throws before any
    // permission is decided.
    Job job = (Job) args[0];
    if (job == null) return CommandPermission.DISABLED;
    return "ro".equals(job.mode) ? CommandPermission.ENABLED_RO : CommandPermission.ENABLED_RW;
  }
}
