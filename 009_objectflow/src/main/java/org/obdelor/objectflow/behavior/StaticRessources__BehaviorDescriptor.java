/*
 * Gives the StaticRessources concept two node-level queries that walk its extends reference. One
 * gathers Label descendants along the whole chain; the other returns the platforms children of the
 * node where the chain ends. Both recurse through the extends target and stop at a node with no
 * target or one that refers to itself. The queries are published as SMethod descriptors in
 * BH_METHODS, and invokeSpecial0 maps a descriptor's position in that list to its static
 * implementation. Concept-level calls always throw.
 */
package org.obdelor.objectflow.behavior;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class StaticRessources__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, "org.obdelor.objectflow.structure.StaticRessources");
  /**
   * Descriptor for getAllLabels; its position 0 in BH_METHODS is the case number invokeSpecial0
   * uses for it.
   */
  public static final SMethod<List<SNode>> getAllLabels_id2IDWU6Zloqs = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getAllLabels").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3146313690719426332L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Descriptor for getAllOriginalPlatformDeclarations, at position 1 in BH_METHODS.
   */
  public static final SMethod<List<SNode>> getAllOriginalPlatformDeclarations_id2IDWU6Z6bWm = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getAllOriginalPlatformDeclarations").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3146313690719338326L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Order matters: invokeSpecial0 switches on the index found here, so reordering this list
   * without its cases would run the wrong query.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getAllLabels_id2IDWU6Zloqs, getAllOriginalPlatformDeclarations_id2IDWU6Z6bWm);

  /*package*/ static List<SNode> getAllLabels_id2IDWU6Zloqs(@NotNull SNode __thisNode__) {
    // The labels declared below this node, then those of the resources it extends.
    List<SNode> labels = ListSequence.fromListWithValues(new ArrayList<SNode>(), SNodeOperations.getNodeDescendants(__thisNode__, CONCEPTS.Label$Vp, false, new SAbstractConcept[]{}));
    // The extends target decides whether the walk goes on. With A extends B and B extending
    // nothing, A's call appends B's labels after its own, and B's call returns only its own.
    SNode ext = SLinkOperations.getTarget(__thisNode__, LINKS.extends$Ue7T);
    // A null target ends the chain, and so does a node that extends itself directly, which keeps
    // that case from recursing forever.
    if (ext != null && ext != __thisNode__) {
      // Appends the target's full result, so labels from every node further along the chain follow
      // in chain order.
      ListSequence.fromList(labels).addSequence(ListSequence.fromList(getAllLabels_id2IDWU6Zloqs(ext)));
    }
    return labels;
  }

  /*package*/ static List<SNode> getAllOriginalPlatformDeclarations_id2IDWU6Z6bWm(@NotNull SNode __thisNode__) {
    // Platforms are declared by the resources at the start of the extends chain.
    SNode ext = SLinkOperations.getTarget(__thisNode__, LINKS.extends$Ue7T);
    // Same stopping rule as getAllLabels: a missing target or a self-reference makes this node the
    // end of the chain.
    if (ext != null && ext != __thisNode__) {
      // The platforms of every node before the end are ignored; with A extends B extends C, a call
      // on A returns only C's platforms.
      return getAllOriginalPlatformDeclarations_id2IDWU6Z6bWm(ext);
    }
    // Reached only at the end of the chain; returns this node's platforms children, which may be
    // empty.
    return SLinkOperations.getChildren(__thisNode__, LINKS.platforms$Ue2z);
  }

  /*package*/ StaticRessources__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  /**
   * The descriptor's index in BH_METHODS selects the case, and the result reaches the caller's T
   * through a cast via Object.
   */
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((Object) getAllLabels_id2IDWU6Zloqs(node));
      case 1:
        return (T) ((Object) getAllOriginalPlatformDeclarations_id2IDWU6Z6bWm(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * StaticRessources has no concept-level method, so every lookup here ends in
   * BHMethodNotFoundException.
   */
  @SuppressWarnings("unchecked")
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
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * extends is a reference read with getTarget; platforms is a containment read with getChildren.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink extends$Ue7T = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, 5042172659551210608L, "extends");
    /*package*/ static final SContainmentLink platforms$Ue2z = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, 3146313690715522546L, "platforms");
  }

  /**
   * Label is the descendant concept that getAllLabels collects.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Label$Vp = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1440642197017487635L, "org.obdelor.objectflow.structure.Label");
  }
}
