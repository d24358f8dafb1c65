/*
 * Builds the default substitute menu for QueryFromMap nodes. On each request, getParts returns two
 * parts in a fixed order. First come the targets in scope for the entityMapping reference,
 * screened by QueryFromMap's constraints. After them come the default menus of each direct
 * subconcept. Both parts use the same concept handle, held in a static nested class together with
 * the link handle.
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

public class QueryFromMap_SubstituteMenu extends SubstituteMenuBase {
  public QueryFromMap_SubstituteMenu() {
    // The label and the pointer to QueryFromMap's node in the structure model identify this menu's
    // origin.
    super(false, new EditorMenuDescriptorBase("default substitute menu for QueryFromMap. Generated from implicit smart reference attribute.", new SNodePointer("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)", "774207833082573402")));
  }
  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // Building a new list and new parts per call means nothing is cached between menu openings.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Constraint filtering removes entityMapping targets that QueryFromMap's constraints do not
    // allow. Removing the decorator would expose every scope entry.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_5ix9af_a(), CONCEPTS.QueryFromMap));
    // Added second, so subconcept items follow the reference items.
    result.add(new SMP_Subconcepts_5ix9af_b());
    return result;
  }
  /**
   * Binds the scope lookup to QueryFromMap and its entityMapping link.
   */
  public class SMP_ReferenceScope_5ix9af_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_5ix9af_a() {
      super(CONCEPTS.QueryFromMap, LINKS.entityMapping, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }
  public class SMP_Subconcepts_5ix9af_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_5ix9af_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of QueryFromMap", null));
    }
    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Limited to immediate subconcepts. Further descendants show up only through a subconcept's
      // own default menu.
      return getDirectDescendants(_context, CONCEPTS.QueryFromMap);
    }
    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // The subconcept's default menu is looked up in the language registry of the editor's
      // repository, and its items are created in the current context.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }
  private static final class CONCEPTS {
    /*package*/ static final SConcept QueryFromMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");
  }
  /**
   * The link's declaring concept id differs from QueryFromMap's own id, so entityMapping is
   * declared on another concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink entityMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L, "entityMapping");
  }
}
