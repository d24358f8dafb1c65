/*
 * Behavior descriptor for paths: getType builds a new base language Type node, and savePath picks
 * a type node for a given path. savePath uses the path's own getType when the path is present and
 * of a concrete concept; otherwise it falls back to a new ClassifierType node. Node-level calls
 * reach getType and concept-level calls reach savePath, each through its position in BH_METHODS;
 * other methods throw BHMethodNotFoundException.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IPath__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1469414169490356427L, "org.obdelor.dataux.structure.IPath");
  public static final SMethod<SNode> getType_id3ouNayfEQwq = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3899779351686375450L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Integer> lengthOfPersentation_idpQ21WNg_rY = new SMethodBuilder<Integer>(new SJavaCompoundTypeImpl(int.class)).name("lengthOfPersentation").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541576419070L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Declared with a single untyped argument, which the concept dispatcher casts to an SNode.
   */
  public static final SMethod<SNode> savePath_idpQ21WNnOGA = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("savePath").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541578316582L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * Position in this list is the dispatch key: 0 for getType and 2 for savePath.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getType_id3ouNayfEQwq, lengthOfPersentation_idpQ21WNg_rY, savePath_idpQ21WNnOGA);
  private static void ___init___(@NotNull SNode thisNode) {
  }
  /**
   * Returns a freshly created, detached Type node on every call.
   */
  static SNode getType_id3ouNayfEQwq(@NotNull SNode thisNode) {
    return SConceptOperations.createNewNode(jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790189L, "jetbrains.mps.baseLanguage.structure.Type"));
  }
  static SNode savePath_idpQ21WNnOGA(@NotNull SAbstractConcept thisConcept, SNode path) {
    // For a null path, or a path whose concept is abstract, no getType call is made and a new
    // ClassifierType node is returned. Otherwise the result is whatever getType, invoked through
    // its method object on the path, returns.
    return ((path != null && !(SNodeOperations.getConcept(path).isAbstract())) ? (SNode) getType_id3ouNayfEQwq.invoke(path) : SConceptOperations.createNewNode(jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType")));
  }
  /*package*/ IPath__BehaviorDescriptor() {
  }
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }
  /**
   * Routes node-level calls; only getType at index 0 is handled.
   */
  protected <T> T invokeSpecial0(  @NotNull SNode node,   @NotNull SMethod<T> method,   @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    switch (methodIndex) {
      case 0:
        return (T)getType_id3ouNayfEQwq(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  /**
   * Concept-level calls reach savePath at index 2; parameters[0] must be the path node or null.
   */
  protected <T> T invokeSpecial0(  @NotNull SAbstractConcept concept,   @NotNull SMethod<T> method,   @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    switch (methodIndex) {
      case 2:
        return (T)savePath_idpQ21WNnOGA(concept, (SNode)parameters[0]);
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
