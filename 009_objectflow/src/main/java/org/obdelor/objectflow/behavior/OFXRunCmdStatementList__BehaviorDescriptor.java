/*
 * Gives a command's statement list three fixed answers: its name is shown, its expected return
 * type is a new VoidType node, and implicit throws is true. Each method's place in BH_METHODS is
 * its switch case. showName works on the concept, so only the concept-level invokeSpecial0 handles
 * it; the node-level one handles the other two.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXRunCmdStatementList__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Declared first so every SMethod builder below can read it during static initialization.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L,-8899840368585285001L,4503841283130095195L,"org.obdelor.objectflow.structure.OFXRunCmdStatementList");
  /**
   * Position 0, and it takes a concept rather than a node, so only the concept-level
   * invokeSpecial0 dispatches it.
   */
  public static final SMethod<Boolean> showName_id1653mnvAgry = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("showName").modifiers(9, AccessPrivileges.PUBLIC)
      .concept(CONCEPT).baseMethodId(1262430001741498082L)
      .languageId(-6610165693999523818L, -935030926396207931L)
      .build2();
  /**
   * Carries the same baseLanguage id pair as the body and statement links used elsewhere in this
   * package, in the order the other descriptors here also use.
   */
  public static final SMethod<SNode> getExpectedRetType_idi2fhBNC = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getExpectedRetType").modifiers(8, AccessPrivileges.PUBLIC)
      .concept(CONCEPT).baseMethodId(1239354342632L)
      .languageId(-6610165693999523818L, -935030926396207931L)
      .build2();
  public static final SMethod<Boolean> implicitThrows_id4kX30tnJ9kz = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("implicitThrows").modifiers(8, AccessPrivileges.PUBLIC)
      .concept(CONCEPT).baseMethodId(4989157187872658723L)
      .languageId(-6610165693999523818L, -935030926396207931L)
      .build2();
  /**
   * List order fixes the switch cases: showName is 0, getExpectedRetType 1 and implicitThrows 2.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(showName_id1653mnvAgry, getExpectedRetType_idi2fhBNC, implicitThrows_id4kX30tnJ9kz);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  /**
   * Returns true for any concept it is asked about.
   */
  static boolean showName_id1653mnvAgry(@NotNull SAbstractConcept __thisConcept__) {
    return true;
  }
  /**
   * Builds a new VoidType node on every call, so no two callers share the returned node.
   */
  static SNode getExpectedRetType_idi2fhBNC(@NotNull SNode __thisNode__) {
    return _quotation_createNode_w1znai_a0a1();
  }
  /**
   * Returns true for every node of this concept.
   */
  static boolean implicitThrows_id4kX30tnJ9kz(@NotNull SNode __thisNode__) {
    return true;
  }

  /*package*/ OFXRunCmdStatementList__BehaviorDescriptor() {
  }
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }
  /**
   * Index 0 has no case here, so asking a node for showName throws BHMethodNotFoundException; it
   * must go through the concept-level overload.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 1:
        return (T) getExpectedRetType_idi2fhBNC(node);
      case 2:
        return (T) Boolean.valueOf(implicitThrows_id4kX30tnJ9kz(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  /**
   * Only showName, at index 0, is served on a concept; the two node methods throw here.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) Boolean.valueOf(showName_id1653mnvAgry(concept));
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
   * Creates one VoidType node of baseLanguage through SNodeBuilder and returns the builder's
   * result.
   */
  private static SNode _quotation_createNode_w1znai_a0a1() {
    SNode quotedNode_1 = null;
    SNodeBuilder sNodeBuilder_2 = new SNodeBuilder(null, null).init(
      MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068581517677L, "VoidType")
    );
    quotedNode_1 = sNodeBuilder_2.getResult();
    return quotedNode_1;
  }
}
