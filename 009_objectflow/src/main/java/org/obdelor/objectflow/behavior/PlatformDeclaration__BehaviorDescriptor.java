/*
 * Implements the platform methods for the PlatformDeclaration concept: isOriginalPlatform answers
 * true, and origPlatformName returns the node's own name property. Both are node-level methods,
 * reached by their index in BH_METHODS through the node overload of invokeSpecial0. The concept
 * overload handles nothing. The PlatformExtended descriptor registers the same two method ids but
 * answers false and reads the name through its platform reference instead.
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

public final class PlatformDeclaration__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3146313690715522043L, "org.obdelor.objectflow.structure.PlatformDeclaration");
  /**
   * Index 0; shares its base method id with PlatformExtended, where the answer differs.
   */
  public static final SMethod<Boolean> isOriginalPlatform_id4zNzuhyROY3 = new SMethodBuilder(new SJavaCompoundTypeImpl(Boolean.TYPE)).name("isOriginalPlatform").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5256701202122362755L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Index 1; here the value comes directly from this node's name property.
   */
  public static final SMethod<String> origPlatformName_id4zNzuhz5sxy = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("origPlatformName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5256701202125932642L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * The positions here are the case labels of the node switch.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isOriginalPlatform_id4zNzuhyROY3, origPlatformName_id4zNzuhz5sxy);

  /**
   * Invoked from initNode; empty, so new nodes get no setup.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  /**
   * Answers true for every node of this concept without reading the node.
   */
  static boolean isOriginalPlatform_id4zNzuhyROY3(@NotNull final SNode __thisNode__) {
    return true;
  }
  /**
   * Reads the name property held in PROPS straight off this node, with no reference to follow.
   */
  static String origPlatformName_id4zNzuhz5sxy(@NotNull final SNode __thisNode__) {
    return SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL);
  }

  /*package*/PlatformDeclaration__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * Index 0 boxes the boolean before the cast to T, index 1 returns the string, and any other
   * method throws.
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
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * No cases, so every lookup here ends in BHMethodNotFoundException.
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

  /**
   * The same concept handle is used when building each SMethod above.
   */
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holds the name property handle read by origPlatformName.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
