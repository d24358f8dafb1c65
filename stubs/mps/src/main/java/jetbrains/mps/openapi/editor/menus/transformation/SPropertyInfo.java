// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.menus.transformation;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class SPropertyInfo {
  private final SNode myNode;
  private final SProperty myProperty;

  public SPropertyInfo(SNode node, SProperty property) {
    myNode = node;
    myProperty = property;
  }

  public SNode getNode() {
    return myNode;
  }

  public SProperty getProperty() {
    return myProperty;
  }
}
