// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus;

import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.smodel.SNodePointer;

public class EditorMenuDescriptorBase implements EditorMenuDescriptor {
  private final String myDescription;
  private final SNodePointer myDeclaration;

  public EditorMenuDescriptorBase(String description, SNodePointer declaration) {
    myDescription = description;
    myDeclaration = declaration;
  }

  public String getDescription() {
    return myDescription;
  }

  public SNodePointer getDeclaration() {
    return myDeclaration;
  }

  @Override
  public String toString() {
    return myDescription;
  }
}
