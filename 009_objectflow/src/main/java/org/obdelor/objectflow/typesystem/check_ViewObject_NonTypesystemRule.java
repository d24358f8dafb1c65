/*
 * Checks a DTO node and reports structural errors through the TypeCheckingContext. applyRule first
 * validates an optional superclass, which must be a classifier type naming a DTO other than the
 * node itself. It then requires at least one constructor and, separately, a parameterless one. The
 * checks are independent, so a DTO with no constructors collects both constructor errors. The rule
 * applies to DTO and its sub-concepts.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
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

public class check_ViewObject_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_ViewObject_NonTypesystemRule() {
  }

  /**
   * dto is the node being checked; status is not read here.
   */
  public void applyRule(final SNode dto, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    if (SLinkOperations.getTarget(dto, LINKS.superclass$Mp9$) != null) {
      // Both tests must hold: the superclass must be a ClassifierType and its classifier must be a
      // DTO. A superclass failing either test, for example a type naming a plain class, gets the
      // "only extend other DTO" error on the DTO node.
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(dto, LINKS.superclass$Mp9$), CONCEPTS.ClassifierType$bL) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(dto, LINKS.superclass$Mp9$), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr), CONCEPTS.DTO$UE)) {
        // The comparison is identity with dto itself, so only a direct self-reference is reported
        // here; the error is placed on the superclass child rather than on the DTO.
        if (SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(dto, LINKS.superclass$Mp9$), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr) == dto) {
          {
            MessageTarget errorTarget = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(SLinkOperations.getTarget(dto, LINKS.superclass$Mp9$), "DTOs can not extend themselves.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8384047936360456801", null, errorTarget);
          }
        }
      } else {
        {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(dto, "DTOs can only extend other DTO concepts.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8384047936360456835", null, errorTarget);
        }
      }
    }
    // An empty constructor list triggers this error and also the next one, since findFirst over no
    // constructors returns null.
    if (Sequence.fromIterable(((Iterable<SNode>) ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(dto))).count() == 0) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(dto, "A constructor is necessary for a DTO.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2873275764290609432", null, errorTarget);
      }
    }
    // Reports when every constructor takes at least one parameter, or when there are none; for
    // example, a DTO whose only constructor takes two parameters passes the check above but fails
    // this one.
    if (Sequence.fromIterable(((Iterable<SNode>) ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(dto))).findFirst(new IWhereFilter <SNode>() {
      public boolean accept(SNode it) {
        return ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.parameter$5xBj)).count() == 0;
      }
    }) == null) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(dto, "A default constructor with 0 parameters is necessary for a DTO.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3041749566765948616", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.DTO$UE;
  }

  /**
   * isSubConceptOf makes sub-concepts of DTO subject to this rule as well; no pattern match data
   * is returned.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink superclass$Mp9$ = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1165602531693L, "superclass");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink parameter$5xBj = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept DTO$UE = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
  }
}
