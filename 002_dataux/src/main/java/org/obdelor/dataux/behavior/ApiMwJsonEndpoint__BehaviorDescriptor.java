/*
 * Describes the behavior of the ApiMwJsonEndpoint concept to the MPS runtime. It declares one
 * method, usingPackagedResponse, which always returns true. The method is listed in BH_METHODS,
 * and invokeSpecial0 dispatches a call by the method's position in that list. Nodes of the concept
 * need no setup when they are created, and the concept declares no static methods.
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
 * Behavior of ApiMwJsonEndpoint, the standard middleware JSON serializer of an api endpoint.
 */
public final class ApiMwJsonEndpoint__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * A handle built from fixed ids and the concept's name; both getConcept and the method builder
   * below use it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 6609645250142093666L, "org.obdelor.dataux.structure.ApiMwJsonEndpoint");

  /**
   * The descriptor of a no-argument method that returns boolean. Callers pass this object, and
   * invokeSpecial0 looks it up in BH_METHODS.
   */
  public static final SMethod<Boolean> usingPackagedResponse_id7N3MkWDW2wW = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("usingPackagedResponse").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8990250623004846140L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Position n in this list is case n in invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(usingPackagedResponse_id7N3MkWDW2wW);

  /**
   * Nothing is set up on a new node, so initNode has no effect.
   */
  private static void ___init___(@NotNull SNode thisNode) {
  }

  /**
   * The middleware JSON serializer always writes the packaged response form.
   */
  /*package*/ static boolean usingPackagedResponse_id7N3MkWDW2wW(@NotNull SNode thisNode) {
    return true;
  }

  /*package*/ ApiMwJsonEndpoint__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method that is not declared here gives -1 and throws instead of reaching the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The boolean result is boxed to Boolean before the unchecked cast to T.
        return (T) (Boolean) usingPackagedResponse_id7N3MkWDW2wW(node);
      // With one entry in BH_METHODS, only index 0 can reach the switch; adding a method needs a
      // matching case here.
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // The concept declares no concept-level methods, so every such call throws.
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared fixed-size list itself, which must keep the same order that
    // invokeSpecial0 switches on.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
