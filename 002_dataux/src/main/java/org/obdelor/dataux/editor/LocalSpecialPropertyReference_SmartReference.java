/*
 * Named substitute menu that lists the targets of the property reference of
 * LocalSpecialPropertyReference. Its single part takes the nodes in scope of that link and filters
 * them against the concept's constraints. It wraps each target in its own item type, whose
 * matching text comes from OFXPropertyScoper.getSpecialPropertyDesc and not from the referenced
 * node's name. Each item also keeps the trace info that was active when it was created.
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

public class LocalSpecialPropertyReference_SmartReference extends SubstituteMenuBase {
  public LocalSpecialPropertyReference_SmartReference() {
    super(false, new EditorMenuDescriptorBase("named substitute menu LocalSpecialPropertyReference_SmartReference", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "7246683190679695053")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The only part is the scope part, wrapped so its items are filtered by the constraints of
    // LocalSpecialPropertyReference.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_xh17rg_a(), CONCEPTS.LocalSpecialPropertyReference$Zn));
    return result;
  }

  public class SMP_ReferenceScope_xh17rg_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_xh17rg_a() {
      super(CONCEPTS.LocalSpecialPropertyReference$Zn, LINKS.property$sEnM, new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:fb4f22b3-aac7-421a-b1db-273c33842c03(org.obdelor.dataux.editor)", "7246683190679695051")));
    }
    @NotNull
    protected ReferenceScopeSubstituteMenuItem createItem(SubstituteMenuContext context, SNode referencedNode) {
      return new SMP_ReferenceScope_xh17rg_a.Item(context, referencedNode, getSConcept(), getReferenceLink());
    }
    private class Item extends ReferenceScopeSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      private final SNode referencedNode;
      /**
       * Captured once in the constructor and never updated, so the item reports the trace that was
       * current when it was built, not the one current when it is queried.
       */
      private EditorMenuTraceInfo myTraceInfo;
      private Item(SubstituteMenuContext context, SNode refNode, SAbstractConcept concept, SReferenceLink referenceLink) {
        super(concept, context, refNode, referenceLink);
        this._context = context;
        this.referencedNode = refNode;
        // Reads the trace now, while the menu part's trace info is still set for this part.
        this.myTraceInfo = context.getEditorMenuTrace().getTraceInfo();
      }
      public String getMatchingText(String pattern) {
        // The typed pattern is ignored; completion matches against the special-property
        // description that OFXPropertyScoper derives from the referenced node.
        return OFXPropertyScoper.getSpecialPropertyDesc(referencedNode);
      }
      public String getVisibleMatchingText(String pattern) {
        // The visible text is the same description, so what the user sees equals what is matched.
        return getMatchingText(pattern);
      }
      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }
    }
  }


  private static final class CONCEPTS {
    /*package*/ static final SConcept LocalSpecialPropertyReference$Zn = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7366575842045140755L, "org.obdelor.dataux.structure.LocalSpecialPropertyReference");
  }

  /**
   * The property link is a reference link declared on LocalSpecialPropertyReference (same concept
   * id as above).
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property$sEnM = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 7366575842045140755L, 7366575842045140756L, "property");
  }
}
