/*
 * Supplies the behavior methods for ServiceInstanceMethodDeclaration nodes and dispatches calls to
 * them by position in BH_METHODS. Three boolean queries read the node's own children: its
 * visibility, its preconditions and its options. getScope makes the method's parameters visible to
 * variable references inside preconditions, and hands every other scope request to the
 * ScopeProvider implementation, acting as an InstanceMethodDeclaration. Calls made on the concept
 * rather than a node always throw, because this descriptor declares no static behavior.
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ServiceInstanceMethodDeclaration__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Every SMethod handle below is built against this concept, and getConcept reports it, so the
   * runtime routes calls for these nodes to this descriptor.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, "org.obdelor.objectflow.structure.ServiceInstanceMethodDeclaration");

  public static final SMethod<Boolean> isSurroundedServiceMethod_id6RAFKVNcBzl = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isSurroundedServiceMethod").modifiers(0, AccessPrivileges.PUBLIC).concept(ServiceInstanceMethodDeclaration__BehaviorDescriptor.CONCEPT).baseMethodId(7919209473522170069L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> isApiMethod_id2iOrfa3pfR0 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isApiMethod").modifiers(0, AccessPrivileges.PUBLIC).concept(ServiceInstanceMethodDeclaration__BehaviorDescriptor.CONCEPT).baseMethodId(2644858670015643072L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> isToSessionOps_id2iOrfa3plJe = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isToSessionOps").modifiers(0, AccessPrivileges.PUBLIC).concept(ServiceInstanceMethodDeclaration__BehaviorDescriptor.CONCEPT).baseMethodId(2644858670015667150L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  /**
   * Unlike the three queries above, this handle carries a different language id and two
   * Object-typed parameters; invokeSpecial0 casts those to SAbstractConcept and SNode before
   * calling the static implementation.
   */
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(ServiceInstanceMethodDeclaration__BehaviorDescriptor.CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, ""));
  /**
   * A method's position in this list is its case label in invokeSpecial0, so reordering or
   * inserting entries without changing the switch would run the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(ServiceInstanceMethodDeclaration__BehaviorDescriptor.isSurroundedServiceMethod_id6RAFKVNcBzl, ServiceInstanceMethodDeclaration__BehaviorDescriptor.isApiMethod_id2iOrfa3pfR0, ServiceInstanceMethodDeclaration__BehaviorDescriptor.isToSessionOps_id2iOrfa3plJe, ServiceInstanceMethodDeclaration__BehaviorDescriptor.getScope_id52_Geb4QDV$);

  /**
   * The body is empty, so initNode leaves newly created nodes of this concept without default
   * values.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * True if the visibility child is a PublicVisibility or there is at least one precondition; for
   * example, a private method with one precondition gives true, while a private method with no
   * preconditions gives false.
   */
  static boolean isSurroundedServiceMethod_id6RAFKVNcBzl(@NotNull SNode __thisNode__) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(__thisNode__, LINKS.visibility$Yyua), CONCEPTS.PublicVisibility$R0) || ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.preconditions$Iaqx)).isNotEmpty();
  }

  /**
   * Scans the options children for any SimdApiMethod, so an empty options list gives false.
   */
  static boolean isApiMethod_id2iOrfa3pfR0(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$Z2Rd)).any(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.SimdApiMethod$U7));
  }

  /**
   * Uses the same scan over the same options list as isApiMethod, but looks for SimdToSessionOps;
   * both checks are independent, so one node can answer true to both.
   */
  static boolean isToSessionOps_id2iOrfa3plJe(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$Z2Rd)).any(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.SimdToSessionOps$Wy));
  }

  /**
   * The narrowed scope applies only when kind is exactly VariableDeclaration (isExactly, so
   * subconcepts fall through) and child sits in the preconditions role; a precondition then
   * resolves variables only against this method's named parameters.
   */
  static Scope getScope_id52_Geb4QDV$(@NotNull SNode __thisNode__, SAbstractConcept kind, SNode child) {
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPTS.VariableDeclaration$Y0) && SNodeOperations.hasRole(child, LINKS.preconditions$Iaqx)) {
      return ListScope.forNamedElements(SLinkOperations.getChildren(__thisNode__, LINKS.parameter$5xBj));
    }
    // Every other request is passed to ScopeProvider's getScope with InstanceMethodDeclaration as
    // the concept, so these nodes get the ordinary method scoping for their bodies and other
    // children.
    return (Scope)ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke0(__thisNode__, CONCEPTS.InstanceMethodDeclaration$39, kind, child);
  }


  ServiceInstanceMethodDeclaration__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] objects) {
    ServiceInstanceMethodDeclaration__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    // An unknown method gives index -1 and fails here, before the switch is reached.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T)Boolean.valueOf(ServiceInstanceMethodDeclaration__BehaviorDescriptor.isSurroundedServiceMethod_id6RAFKVNcBzl(node));
      case 1:
        return (T)Boolean.valueOf(ServiceInstanceMethodDeclaration__BehaviorDescriptor.isApiMethod_id2iOrfa3pfR0(node));
      case 2:
        return (T)Boolean.valueOf(ServiceInstanceMethodDeclaration__BehaviorDescriptor.isToSessionOps_id2iOrfa3plJe(node));
      case 3:
        // params[0] and params[1] are cast without a check, so arguments of the wrong type cause a
        // ClassCastException rather than a BHMethodNotFoundException.
        return (T)ServiceInstanceMethodDeclaration__BehaviorDescriptor.getScope_id52_Geb4QDV$(node, (SAbstractConcept)params[0], (SNode)params[1]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
    // No case labels exist, so both the -1 check and the default branch throw; no concept-level
    // call can succeed.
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
   * Holds the containment links read above. visibility and parameter belong to a different
   * language from preconditions and options, which are this concept's own.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink visibility$Yyua = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
    /*package*/ static final SContainmentLink preconditions$Iaqx = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, 7919209473506369827L, "preconditions");
    /*package*/ static final SContainmentLink options$Z2Rd = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, 1141552953265942898L, "options");
    /*package*/ static final SContainmentLink parameter$5xBj = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
  }

  /**
   * Holds the concepts used in instance checks, the exact-match check in getScope and the
   * delegation in getScope.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PublicVisibility$R0 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1146644602865L, "jetbrains.mps.baseLanguage.structure.PublicVisibility");
    /*package*/ static final SConcept SimdApiMethod$U7 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2644858670013304253L, "org.obdelor.objectflow.structure.SimdApiMethod");
    /*package*/ static final SConcept SimdToSessionOps$Wy = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2644858670013304258L, "org.obdelor.objectflow.structure.SimdToSessionOps");
    /*package*/ static final SConcept VariableDeclaration$Y0 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431474542L, "jetbrains.mps.baseLanguage.structure.VariableDeclaration");
    /*package*/ static final SConcept InstanceMethodDeclaration$39 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration");
  }
}
