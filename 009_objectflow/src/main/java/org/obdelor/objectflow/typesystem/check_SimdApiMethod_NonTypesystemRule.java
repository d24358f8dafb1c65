/*
 * Requires every SimdApiMethod to sit in a service instance method that carries a documentation
 * attribute. applyRule finds the nearest enclosing ServiceInstanceMethodDeclaration and lists all
 * of its attributes. It passes when the presentation text of any attribute contains "doc", and
 * otherwise reports the error on the SimdApiMethod node.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class check_SimdApiMethod_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_SimdApiMethod_NonTypesystemRule() {
  }

  /**
   * Returning false keeps this rule out of on-the-fly checking in the editor.
   */
  public boolean applyOnTheFly() {
    return false;
  }

  public void applyRule(final SNode simdApiMethod, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The first false excludes simdApiMethod itself, so only enclosing nodes are searched.
    SNode methodNode = SNodeOperations.getNodeAncestor(simdApiMethod, CONCEPTS.ServiceInstanceMethodDeclaration$Y8, false, false);
    // Each attribute's presentation is lowercased before the test. An attribute presented as
    // "DocComment", for example, becomes "doccomment" and passes. The "" + prefix turns a null
    // presentation into "null", which does not contain "doc".
    boolean hasComment = ListSequence.fromList(new IAttributeDescriptor.AllAttributes().list(methodNode)).any(it -> ("" + SNodeOperations.present(it)).toLowerCase().contains("doc"));
    if (!(hasComment)) {
      MessageTarget errorTarget = new NodeMessageTarget();
      // The error is placed on the SimdApiMethod node, even though the missing comment belongs on
      // the enclosing method.
      typeCheckingContext.reportTypeError(simdApiMethod, "Please import the javadoc language and write a documentation comment for this service method.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2644858670015333618", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.SimdApiMethod$XW;
  }

  public IsApplicableStatus isApplicableAndPattern(final SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ServiceInstanceMethodDeclaration$Y8 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, "org.obdelor.objectflow.structure.ServiceInstanceMethodDeclaration");
    /*package*/ static final SConcept SimdApiMethod$XW = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2644858670013304253L, "org.obdelor.objectflow.structure.SimdApiMethod");
  }
}
