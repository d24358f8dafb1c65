/*
 * Holds the named style classes that the editor builders of this language apply to their cells.
 * Each nested class extends AbstractStyleClass and has two constructors, one taking an editor
 * context and node and one taking a builder environment. Both simply pass their arguments to the
 * superclass, so a class behaves the same whichever way it is created. The styling itself happens
 * in apply, which writes text colour, font style and sometimes editability into the Style it is
 * given. Several classes share settings, so changing one colour or font value may call for the
 * same change in its siblings.
 */
package org.obdelor.dataux.editor;

import java.awt.Color;

import jetbrains.mps.editor.runtime.descriptor.EditorBuilderEnvironment;
import jetbrains.mps.editor.runtime.style.AbstractStyleClass;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.nodeEditor.MPSColors;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

import org.jetbrains.mps.openapi.model.SNode;

public class dataux_StyleSheet {
  /**
   * Packed RGB value handed to java.awt.Color(int), which reads it as 0xRRGGBB with full opacity;
   * both the action and menu styles use it, so changing it recolours both.
   */
  private static final int COLOR_3_295_223 = 3372447;

  public dataux_StyleSheet() {
  }

  public static class ActiveUxElementStyleClass extends AbstractStyleClass {
    public ActiveUxElementStyleClass(EditorContext context, SNode node) {
      super(context, node);
    }

    public ActiveUxElementStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    /**
     * Empty body, so applying this class leaves the cell's style exactly as it was; it works only
     * as a marker name the builders can refer to.
     */
    public void apply(Style style, EditorCell editorCell) {
    }
  }

  public static class UXIdentifierStyleClass extends AbstractStyleClass {
    public UXIdentifierStyleClass(EditorContext context, SNode node) {
      super(context, node);
    }

    public UXIdentifierStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      // Resolves the colour through the style registry rather than setting the MPSColors value
      // directly, the same route every colour in this sheet takes.
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.DARK_GREEN));
      style.set(StyleAttributes.FONT_STYLE, 0);
    }
  }

  public static class UXActionStyleClass extends AbstractStyleClass {
    public UXActionStyleClass(EditorContext context, SNode node) {
      super(context, node);
    }

    public UXActionStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    /**
     * Sets exactly the same colour and font style value as UXMenuStyleClass, so action and menu
     * cells look alike unless one of the two is edited.
     */
    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(new Color(COLOR_3_295_223)));
      style.set(StyleAttributes.FONT_STYLE, 2);
    }
  }

  public static class UXMenuStyleClass extends AbstractStyleClass {
    public UXMenuStyleClass(EditorContext context, SNode node) {
      super(context, node);
    }

    public UXMenuStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(new Color(COLOR_3_295_223)));
      style.set(StyleAttributes.FONT_STYLE, 2);
    }
  }

  public static class ConceptStyleClass extends AbstractStyleClass {
    public ConceptStyleClass(EditorContext context, SNode node) {
      super(context, node);
    }

    public ConceptStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    /**
     * Makes the text read-only as well as coloured; SubConceptStyleClass sets the same colour and
     * editability and differs only in its font style value (0 here is 3).
     */
    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.blue));
      style.set(StyleAttributes.FONT_STYLE, 3);
      style.set(StyleAttributes.EDITABLE, false);
    }
  }

  public static class SubConceptStyleClass extends AbstractStyleClass {
    public SubConceptStyleClass(EditorContext context, SNode node) {
      super(context, node);
    }

    public SubConceptStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.blue));
      style.set(StyleAttributes.FONT_STYLE, 0);
      style.set(StyleAttributes.EDITABLE, false);
    }
  }

  public static class DetailStyleClass extends AbstractStyleClass {
    public DetailStyleClass(EditorContext context, SNode node) {
      super(context, node);
    }

    public DetailStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    /**
     * Gray, non-editable text, unlike SimpleEditableStyleClass and OptionStyleClass, which leave
     * EDITABLE untouched.
     */
    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.gray));
      style.set(StyleAttributes.EDITABLE, false);
      style.set(StyleAttributes.FONT_STYLE, 0);
    }
  }

  public static class SimpleEditableStyleClass extends AbstractStyleClass {
    public SimpleEditableStyleClass(EditorContext context, SNode node) {
      super(context, node);
    }

    public SimpleEditableStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    /**
     * Touches only the font style and sets neither colour nor editability, so those come from
     * whatever else styles the cell.
     */
    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.FONT_STYLE, 0);
    }
  }

  public static class OptionStyleClass extends AbstractStyleClass {
    public OptionStyleClass(EditorContext context, SNode node) {
      super(context, node);
    }

    public OptionStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.FONT_STYLE, 0);
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.LIGHT_BLUE));
    }
  }
}
