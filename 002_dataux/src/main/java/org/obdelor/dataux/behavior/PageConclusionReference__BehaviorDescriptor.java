/*
 * Behavior for the PageConclusionReference concept, with a single public method that answers
 * whether the node is a predecessor with a single unconditioned successor. It takes the answer
 * from the nearest enclosing MenuCompoundAction. MPS calls in through invokeSpecial0, which finds
 * the requested SMethod handle's position in BH_METHODS and runs the matching case. Concept-level
 * calls have no methods to dispatch to, so they always fail with BHMethodNotFoundException. The
 * descriptor keeps no per-node state, and initNode does nothing.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class PageConclusionReference__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4039601557370583410L, "org.obdelor.dataux.structure.PageConclusionReference");
  /**
   * Public handle that other behavior code passes to invoke. It ties this implementation to the
   * declared method through the base method id and language id set on the builder.
   */
  public static final SMethod<Boolean> isPredecessorWithSingleUnconditionedSuccessor_idv5O1Qhq$nh = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isPredecessorWithSingleUnconditionedSuccessor").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(560082554089784785L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * The position of a handle in this list is its case label in invokeSpecial0, so reordering the
   * list without changing the switch would dispatch calls to the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(isPredecessorWithSingleUnconditionedSuccessor_idv5O1Qhq$nh);

  PageConclusionReference__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor __constructor__, @Nullable Object[] __params__) {
    ___init___(__thisNode__);
  }

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  protected <T> T invokeSpecial0(@NotNull SNode __thisNode__, @NotNull SMethod<T> __method__, @Nullable Object[] __params__) {
    // indexOf compares handles with equals, so a handle from another concept gives -1 and is
    // rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(__method__);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((Boolean) isPredecessorWithSingleUnconditionedSuccessor(__thisNode__));
      default:
        throw new BHMethodNotFoundException(this, __method__);
    }
  }

  /**
   * No static (concept-level) behavior methods are declared, so every lookup ends in one of the
   * two throws.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept __thisConcept__, @NotNull SMethod<T> __method__, @Nullable Object[] __params__) {
    int methodIndex = BH_METHODS.indexOf(__method__);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, __method__);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  static boolean isPredecessorWithSingleUnconditionedSuccessor(@NotNull SNode this_) {
    // Walks up from this node to find the MenuCompoundAction that contains it.
    SNode mca = SNodeOperations.getNodeAncestor(this_, CONCEPTS.MenuCompoundAction$BT, true, false);
    // The result depends only on that ancestor, so every PageConclusionReference inside the same
    // compound action gets the same answer.
    return MenuCompoundAction__BehaviorDescriptor.isPredecessorWithSingleUnconditionedSuccessor_idv5O1Qhpp2V.invoke(mca);
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept MenuCompoundAction$BT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, "org.obdelor.dataux.structure.MenuCompoundAction");
  }
}
