// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.script.runtime;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.mps.openapi.model.SNode;

public abstract class BaseMigrationScript implements RefactoringScript {
  private final String myName;
  private final List<AbstractMigrationRefactoring> myRefactorings = new ArrayList<AbstractMigrationRefactoring>();

  public BaseMigrationScript(String name) {
    myName = name;
  }

  public String getName() {
    return myName;
  }

  public void addRefactoring(AbstractMigrationRefactoring refactoring) {
    myRefactorings.add(refactoring);
  }

  public List<AbstractMigrationRefactoring> getRefactorings() {
    return myRefactorings;
  }

  /**
   * Runs every refactoring on the given nodes that are of its concept and that it accepts.
   * Returns how many updates were made.
   */
  public int update(Iterable<SNode> nodes) {
    int count = 0;
    for (AbstractMigrationRefactoring refactoring : myRefactorings) {
      for (SNode node : nodes) {
        if (node.getConcept().isSubConceptOf(refactoring.getApplicableConcept()) && refactoring.isApplicableInstanceNode(node)) {
          refactoring.doUpdateInstanceNode(node);
          count++;
        }
      }
    }
    return count;
  }
}
