// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cellLayout;

public class CellLayout_Vertical extends CellLayout {
  public CellLayout_Vertical() {
  }

  public String getSeparator() {
    return "\n";
  }
}
