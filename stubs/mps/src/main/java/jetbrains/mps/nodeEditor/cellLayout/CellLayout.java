// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cellLayout;

/**
 * How a collection lays out its cells; here only the separator used when printing.
 */
public abstract class CellLayout {
  public abstract String getSeparator();
}
