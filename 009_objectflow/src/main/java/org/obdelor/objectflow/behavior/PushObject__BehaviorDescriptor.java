/*
 * Gives PushObject nodes two helpers that work on a type node passed in by the caller rather than
 * on the PushObject itself: one tells whether that type is a collections ListType, and the other
 * strips one ListType level to get the element type. When dispatched through invokeSpecial0, both
 * take the type as the first entry of the parameters array, and the implementation is picked by
 * the handle's index in BH_METHODS.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class PushObject__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6946435056110446034L, "org.obdelor.objectflow.structure.PushObject");
  /**
   * Both handles declare their single parameter as Object, so the SMethod signature does not
   * enforce that a node is passed; the cast in invokeSpecial0 does.
   */
  public static final SMethod<Boolean> isListPassedAsExpression_id3owBZfUuT_y = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isListPassedAsExpression").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3900293147531123042L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<SNode> getElementType_id3owBZfUuTLv = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getElementType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3900293147531123807L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Ignores __thisNode__; the answer depends only on typeOfExpression, and a node of a subconcept
   * of ListType also counts.
   */
  static boolean isListPassedAsExpression_id3owBZfUuT_y(@NotNull SNode __thisNode__, final SNode typeOfExpression) {
    if (SNodeOperations.isInstanceOf(typeOfExpression, CONCEPTS.ListType$LR)) {
      return true;
    }
    return false;
  }

  /**
   * For a ListType returns its elementType child, otherwise the argument unchanged. Only one level
   * is removed: list<list<string>> gives list<string>, and string gives string. A ListType with no
   * elementType child gives null.
   */
  static SNode getElementType_id3owBZfUuTLv(@NotNull SNode __thisNode__, final SNode typeOfExpression) {
    if (SNodeOperations.isInstanceOf(typeOfExpression, CONCEPTS.ListType$LR)) {
      return SLinkOperations.getTarget(SNodeOperations.cast(typeOfExpression, CONCEPTS.ListType$LR), LINKS.elementType$ssn);
    }
    return typeOfExpression;
  }

  /*package*/ PushObject__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * parameters[0] must be an SNode or null; any other object ends in ClassCastException from the
   * cast.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((T) (Boolean) isListPassedAsExpression_id3owBZfUuT_y(node, (SNode) parameters[0]));
      case 1:
        // No boxing here, since the SNode result is already an object.
        return (T) getElementType_id3owBZfUuTLv(node, (SNode) parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Both methods act on a node, so concept-level dispatch has no case and always throws.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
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

  /**
   * List position is the switch case number: 0 is the list test, 1 the element-type helper.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isListPassedAsExpression_id3owBZfUuT_y, getElementType_id3owBZfUuTLv);

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * ListType from the collections language, shared by both helpers for the instance test and the
   * cast.
   */
  private static final class CONCEPTS {
    /*package*/static final SConcept ListType$LR = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
  }

  private static final class LINKS {
    /*package*/static final SContainmentLink elementType$ssn = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
  }
}
