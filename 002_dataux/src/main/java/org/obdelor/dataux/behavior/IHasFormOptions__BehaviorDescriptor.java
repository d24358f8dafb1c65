/*
 * Supplies the JetBrains MPS runtime behavior of the IHasFormOptions interface concept: three
 * boolean checks and six lookups, each scanning the node's "options" child list for a child of one
 * specific option concept. Each method is declared as an SMethod descriptor and registered in
 * BH_METHODS. invokeSpecial0 finds an incoming SMethod's position in that list and dispatches to
 * the static implementation with the same position, so the list order and the switch cases must
 * stay aligned. The only shared state is a set of immutable concept and link constants.
 */
package org.obdelor.dataux.behavior;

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
import org.jetbrains.mps.openapi.model.SNode;

public final class IHasFormOptions__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Binds the descriptor to the interface concept by language id halves, concept id and qualified
   * name; getConcept returns it and every SMethodBuilder below attaches its method to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 465568541573490183L, "org.obdelor.dataux.structure.IHasFormOptions");
  /**
   * Public, parameterless, boolean-returning descriptor; baseMethodId ties it to the method
   * declared on the concept, and invokeSpecial0 compares against this exact instance.
   */
  public static final SMethod<Boolean> isEditingDisabled_idpQ21WN5qNU = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isEditingDisabled").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541573491962L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isSelectFirst_idpQ21WNlsDo = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isSelectFirst").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541577693784L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isTableEditPreview_id1bKck6PULAD = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isTableEditPreview").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1364644845387979177L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Typed as SMethod<SNode> but built with Object.class as its Java type; the dispatcher casts the
   * returned SNode to the caller's type parameter.
   */
  public static final SMethod<SNode> getLabelOption_idpQ21WNloN3 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getLabelOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541577678019L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getSelectionSummaryLineOption_id1XvF7fQzrwz = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getSelectionSummaryLineOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2260715152020977699L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getTableSummaryLineOption_id6rXe_0EOKGf = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getTableSummaryLineOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7421151876966714127L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getCustomCSVOption_id22FEmk3oB3h = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getCustomCSVOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2354161481544790225L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getHookOption_id52pTiJH2aEH = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getHookOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5807925171294087853L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getStatusColorOption_idyYLpwAi5wG = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getStatusColorOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(630158255146424364L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Position in this list is the dispatch index: isEditingDisabled is 0 and getStatusColorOption
   * is 8. Inserting or reordering an entry means renumbering the switch in invokeSpecial0 the same
   * way, or calls reach the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(isEditingDisabled_idpQ21WN5qNU, isSelectFirst_idpQ21WNlsDo, isTableEditPreview_id1bKck6PULAD, getLabelOption_idpQ21WNloN3, getSelectionSummaryLineOption_id1XvF7fQzrwz, getTableSummaryLineOption_id6rXe_0EOKGf, getCustomCSVOption_id22FEmk3oB3h, getHookOption_id52pTiJH2aEH, getStatusColorOption_idyYLpwAi5wG);
  /*package*/ IHasFormOptions__BehaviorDescriptor() {
    super();
  }

  /**
   * Node construction delegates to ___init___, whose body is empty, so a new node of this concept
   * gets no initial children or properties from here.
   */
  protected void initNode(@NotNull SNode accessibleNode, @NotNull SConstructor method, @Nullable Object[] parameters) {
    IHasFormOptions__BehaviorDescriptor.___init___(accessibleNode);
  }
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /**
   * Resolves the method by indexOf over BH_METHODS; a negative index means this descriptor does
   * not declare it. For example, passing isTableEditPreview_id1bKck6PULAD yields index 2, which
   * runs isTableEditPreview on the node and returns its boxed Boolean as T.
   */
  protected <T> T invokeSpecial0(final @NotNull SNode __thisNode__, final @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The primitive result is boxed to Boolean before the unchecked cast to T; a caller with a
        // mismatched T only fails where it uses the value.
        return (T) ((T)(Boolean)IHasFormOptions__BehaviorDescriptor.isEditingDisabled_idpQ21WN5qNU(__thisNode__));
      case 1:
        return (T) ((T)(Boolean)IHasFormOptions__BehaviorDescriptor.isSelectFirst_idpQ21WNlsDo(__thisNode__));
      case 2:
        return (T) ((T)(Boolean)IHasFormOptions__BehaviorDescriptor.isTableEditPreview_id1bKck6PULAD(__thisNode__));
      case 3:
        return (T) ((T)(SNode)IHasFormOptions__BehaviorDescriptor.getLabelOption_idpQ21WNloN3(__thisNode__));
      case 4:
        return (T) ((T)(SNode)IHasFormOptions__BehaviorDescriptor.getSelectionSummaryLineOption_id1XvF7fQzrwz(__thisNode__));
      case 5:
        return (T) ((T)(SNode)IHasFormOptions__BehaviorDescriptor.getTableSummaryLineOption_id6rXe_0EOKGf(__thisNode__));
      case 6:
        return (T) ((T)(SNode)IHasFormOptions__BehaviorDescriptor.getCustomCSVOption_id22FEmk3oB3h(__thisNode__));
      case 7:
        return (T) ((T)(SNode)IHasFormOptions__BehaviorDescriptor.getHookOption_id52pTiJH2aEH(__thisNode__));
      case 8:
        return (T) ((T)(SNode)IHasFormOptions__BehaviorDescriptor.getStatusColorOption_idyYLpwAi5wG(__thisNode__));
    }
    // Reached only when an index has no case, which cannot happen while the switch covers 0
    // through 8.
    throw new BHMethodNotFoundException(this, method);
  }
  /**
   * Concept-level dispatch: none of the nine methods is concept-level, so the switch is empty and
   * every call ends in BHMethodNotFoundException, whether or not the method is in the list.
   */
  protected <T> T invokeSpecial0(final @NotNull SAbstractConcept checkedDotConcept, final @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }
  /**
   * Hands out the BH_METHODS field itself; it comes from Arrays.asList, so callers cannot add or
   * remove entries but a set call would change the dispatch table.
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
   * True as soon as one child under options is an instance of DisabledFOption, subconcepts
   * included; an empty options list gives false, and duplicate entries count the same as one.
   */
  static boolean isEditingDisabled_idpQ21WN5qNU(@NotNull final SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$Cyag)).any(obj -> SNodeOperations.isInstanceOf(obj, CONCEPTS.DisabledFOption$_3));
  }
  /**
   * Same scan as isEditingDisabled, matching SelectFirstFOption children.
   */
  static boolean isSelectFirst_idpQ21WNlsDo(@NotNull final SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$Cyag)).any(obj -> SNodeOperations.isInstanceOf(obj, CONCEPTS.SelectFirstFOption$_4));
  }
  /**
   * Same scan, matching the TableEditPreview concept rather than an FOption-named one.
   */
  static boolean isTableEditPreview_id1bKck6PULAD(@NotNull final SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$Cyag)).any(obj -> SNodeOperations.isInstanceOf(obj, CONCEPTS.TableEditPreview$_5));
  }
  /**
   * findFirst returns the earliest LabelFOption child in list order, so later duplicates are
   * ignored; with no match it yields null and the cast passes null through, so callers must handle
   * a missing option.
   */
  static SNode getLabelOption_idpQ21WNloN3(@NotNull final SNode __thisNode__) {
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$Cyag)).findFirst(obj -> SNodeOperations.isInstanceOf(obj, CONCEPTS.LabelFOption$_2)), CONCEPTS.LabelFOption$_2);
  }
  /**
   * Same first-match lookup, for SelectionSummaryLineFOption; null when the node has no such
   * option.
   */
  static SNode getSelectionSummaryLineOption_id1XvF7fQzrwz(@NotNull final SNode __thisNode__) {
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$Cyag)).findFirst(obj -> SNodeOperations.isInstanceOf(obj, CONCEPTS.SelectionSummaryLineFOption$_6)), CONCEPTS.SelectionSummaryLineFOption$_6);
  }
  /**
   * Same first-match lookup, for TableSummaryLineFOption.
   */
  static SNode getTableSummaryLineOption_id6rXe_0EOKGf(@NotNull final SNode __thisNode__) {
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$Cyag)).findFirst(obj -> SNodeOperations.isInstanceOf(obj, CONCEPTS.TableSummaryLineFOption$_7)), CONCEPTS.TableSummaryLineFOption$_7);
  }
  /**
   * Looks for TableCustomCsvExportFOption even though the method name says CustomCSV.
   */
  static SNode getCustomCSVOption_id22FEmk3oB3h(@NotNull final SNode __thisNode__) {
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$Cyag)).findFirst(obj -> SNodeOperations.isInstanceOf(obj, CONCEPTS.TableCustomCsvExportFOption$_8)), CONCEPTS.TableCustomCsvExportFOption$_8);
  }
  /**
   * Same first-match lookup, for HookFOption.
   */
  static SNode getHookOption_id52pTiJH2aEH(@NotNull final SNode __thisNode__) {
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$Cyag)).findFirst(obj -> SNodeOperations.isInstanceOf(obj, CONCEPTS.HookFOption$_9)), CONCEPTS.HookFOption$_9);
  }
  /**
   * Looks for StatusColorPpFOption; a second such child further down the list is never returned.
   */
  static SNode getStatusColorOption_idyYLpwAi5wG(@NotNull final SNode __thisNode__) {
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$Cyag)).findFirst(obj -> SNodeOperations.isInstanceOf(obj, CONCEPTS.StatusColorPpFOption$_10)), CONCEPTS.StatusColorPpFOption$_10);
  }
  /**
   * Concept constants used by the isInstanceOf tests and casts, resolved through
   * MetaAdapterFactory from language id halves, concept id and qualified name; keeping them in a
   * nested holder defers their creation until a behavior method first touches one.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept DisabledFOption$_3 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541573491133L, "org.obdelor.dataux.structure.DisabledFOption");
    /*package*/ static final SConcept SelectFirstFOption$_4 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541573497275L, "org.obdelor.dataux.structure.SelectFirstFOption");
    /*package*/ static final SConcept TableEditPreview$_5 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1364644845385628031L, "org.obdelor.dataux.structure.TableEditPreview");
    /*package*/ static final SConcept LabelFOption$_2 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541573490192L, "org.obdelor.dataux.structure.LabelFOption");
    /*package*/ static final SConcept SelectionSummaryLineFOption$_6 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541579222548L, "org.obdelor.dataux.structure.SelectionSummaryLineFOption");
    /*package*/ static final SConcept TableSummaryLineFOption$_7 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7421151876966077536L, "org.obdelor.dataux.structure.TableSummaryLineFOption");
    /*package*/ static final SConcept TableCustomCsvExportFOption$_8 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2354161481540536516L, "org.obdelor.dataux.structure.TableCustomCsvExportFOption");
    /*package*/ static final SConcept HookFOption$_9 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 8877083733914131493L, "org.obdelor.dataux.structure.HookFOption");
    /*package*/ static final SConcept StatusColorPpFOption$_10 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 186921216803063368L, "org.obdelor.dataux.structure.StatusColorPpFOption");
  }

  /**
   * The options link carries the same concept id as CONCEPT, so it is the containment link
   * declared on IHasFormOptions itself, and every method above reads its children through it.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink options$Cyag = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541573490183L, 465568541573490184L, "options");
  }
}
