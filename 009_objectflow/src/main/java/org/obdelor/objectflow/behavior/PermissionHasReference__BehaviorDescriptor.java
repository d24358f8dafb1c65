/*
 * Gives the PermissionHasReference concept two node-level behavior methods. The first returns the
 * evaluate-method name of the node's evaluatePermission target, and the second returns a new
 * BooleanType node. Both are listed in BH_METHODS and reached by index through the node overload
 * of invokeSpecial0. The concept overload has no cases and throws for every call. The name lookup
 * delegates to IRole's behavior, so its result depends on whichever node the reference points at.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class PermissionHasReference__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2665553595289276900L, "org.obdelor.objectflow.structure.PermissionHasReference");
  /**
   * Index 0; node-level, handled by invokeSpecial0(SNode, ...).
   */
  public static final SMethod<String> getRtComponentMethodName_id4Wj1gYJYFs3 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getRtComponentMethodName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518488901379L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * Index 1; yields a type node, not a name.
   */
  public static final SMethod<SNode> getRtComponentMethodReturnType_id4Wj1gYK0upx = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRtComponentMethodReturnType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518489372257L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * The order here fixes the case numbers in the node switch below.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getRtComponentMethodName_id4Wj1gYJYFs3, getRtComponentMethodReturnType_id4Wj1gYK0upx);

  /**
   * Called from initNode; it is empty, so new nodes keep no extra state.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  /**
   * Follows the evaluatePermission reference, invokes IRole's getEvaluateMethodName on that target
   * with no arguments and returns its answer cast to String, unchanged.
   */
  static String getRtComponentMethodName_id4Wj1gYJYFs3(@NotNull final SNode __thisNode__) {
    return (String) IRole__BehaviorDescriptor.getEvaluateMethodName_id49kO6rQPdtD.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.evaluatePermission$955o), new Object[]{});
  }
  static SNode getRtComponentMethodReturnType_id4Wj1gYK0upx(@NotNull final SNode __thisNode__) {
    // Creates a fresh BooleanType node on each call without reading the node argument, so no two
    // callers share a result.
    return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534644030L, "jetbrains.mps.baseLanguage.structure.BooleanType"));
  }

  /*package*/PermissionHasReference__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * The method is mapped to its list index first; unknown methods throw at once, and a listed
   * method without a case would reach the final throw.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull final SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getRtComponentMethodName_id4Wj1gYJYFs3(node);
      case 1:
        return (T) getRtComponentMethodReturnType_id4Wj1gYK0upx(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * No case exists, so every method, listed or not, ends in a BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * The returned list is the same one the dispatch indexes into.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holds the reference link used to reach the evaluatePermission target.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink evaluatePermission$955o = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 5697903518443819930L, 5697903518443819941L, "evaluatePermission");
  }
}
