/*
 * Builds the default substitute menu for OperationSpecialPropertyReference nodes by joining the
 * named menu OperationSpecialPropertyReference_SmartReference with the default menus of the
 * concept's direct subconcepts. getParts creates a new include part and a new subconcepts part on
 * every call, keeping no state between menu openings. The include part finds the named menu by its
 * fully qualified name on a fixed concept. The subconcepts part asks each direct subconcept for
 * its own default menu. Both resolve through the LanguageRegistry of the editor context's
 * repository.
 */
package org.obdelor.dataux.editor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.lang.editor.menus.ConceptMenusPart;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.IncludeSubstituteMenuSubstituteMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.NamedSubstituteMenuLookup;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;

public class OperationSpecialPropertyReference_SubstituteMenu extends SubstituteMenuBase {

  public OperationSpecialPropertyReference_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for OperationSpecialPropertyReference", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "7246683190679695071")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Order is fixed: the include part goes into the list first and the subconcepts part second,
    // on every call.
    result.add(new SMP_Include_vep0gq_a());
    result.add(new SMP_Subconcepts_vep0gq_b());
    return result;
  }

  /**
   * Adds every item of the named smart-reference menu rather than building items here, so what the
   * user sees for this concept is set by that named menu.
   */
  public class SMP_Include_vep0gq_a extends IncludeSubstituteMenuSubstituteMenuPart {

    public SMP_Include_vep0gq_a() {
      super(new EditorMenuDescriptorBase("include named substitute menu OperationSpecialPropertyReference_SmartReference", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "7246683190679695072")));
    }

    @Nullable
    protected SubstituteMenuLookup getMenuLookup(SubstituteMenuContext _context) {
      // The repository from the editor context selects which registry, and so which loaded
      // languages, the named menu is searched in.
      final EditorContext editorContext = _context.getEditorContext();
      SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
      // The name string must match the named menu's fully qualified class name, or the lookup
      // cannot find that menu.
      return new NamedSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor, "org.obdelor.dataux.editor.OperationSpecialPropertyReference_SmartReference");
    }

    /**
     * Always returns OperationSpecialPropertyReference, whatever the context, so the search never
     * depends on the concept of the edited node.
     */
    private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext _context) {
      return CONCEPTS.OperationSpecialPropertyReference;
    }
  }

  /**
   * Each concept from getConcepts is passed to createItemsForConcept, and the items of all of them
   * are added to this menu.
   */
  public class SMP_Subconcepts_vep0gq_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_vep0gq_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of OperationSpecialPropertyReference", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "7246683190679695074")));
    }

    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only immediate subconcepts are returned; with no subconcepts this part contributes
      // nothing.
      return getDirectDescendants(_context, CONCEPTS.OperationSpecialPropertyReference);
    }

    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      final EditorContext editorContext = context.getEditorContext();
      // One default-menu lookup per subconcept, so each subconcept's own default menu supplies its
      // items rather than the named menu.
      SubstituteMenuLookup subMenuLookup = new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), concept);
      return context.createItems(subMenuLookup);
    }
  }

  /**
   * Concept handle created once on first use of the holder from identifiers and qualified name;
   * shared by the include part and the subconcepts part.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OperationSpecialPropertyReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7366575842045343860L, "org.obdelor.dataux.structure.OperationSpecialPropertyReference");
  }
}
