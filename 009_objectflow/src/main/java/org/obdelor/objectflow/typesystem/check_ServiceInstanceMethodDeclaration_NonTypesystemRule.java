/*
 * Rejects service instance method declarations that use Java method semantics the language does
 * not support. isApplicableAndPattern matches a node whose concept is
 * ServiceInstanceMethodDeclaration or a sub-concept of it. applyRule then reads flags, behavior
 * results and child lists of the method through the PROPS and LINKS handles, and reports one error
 * on the method when any of them is set. The rule keeps no state between calls.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.baseLanguage.behavior.BaseMethodDeclaration__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.ClassifierMember__BehaviorDescriptor;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import org.jetbrains.mps.openapi.model.SNode;

public class check_ServiceInstanceMethodDeclaration_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_ServiceInstanceMethodDeclaration_NonTypesystemRule() {
  }

  public void applyRule(final SNode method, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // ensure the method has no semantics we can not support
    boolean illegal = SPropertyOperations.getBoolean(method, PROPS.isFinal$Uwd3) || (boolean) BaseMethodDeclaration__BehaviorDescriptor.isAbstract_idhWjv7RO.invoke(method) || (boolean) ClassifierMember__BehaviorDescriptor.isStaticClassifierMember_id7MS72Gc8avw.invoke(method) || SPropertyOperations.getBoolean(method, PROPS.isSynchronized$GzaN) || SPropertyOperations.getBoolean(method, PROPS.isNative$ZeWV) || ListSequence.fromList(SLinkOperations.getChildren(method, LINKS.modifiers$JNIA)).isNotEmpty() || ListSequence.fromList(SLinkOperations.getChildren(method, LINKS.typeVariableDeclaration$Ez9Q)).isNotEmpty();
    if (illegal) {
      // One combined message is reported however many checks failed, and the NodeMessageTarget
      // attaches it to the whole method node. The model reference and the id string name this rule
      // as the source, and the null argument supplies no quick fix.
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(method, "Service methods do not support final/abstract/static/synchronized/nativ/modifier/typevar semantics", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7919209473506404520", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ServiceInstanceMethodDeclaration$Y8;
  }

  /**
   * isSubConceptOf also matches concepts derived from ServiceInstanceMethodDeclaration. The null
   * second argument passes no matching pattern to applyRule.
   */
  public IsApplicableStatus isApplicableAndPattern(final SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Static handles built by MetaAdapterFactory from language, concept and link ids; applyRule
   * reads the method's two child lists through them.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink typeVariableDeclaration$Ez9Q = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1109279851642L, 1109279881614L, "typeVariableDeclaration");
    /*package*/ static final SContainmentLink modifiers$JNIA = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 2323553266850475941L, 2323553266850475953L, "modifiers");
  }

  /**
   * isFinal and isSynchronized share one owning concept id and isNative has another, so each
   * handle stays paired with the concept that declares it.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isFinal$Uwd3 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1181808852946L, "isFinal");
    /*package*/ static final SProperty isSynchronized$GzaN = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123132L, 4276006055363816570L, "isSynchronized");
    /*package*/ static final SProperty isNative$ZeWV = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 7812454656619025416L, 8355037393041754995L, "isNative");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ServiceInstanceMethodDeclaration$Y8 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, "org.obdelor.objectflow.structure.ServiceInstanceMethodDeclaration");
  }
}
