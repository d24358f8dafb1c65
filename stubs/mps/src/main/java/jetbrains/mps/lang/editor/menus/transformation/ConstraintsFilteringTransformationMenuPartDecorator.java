// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus.transformation;

import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Passes on the items of the decorated part; constraints are not checked here.
 */
public class ConstraintsFilteringTransformationMenuPartDecorator implements MenuPart<TransformationMenuItem, TransformationMenuContext> {
  private final MenuPart<TransformationMenuItem, TransformationMenuContext> myPart;
  private final SAbstractConcept myConcept;

  public ConstraintsFilteringTransformationMenuPartDecorator(MenuPart<TransformationMenuItem, TransformationMenuContext> part, SAbstractConcept concept) {
    myPart = part;
    myConcept = concept;
  }

  public List<TransformationMenuItem> createItems(TransformationMenuContext context) {
    return myPart.createItems(context);
  }
}
