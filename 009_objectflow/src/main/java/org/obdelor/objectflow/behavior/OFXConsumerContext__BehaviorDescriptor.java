/*
 * Gives OFXConsumerContext nodes a getType behavior method whose result comes from the enclosing
 * producer/consumer pair rather than from the node itself. The call climbs to the nearest
 * OFXProducerConsumerPair ancestor and invokes that pair's getPairInboxType handle, so the
 * context's type follows whatever inbox type the pair reports. Dispatch goes through index 0 of
 * BH_METHODS in the node-level invokeSpecial0, and the concept-level dispatcher declares nothing.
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

public final class OFXConsumerContext__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283132816408L, "org.obdelor.objectflow.structure.OFXConsumerContext");
  public static final SMethod<SNode> getType_id3U0QWztHsP_ = (new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))).name("getType").modifiers(8,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4503841283130117477L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  /**
   * List order fixes dispatch, so getType must remain at index 0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getType_id3U0QWztHsP_);

  private static void initialize(@NotNull SNode thisNode) {
  }

  static SNode getType_id3U0QWztHsP_(@NotNull SNode thisNode) {
    // Delegates through the pair descriptor's SMethod handle, so the pair concept's own behavior
    // supplies the type.
    return (SNode)OFXProducerConsumerPair__BehaviorDescriptor.getPairInboxType_id7tfEsbFbzYL.invoke(SNodeOperations.getNodeAncestor(thisNode, CONCEPTS.OFXProducerConsumerPair$WX, false, false));
  }

  OFXConsumerContext__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    initialize(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Any handle not in BH_METHODS yields -1 and raises BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T)getType_id3U0QWztHsP_(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // The switch is empty, so every concept-level call ends in the exception.
    switch (BH_METHODS.indexOf(method)) {
    }
    throw new BHMethodNotFoundException(this, method);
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
   * Ancestor concept that getType searches for.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXProducerConsumerPair$WX = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 830315156970378483L, "org.obdelor.objectflow.structure.OFXProducerConsumerPair");
  }
}
