/*
 * Assembles the default substitute menu for ReferenceMapping nodes. getParts yields two parts in a
 * set order. The first lists the targets in scope for the property reference, with candidates
 * rejected by ReferenceMapping's constraints removed. The second adds the default menus of every
 * direct subconcept. The concept and link handles are held once in static nested classes and
 * shared by the parts.
 */
package org.obdelor.manmap.editor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.lang.editor.menus.ConceptMenusPart;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class ReferenceMapping_SubstituteMenu extends SubstituteMenuBase {
  public ReferenceMapping_SubstituteMenu() {
    // The descriptor's label and the pointer to ReferenceMapping's structure node record where
    // this menu comes from.
    super(false, new EditorMenuDescriptorBase("default substitute menu for ReferenceMapping. Generated from implicit smart reference attribute.", new SNodePointer("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)", "8440420766105723374")));
  }
  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // Parts are rebuilt for each call, so every menu opening starts from fresh instances.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Without this decorator, property targets that ReferenceMapping's constraints disallow would
    // also appear in the menu.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_rbvo4q_a(), CONCEPTS.ReferenceMapping));
    // Placed after the reference part, so subconcept entries are listed below the reference
    // targets.
    result.add(new SMP_Subconcepts_rbvo4q_b());
    return result;
  }
  /**
   * The scope it queries is the one for ReferenceMapping's property link.
   */
  public class SMP_ReferenceScope_rbvo4q_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_rbvo4q_a() {
      super(CONCEPTS.ReferenceMapping, LINKS.property, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }
  public class SMP_Subconcepts_rbvo4q_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_rbvo4q_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of ReferenceMapping", null));
    }
    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Returns direct subconcepts only. Indirect ones are reached only if a direct subconcept's
      // default menu includes them.
      return getDirectDescendants(_context, CONCEPTS.ReferenceMapping);
    }
    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Each subconcept contributes the items of its default substitute menu, resolved through the
      // language registry of the editor's repository.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }
  private static final class CONCEPTS {
    /*package*/ static final SConcept ReferenceMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, "org.obdelor.manmap.structure.ReferenceMapping");
  }
  /**
   * The link's declaring concept id equals ReferenceMapping's own, so property is declared on this
   * concept itself.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105723376L, "property");
  }
}
