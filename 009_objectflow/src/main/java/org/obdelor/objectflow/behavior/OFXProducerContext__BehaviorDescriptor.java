/*
 * Supplies the one behavior method of the producer context concept, getType, which returns the
 * node held in the context's keytype child. The method is published as an SMethod handle listed in
 * BH_METHODS, and instance calls on that handle are routed through invokeSpecial0 by list index to
 * the static implementation.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXProducerContext__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle used to build getType and returned by getConcept; the pair descriptor's
   * runCommand$gMFj link is declared on this same concept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283132804488L, "org.obdelor.objectflow.structure.OFXProducerContext");
  public static final SMethod<SNode> getType_id3U0QWztHsP_ = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4503841283130117477L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getType_id3U0QWztHsP_);

  /**
   * Called from initNode on creation and does no work.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  static SNode getType_id3U0QWztHsP_(@NotNull final SNode __thisNode__) {
    // Nothing is computed: the type is whatever node sits in the keytype child link.
    return SLinkOperations.getTarget(__thisNode__, LINKS.keytype$YXAX);
  }

  OFXProducerContext__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * Index 0 is getType; any handle not in BH_METHODS throws BHMethodNotFoundException before the
   * switch is reached.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (methodIndex) {
      case 0:
        return (T) getType_id3U0QWztHsP_(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * With no cases, every concept-level call throws BHMethodNotFoundException.
   */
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

  /**
   * Returns the same list that dispatch indexes into, so the declared methods and their case
   * numbers come from one source.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * The keytype link belongs to the producer context concept itself.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink keytype$YXAX = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283132804488L, 4503841283132810246L, "keytype");
  }
}
