/*
 * Behavior for OptDelayPair nodes that turns the stored delayInSec integer into milliseconds.
 * getDeleyInMS is the only declared method. The node-level invokeSpecial0 maps its single
 * BH_METHODS entry to the static helper and boxes the int, while the concept-level overload throws
 * for it.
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
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class OptDelayPair__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936672462914L, "org.obdelor.dataux.structure.OptDelayPair");

  public static final SMethod<Integer> getDeleyInMS_id7tfEsbHEIEA = new SMethodBuilder(new SJavaCompoundTypeImpl(int.class)).name("getDeleyInMS").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8597276868349717158L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * This is a one-element list, so 0 is the only index that dispatches to a helper.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(new SMethod<?>[]{getDeleyInMS_id7tfEsbHEIEA});

  /**
   * Called from initNode for each new node, and its body is empty, so no property is set on
   * creation.
   */
  private static void init(@NotNull SNode thisNode) {
  }
  /*package*/ static int getDeleyInMS(@NotNull SNode thisNode) {
    // A plain int multiply: delayInSec 5 gives 5000 and 0 gives 0. A negative value stays
    // negative. Any value above 2147483 passes Integer.MAX_VALUE after the multiply and wraps, so
    // 2147484 gives a negative number.
    return 1000 * SPropertyOperations.getInteger(thisNode, PROPS.delayInSec$V8KY);
  }
  /*package*/ OptDelayPair__BehaviorDescriptor() {
  }
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params) {
    init(node);
  }
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    // A result of -1 means the handle was declared by another descriptor.
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (i) {
      case 0:
        // Boxes the millisecond count to match the Integer type of the handle.
        return (T) Integer.valueOf(getDeleyInMS(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // There are no case labels, so even the one valid handle reaches default and throws.
    switch (i) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  /**
   * Returns the same list used for dispatch, so the methods callers see are exactly the ones the
   * node-level invokeSpecial0 accepts.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }



  private static final class PROPS {
    /**
     * Read as an int by getDeleyInMS and multiplied by 1000.
     */
    static final SProperty delayInSec$V8KY = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672462914L, 8940448732926697606L, "delayInSec");
  }
}
