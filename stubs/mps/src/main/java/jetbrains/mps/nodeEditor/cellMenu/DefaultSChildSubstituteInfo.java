// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cellMenu;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Completion for a child in a link of a parent.
 */
public class DefaultSChildSubstituteInfo implements SubstituteInfo {
  private final SNode myParent;
  private final SNode myChild;
  private final SContainmentLink myLink;
  private final EditorContext myEditorContext;

  public DefaultSChildSubstituteInfo(SNode parent, SNode child, SContainmentLink link, EditorContext editorContext) {
    myParent = parent;
    myChild = child;
    myLink = link;
    myEditorContext = editorContext;
  }

  public SNode getParent() {
    return myParent;
  }

  public SNode getChild() {
    return myChild;
  }

  public SContainmentLink getLink() {
    return myLink;
  }
}
