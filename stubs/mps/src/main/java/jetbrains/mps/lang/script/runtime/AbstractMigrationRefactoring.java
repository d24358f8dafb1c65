// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.script.runtime;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * One update step of a script, applied to each instance of its concept it accepts.
 */
public interface AbstractMigrationRefactoring {
  String getName();

  String getAdditionalInfo();

  SAbstractConcept getApplicableConcept();

  boolean isApplicableInstanceNode(SNode node);

  void doUpdateInstanceNode(SNode node);

  boolean isShowAsIntention();
}
