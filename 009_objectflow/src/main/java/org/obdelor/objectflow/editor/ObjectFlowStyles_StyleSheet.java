/*
 * Defines named text styles for editor cells. Each nested class extends AbstractStyleClass and, in
 * apply, writes a fixed set of attributes into the Style it is given: text or background color,
 * font style, size, underline, strike-out, brackets or editability. No class keeps state of its
 * own. Colors come from the style registry's getSimpleColor, fed either a literal java.awt.Color
 * or an MPSColors constant. Each class can be built from an editor context and node or from an
 * editor builder environment, and both constructors pass straight to the base class.
 */
package org.obdelor.objectflow.editor;

import java.awt.Color;

import jetbrains.mps.editor.runtime.descriptor.EditorBuilderEnvironment;
import jetbrains.mps.editor.runtime.style.AbstractStyleClass;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.nodeEditor.MPSColors;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

import org.jetbrains.mps.openapi.model.SNode;

public class ObjectFlowStyles_StyleSheet {
  /**
   * Header look: the literal RGB color shared with the header-name, section and subsection
   * classes, font style 1 (bold in java.awt.Font terms), underlined.
   */
  public static class O2HeaderStyleClass extends AbstractStyleClass {
    /**
     * Takes an editor context and node; the other constructor takes a builder environment instead,
     * and every class in this sheet repeats this pair unchanged.
     */
    public O2HeaderStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2HeaderStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    /**
     * Only writes into the given style; the cell argument is not used here or in any other class
     * of this sheet.
     */
    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(new Color(2459825)));
      style.set(StyleAttributes.FONT_STYLE, 1);
      style.set(StyleAttributes.UNDERLINED, true);
    }
  }

  /**
   * Same literal color as O2HeaderStyleClass, but plain (font style 0) and without underline.
   */
  public static class O2HeaderNameStyleClass extends AbstractStyleClass {
    public O2HeaderNameStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2HeaderNameStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(new Color(2459825)));
      style.set(StyleAttributes.FONT_STYLE, 0);
    }
  }

  /**
   * Sets the same three attributes and values as O2HeaderStyleClass, only in a different order, so
   * both look identical; editing one leaves the other unchanged.
   */
  public static class O2SectionStyleClass extends AbstractStyleClass {
    public O2SectionStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2SectionStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.FONT_STYLE, 1);
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(new Color(2459825)));
      style.set(StyleAttributes.UNDERLINED, true);
    }
  }

  /**
   * Section look without the underline: bold text in the shared literal color.
   */
  public static class O2SubSectionStyleClass extends AbstractStyleClass {
    public O2SubSectionStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2SubSectionStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.FONT_STYLE, 1);
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(new Color(2459825)));
    }
  }

  /**
   * Gray plain text, taking its color from an MPSColors constant rather than a literal RGB value.
   */
  public static class O2DetailStyleClass extends AbstractStyleClass {
    public O2DetailStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2DetailStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.gray));
      style.set(StyleAttributes.FONT_STYLE, 0);
    }
  }

  /**
   * Blue and read-only; font style 3 is bold plus italic, since java.awt.Font combines bold (1)
   * and italic (2) as bits.
   */
  public static class O2ConceptStyleClass extends AbstractStyleClass {
    public O2ConceptStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2ConceptStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.blue));
      style.set(StyleAttributes.FONT_STYLE, 3);
      style.set(StyleAttributes.EDITABLE, false);
    }
  }

  /**
   * Like O2ConceptStyleClass but italic only (2), still blue and not editable.
   */
  public static class O2SubConceptStyleClass extends AbstractStyleClass {
    public O2SubConceptStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2SubConceptStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.blue));
      style.set(StyleAttributes.FONT_STYLE, 2);
      style.set(StyleAttributes.EDITABLE, false);
    }
  }

  /**
   * Red italic text; unlike the concept styles it does not set EDITABLE.
   */
  public static class O2FailInStyleClass extends AbstractStyleClass {
    public O2FailInStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2FailInStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.red));
      style.set(StyleAttributes.FONT_STYLE, 2);
    }
  }

  /**
   * The only class here that sets a font size, 10, together with dark magenta plain text and
   * read-only cells.
   */
  public static class O2SmallInfoStyleClass extends AbstractStyleClass {
    public O2SmallInfoStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2SmallInfoStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.FONT_SIZE, 10);
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.DARK_MAGENTA));
      style.set(StyleAttributes.FONT_STYLE, 0);
      style.set(StyleAttributes.EDITABLE, false);
    }
  }

  /**
   * Sets nothing but a gray text color, and unlike every other class calls Style.set with an extra
   * argument, 1, before the value.
   */
  public static class O2DocumentationStyleClass extends AbstractStyleClass {
    public O2DocumentationStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2DocumentationStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, 1, getStyleRegistry().getSimpleColor(MPSColors.gray));
    }
  }

  /**
   * Same dark magenta plain text as O2SmallInfoStyleClass, without its font size or read-only
   * setting.
   */
  public static class O2NameStyleClass extends AbstractStyleClass {
    public O2NameStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2NameStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.DARK_MAGENTA));
      style.set(StyleAttributes.FONT_STYLE, 0);
    }
  }

  /**
   * Dark green plain text.
   */
  public static class O2MetaStyleClass extends AbstractStyleClass {
    public O2MetaStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2MetaStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.DARK_GREEN));
      style.set(StyleAttributes.FONT_STYLE, 0);
    }
  }

  /**
   * Magenta bold text; O2MoreImportantStyleClass has the same color and weight and also makes
   * cells read-only.
   */
  public static class O2StatementStyleClass extends AbstractStyleClass {
    public O2StatementStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2StatementStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.magenta));
      style.set(StyleAttributes.FONT_STYLE, 1);
    }
  }

  /**
   * Pink italic text.
   */
  public static class O2HintStyleClass extends AbstractStyleClass {
    public O2HintStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2HintStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.pink));
      style.set(StyleAttributes.FONT_STYLE, 2);
    }
  }

  /**
   * Sets no text color or font, only turns on bracket drawing with light gray brackets around the
   * cell.
   */
  public static class O2TestMethodStyleClass extends AbstractStyleClass {
    public O2TestMethodStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2TestMethodStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.BRACKETS_COLOR, getStyleRegistry().getSimpleColor(MPSColors.lightGray));
      style.set(StyleAttributes.DRAW_BRACKETS, true);
    }
  }

  /**
   * Red background behind the text plus strike-out; text color and font are not touched.
   */
  public static class O2DeprecatedStyleClass extends AbstractStyleClass {
    public O2DeprecatedStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2DeprecatedStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_BACKGROUND_COLOR, getStyleRegistry().getSimpleColor(MPSColors.red));
      style.set(StyleAttributes.STRIKE_OUT, true);
    }
  }

  /**
   * O2StatementStyleClass's magenta bold text, with the cell additionally marked not editable.
   */
  public static class O2MoreImportantStyleClass extends AbstractStyleClass {
    public O2MoreImportantStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public O2MoreImportantStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.FONT_STYLE, 1);
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.magenta));
      style.set(StyleAttributes.EDITABLE, false);
    }
  }
}
