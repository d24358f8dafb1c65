// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.style;

/**
 * A named style attribute.
 */
public final class StyleAttribute {
  private final String myName;

  public StyleAttribute(String name) {
    myName = name;
  }

  public String getName() {
    return myName;
  }

  @Override
  public String toString() {
    return myName;
  }
}
