/*
 * Builds a named substitute menu that offers, for a BPRefIdReference, one item per candidate in
 * the scope of its businessProperty reference. getParts returns a single part: a reference-scope
 * part wrapped in a constraints filter, so candidates rejected by BPRefIdReference's constraints
 * never reach the menu. The part's createItem wraps each candidate in Item, whose text is the
 * candidate's propertyName followed by "#Key". The concept, link and property handles sit in
 * static holder classes that the menu, its part and Item all share.
 */
package org.obdelor.objectflow.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Passes false to the base class together with a descriptor that names this menu and points at its
 * definition node. The descriptor is used for menu tracing.
 */
public class BPRefIdReference_SmartReference extends SubstituteMenuBase {
  public BPRefIdReference_SmartReference() {
    super(false, new EditorMenuDescriptorBase("named substitute menu BPRefIdReference_SmartReference", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "7246683190673589582")));
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator filters the wrapped part's items against the constraints of the
    // BPRefIdReference concept. Without it the menu would offer targets that those constraints
    // forbid.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new BPRefIdReference_SmartReference.SMP_ReferenceScope_mqqz4b_a(), CONCEPTS.BPRefIdReference$sy));
    return result;
  }

  public class SMP_ReferenceScope_mqqz4b_a extends ReferenceScopeSubstituteMenuPart {

    public SMP_ReferenceScope_mqqz4b_a() {
      // Binds the part to the BPRefIdReference concept and its businessProperty link. The scope of
      // that link supplies the candidate nodes that createItem receives.
      super(BPRefIdReference_SmartReference.CONCEPTS.BPRefIdReference$sy, BPRefIdReference_SmartReference.LINKS.businessProperty$KeGT, new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "7246683190673589580")));
    }

    @NotNull
    @Override
    protected ReferenceScopeSubstituteMenuItem createItem(SubstituteMenuContext context, SNode referencedNode) {
      // Called for each candidate in scope. The item gets the part's concept and link, so it knows
      // which concept to instantiate and which reference to point at referencedNode.
      return new BPRefIdReference_SmartReference.SMP_ReferenceScope_mqqz4b_a.Item(context, referencedNode, this.getSConcept(), this.getReferenceLink());
    }

    /**
     * Keeps the candidate node so its name can be read for matching text. It also keeps the trace
     * info taken at construction.
     */
    private class Item extends ReferenceScopeSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      private final SNode referencedNode;
      private EditorMenuTraceInfo myTraceInfo;

      private Item(SubstituteMenuContext context, SNode refNode, SAbstractConcept concept, SReferenceLink referenceLink) {
        super(concept, context, refNode, referenceLink);
        _context = context;
        referencedNode = refNode;
        // The trace info is read once, from the menu trace current while the item is built, and
        // getTraceInfo returns it unchanged afterwards.
        myTraceInfo = context.getEditorMenuTrace().getTraceInfo();
      }

      @Override
      public String getMatchingText(String pattern) {
        // The candidate is cast to BusinessProperty to read propertyName, then the fixed suffix is
        // appended. A property named amount is therefore listed and matched as amount#Key. The
        // pattern argument does not affect the result.
        return SPropertyOperations.getString(SNodeOperations.cast(referencedNode, BPRefIdReference_SmartReference.CONCEPTS.BusinessProperty$U), BPRefIdReference_SmartReference.PROPS.propertyName$DLW4) + "#Key";
      }

      @Override
      public String getVisibleMatchingText(String pattern) {
        // The displayed text is the same string the user's typing is matched against, suffix
        // included.
        return getMatchingText(pattern);
      }

      @Override
      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }
    }

  }

  /**
   * Concept handles are resolved once from their numeric ids and qualified names, then reused for
   * every menu build.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BPRefIdReference$sy = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7270431012770461291L, "org.obdelor.objectflow.structure.BPRefIdReference");
    /*package*/ static final SConcept BusinessProperty$U = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink businessProperty$KeGT = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7270431012770461291L, 7270431012770461292L, "businessProperty");
  }

  /**
   * Used only by getMatchingText, to read the name of a BusinessProperty candidate.
   */
  private static final class PROPS {
    /*package*/ static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }
}
