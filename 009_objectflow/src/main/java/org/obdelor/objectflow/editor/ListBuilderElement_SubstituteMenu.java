/*
 * Builds the default substitute menu for ListBuilderElement, which the editor shows when such a
 * node is completed or replaced. getParts returns two parts in a fixed order. The first lists
 * targets from the scope of the property reference, filtered through ListBuilderElement's
 * constraints. The second pulls in the default menus of each direct subconcept. The nested
 * CONCEPTS and LINKS holders resolve the concept and the link once, from fixed ids, and both parts
 * share them.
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

public class ListBuilderElement_SubstituteMenu extends SubstituteMenuBase {
  public ListBuilderElement_SubstituteMenu() {
    // The descriptor pairs a readable label with a pointer to the concept's node in the structure
    // model, given as a model reference plus a node id.
    super(false, new EditorMenuDescriptorBase("default substitute menu for ListBuilderElement. Generated from implicit smart reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "3860064244065287790")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator passes the scope items through ListBuilderElement's constraints before they
    // reach the menu.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_x14tgc_a(), CONCEPTS.ListBuilderElement));
    // Added second and not wrapped in the decorator, so subconcept items follow the reference
    // items.
    result.add(new SMP_Subconcepts_x14tgc_b());
    return result;
  }

  /**
   * Offers one item per target visible in the scope of the property link, making the menu a smart
   * reference completion for ListBuilderElement.
   */
  public class SMP_ReferenceScope_x14tgc_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_x14tgc_a() {
      super(CONCEPTS.ListBuilderElement, LINKS.property, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  public class SMP_Subconcepts_x14tgc_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_x14tgc_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of ListBuilderElement", null));
    }

    /**
     * Only direct subconcepts are returned; if there are none, this part contributes no items.
     */
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      return getDirectDescendants(_context, CONCEPTS.ListBuilderElement);
    }

    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Each subconcept's default substitute menu is looked up through the language registry of
      // the editor's repository, so that menu decides which items the subconcept offers.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  /**
   * The concept handle is resolved at class load from the language id pair, the concept id and the
   * qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ListBuilderElement = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3860064244065287790L, "org.obdelor.objectflow.structure.ListBuilderElement");
  }

  /**
   * The link's owner id differs from ListBuilderElement's concept id, so property is declared on
   * another concept; a change must keep both ids intact.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L, 3860064244073851670L, "property");
  }
}
