/*
 * Checks that a GridLayout's child count fits the grid defined by its column and row weights, and
 * that the flex option is used only with exactly one column. applyRule counts the uxChild,
 * colWeights and rowWeights children and derives an allowed range from them. The flex test reads a
 * GridLayout behavior method and runs regardless of the result of the size check.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.GridLayout__BehaviorDescriptor;

public class check_GridLayout_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_GridLayout_NonTypesystemRule() {
  }

  public void applyRule(final SNode gridLayout, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    {
      int numOfCompontens = ListSequence.fromList(SLinkOperations.getChildren(gridLayout, LINKS.uxChild$ltSd)).count();
      int colsDefined = ListSequence.fromList(SLinkOperations.getChildren(gridLayout, LINKS.colWeights$kqVd)).count();
      int rowsDefined = ListSequence.fromList(SLinkOperations.getChildren(gridLayout, LINKS.rowWeights$kqtb)).count();
      // The lower bound is exclusive: every row before the last must be full, and the last row
      // needs at least one component. With 3 columns and 4 rows, minComponents is 9 and
      // maxComponents is 12, so 10 to 12 children pass while 9 or 13 fail.
      int minComponents = (colsDefined * rowsDefined) - colsDefined;
      int maxComponents = (colsDefined * rowsDefined);
      // If either weight list is empty, both bounds are 0 and no child count passes, including
      // zero children.
      if (numOfCompontens <= minComponents || numOfCompontens > maxComponents) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(gridLayout, "You have def. " + colsDefined + " cols and " + rowsDefined + " rows, but " + numOfCompontens + " compontens. (can be between " + minComponents + " - " + maxComponents + ")", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "2954183761501740986", null, errorTarget);
      }
      if ((Boolean) GridLayout__BehaviorDescriptor.isFlex_id7LJi68ko9BH.invoke(gridLayout)) {
        // The count must be exactly one, so a flex layout with zero columns also fails.
        if (ListSequence.fromList(SLinkOperations.getChildren(gridLayout, LINKS.colWeights$kqVd)).count() != 1) {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(gridLayout, "The flex option in grid layouts is only applicable in one column layouts.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8966464969203874716", null, errorTarget);
        }
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.GridLayout$Vo;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * These links point to the layout's components and to its column and row weight lists, all on
   * the GridLayout concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink uxChild$ltSd = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, 2954183761501582914L, "uxChild");
    /*package*/ static final SContainmentLink colWeights$kqVd = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, 7834248083556639664L, "colWeights");
    /*package*/ static final SContainmentLink rowWeights$kqtb = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, 7834248083556639662L, "rowWeights");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept GridLayout$Vo = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, "org.obdelor.dataux.structure.GridLayout");
  }
}
