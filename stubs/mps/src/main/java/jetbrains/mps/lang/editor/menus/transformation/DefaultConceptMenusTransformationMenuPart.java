// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus.transformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The items of the default transformation menus of the given concepts.
 */
public class DefaultConceptMenusTransformationMenuPart implements MenuPart<TransformationMenuItem, TransformationMenuContext> {
  private final Collection<? extends SAbstractConcept> myConcepts;

  public DefaultConceptMenusTransformationMenuPart(Collection<? extends SAbstractConcept> concepts) {
    myConcepts = concepts;
  }

  public List<TransformationMenuItem> createItems(TransformationMenuContext context) {
    List<TransformationMenuItem> items = new ArrayList<TransformationMenuItem>();
    for (SAbstractConcept concept : myConcepts) {
      for (EditorAspectDescriptor aspect : context.getEditorContext().getEditorAspects()) {
        for (TransformationMenu menu : aspect.getDeclaredDefaultTransformationMenus(concept)) {
          items.addAll(menu.createMenuItems(context));
        }
      }
    }
    return items;
  }
}
