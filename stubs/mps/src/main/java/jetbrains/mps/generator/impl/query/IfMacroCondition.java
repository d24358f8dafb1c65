// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.IfMacroContext;

public interface IfMacroCondition {
  boolean check(IfMacroContext context) throws GenerationFailureException;
}
