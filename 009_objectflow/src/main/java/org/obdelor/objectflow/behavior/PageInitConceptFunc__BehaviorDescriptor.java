/*
 * Supplies the behavior of PageInitConceptFunc, which has two methods. showName is invoked on a
 * concept and always answers true, and getExpectedReturnType is invoked on a node and returns a
 * new ClassifierType referring to java.lang.Object. The two invokeSpecial0 overloads divide the
 * handles between them: node dispatch handles only index 1, and concept dispatch handles only
 * index 0.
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

public final class PageInitConceptFunc__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6525155817176738379L, "org.obdelor.objectflow.structure.PageInitConceptFunc");
  /**
   * showName is the one handle dispatched at concept level; its implementation receives the
   * concept rather than a node.
   */
  public static final SMethod<Boolean> showName_id1653mnvAgry = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("showName").modifiers(0x9, AccessPrivileges.PUBLIC).concept(PageInitConceptFunc__BehaviorDescriptor.CONCEPT).baseMethodId(1262430001741498082L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  public static final SMethod<SNode> getExpectedReturnType_idhEwIGRD = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getExpectedReturnType").modifiers(0x8, AccessPrivileges.PUBLIC).concept(PageInitConceptFunc__BehaviorDescriptor.CONCEPT).baseMethodId(1213877374441L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  /**
   * Index 0 is showName and index 1 is getExpectedReturnType; the case labels in both
   * invokeSpecial0 methods depend on this order.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(showName_id1653mnvAgry, getExpectedReturnType_idhEwIGRD);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Ignores its argument and answers true for any concept.
   */
  static boolean showName_id1653mnvAgry(@NotNull SAbstractConcept __thisConcept__) {
    return true;
  }

  /**
   * Builds a new quoted type node on every call, so results are never shared between callers.
   */
  static SNode getExpectedReturnType_idhEwIGRD(@NotNull SNode __thisNode__) {
    return _quotation_createNode_64769u_a0a1();
  }

  /*package*/ PageInitConceptFunc__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params) {
    ___init___(node);
  }

  /**
   * Only getExpectedReturnType is reachable through node dispatch; calling showName on a node
   * falls through to the exception.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 1: {
        return (T) ((T) getExpectedReturnType_idhEwIGRD(node));
      }
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Only showName is reachable through concept dispatch, and its boolean is boxed to fit T.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0: {
        return (T) ((T) ((Boolean) showName_id1653mnvAgry(concept)));
      }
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
   * Builds a ClassifierType whose classifier reference is set from a serialized reference string
   * naming Object in java.lang, rather than from a resolved node.
   */
  private static SNode _quotation_createNode_64769u_a0a1() {
    SNode quotedNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.lang(JDK/)/~Object");
    return quotedNode;
  }
}
