/*
 * Defines the default substitute menu for BPRefIdReference, built from two parts in order. The
 * first part includes the items of the named menu BPRefIdReference_SmartReference. It finds that
 * menu through the language registry of the editor's repository, by concept and by a
 * qualified-name string, so renaming or moving that class breaks the lookup without a compile
 * error. The second part takes the direct subconcepts of BPRefIdReference and builds items from
 * each one's default substitute menu.
 */
package org.obdelor.objectflow.editor;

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

public class BPRefIdReference_SubstituteMenu extends SubstituteMenuBase {
  public BPRefIdReference_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for BPRefIdReference", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "7246683190673589584")));
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();

    // Parts are added in this order, so smart-reference items are produced before any subconcept
    // items.
    result.add(new BPRefIdReference_SubstituteMenu.SMP_Include_azzi1i_a());
    result.add(new BPRefIdReference_SubstituteMenu.SMP_Subconcepts_azzi1i_b());

    return result;
  }

  public class SMP_Include_azzi1i_a extends IncludeSubstituteMenuSubstituteMenuPart {

    public SMP_Include_azzi1i_a() {
      // The descriptor only labels this part for tracing; which menu gets included is decided in
      // getMenuLookup.
      super(new EditorMenuDescriptorBase("include named substitute menu BPRefIdReference_SmartReference", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "7246683190673589585")));
    }

    @Nullable
    @Override
    protected SubstituteMenuLookup getMenuLookup(SubstituteMenuContext _context) {
      EditorContext editorContext = _context.getEditorContext();
      // The concept is a constant, so the lookup targets BPRefIdReference no matter which context
      // calls it.
      SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
      // The lookup is created anew on each call, from the registry of the repository behind the
      // current editor.
      return new NamedSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor, "org.obdelor.objectflow.editor.BPRefIdReference_SmartReference");
    }

    private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext _context) {
      return BPRefIdReference_SubstituteMenu.CONCEPTS.BPRefIdReference$sy;
    }
  }

  public class SMP_Subconcepts_azzi1i_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {

    public SMP_Subconcepts_azzi1i_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of BPRefIdReference", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "7246683190673589587")));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct descendants of BPRefIdReference are taken, not the concept itself. The
      // concept's own items come from the include part above.
      return this.getDirectDescendants(_context, BPRefIdReference_SubstituteMenu.CONCEPTS.BPRefIdReference$sy);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext context, final SAbstractConcept concept) {
      // Each subconcept contributes the items of its own default substitute menu, resolved in the
      // current editor's repository.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  /**
   * One shared concept handle serves the include part and the subconcept part.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BPRefIdReference$sy = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7270431012770461291L, "org.obdelor.objectflow.structure.BPRefIdReference");
  }
}
