/*
 * Enforces at most one OverWriteAutoIdOption per field mapping among options that share a parent.
 * applyRule runs for each option and scans that option's siblings for another option referencing
 * the same fieldMapping target. Because every option is checked, each member of a clashing pair is
 * marked, not just the later one.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class check_OverWriteAutoIdOption_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public void applyRule(final SNode overWriteAutoIdOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The false argument leaves the checked option out of its own sibling list, so a lone option
    // never matches itself. With three sibling options, two pointing at field mapping F and one at
    // G, the two on F are flagged and the one on G is not.
    if (ListSequence.fromList(SNodeOperations.getAllSiblings(overWriteAutoIdOption, false)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode n) {
        // Targets are compared by reference identity. Two sibling options that both have no
        // fieldMapping set compare null == null and are therefore also reported.
        return SNodeOperations.isInstanceOf(n, CONCEPTS.overWriteAutoIdOptionConcept) && SLinkOperations.getTarget(SNodeOperations.cast(n, CONCEPTS.overWriteAutoIdOptionConcept), LINKS.fieldMapping$bIfp) == SLinkOperations.getTarget(overWriteAutoIdOption, LINKS.fieldMapping$bIfp);
      }
    })) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(overWriteAutoIdOption, "Overwrite AutoId only once per field mapping.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "3551693089228776012", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.overWriteAutoIdOptionConcept;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Holds the "fieldMapping" reference link of OverWriteAutoIdOption that decides which options
   * clash.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink fieldMapping$bIfp = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 3551693089219933861L, 3551693089219933862L, "fieldMapping");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept overWriteAutoIdOptionConcept = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 3551693089219933861L, "org.obdelor.manmap.structure.OverWriteAutoIdOption");
  }
}
