/*
 * Named substitute menu offering one entry per node in scope of the businessProperty reference of
 * BPMetaReference. Each entry shows and matches the property's name followed by "#Meta", so typing
 * a name with that suffix picks a property and creates a BPMetaReference to it. Items pass through
 * a constraints filter, and each item keeps the menu trace captured when it was created.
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

public class BPMetaReference_SmartReference extends SubstituteMenuBase {
  public BPMetaReference_SmartReference() {
    // The descriptor's node pointer ties this menu to its definition in the editor model, which
    // the menu trace reports.
    super(false, new EditorMenuDescriptorBase("named substitute menu BPMetaReference_SmartReference", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "7246683190673589540")));
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // This is the only part; the decorator removes candidates that would violate BPMetaReference
    // constraints.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_u85txw_a(), CONCEPTS.BPMetaReference$ug));
    return result;
  }

  public class SMP_ReferenceScope_u85txw_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_u85txw_a() {
      super(CONCEPTS.BPMetaReference$ug, LINKS.businessProperty$9fMU, new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "7246683190673589538")));
    }

    @NotNull
    @Override
    protected ReferenceScopeSubstituteMenuItem createItem(SubstituteMenuContext _context, SNode _referencedNode) {
      // Overridden so every candidate becomes the local Item, whose text adds the #Meta suffix,
      // instead of the default reference item.
      return new Item(_context, _referencedNode, getSConcept(), getReferenceLink());
    }

    private class Item extends ReferenceScopeSubstituteMenuItem {
      private final SubstituteMenuContext menuContext;
      private final SNode referencedNode;
      private EditorMenuTraceInfo myTraceInfo;

      private Item(SubstituteMenuContext _context, SNode _refNode, SAbstractConcept _concept, SReferenceLink _referenceLink) {
        super(_concept, _context, _refNode, _referenceLink);
        this.menuContext = _context;
        this.referencedNode = _refNode;
        // The trace info is read once here, so getTraceInfo reports the trace as it stood when the
        // item was made, not when it is later queried.
        this.myTraceInfo = _context.getEditorMenuTrace().getTraceInfo();
      }

      @Override
      public String getMatchingText(String _pattern) {
        // The pattern is ignored. The text is the referenced node cast to BusinessProperty, its
        // propertyName, plus "#Meta"; for a property named status the item text is status#Meta,
        // whatever the user has typed so far.
        return ((String) SPropertyOperations.getString(SNodeOperations.cast(referencedNode, CONCEPTS.BusinessProperty$U), PROPS.propertyName$DLW4)) + "#Meta";
      }

      @Override
      public String getVisibleMatchingText(String _pattern) {
        // Visible text equals the matching text, so the entry shown is exactly what the user types
        // to select it.
        return this.getMatchingText(_pattern);
      }

      @Override
      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }

    }
  }

  /**
   * BusinessProperty is needed only to cast the referenced node before reading its name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BPMetaReference$ug = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1410680821326658964L, "org.obdelor.objectflow.structure.BPMetaReference");
    /*package*/ static final SConcept BusinessProperty$U = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");

    private CONCEPTS() {
    }
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink businessProperty$9fMU = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1410680821326658964L, 1410680821326658966L, "businessProperty");

    private LINKS() {
    }
  }

  /**
   * propertyName is read from the referenced BusinessProperty to form the item text.
   */
  private static final class PROPS {
    /*package*/ static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");

    private PROPS() {
    }
  }
}
