/*
 * Gives MenuSub nodes a single behavior, isOverflow, which holds when the label child is absent.
 * Callers invoke it through its SMethod handle, and the node dispatcher maps the handle's position
 * in BH_METHODS to the static body.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class MenuSub__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1750699687529771353L, "org.obdelor.dataux.structure.MenuSub");
  public static final SMethod<Boolean> isOverflow_id3nLPQZQHFkb = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isOverflow").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3887124829277959435L).languageId(-9017496836359438957L, 7254672812249400821L).build2();

  /**
   * Initialization hook; new MenuSub nodes get no extra setup.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  static boolean isOverflow_id3nLPQZQHFkb(@NotNull SNode __thisNode__) {
    // A MenuSub without a label counts as overflow; adding any label node makes this false.
    return SLinkOperations.getTarget(__thisNode__, LINK_ICew) == null;
  }

  MenuSub__BehaviorDescriptor() {
  }
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    MenuSub__BehaviorDescriptor.___init___(node);
  }
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Only index 0 is handled; any other handle falls to default and throws
    // BHMethodNotFoundException.
    int index = MenuSub__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch(index) {
      case 0:
        return (T)Boolean.valueOf(MenuSub__BehaviorDescriptor.isOverflow_id3nLPQZQHFkb(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No concept-level methods are declared, so this overload throws for every handle, isOverflow
    // included.
    int index = MenuSub__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch(index) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return MenuSub__BehaviorDescriptor.BH_METHODS;
  }
  /**
   * Single entry, so isOverflow sits at index 0, the case label in the node dispatcher.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(isOverflow_id3nLPQZQHFkb);
  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return MenuSub__BehaviorDescriptor.CONCEPT;
  }
  /**
   * label containment link of MenuSub, read by isOverflow.
   */
  private static final SContainmentLink LINK_ICew = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1750699687529771353L, 3887124829268092187L, "label");
}
