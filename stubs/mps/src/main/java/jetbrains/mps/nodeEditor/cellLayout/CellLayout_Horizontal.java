// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cellLayout;

public class CellLayout_Horizontal extends CellLayout {
  public CellLayout_Horizontal() {
  }

  public String getSeparator() {
    return " ";
  }
}
