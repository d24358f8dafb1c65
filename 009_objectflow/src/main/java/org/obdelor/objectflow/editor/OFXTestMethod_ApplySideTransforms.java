/*
 * Builds a named transformation menu for OFXTestMethod that serves the left-side and right-side
 * transform locations. For those locations getParts returns two include parts, and for any other
 * location it returns an empty list. Each include part records its own descriptor on the menu
 * trace, then takes its items from a named transformation menu of another concept:
 * genericDeclaration_right on GenericDeclaration, and AddThrowsToMethods on BaseMethodDeclaration.
 * Concept handles for those lookups come from the static CONCEPTS holder.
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

public class OFXTestMethod_ApplySideTransforms extends TransformationMenuBase {
  public OFXTestMethod_ApplySideTransforms() {
    // The two location strings passed here name the places this menu is registered for, and
    // getParts checks the same two strings again.
    super(false, new EditorMenuDescriptorBase("named transformation menu OFXTestMethod_ApplySideTransforms", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646627")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }


  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    // A new list is built on each call, so an unmatched location yields an empty, not shared,
    // result.
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Example: with a menu location of LEFT_SIDE_TRANSFORM or RIGHT_SIDE_TRANSFORM, both include
    // parts are added. With any other location the check fails and the empty list is returned.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // Added first, so the generic-declaration items come before the throws items.
      result.add(new OFXTestMethod_ApplySideTransforms.TMP_Include_6q18tc_a0());
      result.add(new OFXTestMethod_ApplySideTransforms.TMP_Include_6q18tc_b0());
    }
    return result;
  }


  /**
   * Reuses the genericDeclaration_right menu of GenericDeclaration for OFXTestMethod nodes.
   */
  public class TMP_Include_6q18tc_a0 extends IncludeTransformationMenuTransformationMenuPart {
    @NotNull
    @Override
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      // A trace frame is pushed before the descriptor is set, so this part's descriptor applies
      // only to items created inside this call.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu genericDeclaration_right", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646632")));
      try {
        // The superclass uses getMenuLookup to find the included menu and builds the items from
        // it.
        return super.createItems(context);
      } finally {
        // Popping in finally keeps push and pop balanced even when item creation throws, so the
        // trace stack does not keep this frame.
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected TransformationMenuLookup getMenuLookup(TransformationMenuContext _context) {
      _context.getNode();
      EditorContext editorContext = _context.getEditorContext();
      // Looks up a menu by concept and menu name through the language registry of the editor's
      // repository, so the items depend on what that named menu defines.
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.GenericDeclaration$bC, "jetbrains.mps.baseLanguage.editor.genericDeclaration_right");
    }
  }

  /**
   * Reuses the AddThrowsToMethods menu of BaseMethodDeclaration for OFXTestMethod nodes.
   */
  public class TMP_Include_6q18tc_b0 extends IncludeTransformationMenuTransformationMenuPart {
    @NotNull
    @Override
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      // Follows the same push, describe, delegate and pop sequence as the first include part, with
      // this part's own descriptor.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu AddThrowsToMethods", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117646633")));
      try {
        return super.createItems(context);
      } finally {
        // Restores the trace on every exit path, including exceptions from item creation.
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected TransformationMenuLookup getMenuLookup(TransformationMenuContext _context) {
      _context.getNode();
      EditorContext editorContext = _context.getEditorContext();
      // The named menu is resolved against BaseMethodDeclaration in the language registry of the
      // current repository.
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.BaseMethodDeclaration$kD, "jetbrains.mps.baseLanguage.editor.AddThrowsToMethods");
    }
  }

  /**
   * Both handles come from the same language ids and differ only in concept id and name, and they
   * are created once when the holder loads.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept GenericDeclaration$bC = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1109279851642L, "jetbrains.mps.baseLanguage.structure.GenericDeclaration");
    /*package*/ static final SConcept BaseMethodDeclaration$kD = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123132L, "jetbrains.mps.baseLanguage.structure.BaseMethodDeclaration");
  }
}
