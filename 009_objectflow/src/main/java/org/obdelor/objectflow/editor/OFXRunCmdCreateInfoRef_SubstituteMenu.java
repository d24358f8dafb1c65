/*
 * Default substitute menu for run-command create-info references. It is made of two parts, in this
 * order: an inclusion of the named smart-reference menu, then the default menus of each direct
 * subconcept. The include part finds the named menu by the fixed concept together with the menu's
 * fully qualified class name. A rename or move of that class therefore needs a matching change to
 * the name string. Both parts are added through a raw List, so their generic types are not checked
 * against the list's type.
 */
package org.obdelor.objectflow.editor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.lang.editor.menus.ConceptMenusPart;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.IncludeSubstituteMenuSubstituteMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.NamedSubstituteMenuLookup;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;

public class OFXRunCmdCreateInfoRef_SubstituteMenu extends SubstituteMenuBase {
  public OFXRunCmdCreateInfoRef_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for OFXRunCmdCreateInfoRef", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "7246683190673589564")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    ((List) result).add(new SMP_Include_eg5yun_a());
    ((List) result).add(new SMP_Subconcepts_eg5yun_b());
    return result;
  }

  public class SMP_Include_eg5yun_a extends IncludeSubstituteMenuSubstituteMenuPart {
    public SMP_Include_eg5yun_a() {
      super(new EditorMenuDescriptorBase("include named substitute menu OFXRunCmdCreateInfoRef_SmartReference", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "7246683190673589565")));
    }

    @Nullable
    protected SubstituteMenuLookup getMenuLookup(final SubstituteMenuContext _context) {
      EditorContext editorContext = _context.getEditorContext();
      SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
      // The string must equal the named menu's fully qualified class name, or the lookup will not
      // find it.
      return new NamedSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor, "org.obdelor.objectflow.editor.OFXRunCmdCreateInfoRef_SmartReference");
    }

    /**
     * The context is not used; the named menu is always looked up for this one concept.
     */
    private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext _context) {
      return CONCEPTS.OFXRunCmdCreateInfoRef$aN;
    }
  }

  public class SMP_Subconcepts_eg5yun_b extends ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Subconcepts_eg5yun_b() {
      super(new EditorMenuDescriptorBase("include menus for all the direct subconcepts of OFXRunCmdCreateInfoRef", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "7246683190673589567")));
    }

    @Override
    protected Collection<SAbstractConcept> getConcepts(SubstituteMenuContext _context) {
      // Only direct descendants are listed; deeper subconcepts come in through their parents'
      // menus.
      return getDirectDescendants(_context, CONCEPTS.OFXRunCmdCreateInfoRef$aN);
    }

    @Override
    protected Collection<SubstituteMenuItem> createItemsForConcept(final SubstituteMenuContext context, SAbstractConcept concept) {
      // Each direct subconcept contributes its default substitute menu, resolved through the
      // repository's language registry.
      return context.createItems(new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept));
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXRunCmdCreateInfoRef$aN = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9170798971468951367L, "org.obdelor.objectflow.structure.OFXRunCmdCreateInfoRef");
  }
}
