// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.style;

import java.awt.Color;

/**
 * Maps the colors a style names to the colors shown; here every color stays as it is.
 */
public class StyleRegistry {
  private static final StyleRegistry INSTANCE = new StyleRegistry();

  public static StyleRegistry getInstance() {
    return INSTANCE;
  }

  public Color getSimpleColor(Color color) {
    return color;
  }
}
