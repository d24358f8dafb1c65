/*
 * Supplies the behavior methods for nodes of the RepositoryInstanceMethodDeclaration concept:
 * three boolean predicates that each read the node's repoMethodType enum property and test it
 * against one or two enum members. Each predicate is published as an SMethod descriptor, and
 * BH_METHODS lists them. The node-level invokeSpecial0 maps a requested descriptor to its position
 * in that list and calls the matching static method, so the list order and the switch cases must
 * stay in step. The concept-level dispatcher has no cases, so every call through it throws
 * BHMethodNotFoundException.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class RepositoryInstanceMethodDeclaration__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, "org.obdelor.manmap.structure.RepositoryInstanceMethodDeclaration");
  /**
   * Each descriptor takes no parameters and returns boolean, and baseMethodId identifies it;
   * callers invoke it through the descriptor rather than calling the static method directly.
   */
  public static final SMethod<Boolean> isReadonly_id7CiiQbKGMl6 = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isReadonly").modifiers(0, AccessPrivileges.PUBLIC).concept(RepositoryInstanceMethodDeclaration__BehaviorDescriptor.CONCEPT).baseMethodId(8796175910525150534L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isCheckinOrDelete_id7CiiQbKGMlT = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isCheckinOrDelete").modifiers(0, AccessPrivileges.PUBLIC).concept(RepositoryInstanceMethodDeclaration__BehaviorDescriptor.CONCEPT).baseMethodId(8796175910525150585L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isCheckout_id4d9s5Sw0LuX = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isCheckout").modifiers(0, AccessPrivileges.PUBLIC).concept(RepositoryInstanceMethodDeclaration__BehaviorDescriptor.CONCEPT).baseMethodId(4848530023407359933L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * A method's position here is its dispatch key: 0 isReadonly, 1 isCheckinOrDelete, 2 isCheckout;
   * reordering this list without changing the switch would run the wrong predicate.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(isReadonly_id7CiiQbKGMl6, isCheckinOrDelete_id7CiiQbKGMlT, isCheckout_id4d9s5Sw0LuX);

  /**
   * Has an empty body, so initNode does no per-node setup for this concept.
   */
  private static void ___init___(@NotNull SNode thisNode) {
  }

  static boolean isReadonly(@NotNull SNode thisNode) {
    // True only when repoMethodType equals the single enum member identified by this id; any other
    // member gives false.
    return SEnumOperations.isMember(SPropertyOperations.getEnum(thisNode, PROPS.repoMethodType$vTIv), 4421815423107469590L);
  }

  static boolean isCheckinOrDelete(@NotNull SNode thisNode) {
    // True when the property is either of two members; the property is read once for each test,
    // and the second test runs only if the first fails.
    return SEnumOperations.isMember(SPropertyOperations.getEnum(thisNode, PROPS.repoMethodType$vTIv), 4421815423107469594L) || SEnumOperations.isMember(SPropertyOperations.getEnum(thisNode, PROPS.repoMethodType$vTIv), 4421815423107469598L);
  }

  static boolean isCheckout(@NotNull SNode thisNode) {
    // Same shape as isReadonly but tests a different single member, so a value can satisfy at most
    // one of the two.
    return SEnumOperations.isMember(SPropertyOperations.getEnum(thisNode, PROPS.repoMethodType$vTIv), 4421815423107469591L);
  }

  /*package*/ RepositoryInstanceMethodDeclaration__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf compares descriptors by equals; a descriptor not in BH_METHODS throws before the
    // switch is reached.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The primitive result is boxed and then cast unchecked to T; this holds because the
        // matching descriptor is declared SMethod<Boolean>.
        return (T) ((Boolean) isReadonly(node));
      case 1:
        return (T) ((Boolean) isCheckinOrDelete(node));
      case 2:
        return (T) ((Boolean) isCheckout(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * None of the three methods is dispatched at concept level, so any descriptor, listed or not,
   * ends in BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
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

  /**
   * Holds the repoMethodType property handle that all three predicates read.
   */
  private static final class PROPS {
    /*package*/ static final SProperty repoMethodType$vTIv = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, 8796175910513646269L, "repoMethodType");
  }
}
