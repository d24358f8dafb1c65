/*
 * Supplies the substitute menu for ListMapping by joining two parts in a fixed order. First come
 * the targets in scope of the ListMapping "property" reference, filtered by the concept's
 * constraints. After them come the items of the default substitute menu of each direct subconcept
 * of ListMapping. Static holder classes resolve the concept and link handles once, and the menu
 * and its inner part classes share them.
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

public class ListMapping_SubstituteMenu extends SubstituteMenuBase {
  public ListMapping_SubstituteMenu() {
    // The node id in the pointer equals the concept id in CONCEPTS, linking the menu descriptor to
    // ListMapping's declaration in the structure model.
    super(false, new EditorMenuDescriptorBase("default substitute menu for ListMapping. Generated from implicit smart reference attribute.", new SNodePointer("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)", "871579071900331994")));
  }

  /**
   * Creates new part objects on every request; the position of each part in the list fixes the
   * order of its items in the menu.
   */
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Only scope targets that ListMapping's constraints accept are passed on by the decorator.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_58j0k4_a(), CONCEPTS.ListMapping$Ro));
    // Placed after the reference part and not wrapped by the decorator, so these items are not
    // filtered by ListMapping's constraints.
    result.add(new SMP_Subconcepts_58j0k4_b());
    return result;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ListMapping$Ro = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900331994L, "org.obdelor.manmap.structure.ListMapping");
  }

  /**
   * This is an inner (non-static) class, so only an enclosing menu instance, as in getParts, can
   * create it.
   */
  public class SMP_ReferenceScope_58j0k4_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_58j0k4_a() {
      super(CONCEPTS.ListMapping$Ro, LINKS.property$v8ai, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink property$v8ai = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900331994L, 871579071900331999L, "property");
  }

  public class SMP_Subconcepts_58j0k4_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_58j0k4_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of ListMapping", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct subconcepts are returned; if ListMapping has none, the collection is empty and
      // this part yields no items.
      return getDirectDescendants(_context, CONCEPTS.ListMapping$Ro);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Each subconcept's default menu is resolved through the language registry of the editor's
      // repository, and its items are created in the current menu context.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }
}
