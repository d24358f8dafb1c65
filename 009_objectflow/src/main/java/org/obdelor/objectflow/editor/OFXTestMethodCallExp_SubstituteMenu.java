/*
 * Builds the default substitute menu for OFXTestMethodCallExp nodes from two parts. The first
 * offers the method declarations in scope of the baseMethodDeclaration reference link, filtered by
 * the concept's constraints. The second includes the default substitute menus of the concept's
 * direct subconcepts. getParts creates both inner parts anew on every call, and they read the
 * shared concept and link handles from the static CONCEPTS and LINKS holders.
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

public class OFXTestMethodCallExp_SubstituteMenu extends SubstituteMenuBase {
  public OFXTestMethodCallExp_SubstituteMenu() {
    // The descriptor labels this menu for the editor's menu trace, and its node pointer refers
    // into the structure model with the same node id that CONCEPTS uses for OFXTestMethodCallExp.
    super(false, new EditorMenuDescriptorBase("default substitute menu for OFXTestMethodCallExp. Generated from implicit smart " + "reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "1512918505920915116")));
  }


  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // A fresh list per call keeps part instances from being shared across menu requests.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The constraints decorator makes each reference-scope item pass OFXTestMethodCallExp's
    // constraints before it is offered. This part comes first in the list.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new OFXTestMethodCallExp_SubstituteMenu.SMP_ReferenceScope_elo6iu_a(), CONCEPTS.OFXTestMethodCallExp$QD));
    // Subconcept items are appended after the scope items.
    result.add(new OFXTestMethodCallExp_SubstituteMenu.SMP_Subconcepts_elo6iu_b());
    return result;
  }


  /**
   * Draws its items from the targets that the scope of baseMethodDeclaration allows when the link
   * is set on an OFXTestMethodCallExp node.
   */
  public class SMP_ReferenceScope_elo6iu_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_elo6iu_a() {
      super(CONCEPTS.OFXTestMethodCallExp$QD, LINKS.baseMethodDeclaration$pyYw, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  /**
   * Contributes items by reusing each direct subconcept's own default substitute menu.
   */
  public class SMP_Subconcepts_elo6iu_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_elo6iu_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of OFXTestMethodCallExp", null));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only immediate subconcepts are collected. Deeper ones appear only through the menus of the
      // direct ones.
      return getDirectDescendants(_context, CONCEPTS.OFXTestMethodCallExp$QD);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // The language registry of the editor's repository resolves the subconcept's default
      // substitute menu, and that menu's items are returned as they are.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  /**
   * The concept handle is built once when this holder class loads, from language and concept ids
   * plus the qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestMethodCallExp$QD = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1512918505920915116L, "org.obdelor.objectflow.structure.OFXTestMethodCallExp");
  }
  /**
   * The language and owning-concept ids here differ from those of OFXTestMethodCallExp, so the
   * baseMethodDeclaration link is declared on another concept and reused for this one.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink baseMethodDeclaration$pyYw = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
  }

}
