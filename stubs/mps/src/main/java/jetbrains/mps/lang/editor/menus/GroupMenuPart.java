// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of its parts, when it applies to the context.
 */
public abstract class GroupMenuPart<ItemT, ContextT> implements MenuPart<ItemT, ContextT> {
  private final EditorMenuDescriptorBase myDescriptor;

  public GroupMenuPart(EditorMenuDescriptorBase descriptor) {
    myDescriptor = descriptor;
  }

  protected boolean isApplicable(ContextT context) {
    return true;
  }

  protected abstract List<MenuPart<ItemT, ContextT>> getParts();

  public List<ItemT> createItems(ContextT context) {
    List<ItemT> items = new ArrayList<ItemT>();
    if (isApplicable(context)) {
      for (MenuPart<ItemT, ContextT> part : getParts()) {
        items.addAll(part.createItems(context));
      }
    }
    return items;
  }
}
