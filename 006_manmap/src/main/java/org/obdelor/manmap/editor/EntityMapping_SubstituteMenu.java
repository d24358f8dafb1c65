/*
 * Builds the default substitute menu for EntityMapping from two parts, in a fixed order. First
 * come items from the scope of its classConcept reference link, filtered by the concept's
 * constraints. Then come the default substitute menus of each direct subconcept.
 * EditorAspectDescriptorImpl returns this menu for case 0 of its substitute-menu table, and the
 * nested CONCEPTS and LINKS classes hold the concept and link handles both parts use.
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

public class EntityMapping_SubstituteMenu extends SubstituteMenuBase {


  /**
   * The descriptor only labels the menu and points at a structure-model node whose id equals the
   * EntityMapping concept id.
   */
  public EntityMapping_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for EntityMapping. Generated from implicit smart reference attribute.", new SNodePointer("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)", "871579071900209258")));
  }

  /**
   * Menu part that draws entries from the scope of EntityMapping's classConcept link; it adds no
   * logic beyond its constructor arguments.
   */
  public class SMP_ReferenceScope_eeodw6_a extends ReferenceScopeSubstituteMenuPart {

    public SMP_ReferenceScope_eeodw6_a() {
      super(CONCEPTS.EntityMapping$ux, LINKS.classConcept$r5Kr, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  public class SMP_Subconcepts_eeodw6_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {

    public SMP_Subconcepts_eeodw6_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of EntityMapping", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Lists only the direct subconcepts of EntityMapping.
      return getDirectDescendants(_context, CONCEPTS.EntityMapping$ux);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Each subconcept contributes whatever its own default substitute menu yields, found through
      // the language registry of the editor's repository, so a new subconcept with a menu shows up
      // here without edits.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  /**
   * A new list and new part objects are created on every call, so nothing is cached between menu
   * openings.
   */
  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {

    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator drops reference-scope items that EntityMapping's constraints reject, so it
    // must wrap the scope part rather than follow it.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_eeodw6_a(), CONCEPTS.EntityMapping$ux));
    result.add(new SMP_Subconcepts_eeodw6_b());
    return result;
  }

  /**
   * Concept handle built from the same three ids EditorAspectDescriptorImpl uses for
   * EntityMapping; the string is its qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept EntityMapping$ux = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
  }

  /**
   * The link's owner id matches EntityMapping's, and the fourth value is the classConcept link's
   * own id.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classConcept$r5Kr = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071900233967L, "classConcept");
  }
}
