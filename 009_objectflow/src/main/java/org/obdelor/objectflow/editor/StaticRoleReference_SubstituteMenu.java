/*
 * Default substitute menu for places where a StaticRoleReference is expected. getParts returns two
 * parts in order. The first lists the targets in scope of the staticRole reference, checked
 * against StaticRoleReference constraints. The second includes the substitute menus of each direct
 * subconcept.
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

public class StaticRoleReference_SubstituteMenu extends SubstituteMenuBase {
  public StaticRoleReference_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for StaticRoleReference. Generated from implicit smart reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "4779674245172928845")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // Scope entries come first and subconcept menus second, in a list built anew on each call.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // Scope entries that fail the StaticRoleReference constraints in the current context are
    // dropped by the decorator.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new StaticRoleReferenceScopePart(), CONCEPTS.StaticRoleReference$UR));
    result.add(new StaticRoleReference_SubstituteMenu.StaticRoleReferenceSubconceptsPart());
    return result;
  }

  /**
   * Collects the menus of subconcepts so that each can contribute its own entries where a
   * StaticRoleReference is expected.
   */
  public class StaticRoleReferenceSubconceptsPart extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public StaticRoleReferenceSubconceptsPart() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of StaticRoleReference", null));
    }

    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct descendants of StaticRoleReference are returned; this part does not collect
      // deeper subconcepts.
      return getDirectDescendants(_context, CONCEPTS.StaticRoleReference$UR);
    }

    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // Each subconcept's default substitute menu is found through the language registry of the
      // editor's repository and turned into items by the context.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  public class StaticRoleReferenceScopePart extends ReferenceScopeSubstituteMenuPart {
    public StaticRoleReferenceScopePart() {
      // Entries are the nodes that the staticRole reference of a StaticRoleReference can target.
      super(CONCEPTS.StaticRoleReference$UR, LINKS.staticRole$TnKf, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  /**
   * The concept handle is resolved once, when the class loads, from its ids and qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StaticRoleReference$UR = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 4779674245172928845l, "org.obdelor.objectflow.structure.StaticRoleReference");
  }

  /**
   * The staticRole link is identified by the ids of its declaring concept and of the link,
   * together with its name.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink staticRole$TnKf = MetaAdapterFactory.getReferenceLink(-1438478098872647182l, -8899840368585285001l, 4779674245172928845l, 4779674245172928846l, "staticRole");
  }
}
