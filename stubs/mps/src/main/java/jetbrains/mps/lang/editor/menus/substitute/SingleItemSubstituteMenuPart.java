// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.Collections;
import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;

public abstract class SingleItemSubstituteMenuPart implements MenuPart<SubstituteMenuItem, SubstituteMenuContext> {
  public SingleItemSubstituteMenuPart() {
  }

  protected abstract SubstituteMenuItem createItem(SubstituteMenuContext context);

  public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
    SubstituteMenuItem item = createItem(context);
    return (item == null ? Collections.<SubstituteMenuItem>emptyList() : Collections.singletonList(item));
  }
}
