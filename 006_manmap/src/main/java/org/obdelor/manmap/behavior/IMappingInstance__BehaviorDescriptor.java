/*
 * Describes the IMappingInstance interface concept to the MPS behavior runtime. Five SMethod
 * descriptors name its behavior methods, and BH_METHODS fixes their order. getDeclaredMethods
 * exposes that list and getConcept exposes the concept. Neither invokeSpecial0 overload has any
 * case, so every call routed to this descriptor for a direct implementation ends in
 * BHMethodNotFoundException. The methods are only declared here.
 */
package org.obdelor.manmap.behavior;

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

@SuppressWarnings({"unchecked", "UnusedDeclaration", "deprecation"})
public final class IMappingInstance__BehaviorDescriptor extends BaseBHDescriptor {

  // Looked up by language and concept ids; each descriptor below is bound to it, and getConcept
  // returns it.
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 1974135804380344198L, "org.obdelor.manmap.structure.IMappingInstance");
  // Each descriptor has a base method id and no parameters. The return type is Object except for
  // the two String-valued name and alias methods.
  public static final SMethod<List<SNode>> getAdditionalTableReference_id5Wi2c3mrq$F = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAdditionalTableReference").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6850547607508199723L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<SNode> getEntiyMappingUsed_id5Wi2c3mtfN7 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getEntiyMappingUsed").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6850547607508679879L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<String> getSqlTableAliasFromMapping_id1H_ywRYwYbN = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getSqlTableAliasFromMapping").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804381094643L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<String> getMappingInstanceName_id1H_ywRYvaiJ = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getMappingInstanceName").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804380619951L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getReferableFieldMappings_id1H_ywRYvgy7 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getReferableFieldMappings").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804380645511L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

  // This order is the key that the invokeSpecial0 switches would use. getDeclaredMethods hands
  // this same fixed-size list to the runtime.
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getAdditionalTableReference_id5Wi2c3mrq$F, getEntiyMappingUsed_id5Wi2c3mtfN7, getSqlTableAliasFromMapping_id1H_ywRYwYbN, getMappingInstanceName_id1H_ywRYvaiJ, getReferableFieldMappings_id1H_ywRYvgy7);

  // The body is empty, so initNode leaves new nodes as they were created.
  private static void initialize(@NotNull SNode node) {

  }

  IMappingInstance__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    initialize(node);
  }

  // With only a default branch, any descriptor, listed or not, throws here for node calls.
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    switch (BH_METHODS.indexOf(method)) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  // Concept-level calls also throw, since there is no static behavior to dispatch to.
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    switch (BH_METHODS.indexOf(method)) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  // Returns the shared list itself, so callers get the same instance on every call.
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }


}
