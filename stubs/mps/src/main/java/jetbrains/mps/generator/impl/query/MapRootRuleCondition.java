// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.MapRootRuleContext;

public interface MapRootRuleCondition {
  boolean check(MapRootRuleContext context) throws GenerationFailureException;
}
