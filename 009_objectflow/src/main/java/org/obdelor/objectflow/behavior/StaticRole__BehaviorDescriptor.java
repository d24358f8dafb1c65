/*
 * Gives the StaticRole concept one node-level query, getEvaluateMethodName, which builds a method
 * name from the escaped name that the ISpaceNamed behavior computes for the node. Its descriptor
 * is listed in BH_METHODS, and invokeSpecial0 routes index 0 to the static implementation.
 * Concept-level calls always throw.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class StaticRole__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4779674245164303002L, "org.obdelor.objectflow.structure.StaticRole");
  /**
   * Public descriptor that callers pass to invoke; it returns a String and takes no parameter
   * besides the node.
   */
  public static final SMethod<String> getEvaluateMethodName_id49kO6rQPdtD = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getEvaluateMethodName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4779674245164303003L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Index 0 here is case 0 in the node-level switch; the two must stay aligned.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getEvaluateMethodName_id49kO6rQPdtD);

  /*package*/ static String getEvaluateMethodName_id49kO6rQPdtD(@NotNull SNode __thisNode__) {
    // The runtime evaluates a static role through its method "staticRole_" + escaped role name.
    return "staticRole_" + (String) ISpaceNamed__BehaviorDescriptor.getEscapedName_id6ffh1MX_A5k.invoke(__thisNode__);
  }

  /*package*/ StaticRole__BehaviorDescriptor() {
  }

  /**
   * Nothing is set up on new StaticRole nodes.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // For example, a role whose escaped name is owner yields staticRole_owner. If the escaped
        // name were null, Java string concatenation would give staticRole_null.
        return (T) ((Object) getEvaluateMethodName_id49kO6rQPdtD(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * StaticRole has no concept-level method, so this overload always throws.
   */
  @SuppressWarnings("unchecked")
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

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
