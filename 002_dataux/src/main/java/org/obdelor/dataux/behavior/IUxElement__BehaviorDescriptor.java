/*
 * Holds the behavior descriptor for the IUxElement interface concept: it publishes four method
 * handles but runs only createDefaultWeightList, which wraps one weight node in a new list.
 * Node-level calls find the handle's position in BH_METHODS and switch on it, so the order of that
 * list and the case numbers must change together. needsFullSize and the two weight getters have no
 * body here, so calling them through this descriptor throws BHMethodNotFoundException. Other
 * descriptors, such as Include, call createDefaultWeightList through its public handle.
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
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Only createDefaultWeightList has a body in this class; the other handles exist so that callers
 * can invoke them by a shared identity.
 */
public final class IUxElement__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Passed to every method builder below and returned by getConcept, so each handle is tied to
   * this interface concept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 2954183761501525199L, "org.obdelor.dataux.structure.IUxElement");
  /**
   * Takes no parameters and is declared with a boolean return; its position in BH_METHODS is 0,
   * and this descriptor does not dispatch that position.
   */
  public static final SMethod<Boolean> needsFullSize_id5XruxTJJtyO = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("needsFullSize").modifiers(12, AccessPrivileges.PUBLIC).concept(IUxElement__BehaviorDescriptor.CONCEPT).baseMethodId(6871219927626143924L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Declared as returning List<SNode>, but the builder is given Object.class as its Java type; it
   * sits at position 1, which this descriptor does not dispatch.
   */
  public static final SMethod<List<SNode>> getDefaultRowLayoutWeight_id2zZnBEDxDjn = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultRowLayoutWeight").modifiers(12, AccessPrivileges.PUBLIC).concept(IUxElement__BehaviorDescriptor.CONCEPT).baseMethodId(2954183761501525207L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Same form as the row getter and sits at position 2; it also has no body in this descriptor.
   */
  public static final SMethod<List<SNode>> getDefaultColLayoutWeight_id2zZnBEDxFyU = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultColLayoutWeight").modifiers(12, AccessPrivileges.PUBLIC).concept(IUxElement__BehaviorDescriptor.CONCEPT).baseMethodId(2954183761501534394L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Takes one parameter, which the node-level dispatcher casts to SNode; it sits at position 3,
   * the only case handled below.
   */
  public static final SMethod<List<SNode>> createDefaultWeightList_id2zZnBEDxN_d = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("createDefaultWeightList").modifiers(0, AccessPrivileges.PUBLIC).concept(IUxElement__BehaviorDescriptor.CONCEPT).baseMethodId(2954183761501567309L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * The index of each handle in this list is the switch case in invokeSpecial0, so reordering it
   * without renumbering the cases sends calls to the wrong body.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(new SMethod[]{IUxElement__BehaviorDescriptor.needsFullSize_id5XruxTJJtyO, IUxElement__BehaviorDescriptor.getDefaultRowLayoutWeight_id2zZnBEDxDjn, IUxElement__BehaviorDescriptor.getDefaultColLayoutWeight_id2zZnBEDxFyU, IUxElement__BehaviorDescriptor.createDefaultWeightList_id2zZnBEDxN_d});

  /**
   * Has an empty body, so initNode performs no setup on new nodes.
   */
  private static void ___init___(@NotNull SNode thisNode) {
  }
  /**
   * Ignores thisNode and returns a new mutable ArrayList whose only element is weight, so callers
   * never share a list; for example, weight w gives [w], and a null weight gives [null].
   */
  static List<SNode> createDefaultWeightList_id2zZnBEDxN_d(@NotNull SNode thisNode, SNode weight) {
    List<SNode> weights = new ArrayList<SNode>();
    ListSequence.fromList(weights).addElement(weight);
    return weights;
  }

  IUxElement__BehaviorDescriptor() {
  }
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    IUxElement__BehaviorDescriptor.___init___(node);
  }
  /**
   * Handles calls made on a node: a handle missing from BH_METHODS throws at once, and one that is
   * listed but has no case here throws in the default branch.
   */
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (methodIndex) {
      case 3:
        // Needs at least one element in parameters, and it must be an SNode or null; a null or
        // empty array fails before the body runs.
        return (T)IUxElement__BehaviorDescriptor.createDefaultWeightList_id2zZnBEDxN_d(node, (SNode)parameters[0]);
      // Positions 0 to 2 end here because this descriptor has no bodies for them.
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  /**
   * No declared method is concept-level, so every call on this path throws.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  /**
   * Returns the fixed-size list itself, not a copy.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
