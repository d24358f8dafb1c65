// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.descriptor;

import java.util.Collection;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The editor aspect of a language: editors, components and menus per concept.
 */
public interface EditorAspectDescriptor extends ILanguageAspect {
  Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept);

  Collection<ConceptEditorComponent> getDeclaredEditorComponents(SAbstractConcept concept, String editorComponentId);

  Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept);

  Collection<TransformationMenu> getDeclaredDefaultTransformationMenus(SAbstractConcept concept);

  Collection<SubstituteMenu> getDeclaredNamedSubstituteMenus(NamedMenuId menuId);

  Collection<TransformationMenu> getDeclaredNamedTransformationMenus(NamedMenuId menuId);
}
