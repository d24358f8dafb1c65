/*
 * Supplies the runtime behavior of the IPlatform interface concept. Only
 * getPlatformImplClassFqName has a body here. It joins the qualified name of the nearest enclosing
 * StaticRessources node with the platform name returned by origPlatformName. isOriginalPlatform
 * and origPlatformName are registered but not dispatched by this descriptor, so invokeSpecial0
 * throws for them.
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
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IPlatform__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 1540371382523894264L, "org.obdelor.objectflow.structure.IPlatform");
  public static final SMethod<String> getPlatformImplClassFqName_id4zNzuhzhIlX = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPlatformImplClassFqName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5256701202129151357L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isOriginalPlatform_id4zNzuhyROY3 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isOriginalPlatform").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5256701202122362755L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<String> origPlatformName_id4zNzuhz5sxy = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("origPlatformName").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5256701202125932642L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Position 0 is the only one with a case in invokeSpecial0; positions 1 and 2 reach the default
   * branch.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getPlatformImplClassFqName_id4zNzuhzhIlX, isOriginalPlatform_id4zNzuhyROY3, origPlatformName_id4zNzuhz5sxy);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * The ancestor search skips the node itself. For an enclosing StaticRessources named a.b.Res and
   * a platform name of web, the result is a.b.Res_web, while a null or empty platform name gives
   * a.b.Res_???. When the name is not empty, origPlatformName is invoked twice and the second
   * call's value is the one used.
   */
  static String getPlatformImplClassFqName_id4zNzuhzhIlX(@NotNull SNode __thisNode__) {
    return INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.StaticRessources$xz, false, false)) + "_" + ((isEmptyString(origPlatformName_id4zNzuhz5sxy.invoke(__thisNode__)) ? "???" : origPlatformName_id4zNzuhz5sxy.invoke(__thisNode__)));
  }

  /*package*/ IPlatform__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] arguments) {
    ___init___(node);
  }

  /**
   * A method missing from BH_METHODS throws before the switch. Index 0 builds the class name, and
   * indices 1 and 2 throw BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] arguments) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        return (T) getPlatformImplClassFqName_id4zNzuhzhIlX(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * There are no concept-level behavior methods, so every call made on the concept alone throws.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept topConcept, @NotNull SMethod<T> method, @Nullable Object[] arguments) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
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

  /**
   * Treats null the same as the empty string, so a platform name that is unset or empty both fall
   * back to ???.
   */
  private static boolean isEmptyString(String str) {
    return str == null || str.isEmpty();
  }

  /**
   * This handle is created once, when CONCEPTS is first used, and limits the ancestor search to
   * StaticRessources nodes.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StaticRessources$xz = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, "org.obdelor.objectflow.structure.StaticRessources");

    private CONCEPTS() {
    }
  }
}
