// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.ReferenceMacroContext;

public interface ReferenceTargetQuery {
  Object evaluate(ReferenceMacroContext context) throws GenerationFailureException;

  /**
   * Holds the id of the template node the reference macro is on.
   */
  abstract class Base implements ReferenceTargetQuery {
    private final String myTemplateNodeId;

    protected Base(String templateNodeId) {
      myTemplateNodeId = templateNodeId;
    }

    public String getTemplateNodeId() {
      return myTemplateNodeId;
    }
  }
}
