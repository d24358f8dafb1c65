// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.generator.impl.query;

import java.util.Collection;
import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import org.jetbrains.mps.openapi.model.SNode;

public interface SourceNodesQuery {
  Collection<SNode> evaluate(SourceSubstituteMacroNodesContext context) throws GenerationFailureException;
}
