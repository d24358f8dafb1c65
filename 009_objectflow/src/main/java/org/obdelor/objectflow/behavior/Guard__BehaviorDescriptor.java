/*
 * Supplies the runtime behavior of Guard nodes: accessors over the guard's children that
 * substitute a baseLanguage node when a child is absent. The condition and forwardedEx children
 * are read straight from the guard, while problem and instance are read from the node held in
 * desc, whose link handles in LINKS carry a different concept identifier. Missing values are
 * replaced by a false BooleanConstant or a NullLiteral created at call time. All five methods are
 * node methods, reached through the node overload of invokeSpecial0 by their position in
 * BH_METHODS; the concept overload accepts none of them.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class Guard__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The Guard concept returned by getConcept; the condition, desc and forwardedEx links are
   * declared on this same concept identifier.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L, "org.obdelor.objectflow.structure.Guard");
  /**
   * Handles for the five node methods; their order in BH_METHODS, 0 to 4, is the case numbering in
   * the node dispatch.
   */
  public static final SMethod<SNode> getConditionOrFalse_id51llZt5FDHB = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getConditionOrFalse").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5788629615592250215L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getProblemDescOrNullLiteral_id51llZt5$QHI = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getProblemDescOrNullLiteral").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5788629615590468462L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getInstance_id51llZt5$QHT = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getInstance").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5788629615590468473L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> hasInstance_id51llZt5$THy = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasInstance").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5788629615590480738L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getForwardedExOrNullLiteral_id51llZt5VrBs = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getForwardedExOrNullLiteral").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5788629615596386780L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Reordering this list changes which method each dispatch case calls.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getConditionOrFalse_id51llZt5FDHB, getProblemDescOrNullLiteral_id51llZt5$QHI, getInstance_id51llZt5$QHT, hasInstance_id51llZt5$THy, getForwardedExOrNullLiteral_id51llZt5VrBs);

  private static void initialize(@NotNull SNode thisNode) {
  }

  /*package*/ static SNode getConditionOrFalse(@NotNull SNode thisNode) {
    // Without a condition the caller still receives an expression node, so the guard can be
    // treated as one that never passes.
    if (SLinkOperations.getTarget(thisNode, LINKS.condition) == null) {
      // A newly created BooleanConstant on each call where the condition is missing, with its
      // value property set through the BooleanConstant handle in PROPS.
      SNode bc = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123137L, "jetbrains.mps.baseLanguage.structure.BooleanConstant"));
      SPropertyOperations.assign(bc, PROPS.value, false);
      return bc;
    }
    // With a condition present, the existing child is returned, not a copy.
    return SLinkOperations.getTarget(thisNode, LINKS.condition);
  }

  /*package*/ static SNode getProblemDescOrNullLiteral(@NotNull SNode thisNode) {
    // Both steps must be present: desc must exist and must hold a problem child; otherwise a
    // NullLiteral is returned instead.
    if (SLinkOperations.getTarget(thisNode, LINKS.desc) != null && SLinkOperations.getTarget(SLinkOperations.getTarget(thisNode, LINKS.desc), LINKS.problem) != null) {
      return SLinkOperations.getTarget(SLinkOperations.getTarget(thisNode, LINKS.desc), LINKS.problem);
    }
    // A newly created NullLiteral each time the problem description is missing.
    return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral"));
  }

  /*package*/ static SNode getInstance(@NotNull SNode thisNode) {
    // Reads instance from the desc child with no fallback; call hasInstance first to know whether
    // a node will come back.
    return SLinkOperations.getTarget(SLinkOperations.getTarget(thisNode, LINKS.desc), LINKS.instance);
  }

  /*package*/ static boolean hasInstance(@NotNull SNode thisNode) {
    // False when desc is absent or when desc has no instance child; true only when both exist.
    if (SLinkOperations.getTarget(thisNode, LINKS.desc) == null || SLinkOperations.getTarget(SLinkOperations.getTarget(thisNode, LINKS.desc), LINKS.instance) == null) {
      return false;
    } else {
      return true;
    }
  }

  /*package*/ static SNode getForwardedExOrNullLiteral(@NotNull SNode thisNode) {
    // forwardedEx sits directly on the guard, so only one level is checked here, unlike the
    // desc-based accessors.
    if (SLinkOperations.getTarget(thisNode, LINKS.forwardedEx) != null) {
      return SLinkOperations.getTarget(thisNode, LINKS.forwardedEx);
    } else {
      // Same fallback as for a missing problem description: a newly created NullLiteral.
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral"));
    }
  }

  /*package*/ Guard__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode thisNode, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    initialize(thisNode);
  }

  protected <T> T invokeSpecial0(@NotNull SNode thisNode, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Index 0 to 4 selects one of the five accessors; any other method is rejected.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getConditionOrFalse(thisNode);
      case 1:
        return (T) getProblemDescOrNullLiteral(thisNode);
      case 2:
        return (T) getInstance(thisNode);
      case 3:
        // Boxes the primitive result so it can be cast to the generic return type.
        return (T) ((Boolean) hasInstance(thisNode));
      case 4:
        return (T) getForwardedExOrNullLiteral(thisNode);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No concept-level methods exist for Guard, so every call here throws.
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
   * This handle belongs to the BooleanConstant concept, not to Guard; it sets the value of the
   * fallback node made in getConditionOrFalse.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value");
  }

  /**
   * Containment link handles: condition, desc and forwardedEx are on Guard, while problem and
   * instance are on the concept of the node held in desc.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink condition = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L, 5788629615582327858L, "condition");
    /*package*/ static final SContainmentLink desc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L, 5788629615582344424L, "desc");
    /*package*/ static final SContainmentLink problem = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582330252L, 5788629615582331966L, "problem");
    /*package*/ static final SContainmentLink instance = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582330252L, 5788629615582331968L, "instance");
    /*package*/ static final SContainmentLink forwardedEx = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L, 5788629615582344427L, "forwardedEx");
  }
}
