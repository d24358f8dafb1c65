/*
 * Supplies the default substitute menu for OFXConfigPropOverwrite. The menu has two parts, in a
 * fixed order. The first lists targets in scope of the node's property reference, each filtered
 * through the concept's constraints. The second pulls in the default substitute menus of each
 * direct subconcept. Both parts receive the same substitute context.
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

public class OFXConfigPropOverwrite_SubstituteMenu extends SubstituteMenuBase {
  public OFXConfigPropOverwrite_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for OFXConfigPropOverwrite. Generated from implicit smart reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "3526396426289727497")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Reference-scope items come first. The decorator removes any item that
    // OFXConfigPropOverwrite's constraints do not allow at the current position.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator((MenuPart<SubstituteMenuItem, SubstituteMenuContext>)new OFXConfigPropOverwrite_SubstituteMenu.SMP_ReferenceScope_yccqbt_a(), CONCEPTS.OFXConfigPropOverwrite$_Z));
    // Subconcept items are appended after the scope items and pass through no extra constraints
    // decorator here.
    result.add(new OFXConfigPropOverwrite_SubstituteMenu.SMP_Subconcepts_yccqbt_b());
    return result;
  }

  /**
   * Offers one substitute item per target in the scope of the property reference link of
   * OFXConfigPropOverwrite.
   */
  public class SMP_ReferenceScope_yccqbt_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_yccqbt_a() {
      super(CONCEPTS.OFXConfigPropOverwrite$_Z, LINKS.property$_man, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  /**
   * Collects items from the menus of the concepts that directly extend OFXConfigPropOverwrite.
   */
  public class SMP_Subconcepts_yccqbt_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_yccqbt_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of OFXConfigPropOverwrite", null));
    }

    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct descendants are returned; if there are none, this part contributes no items.
      return this.getDirectDescendants(_context, CONCEPTS.OFXConfigPropOverwrite$_Z);
    }

    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Finds the subconcept's default substitute menu through the language registry of the
      // editor's repository and builds its items in the current context.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  /**
   * Concept constant resolved from a language id pair and a concept id.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXConfigPropOverwrite$_Z = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3526396426289727497L, "org.obdelor.objectflow.structure.OFXConfigPropOverwrite");
  }

  /**
   * The property reference link, whose source concept id matches OFXConfigPropOverwrite's concept
   * id above.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property$_man = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3526396426289727497L, 3526396426289727551L, "property");
  }
}
