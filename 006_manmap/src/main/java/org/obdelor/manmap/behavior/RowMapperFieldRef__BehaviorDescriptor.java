/*
 * Behavior descriptor of the RowMapperFieldRef concept, which declares no methods; unlike the
 * interface descriptors, it is bound to a plain concept. BH_METHODS is empty, getDeclaredMethods
 * returns that empty list, and initNode runs an ___init___ that sets nothing.
 */
package org.obdelor.manmap.behavior;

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

/**
 * Behavior of RowMapperFieldRef. The concept declares no methods of its own and new nodes get no
 * defaults; calls are answered by the descriptors of its super concepts.
 */
public final class RowMapperFieldRef__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Uses getConcept rather than getInterfaceConcept, because RowMapperFieldRef is a concept in its
   * own right.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8489315365185875648L, "org.obdelor.manmap.structure.RowMapperFieldRef");

  /**
   * The list is empty, so indexOf gives -1 for any handle and both invokeSpecial0 overloads throw
   * BHMethodNotFoundException at the first check.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList();

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /*package*/ RowMapperFieldRef__BehaviorDescriptor() {
  }

  /**
   * Ignores the constructor and parameters and delegates to ___init___.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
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

  /**
   * There are no concept-level methods either, so a call made with only the concept fails at the
   * same empty-list lookup.
   */
  @Override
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

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the same empty list every time, so callers iterating over declared methods see none
    // for this concept.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
