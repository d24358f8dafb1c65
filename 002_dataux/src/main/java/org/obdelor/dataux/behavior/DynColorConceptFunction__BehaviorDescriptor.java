/*
 * Provides the behavior methods of DynColorConceptFunction nodes. BH_METHODS registers two method
 * handles, static methods implement them, and invokeSpecial0 picks an implementation by the
 * handle's position in that list. getParameterConcepts returns a one-entry list holding the
 * parameter concept, and getExpectedReturnType builds a new StringType node. Concept-level calls
 * match no case and always throw BHMethodNotFoundException.
 */
package org.obdelor.dataux.behavior;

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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class DynColorConceptFunction__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9204339552763156904L, "org.obdelor.dataux.structure.DynColorConceptFunction");

  /**
   * Callers invoke this handle, and invokeSpecial0 finds it by its place in BH_METHODS;
   * baseMethodId and languageId name the base method that this handle implements.
   */
  public static final SMethod<List<SConcept>> getParameterConcepts_id2xELmDxyi2v = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getParameterConcepts").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2912357169742028959L).languageId(-6610165693999523818L, -935030926396207931L).build2();
  public static final SMethod<SNode> getExpectedReturnType_idhEwIGRD = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getExpectedReturnType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877374441L).languageId(-6610165693999523818L, -935030926396207931L).build2();
  /**
   * The order is part of dispatch: invokeSpecial0 switches on indexOf in this list. Index 0 must
   * stay getParameterConcepts and index 1 getExpectedReturnType, so reordering without updating
   * the switch calls the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getParameterConcepts_id2xELmDxyi2v, getExpectedReturnType_idhEwIGRD);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /*package*/ static List<SConcept> getParameterConcepts_id2xELmDxyi2v(@NotNull SNode __thisNode__) {
    // Each call builds a new ArrayList holding exactly one entry, the
    // DynColorConceptFunctionParameter concept.
    return ListSequence.fromListAndArray(new ArrayList<SConcept>(), CONCEPTS.DynColorConceptFunctionParameter$PD);
  }

  /*package*/ static SNode getExpectedReturnType_idhEwIGRD(@NotNull SNode __thisNode__) {
    // Each call creates a separate StringType node instead of sharing one instance.
    return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType"));
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept DynColorConceptFunctionParameter$PD = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9204339552763156905L, "org.obdelor.dataux.structure.DynColorConceptFunctionParameter");
  }

  /*package*/ DynColorConceptFunction__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // Constructor and parameters are ignored, and ___init___ is empty, so initialising a node sets
    // no state here.
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares handles with equals and yields -1 for a handle not declared in this
    // descriptor, which leads to the throw below.
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (i) {
      case 0:
        return (T)getParameterConcepts_id2xELmDxyi2v(node);
      case 1:
        return (T)getExpectedReturnType_idhEwIGRD(node);
      default:
    }
    // Reached only when an index is in range but has no case, meaning the list and the switch have
    // fallen out of step.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // The switch has no cases, so every concept-level call throws, whether or not the handle is in
    // BH_METHODS.
    switch (i) {
      default:
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the same list used for dispatch; Arrays.asList is fixed-size, so callers cannot add
    // or remove entries.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
