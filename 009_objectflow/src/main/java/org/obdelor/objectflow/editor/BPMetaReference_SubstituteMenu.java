/*
 * Default substitute menu for BPMetaReference nodes. It first includes the named menu
 * BPMetaReference_SmartReference, found by its fully qualified name. It then adds the default
 * menus of each direct subconcept of BPMetaReference. The included named menu supplies the
 * name#Meta reference entries, so this default menu adds no items of its own.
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

public class BPMetaReference_SubstituteMenu extends SubstituteMenuBase {
  public BPMetaReference_SubstituteMenu() {
    // The node pointer links this menu to its definition in the editor model for menu tracing.
    super(false, new EditorMenuDescriptorBase("default substitute menu for BPMetaReference", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "7246683190673589542")));
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // Parts are kept in insertion order, so smart-reference entries are listed ahead of subconcept
    // entries.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new SMP_Include_ihecv4_a());
    result.add(new SMP_Subconcepts_ihecv4_b());
    return result;
  }

  public class SMP_Include_ihecv4_a extends IncludeSubstituteMenuSubstituteMenuPart {
    public SMP_Include_ihecv4_a() {
      super(new EditorMenuDescriptorBase("include named substitute menu BPMetaReference_SmartReference", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "7246683190673589543")));
    }

    @Nullable
    @Override
    protected SubstituteMenuLookup getMenuLookup(SubstituteMenuContext _context) {
      EditorContext editorContext = _context.getEditorContext();
      SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
      // The lookup finds the menu by the exact string given, so renaming or moving
      // BPMetaReference_SmartReference without updating this string means the lookup no longer
      // matches it.
      SubstituteMenuLookup menuLookup = new NamedSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor, "org.obdelor.objectflow.editor.BPMetaReference_SmartReference");
      return menuLookup;
    }

    private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext context) {
      // The context argument is ignored; the menu is always looked up on BPMetaReference itself,
      // not on the concept being substituted.
      return CONCEPTS.BPMetaReference$ug;
    }
  }

  public class SMP_Subconcepts_ihecv4_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_ihecv4_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of BPMetaReference", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "7246683190673589545")));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct subconcepts are listed; each contributes through its own default menu below.
      return getDirectDescendants(_context, CONCEPTS.BPMetaReference$ug);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext _context, SAbstractConcept _concept) {
      // Each subconcept's default substitute menu is resolved through the language registry of the
      // editor's repository, and its items are created in the current context.
      return _context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(_context.getEditorContext().getRepository()), _concept));
    }
  }

  /**
   * Shared by both parts: the named lookup and the subconcept query.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BPMetaReference$ug = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1410680821326658964L, "org.obdelor.objectflow.structure.BPMetaReference");

    private CONCEPTS() {
    }
  }
}
