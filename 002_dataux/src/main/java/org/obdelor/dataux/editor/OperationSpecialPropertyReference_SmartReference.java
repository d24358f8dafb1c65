/*
 * Named substitute menu that fills the property link of an OperationSpecialPropertyReference from
 * its reference scope, labelling each candidate with OFXPropertyScoper.getSpecialPropertyDesc of
 * the referenced node. getParts returns one scope part, wrapped in a decorator that filters items
 * by the concept's constraints. The scope part overrides createItem so every node in scope becomes
 * an Item holding that node, the menu context and the trace info taken when the item was made.
 * OperationSpecialPropertyReference_SubstituteMenu pulls this menu in by its qualified name, so
 * renaming the class means changing that string too.
 */
package org.obdelor.dataux.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.ofxutil.OFXPropertyScoper;

public class OperationSpecialPropertyReference_SmartReference extends SubstituteMenuBase {

  public OperationSpecialPropertyReference_SmartReference() {
    super(false, new EditorMenuDescriptorBase("named substitute menu OperationSpecialPropertyReference_SmartReference", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "7246683190679695069")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Only this single part is returned, so every item of this menu comes from the reference scope
    // and has already passed the constraints filter.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_7mwgjy_a(), CONCEPTS.OperationSpecialPropertyReference));
    return result;
  }

  public class SMP_ReferenceScope_7mwgjy_a extends ReferenceScopeSubstituteMenuPart {

    public SMP_ReferenceScope_7mwgjy_a() {
      // Concept and link are the ones from CONCEPTS and LINKS; the link handle is built with the
      // same concept identifier, so the scope belongs to this concept's property link.
      super(CONCEPTS.OperationSpecialPropertyReference, LINKS.property, new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "7246683190679695067")));
    }

    @Override
    @NotNull
    protected jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuItem createItem(SubstituteMenuContext context, final SNode referencedNode) {
      // Passes the part's own concept and link to each item, so one Item exists per node in scope.
      return new Item(context, referencedNode, getSConcept(), getReferenceLink());
    }

    /**
     * Item replaces the base item's text with the special-property description and keeps its own
     * copy of the trace info.
     */
    private class Item extends ReferenceScopeSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      private final SNode referencedNode;
      /**
       * Assigned only in the constructor, so each item keeps the trace it saw when created.
       */
      private EditorMenuTraceInfo myTraceInfo;

      private Item(SubstituteMenuContext context, SNode refNode, SAbstractConcept concept, SReferenceLink referenceLink) {
        super(concept, context, refNode, referenceLink);
        _context = context;
        referencedNode = refNode;
        // Records the menu trace position at the moment the item is made; getTraceInfo later
        // returns this saved value.
        myTraceInfo = context.getEditorMenuTrace().getTraceInfo();
      }

      /**
       * The pattern is not used: the text depends only on the referenced node, so for a given node
       * it is the same whatever the user has typed.
       */
      public String getMatchingText(String pattern) {
        String result = OFXPropertyScoper.getSpecialPropertyDesc(referencedNode);
        return result;
      }

      /**
       * Returns the matching text, so the label shown and the text matched against are always
       * identical.
       */
      public String getVisibleMatchingText(String pattern) {
        return getMatchingText(pattern);
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }
    }

  }

  /**
   * Concept handle built once on first use from identifiers and qualified name; used by the
   * decorator and the scope part.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OperationSpecialPropertyReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7366575842045343860L, "org.obdelor.dataux.structure.OperationSpecialPropertyReference");
  }

  /**
   * Reference link handle built from language, concept and link identifiers plus the name
   * property; read only by the scope part.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 7366575842045343860L, 7366575842045343861L, "property");
  }
}
