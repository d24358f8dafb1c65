/*
 * Supplies the JetBrains MPS runtime behavior of the IHasMenu interface concept, which consists of
 * one method, hasMenuSpecified, reporting whether a node holds at least one child under its
 * menuItems containment link. The method is registered as an SMethod descriptor at index 0 of
 * BH_METHODS, and invokeSpecial0 resolves calls by that index.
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IHasMenu__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1750699687529771422L, "org.obdelor.dataux.structure.IHasMenu");
  public static final SMethod<Boolean> hasMenuSpecified_id4mZSGsbX9nb = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasMenuSpecified").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5025985053695710667L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Single-entry dispatch table; a new method must be appended here and given a matching case in
   * invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(hasMenuSpecified_id4mZSGsbX9nb);
  /*package*/ IHasMenu__BehaviorDescriptor() {
    super();
  }

  /**
   * Calls the empty ___init___, so node construction sets nothing.
   */
  protected void initNode(@NotNull SNode accessibleNode, @NotNull SConstructor method, @Nullable Object[] parameters) {
    IHasMenu__BehaviorDescriptor.___init___(accessibleNode);
  }
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /**
   * indexOf finds hasMenuSpecified at 0, which runs and boxes its result; any other descriptor
   * gives -1 and throws BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(final @NotNull SNode __thisNode__, final @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((T)(Boolean)IHasMenu__BehaviorDescriptor.hasMenuSpecified_id4mZSGsbX9nb(__thisNode__));
    }
    throw new BHMethodNotFoundException(this, method);
  }
  /**
   * No concept-level methods exist, so every call throws.
   */
  protected <T> T invokeSpecial0(final @NotNull SAbstractConcept checkedDotConcept, final @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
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
   * Counts all menuItems children: zero gives false, one or more gives true, whatever their
   * concept.
   */
  static boolean hasMenuSpecified_id4mZSGsbX9nb(@NotNull final SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.menuItems$fTpz)).count() > 0;
  }
  /**
   * The menuItems link is declared on the IHasMenu concept, as its concept id matches CONCEPT's.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink menuItems$fTpz = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1750699687529771422L, 1750699687529771423L, "menuItems");
  }
}
