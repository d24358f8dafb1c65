/*
 * Contributes to the default transformation menu for Expression by including two named
 * transformation menus, NewCmdCrtlSideTransform and StatusOfOperatorSideTransform_Expression. It
 * applies only in the left-side and right-side transform locations. getParts checks the context's
 * menu location and, on a match, adds both include parts in that order. Each part pushes its own
 * trace descriptor and delegates item creation to the included menu, which it finds by name
 * against Expression. It pops the trace again even if creation fails.
 */
package org.obdelor.objectflow.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;

public class Expression_default_RTransform_Contribution extends TransformationMenuBase {
  public Expression_default_RTransform_Contribution() {
    // The list names the menu locations this contribution is declared for, and getParts checks
    // against the same two location strings.
    super(true, new EditorMenuDescriptorBase("contribution to the default transformation menu for Expression", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646062")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }
  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // At any other location the list stays empty, so the contribution adds no items there.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Include_r8b07c_a0());
      result.add(new TMP_Include_r8b07c_b0());
    }
    return result;
  }
  public class TMP_Include_r8b07c_a0 extends IncludeTransformationMenuTransformationMenuPart {
    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu NewCmdCrtlSideTransform", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646126")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }
    @Nullable
    protected TransformationMenuLookup getMenuLookup(TransformationMenuContext _context) {
      _context.getNode();
      EditorContext editorContext = _context.getEditorContext();
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.Expression, "org.obdelor.objectflow.editor.NewCmdCrtlSideTransform");
    }
  }
  /**
   * Mirrors the first include for StatusOfOperatorSideTransform_Expression with its own
   * descriptor; getParts adds it second, after NewCmdCrtlSideTransform.
   */
  public class TMP_Include_r8b07c_b0 extends IncludeTransformationMenuTransformationMenuPart {
    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu StatusOfOperatorSideTransform_Expression", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646266")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }
    @Nullable
    protected TransformationMenuLookup getMenuLookup(TransformationMenuContext _context) {
      _context.getNode();
      EditorContext editorContext = _context.getEditorContext();
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.Expression, "org.obdelor.objectflow.editor.StatusOfOperatorSideTransform_Expression");
    }
  }
  /**
   * Handle for the base-language Expression concept, resolved from ids and name when the holder
   * class is first accessed.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Expression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790191L, "jetbrains.mps.baseLanguage.structure.Expression");
  }
}
