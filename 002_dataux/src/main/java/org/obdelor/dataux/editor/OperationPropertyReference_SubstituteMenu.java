/*
 * Builds the default substitute menu for OperationPropertyReference from two parts: one that
 * offers the nodes in the scope of its property reference link, and one that adds the default menu
 * of each direct subconcept. The scope part is wrapped in a decorator bound to
 * OperationPropertyReference, so its items are filtered by that concept's constraints before they
 * reach the menu. Both parts are created anew on each getParts call. The descriptor of the menu
 * itself points into the structure model, while those of its parts carry no source pointer.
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
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class OperationPropertyReference_SubstituteMenu extends SubstituteMenuBase {

  public OperationPropertyReference_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for OperationPropertyReference. Generated from implicit smart reference attribute.", new SNodePointer("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)", "3899779351686393963")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator receives the same concept the scope part is built for; the concept must match,
    // or the filter would check constraints of a different concept.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_ksfaf8_a(), CONCEPTS.OperationPropertyReference));
    result.add(new SMP_Subconcepts_ksfaf8_b());
    return result;
  }

  /**
   * Keeps the library's item creation unchanged, so each referenced node appears with the base
   * item's text, unlike OperationSpecialPropertyReference_SmartReference, which overrides it.
   */
  public class SMP_ReferenceScope_ksfaf8_a extends ReferenceScopeSubstituteMenuPart {

    public SMP_ReferenceScope_ksfaf8_a() {
      // The link handle is built with the same concept identifier as
      // CONCEPTS.OperationPropertyReference, so the scope is taken from that concept's property
      // link.
      super(CONCEPTS.OperationPropertyReference, LINKS.property, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  public class SMP_Subconcepts_ksfaf8_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_ksfaf8_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of OperationPropertyReference", null));
    }

    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only immediate subconcepts come back; deeper ones appear only through those subconcepts'
      // own menus, and none at all leaves this part empty.
      return getDirectDescendants(_context, CONCEPTS.OperationPropertyReference);
    }

    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      final EditorContext editorContext = context.getEditorContext();
      // Each subconcept is looked up for its default menu in the registry of the editor's
      // repository, one lookup per concept.
      SubstituteMenuLookup subMenuLookup = new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), concept);
      return context.createItems(subMenuLookup);
    }
  }

  /**
   * Concept handle created once on first use of the holder, from identifiers and qualified name,
   * and shared by the menu and both parts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OperationPropertyReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686393963L, "org.obdelor.dataux.structure.OperationPropertyReference");
  }

  /**
   * Reference link handle built from the language, concept and link identifiers plus the link
   * name; used only by the scope part.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3899779351686393963L, 3899779351686394249L, "property");
  }
}
