/*
 * Supplies the behavior of a page command term function: which parameter concepts its body may
 * use, that its name is shown, and that it returns void. Callers go through the SMethod handles
 * declared below, and invokeSpecial0 maps each handle to its static implementation by its position
 * in BH_METHODS. Node-level calls and concept-level calls go through separate overloads. The
 * parameter list starts from the base concept function's list and is extended according to the
 * enclosing PageCmdTermHandler, whose answers come from that handler's own descriptor.
 */
package org.obdelor.objectflow.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.ConceptFunction__BehaviorDescriptor;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class PageCmdTermConceptFunction__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2107333720514438479L, "org.obdelor.objectflow.structure.PageCmdTermConceptFunction");
  public static final SMethod<List<SConcept>> getParameterConcepts_id2xELmDxyi2v = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getParameterConcepts").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2912357169742028959L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  public static final SMethod<Boolean> showName_id1653mnvAgry = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("showName").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1262430001741498082L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  public static final SMethod<SNode> getExpectedReturnType_idhEwIGRD = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getExpectedReturnType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877374441L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);

  /**
   * The order here is the dispatch contract: both switches use the index into this list, so 0 is
   * getParameterConcepts, 1 is showName and 2 is getExpectedReturnType, and any reordering must be
   * matched there.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getParameterConcepts_id2xELmDxyi2v, showName_id1653mnvAgry, getExpectedReturnType_idhEwIGRD);


  private static void init(@NotNull SNode thisNode) {
  }

  static List<SConcept> getParameterConcepts(@NotNull SNode node) {
    // Calls the ConceptFunction implementation for this node directly rather than dispatching
    // virtually, so the inherited parameters come first and the additions below are appended to
    // that list.
    List<SConcept> result = ConceptFunction__BehaviorDescriptor.getParameterConcepts_id2xELmDxyi2v.invoke0(node, CONCEPTS.conceptFunction, new Object[0]);
    // Finds the nearest enclosing PageCmdTermHandler, not counting the node itself; both
    // conditions below read this handler, so the function is expected to sit inside one.
    SNode handler = SNodeOperations.getNodeAncestor(node, CONCEPTS.pageCmdTermHandler$A_, false, false);
    // The term-ok parameter is added in every case.
    ListSequence.fromList(result).addElement(CONCEPTS.paramTermOk$Sp);
    // Example: a handler without the child-only term type and with a classifier set gives the base
    // list plus term-ok, child and pushed, in that order.
    if (!(PageCmdTermHandler__BehaviorDescriptor.onlyOnChildTerm_id71rMyjTs47h.invoke(handler, new Object[0]))) {
      ListSequence.fromList(result).addElement(CONCEPTS.paramChild$To);
    }
    if (PageCmdTermHandler__BehaviorDescriptor.isClassifierSpecific_id1OYKdEcYjZ$.invoke(handler, new Object[0])) {
      ListSequence.fromList(result).addElement(CONCEPTS.paramPushed$CD);
    }
    return result;
  }


  /**
   * This is concept-level, so it is reached only through the concept overload of invokeSpecial0,
   * and it always answers true.
   */
  static boolean showName(@NotNull SAbstractConcept thisConcept) {
    return true;
  }


  /**
   * A new VoidType node is built on each call, so callers never share one instance.
   */
  static SNode getExpectedReturnType(@NotNull SNode node) {
    return createVoidTypeNode();
  }

  PageCmdTermConceptFunction__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params) {
    init(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    // Unknown handles throw here; index 1 is concept-level, so asking it of a node falls through
    // to the final throw.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getParameterConcepts(node);
      case 2:
        return (T) getExpectedReturnType(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
    // Only index 1 is concept-level; indices 0 and 2 fall through to the throw.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 1:
        return (T) (Boolean) showName(concept);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static SNode createVoidTypeNode() {
    SNode quotedNode = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068581517677L, "VoidType"));
    quotedNode = nb.getResult();
    return quotedNode;
  }

  /**
   * Concept handles used by getParameterConcepts: the base function concept for the direct call,
   * the handler found as ancestor, and the three parameter concepts it may append.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept conceptFunction = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1137021947720L, "jetbrains.mps.baseLanguage.structure.ConceptFunction");
    /*package*/ static final SConcept pageCmdTermHandler$A_ = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L, "org.obdelor.objectflow.structure.PageCmdTermHandler");
    /*package*/ static final SConcept paramTermOk$Sp = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2107333720523989160L, "org.obdelor.objectflow.structure.PageCmdTermConceptFuntionParamTermOk");
    /*package*/ static final SConcept paramChild$To = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 287504536333886252L, "org.obdelor.objectflow.structure.PageCmdTermConceptFuntionParamChild");
    /*package*/ static final SConcept paramPushed$CD = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2107333720514438480L, "org.obdelor.objectflow.structure.PageCmdTermConceptFuntionParamPushed");
  }
}
