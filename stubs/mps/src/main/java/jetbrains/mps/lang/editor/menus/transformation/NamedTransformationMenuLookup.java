// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus.transformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.NamedMenuId;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Finds a transformation menu by concept and fully qualified name.
 */
public class NamedTransformationMenuLookup implements TransformationMenuLookup {
  private final LanguageRegistry myLanguageRegistry;
  private final NamedMenuId myMenuId;

  public NamedTransformationMenuLookup(LanguageRegistry languageRegistry, SAbstractConcept concept, String fqName) {
    myLanguageRegistry = languageRegistry;
    myMenuId = new NamedMenuId(concept, fqName);
  }

  public Collection<TransformationMenu> lookup(List<EditorAspectDescriptor> aspects) {
    List<TransformationMenu> menus = new ArrayList<TransformationMenu>();
    for (EditorAspectDescriptor aspect : aspects) {
      menus.addAll(aspect.getDeclaredNamedTransformationMenus(myMenuId));
    }
    return menus;
  }
}
