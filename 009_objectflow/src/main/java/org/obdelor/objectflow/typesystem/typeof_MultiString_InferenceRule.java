/*
 * Infers and checks the types of a MultiString node for the MPS type system. The node's own type
 * is always set to a string type. If the node has a non-empty format string, MultiStringUtil2
 * parses it into either an error message or a list of expected argument types. The rule then
 * checks that the number of arguments matches, and pairs each argument with its expected type by
 * position. Primitive, string, BigDecimal and DateTime expectations become subtype inequalities.
 * Status and LocalDate expectations are checked through whenConcrete callbacks, once the
 * argument's type is known.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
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
import org.obdelor.objectflow.behavior.MultiString__BehaviorDescriptor;
import org.obdelor.objectflow.util.MultiStringUtil2;

/**
 * Inference rule registered for MultiString nodes and their subconcepts. It keeps no state between
 * calls, so each applyRule call works only from the node and context it is given.
 */
public class typeof_MultiString_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_MultiString_InferenceRule() {
  }

  /**
   * Runs in a fixed order: it sets the result type, parses the format string, and only then checks
   * the arguments. An argument check runs only when parsing succeeded and the counts agree, so a
   * broken format string never produces per-argument errors on top of its own error.
   */
  public void applyRule(final SNode multiString, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      SNode _nodeToCheck_1029348928467 = multiString;
      EquationInfo _info_12389875345 = new EquationInfo(_nodeToCheck_1029348928467, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6407255713638672974", 0, null);
      // The node's type is tied to a new StringType node before anything else, so the MultiString
      // has a string type even when the format string is missing or faulty.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(_nodeToCheck_1029348928467, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6407255713638671859", true), _quotation_createNode_q4cz3t_a1a0c0a0b(), _info_12389875345);
      // A null or zero-length format string skips every argument check, even if arguments are
      // attached. The behavior method is called again on the next line rather than reused.
      if (isNotEmptyString((String) MultiString__BehaviorDescriptor.getFormatString_id4kNjw_n0vJX.invoke(multiString))) {
        MultiStringUtil2.Result res = MultiStringUtil2.getInfosFromFormatString((String) MultiString__BehaviorDescriptor.getFormatString_id4kNjw_n0vJX.invoke(multiString));
        // A parse error is reported on the whole MultiString node, and the count and per-argument
        // checks are skipped for this pass.
        if (res.errorMsg != null) {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(multiString, res.errorMsg, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5075273344341273909", null, errorTarget);
        } else if (ListSequence.fromList(res.expectedTypes).count() != ListSequence.fromList(SLinkOperations.getChildren(multiString, LINKS.arguments$s1Hi)).count()) {
          // Reached when the counts differ. For example, if the format yields 2 expected types and
          // 3 arguments are attached, the message reports 2 expected and 3 provided.
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(multiString, ListSequence.fromList(res.expectedTypes).count() + " argument(s) is/are expected according format specifiers, but only " + ListSequence.fromList(SLinkOperations.getChildren(multiString, LINKS.arguments$s1Hi)).count() + " provided.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5075273344341315254", null, errorTarget);
        } else {
          // Index-based pairing is in range on both lists because the previous branch already
          // proved the counts equal. The i-th argument is checked against the i-th expected type.
          for (int i = 0; i < ListSequence.fromList(SLinkOperations.getChildren(multiString, LINKS.arguments$s1Hi)).count(); i++) {
            SNode expected = ListSequence.fromList(res.expectedTypes).getElement(i);
            SNode is = ListSequence.fromList(SLinkOperations.getChildren(multiString, LINKS.arguments$s1Hi)).getElement(i);
            // Stays null unless the expected type is a ClassifierType, so the suffix checks below
            // never see a null name. A non-classifier type that matches none of the concept tests
            // ends in the final error branch.
            String expectedFq = null;
            if (SNodeOperations.isInstanceOf(expected, CONCEPTS.ClassifierType$bL)) {
              expectedFq = (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(((SNode) SNodeOperations.cast(expected, CONCEPTS.ClassifierType$bL)), LINKS.classifier$cxMr));
            }
            // For integer, string or char expectations, the argument's type must be a subtype of
            // the expected type. The inequality is skipped when the context computes a single
            // node's type.
            if (SNodeOperations.isInstanceOf(expected, CONCEPTS.IntegerType$7a) || SNodeOperations.isInstanceOf(expected, CONCEPTS.StringType$uX) || SNodeOperations.isInstanceOf(expected, CONCEPTS.CharType$JQ)) {
              if (!(typeCheckingContext.isSingleTypeComputation())) {
                SNode _nodeToCheck_10293489284671 = is;
                EquationInfo _info_123898753451 = new EquationInfo(_nodeToCheck_10293489284671, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3585259589783785542", 0, null);
                typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(_nodeToCheck_10293489284671, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3585259589783785548", true), expected, true, false, _info_123898753451);
              }
            } else if ((expectedFq != null && (expectedFq.endsWith("BigDecimal") || expectedFq.endsWith("DateTime")))) {
              // The match is on the suffix of the classifier's fully qualified name. Any
              // classifier whose name ends in BigDecimal or DateTime takes this branch. The
              // inequality differs from the primitive case only in its fourth flag.
              if (!(typeCheckingContext.isSingleTypeComputation())) {
                SNode _nodeToCheck_10293489284671 = is;
                EquationInfo _info_123898753451 = new EquationInfo(_nodeToCheck_10293489284671, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4552618544754759270", 0, null);
                typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(_nodeToCheck_10293489284671, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4552618544754759273", true), expected, true, true, _info_123898753451);
              }
            } else if (SNodeOperations.isInstanceOf(expected, CONCEPTS.StatusType$Mp)) {
              {
                // For a Status expectation, no inequality is created. Instead, the argument's type
                // is taken so it can be inspected after inference.
                final SNode argtype = typeCheckingContext.typeOf(is, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5075273344350066626", true);
                // whenConcrete delays the lambda until argtype is resolved. getExpandedNode then
                // gives the concrete type to test, so a type variable does not wrongly fail the
                // StatusType check.
                typeCheckingContext.whenConcrete(argtype, () -> {
                  if (!(SNodeOperations.isInstanceOf(typeCheckingContext.getExpandedNode(argtype), CONCEPTS.StatusType$Mp))) {
                    MessageTarget errorTarget = new NodeMessageTarget();
                    typeCheckingContext.reportTypeError(is, "You have to provide a Status here.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5075273344350066621", null, errorTarget);
                  }
                }, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5075273344350066582", false, false);
              }
            } else if ((expectedFq != null && expectedFq.endsWith("LocalDate"))) {
              {
                // For a LocalDate expectation, the argument's type is checked later by name rather
                // than by a subtype inequality.
                final SNode argtype = typeCheckingContext.typeOf(is, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1731134102759698625", true);
                typeCheckingContext.whenConcrete(argtype, () -> {
                  boolean ok = false;
                  // Only classifier types can pass. A classifier passes when its fully qualified
                  // name ends in LocalDate or DateTime, so a DateTime argument is accepted where a
                  // LocalDate is expected. Anything else leaves ok false and is reported on the
                  // argument.
                  if (SNodeOperations.isInstanceOf(typeCheckingContext.getExpandedNode(argtype), CONCEPTS.ClassifierType$bL)) {
                    String isFq = (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(((SNode) SNodeOperations.cast(typeCheckingContext.getExpandedNode(argtype), CONCEPTS.ClassifierType$bL)), LINKS.classifier$cxMr));
                    if (isFq.endsWith("LocalDate") || isFq.endsWith("DateTime")) {
                      ok = true;
                    }
                  }
                  if (!ok) {
                    MessageTarget errorTarget = new NodeMessageTarget();
                    typeCheckingContext.reportTypeError(is, "You have to provide a LocalDate or Datetime here.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5075273344341470841", null, errorTarget);
                  }
                }, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1731134102759698575", false, false);
              }
            } else {
              // Any expected type that no branch above handles is reported on the MultiString node
              // rather than on the argument. The loop then continues with the next argument.
              MessageTarget errorTarget = new NodeMessageTarget();
              typeCheckingContext.reportTypeError(multiString, "We do have an unknown expected type " + SNodeOperations.present(expected) + " here (moware internal problem?).", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5075273344341477763", null, errorTarget);
            }
          }
        }
      }
    }
  }

  /**
   * Returns the MultiString concept, which isApplicableAndPattern tests against.
   */
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.MultiString$$y;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // isSubConceptOf makes the rule apply to MultiString and to every concept derived from it. No
    // pattern match is used, so the second argument is null.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  /**
   * Returns false, so this rule does not declare itself as overriding other inference rules for
   * the concept.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Builds a new, detached baseLanguage StringType node on each call. Every MultiString is equated
   * with a fresh instance rather than a shared node.
   */
  private static SNode _quotation_createNode_q4cz3t_a1a0c0a0b() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null)
        .init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    quotedNode_1 = nb.getResult();
    return quotedNode_1;
  }

  /**
   * Returns false for null or an empty string, and true for any string of length one or more,
   * including whitespace.
   */
  private static boolean isNotEmptyString(String str) {
    return str != null && str.length() > 0;
  }

  /**
   * Link handles used by the rule: the MultiString "arguments" children, and the ClassifierType
   * "classifier" reference used to read fully qualified names.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink arguments$s1Hi = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, 3585259589780682365L, "arguments");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }

  /**
   * Concept handles used in the instance-of tests, plus the MultiString concept this rule applies
   * to.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept StatusType$Mp = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
    /*package*/ static final SConcept CharType$JQ = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534555686L, "jetbrains.mps.baseLanguage.structure.CharType");
    /*package*/ static final SConcept IntegerType$7a = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
    /*package*/ static final SConcept StringType$uX = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType");
    /*package*/ static final SConcept MultiString$$y = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, "org.obdelor.objectflow.structure.MultiString");
  }
}
