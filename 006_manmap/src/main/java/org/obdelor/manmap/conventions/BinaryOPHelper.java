/*
 * Takes apart a query condition node so that callers can handle its column side and its value side
 * separately. getMappingRef and getExpNotMapping walk the same concept cases in the same order: an
 * optional wrapper first, then in, like and plain binary operations. The two methods pick opposite
 * sides. getAlias and isEqualOrNotEqual inspect the operator, and the two date checks inspect the
 * type of the referenced column. The date checks build on getMappingRef, and the binary and like
 * branches share the private asMappingRef test.
 */
package org.obdelor.manmap.conventions;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.MappingReference__BehaviorDescriptor;

/**
 * Splits a query condition into its two sides: the mapping reference (the column) and the Java
 * expression it is compared with. Conditions are baseLanguage binary operations, the manmap in
 * and like operators, or an optional operator wrapping one of these.
 */
public class BinaryOPHelper {

  /**
   * The MappingReference side of the condition, or null when neither side is one.
   */
  public static SNode getMappingRef(SNode op) {
    // An OptionalOperator is unwrapped through its expression child and the search repeats, so
    // nested wrappers are removed one level per call.
    if (SNodeOperations.isInstanceOf(op, CONCEPTS.OptionalOperator)) {
      return getMappingRef(SLinkOperations.getTarget(op, LINKS.expression));
    }
    // The in operand is returned without the asMappingRef test, so whatever expression sits there
    // comes back, MappingReference or not.
    if (SNodeOperations.isInstanceOf(op, CONCEPTS.InOperation)) {
      return SLinkOperations.getTarget(op, LINKS.inOperand);
    }
    if (SNodeOperations.isInstanceOf(op, CONCEPTS.LikeOperator)) {
      return asMappingRef(SLinkOperations.getTarget(op, LINKS.likeOperand));
    }
    // The left side wins when it is a MappingReference. For ref == x the result is ref, for x ==
    // ref it is ref from the right side, and when both sides are references it is the left one.
    if (SNodeOperations.isInstanceOf(op, CONCEPTS.BinaryOperation)) {
      SNode left = asMappingRef(SLinkOperations.getTarget(op, LINKS.leftExpression));
      return (left != null ? left : asMappingRef(SLinkOperations.getTarget(op, LINKS.rightExpression)));
    }
    // Any other concept, or a binary operation with no reference on either side, gives null, which
    // the date checks below treat as false.
    return null;
  }

  /**
   * The side of the condition that is not the mapping reference: the value compared with the
   * column.
   */
  public static SNode getExpNotMapping(SNode op) {
    if (SNodeOperations.isInstanceOf(op, CONCEPTS.OptionalOperator)) {
      return getExpNotMapping(SLinkOperations.getTarget(op, LINKS.expression));
    }
    if (SNodeOperations.isInstanceOf(op, CONCEPTS.InOperation)) {
      // For in, the value side is the target list, returned whole.
      return SLinkOperations.getTarget(op, LINKS.targetList);
    }
    if (SNodeOperations.isInstanceOf(op, CONCEPTS.LikeOperator)) {
      return SLinkOperations.getTarget(op, LINKS.likeTarget);
    }
    // Mirror of getMappingRef: for ref <= limit the result is limit, and for limit >= ref it is
    // limit again, taken from the left. When neither side is a reference the left side is
    // returned, and when both are, the right side.
    if (SNodeOperations.isInstanceOf(op, CONCEPTS.BinaryOperation)) {
      SNode left = SLinkOperations.getTarget(op, LINKS.leftExpression);
      return (asMappingRef(left) != null ? SLinkOperations.getTarget(op, LINKS.rightExpression) : left);
    }
    return null;
  }

  /**
   * The operator as written, the alias of the condition's concept, for example "==" or "<=".
   */
  public static String getAlias(SNode op) {
    // Reads the alias of op's own concept, so for an OptionalOperator it is the wrapper's alias,
    // not the inner operator's.
    return SConceptOperations.conceptAlias(SNodeOperations.getConcept(op));
  }

