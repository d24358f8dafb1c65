/*
 * Supplies the behavior methods of the Label concept: picking which of a label's specification
 * children applies to a given platform, and finding its default specification. Each method exists
 * twice, as a static implementation and as a public SMethod handle. The invokeSpecial0 overrides
 * link the two by looking up the handle's position in BH_METHODS and calling the matching
 * implementation. Both lookups scan the same specification children and share the same isDefault
 * test from LabelSpecification's behavior.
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
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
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

public final class Label__BehaviorDescriptor extends BaseBHDescriptor {

  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1440642197017487635L, "org.obdelor.objectflow.structure.Label");

  /**
   * The handle declares one Object parameter, and node dispatch casts that argument to the SNode
   * of the platform being matched.
   */
  public static final SMethod<SNode> getSpecificationOrDefault_id2IDWU6ZlkuO = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getSpecificationOrDefault").modifiers(0x00000000, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3146313690720323508L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<SNode> getDefaultSpec_id3Rw9V4pLIca = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultSpec").modifiers(0x00000000, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4458607272691950346L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{});
  /**
   * The order here is the dispatch contract: index 0 must stay getSpecificationOrDefault and index
   * 1 getDefaultSpec, or invokeSpecial0 will call the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList((SMethod<?>) getSpecificationOrDefault_id2IDWU6ZlkuO, (SMethod<?>) getDefaultSpec_id3Rw9V4pLIca);

  private static void ___init___(@NotNull final SNode thisNode) {
  }

  /**
   * Searches twice: first for a specification bound to the platform, then for one marked default.
   * It returns null when neither search succeeds, including when there are no specification
   * children.
   */
  static SNode getSpecificationOrDefault_id2IDWU6ZlkuO(@NotNull final SNode thisNode, final SNode platform) {
    // matches the platform itself or, for an extended platform, the platform it extends
    SNode specification = ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.specification)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        // Since && binds tighter than ||, the extended-platform test applies only when platform is
        // a PlatformExtended. For example, if platform P extends Q, a specification targeting Q
        // matches when no earlier child targets P, because findFirst keeps list order.
        return SLinkOperations.getTarget(it, LINKS.platform) == platform || SNodeOperations.isInstanceOf(platform, CONCEPTS.PlatformExtended) && SLinkOperations.getTarget(it, LINKS.platform) == SLinkOperations.getTarget(SNodeOperations.cast(platform, CONCEPTS.PlatformExtended), LINKS.extendedPlatform);
      }
    });
    // This fallback runs only after no child matched the platform, so a platform-specific
    // specification always wins over a default one.
    if (specification == null) {
      specification = ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.specification)).findFirst(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return ((Boolean) LabelSpecification__BehaviorDescriptor.isDefault_id2IDWU6ZcKaT.invoke(it));
        }
      });
    }
    return specification;
  }

  /**
   * Skips the platform search and returns the first child for which isDefault is true, or null if
   * there is none.
   */
  static SNode getDefaultSpec_id3Rw9V4pLIca(@NotNull final SNode thisNode) {
    SNode specification = ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.specification)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return ((Boolean) LabelSpecification__BehaviorDescriptor.isDefault_id2IDWU6ZcKaT.invoke(it));
      }
    });
    return specification;
  }

  /*package*/ Label__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected<T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // The handle is found by its position in the list, so the case numbers below must match the
    // BH_METHODS order.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // parameters must hold at least one element, and its first element is cast to SNode, the
        // platform argument.
        return (T) getSpecificationOrDefault_id2IDWU6ZlkuO(node, (SNode) parameters[0]);
      case 1:
        return (T) getDefaultSpec_id3Rw9V4pLIca(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected<T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // Neither method is static, so concept-level calls find no case and always throw, even for a
    // known handle.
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
   * The extendedPlatform link is declared on the PlatformExtended concept (same concept id as
   * CONCEPTS.PlatformExtended). It is also named "platform" but is a different link from the
   * platform link on a specification child.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink specification = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487635L, 3146313690717155575L, "specification");
    /*package*/ static final SReferenceLink platform = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 8554054623629703239L, "platform");
    /*package*/ static final SReferenceLink extendedPlatform = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1540371382523894300L, 1540371382523894380L, "platform");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PlatformExtended = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1540371382523894300L, "org.obdelor.objectflow.structure.PlatformExtended");
  }
}
