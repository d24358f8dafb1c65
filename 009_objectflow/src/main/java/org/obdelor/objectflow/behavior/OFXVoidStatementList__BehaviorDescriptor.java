/*
 * Supplies the behavior of the OFXVoidStatementList concept: three methods, each registered as an
 * SMethod and bound to a static implementation. The inherited descriptor machinery calls
 * invokeSpecial0 with either a node or a concept. Both overloads look up the method's position in
 * BH_METHODS and switch on it, so the list order is the dispatch key shared by the declarations
 * and both switches. No state is kept between calls, and node initialization runs an empty hook.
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

public final class OFXVoidStatementList__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8301412231057225617L, "org.obdelor.objectflow.structure.OFXVoidStatementList");
  /**
   * A concept-level method: it takes the concept rather than a node, so only the concept overload
   * of invokeSpecial0 dispatches it, at list index 0.
   */
  public static final SMethod<Boolean> showName_id1653mnvAgry = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("showName").modifiers(9, AccessPrivileges.PUBLIC).concept(OFXVoidStatementList__BehaviorDescriptor.CONCEPT).baseMethodId(1262430001741498082L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  /**
   * Declared with Object as its Java type; the node overload casts the SNode result back to T when
   * it dispatches index 1.
   */
  public static final SMethod<SNode> getExpectedReturnType_idhEwIGRD = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getExpectedReturnType").modifiers(8, AccessPrivileges.PUBLIC).concept(OFXVoidStatementList__BehaviorDescriptor.CONCEPT).baseMethodId(1213877374441L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  public static final SMethod<Boolean> implicitThrows_id4kX30tnJ9kz = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("implicitThrows").modifiers(8, AccessPrivileges.PUBLIC).concept(OFXVoidStatementList__BehaviorDescriptor.CONCEPT).baseMethodId(4989157187872658723L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  /**
   * Position in this list is the dispatch index: 0 is showName, 1 is getExpectedReturnType and 2
   * is implicitThrows. Reordering it without changing both switches would route calls to the wrong
   * implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(showName_id1653mnvAgry, getExpectedReturnType_idhEwIGRD, implicitThrows_id4kX30tnJ9kz);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Answers true for the concept as a whole; no node is consulted.
   */
  static boolean showName_id1653mnvAgry(@NotNull SAbstractConcept __thisConcept__) {
    return true;
  }

  /**
   * Every call builds a new VoidType node, so callers never share one instance, and two calls
   * return two distinct nodes.
   */
  static SNode getExpectedReturnType_idhEwIGRD(@NotNull SNode __thisNode__) {
    return _quotation_createNode_mromsc_a0a1();
  }

  /**
   * Constant true, whatever the node contains.
   */
  static boolean implicitThrows_id4kX30tnJ9kz(@NotNull SNode __thisNode__) {
    return true;
  }

  OFXVoidStatementList__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    OFXVoidStatementList__BehaviorDescriptor.___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method not declared in BH_METHODS yields -1 and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Index 0 is absent here because showName is concept-level, so asking for it with a node ends
    // in the default branch and throws.
    switch (methodIndex) {
      case 1:
        return (T) OFXVoidStatementList__BehaviorDescriptor.getExpectedReturnType_idhEwIGRD(node);
      case 2:
        return (T) (Boolean) OFXVoidStatementList__BehaviorDescriptor.implicitThrows_id4kX30tnJ9kz(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Only index 0 is concept-level; asking for index 1 or 2 through this overload throws.
    switch (methodIndex) {
      case 0:
        return (T) (Boolean) OFXVoidStatementList__BehaviorDescriptor.showName_id1653mnvAgry(concept);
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
   * Builds a detached VoidType node of jetbrains.mps.baseLanguage. The builder is given null for
   * both of its constructor arguments, and its result is returned as is.
   */
  private static SNode _quotation_createNode_mromsc_a0a1() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068581517677L, "VoidType"));
    quotedNode_1 = nb.getResult();
    return quotedNode_1;
  }
}
