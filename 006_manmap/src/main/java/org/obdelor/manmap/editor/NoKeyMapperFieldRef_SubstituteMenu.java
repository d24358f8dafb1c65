/*
 * Builds the default substitute menu for NoKeyMapperFieldRef nodes in the MPS editor. Each call to
 * getParts assembles two parts in a fixed order. The first offers the targets in scope for the
 * noKeyMapperField reference, filtered by the concept's constraints. The second pulls in the
 * default substitute menus of every direct subconcept. The concept and link handles sit in static
 * holder classes, so both parts share one instance of each.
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

public class NoKeyMapperFieldRef_SubstituteMenu extends SubstituteMenuBase {
  public NoKeyMapperFieldRef_SubstituteMenu() {
    // The descriptor pairs a readable label with a pointer to the concept's node in the structure
    // model, which identifies where this menu comes from.
    super(false, new EditorMenuDescriptorBase("default substitute menu for NoKeyMapperFieldRef. Generated from implicit smart reference attribute.", new SNodePointer("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)", "781751828146429235")));
  }
  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // A fresh list and fresh part instances are created on every call, so no menu state carries
    // over between invocations.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator drops scope candidates that the NoKeyMapperFieldRef constraints reject.
    // Without it, the user would be offered references the constraints forbid.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_oyywts_a(), CONCEPTS.NoKeyMapperFieldRef));
    // Parts are added in order, so reference items come before items contributed by subconcepts.
    result.add(new SMP_Subconcepts_oyywts_b());
    return result;
  }
  /**
   * The concept and reference link together decide which targets the scope part lists.
   */
  public class SMP_ReferenceScope_oyywts_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_oyywts_a() {
      super(CONCEPTS.NoKeyMapperFieldRef, LINKS.noKeyMapperField, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }
  public class SMP_Subconcepts_oyywts_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_oyywts_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of NoKeyMapperFieldRef", null));
    }
    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only immediate subconcepts are returned. Deeper ones appear only if a subconcept's own
      // default menu brings them in.
      return getDirectDescendants(_context, CONCEPTS.NoKeyMapperFieldRef);
    }
    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Each subconcept's default substitute menu is found through the language registry of the
      // editor's repository, so its items come from that concept's own language.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }
  private static final class CONCEPTS {
    /*package*/ static final SConcept NoKeyMapperFieldRef = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 781751828146429235L, "org.obdelor.manmap.structure.NoKeyMapperFieldRef");
  }
  private static final class LINKS {
    /*package*/ static final SReferenceLink noKeyMapperField = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 781751828146429235L, 781751828146429245L, "noKeyMapperField");
  }
}
