/*
 * Registers getConstantValue, the one behavior method of the IPrimitiveConstant interface concept,
 * with the MPS runtime and reports it through getDeclaredMethods. Both invokeSpecial0 overloads
 * map the requested handle to its index in BH_METHODS. The switch holds only a default branch, so
 * this descriptor answers no call itself and throws BHMethodNotFoundException for every method it
 * is asked to run.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Behavior of the interface concept IPrimitiveConstant. getConstantValue is abstract; each constant
 * concept returns its value as the text put into the generated code.
 */
public final class IPrimitiveConstant__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 5793717515099535427L, "org.obdelor.manmap.structure.IPrimitiveConstant");
  /**
   * Here the return type is described as String itself, so the typed handle and the runtime
   * description agree.
   */
  public static final SMethod<String> getConstantValue_id51BqQ8KtRx7 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getConstantValue").modifiers(0x00C, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5793717515099535431L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

  /**
   * Holds one handle at index 0. The switches below number their cases by this order, so
   * reordering the list changes which case a handle reaches.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getConstantValue_id51BqQ8KtRx7);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /*package*/ IPrimitiveConstant__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // Runs the empty ___init___ whatever constructor or arguments are passed, so creating a node
    // sets no property.
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Abstract methods have no body here: the descriptor of the implementing concept answers them.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        // Index 0 also ends here, because no case is written out.
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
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
}
