// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.descriptor;

import java.util.Collection;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The editor of a concept: makes a node's cells for the main editor and the inspector.
 */
public interface ConceptEditor {
  EditorCell createEditorCell(EditorContext editorContext, SNode node);

  EditorCell createInspectedCell(EditorContext editorContext, SNode node);

  Collection<String> getContextHints();
}
