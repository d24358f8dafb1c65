/*
 * Builds the default substitute menu for OFXRunCmdVarRef nodes from two parts. The first part
 * offers the targets in scope of the concept's varRef reference link, with each item checked
 * against the concept's constraints. The second part pulls in the default substitute menus of
 * every direct subconcept. Both parts are inner classes created anew by getParts on each call, and
 * the concept and link handles they share come from the static CONCEPTS and LINKS holders.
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

public class OFXRunCmdVarRef_SubstituteMenu extends SubstituteMenuBase {
  public OFXRunCmdVarRef_SubstituteMenu() {
    // The descriptor labels this menu for the editor's menu trace, and its node pointer refers
    // into the structure model with the same node id that CONCEPTS uses as the concept id.
    super(false, new EditorMenuDescriptorBase("default substitute menu for OFXRunCmdVarRef. Generated from implicit smart reference " + "attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "4503841283131944576")));
  }


  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // A fresh list is built on every call, so no part instance is reused between menu requests.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Wrapping the reference-scope part in the constraints decorator means its candidate items are
    // checked against OFXRunCmdVarRef's constraints before they are offered. This part is added
    // first.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new OFXRunCmdVarRef_SubstituteMenu.SMP_ReferenceScope_l0ctgu_a(), CONCEPTS.OFXRunCmdVarRef$_G));
    // Added after the reference-scope part, so subconcept items follow the scope items in the list
    // handed back.
    result.add(new OFXRunCmdVarRef_SubstituteMenu.SMP_Subconcepts_l0ctgu_b());
    return result;
  }


  /**
   * Produces substitution items from the targets that the scope of the varRef link allows for an
   * OFXRunCmdVarRef node.
   */
  public class SMP_ReferenceScope_l0ctgu_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_l0ctgu_a() {
      super(CONCEPTS.OFXRunCmdVarRef$_G, LINKS.varRef$ER$S, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  /**
   * Delegates to each direct subconcept's own default substitute menu instead of listing items
   * itself.
   */
  public class SMP_Subconcepts_l0ctgu_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_l0ctgu_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of OFXRunCmdVarRef", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct descendants are returned. Deeper subconcepts are reached only if a direct
      // subconcept's own menu includes them.
      return getDirectDescendants(_context, CONCEPTS.OFXRunCmdVarRef$_G);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // The lookup is resolved through the language registry of the editor's repository, so each
      // subconcept contributes whatever its language's default substitute menu yields.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  /**
   * MetaAdapterFactory identifies the concept by language and concept ids, and the trailing
   * qualified name serves for display. The handle is created once when this holder class loads.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXRunCmdVarRef$_G = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283131944576L, "org.obdelor.objectflow.structure.OFXRunCmdVarRef");
  }

  /**
   * The link is identified by the ids of its language, its owning concept and the link itself, and
   * here the owning concept id is OFXRunCmdVarRef's.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink varRef$ER$S = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283131944576L, 4503841283131945225L, "varRef");
  }

}
