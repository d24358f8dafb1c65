/*
 * Builds the substitute menu for FieldMapping from two parts in a fixed order. First come the
 * targets in scope of the FieldMapping "property" reference, filtered by the concept's
 * constraints. Then come the default substitute menus of each direct subconcept of FieldMapping.
 * The concept and link handles sit in static holder classes, so they are resolved once and shared
 * by every menu instance and its inner part classes.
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

public class FieldMapping_SubstituteMenu extends SubstituteMenuBase {
  /**
   * The node id in the descriptor's pointer equals the concept id used in CONCEPTS, which ties the
   * menu to that concept's declaration in the structure model.
   */
  public FieldMapping_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for FieldMapping. Generated from implicit smart reference attribute.", new SNodePointer("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)", "871579071900209251")));
  }

  /**
   * Runs on each menu request and creates new part objects every time; the order of the list sets
   * the order in which the two groups of items appear.
   */
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Only scope items that FieldMapping's constraints accept get through the decorator.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_fhjuaq_a(), CONCEPTS.FieldMapping$r8));
    // Subconcept items follow the reference items and are not wrapped by the constraints
    // decorator.
    result.add(new SMP_Subconcepts_fhjuaq_b());
    return result;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept FieldMapping$r8 = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209251L, "org.obdelor.manmap.structure.FieldMapping");
  }

  /**
   * This is an inner (non-static) class, so only an enclosing menu instance can create it, as
   * getParts does.
   */
  public class SMP_ReferenceScope_fhjuaq_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_fhjuaq_a() {
      super(CONCEPTS.FieldMapping$r8, LINKS.property$JxuR, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink property$JxuR = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
  }

  public class SMP_Subconcepts_fhjuaq_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_fhjuaq_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of FieldMapping", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct subconcepts are returned; when FieldMapping has none, the collection is empty
      // and this part adds no items.
      return getDirectDescendants(_context, CONCEPTS.FieldMapping$r8);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Each subconcept's default menu is found through the language registry of the editor's
      // repository, and its items are created in the current menu context.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }
}
