// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.generator.template;

import org.jetbrains.mps.openapi.model.SNode;

public class ReductionRuleQueryContext extends BaseMappingRuleContext {
  public ReductionRuleQueryContext(SNode node) {
    super(node);
  }

  public ReductionRuleQueryContext(SNode node, TemplateQueryContext shared) {
    super(node, shared);
  }
}
