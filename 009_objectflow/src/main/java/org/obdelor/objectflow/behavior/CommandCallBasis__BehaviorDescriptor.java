/*
 * Gives CommandCallBasis nodes access to their actualArgument children: one method returns those
 * children and the other tells whether there is at least one. Both methods are node-level and are
 * registered in BH_METHODS in that order. The node variant of invokeSpecial0 dispatches them by
 * their position in that list, while the concept variant has no cases and throws for any method.
 * Both methods read the same containment link, so a change to that link affects both answers
 * together.
 */
package org.obdelor.objectflow.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class CommandCallBasis__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, "org.obdelor.objectflow.structure.CommandCallBasis");
  /**
   * Typed as SMethod<List<SNode>> with Object as its Java return type, and the dispatcher hands
   * the children list back through an unchecked cast to T.
   */
  public static final SMethod<List<SNode>> getActualArguments_id2i1R3ftT$wj = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getActualArguments").modifiers(8, AccessPrivileges.PUBLIC).concept(CommandCallBasis__BehaviorDescriptor.CONCEPT).baseMethodId(2630625772685379603L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> hasArgumentsGiven_id5TC7JC3XxIG = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasArgumentsGiven").modifiers(0, AccessPrivileges.PUBLIC).concept(CommandCallBasis__BehaviorDescriptor.CONCEPT).baseMethodId(6802721296300252076L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * List order fixes the dispatch indexes: getActualArguments is 0 and hasArgumentsGiven is 1,
   * which the switch cases must match.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
    CommandCallBasis__BehaviorDescriptor.getActualArguments_id2i1R3ftT$wj,
    CommandCallBasis__BehaviorDescriptor.hasArgumentsGiven_id5TC7JC3XxIG);
  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  /*package*/ static List<SNode> getActualArguments(@NotNull SNode __thisNode__) {
    // Returns the result of SLinkOperations.getChildren for the actualArgument link as-is, in the
    // order getChildren gives.
    return SLinkOperations.getChildren(__thisNode__, LINKS.actualArgument$JdVq);
  }
  /*package*/ static boolean hasArgumentsGiven(@NotNull SNode __thisNode__) {
    // Counts the actualArgument children and tests whether the count is above zero; for example, 0
    // children gives false and 2 children give true.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.actualArgument$JdVq)).count() > 0;
  }
  /*package*/ CommandCallBasis__BehaviorDescriptor() {
  }
  /**
   * Initialization does nothing, so no default arguments are added to a new node here.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }
  @SuppressWarnings({ "unchecked", "SuspiciousMethodCalls" })
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) CommandCallBasis__BehaviorDescriptor.getActualArguments(node);
      case 1:
        // Boxes the boolean through Object so the unchecked cast to T yields a Boolean.
        return (T) ((Object) CommandCallBasis__BehaviorDescriptor.hasArgumentsGiven(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No concept-level methods are declared here, so every lookup that passes the index check
    // still ends in the default throw.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return CommandCallBasis__BehaviorDescriptor.BH_METHODS;
  }
  @NotNull
  public SAbstractConcept getConcept() {
    return CommandCallBasis__BehaviorDescriptor.CONCEPT;
  }
  /**
   * Holds the single containment link that both behavior methods read.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink actualArgument$JdVq = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719439029L, "actualArgument");
  }
}
