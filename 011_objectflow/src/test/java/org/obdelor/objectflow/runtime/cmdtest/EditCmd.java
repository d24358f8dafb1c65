package org.obdelor.objectflow.runtime.cmdtest;

import org.obdelor.objectflow.runtime.IOFXCommand;

/** The graph edit variant: runs in the session of its parent, steps prefixed "EDIT ". */
public class EditCmd extends DocCmd {
  public EditCmd() {
    super(CmdModulecmdtest.EDIT, IOFXCommand.OFXCmdTyp.GRAPH_EDIT_CMD, "EDIT ");
  }
}
