/*
 * Answers yes/no questions about types and expressions in an MPS model, for use by code that
 * decides how object-flow expressions are treated. Each type predicate builds a fresh baseLanguage
 * type node through a private factory method. It then asks the typechecking facade of the current
 * context whether the given type is a strong subtype of that node, so these calls need a context
 * that TypecheckingFacade.getFromContext() can supply. The expression predicates read a binary
 * expression's left and right children or a dot expression's operation, and the value-object
 * checks pass the final decision to OFXLegacyHelper and the IOFXObject behavior. The nested
 * CONCEPTS and LINKS holders supply the concept and link handles that the structural checks read.
 */
package org.obdelor.objectflow.util;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typechecking.TypecheckingFacade;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;

public class OFXUtil {
  /**
   * Every member is static and the class keeps no fields, so an instance holds no state.
   */
  public OFXUtil() {
  }

  /**
   * True when the type is java.math.BigDecimal or a strong subtype of the BigDecimal classifier
   * type built by createBigDecimalType1.
   */
  public static boolean isBigDezi(SNode type) {
    return TypecheckingFacade.getFromContext().isStrongSubtype(type, createBigDecimalType1());
  }

  /**
   * Tests against the baseLanguage StringType concept node, not against a classifier type that
   * names a class.
   */
  public static boolean isString(SNode type) {
    return TypecheckingFacade.getFromContext().isStrongSubtype(type, createStringType1());
  }

  /**
   * Tests against a bare IntegerType node, the baseLanguage primitive int type.
   */
  public static boolean isInt(SNode type) {
    return TypecheckingFacade.getFromContext().isStrongSubtype(type, createIntegerType1());
  }

  /**
   * Accepts a plus only when both operand types are strong subtypes of BigDecimal, for example
   * BigDecimal + BigDecimal gives true and BigDecimal + int gives false.
   */
  public static boolean isPlusBinaryOpDecimal2(SNode ltype, SNode rtype) {
    // Either operand whose type node is itself a NullType is rejected before any subtype test
    // runs, so a null operand yields false whatever the other side is.
    if (SNodeOperations.isInstanceOf(rtype, CONCEPTS.NullType) || SNodeOperations.isInstanceOf(ltype, CONCEPTS.NullType)) {
      return false;
    }
    if (TypecheckingFacade.getFromContext().isStrongSubtype(ltype, createBigDecimalType3()) && TypecheckingFacade.getFromContext().isStrongSubtype(rtype, createBigDecimalType2())) {
      return true;
    }
    return false;
  }

  /**
   * Same BigDecimal-on-both-sides test as isPlusBinaryOpDecimal2 but with no NullType guard, so
   * for a null-typed side the answer rests only on the subtype check.
   */
  public static boolean isPlusBaseAssignmentOpDecimal2(SNode ltype, SNode rtype) {
    if (TypecheckingFacade.getFromContext().isStrongSubtype(ltype, createBigDecimalType5()) && TypecheckingFacade.getFromContext().isStrongSubtype(rtype, createBigDecimalType4())) {
      return true;
    }
    return false;
  }

  /**
   * Only the order BigDecimal divided by int is accepted; BigDecimal / BigDecimal and int /
   * BigDecimal both fall through to false.
   */
  public static boolean isDivBinaryOpDecimal2(SNode ltype, SNode rtype) {
    if (TypecheckingFacade.getFromContext().isStrongSubtype(ltype, createBigDecimalType6()) && TypecheckingFacade.getFromContext().isStrongSubtype(rtype, createIntegerType2())) {
      return true;
    }
    return false;
  }

  /**
   * Three operand pairings are accepted, tried in order: BigDecimal*BigDecimal, int*BigDecimal,
   * BigDecimal*int. For example, ltype int with rtype BigDecimal fails the first test and passes
   * the second, while int*int fails all three and returns false.
   */
  public static boolean isMulBinaryOpDecimal2(SNode ltype, SNode rtype) {
    if (TypecheckingFacade.getFromContext().isStrongSubtype(ltype, createBigDecimalType7()) && TypecheckingFacade.getFromContext().isStrongSubtype(rtype, createBigDecimalType8())) {
      return true;
    }
    if (TypecheckingFacade.getFromContext().isStrongSubtype(ltype, createIntegerType3()) && TypecheckingFacade.getFromContext().isStrongSubtype(rtype, createBigDecimalType9())) {
      return true;
    }
    if (TypecheckingFacade.getFromContext().isStrongSubtype(ltype, createBigDecimalType10()) && TypecheckingFacade.getFromContext().isStrongSubtype(rtype, createIntegerType4())) {
      return true;
    }
    return false;
  }

