/*
 * Reports every url parameter of a CommandUrlOption whose referenced target is also referenced by
 * another parameter of the same option. For each child in params, the rule rescans the whole list
 * and counts the children pointing at the same target, so the work grows with the square of the
 * list length. Errors are attached to the offending parameter rather than to the option, and the
 * model is left unchanged.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IVisitor;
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
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class check_CommandUrlOption_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_CommandUrlOption_NonTypesystemRule() {
  }

  /**
   * Returning false keeps this rule out of on-the-fly checking, so it does not run while the user
   * edits.
   */
  public boolean applyOnTheFly() {
    return false;
  }

  public void applyRule(final SNode commandUrlOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // every url parameter may reference its target only once
    ListSequence.fromList(SLinkOperations.getChildren(commandUrlOption, LINKS.params)).visitAll(new IVisitor<SNode>() {
      public void visit(final SNode param) {
        // The count includes param itself, so a value above 1 means at least one other child
        // shares its target. Example: params referencing A, B, A give counts 2, 1, 2, and the
        // first and third children are both reported.
        if (ListSequence.fromList(SLinkOperations.getChildren(commandUrlOption, LINKS.params)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            // Targets are compared with ==, that is by node identity, and two children whose
            // targets are both unset also compare equal.
            return SLinkOperations.getTarget(it, LINKS.param) == SLinkOperations.getTarget(param, LINKS.param);
          }
        }).count() > 1) {
          {
            MessageTarget errorTarget = new NodeMessageTarget();
            // present supplies the target's display text for the message.
            typeCheckingContext.reportTypeError(param, "Do not mention " + SNodeOperations.present(SLinkOperations.getTarget(param, LINKS.param)) + " twice in this url.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5184976167887805686", null, errorTarget);
          }
        }
      }
    });
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.CommandUrlOption;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Nodes of subconcepts of CommandUrlOption are matched too.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * params belongs to the concept id used in CONCEPTS.CommandUrlOption, while param is a reference
   * link of another concept that is read from each child in params.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink params = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5184976167871705024L, 5184976167874364477L, "params");
    /*package*/ static final SReferenceLink param = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L, 5184976167874364441L, "param");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept CommandUrlOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5184976167871705024L, "org.obdelor.objectflow.structure.CommandUrlOption");
  }
}
