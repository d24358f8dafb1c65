/*
 * Reports an error on every configured component of a test suit that has an initializer, since
 * configured components are injected and must not be initialized. applyRule walks the suit's
 * configuredComponents children and checks each child's initializer child. Each offending
 * component gets its own report, so a suit with three initialized components shows three errors.
 * Nothing in the model is changed.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IVisitor;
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

public class check_OFXTestSuit_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OFXTestSuit_NonTypesystemRule() {
  }

  @Override
  public boolean overrides() {
    return false;
  }

  @Override
  public void applyRule(final SNode ofxTestSuit, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {

    // visitAll visits each child in turn, and an empty component list reports nothing.
    ListSequence.fromList(SLinkOperations.getChildren(ofxTestSuit, LINKS.configuredComponents$ziSk)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        // Only presence matters: any initializer child, whatever its content, triggers the error,
        // while a component without one passes.
        if (SLinkOperations.getTarget(it, LINKS.initializer$jKp) != null) {
          {
            MessageTarget errorTarget = new NodeMessageTarget();
            // The message is attached to the component node rather than to the suit, so each error
            // points at the declaration that carries the initializer.
            typeCheckingContext.reportTypeError(it, "Configured components are injected, do not initialize them.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4079546759075613863", null, errorTarget);
          }
        }
      }
    });

  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXTestSuit$V0;
  }

  /**
   * Test suit nodes and nodes of any sub-concept qualify, and no pattern matches are supplied.
   */
  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    boolean result = (boolean) argumentNode.getConcept().isSubConceptOf(this.getApplicableConcept());
    return new IsApplicableStatus(result, null);
  }

  /**
   * configuredComponents is declared on the suit concept, which has the same concept id as
   * CONCEPTS.OFXTestSuit$V0. initializer is read on each component child, not on the suit.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink configuredComponents$ziSk = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, 4079546759073522236L, "configuredComponents");
    /*package*/ static final SContainmentLink initializer$jKp = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1068431790190L, "initializer");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestSuit$V0 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, "org.obdelor.objectflow.structure.OFXTestSuit");
  }
}
