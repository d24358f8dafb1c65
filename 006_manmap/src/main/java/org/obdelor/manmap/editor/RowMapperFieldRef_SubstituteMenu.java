/*
 * Builds the completion menu offered where a RowMapperFieldRef is typed or replaced in the editor.
 * getParts returns two parts in a fixed order. The first lists the targets in scope of the
 * rowMapperField reference, filtered by the concept's constraints. The second adds the default
 * menus of each direct subconcept of RowMapperFieldRef. Both parts read the concept and link
 * handles held in the nested CONCEPTS and LINKS holders, which are resolved once, when those
 * holders are first loaded.
 */
package org.obdelor.manmap.editor;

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

public class RowMapperFieldRef_SubstituteMenu extends SubstituteMenuBase {
  /**
   * The descriptor names this menu and points at a node in the structure model whose id matches
   * the concept id used in CONCEPTS.
   */
  public RowMapperFieldRef_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for RowMapperFieldRef. Generated from implicit smart reference attribute.", new SNodePointer("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)", "8489315365185875648")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The scope part is wrapped so that items breaking RowMapperFieldRef's constraints are dropped
    // before they reach the menu.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_1s4ovm_a(), CONCEPTS.RowMapperFieldRef$ZP));
    // Added after the scope part, so subconcept items follow the reference targets in the part
    // list.
    result.add(new SMP_Subconcepts_1s4ovm_b());
    return result;
  }

  /**
   * Inner, non-static class, so it is created inside getParts with this menu as its enclosing
   * instance; its items come from the scope of the rowMapperField link.
   */
  public class SMP_ReferenceScope_1s4ovm_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_1s4ovm_a() {
      super(CONCEPTS.RowMapperFieldRef$ZP, LINKS.rowMapperField$cyrb, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }  public class SMP_Subconcepts_1s4ovm_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {

    public SMP_Subconcepts_1s4ovm_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of RowMapperFieldRef", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct subconcepts are returned; when there are none, this part contributes no items.
      return getDirectDescendants(_context, CONCEPTS.RowMapperFieldRef$ZP);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext context, SAbstractConcept concept) {
      // Each subconcept's items come from its default substitute menu, looked up in the language
      // registry of the repository the editor works on.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }

  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept RowMapperFieldRef$ZP = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8489315365185875648L, "org.obdelor.manmap.structure.RowMapperFieldRef");
  }

  /**
   * The link is declared with the same concept id as the CONCEPTS entry, which ties rowMapperField
   * to RowMapperFieldRef.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink rowMapperField$cyrb = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8489315365185875648L, 8489315365185882444L, "rowMapperField");
  }
}
