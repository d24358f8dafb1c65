/*
 * Builds the default substitute menu for EqualPropertyReference from two parts that contribute in
 * list order. The first offers items drawn from the scope of the node's property reference,
 * filtered by the concept's constraints. The second includes the default substitute menus of each
 * direct subconcept of EqualPropertyReference. The descriptor records that the menu comes from the
 * concept's implicit smart reference attribute in the structure model.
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

public class EqualPropertyReference_SubstituteMenu extends SubstituteMenuBase {
  public EqualPropertyReference_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for EqualPropertyReference. Generated from implicit smart reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "836579671456120410")));
  }
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_ete82z_a(), CONCEPTS.EqualPropertyReference));
    result.add(new SMP_Subconcepts_ete82z_b());
    return result;
  }
  /**
   * Offers items built from the scope of the property reference link of EqualPropertyReference.
   */
  public class SMP_ReferenceScope_ete82z_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_ete82z_a() {
      super(CONCEPTS.EqualPropertyReference, LINKS.property, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }
  /**
   * Gathers the items of each direct subconcept's default substitute menu, so subconcepts of
   * EqualPropertyReference appear in this menu as well.
   */
  public class SMP_Subconcepts_ete82z_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_ete82z_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of EqualPropertyReference", null));
    }
    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      return getDirectDescendants(_context, CONCEPTS.EqualPropertyReference);
    }
    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }
  /**
   * Concept and reference-link handles resolved by MetaAdapterFactory from ids plus names; each
   * holder class initializes on first access.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept EqualPropertyReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 836579671456120410L, "org.obdelor.objectflow.structure.EqualPropertyReference");
  }
  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 836579671456120410L, 836579671456120411L, "property");
  }
}
