/*
 * Lets the QueryFromSql concept answer seven behavior calls about its packaging, arguments and
 * namedParams children. invokeSpecial0 finds each call's SMethod handle in BH_METHODS and sends it
 * to the static method at that position. The mapper checks look at the concept of the packaging
 * child. getElementType instead asks the typechecker for the packaging's type and reads a closure
 * function type from it. Some methods call others through their handles: isNoKeyMapper uses
 * isClosureMapper, and getFlatArguments uses argumentsUsed.
 */
package org.obdelor.manmap.behavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class QueryFromSql__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, "org.obdelor.manmap.structure.QueryFromSql");
  /**
   * The handles from here to BH_METHODS must stay in the same order as the cases in
   * invokeSpecial0.
   */
  public static final SMethod<SNode> getElementType_id6LKPMZJloI3 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getElementType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7813981954366606211L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> isNoKeyMapper_id2x95vWfmyp8 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isNoKeyMapper").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2902875620035405384L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<SNode> castNoKeyMapper_id26OSHcwmNgb = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("castNoKeyMapper").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2428815495468364811L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> isClosureMapper_id2x95vWfmAZC = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isClosureMapper").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2902875620035424232L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> argumentsUsed_id68SDKOKsUzE = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("argumentsUsed").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7077590489502034154L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> namedParamsUsed_id68SDKOKsZji = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("namedParamsUsed").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7077590489502053586L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<List<SNode>> getFlatArguments_idAfw7EuN7Ph = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFlatArguments").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(688910532149542225L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Positions 0 to 6 match the switch cases in invokeSpecial0: getElementType, isNoKeyMapper,
   * castNoKeyMapper, isClosureMapper, argumentsUsed, namedParamsUsed, getFlatArguments.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getElementType_id6LKPMZJloI3, isNoKeyMapper_id2x95vWfmyp8, castNoKeyMapper_id26OSHcwmNgb, isClosureMapper_id2x95vWfmAZC, argumentsUsed_id68SDKOKsUzE, namedParamsUsed_id68SDKOKsZji, getFlatArguments_idAfw7EuN7Ph);

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    init(node);
  }

  private static void init(@NotNull SNode thisNode) {
  }

  /**
   * Gets the type of the packaging child from the typechecking context current at call time. It
   * casts that type to the closures FunctionType and returns the FunctionType's resultType child,
   * which is the type each element of the query result has.
   */
  static SNode getElementType(@NotNull SNode thisNode) {
    return SLinkOperations.getTarget(SNodeOperations.cast(TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(thisNode, QueryFromSql__BehaviorDescriptor.LINKS.packaging)), QueryFromSql__BehaviorDescriptor.CONCEPTS.FunctionType), QueryFromSql__BehaviorDescriptor.LINKS.resultType);
  }

  /**
   * True only when packaging is neither a ClosureLiteral nor a RowMapperFieldRef. The test works
   * by exclusion, so any other packaging concept also counts. Example: a NoKeyMapperFieldRef
   * packaging makes isClosureMapper false and the RowMapperFieldRef test false, so the result is
   * true.
   */
  static boolean isNoKeyMapper(@NotNull SNode thisNode) {
    return !((Boolean) isClosureMapper_id2x95vWfmAZC.invoke(thisNode)) && !(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, QueryFromSql__BehaviorDescriptor.LINKS.packaging), QueryFromSql__BehaviorDescriptor.CONCEPTS.RowMapperFieldRef));
  }

  /**
   * Casts packaging to NoKeyMapperFieldRef and returns the node its noKeyMapperField reference
   * targets. No concept check is made first, so the caller must know the packaging is of that
   * kind.
   */
  static SNode castNoKeyMapper(@NotNull SNode thisNode) {
    return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(thisNode, QueryFromSql__BehaviorDescriptor.LINKS.packaging), QueryFromSql__BehaviorDescriptor.CONCEPTS.NoKeyMapperFieldRef), QueryFromSql__BehaviorDescriptor.LINKS.noKeyMapperField);
  }

  /**
   * The packaging concept alone decides the result; the closure's contents are not examined.
   */
  static boolean isClosureMapper(@NotNull SNode thisNode) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, QueryFromSql__BehaviorDescriptor.LINKS.packaging), QueryFromSql__BehaviorDescriptor.CONCEPTS.ClosureLiteral);
  }

  /**
   * True when there is at least one positional argument. An empty arguments list gives false.
   */
  static boolean argumentsUsed(@NotNull SNode thisNode) {
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, QueryFromSql__BehaviorDescriptor.LINKS.arguments)).count() > 0;
  }

  /**
   * The same test as argumentsUsed, applied to the namedParams children.
   */
  static boolean namedParamsUsed(@NotNull SNode thisNode) {
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, QueryFromSql__BehaviorDescriptor.LINKS.namedParams)).count() > 0;
  }

  /**
   * Positional arguments take priority. If any exist, they are returned and namedParams is
   * ignored. Otherwise the argument child of each named param is collected in order. Example: 0
   * arguments and 2 named params give their 2 argument nodes. If both lists are empty, the result
   * is empty.
   */
  static List<SNode> getFlatArguments(@NotNull SNode thisNode) {
    // A new list, so a caller that adds to or removes from the result does not change the node's
    // children.
    List<SNode> exp = new ArrayList<SNode>();
    if ((boolean) argumentsUsed_id68SDKOKsUzE.invoke(thisNode)) {
      ListSequence.fromList(exp).addSequence(ListSequence.fromList(SLinkOperations.getChildren(thisNode, QueryFromSql__BehaviorDescriptor.LINKS.arguments)));
    } else {
      ListSequence.fromList(exp).addSequence(Sequence.fromIterable(SLinkOperations.<SNode, SNode>collect(SLinkOperations.getChildren(thisNode, QueryFromSql__BehaviorDescriptor.LINKS.namedParams), QueryFromSql__BehaviorDescriptor.LINKS.argument)));
    }
    return exp;
  }

  QueryFromSql__BehaviorDescriptor() {
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      
      case 0:
        return (T) getElementType(node);
      case 1:
        // Boolean results are boxed with Boolean.valueOf so they can be returned as the generic T.
        return (T) Boolean.valueOf(isNoKeyMapper(node));
      case 2:
        return (T) castNoKeyMapper(node);
      case 3:
        return (T) Boolean.valueOf(isClosureMapper(node));
      case 4:
        return (T) Boolean.valueOf(argumentsUsed(node));
      case 5:
        return (T) Boolean.valueOf(namedParamsUsed(node));
      case 6:
        return (T) getFlatArguments(node);
    }
    // Reached only if a declared handle has no case in the switch above.
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * None of the seven methods works at concept level, so every handle reaches a throw.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * resultType belongs to the closures FunctionType concept. argument belongs to the concept of
   * the nodes found under namedParams. The remaining links are declared on QueryFromSql itself.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink packaging = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4658368375971480334L, "packaging");
    /*package*/ static final SContainmentLink resultType = MetaAdapterFactory.getContainmentLink(-200093298712821347L, -8038623698278341771L, 1199542442495L, 1199542457201L, "resultType");
    /*package*/ static final SReferenceLink noKeyMapperField = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 781751828146429235L, 781751828146429245L, "noKeyMapperField");
    /*package*/ static final SContainmentLink arguments = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4381394697219937324L, "arguments");
    /*package*/ static final SContainmentLink namedParams = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 7077590489501240919L, "namedParams");
    /*package*/ static final SContainmentLink argument = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 7077590489501238224L, 7077590489501238227L, "argument");
  }

  /**
   * FunctionType and ClosureLiteral come from the closures language. RowMapperFieldRef and
   * NoKeyMapperFieldRef come from this language and are matched against the packaging child.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept FunctionType = MetaAdapterFactory.getConcept(-200093298712821347L, -8038623698278341771L, 1199542442495L, "jetbrains.mps.baseLanguage.closures.structure.FunctionType");
    /*package*/ static final SConcept RowMapperFieldRef = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8489315365185875648L, "org.obdelor.manmap.structure.RowMapperFieldRef");
    /*package*/ static final SConcept NoKeyMapperFieldRef = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 781751828146429235L, "org.obdelor.manmap.structure.NoKeyMapperFieldRef");
    /*package*/ static final SConcept ClosureLiteral = MetaAdapterFactory.getConcept(-200093298712821347L, -8038623698278341771L, 1199569711397L, "jetbrains.mps.baseLanguage.closures.structure.ClosureLiteral");
  }
}
