// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cellLayout;

public class CellLayout_Indent extends CellLayout {
  public CellLayout_Indent() {
  }

  public String getSeparator() {
    return " ";
  }
}
