/*
 * Default substitute menu for the exception-strategy-include concept. It is assembled from two
 * parts, in this order: items for the targets in scope of the node's "strategy" reference,
 * filtered by the concept's constraints, then the default menus of every direct subconcept.
 * getParts builds a new list on each call, so no part instance is shared between menu invocations.
 * The descriptor passed in the constructor points the menu back to its structure node for tracing.
 */
package org.obdelor.objectflow.editor;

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

public class OFXExceptionStrategyInclude_SubstituteMenu extends SubstituteMenuBase {
  public OFXExceptionStrategyInclude_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for OFXExceptionStrategyInclude. Generated from implicit smart reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "4503841283146059763")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator drops reference-scope items when the concept's constraints forbid it in the
    // current context.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_1qdnig_a(), CONCEPTS.OFXExceptionStrategyInclude$p3));
    ((List) result).add(new SMP_Subconcepts_1qdnig_b());
    return result;
  }

  /**
   * Produces candidate targets of the "strategy" reference link as items for this concept.
   */
  public class SMP_ReferenceScope_1qdnig_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_1qdnig_a() {
      super(CONCEPTS.OFXExceptionStrategyInclude$p3, LINKS.strategy$Wdrr, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  public class SMP_Subconcepts_1qdnig_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_1qdnig_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of OFXExceptionStrategyInclude", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct descendants are listed; deeper subconcepts reach the menu through the menus of
      // their own parents.
      return getDirectDescendants(_context, CONCEPTS.OFXExceptionStrategyInclude$p3);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext context, SAbstractConcept concept) {
      // Each subconcept contributes its own default substitute menu, found through the language
      // registry of the editor's repository.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXExceptionStrategyInclude$p3 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283146059763L, "org.obdelor.objectflow.structure.OFXExceptionStrategyInclude");
  }

  /**
   * The "strategy" reference link declared on the same concept as above.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink strategy$Wdrr = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283146059763L, 4503841283146059766L, "strategy");
  }
}
