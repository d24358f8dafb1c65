/*
 * Gives the IModuleOption interface concept its default behavior: onlyOncePerModule answers false
 * for any node. The method's SMethod is listed at index 0 of BH_METHODS. invokeSpecial0 maps that
 * index to the static method and boxes the boolean. OptBatchDependent, OptOfficialAppName,
 * OptRunInConsole and OptVersion declare a method of the same name with the same base method id,
 * and those answer true.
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
 * Behavior of IModuleOption, an option of an app or batch module.
 */
public final class IModuleOption__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Interface concept handle returned by getConcept and bound into the SMethod below.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 7784207101902285035L, "org.obdelor.dataux.structure.IModuleOption");

  /**
   * This base method id is repeated in the onlyOncePerModule descriptors of OptBatchDependent,
   * OptOfficialAppName, OptRunInConsole and OptVersion.
   */
  public static final SMethod<Boolean> onlyOncePerModule_id2N7eHMaggn6 = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("onlyOncePerModule").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3226612376920982982L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Position n in this list is case n in invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(onlyOncePerModule_id2N7eHMaggn6);

  private static void ___init___(@NotNull SNode thisNode) {
  }

  /**
   * By default an option may be repeated in a module; options allowed once override this.
   */
  /*package*/ static boolean onlyOncePerModule_id2N7eHMaggn6(@NotNull SNode thisNode) {
    // The node is never read, so every option node gets the same answer unless a concept declares
    // its own method.
    return false;
  }

  /*package*/ IModuleOption__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Any method other than onlyOncePerModule gives -1 and throws before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The boolean is boxed to Boolean before the unchecked cast, so a caller of
        // SMethod<Boolean> never gets null from this branch.
        return (T) (Boolean) onlyOncePerModule_id2N7eHMaggn6(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No concept-level behavior is declared, so calls on the concept always throw.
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
