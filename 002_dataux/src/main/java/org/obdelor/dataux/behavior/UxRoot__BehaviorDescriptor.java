/*
 * Supplies the behavior of UxRoot nodes. That behavior is one instance method, getPresentation,
 * which is listed in BH_METHODS and reached through invokeSpecial0 by its position in that list.
 * getPresentation returns the node's name property when IOptionallyNamed's isNamed reports true
 * for the node. Otherwise it returns the escaped name computed by that same descriptor. Node
 * initialization does no work, and concept-level calls find no method to run, so they end in
 * BHMethodNotFoundException.
 */
package org.obdelor.dataux.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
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

public final class UxRoot__BehaviorDescriptor extends BaseBHDescriptor {

  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 8798915378417756405L, "org.obdelor.dataux.structure.UxRoot");

  /**
   * Describes getPresentation as a public String method of CONCEPT that takes no parameters, since
   * build2 gets an empty parameter array.
   */
  public static final SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877396640L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);

  /**
   * Order is significant because invokeSpecial0 switches on the index found here. getPresentation
   * must stay at position 0, and any added method needs a matching case.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getPresentation_idhEwIMiw);

  UxRoot__BehaviorDescriptor() {
  }

  /**
   * The constructor and parameters are ignored, and every new UxRoot node goes through the empty
   * ___init___.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf compares with equals, so a method this descriptor does not declare gives -1 and is
    // rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The cast to T holds because index 0 is the String-typed getPresentation.
        return (T) getPresentation_idhEwIMiw(node);
      default:
        throw new jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException(this, method);
    }
  }

  static String getPresentation_idhEwIMiw(@NotNull SNode __thisNode__) {
    if ((Boolean)IOptionallyNamed__BehaviorDescriptor.isNamed_id7Cs1IG3kzJs.invoke(__thisNode__)) {
      return SPropertyOperations.getString(__thisNode__, PROPS.name$Q9xs);
    }
    return (String)IOptionallyNamed__BehaviorDescriptor.getEscapedName_id7Cs1IG3kBLh.invoke(__thisNode__);
  }
  /**
   * Handles calls made on the concept rather than a node. getPresentation lands in the default
   * branch and anything else fails the index check, so both throw.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException(this, method);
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

  private static final class PROPS {
    static final SProperty name$Q9xs = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
