/*
 * Type-checks SQL update statements in an MPS language: each positional argument and each named
 * parameter must resolve to a supported type, and the statement itself is given type int. For
 * every child, the rule asks for its inferred type and defers the check with whenConcrete until
 * that type is resolved. It then tests the resolved type with IAtomMapping behavior methods and
 * reports an error on the statement when the test fails. With no arguments or named parameters,
 * only the int equation is produced.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;

/**
 * The engine calls applyRule only for nodes that isApplicableAndPattern accepts.
 */
public class typeof_UpdateFormSql_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

  @Override
  public void applyRule(final SNode updateFormSql, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {

    // Positional arguments pass if their type is either a named-parameter array or a primitive
    // type.
    for (SNode arg : ListSequence.fromList(SLinkOperations.getChildren(updateFormSql, LINKS.arguments))) {
      SNode targ = typeCheckingContext.typeOf(arg, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8510097166251506740", true);
      // Deferring matters because the type may still be a variable here; getExpandedNode gives the
      // resolved type node that the behavior methods inspect.
      typeCheckingContext.whenConcrete(targ, () -> {
        if (IAtomMapping__BehaviorDescriptor.isNamedParamArray_id5rIQu7LB2Vm.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), typeCheckingContext.getExpandedNode(targ)) || IAtomMapping__BehaviorDescriptor.isPrimitiveType_id5E_HiByU9lE.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), typeCheckingContext.getExpandedNode(targ))) {
        } else {
          MessageTarget errorTarget = new NodeMessageTarget();
          // The error is attached to the whole statement, not to the offending argument, so one
          // bad argument marks the entire node.
          typeCheckingContext.reportTypeError(updateFormSql, "Only int / string / BigDecimal / DateTime / LocalDate are supported as arguments.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8510097166251506736", null, errorTarget);
        }

      }, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8510097166251506684", false, false);
    }
    // Each named parameter's type is read from its "argument" child, and only primitive types are
    // accepted, so a named-parameter array that passes as a positional argument fails here.
    for (SNode namedParam : ListSequence.fromList(SLinkOperations.getChildren(updateFormSql, LINKS.namedParams))) {
      SNode targ = typeCheckingContext.typeOf(SLinkOperations.getTarget(namedParam, LINKS.argument), "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2106224198346282333", true);
      typeCheckingContext.whenConcrete(targ, () -> {
        if (IAtomMapping__BehaviorDescriptor.isPrimitiveType_id5E_HiByU9lE.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), typeCheckingContext.getExpandedNode(targ))) {
        } else {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(updateFormSql, "Only int / string / BigDecimal / DateTime / LocalDate are supported as named parameters.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2106224198346282325", null, errorTarget);
        }

      }, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2106224198346282321", false, false);
    }

    // the statement itself is typed as int
    SNode nodeToCheck = updateFormSql;
    // The equation info ties any conflict on this equation back to this rule and the statement
    // node.
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8510097166251506774", 0, null);
    SNode checkedType = typeCheckingContext.typeOf(nodeToCheck, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8510097166251506779", true);
    SNode expectedType = createIntegerTypeNode();
    // Equating the statement's type with int means another rule assigning it a different type
    // would produce a type conflict.
    typeCheckingContext.createEquation(checkedType, expectedType, info);

  }


  public SAbstractConcept getApplicableConcept() {
    // Both applicability checks are based on this concept.
    return CONCEPTS.UpdateFormSql;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // The test uses isSubConceptOf, so concepts extending UpdateFormSql also get this rule; no
    // pattern match is passed on.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    // Returning false leaves other inference rules for the same concept in effect alongside this
    // one.
    return false;
  }

  /**
   * Builds a fresh, detached IntegerType node on each call, with no model and no parent, so each
   * equation gets its own node.
   */
  private static SNode createIntegerTypeNode() {
    SNode quotedNode_1 = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534370425L, "IntegerType"));
    quotedNode_1 = builder.getResult();
    return quotedNode_1;
  }

  /**
   * Concept handles used for applicability and as the receiver of the static IAtomMapping behavior
   * calls.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IAtomMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
    /*package*/ static final SConcept UpdateFormSql = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, "org.obdelor.manmap.structure.UpdateFormSql");
  }

  /**
   * Containment links read by applyRule; "argument" belongs to the named-parameter element's
   * concept rather than to UpdateFormSql, since its owner id differs from the other two.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink arguments = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 8510097166251501838L, "arguments");
    /*package*/ static final SContainmentLink argument = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 7077590489501238224L, 7077590489501238227L, "argument");
    /*package*/ static final SContainmentLink namedParams = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 2106224198346170279L, "namedParams");
  }
}
