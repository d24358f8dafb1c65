/*
 * Infers the type of each BPMetaReference node from the declared type of the business property it
 * refers to. applyRule follows the node's businessProperty reference and reads that property's
 * type child. It then asks OFXLegacyHelper predicates, in a fixed order, what kind of type that
 * is. The first predicate that matches selects one private factory, which builds a baseLanguage
 * ClassifierType that is then equated with the node's type in the TypeCheckingContext.
 * getApplicableConcept and isApplicableAndPattern limit the rule to BPMetaReference and its
 * sub-concepts, and the LINKS and CONCEPTS holders supply the metamodel handles that applyRule
 * reads.
 */
package org.obdelor.objectflow.typesystem;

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
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.util.OFXLegacyHelper;

/**
 * Has no fields, so nothing carries over from one applyRule call to the next, and each factory
 * call builds fresh nodes.
 */
public class typeof_BPMetaReference_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_BPMetaReference_InferenceRule() {
  }

  // Types the meta reference by the declared type of the referenced business property.
  public void applyRule(final SNode bpmr, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    // The predicates are tried strictly in this order, and only the first match creates an
    // equation. A declared type that several helpers accept therefore gets the type of the
    // earliest branch. If none matches, this rule adds no equation and leaves the node's type to
    // other rules. The property's type node is read again from the model in every condition, and
    // again in any branch that builds from it.
    if (OFXLegacyHelper.isStatus(SLinkOperations.getTarget(SLinkOperations.getTarget(bpmr, LINKS.businessProperty$9fMU), LINKS.type$56v0))) {
      // In every branch the equation constrains the type of bpmr itself, not the type of the
      // referenced property.
      SNode node = bpmr;
      // Each branch uses its own fixed pair of string ids, one for the EquationInfo and one for
      // the typeOf call. Keep them unchanged when editing a branch, since they tie the equation to
      // the branch that produced it.
      EquationInfo info = new EquationInfo(node, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1410680821326792671", 0, null);
      // Passes the property's declared type node into the factory. The result is a runtime
      // classifier parameterized by that declared type, not a fixed one.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(node, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1410680821326792648", true), createRuntimeType1(SLinkOperations.getTarget(SLinkOperations.getTarget(bpmr, LINKS.businessProperty$9fMU), LINKS.type$56v0)), info);
    } else if (OFXLegacyHelper.isEntityReference(SLinkOperations.getTarget(SLinkOperations.getTarget(bpmr, LINKS.businessProperty$9fMU), LINKS.type$56v0))) {
      SNode node = bpmr;
      EquationInfo info = new EquationInfo(node, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4137166455005839386", 0, null);
      // Same shape as the first branch but with a different runtime classifier, again
      // parameterized by the declared type node.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(node, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4137166455005839363", true), createRuntimeType2(SLinkOperations.getTarget(SLinkOperations.getTarget(bpmr, LINKS.businessProperty$9fMU), LINKS.type$56v0)), info);
    } else if (OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(SLinkOperations.getTarget(bpmr, LINKS.businessProperty$9fMU), LINKS.type$56v0))) {
      SNode node = bpmr;
      EquationInfo info = new EquationInfo(node, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4137166455007746479", 0, null);
      // Worked case: take a property whose type fails isStatus and isEntityReference but passes
      // isDecimal. It yields the equation typeOf(bpmr) = runtime classifier<BigDecimal>, and no
      // part of the declared type goes into the result.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(node, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4137166455007746491", true), createBigDecimalType(), info);
    } else if (OFXLegacyHelper.isInt(SLinkOperations.getTarget(SLinkOperations.getTarget(bpmr, LINKS.businessProperty$9fMU), LINKS.type$56v0))) {
      SNode node = bpmr;
      EquationInfo info = new EquationInfo(node, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5903203825075114252", 0, null);
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(node, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5903203825075114258", true), createIntegerType(), info);
    } else if (OFXLegacyHelper.isString(SLinkOperations.getTarget(SLinkOperations.getTarget(bpmr, LINKS.businessProperty$9fMU), LINKS.type$56v0))) {
      SNode node = bpmr;
      EquationInfo info = new EquationInfo(node, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4137166455007746509", 0, null);
      // Unlike the other branches with a fixed type, this one produces a type with no type
      // parameter at all.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(node, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4137166455007746515", true), createRuntimeType4(), info);
    } else if (OFXLegacyHelper.isDateTime(SLinkOperations.getTarget(SLinkOperations.getTarget(bpmr, LINKS.businessProperty$9fMU), LINKS.type$56v0))) {
      SNode node = bpmr;
      EquationInfo info = new EquationInfo(node, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5130395593884459951", 0, null);
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(node, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5130395593884459956", true), createDateTimeType(), info);
    } else if (OFXLegacyHelper.isLocalDate(SLinkOperations.getTarget(SLinkOperations.getTarget(bpmr, LINKS.businessProperty$9fMU), LINKS.type$56v0))) {
      SNode node = bpmr;
      EquationInfo info = new EquationInfo(node, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5130395593884459967", 0, null);
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(node, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5130395593884459972", true), createLocalDateType(), info);
    } else if (OFXLegacyHelper.isDTO(SLinkOperations.getTarget(SLinkOperations.getTarget(bpmr, LINKS.businessProperty$9fMU), LINKS.type$56v0))) {
      SNode node = bpmr;
      EquationInfo info = new EquationInfo(node, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4615098664774576326", 0, null);
      // Last branch; like the first two, it is parameterized by the declared type node. Falling
      // past it means no equation is made.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(node, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4615098664774576332", true), createRuntimeType7(SLinkOperations.getTarget(SLinkOperations.getTarget(bpmr, LINKS.businessProperty$9fMU), LINKS.type$56v0)), info);
    }
  }

  /**
   * Returns the concept the rule is written for; isApplicableAndPattern tests nodes against this
   * same concept.
   */
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.BPMetaReference$ug;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches the concept itself and any sub-concept. No pattern is captured, so the status
    // carries null as its second argument.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Declares that this rule does not override other inference rules for the same node.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Builds a ClassifierType that references a runtime classifier by an id string naming a model
   * and a node in it. When the argument is a non-null node, a copy of it (if needed) is added as
   * the single type parameter. With null, the classifier is left without a parameter.
   */
  private static SNode createRuntimeType1(Object parameter_1) {
    SNode result = null;
    SNode parameter = null;
    SNodeBuilder nodeBuilder_1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    result = nodeBuilder_1.getResult();
    nodeBuilder_1.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/1410680821325988380");
    // The argument is typed Object and cast here, so anything other than an SNode or null would
    // throw ClassCastException.
    parameter = (SNode) parameter_1;
    if (parameter != null) {
      // copyIfNecessary is used because the argument is the type node still held inside the
      // business property. Adding that node directly would move it out of the property.
      result.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter"), SNodeOperations.copyIfNecessary(parameter));
    }
    return result;
  }

  /**
   * Identical to createRuntimeType1 except for the runtime classifier it references.
   */
  private static SNode createRuntimeType2(Object parameter_2) {
    SNode result = null;
    SNode parameter = null;
    SNodeBuilder nodeBuilder_1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    result = nodeBuilder_1.getResult();
    nodeBuilder_1.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/4137166455005791046");
    parameter = (SNode) parameter_2;
    if (parameter != null) {
      result.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter"), SNodeOperations.copyIfNecessary(parameter));
    }
    return result;
  }

  /**
   * Builds runtime classifier<java.math.BigDecimal> from two ClassifierType nodes. The second is
   * created here with no parent and added as the parameter of the first, so no copy is needed.
   */
  private static SNode createBigDecimalType() {
    SNode result = null;
    SNode parameterType = null;
    SNodeBuilder nodeBuilder_1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    result = nodeBuilder_1.getResult();
    nodeBuilder_1.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/3169947103211809269");
    SNodeBuilder nodeBuilder_2 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    parameterType = nodeBuilder_2.getResult();
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
    // The parameter is attached only after its classifier reference is set, so the child is
    // complete when it joins the result.
    result.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter"), parameterType);
    return result;
  }

  /**
   * Same two-node construction as createBigDecimalType, with java.lang.Integer as the parameter.
   */
  private static SNode createIntegerType() {
    SNode result = null;
    SNode parameterType = null;
    SNodeBuilder nodeBuilder_1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    result = nodeBuilder_1.getResult();
    // This outer classifier id is also used by createDateTimeType and createLocalDateType; only
    // the parameter differs among the three.
    nodeBuilder_1.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/6944070492441314821");
    SNodeBuilder nodeBuilder_2 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    parameterType = nodeBuilder_2.getResult();
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.lang(JDK/)/~Integer");
    result.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter"), parameterType);
    return result;
  }

  /**
   * Builds a single ClassifierType with no parameter child; it is used only by the isString
   * branch.
   */
  private static SNode createRuntimeType4() {
    SNode result = null;
    SNodeBuilder nodeBuilder_1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    result = nodeBuilder_1.getResult();
    nodeBuilder_1.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/3169947103211809271");
    return result;
  }

  /**
   * Same construction as createIntegerType, but the parameter is Joda-Time DateTime. Its reference
   * string points into org.obdelor.manmap.runtime rather than the JDK.
   */
  private static SNode createDateTimeType() {
    SNode result = null;
    SNode parameterType = null;
    SNodeBuilder nodeBuilder_1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    result = nodeBuilder_1.getResult();
    nodeBuilder_1.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/6944070492441314821");
    SNodeBuilder nodeBuilder_2 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    parameterType = nodeBuilder_2.getResult();
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~DateTime");
    result.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter"), parameterType);
    return result;
  }

  /**
   * Same as createDateTimeType, with Joda-Time LocalDate as the parameter instead of DateTime.
   */
  private static SNode createLocalDateType() {
    SNode result = null;
    SNode parameterType = null;
    SNodeBuilder nodeBuilder_1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    result = nodeBuilder_1.getResult();
    nodeBuilder_1.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/6944070492441314821");
    SNodeBuilder nodeBuilder_2 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    parameterType = nodeBuilder_2.getResult();
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~LocalDate");
    result.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter"), parameterType);
    return result;
  }

  /**
   * Despite its local name, parameterType is the outer type that is returned. When the argument is
   * non-null it becomes that type's parameter, exactly as in createRuntimeType1.
   */
  private static SNode createRuntimeType7(Object parameter_3) {
    SNode parameterType = null;
    SNode parameter = null;
    SNodeBuilder nodeBuilder_1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    parameterType = nodeBuilder_1.getResult();
    nodeBuilder_1.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/4615098664774577001");
    // Same cast as in createRuntimeType1: a non-SNode argument fails here, and null simply skips
    // adding a parameter.
    parameter = (SNode) parameter_3;
    if (parameter != null) {
      parameterType.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter"), SNodeOperations.copyIfNecessary(parameter));
    }
    return parameterType;
  }

  /**
   * Holds the metamodel handles read by applyRule. businessProperty is a reference owned by the
   * BPMetaReference concept, and type is a child link read on the node that reference resolves to.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink businessProperty$9fMU = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1410680821326658964L, 1410680821326658966L, "businessProperty");
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
  }

  /**
   * Holds the concept handle returned by getApplicableConcept. Its ids match the owner ids of
   * businessProperty in LINKS.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BPMetaReference$ug = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1410680821326658964L, "org.obdelor.objectflow.structure.BPMetaReference");
  }
}
