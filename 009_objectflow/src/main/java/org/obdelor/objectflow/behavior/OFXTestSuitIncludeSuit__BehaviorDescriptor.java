/*
 * Gives OFXTestSuitIncludeSuit nodes one behavior method, isExecuteSuit, which reports the node's
 * execute flag. The runtime routes the public SMethod handle to invokeSpecial0, which maps it by
 * list position to the static method. The initializer does nothing, and concept-level calls find
 * no method.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXTestSuitIncludeSuit__BehaviorDescriptor extends BaseBHDescriptor {

  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 59360650273300411L, "org.obdelor.objectflow.structure.OFXTestSuitIncludeSuit");
  public static final SMethod<Boolean> isExecuteSuit_id5VdJHVotlUI = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isExecuteSuit").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6831326074114498222L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * invokeSpecial0 relies on isExecuteSuit being at index 0 of this list.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isExecuteSuit_id5VdJHVotlUI);

  private static void ___init___(@NotNull SNode thisNode) {
  }

  static boolean isExecuteSuit(@NotNull SNode thisNode) {
    // Returns the boolean execute property directly; how an unset property reads is up to
    // SPropertyOperations.
    return SPropertyOperations.getBoolean(thisNode, PROPS.execute);
  }

  OFXTestSuitIncludeSuit__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // A handle that is not in BH_METHODS gives -1 and is rejected before dispatch.
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The primitive result is boxed to Boolean before the unchecked cast to T, which holds
        // because the handle is declared as SMethod<Boolean>.
        return (T) (Boolean) isExecuteSuit(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // No concept-level methods exist, so this overload always throws BHMethodNotFoundException.
    final int methodIndex = BH_METHODS.indexOf(method);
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

  private static final class PROPS {

    static final SProperty execute = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 59360650273300411L, 6831326074114415183L, "execute");
  }
}
