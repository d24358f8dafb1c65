/*
 * Builds the substitute menu offered where a PlatformExtended node is expected, from two parts.
 * The first part lists candidate targets of the platform reference, filtered by the concept's
 * constraints. The second part pulls in the default substitute menus of the concept's direct
 * subconcepts. Concept and link handles come from the nested constant holders, which are set up
 * once when those classes load.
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

public class PlatformExtended_SubstituteMenu extends SubstituteMenuBase {
  public PlatformExtended_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for PlatformExtended. Generated from implicit smart reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "1540371382523894300")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Only the reference-scope part is wrapped in the constraints filter, checked against
    // PlatformExtended; the subconcepts part below is added unwrapped.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new PlatformExtended_SubstituteMenu.SMP_ReferenceScope_lclenq_a(), ((SConcept) CONCEPTS.PlatformExtended)));
    result.add(new PlatformExtended_SubstituteMenu.SMP_Subconcepts_lclenq_b());
    return result;
  }

  /**
   * An inner (non-static) class, so it is created through the enclosing menu instance in getParts.
   */
  public class SMP_ReferenceScope_lclenq_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_lclenq_a() {
      // Ties the scope lookup to PlatformExtended and its platform reference link; the descriptor
      // carries no source node pointer.
      super(((SAbstractConcept) CONCEPTS.PlatformExtended), LINKS.platform, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  public class SMP_Subconcepts_lclenq_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_lclenq_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of PlatformExtended", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(final SubstituteMenuContext _context) {
      // Only direct descendants of PlatformExtended are asked for, not the full subconcept tree.
      return getDirectDescendants(_context, ((SConcept) CONCEPTS.PlatformExtended));
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext context, SAbstractConcept concept) {
      // For each subconcept, the default substitute menu is looked up through the language
      // registry of the editor's repository, and the context turns it into items.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  /**
   * Resolves the concept handle once by fixed identifiers and its qualified name.
   */
  private static final class CONCEPTS {
    static final SConcept PlatformExtended = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1540371382523894300L, "org.obdelor.objectflow.structure.PlatformExtended");
  }

  /**
   * Resolves the platform reference link handle once, under the same concept identifiers used in
   * CONCEPTS.
   */
  private static final class LINKS {
    static final SReferenceLink platform = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1540371382523894300L, 1540371382523894380L, "platform");
  }
}
