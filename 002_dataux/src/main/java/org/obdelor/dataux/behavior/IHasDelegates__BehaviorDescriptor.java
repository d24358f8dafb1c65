/*
 * Lists the delegate children of an IHasDelegates node that are BaseDelegate instances. The single
 * registered method is reached through the node-level invokeSpecial0, which maps its position in
 * BH_METHODS, index 0, to the static implementation. The concept-level overload has no cases and
 * so rejects every method.
 */
package org.obdelor.dataux.behavior;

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
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IHasDelegates__BehaviorDescriptor extends BaseBHDescriptor {

  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 465568541575437347L, "org.obdelor.dataux.structure.IHasDelegates");
  public static final SMethod<List<SNode>> getBoundDelegates_id6FGdPQEgf9V = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
    .name("getBoundDelegates")
    .modifiers(0, AccessPrivileges.PUBLIC)
    .concept(IHasDelegates__BehaviorDescriptor.CONCEPT)
    .baseMethodId(7704593937951945339L)
    .languageId(-9017496836359438957L, 7254672812249400821L)
    .build2(new SParameter[0]);
  /**
   * Index 0 in this list is the case number in the node-level switch, so the two must stay in
   * step.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getBoundDelegates_id6FGdPQEgf9V);

  IHasDelegates__BehaviorDescriptor() {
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
   * ___init___ has an empty body, so node initialization does nothing further.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }
  private static void ___init___(@NotNull SNode thisNode___) {
  }

  /**
   * Looks the method up by its list position; a method missing from BH_METHODS, or one without a
   * matching case, ends in BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) (List<SNode>) getBoundDelegates_id6FGdPQEgf9V(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }
  /**
   * Reads the delegates children in order and keeps those whose concept is BaseDelegate or a
   * subconcept. It casts each one and collects the result into a new list. For example, children
   * [A, x, B] where only A and B are BaseDelegate give [A, B], and a node with no children gives
   * an empty list.
   */
  static List<SNode> getBoundDelegates_id6FGdPQEgf9V(@NotNull SNode thisNode___) {
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode___, LINKS.delegates$Ct4p)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.BaseDelegate$8G);
      }
    }).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        return SNodeOperations.cast(it, CONCEPTS.BaseDelegate$8G);
      }
    }).toList();

  }
  /**
   * No method of this descriptor can be called on a concept, so the empty switch falls through to
   * the exception for any method.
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

  /**
   * Containment link of IHasDelegates that holds the delegate children read by getBoundDelegates.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink delegates$Ct4p = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541575437347L, 1469414169489626300L, "delegates");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept BaseDelegate$8G = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, "org.obdelor.dataux.structure.BaseDelegate");
  }
}
