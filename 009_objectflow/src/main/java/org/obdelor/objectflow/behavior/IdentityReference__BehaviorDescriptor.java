/*
 * Gives IdentityReference nodes the parts of a method call on a runtime component: a component
 * class name, a method name, an argument list and a return type. Three of the four node-level
 * methods start from the node's identity reference target. The class name comes from the nearest
 * L2RTComponent ancestor of that target, while the method name and return type are delegated to
 * Identity's behavior on it. The argument list is built without reading the node. Two
 * concept-level methods return fixed booleans. Positions in BH_METHODS tie each handle to its case
 * in the matching invokeSpecial0.
 */
package org.obdelor.objectflow.behavior;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.L2RTComponent__BehaviorDescriptor;

public final class IdentityReference__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3551693089253734220L, "org.obdelor.objectflow.structure.IdentityReference");

  /*package*/ IdentityReference__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  private static void ___init___(@NotNull final SNode thisNode) {
  }

  static String getRtComponentFQName(@NotNull final SNode thisNode) {
    // Follows the identity link, searches upward from the target for an L2RTComponent with both
    // getNodeAncestor flags false, then invokes getComponentClassFqName on that ancestor.
    return (String) L2RTComponent__BehaviorDescriptor.getComponentClassFqName_idYd9evR5_dz.invoke(SNodeOperations.getNodeAncestor(SLinkOperations.getTarget(thisNode, LINKS.identity), CONCEPTS.l2rtComponent, false, false), new Object[0]);
  }

  public static final SMethod<String> getRtComponentFQName_id4Wj1gYKHbnw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getRtComponentFQName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518501090784L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

  static boolean lvalue(@NotNull final SAbstractConcept thisConcept) {
    // Returns true whichever concept asks, and no node is involved. It is reached only through the
    // concept-level dispatcher at index 1.
    return true;
  }

  public static final SMethod<Boolean> lvalue_id1653mnvAgpj = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("lvalue").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1262430001741497939L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);

  static boolean legalAsStatement(@NotNull final SAbstractConcept thisConcept) {
    // Works like lvalue but with a fixed false, reached at index 2.
    return false;
  }

  public static final SMethod<Boolean> legalAsStatement_id1653mnvAgqK = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("legalAsStatement").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1262430001741498032L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);

  static String getRtComponentMethodName(@NotNull final SNode thisNode) {
    // The method name is whatever Identity's getIdentityMethodName computes for the referenced
    // identity.
    return (String) Identity__BehaviorDescriptor.getIdentityMethodName_id35a9wK8t5xI.invoke(SLinkOperations.getTarget(thisNode, LINKS.identity), new Object[0]);
  }

  public static final SMethod<String> getRtComponentMethodName_id4Wj1gYJYFs3 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getRtComponentMethodName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518488901379L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

  static List<SNode> getRtComponentMethodArgumetns(@NotNull final SNode thisNode) {
    // Builds a one-element list holding a NullLiteral node. A new node is created on every call,
    // so the results of separate calls never share it.
    List<SNode> result = new ArrayList<SNode>();
    result = ListSequence.fromListAndArray(result, new SNode[]{SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral"))});
    return result;
  }

  /**
   * The return type is recorded as Object while the generic parameter is List<SNode>, and the
   * node-level invokeSpecial0 casts the result to T.
   */
  public static final SMethod<List<SNode>> getRtComponentMethodArgumetns_id4Wj1gYJZTVI = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRtComponentMethodArgumetns").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518489222894L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

  static SNode getRtComponentMethodReturnType(@NotNull final SNode thisNode) {
    // The return type node comes from Identity's getIdentityTypeAsCopy, invoked on the referenced
    // identity.
    return (SNode) Identity__BehaviorDescriptor.getIdentityTypeAsCopy_id35a9wK8g1Qp.invoke(SLinkOperations.getTarget(thisNode, LINKS.identity), new Object[0]);
  }

  public static final SMethod<SNode> getRtComponentMethodReturnType_id4Wj1gYK0upx = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRtComponentMethodReturnType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518489372257L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

  /**
   * There are six handles: positions 0, 3, 4 and 5 have node-level bodies, and positions 1 and 2
   * have concept-level ones. Both switches depend on this order.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getRtComponentFQName_id4Wj1gYKHbnw, lvalue_id1653mnvAgpj, legalAsStatement_id1653mnvAgqK, getRtComponentMethodName_id4Wj1gYJYFs3, getRtComponentMethodArgumetns_id4Wj1gYJZTVI, getRtComponentMethodReturnType_id4Wj1gYK0upx);

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    final int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Index 0 gives the class name, 3 the method name, 4 the argument list and 5 the return type.
    // Indices 1 and 2 belong to the concept-level dispatcher and fall to the default here.
    switch (index) {
      case 0:
        return (T) getRtComponentFQName(node);
      case 3:
        return (T) getRtComponentMethodName(node);
      case 4:
        return (T) getRtComponentMethodArgumetns(node);
      case 5:
        return (T) getRtComponentMethodReturnType(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    final int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 1:
        // The boolean results are boxed with Boolean.valueOf so they can be returned as the
        // generic T.
        return (T) Boolean.valueOf(lvalue(concept));
      case 2:
        return (T) Boolean.valueOf(legalAsStatement(concept));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * The identity reference link is declared on the same concept id as CONCEPT, and every
   * node-level method except the argument list reads its target.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink identity = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3551693089253734220L, 3551693089254935783L, "identity");
  }

  /**
   * L2RTComponent is used only as the ancestor concept searched for in getRtComponentFQName.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept l2rtComponent = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 6016457422519182603L, "org.obdelor.manmap.structure.L2RTComponent");
  }
}
