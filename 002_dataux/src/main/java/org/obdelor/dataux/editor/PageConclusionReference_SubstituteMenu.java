/*
 * Builds the default substitute menu for PageConclusionReference from two parts: items drawn from
 * the scope of the pageConclusion reference, filtered by the concept's constraints, and the menus
 * of its direct subconcepts. The nested CONCEPTS and LINKS holders resolve the concept and
 * reference link in static fields, and both parts share them.
 */
package org.obdelor.dataux.editor;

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

public class PageConclusionReference_SubstituteMenu extends SubstituteMenuBase {
  public PageConclusionReference_SubstituteMenu() {
    // The descriptor's node pointer uses the same id as the concept id in CONCEPTS, tying this
    // menu to the PageConclusionReference declaration.
    super(false, new EditorMenuDescriptorBase("default substitute menu for PageConclusionReference. Generated from implicit smart reference attribute.", new SNodePointer("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)", "4039601557370583410")));
  }

  /**
   * A new list is built on each call, with the reference-scope part placed before the subconcept
   * part.
   */
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator filters the reference-scope items against the constraints of
    // PageConclusionReference, so scope targets the constraints reject are dropped.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_ahfx4t_a(), CONCEPTS.PageConclusionReference$eA));

    result.add(new SMP_Subconcepts_ahfx4t_b());
    return result;
  }

  /**
   * Produces items for the nodes in scope of the pageConclusion link of PageConclusionReference,
   * one per candidate target.
   */
  public class SMP_ReferenceScope_ahfx4t_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_ahfx4t_a() {
      super(CONCEPTS.PageConclusionReference$eA, LINKS.pageConclusion$szui, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  /**
   * Pulls in the menus of concepts that directly extend PageConclusionReference; with no such
   * subconcepts it yields no items.
   */
  public class SMP_Subconcepts_ahfx4t_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_ahfx4t_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of PageConclusionReference", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(final SubstituteMenuContext _context) {
      return getDirectDescendants(_context, CONCEPTS.PageConclusionReference$eA);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext context, final SAbstractConcept concept) {
      // Each subconcept's default substitute menu is found through the language registry of the
      // editor's repository, and the context turns it into items.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  /**
   * Holds the PageConclusionReference concept, looked up by numeric ids and qualified name, for
   * both menu parts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PageConclusionReference$eA = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4039601557370583410L, "org.obdelor.dataux.structure.PageConclusionReference");
  }

  /**
   * The pageConclusion reference link reuses the language and concept ids of
   * PageConclusionReference plus its own link id.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink pageConclusion$szui = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 4039601557370583410L, 4039601557370583631L, "pageConclusion");
  }
}
