/*
 * Supplies the substitute menu offered where a StatusType node is expected. getParts builds a new
 * list on each call with two parts in fixed order. The first holds items drawn from the scope of
 * StatusType's status reference, filtered through StatusType's constraints. The second holds the
 * menus of each direct subconcept of StatusType. Both parts use the shared CONCEPTS and LINKS
 * handles, which are resolved once when those holder classes load.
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

public class StatusType_SubstituteMenu extends SubstituteMenuBase {

  public StatusType_SubstituteMenu() {
    // The descriptor's node pointer ties this menu back to the StatusType declaration for tracing;
    // the text is only a label.
    super(false, new EditorMenuDescriptorBase("default substitute menu for StatusType. Generated from implicit smart reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "4533072425307800381")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Scope items come first, and the decorator drops any candidate that StatusType's constraints
    // reject, so such a choice never reaches the list.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_k5n8hi_a(), CONCEPTS.StatusType$Mp));
    ((List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>) result).add(new SMP_Subconcepts_k5n8hi_b());
    return result;
  }

  /**
   * Lists the targets visible through the status reference; choosing one substitutes a StatusType
   * that points at that target.
   */
  public class SMP_ReferenceScope_k5n8hi_a extends ReferenceScopeSubstituteMenuPart {

    public SMP_ReferenceScope_k5n8hi_a() {
      super(CONCEPTS.StatusType$Mp, LINKS.status$PoDo, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  public class SMP_Subconcepts_k5n8hi_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {

    public SMP_Subconcepts_k5n8hi_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of StatusType", null));
    }

    /**
     * Only direct children in the concept hierarchy are returned, and each contributes through its
     * own default menu in createItemsForConcept.
     */
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      return getDirectDescendants(_context, CONCEPTS.StatusType$Mp);
    }

    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Finds the subconcept's default substitute menu through the language registry of the
      // editor's repository and lets the context turn it into items.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  /**
   * Concept handle built from numeric ids plus the qualified name, shared by both menu parts.
   */
  private static final class CONCEPTS {

    /*package*/ static final SConcept StatusType$Mp = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
  }

  /**
   * The status reference link, declared under the same concept id as StatusType.
   */
  private static final class LINKS {

    /*package*/ static final SReferenceLink status$PoDo = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, 6600213247848012755L, "status");
  }
}
