/*
 * Rejects a date literal whose fromServer flag is set when it lies inside a node implementing
 * IOFXObject. MPS checks each DateLiteral node, or node of a subconcept, with applyRule. A literal
 * with the flag cleared, or one with no IOFXObject ancestor, produces no message.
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

public class check_DateLiteral_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_DateLiteral_NonTypesystemRule() {
  }

  public void applyRule(final SNode dateLiteral, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Both conditions must hold. The ancestor search also counts the literal itself and walks all
    // enclosing nodes. So a flagged literal nested deep in an expression within an entity is still
    // reported.
    if (SPropertyOperations.getBoolean(dateLiteral, PROPS.fromServer$pAur)
        && SNodeOperations.getNodeAncestor(dateLiteral, CONCEPTS.IOFXObject$Rg, true, false) != null) {
      MessageTarget errorTarget = new NodeMessageTarget();
      // The error marks the literal node itself and offers no quick fix. The model reference and
      // ID point back to the rule declaration.
      typeCheckingContext.reportTypeError(dateLiteral, "'From Server' ist not allowed in entity/valueobject/view object", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3779151249709345139", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.DateLiteral$fS;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Applies to DateLiteral and any concept derived from it. No pattern is matched.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * The IOFXObject handle is an interface concept, so any concept implementing it counts as a
   * matching ancestor.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOFXObject$Rg = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
    /*package*/ static final SConcept DateLiteral$fS = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, "org.obdelor.objectflow.structure.DateLiteral");
  }

  private static final class PROPS {
    /*package*/ static final SProperty fromServer$pAur = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497411L, "fromServer");
  }
}
