/*
 * Builds the default substitute menu for ContainerVariableReference nodes in the MPS editor.
 * getParts assembles a fresh list of two parts on each call, in a fixed order. First come the
 * items for the targets in scope of the variableDeclaration reference link, wrapped in a filter
 * that checks the concept's constraints. After them come the items from the default substitute
 * menus of each direct subconcept. Both parts read the concept and link constants from the nested
 * holder classes at the end of the file.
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

public class ContainerVariableReference_SubstituteMenu extends SubstituteMenuBase {

  public ContainerVariableReference_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for ContainerVariableReference. Generated from implicit smart reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "7192042020165155288")));
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator drops scope items whose creation the constraints of ContainerVariableReference
    // reject at the current position, so only allowed references reach the menu.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_ut8f9_a(), CONCEPTS.ContainerVariableReference$OW));
    ((List) result).add((new SMP_Subconcepts_ut8f9_b()));
    return result;
  }

  /**
   * Offers one item per target that the variableDeclaration link can point to from a
   * ContainerVariableReference; the descriptor carries no source pointer.
   */
  public class SMP_ReferenceScope_ut8f9_a extends ReferenceScopeSubstituteMenuPart {

    public SMP_ReferenceScope_ut8f9_a() {
      super(CONCEPTS.ContainerVariableReference$OW, LINKS.variableDeclaration$N1XG, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  /**
   * Looks only at direct subconcepts: each subconcept's own default menu is responsible for its
   * further descendants.
   */
  public class SMP_Subconcepts_ut8f9_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {

    public SMP_Subconcepts_ut8f9_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of ContainerVariableReference", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      return getDirectDescendants(_context, CONCEPTS.ContainerVariableReference$OW);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Finds the default substitute menu of the given subconcept through the language registry of
      // the editor's repository and lets the context build the items from it.
      return (context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept)));
    }
  }

  private static final class CONCEPTS {

    /*package*/ static final SConcept ContainerVariableReference$OW = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020165155288L, "org.obdelor.objectflow.structure.ContainerVariableReference");
  }

  /**
   * The link is identified under language ids that differ from those of
   * ContainerVariableReference, so it is declared by a concept of another language.
   */
  private static final class LINKS {

    /*package*/ static final SReferenceLink variableDeclaration$N1XG = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
  }
}
