/*
 * Builds the substitute (completion) menu for OFXTestPathReference nodes. getParts returns two
 * parts in a fixed order. The first is a reference-scope part that offers targets of the path
 * reference link, wrapped so its items are filtered against the concept's constraints. The second
 * pulls in the default substitute menus of each direct subconcept. The concept and link handles
 * are resolved once, in the CONCEPTS and LINKS holder classes, and shared by both parts.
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

public class OFXTestPathReference_SubstituteMenu extends SubstituteMenuBase {
  /**
   * The descriptor carries a text label and a node pointer to the OFXTestPathReference declaration
   * in the structure model.
   */
  public OFXTestPathReference_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for OFXTestPathReference. Generated from implicit smart reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "8484523473171384910")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // A new list is built on each call; the reference-scope part is always added before the
    // subconcept part.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator wraps the scope part so that its items are checked against the constraints of
    // OFXTestPathReference before they reach the menu.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_my6hle_a(), CONCEPTS.OFXTestPathReference));
    result.add(new SMP_Subconcepts_my6hle_b());
    return result;
  }

  /**
   * Lists candidates from the scope of the path link; it adds nothing to
   * ReferenceScopeSubstituteMenuPart beyond fixing that concept and link.
   */
  public class SMP_ReferenceScope_my6hle_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_my6hle_a() {
      super(CONCEPTS.OFXTestPathReference, LINKS.path, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  public class SMP_Subconcepts_my6hle_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_my6hle_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of OFXTestPathReference", null));
    }

    /**
     * getDirectDescendants limits this to immediate subconcepts of OFXTestPathReference; when
     * there are none, this part contributes no items.
     */
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      return this.getDirectDescendants(_context, CONCEPTS.OFXTestPathReference);
    }

    /**
     * Looks up each subconcept's default substitute menu through the language registry of the
     * editor's repository, then lets the context turn that menu into items.
     */
    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext context, SAbstractConcept concept) {
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  /**
   * Static concept handle resolved through MetaAdapterFactory from fixed identifiers plus the
   * qualified concept name, shared by both menu parts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestPathReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8484523473171384910L, "org.obdelor.objectflow.structure.OFXTestPathReference");
  }

  /**
   * The path link handle; its first three identifiers match the concept's, tying the link to
   * OFXTestPathReference.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink path = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8484523473171384910L, 8484523473171384911L, "path");
  }
}
