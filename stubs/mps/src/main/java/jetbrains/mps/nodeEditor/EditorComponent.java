// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.update.Updater;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The editor view of a context.
 */
public class EditorComponent {
  private final EditorContext myEditorContext;
  private final Updater myUpdater;

  public EditorComponent(EditorContext editorContext, Updater updater) {
    myEditorContext = editorContext;
    myUpdater = updater;
  }

  public EditorContext getEditorContext() {
    return myEditorContext;
  }

  public Updater getUpdater() {
    return myUpdater;
  }

  public SNode getSelectedNode() {
    return myEditorContext.getSelectedNode();
  }
}
