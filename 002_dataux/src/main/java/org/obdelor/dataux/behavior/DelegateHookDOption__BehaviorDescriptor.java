/*
 * Supplies the runtime behavior of the DelegateHookDOption concept, which has one instance method,
 * getHookDelegateType. That method follows the node's elementHook reference to its target, takes
 * the first implementedInterface child there, and returns that child's first parameter.
 * invokeSpecial0 finds the method's position in BH_METHODS and calls the static implementation;
 * concept-level calls always throw. initNode runs an empty init, so construction adds nothing to a
 * new node.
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class DelegateHookDOption__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4803473466451816782L, "org.obdelor.dataux.structure.DelegateHookDOption");
  public static final SMethod<SNode> getHookDelegateType_id3qLkZ_RjyCX =
    (new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class))).name("getHookDelegateType").modifiers(0, AccessPrivileges.PUBLIC).concept(
      DelegateHookDOption__BehaviorDescriptor.CONCEPT).baseMethodId(3941023479839468093L).languageId(-9017496836359438957L,
      7254672812249400821L).build2();
  /**
   * The list has a single entry, so this descriptor sits at index 0, the only case the node
   * dispatcher handles.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(DelegateHookDOption__BehaviorDescriptor.getHookDelegateType_id3qLkZ_RjyCX);

  private static void init(@NotNull SNode thisNode) {
  }

  /**
   * Read from the inside out, the chain goes: the elementHook target, its implementedInterface
   * children, the first of those, that node's parameter children, and the first of them. Only the
   * first interface and its first parameter are used; any later ones are ignored.
   */
  static SNode getHookDelegateType(@NotNull SNode thisNode) {
    return ListSequence.fromList(SLinkOperations.getChildren(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(thisNode, DelegateHookDOption__BehaviorDescriptor.LINKS.elementHook), DelegateHookDOption__BehaviorDescriptor.LINKS.implementedInterface)).first(), DelegateHookDOption__BehaviorDescriptor.LINKS.parameter)).first();
  }

  /*package*/ DelegateHookDOption__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    init(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The static result is cast unchecked to T, which for this descriptor is SNode.
        return (T)DelegateHookDOption__BehaviorDescriptor.getHookDelegateType(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // With no case labels, every concept-level call throws after the lookup.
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

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Link keys used by getHookDelegateType. elementHook is a reference from this concept, while
   * implementedInterface and parameter are containment links keyed by a different language's ids,
   * as their differing first two arguments show.
   */
  private static final class LINKS {
    static final SReferenceLink elementHook = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 4803473466451816782L, 4803473466451818331L, "elementHook");
    static final SContainmentLink implementedInterface = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1095933932569L, "implementedInterface");
    static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter");
  }
}
