/*
 * Implements the LengthOption behavior: getValue returns the node's integer max property, and
 * getDecValue always returns 0. The public SMethod handles are matched by their position in
 * BH_METHODS, and invokeSpecial0 calls the static implementation at that index. Neither method
 * takes parameters or changes the node.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class LengthOption__BehaviorDescriptor extends BaseBHDescriptor {

  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8614254524338490549L, "org.obdelor.objectflow.structure.LengthOption");

  /**
   * Both handles declare a primitive int return type, which node dispatch boxes into the generic T
   * result.
   */
  public static final SMethod<Integer> getValue_id7K21hvEcg1K = new SMethodBuilder<Integer>(new SJavaCompoundTypeImpl(int.class)).name("getValue").modifiers(0x00000008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8935710210927951984L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[]{});
  public static final SMethod<Integer> getDecValue_id7K21hvEcg2G = new SMethodBuilder<Integer>(new SJavaCompoundTypeImpl(int.class)).name("getDecValue").modifiers(0x00000008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8935710210927952044L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[]{});
  /**
   * Dispatch depends on this order: getValue is index 0 and getDecValue is index 1.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList((SMethod<?>) getValue_id7K21hvEcg1K, (SMethod<?>) getDecValue_id7K21hvEcg2G);

  private static void ___init___(@NotNull final SNode thisNode) {
  }

  /**
   * Reads the max property as an int through SPropertyOperations, so the value comes directly from
   * the node's stored property.
   */
  static int getValue_id7K21hvEcg1K(@NotNull final SNode thisNode) {
    return SPropertyOperations.getInteger(thisNode, PROPS.max);
  }

  /**
   * Always returns zero and never reads thisNode.
   */
  static int getDecValue_id7K21hvEcg2G(@NotNull final SNode thisNode) {
    return 0;
  }

  /*package*/ LengthOption__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected<T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // A handle not in BH_METHODS gives -1 and is rejected at once.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // Integer.valueOf boxes the int so it can be returned through the generic T.
        return (T) Integer.valueOf(getValue_id7K21hvEcg1K(node));
      case 1:
        return (T) Integer.valueOf(getDecValue_id7K21hvEcg2G(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected<T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // No concept-level (static) cases exist here, so every call, even with a known handle, ends in
    // BHMethodNotFoundException.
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
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * max uses the same concept id as CONCEPT, so the property is read from the LengthOption node
   * itself.
   */
  private static final class PROPS {
    /*package*/ static final SProperty max = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 8614254524338490549L, 8614254524338490551L, "max");
  }
}
