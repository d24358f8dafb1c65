/*
 * Behavior descriptor for path operations: getType builds a new, empty node of the base language
 * Type concept. lengthOfPersentation is declared in BH_METHODS but neither dispatcher has a case
 * for it. Node-level calls reach getType through its list index, and concept-level calls always
 * end in BHMethodNotFoundException.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IPathOperation__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept whose nodes and methods this descriptor answers for.
   */
  private static final SAbstractConcept CONCEPT = jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1469414169490356859L, "org.obdelor.dataux.structure.IPathOperation");
  public static final SMethod<SNode> getType_id3ouNayfEQd9 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3899779351686374217L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Integer> lengthOfPersentation_idpQ21WNgIan = new SMethodBuilder<Integer>(new SJavaCompoundTypeImpl(int.class)).name("lengthOfPersentation").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541576454807L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Dispatch order: index 0 is getType and index 1 is lengthOfPersentation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getType_id3ouNayfEQd9, lengthOfPersentation_idpQ21WNgIan);
  /**
   * No initial property values are set for new nodes.
   */
  private static void ___init___(@NotNull SNode thisNode) {
  }
  static SNode getType_id3ouNayfEQd9(@NotNull SNode thisNode) {
    // Each call creates a fresh detached Type node, so callers get a distinct node every time and
    // nothing is shared with thisNode.
    return SConceptOperations.createNewNode(jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790189L, "jetbrains.mps.baseLanguage.structure.Type"));
  }
  /*package*/ IPathOperation__BehaviorDescriptor() {
  }
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }
  /**
   * Finds the method's position in BH_METHODS. Only index 0 is routed, and every other index,
   * including -1 for unknown methods, throws.
   */
  protected <T> T invokeSpecial0(  @NotNull SNode node,   @NotNull SMethod<T> method,   @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    switch (methodIndex) {
      case 0:
        return (T)getType_id3ouNayfEQd9(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  /**
   * No case is listed, so every concept-level call throws BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(  @NotNull SAbstractConcept concept,   @NotNull SMethod<T> method,   @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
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
}
