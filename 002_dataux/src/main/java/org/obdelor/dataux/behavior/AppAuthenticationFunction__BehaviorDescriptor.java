/*
 * Describes an AppAuthenticationFunction: which parameter concepts it offers, what type it must
 * return, and whether its name is shown. The node-level methods at indices 0 and 1 of BH_METHODS
 * are dispatched by the node overload of invokeSpecial0. The concept-level showName at index 2 is
 * dispatched by the concept overload. Each overload throws BHMethodNotFoundException for methods
 * that belong to the other. The expected return type is built freshly as a boolean type node on
 * each call, through a private helper.
 */
package org.obdelor.dataux.behavior;

import java.util.ArrayList;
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class AppAuthenticationFunction__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Concept served by this descriptor. getConcept returns it, and each SMethod handle is
   * registered against it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7784207101902368101L, "org.obdelor.dataux.structure.AppAuthenticationFunction");


  /**
   * Empty body, so initNode adds no setup to new nodes.
   */
  private static void init(@NotNull SNode thisNode) {
  }

  static List<SConcept> getParameterConcepts(@NotNull SNode thisNode) {
    // Builds a new ArrayList on every call, holding four concepts in a fixed order: session,
    // environment, user name, then password. The result does not depend on thisNode.
    return ListSequence.fromListAndArray(new ArrayList<SConcept>(), CONCEPTS.UserAuthSession$4g, CONCEPTS.UserEnvironmentParameter$4J, CONCEPTS.UserNameParameter$4D, CONCEPTS.UserPasswordParameter$4y);
  }

  static SNode getExpectedReturnType(@NotNull SNode thisNode) {
    // Each call yields a new boolean type node, so no two callers receive the same node instance.
    return createBooleanTypeNode();
  }

  /**
   * Concept-level, so only the concept overload reaches it. It answers true for every concept.
   */
  static boolean showName(@NotNull SAbstractConcept thisConcept) {
    return true;
  }

  AppAuthenticationFunction__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode currentNode, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    init(currentNode);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode currentNode, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The list is cast unchecked to T, relying on the handle's declared List<SConcept> type.
        return (T) getParameterConcepts(currentNode);
      case 1:
        return (T) (SNode) getExpectedReturnType(currentNode);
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
    switch (methodIndex) {
      // Only index 2 is valid here. Requests for the node-level methods at 0 or 1 reach default
      // and throw.
      case 2:
        return (T) (Boolean) showName(thisConcept);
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
   * Creates a bare node of the BooleanType concept from jetbrains.mps.baseLanguage through
   * SNodeBuilder, with no model or parent attached, and returns that builder's result.
   */
  private static SNode createBooleanTypeNode() {
    SNode result = null;
    result = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType")).getResult();
    return result;
  }

  /**
   * The four parameter concepts listed by getParameterConcepts. They come from the objectflow
   * language, not from this one.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept UserAuthSession$4g = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7784207101902368730L, "org.obdelor.objectflow.structure.UserAuthSession");
    /*package*/ static final SConcept UserEnvironmentParameter$4J = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4779674245164262437L, "org.obdelor.objectflow.structure.UserEnvironmentParameter");
    /*package*/ static final SConcept UserNameParameter$4D = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7784207101902368231L, "org.obdelor.objectflow.structure.UserNameParameter");
    /*package*/ static final SConcept UserPasswordParameter$4y = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7784207101902368446L, "org.obdelor.objectflow.structure.UserPasswordParameter");
  }

  /**
   * Its return type is declared as Object because the method returns a list. Its position at index
   * 0 matches case 0 of the node overload.
   */
  public static final SMethod<List<SConcept>> getParameterConcepts_id2xELmDxyi2v = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
    .name("getParameterConcepts").modifiers(8, AccessPrivileges.PUBLIC).concept(AppAuthenticationFunction__BehaviorDescriptor.CONCEPT).baseMethodId(2912357169742028959L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  public static final SMethod<SNode> getExpectedReturnType_idhEwIGRD = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
    .name("getExpectedReturnType").modifiers(8, AccessPrivileges.PUBLIC).concept(AppAuthenticationFunction__BehaviorDescriptor.CONCEPT).baseMethodId(1213877374441L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  /**
   * Registered at index 2 of BH_METHODS, which is the concept overload's only case.
   */
  public static final SMethod<Boolean> showName_id1653mnvAgry = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("showName").modifiers(9, AccessPrivileges.PUBLIC).concept(AppAuthenticationFunction__BehaviorDescriptor.CONCEPT).baseMethodId(1262430001741498082L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  /**
   * This order fixes the indices 0, 1 and 2 used by both switches. Changing it requires updating
   * those case labels.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getParameterConcepts_id2xELmDxyi2v, getExpectedReturnType_idhEwIGRD, showName_id1653mnvAgry);
}
