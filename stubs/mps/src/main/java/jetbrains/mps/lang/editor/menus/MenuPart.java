// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus;

import java.util.List;

/**
 * A part of a menu: makes items for a context.
 */
public interface MenuPart<ItemT, ContextT> {
  List<ItemT> createItems(ContextT context);
}
