/*
 * Builds the default substitute (completion) menu for StatusElementReference nodes from two parts.
 * The first offers the targets in scope of the statusElement reference link, filtered by the
 * concept's constraints. The second adds the default substitute menus of the concept's direct
 * subconcepts. getParts returns both parts in that order, and the nested part classes share the
 * concept and link constants.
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

public class StatusElementReference_SubstituteMenu extends SubstituteMenuBase {
  public StatusElementReference_SubstituteMenu() {
    // The descriptor points at the structure node that this menu is derived from.
    super(false, new EditorMenuDescriptorBase("default substitute menu for StatusElementReference. Generated from implicit smart reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "7919209473516657581")));
  }

  @Override
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Reference entries come first, and the decorator hides them when the constraints forbid a
    // StatusElementReference at the spot being edited.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new StatusElementReference_SubstituteMenu.SMP_ReferenceScope_x2ah0r_a(), CONCEPTS.StatusElementReference));
    // Subconcept entries follow the reference entries and are not passed through the constraints
    // decorator here.
    result.add(new StatusElementReference_SubstituteMenu.SMP_Subconcepts_x2ah0r_b());
    return result;
  }

  public class SMP_ReferenceScope_x2ah0r_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_x2ah0r_a() {
      // Each candidate in the scope of the statusElement link becomes an entry that creates a
      // StatusElementReference pointing at it.
      super(CONCEPTS.StatusElementReference, LINKS.statusElement, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  public class SMP_Subconcepts_x2ah0r_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_x2ah0r_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of StatusElementReference", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct subconcepts are listed. Deeper ones are reached only through their parents'
      // own menus.
      return getDirectDescendants(_context, CONCEPTS.StatusElementReference);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Each subconcept's default substitute menu is looked up in the language registry of the
      // editor's repository, and its items are built in the current context.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusElementReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, "org.obdelor.objectflow.structure.StatusElementReference");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink statusElement = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, 7919209473516657582L, "statusElement");
  }
}
