/*
 * Implements the platform methods for the PlatformExtended concept. isOriginalPlatform answers
 * false, origPlatformName returns the name of the node's referenced platform, and getPresentation
 * prefixes that name with "(extd) ". All three are node-level methods, dispatched by their index
 * in BH_METHODS through the node overload of invokeSpecial0. The concept overload throws for every
 * method. getPresentation goes through IPlatform's method handle instead of calling
 * origPlatformName directly, so the name it shows is whatever that dispatch returns for the node.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class PlatformExtended__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1540371382523894300L, "org.obdelor.objectflow.structure.PlatformExtended");
  /**
   * Index 0; same base method id as in PlatformDeclaration, answered here with false.
   */
  public static final SMethod<Boolean> isOriginalPlatform_id4zNzuhyROY3 = new SMethodBuilder(new SJavaCompoundTypeImpl(Boolean.TYPE)).name("isOriginalPlatform").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5256701202122362755L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Index 1; resolved through the platform reference rather than this node's own name.
   */
  public static final SMethod<String> origPlatformName_id4zNzuhz5sxy = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("origPlatformName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5256701202125932642L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Index 2; supplies this concept's presentation text.
   */
  public static final SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877396640L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);
  /**
   * The case labels 0 to 2 in the node switch mirror this order, so adding a method means adding
   * both an entry and a case.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isOriginalPlatform_id4zNzuhyROY3, origPlatformName_id4zNzuhz5sxy, getPresentation_idhEwIMiw);

  /**
   * Called from initNode; empty.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  /**
   * Answers false for every node of this concept.
   */
  static boolean isOriginalPlatform_id4zNzuhyROY3(@NotNull final SNode __thisNode__) {
    return false;
  }
  static String origPlatformName_id4zNzuhz5sxy(@NotNull final SNode __thisNode__) {
    // Follows the platform reference and reads the target's name property; for example, a
    // reference to a platform named "web" yields "web".
    return SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, LINKS.platform$ckUK), PROPS.name$MnvL);
  }
  /**
   * Calls origPlatformName through IPlatform's handle, so a node referencing "web" presents as
   * "(extd) web"; if that call returns null, Java string concatenation gives "(extd) null".
   */
  static String getPresentation_idhEwIMiw(@NotNull final SNode __thisNode__) {
    return "(extd) " + IPlatform__BehaviorDescriptor.origPlatformName_id4zNzuhz5sxy.invoke(__thisNode__, new Object[]{});
  }

  /*package*/PlatformExtended__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * Unknown methods throw at once; indices 0 to 2 map to the three bodies, with the boolean at
   * index 0 boxed before the cast.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull final SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) (Boolean) isOriginalPlatform_id4zNzuhyROY3(node);
      case 1:
        return (T) origPlatformName_id4zNzuhz5sxy(node);
      case 2:
        return (T) getPresentation_idhEwIMiw(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Has no cases, so any method ends in BHMethodNotFoundException.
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

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * The reference link that origPlatformName follows to reach the base platform.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink platform$ckUK = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1540371382523894300L, 1540371382523894380L, "platform");
  }

  /**
   * The name property read on the referenced platform; it is built from the same values as the
   * handle in PlatformDeclaration's descriptor.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
