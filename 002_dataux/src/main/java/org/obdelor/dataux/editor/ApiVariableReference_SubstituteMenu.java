/*
 * Builds the default substitute menu for ApiVariableReference nodes from two parts. The first
 * offers items drawn from the scope of the variableDeclaration reference, filtered by the
 * constraints of ApiVariableReference. The second adds the default menus of each direct subconcept
 * of ApiVariableReference. getParts assembles both on every request, so subconcept menus are
 * looked up through the language registry of the editor's current repository.
 */
package org.obdelor.dataux.editor;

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

public class ApiVariableReference_SubstituteMenu extends SubstituteMenuBase {
  public ApiVariableReference_SubstituteMenu() {
    // The descriptor identifies this menu by a label and a pointer to the ApiVariableReference
    // declaration in the structure model.
    super(false, new EditorMenuDescriptorBase("default substitute menu for ApiVariableReference. Generated from implicit smart reference attribute.", new SNodePointer("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)", "4234437205441760825")));
  }

  @Override
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Wrapping the scope part in the constraints filter drops candidates that the constraints of
    // ApiVariableReference reject at this position.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_ymhltd_a(), CONCEPTS.ApiVariableReference));
    // Subconcept items are collected after the scope items.
    result.add(new SMP_Subconcepts_ymhltd_b());
    return result;
  }

  public class SMP_ReferenceScope_ymhltd_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_ymhltd_a() {
      // Offers items for the targets visible in the scope of the variableDeclaration link of
      // ApiVariableReference.
      super(CONCEPTS.ApiVariableReference, LINKS.variableDeclaration, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  public class SMP_Subconcepts_ymhltd_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_ymhltd_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of ApiVariableReference", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct descendants of ApiVariableReference are returned.
      return getDirectDescendants(_context, CONCEPTS.ApiVariableReference);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Each subconcept contributes whatever its default substitute menu produces, resolved
      // through the registry of the editor context's repository.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }

  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiVariableReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4234437205441760825L, "org.obdelor.dataux.structure.ApiVariableReference");
  }

  /**
   * The language id of variableDeclaration differs from that of ApiVariableReference, so the link
   * comes from another language; ApiVariableReference_DataFlow reads the same link.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
  }
}
