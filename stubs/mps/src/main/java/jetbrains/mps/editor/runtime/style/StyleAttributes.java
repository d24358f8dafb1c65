// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.editor.runtime.style;

import jetbrains.mps.openapi.editor.style.StyleAttribute;

public final class StyleAttributes {
  public static final StyleAttribute BRACKETS_COLOR = new StyleAttribute("bracketsColor");
  public static final StyleAttribute DRAW_BRACKETS = new StyleAttribute("drawBrackets");
  public static final StyleAttribute EDITABLE = new StyleAttribute("editable");
  public static final StyleAttribute FONT_SIZE = new StyleAttribute("fontSize");
  public static final StyleAttribute FONT_STYLE = new StyleAttribute("fontStyle");
  public static final StyleAttribute INDENT_LAYOUT_INDENT = new StyleAttribute("indentLayoutIndent");
  public static final StyleAttribute INDENT_LAYOUT_ON_NEW_LINE = new StyleAttribute("indentLayoutOnNewLine");
  public static final StyleAttribute LAYOUT_CONSTRAINT = new StyleAttribute("layoutConstraint");
  public static final StyleAttribute PUNCTUATION_LEFT = new StyleAttribute("punctuationLeft");
  public static final StyleAttribute STRIKE_OUT = new StyleAttribute("strikeOut");
  public static final StyleAttribute TEXT_BACKGROUND_COLOR = new StyleAttribute("textBackgroundColor");
  public static final StyleAttribute TEXT_COLOR = new StyleAttribute("textColor");
  public static final StyleAttribute UNDERLINED = new StyleAttribute("underlined");

  private StyleAttributes() {
  }
}
