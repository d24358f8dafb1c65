/*
 * Validates a SessionOperationAdd node with three independent checks, and each failing check
 * reports its own error. The first check gathers every reference to a local variable inside the
 * node and requires each referenced local to be final. The second requires the ex child to be
 * present. The third asks the OperationCall behavior whether the contained operation call is
 * already added to the session ops. Several errors can appear on one node at once.
 */
package org.obdelor.objectflow.typesystem;

import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.OperationCall__BehaviorDescriptor;

public class check_SessionOperation_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_SessionOperation_NonTypesystemRule() {
  }

  public void applyRule(final SNode sessionOperation, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // getNodeDescendants with false excludes the node itself, and the empty stop-concept array
    // lets the search descend the whole subtree. The where filter keeps only references whose
    // target is a LocalVariableDeclaration, so references to fields or parameters are never
    // checked here.
    List<SNode> usedLocalVariables = ListSequence.fromList(SNodeOperations.getNodeDescendants(sessionOperation, CONCEPTS.VariableReference$CW, false, new SAbstractConcept[]{})).where(it -> SNodeOperations.isInstanceOf(SLinkOperations.getTarget(it, LINKS.variableDeclaration$CY), CONCEPTS.LocalVariableDeclaration$Je)).toList();
    // Each reference is judged separately, and its error is attached to the reference node rather
    // than to the operation. A non-final local used three times therefore gives three errors.
    ListSequence.fromList(usedLocalVariables).visitAll(it -> {
      if (!(SPropertyOperations.getBoolean(SLinkOperations.getTarget(it, LINKS.variableDeclaration$CY), PROPS.isFinal$Uwd3))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(it, "Variable must be final.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "871579071900559262", null, errorTarget);
      }
    });
    // This check only tests whether the ex child exists. A present ex node passes whatever it
    // holds, and the error lands on the whole operation.
    if (SLinkOperations.getTarget(sessionOperation, LINKS.ex$Qs6_) == null) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(sessionOperation, "Description text should not be empty.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2028557427431557808", null, errorTarget);
    }
    // The behavior is invoked on the operationCall child. When it returns true, the add is
    // rejected because the operation is already registered.
    if ((boolean) OperationCall__BehaviorDescriptor.isRepoCheckinInFinalOkOrServiceASO_id75R75qdn7Em.invoke(SLinkOperations.getTarget(sessionOperation, LINKS.operationCall$Rv3M))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(sessionOperation, "This operation is already added to session ops. A 'session operation add' can not be applied.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8176034806579104875", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.SessionOperationAdd$o2;
  }

  public IsApplicableStatus isApplicableAndPattern(final SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept VariableReference$CW = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886296L, "jetbrains.mps.baseLanguage.structure.VariableReference");
    /*package*/ static final SConcept LocalVariableDeclaration$Je = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581242863L, "jetbrains.mps.baseLanguage.structure.LocalVariableDeclaration");
    /*package*/ static final SConcept SessionOperationAdd$o2 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5196923997523085572L, "org.obdelor.objectflow.structure.SessionOperationAdd");
  }

  /**
   * ex and operationCall are declared on the SessionOperationAdd concept itself, while
   * variableDeclaration comes from the baseLanguage VariableReference concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink variableDeclaration$CY = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
    /*package*/ static final SContainmentLink ex$Qs6_ = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5196923997523085572L, 594565203028725343L, "ex");
    /*package*/ static final SContainmentLink operationCall$Rv3M = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5196923997523085572L, 3364325080894064531L, "operationCall");
  }

  /**
   * This isFinal handle has a different owning concept id from the isFinal used for method
   * declarations, so the two handles cannot be swapped.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isFinal$Uwd3 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1176718929932L, "isFinal");
  }
}
