// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus;

import java.util.Collections;
import java.util.List;

public abstract class SingleItemMenuPart<ItemT, ContextT> implements MenuPart<ItemT, ContextT> {
  public SingleItemMenuPart() {
  }

  protected abstract ItemT createItem(ContextT context);

  public List<ItemT> createItems(ContextT context) {
    ItemT item = createItem(context);
    return (item == null ? Collections.<ItemT>emptyList() : Collections.singletonList(item));
  }
}
