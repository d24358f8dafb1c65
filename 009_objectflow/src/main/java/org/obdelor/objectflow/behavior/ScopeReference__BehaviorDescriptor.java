/*
 * Supplies the behavior methods of the ScopeReference concept, which describe a call into a
 * runtime component: the owning component's class name, a method name built from the referenced
 * scope, the node's expression children as arguments, and a list type of the scope's restricted
 * type as the result. Each method is registered as an SMethod handle in BH_METHODS. The node-level
 * invokeSpecial0 maps a requested handle to its list position and runs the matching static
 * implementation. The LINKS and CONCEPTS holders supply the meta-objects every implementation
 * reads through.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.L2RTComponent__BehaviorDescriptor;

public final class ScopeReference__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5697903518443819883L, "org.obdelor.objectflow.structure.ScopeReference");
  /**
   * Each handle records the method name, its return type and the base method id it implements;
   * callers pass a handle to invoke, the way getRtComponentFQName passes L2RTComponent's handle.
   */
  public static final SMethod<String> getRtComponentFQName_id4Wj1gYKHbnw = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getRtComponentFQName").modifiers(0x00000008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518501090784L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<String> getRtComponentMethodName_id4Wj1gYJYFs3 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getRtComponentMethodName").modifiers(0x00000008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518488901379L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getRtComponentMethodArgumetns_id4Wj1gYJZTVI = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getRtComponentMethodArgumetns").modifiers(0x00000008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518489222894L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<SNode> getRtComponentMethodReturnType_id4Wj1gYK0upx = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getRtComponentMethodReturnType").modifiers(0x00000008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518489372257L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * Position in this list is the dispatch key: invokeSpecial0 switches on indexOf, so reordering
   * entries without reordering the switch cases would run the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getRtComponentFQName_id4Wj1gYKHbnw, getRtComponentMethodName_id4Wj1gYJYFs3, getRtComponentMethodArgumetns_id4Wj1gYJZTVI, getRtComponentMethodReturnType_id4Wj1gYK0upx);

  /**
   * Reached from initNode when a node is constructed; the body is empty, so new nodes get no
   * initial content here.
   */
  private static void ___init___(final @NotNull SNode __thisNode__) {
  }

  /**
   * Follows the scope reference, climbs to the nearest enclosing L2RTComponent of that scope and
   * asks it for its class fully qualified name, so every ScopeReference into the same component
   * gets the same result.
   */
  static String getRtComponentFQName_id4Wj1gYKHbnw(final @NotNull SNode __thisNode__) {
    return (String)L2RTComponent__BehaviorDescriptor.getComponentClassFqName_idYd9evR5_dz.invoke(SNodeOperations.getNodeAncestor(SLinkOperations.getTarget(__thisNode__, LINKS.scope), CONCEPTS.L2RTComponent, false, false), new Object[0]);
  }

  /**
   * Prefixes the scope's escaped name, e.g. an escaped name of "active" yields "scope_active".
   */
  static String getRtComponentMethodName_id4Wj1gYJYFs3(final @NotNull SNode __thisNode__) {
    return "scope_" + (String)ISpaceNamed__BehaviorDescriptor.getEscapedName_id6ffh1MX_A5k.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.scope), new Object[0]);
  }

  /**
   * The node's expression children are returned as the call arguments, in child order.
   */
  static List<SNode> getRtComponentMethodArgumetns_id4Wj1gYJZTVI(final @NotNull SNode __thisNode__) {
    return SLinkOperations.getChildren(__thisNode__, LINKS.expression);
  }

  /**
   * Creates a new, detached ListType node on every call, so callers may attach the result without
   * disturbing earlier results.
   */
  static SNode getRtComponentMethodReturnType_id4Wj1gYK0upx(final @NotNull SNode __thisNode__) {
    SNode listType = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType"));
    // copyNode is required because a node has one parent: setting the original restricts child as
    // elementType would move it out of the scope.
    SLinkOperations.setTarget(listType, LINKS.elementType, SNodeOperations.copyNode(SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.scope), LINKS.restricts)));
    return listType;
  }

  ScopeReference__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * An SMethod absent from BH_METHODS throws BHMethodNotFoundException before the switch;
   * parameters are ignored because every method here takes none.
   */
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0: return (T) getRtComponentFQName_id4Wj1gYKHbnw(node);
      case 1: return (T) getRtComponentMethodName_id4Wj1gYJYFs3(node);
      case 2: return (T) getRtComponentMethodArgumetns_id4Wj1gYJZTVI(node);
      case 3: return (T) getRtComponentMethodReturnType_id4Wj1gYK0upx(node);
      default: throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * The switch has no cases, so every concept-level call throws BHMethodNotFoundException.
   */
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default: throw new BHMethodNotFoundException(this, method);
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
   * scope is a reference link; expression, elementType and restricts are containment links,
   * elementType belonging to ListType and restricts to the concept of the scope target.
   */
  private static final class LINKS {
    static final SReferenceLink scope = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 5697903518443819883L, 4779674245224959526L, "scope");
    static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5697903518443819883L, 4779674245224959520L, "expression");
    static final SContainmentLink elementType = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
    static final SContainmentLink restricts = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4779674245203461929L, 4779674245208419198L, "restricts");
  }

  private static final class CONCEPTS {
    static final SInterfaceConcept L2RTComponent = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 6016457422519182603L, "org.obdelor.manmap.structure.L2RTComponent");
  }
}
