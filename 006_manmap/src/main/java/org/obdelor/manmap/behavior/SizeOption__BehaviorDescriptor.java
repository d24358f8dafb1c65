/*
 * Supplies the behavior of the SizeOption concept: two parameterless accessors that read the
 * integer properties value and decvalue, dispatched through an index-based method table, and an
 * initializer that sets decvalue to 0 whenever a node is constructed. The runtime calls initNode
 * on creation and invokeSpecial0 for method calls. value gets no initial assignment here.
 */
package org.obdelor.manmap.behavior;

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

public final class SizeOption__BehaviorDescriptor extends BaseBHDescriptor {
  private final static SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557411L, "org.obdelor.manmap.structure.SizeOption");
  public final static SMethod<Integer> getValue_id7K21hvEcg1K = new SMethodBuilder(new SJavaCompoundTypeImpl(int.class)).name("getValue").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8935710210927951984L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public final static SMethod<Integer> getDecValue_id7K21hvEcg2G = new SMethodBuilder(new SJavaCompoundTypeImpl(int.class)).name("getDecValue").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8935710210927952044L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * invokeSpecial0 switches on positions in this list: index 0 is getValue and index 1 is
   * getDecValue, so reordering it swaps the two results.
   */
  private final static List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getValue_id7K21hvEcg1K, getDecValue_id7K21hvEcg2G);

  /**
   * Construction hook: each new SizeOption node goes through ___init___, whatever constructor or
   * parameters are passed.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A handle not declared by this descriptor gives -1 and is rejected before dispatch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // Boxing to Integer lets the primitive int be cast to the generic T.
        return (T) (Integer) getValue_id7K21hvEcg1K(node);
      case 1:
        return (T) (Integer) getDecValue_id7K21hvEcg2G(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Concept-level calls: neither accessor is handled here, so every method, listed or not, ends in
   * BHMethodNotFoundException.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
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
   * Reads the value property as an int through SPropertyOperations.getInteger.
   */
  static int getValue_id7K21hvEcg1K(@NotNull SNode __instance__) {
    return SPropertyOperations.getInteger(__instance__, PROPS.value$hAZI);
  }

  /**
   * Reads decvalue; a freshly constructed node returns 0 until the property is changed, because
   * ___init___ assigns it.
   */
  static int getDecValue_id7K21hvEcg2G(@NotNull SNode __instance__) {
    return SPropertyOperations.getInteger(__instance__, PROPS.decvalue$hBeJ);
  }

  private static void ___init___(@NotNull SNode node) {
    // Only decvalue is initialised. For example, a new node created with a value of 10 then
    // reports getValue 10 and getDecValue 0.
    SPropertyOperations.assign(node, PROPS.decvalue$hBeJ, 0);
  }

  /*package*/ SizeOption__BehaviorDescriptor() {
  }

  /**
   * Both property handles belong to the SizeOption concept, so the accessors work only on
   * SizeOption nodes.
   */
  private static final class PROPS {
    /*package*/ final static SProperty decvalue$hBeJ = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082557411L, 774207833082557413L, "decvalue");
    /*package*/ final static SProperty value$hAZI = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082557411L, 774207833082557412L, "value");
  }
}
