/*
 * Behavior for the PathDot concept, a node made of an operand and an operation joined by a dot.
 * getType returns the operation's type when a concrete operation is present; otherwise it returns
 * a freshly created type node. lengthOfPersentation adds the operand's length, one character for
 * the dot and the operation's length. Both methods are node-level and reached through
 * invokeSpecial0 by index into BH_METHODS. Concept-level calls always throw.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class PathDot__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, "org.obdelor.dataux.structure.PathDot");
  public static final SMethod<SNode> getType_id3ouNayfEQwq = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3899779351686375450L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Integer> lengthOfPersentation_idpQ21WNg_rY = new SMethodBuilder(new SJavaCompoundTypeImpl(int.class)).name("lengthOfPersentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541576419070L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * List position equals case label: getType is case 0 and lengthOfPersentation is case 1.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getType_id3ouNayfEQwq, lengthOfPersentation_idpQ21WNg_rY);

  PathDot__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor __constructor__, @Nullable Object[] __params__) {
    ___init___(__thisNode__);
  }

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  protected <T> T invokeSpecial0(@NotNull SNode __thisNode__, @NotNull SMethod<T> __method__, @Nullable Object[] __params__) {
    int methodIndex = BH_METHODS.indexOf(__method__);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }
    switch (methodIndex) {
      case 0:
        return (T) getType(__thisNode__);
      case 1:
        // The int result is boxed to Integer so it can be returned through the generic T.
        return (T) ((Integer) lengthOfPersentation(__thisNode__));
      default:
        throw new BHMethodNotFoundException(this, __method__);
    }
  }

  /**
   * No concept-level methods exist for PathDot, so this always throws.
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

  static SNode getType(@NotNull SNode this_) {
    // The operation is asked for its type only when the slot is filled and its node's concept is
    // not abstract. A missing or abstract operation goes to the fallback branch.
    if (SLinkOperations.getTarget(this_, LINKS.operation$4T3X) != null && !(SNodeOperations.getConcept(SLinkOperations.getTarget(this_, LINKS.operation$4T3X)).isAbstract())) {
      return IPathOperation__BehaviorDescriptor.getType_id3ouNayfEQd9.invoke(SLinkOperations.getTarget(this_, LINKS.operation$4T3X));
    } else {
      // Creates a new node of the language's generic Type concept on each call, so callers get a
      // non-null type node that is not shared between calls.
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790189L, "jetbrains.mps.baseLanguage.structure.Type"));
    }
  }

  static int lengthOfPersentation(@NotNull SNode this_) {
    // Length is operand + 1 + operation. For example, an operand of length 4 and an operation of
    // length 6 give 4 + 1 + 6 = 11; the 1 accounts for the dot.
    return IPath__BehaviorDescriptor.lengthOfPersentation_idpQ21WNg_rY.invoke(SLinkOperations.getTarget(this_, LINKS.operand$4T3N)) + 1 + IPathOperation__BehaviorDescriptor.lengthOfPersentation_idpQ21WNgIan.invoke(SLinkOperations.getTarget(this_, LINKS.operation$4T3X));
  }

  /**
   * Both links are containment links declared on PathDot itself, as their concept id matches
   * CONCEPT's.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operation$4T3X = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, 1469414169490356829L, "operation");
    /*package*/ static final SContainmentLink operand$4T3N = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, 1469414169490356827L, "operand");
  }
}
