/*
 * Gives nodes of the PlatformMultiString concept one behavior method, isDefault, which reports
 * whether the node has no condition child. Callers use the public SMethod handle
 * isDefault_id1DdwjyiNWrH, and invokeSpecial0 maps that handle to the static implementation by its
 * position in BH_METHODS. Node initialization only calls the empty ___init___.
 */
package org.obdelor.objectflow.behavior;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class PlatformMultiString__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1895313098170231018L, "org.obdelor.objectflow.structure.PlatformMultiString");
  /**
   * Handle for a public, parameterless method returning boolean; its index in BH_METHODS selects
   * the switch case in invokeSpecial0.
   */
  public static final SMethod<Boolean> isDefault_id1DdwjyiNWrH = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isDefault").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1895313098174088941L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * True exactly when the condition containment link has no target, so a node with any condition
   * child, whatever it holds, is not default.
   */
  static boolean isDefault_id1DdwjyiNWrH(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.condition$NqgR) == null;
  }

  /*package*/ PlatformMultiString__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A handle not listed in BH_METHODS gets index -1 and is rejected before the switch; a listed
    // one reaches the case matching its list position.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((T) (Boolean) isDefault_id1DdwjyiNWrH(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Concept-level calls always fail, because the single declared method needs a node and has no
   * case here.
   */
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
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  /**
   * Must stay below the SMethod constant: static fields initialize in text order, so placing this
   * list above it would store null. A handle's position here is its case number in invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isDefault_id1DdwjyiNWrH);

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static final class LINKS {
    /*package*/static final SContainmentLink condition$NqgR = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1895313098170231018L, 1895313098170231138L, "condition");
  }
}
