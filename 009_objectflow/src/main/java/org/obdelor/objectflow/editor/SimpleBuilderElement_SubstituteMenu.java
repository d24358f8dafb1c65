/*
 * Default substitute menu for places where a SimpleBuilderElement is expected. getParts returns
 * two parts in order. The first offers the targets in scope of the property reference, filtered by
 * SimpleBuilderElement constraints. The second pulls in the substitute menus of each direct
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

public class SimpleBuilderElement_SubstituteMenu extends SubstituteMenuBase {
  public SimpleBuilderElement_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for SimpleBuilderElement. Generated from implicit smart reference attribute.", new SNodePointer("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)", "6135709767654760054")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // Scope entries are added before the subconcept menus, and a new list is built on each call.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator drops scope entries for which the SimpleBuilderElement constraints fail in the
    // current context.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SimpleBuilderElementReferenceScopePart(), CONCEPTS.SimpleBuilderElement$TM));
    result.add(new SimpleBuilderElement_SubstituteMenu.SimpleBuilderElementSubconceptsPart());
    return result;
  }

  /**
   * Lets each subconcept offer its own entries wherever a SimpleBuilderElement is expected.
   */
  public class SimpleBuilderElementSubconceptsPart extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SimpleBuilderElementSubconceptsPart() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of SimpleBuilderElement", null));
    }

    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct descendants are listed here; deeper subconcepts are not collected by this
      // part.
      return getDirectDescendants(_context, CONCEPTS.SimpleBuilderElement$TM);
    }

    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // For each subconcept, its default substitute menu is found through the language registry of
      // the editor's repository, and the context expands it into items.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  public class SimpleBuilderElementReferenceScopePart extends ReferenceScopeSubstituteMenuPart {
    public SimpleBuilderElementReferenceScopePart() {
      // Entries are the nodes that the property reference link can point to from a
      // SimpleBuilderElement.
      super(CONCEPTS.SimpleBuilderElement$TM, LINKS.property$UxOn, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  /**
   * The concept handle is resolved once, when the class loads, from its ids and qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept SimpleBuilderElement$TM = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 6135709767654760054l, "org.obdelor.objectflow.structure.SimpleBuilderElement");
  }

  /**
   * The link handle is identified by the ids of its declaring concept and of the link, plus its
   * name.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property$UxOn = MetaAdapterFactory.getReferenceLink(-1438478098872647182l, -8899840368585285001l, 3860064244070526091l, 3860064244073851670l, "property");
  }
}
