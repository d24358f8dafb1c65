/*
 * Supplies the strategies that an exception strategy include stands for. It follows the include's
 * strategy reference and returns that strategy's gathered members. The single node-level method is
 * dispatched by its index in BH_METHODS, and every concept-level call ends in
 * BHMethodNotFoundException. The guard against includes that loop back sits in the strategy's own
 * member gathering, which this method enters for the target.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXExceptionStrategyInclude__BehaviorDescriptor extends BaseBHDescriptor {


  /*package*/ OFXExceptionStrategyInclude__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameterObjects) {
    ___init___(node);
  }
  private static void ___init___(@NotNull final SNode thisNode) {
  }
  private static final class LINKS {
    /*package*/ static final SReferenceLink strategy$Wdrr = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283146059763L, 4503841283146059766L, "strategy");
  }

  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283146059763L, "org.obdelor.objectflow.structure.OFXExceptionStrategyInclude");

  public static final SMethod<List<SNode>> getAllStrategies_id7bWGJuRIogZ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAllStrategies").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8285694191463924799L).languageId(-8899840368585285001L, -1438478098872647182L).build2();

  /**
   * The one handle sits at index 0, which matches the sole case in the node-level dispatch below.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getAllStrategies_id7bWGJuRIogZ);

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getAllStrategies_id7bWGJuRIogZ(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if(methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No static behavior methods exist for this concept, so every concept-level call, even one
    // naming the declared handle, is rejected.
    switch(methodIndex) {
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
   * This returns the referenced strategy's flattened member list. If a strategy leads back to
   * itself through includes, getMembers returns nothing for it the second time, which ends the
   * recursion.
   */
  static java.util.List<SNode> getAllStrategies_id7bWGJuRIogZ(@NotNull final SNode thisNode) {
    // The call goes through the strategy's method handle, and the list it returns is built fresh
    // for this call. If strategy A includes B twice, each include gathers B separately, so B's
    // members appear twice in A's list.
    return OFXExceptionStrategy__BehaviorDescriptor.getMembers_id7bWGJuRUiqS.invoke(SLinkOperations.getTarget(thisNode, LINKS.strategy$Wdrr));
  }
}
