// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

public class EditorCell_Constant extends EditorCell_Label {
  private String myText;

  public EditorCell_Constant(EditorContext editorContext, SNode node, String text) {
    super(editorContext, node);
    myText = text;
  }

  public String getText() {
    return myText;
  }

  public void setText(String text) {
    myText = text;
  }

  public void ensureCaretVisible() {
  }
}
