/*
 * Builds the default substitute menu for the PageConclusion concept. It offers two groups of
 * items. The first group comes from the scope of the concept's label reference, filtered by the
 * concept's constraints. The second group comes from the default menus of the concept's direct
 * subconcepts. getParts creates both parts anew on each call, and the two nested part classes
 * share the concept and link handles held at the end of the file.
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

public class PageConclusion_SubstituteMenu extends SubstituteMenuBase {
  public PageConclusion_SubstituteMenu() {
    // The descriptor records a pointer to the structure node of the concept that this menu was
    // made for.
    super(false, new EditorMenuDescriptorBase("default substitute menu for PageConclusion. Generated from implicit smart reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "1881524139084590827")));
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Reference-scope items come first and pass through the constraints filter for PageConclusion
    // before they are shown.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope(), CONCEPTS.PageConclusion));
    // Subconcept items are added after the reference items and are not wrapped by the constraints
    // filter here.
    result.add(new SMP_Subconcepts());
    return result;
  }

  /**
   * Offers the targets visible through the scope of the label reference, as items for
   * PageConclusion.
   */
  public class SMP_ReferenceScope extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope() {
      super(CONCEPTS.PageConclusion, LINKS.label, new EditorMenuDescriptorBase("reference scope substitute menu part",null));
    }
  }

  /**
   * Gathers items from the menus of subconcepts.
   */
  public class SMP_Subconcepts extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of PageConclusion",null));
    }

    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct subconcepts are listed.
      return getDirectDescendants(_context, CONCEPTS.PageConclusion);
    }

    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Uses the language registry of the current editor's repository to find each subconcept's
      // default substitute menu and return its items.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  /**
   * Concept and reference handles built from fixed ids, shared by both menu parts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PageConclusion = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, "org.obdelor.objectflow.structure.PageConclusion");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink label = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, 8554054623635738995L, "label");
  }
}
