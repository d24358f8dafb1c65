/*
 * Types a NoKeyMapperField node as a closure type. applyRule takes the class referred to by
 * classConcept and wraps it in a ClassifierType with createClassifierType. It passes that to
 * createClosureType, which makes it the closure's result type and adds one parameter whose type is
 * a fixed runtime classifier. The node's type is then equated to that closure. For example, if
 * classConcept points to class Foo, the node's type becomes a closure with result Foo and one
 * parameter of the runtime classifier.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeAccessUtil;

public class typeof_NoKeyMapper_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  @Override
  public void applyRule(final SNode noKeyMapper, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // ct is built fresh on each call and is only attached to the closure type inside
    // createClosureType.
    final SNode ct = createClassifierType(SLinkOperations.getTarget(noKeyMapper, LINKS.classConcept));
    final SNode nodeToCheck = noKeyMapper;
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "781751828142022327", 0, null);
    // Only this one equation is added, and no condition guards it.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "781751828142022194", true), createClosureType(ct), info);
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.NoKeyMapperField;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  // builds a ClassifierType node referring to the given classifier
  private static SNode createClassifierType(Object classifier) {
    SNode result = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    result = builder.getResult();
    // The argument is cast to SNode, so a value of any other type fails here with a
    // ClassCastException.
    SNodeAccessUtil.setReferenceTarget(result, MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), ((SNode) (classifier)));
    return result;
  }

  // builds a closure type with the given result type and one runtime parameter type
  private static SNode createClosureType(Object resultType) {
    SNode result = null;
    SNode resultTypeNode = null;
    SNode parameterTypeNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-200093298712821347L, -8038623698278341771L, "jetbrains.mps.baseLanguage.closures"), 1046929382682558545L, "ClosureLiteralType"));
    result = builder.getResult();
    resultTypeNode = ((SNode) (resultType));
    // A null result type leaves the closure without a resultType child.
    if (resultTypeNode != null) {
      result.addChild(MetaAdapterFactory.getContainmentLink(-200093298712821347L, -8038623698278341771L, 1199542442495L, 1199542457201L, "resultType"), SNodeOperations.copyIfNecessary(resultTypeNode));
    }
    // The parameter type does not depend on the argument: it is always a new ClassifierType whose
    // classifier is set from a persisted reference string.
    SNodeBuilder parameterTypeBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    parameterTypeNode = parameterTypeBuilder.getResult();
    parameterTypeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/4381394697205251840");
    // Exactly one parameterType child is added, so the closure type takes one argument.
    result.addChild(MetaAdapterFactory.getContainmentLink(-200093298712821347L, -8038623698278341771L, 1199542442495L, 1199542501692L, "parameterType"), parameterTypeNode);
    return result;
  }

  /**
   * classConcept is read from the NoKeyMapperField node that applyRule receives.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classConcept = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 781751828139414632L, 781751828139414889L, "classConcept");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept NoKeyMapperField = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 781751828139414632L, "org.obdelor.manmap.structure.NoKeyMapperField");
  }
}
