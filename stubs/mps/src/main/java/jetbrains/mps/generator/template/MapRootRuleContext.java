// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.generator.template;

import org.jetbrains.mps.openapi.model.SNode;

public class MapRootRuleContext extends BaseMappingRuleContext {
  public MapRootRuleContext(SNode node) {
    super(node);
  }

  public MapRootRuleContext(SNode node, TemplateQueryContext shared) {
    super(node, shared);
  }
}
