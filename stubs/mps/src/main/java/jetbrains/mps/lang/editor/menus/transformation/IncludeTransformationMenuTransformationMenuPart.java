// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus.transformation;

import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;

/**
 * The items of another menu, found by the part's lookup.
 */
public abstract class IncludeTransformationMenuTransformationMenuPart implements MenuPart<TransformationMenuItem, TransformationMenuContext> {
  public IncludeTransformationMenuTransformationMenuPart() {
  }

  protected abstract TransformationMenuLookup getMenuLookup(TransformationMenuContext context);

  public List<TransformationMenuItem> createItems(TransformationMenuContext context) {
    return context.createItems(getMenuLookup(context));
  }
}
