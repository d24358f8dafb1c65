/*
 * Runs the behavior of the OverWriteAutoIdOption concept, which has two per-node accessor methods.
 * One returns the node referenced through fieldMapping. The other returns the text held by the
 * option's sequenceName child, read from that child's value property. Both handles are listed in
 * BH_METHODS, and their order there gives the node-level dispatcher's case numbers (0 and 1). No
 * concept-level methods exist, so every concept-level call throws BHMethodNotFoundException.
 * initNode runs an empty initializer, so new nodes get no default values from this descriptor.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OverWriteAutoIdOption__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 3551693089219933861L, "org.obdelor.manmap.structure.OverWriteAutoIdOption");
  /**
   * Both handles are public and are meant to be invoked through the descriptor. Their listing
   * order below fixes the switch cases.
   */
  public static final SMethod<SNode> getFieldMapping_id35a9wK71eOy = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFieldMapping").modifiers(8, AccessPrivileges.PUBLIC).concept(OverWriteAutoIdOption__BehaviorDescriptor.CONCEPT).baseMethodId(3551693089234283810L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> getSequenceName_id35a9wK71eOH = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getSequenceName").modifiers(8, AccessPrivileges.PUBLIC).concept(OverWriteAutoIdOption__BehaviorDescriptor.CONCEPT).baseMethodId(3551693089234283821L).languageId(-5622828788674067564L, 6533198583024797571L).build2();

  /**
   * getFieldMapping is at position 0 and getSequenceName at position 1. The node dispatcher's
   * cases depend on this order.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(
      OverWriteAutoIdOption__BehaviorDescriptor.getFieldMapping_id35a9wK71eOy, OverWriteAutoIdOption__BehaviorDescriptor.getSequenceName_id35a9wK71eOH
    );

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  /**
   * Follows the fieldMapping reference of this option and returns its target unchanged.
   */
  static SNode getFieldMapping(@NotNull final SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.fieldMapping$f1fe);
  }
  /**
   * The sequence name is not a property of this node. It is the value property of the node held in
   * the sequenceName containment link.
   */
  static String getSequenceName(@NotNull final SNode __thisNode__) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, LINKS.sequenceName$NHIS), PROPS.value$w7MM);
  }

  OverWriteAutoIdOption__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }


  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // Handles not declared by this descriptor give -1 and are rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {

      case 0:
        return (T)OverWriteAutoIdOption__BehaviorDescriptor.getFieldMapping(node);
      case 1:
        return (T)OverWriteAutoIdOption__BehaviorDescriptor.getSequenceName(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }


  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // No concept-level cases exist, so every call that gets past the index check still reaches the
    // default and throws.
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
    return OverWriteAutoIdOption__BehaviorDescriptor.CONCEPT;
  }

  /**
   * fieldMapping is a reference to a node elsewhere, while sequenceName is a contained child that
   * this option owns.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink fieldMapping$f1fe = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 3551693089219933861L, 3551693089219933862L, "fieldMapping");
    /*package*/ static final SContainmentLink sequenceName$NHIS = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 3551693089219933861L, 3551693089234283845L, "sequenceName");
  }

  /**
   * value carries a different language id pair from this file's concept, so it is declared outside
   * the OverWriteAutoIdOption concept.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }
}
