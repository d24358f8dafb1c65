/*
 * Default substitute menu for ContainerParamReference. Its first section offers the targets in
 * scope for the variableDeclaration reference, filtered by the concept's constraints. Its second
 * section offers the default menus of the direct subconcepts. The two inner parts share the meta
 * handles in CONCEPTS and LINKS, and getParts creates new instances of them on each call, in that
 * fixed order.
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

public class ContainerParamReference_SubstituteMenu extends SubstituteMenuBase {
  public ContainerParamReference_SubstituteMenu() {
    // The descriptor text and node pointer identify the menu and its source structure node. They
    // play no part in choosing items.
    super(false, new EditorMenuDescriptorBase("default substitute menu for ContainerParamReference. Generated from implicit smart reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "7192042020165155254")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    // Builds a new list per call. Reference candidates are added before subconcept entries, and
    // the menu keeps that order.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator applies the concept's constraints, so scope candidates that they would reject
    // are not offered.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new ContainerParamReference_SubstituteMenu.SMP_ReferenceScope_ighuws_a(), CONCEPTS.ContainerParamReference$5X));
    result.add(new ContainerParamReference_SubstituteMenu.SMP_Subconcepts_ighuws_b());
    return result;
  }

  /**
   * Offers one item per node in scope for the variableDeclaration reference of a
   * ContainerParamReference.
   */
  public class SMP_ReferenceScope_ighuws_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_ighuws_a() {
      super(CONCEPTS.ContainerParamReference$5X, LINKS.variableDeclaration$N1XG, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  /**
   * Includes subconcepts of ContainerParamReference in the same menu. As an inner class, it is
   * created through the enclosing menu instance.
   */
  public class SMP_Subconcepts_ighuws_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_ighuws_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of ContainerParamReference", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(final SubstituteMenuContext _context) {
      // Only direct descendants are listed. Deeper subconcepts are reached through their parents'
      // default menus.
      return getDirectDescendants(_context, CONCEPTS.ContainerParamReference$5X);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext context, final SAbstractConcept conceptToInstantiate) {
      // Finds each subconcept's default substitute menu through the language registry of the
      // editor's repository, and lets the context expand it into items.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), conceptToInstantiate));
    }
  }

  /**
   * Concept handle, resolved by id and qualified name, shared by both parts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ContainerParamReference$5X = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020165155254L, "org.obdelor.objectflow.structure.ContainerParamReference");
  }

  /**
   * Reference link named variableDeclaration, whose scope supplies the candidates.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink variableDeclaration$N1XG = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
  }
}
