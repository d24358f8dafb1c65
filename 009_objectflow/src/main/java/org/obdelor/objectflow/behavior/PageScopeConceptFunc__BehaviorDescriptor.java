/*
 * Supplies the behavior methods of the PageScopeConceptFunc concept. Two methods are registered in
 * BH_METHODS: showName works on the concept and answers true, and getExpectedReturnType works on a
 * node and builds a fresh VoidType node. Calls arrive at the two invokeSpecial0 overloads. Each
 * overload finds the method's position in BH_METHODS and switches on it, so the list order and the
 * case numbers must stay in step.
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
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class PageScopeConceptFunc__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1879461712355203928L, "org.obdelor.objectflow.structure.PageScopeConceptFunc");
  /**
   * Sits at index 0 and is handled only by the concept overload of invokeSpecial0, not the node
   * one.
   */
  public static final SMethod<Boolean> showName_id1653mnvAgry = new SMethodBuilder(new SJavaCompoundTypeImpl(Boolean.TYPE)).name("showName").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1262430001741498082L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  /**
   * Sits at index 1 and is reachable only through the node overload.
   */
  public static final SMethod<SNode> getExpectedReturnType_idhEwIGRD = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getExpectedReturnType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877374441L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  /**
   * A method's position in this list is the dispatch key for both invokeSpecial0 methods;
   * reordering it without renumbering the cases sends calls to the wrong body.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(showName_id1653mnvAgry, getExpectedReturnType_idhEwIGRD);

  /**
   * Runs from initNode for every new node and has no body, so new nodes get no extra setup.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  /**
   * Ignores its concept argument and answers true for every concept.
   */
  static boolean showName_id1653mnvAgry(@NotNull SAbstractConcept __thisConcept__) {
    return true;
  }
  /**
   * Ignores the node; each call returns a new node from the quotation helper, so callers never
   * share one result instance.
   */
  static SNode getExpectedReturnType_idhEwIGRD(@NotNull final SNode __thisNode__) {
    return _quotation_createNode_x4ljk5_a0a1();
  }

  /*package*/ PageScopeConceptFunc__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * Node-level dispatch: a method missing from BH_METHODS fails at the first throw, while a listed
   * one with no case here (showName, index 0) falls through to the final throw.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull final SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 1:
        return (T) getExpectedReturnType_idhEwIGRD(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Concept-level dispatch handles only index 0; asking it for getExpectedReturnType throws.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The boolean is boxed before the unchecked cast to T.
        return (T) (Boolean) showName_id1653mnvAgry(concept);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Returns the shared list itself, whose order the dispatch relies on.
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
   * Builds one VoidType node with null passed for both builder constructor arguments and returns
   * the builder's result; the null start value is always overwritten.
   */
  private static SNode _quotation_createNode_x4ljk5_a0a1() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068581517677L, "VoidType"));
    quotedNode_1 = nb.getResult();
    return quotedNode_1;
  }
}
