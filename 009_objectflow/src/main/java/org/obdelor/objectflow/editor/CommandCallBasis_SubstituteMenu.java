/*
 * Default substitute menu for CommandCallBasis, offered when such a node is typed or replaced in
 * the editor. getParts combines two sources in a fixed order. First come items for the targets
 * that are in scope for the command reference, filtered by the concept's constraints. After them
 * come the default menus of every direct subconcept. The menu parts are inner classes that share
 * the two meta handles held in CONCEPTS and LINKS.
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

public class CommandCallBasis_SubstituteMenu extends SubstituteMenuBase {
  public CommandCallBasis_SubstituteMenu() {
    // The descriptor text and node pointer identify the menu and link it to the structure node it
    // was generated from. They do not affect which items appear.
    super(false, new EditorMenuDescriptorBase("default substitute menu for CommandCallBasis. Generated from implicit smart reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "3875131616719432922")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    // A new list is built on every call, so the parts are recreated each time the menu opens.
    // Reference-scope items come first and subconcept items second.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Wrapping the scope part makes the concept's constraints remove candidates that they would
    // reject.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new CommandCallBasis_SubstituteMenu.SMP_ReferenceScope_hmzq1d_a(), CONCEPTS.CommandCallBasis$a4));
    result.add(new CommandCallBasis_SubstituteMenu.SMP_Subconcepts_hmzq1d_b());
    return result;
  }

  /**
   * Produces one item per node in scope for the command reference link of CommandCallBasis.
   */
  public class SMP_ReferenceScope_hmzq1d_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_hmzq1d_a() {
      super(CONCEPTS.CommandCallBasis$a4, LINKS.command$aEih, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  /**
   * Pulls in the menus of subconcepts so that specialised call nodes can be chosen from the same
   * place. This is an inner class, so it is created through the enclosing menu in getParts.
   */
  public class SMP_Subconcepts_hmzq1d_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_hmzq1d_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of CommandCallBasis", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(final SubstituteMenuContext _context) {
      // Only direct descendants are returned. Deeper subconcepts appear through their parents' own
      // default menus.
      return getDirectDescendants(_context, CONCEPTS.CommandCallBasis$a4);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext context, final SAbstractConcept conceptToInstantiate) {
      // Looks up the default substitute menu of each subconcept through the language registry of
      // the editor's repository, and lets the context turn that menu into items.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), conceptToInstantiate));
    }
  }

  /**
   * Concept handle, resolved by id and qualified name, shared by both menu parts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CommandCallBasis$a4 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, "org.obdelor.objectflow.structure.CommandCallBasis");
  }

  /**
   * Reference link whose scope supplies the candidate targets.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink command$aEih = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
  }
}
