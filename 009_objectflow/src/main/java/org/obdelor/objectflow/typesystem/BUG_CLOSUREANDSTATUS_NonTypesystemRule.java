/*
 * Rejects closures passed directly to a select operation when they return a Status and their body
 * is anything other than a single expression statement. For every closure literal node, applyRule
 * first checks that its immediate parent is a select operation. It then asks the type checker for
 * the closure's type, and it inspects the body only when that type is a function type whose result
 * type is the Status type. The error is placed on the select operation, not on the closure.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class BUG_CLOSUREANDSTATUS_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public BUG_CLOSUREANDSTATUS_NonTypesystemRule() {
  }

  public void applyRule(final SNode closureLiteral, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // closures inside a select operation that return a Status must consist of a single expression statement
    if (SNodeOperations.isInstanceOf(SNodeOperations.getParent(closureLiteral), CONCEPTS.SelectOperation$LF)) {
      // The type is read from the current type-checking context, so it is the closure's inferred
      // type. A type that is not a function type ends the check without an error.
      SNode clType = TypecheckingFacade.getFromContext().getTypeOf(closureLiteral);
      if (SNodeOperations.isInstanceOf(clType, CONCEPTS.FunctionType$9U)) {
        SNode innerType = SLinkOperations.getTarget(SNodeOperations.cast(clType, CONCEPTS.FunctionType$9U), LINKS.resultType$2oOC);
        // Only a Status result type goes on to the body check; closures that return any other type
        // are accepted whatever their body holds.
        if (SNodeOperations.isInstanceOf(innerType, CONCEPTS.StatusType$Mp)) {
          SNode sl = SLinkOperations.getTarget(closureLiteral, LINKS.body$Ujx2);
          // The body passes only if its statement list holds exactly one statement and that
          // statement is an expression statement. A body with a local variable declaration
          // followed by a call has a count of 2 and fails. A body made of one return statement has
          // a count of 1 but fails the instance test, and an empty body has a count of 0 and also
          // fails.
          if (!(ListSequence.fromList(SLinkOperations.getChildren(sl, LINKS.statement$53DE)).count() == 1 && SNodeOperations.isInstanceOf(ListSequence.fromList(SLinkOperations.getChildren(sl, LINKS.statement$53DE)).first(), CONCEPTS.ExpressionStatement$O8))) {
            MessageTarget errorTarget = new NodeMessageTarget();
            // Reported on the parent select operation, so the editor marks the whole call rather
            // than the closure.
            typeCheckingContext.reportTypeError(SNodeOperations.getParent(closureLiteral), "MoWare MMRS known bug. ClosureLiterals with Status result-type should contain only one ExpressionStatement.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1129605246278187841", null, errorTarget);
          }
        }
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ClosureLiteral$rp;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink resultType$2oOC = MetaAdapterFactory.getContainmentLink(-200093298712821347L, -8038623698278341771L, 1199542442495L, 1199542457201L, "resultType");
    /*package*/ static final SContainmentLink body$Ujx2 = MetaAdapterFactory.getContainmentLink(-200093298712821347L, -8038623698278341771L, 1199569711397L, 1199569916463L, "body");
    /*package*/ static final SContainmentLink statement$53DE = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept FunctionType$9U = MetaAdapterFactory.getConcept(-200093298712821347L, -8038623698278341771L, 1199542442495L, "jetbrains.mps.baseLanguage.closures.structure.FunctionType");
    /*package*/ static final SConcept ExpressionStatement$O8 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123155L, "jetbrains.mps.baseLanguage.structure.ExpressionStatement");
    /*package*/ static final SConcept StatusType$Mp = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
    /*package*/ static final SConcept SelectOperation$LF = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1202128969694L, "jetbrains.mps.baseLanguage.collections.structure.SelectOperation");
    /*package*/ static final SConcept ClosureLiteral$rp = MetaAdapterFactory.getConcept(-200093298712821347L, -8038623698278341771L, 1199569711397L, "jetbrains.mps.baseLanguage.closures.structure.ClosureLiteral");
  }
}
