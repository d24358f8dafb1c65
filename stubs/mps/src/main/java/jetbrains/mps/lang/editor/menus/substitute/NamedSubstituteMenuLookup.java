// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.NamedMenuId;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Finds a substitute menu by concept and fully qualified name.
 */
public class NamedSubstituteMenuLookup implements SubstituteMenuLookup {
  private final LanguageRegistry myLanguageRegistry;
  private final NamedMenuId myMenuId;

  public NamedSubstituteMenuLookup(LanguageRegistry languageRegistry, SAbstractConcept concept, String fqName) {
    myLanguageRegistry = languageRegistry;
    myMenuId = new NamedMenuId(concept, fqName);
  }

  public Collection<SubstituteMenu> lookup(List<EditorAspectDescriptor> aspects) {
    List<SubstituteMenu> menus = new ArrayList<SubstituteMenu>();
    for (EditorAspectDescriptor aspect : aspects) {
      menus.addAll(aspect.getDeclaredNamedSubstituteMenus(myMenuId));
    }
    return menus;
  }
}
