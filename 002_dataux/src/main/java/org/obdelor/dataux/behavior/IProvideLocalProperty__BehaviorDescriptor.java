/*
 * Describes the IProvideLocalProperty interface concept to the MPS behavior runtime. Its one
 * method, getReferablePropertyType, returns a node and has no body here. The switch in
 * invokeSpecial0 has only a default branch, so a node call that reaches this descriptor throws
 * BHMethodNotFoundException, even though the method is listed in BH_METHODS. initNode runs the
 * empty ___init___.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Behavior of IProvideLocalProperty: nodes whose local property references resolve against a type.
 */
public final class IProvideLocalProperty__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Interface concept handle returned by getConcept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 465568541577797373L, "org.obdelor.dataux.structure.IProvideLocalProperty");

  /**
   * The runtime type is Object, while the declared type parameter is SNode. A caller receives the
   * node typed through this SMethod.
   */
  public static final SMethod<SNode> getReferablePropertyType_idpQ21WNlPW1 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getReferablePropertyType").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541577797377L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Position n in this list is case n in invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getReferablePropertyType_idpQ21WNlPW1);

  private static void ___init___(@NotNull SNode thisNode) {
  }

  /*package*/ IProvideLocalProperty__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // getReferablePropertyType is found at index 0, yet no case handles that index, so it reaches
    // the default branch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // The interface declares no concept-level behavior, so calls on the concept always throw.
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
}
