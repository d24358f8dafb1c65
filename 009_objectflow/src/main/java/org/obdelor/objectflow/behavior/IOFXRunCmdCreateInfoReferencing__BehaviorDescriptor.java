/*
 * Registers the IOFXRunCmdCreateInfoReferencing interface concept with the behavior runtime
 * without declaring any behavior methods. BH_METHODS is empty, so every lookup in either
 * invokeSpecial0 returns -1 and throws BHMethodNotFoundException before the switch is reached.
 */
package org.obdelor.objectflow.behavior;

import java.util.Arrays;
import java.util.List;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IOFXRunCmdCreateInfoReferencing__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Obtained through getInterfaceConcept rather than getConcept, matching the other interface
   * descriptors here.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 9170798971468979857L, "org.obdelor.objectflow.structure.IOFXRunCmdCreateInfoReferencing");
  /**
   * The list is empty: nothing is declared, so nothing can be dispatched.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList();

  /*package*/ IOFXRunCmdCreateInfoReferencing__BehaviorDescriptor() {
  }

  /**
   * Does nothing, so a new node gets no extra setup here.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  /**
   * With an empty list the index check always fails, so the switch below is never reached.
   */
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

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
   * An empty list here tells callers the concept adds no methods of its own.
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
