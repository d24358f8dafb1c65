/*
 * Builds the default substitute menu for LocalSpecialPropertyReference nodes from two parts: one
 * that pulls in every item of the named menu LocalSpecialPropertyReference_SmartReference, and one
 * that adds the default menu of each direct subconcept. getParts makes fresh part objects on every
 * call, so nothing is carried from one menu opening to the next. Both parts resolve menus through
 * the LanguageRegistry of the editor context's repository. Both parts name their concept through
 * the shared CONCEPTS holder.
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

public class LocalSpecialPropertyReference_SubstituteMenu extends SubstituteMenuBase {

  public LocalSpecialPropertyReference_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for LocalSpecialPropertyReference", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "7246683190679695055")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // The include part is added before the subconcepts part, so the returned list always holds the
    // named-menu part first and the subconcept part second.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new SMP_Include_lq9qoo_a());
    result.add(new SMP_Subconcepts_lq9qoo_b());
    return result;
  }

  /**
   * Defines no items of its own; it hands back a lookup that finds a menu by its fully qualified
   * name on the concept from getConceptToFindMenuFor.
   */
  public class SMP_Include_lq9qoo_a extends IncludeSubstituteMenuSubstituteMenuPart {

    public SMP_Include_lq9qoo_a() {
      super(new EditorMenuDescriptorBase("include named substitute menu LocalSpecialPropertyReference_SmartReference", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "7246683190679695056")));
    }

    @Nullable
    protected SubstituteMenuLookup getMenuLookup(SubstituteMenuContext _context) {
      // The registry comes from the current editor's repository, so the named menu is looked up
      // among the languages that repository knows.
      final EditorContext editorContext = _context.getEditorContext();
      SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
      return new NamedSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor, "org.obdelor.dataux.editor.LocalSpecialPropertyReference_SmartReference");
    }

    /**
     * Ignores the context and always gives the same concept, so the named menu is sought on
     * LocalSpecialPropertyReference itself, not on the concept of the node being edited.
     */
    private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext _context) {
      return CONCEPTS.LocalSpecialPropertyReference;
    }
  }

  /**
   * For every concept returned by getConcepts, createItemsForConcept is called and its items join
   * the menu.
   */
  public class SMP_Subconcepts_lq9qoo_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_lq9qoo_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of LocalSpecialPropertyReference", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "7246683190679695058")));
    }

    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only immediate subconcepts are returned; if the concept has none, this part adds no items.
      return getDirectDescendants(_context, CONCEPTS.LocalSpecialPropertyReference);
    }

    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      final EditorContext editorContext = context.getEditorContext();
      // A new DefaultSubstituteMenuLookup per concept, so each subconcept contributes its own
      // default menu rather than the named menu used above.
      SubstituteMenuLookup subMenuLookup = new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), concept);
      return context.createItems(subMenuLookup);
    }
  }

  /**
   * The concept handle is built once, when this holder class is first used, from the language and
   * concept identifiers plus the qualified name; both parts read it.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LocalSpecialPropertyReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7366575842045140755L, "org.obdelor.dataux.structure.LocalSpecialPropertyReference");
  }
}
