/*
 * Answers questions about a Precondition node: whether one of its option children picks a specific
 * enum constant (two such checks), whether it sits inside a ValidationStatement, whether its props
 * list is empty and whether a cmdAction child is set. The two option checks build a quoted
 * EnumConstantReference node, read its enumConstantDeclaration target, then compare that target by
 * identity with each option's option reference. Callers go through the public SMethod handles, and
 * invokeSpecial0 turns a handle into its static implementation by the handle's index in
 * BH_METHODS, which must match the switch cases.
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
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class Precondition__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, "org.obdelor.objectflow.structure.Precondition");
  /**
   * Five handles, all public, parameterless and boolean; their order in BH_METHODS, not their
   * order here, fixes the switch case each one hits.
   */
  public static final SMethod<Boolean> isWarning_id1X3c4oMW81p = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isWarning").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2252697316675846233L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isPrioError_id7ymmWYIurVf = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isPrioError").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8689233478601522895L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isInValidationBlock_id2_3xZAkTGji = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isInValidationBlock").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2973369685009417426L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> noProperties_id5$VgMjpWpoD = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("noProperties").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6429806718555887145L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> hasResolveAction_id5nwh8Jr$Sgp = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasResolveAction").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6188021255482082329L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Walks the options children and stops at the first one whose option reference is the same node
   * as the constant quoted by the first quotation helper; with no options the result is false.
   */
  static boolean isWarning_id1X3c4oMW81p(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$9s2Z)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        // The quotation is rebuilt inside accept, so one new node is created per option examined;
        // the comparison is by reference identity, not by name.
        return SLinkOperations.getTarget(it, LINKS.option$eX3p) == SLinkOperations.getTarget(_quotation_createNode_12t1t8_a0a0a0a0a0a(), LINKS.enumConstantDeclaration$f1_N);
      }
    });
  }

  /**
   * Same scan as isWarning, but against the constant quoted by the second quotation helper; a node
   * whose options include both constants returns true from both methods.
   */
  static boolean isPrioError_id7ymmWYIurVf(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$9s2Z)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SLinkOperations.getTarget(it, LINKS.option$eX3p) == SLinkOperations.getTarget(_quotation_createNode_12t1t8_a0a0a0a0b0b(), LINKS.enumConstantDeclaration$f1_N);
      }
    });
  }

  static boolean isInValidationBlock_id2_3xZAkTGji(@NotNull SNode __thisNode__) {
    // Searches upward only: passing false for inclusion skips the node itself, so a Precondition
    // counts as inside a validation block only when some ancestor is a ValidationStatement.
    return SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.ValidationStatement$L9, false, false) != null;
  }

  static boolean noProperties_id5$VgMjpWpoD(@NotNull SNode __thisNode__) {
    // An empty props list gives true; any child, of whatever kind, gives false.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.props$l3Mr)).count() == 0;
  }

  static boolean hasResolveAction_id5nwh8Jr$Sgp(@NotNull SNode __thisNode__) {
    // True when the cmdAction containment holds a child; the child's content is not examined.
    return SLinkOperations.getTarget(__thisNode__, LINKS.cmdAction$SoBx) != null;
  }

  /*package*/ Precondition__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Index -1 means the handle belongs to no method listed here; such calls, and any index past
    // case 4, raise BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Each case boxes the boolean result to Boolean so it can be returned as the generic T.
    switch (methodIndex) {
      case 0:
        return (T) ((T) (Boolean) isWarning_id1X3c4oMW81p(node));
      case 1:
        return (T) ((T) (Boolean) isPrioError_id7ymmWYIurVf(node));
      case 2:
        return (T) ((T) (Boolean) isInValidationBlock_id2_3xZAkTGji(node));
      case 3:
        return (T) ((T) (Boolean) noProperties_id5$VgMjpWpoD(node));
      case 4:
        return (T) ((T) (Boolean) hasResolveAction_id5nwh8Jr$Sgp(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * None of the five methods is static, so every concept-level call ends in
   * BHMethodNotFoundException.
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

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  /**
   * Declared after the five handles so they are already set when this list is built. The list
   * order 0 to 4 is what the switch in invokeSpecial0 relies on, so reordering either one without
   * the other sends calls to the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isWarning_id1X3c4oMW81p, isPrioError_id7ymmWYIurVf, isInValidationBlock_id2_3xZAkTGji, noProperties_id5$VgMjpWpoD, hasResolveAction_id5nwh8Jr$Sgp);

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Builds a fresh EnumConstantReference node whose two references are given as string targets;
   * isWarning reads only its enumConstantDeclaration target.
   */
  private static SNode _quotation_createNode_12t1t8_a0a0a0a0a0a() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/5788629615594820307");
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/5788629615594820308");
    return quotedNode_1;
  }

  /**
   * Differs from the first quotation helper only in the enumConstantDeclaration target; the
   * enumClass target is the same string. Setting the two references in the other order changes
   * nothing, since each call sets a different link.
   */
  private static SNode _quotation_createNode_12t1t8_a0a0a0a0b0b() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/8689233478601243825");
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/5788629615594820307");
    return quotedNode_1;
  }

  /**
   * Concept that isInValidationBlock looks for among the ancestors.
   */
  private static final class CONCEPTS {
    /*package*/static final SConcept ValidationStatement$L9 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2252697316673436458L, "org.obdelor.objectflow.structure.ValidationStatement");
  }

  /**
   * Link constants read by the methods above; option belongs to the option child concept and
   * enumConstantDeclaration to baseLanguage's EnumConstantReference, matching the quoted nodes.
   */
  private static final class LINKS {
    /*package*/static final SContainmentLink options$9s2Z = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5788629615600818949L, "options");
    /*package*/static final SReferenceLink option$eX3p = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 5788629615600813174L, 5788629615600813175L, "option");
    /*package*/static final SReferenceLink enumConstantDeclaration$f1_N = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration");
    /*package*/static final SContainmentLink props$l3Mr = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 6429806718554931923L, "props");
    /*package*/static final SContainmentLink cmdAction$SoBx = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5793456691061861203L, "cmdAction");
  }
}
