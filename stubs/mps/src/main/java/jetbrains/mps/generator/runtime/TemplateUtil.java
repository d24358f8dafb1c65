// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.generator.runtime;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds priority rules and the references to mapping configurations they name.
 */
public class TemplateUtil {
  /**
   * A reference to a mapping configuration (or a set of them), kept as text.
   */
  public static class MappingRef {
    private final String myText;

    public MappingRef(String text) {
      myText = text;
    }

    @Override
    public String toString() {
      return myText;
    }
  }

  private TemplateUtil() {
  }

  public static Collection<TemplateMappingPriorityRule> asCollection(TemplateMappingPriorityRule... rules) {
    return Arrays.asList(rules);
  }

  public static MappingRef createRefNormal(String modelReference, String nodeId, String name) {
    return new MappingRef(modelReference + "/" + nodeId + "(" + name + ")");
  }

  public static MappingRef createRefExternal(String moduleReference, MappingRef inner) {
    return new MappingRef(moduleReference + ":" + inner);
  }

  public static MappingRef createRefSet(MappingRef... refs) {
    return new MappingRef(Arrays.toString(refs));
  }

  public static TemplateMappingPriorityRule createStrictlyTogetherRule(MappingRef left, MappingRef right) {
    return new TemplateMappingPriorityRule("=", left, right);
  }

  public static TemplateMappingPriorityRule createStrictlyAfterRule(MappingRef left, MappingRef right) {
    return new TemplateMappingPriorityRule(">", left, right);
  }
}
