/*
 * Lists every note of Note.ALL in a one-page search command whose pane NotesPP holds a table with
 * Count and Text columns. The table's menu has one CmdAction for EditNote, tied to the table's
 * selection controller so the selected note becomes the edit argument. With the two notes the
 * tests add, the table shows rows 0 and 1.
 */
package org.obdelor.h2forms.testapp;

import java.util.ArrayList;
import java.util.List;

import org.obdelor.dataux.runtime.core.BindingImpl;
import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.core.ISelectionController;
import org.obdelor.dataux.runtime.genspecifications.CmdAction;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.PagePane;
import org.obdelor.dataux.runtime.genspecifications.Table;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.OFXCommand;
import org.obdelor.objectflow.runtime.OFXCommandPage;
import org.obdelor.objectflow.runtime.OFXSuccessorCommandConfig;

/** Search command listing all notes in a table whose menu edits the selected note. */
public class ListNotes extends OFXCommand {

  public ListNotes() {
    super(CmdModuletestapp.LIST, "ListNotes", null, IOFXCommand.OFXWindowTitleType.ADD_ON, false, false, 1);
    cmdType = IOFXCommand.OFXCmdTyp.SEARCH_CMD;
    cmdOptions = new IOFXCommand.OFXCmdOptions[0];
  }

  public void setCommandParams(IOFXSession session, Object[] args) {
    // Page index 0, with no conclusion, since the list is only browsed and left through its menu.
    page(new OFXCommandPage<Note>("Page_0", 0) {
      public void initGenPageConclusion() {}
      public void calcScopes() {}
      public String calcPagePaneFqName() { return NotesPP.class.getName(); }
      // Each load takes a new list but the same Note objects, so a note changed by EditNote shows
      // its new values here.
      public Object pageLoadFunction() { return new ArrayList<Note>(Note.ALL); }
    });
    super.setCommandParams(session, false);
  }

  public void initCommandStatements() {}
  public void finalOkStatements() {}
  public void finalCancelStatementsAndMarker(List<IOFXProblem> problems) {}
  public List<String> getLockNecessaryLockNames() { return new ArrayList<String>(); }
  public OFXSuccessorCommandConfig getSuccessorCommandConfig() { return null; }
  public List<Object> getTerminateCancelSelections() { return new ArrayList<Object>(); }
  public List<Object> getTerminateOkSelections() { return new ArrayList<Object>(); }
  public Object getTerminateOkObjectForId(String id) { return null; }
  public void startShadowing() {}
  public void clearShadowing() {}
  public void revertToShadow() {}

  public static class NotesPP extends PagePane<Note> {
    public NotesPP() {
      super(Note.class, true);
    }

    public void initializeGenPagePane(IPagePaneSelCrtl pageCrtl, IToolkit_UiFactory factory) {
      // As in EditNote, the controller is stored and the table built before the pane is installed.
      pagePaneController = pageCrtl;
      pagePaneChild = new NotesTable();
      pagePaneChild.initializeGen(factory, pageCrtl, null, null);
      installWithoutMenu(factory, true);
    }
  }

  public static class NotesTable extends Table<Note> {
    public NotesTable() {
      super(Note.class, true, false, false);
    }

    public void initializeGen(IToolkit_UiFactory factory, IPagePaneSelCrtl pageCrtl, ISelectionController.Binding extBinding, Menu externalMenu) {
      uiTableForm = factory.createToolkitTableForm();
      addIntegerDelegate(factory.getTransProvider(), pageCrtl.getLangIndexRequested(), "count", "Count", null, 10, false, false, false);
      addDelegate(factory.getTransProvider(), pageCrtl.getLangIndexRequested(), "text", "Text", null, 40, false, false, false, false);
      // The selection controller is registered before the menu, because the menu's action gets it
      // below.
      selcrtl = pageCrtl.registerSelControlled(contentClass, new BindingImpl(Note.class, ""), this);
      // An outer menu around an inner one with an empty label that holds the EditNote action.
      Menu tableMenu = new Menu(new Menu("", new CmdAction(CmdModuletestapp.EDIT, false, null, false, false, false) {}));
      // Links the action to the table's selection, which the command module reads to pick the note
      // for EditNote.
      pageCrtl.addActionAndInjectDependencies(tableMenu, selcrtl);
      uiTableForm.addMenuAndSetButtons(tableMenu);
      uiTableForm.setFormController(this);
      // Closes the table setup for Note after menu and controller are in place.
      uiTableForm.endOfInitializationForElementClass(contentClass);
    }
  }
}
