// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.nodeEditor.EditorComponent;
import jetbrains.mps.nodeEditor.cells.EditorCellFactoryImpl;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.update.UpdateSession;
import jetbrains.mps.openapi.editor.update.Updater;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SRepository;

/**
 * The editor a node is shown in: its repository, the selection, and the cell factory that finds
 * editors in the editor aspects of the registered languages.
 */
public class EditorContext {
  private final SRepository myRepository;
  private final EditorComponent myEditorComponent;
  private SNode mySelectedNode;

  public EditorContext(SRepository repository) {
    myRepository = repository;
    myEditorComponent = new EditorComponent(this, new Updater(new UpdateSession(new EditorCellFactoryImpl(this))));
  }

  public SRepository getRepository() {
    return myRepository;
  }

  public EditorComponent getEditorComponent() {
    return myEditorComponent;
  }

  public SNode getSelectedNode() {
    return mySelectedNode;
  }

  public void select(SNode node) {
    mySelectedNode = node;
  }

  /**
   * The editor aspects of the languages registered for this context's repository.
   */
  public List<EditorAspectDescriptor> getEditorAspects() {
    List<EditorAspectDescriptor> aspects = new ArrayList<EditorAspectDescriptor>();
    for (LanguageRuntime language : LanguageRegistry.getInstance(myRepository).getAvailableLanguages()) {
      EditorAspectDescriptor aspect = language.getAspect(EditorAspectDescriptor.class);
      if (aspect != null) {
        aspects.add(aspect);
      }
    }
    return aspects;
  }
}
