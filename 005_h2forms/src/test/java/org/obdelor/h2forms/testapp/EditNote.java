/*
 * Edits the Note passed as first argument on one page whose pane NotePP holds NoteForm, a form
 * with an integer field bound to count and a text field bound to text. The page loads the very
 * Note object the command was given, so the form works on the object held in Note.ALL. The Save
 * conclusion ends the command by throwing OFXCommandDoneException; the other lifecycle hooks do
 * nothing and the lock and selection lists are empty.
 */
package org.obdelor.h2forms.testapp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.obdelor.dataux.runtime.core.BindingImpl;
import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.core.ISelectionController;
import org.obdelor.dataux.runtime.delegates.IntegerDelegate;
import org.obdelor.dataux.runtime.delegates.StringDelegate;
import org.obdelor.dataux.runtime.extensions.IDataUxDelegate;
import org.obdelor.dataux.runtime.genspecifications.DelegateForm;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.PagePane;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.OFXCommand;
import org.obdelor.objectflow.runtime.OFXCommandDoneException;
import org.obdelor.objectflow.runtime.OFXCommandPage;
import org.obdelor.objectflow.runtime.OFXCommandPageConclusion;
import org.obdelor.objectflow.runtime.OFXSuccessorCommandConfig;

/** Graph owner editing one note in a delegate form, concluded with "Save". */
public class EditNote extends OFXCommand {
  /**
   * Set in setCommandParams and handed to the page each time it loads.
   */
  private Note note;

  public EditNote() {
    super(CmdModuletestapp.EDIT, "EditNote", null, IOFXCommand.OFXWindowTitleType.ADD_ON, false, false, 1);
    cmdType = IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD;
    cmdOptions = new IOFXCommand.OFXCmdOptions[0];
  }

  public void setCommandParams(IOFXSession session, Object[] args) {
    // Expects a one-element array holding a Note, as the command module builds it; null arguments
    // never get here because the command is disabled then.
    note = (Note) args[0];
    page(new OFXCommandPage<Note>("Page_0", 1) {
      public void initGenPageConclusion() {
        // The label "Save" is what the button shows; the tests find its conclusion code by it.
        conclusion(new OFXCommandPageConclusion("Save", true) {
          public boolean isEnabled() { return true; }
          public void execute() throws Exception {
            // Throwing is how the conclusion finishes the command; nothing is written here, the
            // bound fields have already set the note.
            throw new OFXCommandDoneException("done");
          }
        });
      }
      public void calcScopes() {}
      public String calcPagePaneFqName() { return NotePP.class.getName(); }
      // Returns the field, not a copy, so the form edits the shared note.
      public Object pageLoadFunction() { return note; }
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

  public static class NotePP extends PagePane<Note> {
    public NotePP() {
      super(Note.class, true);
    }

    public void initializeGenPagePane(IPagePaneSelCrtl pageCrtl, IToolkit_UiFactory factory) {
      // The controller is stored and the form built before installWithoutMenu installs the pane.
      pagePaneController = pageCrtl;
      pagePaneChild = new NoteForm();
      pagePaneChild.initializeGen(factory, pageCrtl, null, null);
      installWithoutMenu(factory, true);
    }
  }

  public static class NoteForm extends DelegateForm<Note> {
    public NoteForm() {
      super(Note.class, false);
    }

    public void initializeGen(IToolkit_UiFactory factory, IPagePaneSelCrtl pageCrtl, ISelectionController.Binding externalBinding, Menu externalMenu) {
      uiDelegateForm = factory.createToolkitDelegateForm();
      // One column, so the two fields stand one below the other.
      uiDelegateForm.setColLayoutConstraints(Arrays.asList("1*"));
      uiDelegateForm.setTitleText("Note");
      // Registers the form as the controlled element for Note with the page controller; the
      // returned controller is what the delegates work through.
      selController = pageCrtl.registerSelControlled(contentClass, new BindingImpl(Note.class, ""), this);
      // An IntegerDelegate converts the input, so text like "abc" gives the "is not a whole
      // number" message instead of a value.
      IntegerDelegate count = new IntegerDelegate(factory, pageCrtl.getLangIndexRequested());
      count.setProperty("count");
      count.setLabel("Count");
      uiDelegateForm.addDelegate(count);
      StringDelegate text = new StringDelegate(factory, pageCrtl.getLangIndexRequested());
      text.setProperty("text");
      text.setLabel("Text");
      uiDelegateForm.addDelegate(text);
      // Both delegates are listed as bound, so both count and text take part in loading and
      // saving.
      setBoundDelegates(new IDataUxDelegate[] {count, text});
    }
  }
}
