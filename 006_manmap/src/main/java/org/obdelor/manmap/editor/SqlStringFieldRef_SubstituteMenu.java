/*
 * Builds the completion menu offered where a SqlStringFieldRef is typed or replaced in the editor.
 * getParts returns two parts in a fixed order. The first lists the targets in scope of the
 * sqlstringField reference, filtered by the concept's constraints. The second adds the default
 * menus of each direct subconcept of SqlStringFieldRef. Both parts read the concept and link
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

public class SqlStringFieldRef_SubstituteMenu extends SubstituteMenuBase {
  /**
   * The descriptor names this menu and points at a node in the structure model whose id matches
   * the concept id used in CONCEPTS.
   */
  public SqlStringFieldRef_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for SqlStringFieldRef. Generated from implicit smart reference attribute.", new SNodePointer("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)", "481177942876864883")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The scope part is wrapped so that items breaking SqlStringFieldRef's constraints are dropped
    // before they reach the menu.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_rhkci8_a(), CONCEPTS.SqlStringFieldRef$3I));
    // Added after the scope part, so subconcept items follow the reference targets in the part
    // list.
    result.add(new SMP_Subconcepts_rhkci8_b());
    return result;
  }

  /**
   * Inner, non-static class, so it is created inside getParts with this menu as its enclosing
   * instance; its items come from the scope of the sqlstringField link.
   */
  public class SMP_ReferenceScope_rhkci8_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_rhkci8_a() {
      super(CONCEPTS.SqlStringFieldRef$3I, LINKS.sqlstringField$5ZBe, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }  public class SMP_Subconcepts_rhkci8_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {

    public SMP_Subconcepts_rhkci8_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of SqlStringFieldRef", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct subconcepts are returned; when there are none, this part contributes no items.
      return getDirectDescendants(_context, CONCEPTS.SqlStringFieldRef$3I);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext context, SAbstractConcept concept) {
      // Each subconcept's items come from its default substitute menu, looked up in the language
      // registry of the repository the editor works on.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }

  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept SqlStringFieldRef$3I = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 481177942876864883L, "org.obdelor.manmap.structure.SqlStringFieldRef");
  }

  /**
   * The link is declared with the same concept id as the CONCEPTS entry, which ties sqlstringField
   * to SqlStringFieldRef.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink sqlstringField$5ZBe = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 481177942876864883L, 481177942876864961L, "sqlstringField");
  }
}
