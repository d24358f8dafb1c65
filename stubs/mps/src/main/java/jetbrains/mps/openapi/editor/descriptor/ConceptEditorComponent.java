// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.descriptor;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * An editor component a concept's editors include.
 */
public interface ConceptEditorComponent {
  EditorCell createEditorCell(EditorContext editorContext, SNode node);
}
