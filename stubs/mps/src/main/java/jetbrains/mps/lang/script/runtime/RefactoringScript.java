// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.script.runtime;

import java.util.List;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * A named list of refactorings.
 */
public interface RefactoringScript {
  String getName();

  List<AbstractMigrationRefactoring> getRefactorings();

  SNodeReference getScriptNode();
}
