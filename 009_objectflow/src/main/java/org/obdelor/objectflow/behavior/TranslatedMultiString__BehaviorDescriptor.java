/*
 * Supplies runtime behaviour for TranslatedMultiString nodes with one node-level method,
 * getOrigMultiString, which treats the node's parent as the MultiString it translates. The handle
 * is registered in BH_METHODS, invokeSpecial0 dispatches by its list position, and initialisation
 * runs an empty ___init___.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class TranslatedMultiString__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3976364335720280601L, "org.obdelor.objectflow.structure.TranslatedMultiString");
  public static final SMethod<SNode> getOrigMultiString_id3sIS$IKekKD = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getOrigMultiString").modifiers(0, AccessPrivileges.PUBLIC).concept(TranslatedMultiString__BehaviorDescriptor.CONCEPT).baseMethodId(3976364335721696297L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  /**
   * Single entry, so a valid handle always has index 0; any other SMethod yields -1 from indexOf
   * and throws.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(TranslatedMultiString__BehaviorDescriptor.getOrigMultiString_id3sIS$IKekKD);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /*package*/ static SNode getOrigMultiString_id3sIS$IKekKD(@NotNull SNode __thisNode__) {
    // Looks only at the direct parent: the translation is expected to sit as a child of its
    // original MultiString, and the parent is cast to the MultiString concept from CONCEPTS rather
    // than searched for among ancestors.
    return SNodeOperations.cast(SNodeOperations.getParent(__thisNode__), CONCEPTS.MultiString$$y);
  }

  /*package*/ TranslatedMultiString__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode __thisNode__, @NotNull SConstructor __constructor__, @Nullable final Object[] parameters) {
    ___init___(__thisNode__);
  }

  /**
   * Node-level dispatch: the node passed in becomes __thisNode__ for the implementation;
   * parameters are ignored because getOrigMultiString takes none.
   */
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull SMethod<T> __method__, @Nullable final Object[] parameters) {
    int __index__ = BH_METHODS.indexOf(__method__);
    if (__index__ < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }
    switch (__index__) {
      case 0:
        return (T) getOrigMultiString_id3sIS$IKekKD(__thisNode__);
    }
    throw new BHMethodNotFoundException(this, __method__);
  }

  /**
   * No concept-level methods exist, so this overload throws for every handle, including the
   * declared one.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept __conceptFqName__, @NotNull SMethod<T> __method__, @Nullable final Object[] parameters) {
    int __index__ = BH_METHODS.indexOf(__method__);
    if (__index__ < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }
    switch (__index__) {
    }
    throw new BHMethodNotFoundException(this, __method__);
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
   * Concept handle kept in a nested holder class, initialised on first use by getOrigMultiString.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept MultiString$$y = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, "org.obdelor.objectflow.structure.MultiString");
  }
}
