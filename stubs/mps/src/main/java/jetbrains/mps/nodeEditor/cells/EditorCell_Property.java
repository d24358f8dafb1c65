// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A cell showing a property value of its node.
 */
public class EditorCell_Property extends EditorCell_Label {
  private final SPropertyAccessor myAccessor;

  public EditorCell_Property(EditorContext editorContext, SPropertyAccessor accessor, SNode node) {
    super(editorContext, node);
    myAccessor = accessor;
  }

  public static EditorCell_Property create(EditorContext editorContext, SPropertyAccessor accessor, SNode node) {
    return new EditorCell_Property(editorContext, accessor, node);
  }

  public SPropertyAccessor getAccessor() {
    return myAccessor;
  }

  public String getText() {
    return myAccessor.getText();
  }

  public void setText(String text) {
    myAccessor.setText(text);
  }
}
