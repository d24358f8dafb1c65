/*
 * Default substitute menu for LocalPropertyReference nodes. getParts returns two parts in a fixed
 * order. First come items for the nodes in scope of the property reference link, filtered against
 * the concept's constraints. Then come the default substitute menus of each direct subconcept of
 * LocalPropertyReference. Both parts are built anew on every call and share only the static
 * concept and link handles.
 */
package org.obdelor.dataux.editor;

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

public class LocalPropertyReference_SubstituteMenu extends SubstituteMenuBase {
  public LocalPropertyReference_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for LocalPropertyReference. Generated from implicit smart reference attribute.", new SNodePointer("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)", "1469414169489846211")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The scope part is wrapped so its items are filtered against the constraints of
    // LocalPropertyReference before they reach the menu.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_sy3fk6_a(), CONCEPTS.LocalPropertyReference$H9));
    // Added after the scope part, so subconcept entries follow the reference targets in the list.
    result.add(new SMP_Subconcepts_sy3fk6_b());
    return result;
  }

  public class SMP_ReferenceScope_sy3fk6_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_sy3fk6_a() {
      // Items come from the scope of the property link; this descriptor has no source node
      // pointer, so trace info for the part points nowhere.
      super(CONCEPTS.LocalPropertyReference$H9, LINKS.property$bpJj, new EditorMenuDescriptorBase("reference scope substitute menu part", null));
    }
  }

  public class SMP_Subconcepts_sy3fk6_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_sy3fk6_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of LocalPropertyReference", null));
    }
    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct descendants of LocalPropertyReference are listed; if it has none, this part
      // adds no items.
      return getDirectDescendants(_context, CONCEPTS.LocalPropertyReference$H9);
    }
    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(SubstituteMenuContext context, SAbstractConcept concept) {
      // For each subconcept, the default substitute menu is found through the language registry of
      // the editor's repository, and its items are built in the same context.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }


  private static final class CONCEPTS {
    /*package*/ static final SConcept LocalPropertyReference$H9 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489846211L, "org.obdelor.dataux.structure.LocalPropertyReference");
  }

  /**
   * The property link is a reference link declared on LocalPropertyReference (same concept id as
   * above).
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property$bpJj = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 1469414169489846211L, 1469414169490356448L, "property");
  }
}
