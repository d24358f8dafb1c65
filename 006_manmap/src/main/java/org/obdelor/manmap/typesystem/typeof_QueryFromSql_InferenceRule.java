/*
 * Type inference rule that checks the argument and named-parameter types of a QueryFromSql node
 * and derives its result type from its packaging closure. applyRule first registers deferred
 * checks through whenConcrete, one per positional argument and one per named parameter, which run
 * once each type is resolved and report errors on the query node. It then creates a runtime type
 * variable and equates the packaging's type with a closure type whose result is that variable. A
 * later check rejects void if the variable resolves to it. Finally the query's own type is bounded
 * above by a list of the same variable, so the closure's result type becomes the list element
 * type.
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

public class typeof_QueryFromSql_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_QueryFromSql_InferenceRule() {
  }

  public SAbstractConcept getApplicableConcept() {
    return ((SAbstractConcept)CONCEPTS.QueryFromSql);
  }

  /**
   * Accepts QueryFromSql and any sub-concept; no pattern is captured.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public void applyRule(final SNode queryFromSql, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      // Runs once per positional argument, and an empty list adds no checks; each argument's type
      // is requested now but inspected only in the whenConcrete callback, because it may still be
      // an unresolved variable at this point.
      for (final SNode arg : ListSequence.fromList(SLinkOperations.getChildren(queryFromSql, LINKS.arguments))) {
        final SNode targ = typeCheckingContext.typeOf(arg, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "4381394697223460497", true);
        typeCheckingContext.whenConcrete(targ, new Runnable() {
          public void run() {
            // An argument passes if its expanded type is either a named-param array or a primitive
            // type as judged by the IAtomMapping behavior, both invoked on the concept rather than
            // on a node; getExpandedNode substitutes resolved variables before the tests.
            if (!((Boolean)IAtomMapping__BehaviorDescriptor.isNamedParamArray_id5rIQu7LB2Vm.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), new Object[]{typeCheckingContext.getExpandedNode(targ)})) && !((Boolean)IAtomMapping__BehaviorDescriptor.isPrimitiveType_id5E_HiByU9lE.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), new Object[]{typeCheckingContext.getExpandedNode(targ)}))) {
              MessageTarget errorTarget = new NodeMessageTarget();
              // The error is attached to the whole query node, not to the failing argument, and
              // each failing argument reports its own, so two bad arguments yield two messages on
              // the same node.
              typeCheckingContext.reportTypeError(queryFromSql, "Only int / string / BigDecimal / DateTime / LocalDate are supported as arguments.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "6264183696166987212", null, errorTarget);
            }
          }
        }, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "4381394697223458527", false, false);
      }
      // Named parameters are typed through their argument child, not through the named-parameter
      // node itself.
      for (final SNode namedParam : ListSequence.fromList(SLinkOperations.getChildren(queryFromSql, LINKS.namedParams))) {
        final SNode targ = typeCheckingContext.typeOf(SLinkOperations.getTarget(namedParam, LINKS.argument), "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "7077590489502067195", true);
        typeCheckingContext.whenConcrete(targ, new Runnable() {
          public void run() {
            // Unlike positional arguments, named parameters accept only primitive types, so a
            // named-param array here is reported as an error.
            if (!((Boolean)IAtomMapping__BehaviorDescriptor.isPrimitiveType_id5E_HiByU9lE.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), new Object[]{typeCheckingContext.getExpandedNode(targ)}))) {
              MessageTarget errorTarget = new NodeMessageTarget();
              typeCheckingContext.reportTypeError(queryFromSql, "Only int / string / BigDecimal / DateTime / LocalDate are supported as named parameters.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "7077590489502067187", null, errorTarget);
            }
          }
        }, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "7077590489502067183", false, false);
      }
      // the packaging closure maps a runtime row to the element type; the query yields a list of it
      final SNode paramTypeVar = typeCheckingContext.createNewRuntimeTypesVariable();
      // The expected closure shape is on the left and the packaging's actual type on the right;
      // unifying them binds paramTypeVar to the packaging closure's result type, so a closure
      // returning string binds it to string, and a closure whose parameter is not that one
      // classifier type fails the equation.
      EquationInfo packagingInfo = new EquationInfo(SLinkOperations.getTarget(queryFromSql, LINKS.packaging), null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2998524380477657062", 0, null);
      typeCheckingContext.createEquation(createClosureLiteralType(typeCheckingContext.getRepresentative(paramTypeVar)), typeCheckingContext.typeOf(SLinkOperations.getTarget(queryFromSql, LINKS.packaging), "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2998524380477658503", true), packagingInfo);
      // The representative is read again after the equation, and whenConcrete waits until it is
      // fully resolved before the void test runs.
      final SNode t = typeCheckingContext.getRepresentative(paramTypeVar);
      typeCheckingContext.whenConcrete(t, new Runnable() {
        public void run() {
          // A void result would make the query a list of void, so that case is reported on the
          // packaging node rather than on the query.
          if (SNodeOperations.isInstanceOf(typeCheckingContext.getExpandedNode(t), CONCEPTS.VoidType)) {
            MessageTarget errorTarget = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(SLinkOperations.getTarget(queryFromSql, LINKS.packaging), "Void is not suitable as return type here.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2998524380477720267", null, errorTarget);
          }
        }
      }, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2998524380477719504", false, false);
      EquationInfo resultInfo = new EquationInfo(queryFromSql, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "7692957160733798972", 0, null);
      // A less-than inequality, not an equation: the query's type must be a subtype of a list of
      // the closure's result, so with a string result it must fit within list<string> rather than
      // being fixed to exactly that list type.
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(queryFromSql, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "7692957160733798975", true), createListType(typeCheckingContext.getRepresentative(paramTypeVar)), false, true, resultInfo);
    }
  }

  /**
   * Returning false keeps rules for super-concepts of QueryFromSql in effect alongside this one.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Builds a closure type with exactly one parameter, a classifier type referring to a fixed class
   * in the org.obdelor.manmap.runtime model, and with resultType as its result.
   */
  private static SNode createClosureLiteralType(final Object resultType) {
    SNode closureType = null;
    SNode classifierType = null;
    SNode resultType_1 = null;
    {
      SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-200093298712821347L, -8038623698278341771L, "jetbrains.mps.baseLanguage.closures"), 1046929382682558545L, "ClosureLiteralType"));
      closureType = builder.getResult();
      SNodeBuilder builder_1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      classifierType = builder_1.getResult();
      builder_1.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/4381394697205251840");
      closureType.addChild(MetaAdapterFactory.getContainmentLink(-200093298712821347L, -8038623698278341771L, 1199542442495L, 1199542501692L, "parameterType"), classifierType);
      resultType_1 = (SNode)resultType;
      // With a null resultType the closure type gets no result child; copyIfNecessary copies a
      // result type that is already attached elsewhere instead of moving it.
      if (resultType_1 != null) {
        closureType.addChild(MetaAdapterFactory.getContainmentLink(-200093298712821347L, -8038623698278341771L, 1199542442495L, 1199542457201L, "resultType"), SNodeOperations.copyIfNecessary(resultType_1));
      }
    }
    return closureType;
  }

  /**
   * A null element type leaves the list type without an element child; an attached element type is
   * copied rather than moved into the new list.
   */
  private static SNode createListType(final Object elementType) {
    SNode listType = null;
    SNode elementType_1 = null;
    {
      SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-8968771020793164004L, -7182180101671965361L, "jetbrains.mps.baseLanguage.collections"), 1151688443754L, "ListType"));
      listType = builder.getResult();
      elementType_1 = (SNode)elementType;
      if (elementType_1 != null) {
        listType.addChild(MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType"), SNodeOperations.copyIfNecessary(elementType_1));
      }
    }
    return listType;
  }

  /**
   * IAtomMapping serves only as the receiver of its static type checks, and VoidType only for the
   * packaging result test.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IAtomMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
    /*package*/ static final SConcept VoidType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581517677L, "jetbrains.mps.baseLanguage.structure.VoidType");
    /*package*/ static final SConcept QueryFromSql = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, "org.obdelor.manmap.structure.QueryFromSql");
  }

  /**
   * argument is a link of the namedParams children's concept; the other three are links of the
   * query node itself.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink arguments = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4381394697219937324L, "arguments");
    /*package*/ static final SContainmentLink argument = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 7077590489501238224L, 7077590489501238227L, "argument");
    /*package*/ static final SContainmentLink namedParams = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 7077590489501240919L, "namedParams");
    /*package*/ static final SContainmentLink packaging = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4658368375971480334L, "packaging");
  }
}
