/*
 * Describes the behavior methods of the INeedsClassMapper interface concept to the MPS behavior
 * runtime through one method handle, the list that holds it and two dispatch entry points. CONCEPT
 * ties the descriptor to its concept and BH_METHODS lists what it declares. Both invokeSpecial0
 * overloads look a method up in that list and then switch on its position. No switch case has a
 * body, so every call that reaches either dispatcher ends in BHMethodNotFoundException.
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
 * Behavior of the interface concept INeedsClassMapper (save, delete and query statements that need
 * a class mapper at run time). getInvolvedEntityMappingsForRT is abstract; each statement answers it.
 */
public final class INeedsClassMapper__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, "org.obdelor.manmap.structure.INeedsClassMapper");
  /**
   * The return type is described to the runtime as Object while the handle is typed List<SNode>,
   * so callers receive the value through the unchecked generic T of the dispatch methods. The
   * method takes no parameters.
   */
  public static final SMethod<List<SNode>> getInvolvedEntityMappingsForRT_id75DS814rreO = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getInvolvedEntityMappingsForRT").modifiers(0x00C, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8172309840348951476L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

  /**
   * The switches in invokeSpecial0 number their cases by position in this list, where
   * getInvolvedEntityMappingsForRT is index 0. Arrays.asList gives a fixed-size list, so the list
   * that getDeclaredMethods hands out cannot grow or shrink.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getInvolvedEntityMappingsForRT_id75DS814rreO);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /*package*/ INeedsClassMapper__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Abstract methods have no body here: the descriptor of the implementing concept answers them.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      // indexOf compares with equals, so a handle that belongs to another descriptor gives -1 and
      // fails here, before the switch.
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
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
