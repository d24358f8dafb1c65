/*
 * Contributes to the default substitute menu for the base-language Expression concept by including
 * two named substitute menus, DezimalLiteralSubstituteAction_Expression and StatusReferences, in
 * that order. Each include part builds a lookup for its menu by fully qualified name. The lookup
 * resolves the name against Expression through the language registry of the editor's repository,
 * and the included menu supplies the actual items. This contribution creates no items of its own.
 */
package org.obdelor.objectflow.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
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

public class Expression_Contribution extends SubstituteMenuBase {
  public Expression_Contribution() {
    super(true, new EditorMenuDescriptorBase("contribution to the default substitute menu for Expression", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645374")));
  }
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new SMP_Include_s9uhwr_a());
    result.add(new SMP_Include_s9uhwr_b());
    return result;
  }
  /**
   * Pulls in the items of the named menu DezimalLiteralSubstituteAction_Expression; the descriptor
   * carries the include's label and the pointer to its definition.
   */
  public class SMP_Include_s9uhwr_a extends IncludeSubstituteMenuSubstituteMenuPart {
    public SMP_Include_s9uhwr_a() {
      super(new EditorMenuDescriptorBase("include named substitute menu DezimalLiteralSubstituteAction_Expression", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645492")));
    }
    @Nullable
    protected SubstituteMenuLookup getMenuLookup(SubstituteMenuContext _context) {
      EditorContext editorContext = _context.getEditorContext();
      SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
      return new NamedSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor, "org.obdelor.objectflow.editor.DezimalLiteralSubstituteAction_Expression");
    }
    /**
     * Always returns Expression, whatever the context, so the menu that is found never depends on
     * the node being substituted.
     */
    private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext _context) {
      return CONCEPTS.Expression;
    }
  }
  /**
   * Works like the first include but for the named menu StatusReferences, and it sits second in
   * the part list, after DezimalLiteralSubstituteAction_Expression.
   */
  public class SMP_Include_s9uhwr_b extends IncludeSubstituteMenuSubstituteMenuPart {
    public SMP_Include_s9uhwr_b() {
      super(new EditorMenuDescriptorBase("include named substitute menu StatusReferences", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645650")));
    }
    @Nullable
    protected SubstituteMenuLookup getMenuLookup(SubstituteMenuContext _context) {
      EditorContext editorContext = _context.getEditorContext();
      SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
      return new NamedSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor, "org.obdelor.objectflow.editor.StatusReferences");
    }
    private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext _context) {
      return CONCEPTS.Expression;
    }
  }
  private static final class CONCEPTS {
    /*package*/ static final SConcept Expression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790191L, "jetbrains.mps.baseLanguage.structure.Expression");
  }
}
