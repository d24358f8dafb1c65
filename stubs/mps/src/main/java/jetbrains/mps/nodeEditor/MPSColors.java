// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor;

import java.awt.Color;

public final class MPSColors {
  public static final Color DARK_BLUE = new Color(0, 0, 128);
  public static final Color DARK_GREEN = new Color(0, 128, 0);
  public static final Color DARK_MAGENTA = new Color(128, 0, 128);
  public static final Color LIGHT_BLUE = new Color(128, 160, 255);
  public static final Color blue = Color.BLUE;
  public static final Color gray = Color.GRAY;
  public static final Color lightGray = Color.LIGHT_GRAY;
  public static final Color magenta = Color.MAGENTA;
  public static final Color pink = Color.PINK;
  public static final Color red = Color.RED;

  private MPSColors() {
  }
}
