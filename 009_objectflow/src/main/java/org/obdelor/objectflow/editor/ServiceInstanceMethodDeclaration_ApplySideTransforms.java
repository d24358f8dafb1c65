/*
 * Defines a named transformation menu for the left and right side-transform locations that reuses
 * two named menus from the base language editor. getParts checks the requested location and, when
 * it matches, returns two include parts in a fixed order. Each part resolves its named menu
 * through the language registry of the editor's repository, keyed by a base-language concept.
 * While that menu creates its items, the part keeps a trace entry that describes the inclusion.
 * Concept handles come from the nested CONCEPTS holder, set up once when it loads.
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

public class ServiceInstanceMethodDeclaration_ApplySideTransforms extends TransformationMenuBase {
  public ServiceInstanceMethodDeclaration_ApplySideTransforms() {
    // Registers the menu under both side-transform locations; getParts repeats the same two
    // strings as its guard.
    super(false, new EditorMenuDescriptorBase("named transformation menu ServiceInstanceMethodDeclaration_ApplySideTransforms", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646639")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // At any location other than the two side transforms, the returned list stays empty and the
    // menu contributes nothing.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // The genericDeclaration_right items come first, then the AddThrowsToMethods items, because
      // the parts are added in this order.
      result.add(new ServiceInstanceMethodDeclaration_ApplySideTransforms.TMP_Include_kf0tou_a0());
      result.add(new ServiceInstanceMethodDeclaration_ApplySideTransforms.TMP_Include_kf0tou_b0());
    }
    return result;
  }

  public class TMP_Include_kf0tou_a0 extends IncludeTransformationMenuTransformationMenuPart {
    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
      // Pushes a trace frame and sets its descriptor before delegating, so the items built below
      // are recorded under this inclusion.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu genericDeclaration_right", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646644")));
      // The pop sits in finally so the trace stack stays balanced even if item creation throws.
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected TransformationMenuLookup getMenuLookup(final TransformationMenuContext _context) {
      _context.getNode();
      final EditorContext editorContext = _context.getEditorContext();
      // Looks up the named menu genericDeclaration_right under the GenericDeclaration concept,
      // through the registry of the editor's repository.
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.GenericDeclaration, "jetbrains.mps.baseLanguage.editor.genericDeclaration_right");
    }
  }

  public class TMP_Include_kf0tou_b0 extends IncludeTransformationMenuTransformationMenuPart {
    @Override
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
      // Uses the same push, describe, delegate and pop pattern as the first part, with its own
      // descriptor.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu AddThrowsToMethods", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646645")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected TransformationMenuLookup getMenuLookup(final TransformationMenuContext _context) {
      _context.getNode();
      final EditorContext editorContext = _context.getEditorContext();
      // Looks up AddThrowsToMethods under BaseMethodDeclaration, so this part offers that
      // concept's named menu rather than one from this language.
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.BaseMethodDeclaration, "jetbrains.mps.baseLanguage.editor.AddThrowsToMethods");
    }
  }

  /**
   * Both concept handles are resolved once by fixed identifiers and qualified names from the base
   * language.
   */
  private static final class CONCEPTS {
    static final SConcept GenericDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1109279851642L, "jetbrains.mps.baseLanguage.structure.GenericDeclaration");
    static final SConcept BaseMethodDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123132L, "jetbrains.mps.baseLanguage.structure.BaseMethodDeclaration");
  }
}
