// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Finds the default substitute menus of a concept.
 */
public class DefaultSubstituteMenuLookup implements SubstituteMenuLookup {
  private final LanguageRegistry myLanguageRegistry;
  private final SAbstractConcept myConcept;

  public DefaultSubstituteMenuLookup(LanguageRegistry languageRegistry, SAbstractConcept concept) {
    myLanguageRegistry = languageRegistry;
    myConcept = concept;
  }

  public Collection<SubstituteMenu> lookup(List<EditorAspectDescriptor> aspects) {
    List<SubstituteMenu> menus = new ArrayList<SubstituteMenu>();
    for (EditorAspectDescriptor aspect : aspects) {
      menus.addAll(aspect.getDeclaredDefaultSubstituteMenus(myConcept));
    }
    return menus;
  }
}