  /**
   * Checks op itself without unwrapping, so an == inside an OptionalOperator gives false.
   */
  public static boolean isEqualOrNotEqual(SNode op) {
    return SNodeOperations.isInstanceOf(op, CONCEPTS.EqualsExpression) || SNodeOperations.isInstanceOf(op, CONCEPTS.NotEqualsExpression);
  }

  /**
   * True when the compared column holds a date-time value.
   */
  public static boolean isDateTimeInvolved(SNode op) {
    SNode ref = getMappingRef(op);
    // Follows the reference to its field mapping, then to that mapping's property and the
    // property's type child, and asks the concept-level isDateTime of IAtomMapping about that type
    // node. The && stops before following the chain when ref is null.
    return ref != null && IAtomMapping__BehaviorDescriptor.isDateTime_id7kypvuI$Eap.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), SLinkOperations.getTarget(SLinkOperations.getTarget(SLinkOperations.getTarget(ref, LINKS.fieldMapping), LINKS.property), LINKS.type));
  }

  /**
   * True when the compared column holds a local date, or the reference is forced to compare as a
   * local date (option TO_LOCALDATE).
   */
  public static boolean isLocalDateInvolvedOrForceDateTime(SNode op) {
    SNode ref = getMappingRef(op);
    // The unboxed results are joined with ||, so forceToLocalDate runs only when isLocalDate is
    // false.
    return ref != null && ((boolean) MappingReference__BehaviorDescriptor.isLocalDate_id7$A8r6g0zjS.invoke(ref) || (boolean) MappingReference__BehaviorDescriptor.forceToLocalDate_id53w0FTluib9.invoke(ref));
  }

  private static SNode asMappingRef(SNode exp) {
    // Turns any node that is not a MappingReference into null, so callers can test one side with a
    // single null check.
    return (SNodeOperations.isInstanceOf(exp, CONCEPTS.MappingReference) ? exp : null);
  }

  /**
   * Concept handles looked up once at class load. The baseLanguage operators and the manmap
   * concepts come from two different languages.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BinaryOperation = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1081773326031L, "jetbrains.mps.baseLanguage.structure.BinaryOperation");
    /*package*/ static final SConcept EqualsExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123152L, "jetbrains.mps.baseLanguage.structure.EqualsExpression");
    /*package*/ static final SConcept NotEqualsExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1073239437375L, "jetbrains.mps.baseLanguage.structure.NotEqualsExpression");
    /*package*/ static final SConcept MappingReference = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, "org.obdelor.manmap.structure.MappingReference");
    /*package*/ static final SConcept OptionalOperator = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8915366638470090989L, "org.obdelor.manmap.structure.OptionalOperator");
    /*package*/ static final SConcept InOperation = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8915366638470223859L, "org.obdelor.manmap.structure.InOperation");
    /*package*/ static final SConcept LikeOperator = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 982522369447120157L, "org.obdelor.manmap.structure.LikeOperator");
    /*package*/ static final SInterfaceConcept IAtomMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
  }

  /**
   * The in and like operands are both named operand in their concepts, so the fields are called
   * inOperand and likeOperand to keep them apart. property and type are links of other concepts,
   * reached while following a reference to its column type.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink leftExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367580L, "leftExpression");
    /*package*/ static final SContainmentLink rightExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367579L, "rightExpression");
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470090989L, 8915366638470090994L, "expression");
    /*package*/ static final SContainmentLink inOperand = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470223859L, 8915366638470223860L, "operand");
    /*package*/ static final SContainmentLink targetList = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470223859L, 8915366638470223861L, "targetList");
    /*package*/ static final SContainmentLink likeOperand = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 982522369447120157L, 982522369447120165L, "operand");
    /*package*/ static final SContainmentLink likeTarget = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 982522369447120157L, 982522369447120166L, "target");
    /*package*/ static final SReferenceLink fieldMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 5159282717680535116L, "fieldMapping");
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
  }
}
