// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.editor.runtime.completion;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;

public class CompletionMenuItemCustomizationContext implements EditorMenuItemCustomizationContext {
  private final CompletionItemInformation myInformation;

  public CompletionMenuItemCustomizationContext(CompletionItemInformation information) {
    myInformation = information;
  }

  public CompletionItemInformation getInformation() {
    return myInformation;
  }
}
