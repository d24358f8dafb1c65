// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.generator.template;

import org.jetbrains.mps.openapi.model.SNode;

public class IfMacroContext extends TemplateQueryContext {
  public IfMacroContext(SNode node) {
    super(node);
  }

  public IfMacroContext(SNode node, TemplateQueryContext shared) {
    super(node, shared);
  }
}
