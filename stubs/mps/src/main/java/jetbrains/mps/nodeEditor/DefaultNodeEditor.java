// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor;

import java.util.Collection;
import java.util.Collections;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import org.jetbrains.mps.openapi.model.SNode;

public abstract class DefaultNodeEditor implements ConceptEditor {
  public DefaultNodeEditor() {
  }

  public abstract EditorCell createEditorCell(EditorContext editorContext, SNode node);

  /**
   * An editor without an inspector part shows an empty cell there.
   */
  public EditorCell createInspectedCell(EditorContext editorContext, SNode node) {
    return new EditorCell_Constant(editorContext, node, "");
  }

  public Collection<String> getContextHints() {
    return Collections.emptyList();
  }
}
