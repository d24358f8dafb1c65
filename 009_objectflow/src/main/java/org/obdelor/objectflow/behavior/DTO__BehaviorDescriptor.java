/*
 * Supplies the behavior methods of the DTO concept. Each SMethod handle below is registered in
 * BH_METHODS, and invokeSpecial0 maps a handle to its static implementation by the handle's
 * position in that list. Several property queries reuse the Entity behavior, passing this DTO node
 * as an argument. Others answer from the DTO's own children or return fixed results. New nodes
 * pass through initNode, which attaches a public visibility child. Scope lookup tries IOFXObject's
 * calculation first and then falls back to the inherited ScopeProvider implementation, while every
 * concept-level call throws BHMethodNotFoundException.
 */
package org.obdelor.objectflow.behavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class DTO__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle returned by getConcept and stamped on every SMethod built below; it carries the
   * same id as CONCEPTS.DTO$UE.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
  /**
   * Each handle pairs a method name with a base method id and a language id, and invokeSpecial0
   * identifies a call by these handles. Most take no parameters.
   */
  public static final SMethod<List<SNode>> getCustomBusinessProperties_id4RdBniXpjh = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getCustomBusinessProperties").modifiers(8, AccessPrivileges.PUBLIC).concept(org.obdelor.objectflow.behavior.DTO__BehaviorDescriptor.CONCEPT).baseMethodId(87598597435397329L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getStatusDeclarations_id78N$YxJbgPJ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getStatusDeclarations").modifiers(8, AccessPrivileges.PUBLIC).concept(org.obdelor.objectflow.behavior.DTO__BehaviorDescriptor.CONCEPT).baseMethodId(8229083570642947439L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultBusinessPropertiesAndInherited").modifiers(8, AccessPrivileges.PUBLIC).concept(org.obdelor.objectflow.behavior.DTO__BehaviorDescriptor.CONCEPT).baseMethodId(4313579457188689065L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getBusinessPropertiesAndInherited_id8dakBL3erK = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getBusinessPropertiesAndInherited").modifiers(8, AccessPrivileges.PUBLIC).concept(org.obdelor.objectflow.behavior.DTO__BehaviorDescriptor.CONCEPT).baseMethodId(147819760326600432L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getDefaultBusinessProperties_id50keBnLXzX_ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultBusinessProperties").modifiers(8, AccessPrivileges.PUBLIC).concept(org.obdelor.objectflow.behavior.DTO__BehaviorDescriptor.CONCEPT).baseMethodId(5770301300813479781L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getAllEqualProperties_id3JsUq_Sa1yG = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAllEqualProperties").modifiers(8, AccessPrivileges.PUBLIC).concept(org.obdelor.objectflow.behavior.DTO__BehaviorDescriptor.CONCEPT).baseMethodId(4313579457188731052L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getOFXKeyPropertyAsType_id4LCWVp06AzM = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getOFXKeyPropertyAsType").modifiers(8, AccessPrivileges.PUBLIC).concept(org.obdelor.objectflow.behavior.DTO__BehaviorDescriptor.CONCEPT).baseMethodId(5505918508545501426L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getKeyProperty_id4LCWVp06Mwf = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getKeyProperty").modifiers(8, AccessPrivileges.PUBLIC).concept(org.obdelor.objectflow.behavior.DTO__BehaviorDescriptor.CONCEPT).baseMethodId(5505918508545550351L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> hasToStringOverridden_id3l87qE_R7BX = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasToStringOverridden").modifiers(0, AccessPrivileges.PUBLIC).concept(org.obdelor.objectflow.behavior.DTO__BehaviorDescriptor.CONCEPT).baseMethodId(3839351301097683453L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Unlike the other handles, this one is declared with a different language id and two
   * parameters, which invokeSpecial0 reads as parameters[0] and parameters[1] in case 9.
   */
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(org.obdelor.objectflow.behavior.DTO__BehaviorDescriptor.CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<SNode> getDocumentation_id6WkQmwhr_Da = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDocumentation").modifiers(8, AccessPrivileges.PUBLIC).concept(org.obdelor.objectflow.behavior.DTO__BehaviorDescriptor.CONCEPT).baseMethodId(8004261478736484938L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * List order is the dispatch contract: the index of each handle here is the case number in
   * invokeSpecial0, so inserting or reordering entries without renumbering the switch would route
   * calls to the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getCustomBusinessProperties_id4RdBniXpjh, getStatusDeclarations_id78N$YxJbgPJ, getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD, getBusinessPropertiesAndInherited_id8dakBL3erK, getDefaultBusinessProperties_id50keBnLXzX_, getAllEqualProperties_id3JsUq_Sa1yG, getOFXKeyPropertyAsType_id4LCWVp06AzM, getKeyProperty_id4LCWVp06Mwf, hasToStringOverridden_id3l87qE_R7BX, getScope_id52_Geb4QDV$, getDocumentation_id6WkQmwhr_Da);

  /**
   * Runs for every newly created DTO node via initNode and gives it a fresh PublicVisibility child
   * in the visibility link.
   */
  private static void ___init___(@NotNull final SNode thisNode) {
    SLinkOperations.setNewChild(thisNode, LINKS.visibility$Yyua, CONCEPTS.PublicVisibility$R0);
  }

  /**
   * Delegates to Entity's implementation, invoked on the Entity concept with this DTO node passed
   * in as the argument, so DTOs and entities share one definition of custom properties.
   */
  static List<SNode> getCustomBusinessProperties_id4RdBniXpjh(@NotNull final SNode thisNode) {
    return (List<SNode>)Entity__BehaviorDescriptor.getCustomBusinessProperties_id50keBnLYrVz.invoke(SNodeOperations.asSConcept(CONCEPTS.Entity$WP), thisNode);
  }

  /**
   * Returns the children held in this node's own status link rather than delegating to Entity.
   */
  static List<SNode> getStatusDeclarations_id78N$YxJbgPJ(@NotNull final SNode thisNode) {
    return SLinkOperations.getChildren(thisNode, LINKS.status$agas);
  }

  /**
   * Calls Entity's inherited-defaults query on the Entity concept, passing null ahead of this node
   * as its two arguments.
   */
  static List<SNode> getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD(@NotNull final SNode thisNode) {
    return (List<SNode>)Entity__BehaviorDescriptor.getDefaultBusinessPropertiesAndInherited_id4o_oii2vyhW.invoke(SNodeOperations.asSConcept(CONCEPTS.Entity$WP), null, thisNode);
  }

  static List<SNode> getBusinessPropertiesAndInherited_id8dakBL3erK(@NotNull final SNode thisNode) {
    // Takes Entity's properties-and-inherited list for this node and casts each element to
    // BusinessProperty, producing a new list whose order follows the source list.
    return ListSequence.fromList((List<SNode>)Entity__BehaviorDescriptor.getPropertiesAndInherited_id3tee2E$M2ap.invoke(SNodeOperations.asSConcept(CONCEPTS.Entity$WP), null, thisNode)).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        return SNodeOperations.cast(it, CONCEPTS.BusinessProperty$U);
      }
    }).toList();
  }

  static List<SNode> getDefaultBusinessProperties_id50keBnLXzX_(@NotNull final SNode thisNode) {
    return (List<SNode>)Entity__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLYpCx.invoke(SNodeOperations.asSConcept(CONCEPTS.Entity$WP), thisNode);
  }

  /**
   * Always answers with a new, empty list, so callers get no equality properties and may modify
   * the result freely.
   */
  static List<SNode> getAllEqualProperties_id3JsUq_Sa1yG(@NotNull final SNode thisNode) {
    return ListSequence.fromList(new ArrayList<SNode>());
  }

  static SNode getOFXKeyPropertyAsType_id4LCWVp06AzM(@NotNull final SNode thisNode) {
    // Builds a new node on every call, so two calls never return the same instance.
    return createIntegerClassifierType();
  }

  static SNode getKeyProperty_id4LCWVp06Mwf(@NotNull final SNode thisNode) {
    // Always null; callers of getKeyProperty must handle a missing key property.
    return null;
  }

  static boolean hasToStringOverridden_id3l87qE_R7BX(@NotNull final SNode thisNode) {
    // True only if some method of this classifier is named toString and has zero parameter
    // children. For example, toString(int format) alone yields false, while a parameterless
    // toString() yields true.
    return Sequence.fromIterable((Iterable<SNode>)Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(thisNode)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return "toString".equals(SPropertyOperations.getString(it, PROPS.name$MnvL)) && ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.parameter$5xBj)).count() == 0;
      }
    });
  }

  /**
   * Lets the IOFXObject calculation decide first and falls back only when it yields null.
   */
  static Scope getScope_id52_Geb4QDV$(@NotNull final SNode thisNode, SAbstractConcept kind, SNode child) {
    {
      Scope scope = (Scope)IOFXObject__BehaviorDescriptor.calcSopeOrNull_id72p1Hy70GqD.invoke(thisNode, kind, child);
      if (scope != null) {
        return scope;
      }
      // invokeSuper relative to the DTO concept runs the ScopeProvider implementation inherited
      // above DTO instead of dispatching back into this method, which would otherwise recurse
      // forever.
      return (Scope)ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invokeSuper(thisNode, CONCEPTS.DTO$UE, kind, child);
    }
  }

  /**
   * Returns the target of the documentation2 containment link.
   */
  static SNode getDocumentation_id6WkQmwhr_Da(@NotNull final SNode thisNode) {
    return SLinkOperations.getTarget(thisNode, LINKS.documentation2$_ebi);
  }

  @Override
  protected void initNode(@NotNull final SNode thisNode, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    // The constructor and parameters are ignored, so every creation path gets the same
    // initialization.
    ___init___(thisNode);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode thisNode, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // An unregistered handle gives index -1 and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T)getCustomBusinessProperties_id4RdBniXpjh(thisNode);
      case 1:
        return (T)getStatusDeclarations_id78N$YxJbgPJ(thisNode);
      case 2:
        return (T)getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD(thisNode);
      case 3:
        return (T)getBusinessPropertiesAndInherited_id8dakBL3erK(thisNode);
      case 4:
        return (T)getDefaultBusinessProperties_id50keBnLXzX_(thisNode);
      case 5:
        return (T)getAllEqualProperties_id3JsUq_Sa1yG(thisNode);
      case 6:
        return (T)getOFXKeyPropertyAsType_id4LCWVp06AzM(thisNode);
      case 7:
        return (T)getKeyProperty_id4LCWVp06Mwf(thisNode);
      case 8:
        // The primitive result is boxed to Boolean before the unchecked cast to T.
        return (T)(Boolean)hasToStringOverridden_id3l87qE_R7BX(thisNode);
      case 9:
        // Expects parameters to be non-null with at least two entries, a concept followed by a
        // node; otherwise the array access or casts fail at runtime.
        return (T)getScope_id52_Geb4QDV$(thisNode, (SAbstractConcept)parameters[0], (SNode)parameters[1]);
      case 10:
        return (T)getDocumentation_id6WkQmwhr_Da(thisNode);
      // Not reached for registered handles, since cases 0 to 10 cover all eleven entries of
      // BH_METHODS.
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept thisConcept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // No method is implemented at concept level, so even a registered handle falls through to the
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
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  /*package*/ DTO__BehaviorDescriptor() {
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Link handles resolved once and shared by all methods: visibility is used by ___init___, status
   * and documentation2 by their getters, and parameter by hasToStringOverridden.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink visibility$Yyua = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
    /*package*/ static final SContainmentLink status$agas = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, 3498431509526788839L, "status");
    /*package*/ static final SContainmentLink parameter$5xBj = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
    /*package*/ static final SContainmentLink documentation2$_ebi = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, 5847590543402886019L, "documentation2");
  }

  /**
   * Name property read from each method node when looking for toString.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Concept handles: PublicVisibility for init, Entity as the target of delegated calls,
   * BusinessProperty for the cast, and DTO as the anchor for invokeSuper.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PublicVisibility$R0 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1146644602865L, "jetbrains.mps.baseLanguage.structure.PublicVisibility");
    /*package*/ static final SConcept Entity$WP = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept BusinessProperty$U = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
    /*package*/ static final SConcept DTO$UE = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
  }

  // builds a ClassifierType node that refers to java.lang.Integer
  private static SNode createIntegerClassifierType() {
    // Builder with null arguments produces a standalone node that has no parent or model.
    SNode quotedNode = null;
    SNodeBuilder nb;
    nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode = nb.getResult();
    // The classifier reference is set through the builder after the result node is taken, and the
    // node returned below is that same quotedNode.
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.lang(JDK/)/~Integer");
    return quotedNode;
  }
}
