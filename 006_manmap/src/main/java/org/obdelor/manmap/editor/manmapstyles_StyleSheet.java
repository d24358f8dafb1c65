/*
 * Defines the named text styles used by this language's editors. Each style is a nested class
 * whose apply method writes font style, text color or underline into the Style it is given. Every
 * class has two constructors, one taking an editor context and node and one taking a builder
 * environment, and both only pass their argument on to AbstractStyleClass. Colors are not set
 * directly: each MPSColors constant is resolved through getStyleRegistry().getSimpleColor, so the
 * registry supplies the final color value.
 */
package org.obdelor.manmap.editor;

import java.awt.Font;

import jetbrains.mps.editor.runtime.descriptor.EditorBuilderEnvironment;
import jetbrains.mps.editor.runtime.style.AbstractStyleClass;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.nodeEditor.MPSColors;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Serves only as a container; the style classes are static, so they can be created without an
 * instance of it.
 */
public class manmapstyles_StyleSheet {
  public static class SqlStringStyleClass extends AbstractStyleClass {
    public SqlStringStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public SqlStringStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    @Override
    public void apply(Style attributes, EditorCell target) {
      // This class sets only the text color, and unlike the others it passes an extra integer
      // argument, 1, to set.
      attributes.set(StyleAttributes.TEXT_COLOR, 1, getStyleRegistry().getSimpleColor(MPSColors.DARK_GREEN));
    }
  }
  public static class UserConceptStyleClass extends AbstractStyleClass {
    public UserConceptStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public UserConceptStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    @Override
    public void apply(Style attributes, EditorCell target) {
      // Font styles are stored as boxed java.awt.Font bit flags; Font.BOLD has the value 1.
      attributes.set(StyleAttributes.FONT_STYLE, Integer.valueOf(Font.BOLD));
      attributes.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.DARK_BLUE));
    }
  }
  public static class UserConceptInnerStyleClass extends AbstractStyleClass {
    public UserConceptInnerStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public UserConceptInnerStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    @Override
    public void apply(Style attributes, EditorCell target) {
      // Same dark blue as UserConceptStyleClass but with a plain font, so the two styles differ
      // only in weight.
      attributes.set(StyleAttributes.FONT_STYLE, Integer.valueOf(Font.PLAIN));
      attributes.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.DARK_BLUE));
    }
  }
  public static class TecDetailStyleClass extends AbstractStyleClass {
    public TecDetailStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public TecDetailStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    @Override
    public void apply(Style attributes, EditorCell target) {
      attributes.set(StyleAttributes.FONT_STYLE, Integer.valueOf(Font.PLAIN));
      // Plain light gray text; no other class in this stylesheet uses this color.
      attributes.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.lightGray));
    }
  }
  public static class UserHintStyleClass extends AbstractStyleClass {
    public UserHintStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public UserHintStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    @Override
    public void apply(Style attributes, EditorCell target) {
      // Italic pink text; pink is used only here.
      attributes.set(StyleAttributes.FONT_STYLE, Integer.valueOf(Font.ITALIC));
      attributes.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.pink));
    }
  }
  public static class QueryStyleClass extends AbstractStyleClass {
    public QueryStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public QueryStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    @Override
    public void apply(Style attributes, EditorCell target) {
      // ORing the flags combines them: Font.ITALIC (2) | Font.BOLD (1) gives 3, which is bold
      // italic.
      attributes.set(StyleAttributes.FONT_STYLE, Integer.valueOf(Font.ITALIC | Font.BOLD));
      attributes.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.DARK_MAGENTA));
      // Only this class sets UNDERLINED, and that is its one difference from
      // QueryMappingRefStyleClass, which uses the same font flags and color.
      attributes.set(StyleAttributes.UNDERLINED, Boolean.valueOf(true));
    }
  }
  public static class QueryOperationStyleClass extends AbstractStyleClass {
    public QueryOperationStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public QueryOperationStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    @Override
    public void apply(Style attributes, EditorCell target) {
      // Same dark magenta as the query styles but with a plain font, so operations read lighter
      // than bold italic query text.
      attributes.set(StyleAttributes.FONT_STYLE, Integer.valueOf(Font.PLAIN));
      attributes.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.DARK_MAGENTA));
    }
  }
  public static class QueryMappingRefStyleClass extends AbstractStyleClass {
    public QueryMappingRefStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public QueryMappingRefStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    @Override
    public void apply(Style attributes, EditorCell target) {
      attributes.set(StyleAttributes.FONT_STYLE, Integer.valueOf(Font.ITALIC | Font.BOLD));
      attributes.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.DARK_MAGENTA));
    }
  }
  public static class InternalConceptStyleClass extends AbstractStyleClass {
    public InternalConceptStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public InternalConceptStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    @Override
    public void apply(Style attributes, EditorCell target) {
      attributes.set(StyleAttributes.FONT_STYLE, Integer.valueOf(Font.PLAIN));
      // Plain red text; red appears nowhere else in this stylesheet.
      attributes.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.red));
    }
  }
  public static class MappingRefBackgroundStyleClass extends AbstractStyleClass {
    public MappingRefBackgroundStyleClass(EditorContext editorContext, SNode node) {
      super(editorContext, node);
    }

    public MappingRefBackgroundStyleClass(EditorBuilderEnvironment builderEnv) {
      super(builderEnv);
    }

    @Override
    public void apply(Style attributes, EditorCell target) {
    }
  }
  public manmapstyles_StyleSheet() {
  }

}