  /**
   * expr must have leftExpression and rightExpression children, and ltype and rtype are expected
   * to be the types of those children. The result is true only when both types are string subtypes
   * and neither side is written as a null literal.
   */
  public static boolean saveComperatorNeeded2(SNode expr, SNode ltype, SNode rtype) {
    // This looks at the literal child nodes, not their types, so `s == null` gives false while a
    // string variable that merely holds null still reaches the type check.
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(expr, LINKS.leftExpression), CONCEPTS.NullLiteral) || SNodeOperations.isInstanceOf(SLinkOperations.getTarget(expr, LINKS.rightExpression), CONCEPTS.NullLiteral)) {
      return false;
    }
    if (TypecheckingFacade.getFromContext().isStrongSubtype(ltype, createStringType2()) && TypecheckingFacade.getFromContext().isStrongSubtype(rtype, createStringType3())) {
      return true;
    }
    return false;
  }

  /**
   * True only for a dot expression whose operation is a BPRefIdReference and whose referenced
   * business property OFXLegacyHelper.isValueObjKeyAtBusinessObjectProperty accepts; any other
   * node, including null, returns false.
   */
  public static boolean isReferenceKeyOperationForValueObject(SNode n) {
    if (SNodeOperations.isInstanceOf(n, CONCEPTS.DotExpression)) {
      final SNode dot = SNodeOperations.cast(n, CONCEPTS.DotExpression);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(dot, LINKS.operation), CONCEPTS.BPRefIdReference)) {
        // The cast follows the instance check above, so it only runs on an operation already known
        // to be a BPRefIdReference; the property is read through its businessProperty reference.
        SNode property = SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(dot, LINKS.operation), CONCEPTS.BPRefIdReference), LINKS.businessProperty);
        if (OFXLegacyHelper.isValueObjKeyAtBusinessObjectProperty(property)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * True only for a dot expression whose operation is a PropertyReference to a BusinessProperty
   * that both has a value-object type and is the key property of the object that contains it.
   */
  public static boolean isValueObjectTypeAndUsedAsKey(SNode n) {
    if (SNodeOperations.isInstanceOf(n, CONCEPTS.DotExpression)) {
      final SNode dot = SNodeOperations.cast(n, CONCEPTS.DotExpression);
      // Both conditions are needed before the casts below: the operation must be a
      // PropertyReference, and the property that reference points to must be a BusinessProperty.
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(dot, LINKS.operation), CONCEPTS.PropertyReference) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(dot, LINKS.operation), CONCEPTS.PropertyReference), LINKS.property), CONCEPTS.BusinessProperty)) {
        SNode businessProperty = SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(dot, LINKS.operation), CONCEPTS.PropertyReference), LINKS.property), CONCEPTS.BusinessProperty);
        // The key test compares node identity with ==. The property's parent is cast to IOFXObject
        // and asked for its key property, so a value-object property that is not that exact key
        // node gives false.
        if (OFXLegacyHelper.isValueObject(SLinkOperations.getTarget(businessProperty, LINKS.type)) && IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(SNodeOperations.cast(SNodeOperations.getParent(businessProperty), CONCEPTS.IOFXObject)) == businessProperty) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * expr is a binary expression, and both operand orders are tried. For `null == x.refId` the
   * right side is the value-object key reference and the left side's computed type is NullType, so
   * the first branch returns true. The mirrored `x.refId == null` is caught by the second branch.
   */
  public static boolean isNullComparedToValueObjectReference(SNode expr) {
    // Unlike saveComperatorNeeded2, this side is judged by its computed type rather than by
    // whether it is a NullLiteral node.
    if (isReferenceKeyOperationForValueObject(SLinkOperations.getTarget(expr, LINKS.rightExpression)) && TypecheckingFacade.getFromContext().isStrongSubtype(TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(expr, LINKS.leftExpression)), createNullType1())) {
      return true;
    }
    if (isReferenceKeyOperationForValueObject(SLinkOperations.getTarget(expr, LINKS.leftExpression)) && TypecheckingFacade.getFromContext().isStrongSubtype(TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(expr, LINKS.rightExpression)), createNullType2())) {
      return true;
    }
    return false;
  }

  /**
   * Returns false as soon as origNode or any ancestor is, or carries, an OFXTestFailInAttribue. It
   * returns true once the walk passes the root; a null origNode returns true at once.
   */
  public static boolean parentDoesNotContainAnyOFXTestFailIn(SNode origNode) {
    // walks up from the node, checking each node itself and its attributes
    SNode currentNode = origNode;
    while (currentNode != null) {
      // Both the node's own concept and every attribute attached to it are checked, because the
      // marker can appear either as the node itself or as an attribute on it.
      if (SNodeOperations.isInstanceOf(currentNode, CONCEPTS.OFXTestFailInAttribue) || ListSequence.fromList(new IAttributeDescriptor.AllAttributes().list(currentNode)).any(attribute -> SNodeOperations.isInstanceOf(attribute, CONCEPTS.OFXTestFailInAttribue))) {
        return false;
      }
      // Moving to the parent ends the loop at the model root, where getParent yields null.
      currentNode = SNodeOperations.getParent(currentNode);
    }
    return true;
  }

  /**
   * Builds a detached ClassifierType node whose classifier reference targets java.math.BigDecimal;
   * each call creates a new node through a new builder, so no type node is shared between checks.
   */
  private static SNode createBigDecimalType1() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1107535904670l, "ClassifierType"));
    t = builder.getResult();
    // The reference is given as a string target naming the JDK class, so it is set on the builder
    // after the result node has been taken.
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 1107535904670l, 1107535924139l, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
    return t;
  }

  /**
   * Builds a detached StringType node with no children or references; isString compares against
   * it.
   */
  private static SNode createStringType1() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1225271177708l, "StringType"));
    t = builder.getResult();
    return t;
  }

  /**
   * Builds a detached IntegerType node; isInt compares against it.
   */
  private static SNode createIntegerType1() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1070534370425l, "IntegerType"));
    t = builder.getResult();
    return t;
  }

  /**
   * Same BigDecimal classifier type as createBigDecimalType1; isPlusBinaryOpDecimal2 uses it as
   * the target for the right operand.
   */
  private static SNode createBigDecimalType2() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1107535904670l, "ClassifierType"));
    t = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 1107535904670l, 1107535924139l, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
    return t;
  }

  /**
   * Same BigDecimal classifier type; isPlusBinaryOpDecimal2 uses it as the target for the left
   * operand.
   */
  private static SNode createBigDecimalType3() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1107535904670l, "ClassifierType"));
    t = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 1107535904670l, 1107535924139l, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
    return t;
  }

  /**
   * Same BigDecimal classifier type; isPlusBaseAssignmentOpDecimal2 uses it as the target for the
   * right operand.
   */
  private static SNode createBigDecimalType4() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1107535904670l, "ClassifierType"));
    t = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 1107535904670l, 1107535924139l, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
    return t;
  }

  /**
   * Same BigDecimal classifier type; isPlusBaseAssignmentOpDecimal2 uses it as the target for the
   * left operand.
   */
  private static SNode createBigDecimalType5() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1107535904670l, "ClassifierType"));
    t = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 1107535904670l, 1107535924139l, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
    return t;
  }

  /**
   * Same BigDecimal classifier type; isDivBinaryOpDecimal2 uses it as the target for the dividend.
   */
  private static SNode createBigDecimalType6() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1107535904670l, "ClassifierType"));
    t = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 1107535904670l, 1107535924139l, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
    return t;
  }

  /**
   * IntegerType target for the divisor in isDivBinaryOpDecimal2.
   */
  private static SNode createIntegerType2() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1070534370425l, "IntegerType"));
    t = builder.getResult();
    return t;
  }

  /**
   * BigDecimal target for the left operand in the first pairing of isMulBinaryOpDecimal2.
   */
  private static SNode createBigDecimalType7() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1107535904670l, "ClassifierType"));
    t = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 1107535904670l, 1107535924139l, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
    return t;
  }

  /**
   * BigDecimal target for the right operand in the first pairing of isMulBinaryOpDecimal2.
   */
  private static SNode createBigDecimalType8() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1107535904670l, "ClassifierType"));
    t = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 1107535904670l, 1107535924139l, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
    return t;
  }

  /**
   * BigDecimal target for the right operand in the int*BigDecimal pairing of
   * isMulBinaryOpDecimal2.
   */
  private static SNode createBigDecimalType9() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1107535904670l, "ClassifierType"));
    t = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 1107535904670l, 1107535924139l, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
    return t;
  }

  /**
   * IntegerType target for the left operand in the int*BigDecimal pairing of
   * isMulBinaryOpDecimal2.
   */
  private static SNode createIntegerType3() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1070534370425l, "IntegerType"));
    t = builder.getResult();
    return t;
  }

  /**
   * IntegerType target for the right operand in the BigDecimal*int pairing of
   * isMulBinaryOpDecimal2.
   */
  private static SNode createIntegerType4() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1070534370425l, "IntegerType"));
    t = builder.getResult();
    return t;
  }

  /**
   * BigDecimal target for the left operand in the BigDecimal*int pairing of isMulBinaryOpDecimal2.
   */
  private static SNode createBigDecimalType10() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1107535904670l, "ClassifierType"));
    t = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 1107535904670l, 1107535924139l, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
    return t;
  }

  /**
   * StringType target for the left operand type in saveComperatorNeeded2.
   */
  private static SNode createStringType2() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1225271177708l, "StringType"));
    t = builder.getResult();
    return t;
  }

  /**
   * StringType target for the right operand type in saveComperatorNeeded2.
   */
  private static SNode createStringType3() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1225271177708l, "StringType"));
    t = builder.getResult();
    return t;
  }

  /**
   * NullType target for the left operand's computed type in isNullComparedToValueObjectReference.
   */
  private static SNode createNullType1() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1204200696010l, "NullType"));
    t = builder.getResult();
    return t;
  }

  /**
   * NullType target for the right operand's computed type in isNullComparedToValueObjectReference.
   */
  private static SNode createNullType2() {
    SNode t = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1204200696010l, "NullType"));
    t = builder.getResult();
    return t;
  }

  /**
   * Concept handles, each looked up once by language ID, concept ID and qualified name. They mix
   * baseLanguage concepts with the objectflow language's own concepts, and isInstanceOf and cast
   * calls compare against them.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept NullType = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1204200696010l, "jetbrains.mps.baseLanguage.structure.NullType");
    /*package*/ static final SConcept NullLiteral = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1070534058343l, "jetbrains.mps.baseLanguage.structure.NullLiteral");
    /*package*/ static final SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1197027756228l, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept BPRefIdReference = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 7270431012770461291l, "org.obdelor.objectflow.structure.BPRefIdReference");
    /*package*/ static final SConcept PropertyReference = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1201385106094l, "jetbrains.mps.baseLanguage.structure.PropertyReference");
    /*package*/ static final SConcept BusinessProperty = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 8396343267227475961l, "org.obdelor.objectflow.structure.BusinessProperty");
    /*package*/ static final SInterfaceConcept IOFXObject = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182l, -8899840368585285001l, 4313579457188683399l, "org.obdelor.objectflow.structure.IOFXObject");
    /*package*/ static final SConcept OFXTestFailInAttribue = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 8113764509537711426l, "org.obdelor.objectflow.structure.OFXTestFailInAttribue");
  }

  /**
   * Link handles read by the predicates. rightExpression and leftExpression share one owning
   * concept ID, the binary expression whose children saveComperatorNeeded2 and
   * isNullComparedToValueObjectReference read. operation belongs to DotExpression,
   * businessProperty belongs to BPRefIdReference, property belongs to PropertyReference, and type
   * is read off a BusinessProperty.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink rightExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1081773326031l, 1081773367579l, "rightExpression");
    /*package*/ static final SContainmentLink leftExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1081773326031l, 1081773367580l, "leftExpression");
    /*package*/ static final SContainmentLink operation = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1197027756228l, 1197027833540l, "operation");
    /*package*/ static final SReferenceLink businessProperty = MetaAdapterFactory.getReferenceLink(-1438478098872647182l, -8899840368585285001l, 7270431012770461291l, 7270431012770461292l, "businessProperty");
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 1201385106094l, 1201385237847l, "property");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1201370618622l, 1201371521209l, "type");
  }
}
