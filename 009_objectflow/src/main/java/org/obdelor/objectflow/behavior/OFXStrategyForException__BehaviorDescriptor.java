/*
 * Implements getAllStrategies for the concrete OFXStrategyForException concept, returning a
 * one-element list that holds the node itself. The method shares its name and base method id with
 * the bodiless declaration in the IOFXExceptionStrategyMember descriptor. Node-level calls match
 * it at index 0 of BH_METHODS and run the static body; concept-level calls match nothing and throw
 * BHMethodNotFoundException.
 */
package org.obdelor.objectflow.behavior;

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
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXStrategyForException__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283144443826L, "org.obdelor.objectflow.structure.OFXStrategyForException");
  /**
   * The recorded return type is Object; the List<SNode> type exists only in the generic parameter.
   */
  public static final SMethod<List<SNode>> getAllStrategies_id7bWGJuRIogZ = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getAllStrategies").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8285694191463924799L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Has one entry, so index 0 is the only one that reaches a case.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getAllStrategies_id7bWGJuRIogZ);

  /*package*/ static List<SNode> getAllStrategies_id7bWGJuRIogZ(@NotNull SNode __thisNode__) {
    // A strategy contributes itself.
    return ListSequence.fromListAndArray(new ArrayList<SNode>(), __thisNode__);
  }

  /*package*/ OFXStrategyForException__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method is found only if it equals the one registered here.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // For a strategy node S, fromListAndArray adds S to a new ArrayList and the call returns
        // [S], of size 1. A new list is made on each call.
        return (T) ((Object) getAllStrategies_id7bWGJuRIogZ(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Gets a concept, not a node, and rejects every method, getAllStrategies included.
   */
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Lists the single method this descriptor implements.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
