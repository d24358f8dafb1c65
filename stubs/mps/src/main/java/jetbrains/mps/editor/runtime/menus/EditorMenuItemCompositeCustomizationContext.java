// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.editor.runtime.menus;

import java.util.Arrays;
import java.util.List;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;

public class EditorMenuItemCompositeCustomizationContext implements EditorMenuItemCustomizationContext {
  private final List<EditorMenuItemCustomizationContext> myContexts;

  public EditorMenuItemCompositeCustomizationContext(EditorMenuItemCustomizationContext... contexts) {
    myContexts = Arrays.asList(contexts);
  }

  public List<EditorMenuItemCustomizationContext> getContexts() {
    return myContexts;
  }
}
