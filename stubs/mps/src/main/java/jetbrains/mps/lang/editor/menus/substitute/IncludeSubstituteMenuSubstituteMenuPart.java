// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.List;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;

/**
 * The items of another menu, found by the part's lookup.
 */
public abstract class IncludeSubstituteMenuSubstituteMenuPart implements MenuPart<SubstituteMenuItem, SubstituteMenuContext> {
  private final EditorMenuDescriptorBase myDescriptor;

  public IncludeSubstituteMenuSubstituteMenuPart(EditorMenuDescriptorBase descriptor) {
    myDescriptor = descriptor;
  }

  protected abstract SubstituteMenuLookup getMenuLookup(SubstituteMenuContext context);

  public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
    return context.createItems(getMenuLookup(context));
  }
}
