// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A cell showing one line of text, or its default text while the text is empty.
 */
public abstract class EditorCell_Label extends EditorCell_Basic {
  private String myDefaultText = "";
  private boolean myEditable = true;

  protected EditorCell_Label(EditorContext editorContext, SNode node) {
    super(editorContext, node);
  }

  public abstract String getText();

  public void setDefaultText(String defaultText) {
    myDefaultText = defaultText;
  }

  public String getDefaultText() {
    return myDefaultText;
  }

  public void setEditable(boolean editable) {
    myEditable = editable;
  }

  public boolean isEditable() {
    return myEditable;
  }

  public String renderText() {
    String text = getText();
    return (text == null || text.isEmpty() ? (myDefaultText == null ? "" : myDefaultText) : text);
  }
}
