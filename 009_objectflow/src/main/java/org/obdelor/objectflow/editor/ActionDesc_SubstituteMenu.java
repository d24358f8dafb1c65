/*
 * Default substitute menu for ActionDesc nodes, assembled from two parts. It first offers one item
 * per candidate target of the command reference, filtered by ActionDesc constraints. It then
 * offers the default menus of every direct subconcept of ActionDesc. Typing a command's name can
 * therefore produce an ActionDesc that already points at that command.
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

public class ActionDesc_SubstituteMenu extends SubstituteMenuBase {
  public ActionDesc_SubstituteMenu() {
    // The descriptor carries a pointer to the ActionDesc structure node, which the menu trace uses
    // to show where this menu comes from.
    super(false, new EditorMenuDescriptorBase("default substitute menu for ActionDesc. Generated from implicit smart reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "3887124829263830594")));
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // A new list is built on each call; parts appear in the order added, so reference candidates
    // come before subconcept entries.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator drops reference items whose resulting ActionDesc would break the concept's
    // constraints before they reach the menu.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_etc2m0_a(), CONCEPTS.ActionDesc$Ow));
    result.add(new SMP_Subconcepts_etc2m0_b());
    return result;
  }

  public class SMP_ReferenceScope_etc2m0_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_etc2m0_a() {
      // Candidates come from the scope of the command reference link of ActionDesc.
      super(CONCEPTS.ActionDesc$Ow, LINKS.command$$qFT, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  public class SMP_Subconcepts_etc2m0_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_etc2m0_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of ActionDesc", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct subconcepts are returned here; each one's own menu, built below, decides what
      // lies further down.
      return getDirectDescendants(_context, CONCEPTS.ActionDesc$Ow);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext _context, SAbstractConcept _concept) {
      // Each subconcept contributes whatever its default substitute menu offers, looked up in the
      // language registry of the editor's repository.
      return _context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(_context.getEditorContext().getRepository()), _concept));
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ActionDesc$Ow = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3887124829263830594L, "org.obdelor.objectflow.structure.ActionDesc");

    private CONCEPTS() {
    }
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink command$$qFT = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3887124829263830594L, 3887124829263830595L, "command");

    private LINKS() {
    }
  }
}
