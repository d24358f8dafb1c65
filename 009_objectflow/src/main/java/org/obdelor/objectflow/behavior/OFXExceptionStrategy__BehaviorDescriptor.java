/*
 * Flattens an exception strategy into one list by asking each member child for its strategies and
 * concatenating the answers in child order. Includes among the members call back into this
 * gathering for the strategy they reference, so calls recurse through nested strategies. A
 * per-thread set of strategies currently being gathered is shared by those nested calls. A
 * strategy already in the set gets an empty list, and each call removes its own entry when it
 * finishes.
 */
package org.obdelor.objectflow.behavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXExceptionStrategy__BehaviorDescriptor extends BaseBHDescriptor {


  /*package*/ OFXExceptionStrategy__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameterObjects) {
    ___init___(node);
  }
  private static void ___init___(@NotNull final SNode thisNode) {
  }
  private static final class LINKS {
    /*package*/ static final SContainmentLink member$g2LT = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283144430263L, 4503841283144444476L, "member");
  }

  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283144430263L, "org.obdelor.objectflow.structure.OFXExceptionStrategy");

  public static final SMethod<List<SNode>> getMembers_id7bWGJuRUiqS = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getMembers").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8285694191467046584L).languageId(-8899840368585285001L, -1438478098872647182L).build2();

  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getMembers_id7bWGJuRUiqS);

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getMembers_id7bWGJuRUiqS(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if(methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No concept-level behavior methods are declared, so every call on this path is rejected.
    switch(methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
  /**
   * Strategies whose members are being gathered on this thread, so that an include leading back to
   * one of them ends the recursion.
   */
  private static final ThreadLocal<Set<SNode>> GATHERING = ThreadLocal.withInitial(HashSet::new);

  /**
   * Each call builds a new list. Results are concatenated in member child order, and duplicates
   * are kept. With no members the list is empty, not null. A strategy reached again through its
   * own includes (directly or through other strategies) adds nothing the second time.
   */
  static java.util.List<SNode> getMembers_id7bWGJuRUiqS(@NotNull final SNode thisNode) {
    // The list is created before the guard so that the repeated-strategy case still returns a
    // fresh empty list rather than null.
    final    java.util.List<SNode> strats = ListSequence.fromList(new ArrayList<SNode>());
    // Set.add returns false when the node is already present, meaning an outer call on this thread
    // is still gathering it. If A includes B and B includes A, gathering A reaches B, B's include
    // of A stops here, and A's list receives B's other members once.
    if (!GATHERING.get().add(thisNode)) {
      return strats;
    }
    try {
      ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.member$g2LT)).visitAll(new IVisitor<SNode>() {
        public void visit(final SNode t) {
          // Each member's own getAllStrategies decides what it contributes; for an include, that
          // is the target strategy's members, gathered recursively through this method.
          ListSequence.fromList(strats).addSequence(ListSequence.fromList(IOFXExceptionStrategyMember__BehaviorDescriptor.getAllStrategies_id7bWGJuRIogZ.invoke(t)));
        }
      });
    } finally {
      // Removing the entry in finally clears it even when a member throws. It also lets a strategy
      // reached again by a separate, non-looping path be gathered in full: if A includes B and C
      // and both include D, D's members appear twice in A's list.
      GATHERING.get().remove(thisNode);
    }
    return strats;
  }
}
