/*
 * Supplies the behavior method getWhenClauseOrTrue for OFXConsumerCmdCallContext nodes. It returns
 * the node's ifClause child, or a new boolean constant set to true when that child is absent, so
 * callers always receive a condition node. The single SMethod handle sits at index 0 of
 * BH_METHODS, and the node-level invokeSpecial0 maps that index to the static implementation. The
 * concept-level dispatcher declares no methods and always throws.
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

public final class OFXConsumerCmdCallContext__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2334746899962967389L, "org.obdelor.objectflow.structure.OFXConsumerCmdCallContext");
  public static final SMethod<SNode> getWhenClauseOrTrue_id382CQP4VvA0 = (new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))).name("getWhenClauseOrTrue").modifiers(0,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3603622341553027456L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  /**
   * The index in this list is the dispatch key in invokeSpecial0, so this handle must stay at
   * index 0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getWhenClauseOrTrue_id382CQP4VvA0);

  /**
   * Called from initNode; performs no setup.
   */
  private static void initialize(@NotNull SNode thisNode) {
  }

  static SNode getWhenClauseOrTrue_id382CQP4VvA0(@NotNull SNode thisNode) {
    // When no ifClause child is set, the method falls back to a literal true.
    if (SLinkOperations.getTarget(thisNode, LINKS.ifClause$4Ubo) == null) {
      // This branch creates a new BooleanConstant node on every call and does not attach it to
      // thisNode, so repeated calls return distinct nodes.
      SNode bc = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123137L, "jetbrains.mps.baseLanguage.structure.BooleanConstant"));
      // Sets the constant's value property so that the node reads as true.
      SPropertyOperations.assign(bc, PROPS.value$5y_M, true);
      return bc;
    } else {
      // Returns the ifClause child itself rather than a copy.
      return SLinkOperations.getTarget(thisNode, LINKS.ifClause$4Ubo);
    }
  }

  OFXConsumerCmdCallContext__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    initialize(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T)getWhenClauseOrTrue_id382CQP4VvA0(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No concept-level methods are declared, so every handle reaches the exception below.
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
   * Value property of the BooleanConstant concept, written when the fallback node is built.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value$5y_M = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value");
  }

  /**
   * Containment link holding the optional condition read by getWhenClauseOrTrue.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink ifClause$4Ubo = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2334746899962967389L, 3603622341550944502L, "ifClause");
  }
}
