// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cells;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Reads and writes one property of a node for a property cell.
 */
public class SPropertyAccessor {
  private final SNode myNode;
  private final SProperty myProperty;
  private final boolean myReadOnly;
  private final boolean myAllowEmptyText;

  public SPropertyAccessor(SNode node, SProperty property, boolean readOnly, boolean allowEmptyText) {
    myNode = node;
    myProperty = property;
    myReadOnly = readOnly;
    myAllowEmptyText = allowEmptyText;
  }

  public SProperty getProperty() {
    return myProperty;
  }

  public String getText() {
    return myNode.getProperty(myProperty);
  }

  public void setText(String text) {
    if (!(myReadOnly)) {
      myNode.setProperty(myProperty, (text == null || text.isEmpty()) && !(myAllowEmptyText) ? null : text);
    }
  }
}
