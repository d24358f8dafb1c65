/*
 * Declares the two commands of the test application, ListNotes and EditNote, with their type,
 * label and color, and computes their arguments and whether they may run.
 */
package org.obdelor.h2forms.testapp;

import org.obdelor.objectflow.runtime.IOFXCmdModule;
import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXSelection;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.OFXCmdModule;

/** Command module of the test application, shaped like a generated one. */
public class CmdModuletestapp extends OFXCmdModule {
  /**
   * Command names shared with the CmdActions of TestApp and ListNotes and with the two command
   * constructors.
   */
  public static final String LIST = "org.obdelor.h2forms.testapp.ListNotes";
  public static final String EDIT = "org.obdelor.h2forms.testapp.EditNote";

  public CmdModuletestapp() {
    defaults = new IOFXCmdModule.CmdDefaults[] {
        new IOFXCmdModule.CmdDefaults(ListNotes.class, LIST, IOFXCommand.OFXCmdTyp.SEARCH_CMD, "List notes", null, "", "#336633", "", (crtl, single) -> new Object[0]),
        new IOFXCmdModule.CmdDefaults(EditNote.class, EDIT, IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD, "Edit note", null, "ENTER", null, "", (crtl, single) -> {
          // EditNote takes the object it is given when it is a Note, else the selected Note; with
          // neither it gets null arguments.
          Object note = (single instanceof Note) ? single : IOFXSelection.nullOrObject(crtl.getSelectionAbsolute(Note.class, false));
          return note == null ? null : new Object[] {note};
        }) };
    urlDefaults = new IOFXCmdModule.CmdUrlDefaults[0];
  }

  public IOFXCmdModule.CommandPermission getCommandPermission(IOFXCmdModule.CmdExecStrategy strategy, String commandFqName, Object[] args, IOFXSession session) {
    // Null arguments disable a command, so EditNote without a note cannot start, while ListNotes
    // with its empty array stays enabled.
    return (args == null) ? CommandPermission.DISABLED : CommandPermission.ENABLED_RW;
  }
}
