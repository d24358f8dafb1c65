// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.generator.runtime;

/**
 * A priority rule between mapping configurations: kind ("strictly together", "strictly after")
 * and the two sides as built by TemplateUtil.
 */
public class TemplateMappingPriorityRule {
  private final String myKind;
  private final Object myLeft;
  private final Object myRight;

  public TemplateMappingPriorityRule(String kind, Object left, Object right) {
    myKind = kind;
    myLeft = left;
    myRight = right;
  }

  public String getKind() {
    return myKind;
  }

  public Object getLeft() {
    return myLeft;
  }

  public Object getRight() {
    return myRight;
  }

  @Override
  public String toString() {
    return myLeft + " " + myKind + " " + myRight;
  }
}
