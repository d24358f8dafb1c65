/*
 * Default substitute menu for CommandUrlParamOption. Its items come from two sources, in this
 * order. First come the targets in scope for the param reference, filtered through the concept's
 * constraints. After them come the default menus of each direct subconcept. Both inner parts share
 * the concept and link handles held in CONCEPTS and LINKS, and they are recreated whenever
 * getParts runs.
 */
package org.obdelor.objectflow.editor;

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
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class CommandUrlParamOption_SubstituteMenu extends SubstituteMenuBase {
  public CommandUrlParamOption_SubstituteMenu() {
    // The descriptor text and node pointer name the menu and tie it to its structure node. They do
    // not change which items appear.
    super(false, new EditorMenuDescriptorBase("default substitute menu for CommandUrlParamOption. Generated from implicit smart reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "5184976167874364440")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    // Builds a new list per call. The order of the adds fixes the order of the sections: reference
    // candidates first, subconcept entries after.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Constraints filtering removes any scope candidate that the concept's constraints would
    // reject.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new CommandUrlParamOption_SubstituteMenu.SMP_ReferenceScope_s4bzwt_a(), CONCEPTS.CommandUrlParamOption$oo));
    result.add(new CommandUrlParamOption_SubstituteMenu.SMP_Subconcepts_s4bzwt_b());
    return result;
  }

  /**
   * One item per node reachable through the scope of the param reference link of
   * CommandUrlParamOption.
   */
  public class SMP_ReferenceScope_s4bzwt_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_s4bzwt_a() {
      super(CONCEPTS.CommandUrlParamOption$oo, LINKS.param$ocBT, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  /**
   * Lets subconcepts of CommandUrlParamOption be chosen in the same menu. As an inner class, it is
   * created through the enclosing menu instance.
   */
  public class SMP_Subconcepts_s4bzwt_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_s4bzwt_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of CommandUrlParamOption", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(final SubstituteMenuContext _context) {
      // Only direct descendants are listed. Deeper ones arrive through their parents' own default
      // menus.
      return getDirectDescendants(_context, CONCEPTS.CommandUrlParamOption$oo);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext context, final SAbstractConcept conceptToInstantiate) {
      // Resolves each subconcept's default substitute menu through the language registry of the
      // editor's repository, and asks the context to build the items from it.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), conceptToInstantiate));
    }
  }

  /**
   * Concept handle, resolved by id and qualified name, used by both parts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CommandUrlParamOption$oo = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L, "org.obdelor.objectflow.structure.CommandUrlParamOption");
  }

  /**
   * The param reference link whose scope supplies the candidate targets.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink param$ocBT = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L, 5184976167874364441L, "param");
  }
}
