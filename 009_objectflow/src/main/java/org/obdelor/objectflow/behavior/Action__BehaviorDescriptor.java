/*
 * Describes the behavior of the Action concept: it answers whether an Action node uses its default
 * label, which is the case when its customLabel reference has no target. The public SMethod handle
 * is registered in BH_METHODS, and invokeSpecial0 turns a handle into its position in that list
 * and uses the index to call the static implementation. The concept-level dispatcher has no
 * entries, so any method requested there throws BHMethodNotFoundException.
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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class Action__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3887124829263120988L, "org.obdelor.objectflow.structure.Action");
  public static final SMethod<Boolean> isDefaultLabel_id5ol$Nw0ikB = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isDefaultLabel").modifiers(0, AccessPrivileges.PUBLIC).concept(Action__BehaviorDescriptor.CONCEPT).baseMethodId(96922280164140327L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * The position of each handle in this list is the dispatch key used by the switches below, so
   * adding or reordering entries must be matched in the case labels.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
    Action__BehaviorDescriptor.isDefaultLabel_id5ol$Nw0ikB);
  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  /**
   * For example, an Action with no customLabel target yields true and one with any target yields
   * false.
   */
  static boolean isDefaultLabel(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, Action__BehaviorDescriptor.LINKS.customLabel$SXSO) == null;
  }
  /*package*/ Action__BehaviorDescriptor() {
  }
  /**
   * Runs the node initializer, which is empty, so new Action nodes get no extra setup here.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }
  @SuppressWarnings({ "unchecked", "SuspiciousMethodCalls" })
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares by equals against the registered handles, so a handle this descriptor does
    // not declare gives -1 and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The primitive result is boxed through Object so it can be cast to the generic T, which
        // is Boolean for this handle.
        return (T) ((Object) isDefaultLabel(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // There are no case labels because isDefaultLabel is node-level, so asking for it on a concept
    // also ends in the default throw.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return Action__BehaviorDescriptor.BH_METHODS;
  }
  @NotNull
  public SAbstractConcept getConcept() {
    return Action__BehaviorDescriptor.CONCEPT;
  }
  /**
   * Holds the reference-link handle read by isDefaultLabel, built once when this nested class is
   * first used.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink customLabel$SXSO = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3887124829263120988L, 96922280161183875L, "customLabel");
  }
}
