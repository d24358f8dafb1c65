/*
 * Named substitute menu for run-command create-info references. It lists the targets in scope of
 * the "reference" link and labels each item with the target's refName property. getParts returns a
 * single, constraints-filtered reference-scope part. That part overrides createItem to return the
 * inner Item, which keeps the context, the target node and the trace info captured when the item
 * is built. The default substitute menu for the same concept includes this menu by its fully
 * qualified class name.
 */
package org.obdelor.objectflow.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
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

public class OFXRunCmdCreateInfoRef_SmartReference extends SubstituteMenuBase {
  public OFXRunCmdCreateInfoRef_SmartReference() {
    super(false, new EditorMenuDescriptorBase("named substitute menu OFXRunCmdCreateInfoRef_SmartReference", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "7246683190673589562")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Only one part: scope items filtered by the concept's constraints, with no subconcept menus.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_q6xfxg_a(), CONCEPTS.OFXRunCmdCreateInfoRef$aN));
    return result;
  }

  public class SMP_ReferenceScope_q6xfxg_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_q6xfxg_a() {
      super(CONCEPTS.OFXRunCmdCreateInfoRef$aN, LINKS.reference$O3GX, new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "7246683190673589560")));
    }

    @NotNull
    protected ReferenceScopeSubstituteMenuItem createItem(SubstituteMenuContext context, SNode referencedNode) {
      // Called once for each referenced node offered by the scope; each node is wrapped in the
      // custom Item so its label comes from refName.
      return new OFXRunCmdCreateInfoRef_SmartReference.SMP_ReferenceScope_q6xfxg_a.Item(context, referencedNode, getSConcept(), getReferenceLink());
    }

    private class Item extends ReferenceScopeSubstituteMenuItem {
      private final SubstituteMenuContext _context;
      /**
       * The target node whose refName supplies the item's text.
       */
      private final SNode referencedNode;
      private EditorMenuTraceInfo myTraceInfo;

      private Item(SubstituteMenuContext context, SNode refNode, SAbstractConcept concept, SReferenceLink referenceLink) {
        super(concept, context, refNode, referenceLink);
        _context = context;
        referencedNode = refNode;
        // Trace info is captured when the item is built, so later calls to getTraceInfo report
        // that moment rather than a later menu state.
        myTraceInfo = context.getEditorMenuTrace().getTraceInfo();
      }

      /**
       * The pattern argument is ignored; the same refName of the target is returned whatever text
       * was typed.
       */
      public String getMatchingText(String pattern) {
        return SPropertyOperations.getString(referencedNode, PROPS.refName$WIq2);
      }

      public String getVisibleMatchingText(String pattern) {
        // Visible text is the matching text, so what is shown and what is matched are always the
        // same string.
        return getMatchingText(pattern);
      }

      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXRunCmdCreateInfoRef$aN = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9170798971468951367L, "org.obdelor.objectflow.structure.OFXRunCmdCreateInfoRef");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink reference$O3GX = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 9170798971468951367L, 9170798971468951515L, "reference");
  }

  /**
   * refName is declared on a different concept than the reference holder above; it is read from
   * the referenced node, not from the node holding the reference.
   */
  private static final class PROPS {
    /*package*/ static final SProperty refName$WIq2 = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, 4678401045864276002L, "refName");
  }
}
