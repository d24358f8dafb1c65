/*
 * Answers questions about an ApiVariable node: whether it can be initialized, whether it has an
 * initializer, whether it is declared globally, and what its type and element type are. Every
 * method here works on a node, so the node overload of invokeSpecial0 dispatches all five by their
 * index in BH_METHODS, and the concept overload rejects every call. elementType calls isListType
 * through its SMethod handle before reading the list's element type. ApiVariableReference's
 * isLValue reaches isGlobalVarDeclaration from outside through its public handle.
 */
package org.obdelor.dataux.behavior;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ApiVariable__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Concept this descriptor serves. getConcept returns it, and every SMethod handle is registered
   * against it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4234437205438027568L, "org.obdelor.dataux.structure.ApiVariable");


  private static void init(@NotNull SNode thisNode) {
  }

  /**
   * Returns true for every node, without reading it.
   */
  static boolean isInitializable(@NotNull SNode thisNode) {
    return true;
  }

  static boolean hasDefault(@NotNull SNode thisNode) {
    // True exactly when the initializer child is present. A variable with an empty initializer
    // slot gives false.
    return SLinkOperations.getTarget(thisNode, LINKS.initializer$kqCK) != null;
  }

  static boolean isGlobalVarDeclaration(@NotNull SNode thisNode) {
    // Checks only the immediate parent. A variable whose direct parent is some other node gives
    // false, even if an ApiGlobalVarDeclarationStatement sits higher up.
    return SNodeOperations.isInstanceOf(SNodeOperations.getParent(thisNode), CONCEPTS.ApiGlobalVarDeclarationStatement$vS);
  }

  static boolean isListType(@NotNull SNode thisNode) {
    // Decides by the concept of the type child alone. A type child that is a ListType gives true,
    // and any other concept gives false.
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.type$4CzA), CONCEPTS.ListType$6r);
  }

  static SNode elementType(@NotNull SNode thisNode) {
    // Example: for a variable typed as a list of some element type, this branch returns that inner
    // element type node. For a non-list type, control falls through and returns the type child
    // itself, so callers get an element type in both cases.
    if ((boolean) ApiVariable__BehaviorDescriptor.isListType_id3$IQDV$H78u.invoke(thisNode)) {
      // The cast to ListType rests on the isListType check just made.
      return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(thisNode, LINKS.type$4CzA), CONCEPTS.ListType$6r), LINKS.elementType$5CAY);
    }
    return SLinkOperations.getTarget(thisNode, LINKS.type$4CzA);
  }

  ApiVariable__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode currentNode, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    init(currentNode);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode currentNode, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A handle not in BH_METHODS gives -1 and throws. Otherwise the index selects one of cases 0
    // to 4 below.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The boolean results are boxed and then cast unchecked to T, which matches the Boolean
        // type of the handles.
        return (T) (Boolean) isInitializable(currentNode);
      case 1:
        return (T) (Boolean) hasDefault(currentNode);
      case 2:
        return (T) (Boolean) isGlobalVarDeclaration(currentNode);
      case 3:
        return (T) (Boolean) isListType(currentNode);
      case 4:
        return (T) (SNode) elementType(currentNode);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept thisConcept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // This switch has no cases, so any concept-level call on this descriptor throws
    // BHMethodNotFoundException.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holds the initializer and type containment links read from the variable, and the elementType
   * link read from a ListType.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink initializer$kqCK = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1068431790190L, "initializer");
    /*package*/ static final SContainmentLink type$4CzA = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
    /*package*/ static final SContainmentLink elementType$5CAY = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
  }

  /**
   * Holds the two concepts used in instance checks: the global declaration statement parent, and
   * the collections ListType.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiGlobalVarDeclarationStatement$vS = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7595707347872160092L, "org.obdelor.dataux.structure.ApiGlobalVarDeclarationStatement");
    /*package*/ static final SConcept ListType$6r = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
  }

  public static final SMethod<Boolean> isInitializable_idhEwJfMK = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isInitializable").modifiers(8, AccessPrivileges.PUBLIC).concept(ApiVariable__BehaviorDescriptor.CONCEPT).baseMethodId(1213877517488L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  public static final SMethod<Boolean> hasDefault_id1n5F93xr1Xs = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("hasDefault").modifiers(0, AccessPrivileges.PUBLIC).concept(ApiVariable__BehaviorDescriptor.CONCEPT).baseMethodId(1568849783465713500L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isGlobalVarDeclaration_id6_DnTrhR4Iv = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isGlobalVarDeclaration").modifiers(0, AccessPrivileges.PUBLIC).concept(ApiVariable__BehaviorDescriptor.CONCEPT).baseMethodId(7595707347907660703L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isListType_id3$IQDV$H78u = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isListType").modifiers(0, AccessPrivileges.PUBLIC).concept(ApiVariable__BehaviorDescriptor.CONCEPT).baseMethodId(4120471085067301406L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Its return type is declared as Object because the method returns a node rather than a
   * primitive.
   */
  public static final SMethod<SNode> elementType_id3$IQDV$H84A = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
    .name("elementType").modifiers(0, AccessPrivileges.PUBLIC).concept(ApiVariable__BehaviorDescriptor.CONCEPT).baseMethodId(4120471085067305254L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * This order fixes indices 0 to 4, which the node overload's case labels rely on. Any reordering
   * must be mirrored there.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(isInitializable_idhEwJfMK, hasDefault_id1n5F93xr1Xs, isGlobalVarDeclaration_id6_DnTrhR4Iv, isListType_id3$IQDV$H78u, elementType_id3$IQDV$H84A);
}
