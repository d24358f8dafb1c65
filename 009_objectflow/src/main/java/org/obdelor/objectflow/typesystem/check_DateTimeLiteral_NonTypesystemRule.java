/*
 * Applies the same restriction as the date-literal check to date-time literals. A literal with
 * fromServer set is an error once any enclosing node, or the literal itself, implements
 * IOFXObject. MPS invokes applyRule for each DateTimeLiteral node or subconcept node.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class check_DateTimeLiteral_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_DateTimeLiteral_NonTypesystemRule() {
  }

  public void applyRule(final SNode dateTimeLiteral, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // With the flag cleared, the ancestor search is skipped entirely. A flagged literal outside
    // every IOFXObject, for example at the top level of some other root, passes silently.
    if (SPropertyOperations.getBoolean(dateTimeLiteral, PROPS.fromServer$ECvB)
        && SNodeOperations.getNodeAncestor(dateTimeLiteral, CONCEPTS.IOFXObject$Rg, true, false) != null) {
      MessageTarget errorTarget = new NodeMessageTarget();
      // The error sits on the literal node and carries no quick fix. Its rule ID differs from the
      // date-literal rule's, so each message traces to its own declaration.
      typeCheckingContext.reportTypeError(dateTimeLiteral, "'From Server' ist not allowed in entity/valueobject/view object", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3779151249709353218", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.DateTimeLiteral$kf;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // True for DateTimeLiteral and its subconcepts. The null argument means no pattern is
    // captured.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOFXObject$Rg = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
    /*package*/ static final SConcept DateTimeLiteral$kf = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, "org.obdelor.objectflow.structure.DateTimeLiteral");
  }

  /**
   * The fromServer property handle belongs to DateTimeLiteral, so it is read only from nodes this
   * rule accepts.
   */
  private static final class PROPS {
    /*package*/ static final SProperty fromServer$ECvB = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497418L, "fromServer");
  }
}
