/*
 * Supplies the behavior of PagePaneActionProviderLink, the child that ties a page to an
 * action-provider page pane. isDefault checks only whether the link has an enabled child. The
 * other two methods forward to IActionProvider behavior on the page pane the link references and
 * return that answer unchanged. Calls arrive through invokeSpecial0, which maps a handle's index
 * in BH_METHODS to its implementation, while concept-level dispatch has no cases and always
 * throws.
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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class PagePaneActionProviderLink__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L, "org.obdelor.objectflow.structure.PagePaneActionProviderLink");
  /**
   * Handles that callers pass to invoke. Each one's index in BH_METHODS decides which case of the
   * node-level invokeSpecial0 runs.
   */
  public static final SMethod<Boolean> isDefault_id7qQ6PJuXvLj = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isDefault").modifiers(0, AccessPrivileges.PUBLIC).concept(PagePaneActionProviderLink__BehaviorDescriptor.CONCEPT).baseMethodId(8554054623633472595L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<String> getPagePaneFqName_id5fkhsRO1L6Y = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPagePaneFqName").modifiers(0, AccessPrivileges.PUBLIC).concept(PagePaneActionProviderLink__BehaviorDescriptor.CONCEPT).baseMethodId(6040529751075393982L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> needsFullSizeWindow_id5yru0E4763y = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("needsFullSizeWindow").modifiers(0, AccessPrivileges.PUBLIC).concept(PagePaneActionProviderLink__BehaviorDescriptor.CONCEPT).baseMethodId(6384828883289268450L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Index 0 is isDefault, 1 is getPagePaneFqName and 2 is needsFullSizeWindow. The switch in
   * invokeSpecial0 relies on this exact order.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(isDefault_id7qQ6PJuXvLj, getPagePaneFqName_id5fkhsRO1L6Y, needsFullSizeWindow_id5yru0E4763y);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * A link counts as default only while it has no enabled child. Once any enabled node is attached
   * the answer is false, whatever that node contains.
   */
  static boolean isDefault_id7qQ6PJuXvLj(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.enabled$YTDw) == null;
  }

  /**
   * Passes the referenced page pane to getEscapedFqName and casts the result to String. Unlike
   * getAllBranchingPagesCommands in PageCrtl, nothing here skips a link whose reference is unset.
   */
  static String getPagePaneFqName_id5fkhsRO1L6Y(@NotNull SNode __thisNode__) {
    return ((String) IActionProvider__BehaviorDescriptor.getEscapedFqName_id21Qe5t2gsrC.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.actionProviderPagePane$_bcp)));
  }

  /**
   * Forwards the same referenced page pane to IActionProvider's needsFullSizeWindow and unboxes
   * the Boolean it returns.
   */
  static boolean needsFullSizeWindow_id5yru0E4763y(@NotNull SNode __thisNode__) {
    return ((boolean) IActionProvider__BehaviorDescriptor.needsFullSizeWindow_id5yru0E476Gx.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.actionProviderPagePane$_bcp)));
  }

  /*package*/ PagePaneActionProviderLink__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params) {
    ___init___(node);
  }

  /**
   * Each of the three indices maps to one implementation. Boolean results are boxed so they can be
   * returned as T.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0: {
        return (T) ((T) ((Boolean) isDefault_id7qQ6PJuXvLj(node)));
      }
      case 1: {
        return (T) ((T) getPagePaneFqName_id5fkhsRO1L6Y(node));
      }
      case 2: {
        return (T) ((T) ((Boolean) needsFullSizeWindow_id5yru0E4763y(node)));
      }
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * This concept declares no concept-level methods, so any handle passed here ends in
   * BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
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
   * Both links belong to this concept and are resolved once when the class loads. The enabled link
   * is only tested for presence.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink enabled$YTDw = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L, 8554054623630161718L, "enabled");
    /*package*/ static final SReferenceLink actionProviderPagePane$_bcp = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L, 3887124829264538774L, "actionProviderPagePane");
  }
}
