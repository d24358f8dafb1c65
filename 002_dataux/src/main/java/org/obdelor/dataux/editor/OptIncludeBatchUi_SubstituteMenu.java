/*
 * Builds the default substitute menu for OptIncludeBatchUi from two parts: items drawn from the
 * scope of the batchJob reference, filtered by the concept's constraints, and the menus of its
 * direct subconcepts. The nested CONCEPTS and LINKS holders resolve the concept and reference link
 * in static fields, and both parts share them.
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

public class OptIncludeBatchUi_SubstituteMenu extends SubstituteMenuBase {
  public OptIncludeBatchUi_SubstituteMenu() {
    // The descriptor's node pointer uses the same id as the concept id in CONCEPTS, tying this
    // menu to the OptIncludeBatchUi declaration.
    super(false, new EditorMenuDescriptorBase("default substitute menu for OptIncludeBatchUi. Generated from implicit smart reference attribute.", new SNodePointer("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)", "3009814936688237294")));
  }

  /**
   * A new list is built on each call, with the reference-scope part placed before the subconcept
   * part.
   */
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator filters the reference-scope items against the constraints of
    // OptIncludeBatchUi, so scope targets the constraints reject are dropped.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_v3svwv_a(), CONCEPTS.OptIncludeBatchUi$qd));

    result.add(new SMP_Subconcepts_v3svwv_b());
    return result;
  }

  /**
   * Produces items for the nodes in scope of the batchJob link of OptIncludeBatchUi, one per
   * candidate target.
   */
  public class SMP_ReferenceScope_v3svwv_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_v3svwv_a() {
      super(CONCEPTS.OptIncludeBatchUi$qd, LINKS.batchJob$V0jV, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  /**
   * Pulls in the menus of concepts that directly extend OptIncludeBatchUi; with no such
   * subconcepts it yields no items.
   */
  public class SMP_Subconcepts_v3svwv_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_v3svwv_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of OptIncludeBatchUi", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(final SubstituteMenuContext _context) {
      return getDirectDescendants(_context, CONCEPTS.OptIncludeBatchUi$qd);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext context, final SAbstractConcept concept) {
      // Each subconcept's default substitute menu is found through the language registry of the
      // editor's repository, and the context turns it into items.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  /**
   * Holds the OptIncludeBatchUi concept, looked up by numeric ids and qualified name, for both
   * menu parts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OptIncludeBatchUi$qd = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936688237294L, "org.obdelor.dataux.structure.OptIncludeBatchUi");
  }

  /**
   * The batchJob reference link reuses the language and concept ids of OptIncludeBatchUi plus its
   * own link id.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink batchJob$V0jV = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3009814936688237294L, 3009814936688237414L, "batchJob");
  }
}
