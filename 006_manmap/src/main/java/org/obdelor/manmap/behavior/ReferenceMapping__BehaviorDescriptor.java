/*
 * Declares the behavior methods of the ReferenceMapping concept, a node holding a property
 * reference and a contained keyMapping child. Four static implementations derive values from these
 * links: the property wrapped in a list, a setter name produced by ManmapNamingPolicy, the key
 * field mappings of the keyMapping child, and the class reached through the property's declared
 * type. Calls arrive through invokeSpecial0, which maps a descriptor's index in BH_METHODS to one
 * of these implementations. Concept-level calls always throw.
 */
package org.obdelor.manmap.behavior;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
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
import org.obdelor.manmap.conventions.ManmapNamingPolicy;

public final class ReferenceMapping__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, "org.obdelor.manmap.structure.ReferenceMapping");
  /**
   * Descriptors exposed to callers. Their order in BH_METHODS below fixes the case numbers in the
   * node-level switch.
   */
  public static final SMethod<List<SNode>> getMappedProperties_idKou8LemJc$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getMappedProperties").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(871579071901528868L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> getObjectSetterMethod_id4EMiYCo3Q_B = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getObjectSetterMethod").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5382447973459257703L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<List<SNode>> getFieldMappings_id1H_ywRYtZCm = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFieldMappings").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804380314134L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<SNode> getClassConcept_idKou8LehQGG = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getClassConcept").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(871579071900248876L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * The positions here, 0 to 3, are the case labels used by the node-level invokeSpecial0. Adding
   * or reordering entries needs a matching switch change.
   */
  private static final java.util.List<SMethod<?>> BH_METHODS = java.util.Arrays.<SMethod<?>>asList(getMappedProperties_idKou8LemJc$, getObjectSetterMethod_id4EMiYCo3Q_B, getFieldMappings_id1H_ywRYtZCm, getClassConcept_idKou8LehQGG);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  /**
   * Always returns a new mutable list holding the single property target, or an empty list when
   * property is unset. It never returns null.
   */
  static List<SNode> getMappedProperties_idKou8LemJc$(@NotNull SNode __thisNode__) {
    // The null check keeps an unset reference from becoming a null element in the returned list.
    if (SLinkOperations.getTarget(__thisNode__, LINKS.property$GCKf) != null) {
      return ListSequence.fromListAndArray(new ArrayList<SNode>(), SLinkOperations.getTarget(__thisNode__, LINKS.property$GCKf));
    }
    return ListSequence.fromList(new ArrayList<SNode>());
  }
  /**
   * Setter naming is delegated entirely to ManmapNamingPolicy, which receives the property target,
   * possibly null when the reference is unset.
   */
  static String getObjectSetterMethod_id4EMiYCo3Q_B(@NotNull SNode __thisNode__) {
    return ManmapNamingPolicy.getObjectSetterMethod(SLinkOperations.getTarget(__thisNode__, LINKS.property$GCKf));
  }
  /**
   * The field mappings come from the contained keyMapping child, through IKeyMapping's
   * getKeyFieldMappings behavior, not from the property reference.
   */
  static List<SNode> getFieldMappings_id1H_ywRYtZCm(@NotNull SNode __thisNode__) {
    return (List<SNode>)IKeyMapping__BehaviorDescriptor.getKeyFieldMappings_id3JsUq_Sf9k2.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.keyMapping$D3gI));
  }
  static SNode getClassConcept_idKou8LehQGG(@NotNull SNode __thisNode__) {
    // Walks property, then its type child cast to ClassifierType, then that type's classifier
    // reference cast to ClassConcept. For example, a property typed as a class reference yields
    // that class's declaration node. This relies on the property's type being a ClassifierType
    // that points at a ClassConcept.
    return SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.property$GCKf), LINKS.type$56v0), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr), CONCEPTS.ClassConcept$bK);
  }

  /*package*/ ReferenceMapping__BehaviorDescriptor() {
  }
  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // Looks the descriptor up by equals among the four declared ones. A negative index means the
    // descriptor is not one of them, and the call fails with BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T)getMappedProperties_idKou8LemJc$(node);
      case 1:
        return (T)getObjectSetterMethod_id4EMiYCo3Q_B(node);
      case 2:
        return (T)getFieldMappings_id1H_ywRYtZCm(node);
      case 3:
        return (T)getClassConcept_idKou8LehQGG(node);
      default:
        throw new jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException(this, method);
    }
  }
  @Nullable
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // None of the four methods has a concept-level form, so even a found index falls to the
    // default branch and throws.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException(this, method);
    }
  }
  @NotNull
  public java.util.List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Fixed-id meta-model handles. property and keyMapping are links of ReferenceMapping itself,
   * while type and classifier belong to base-language concepts used in the getClassConcept walk.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property$GCKf = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105723376L, "property");
    /*package*/ static final SContainmentLink keyMapping$D3gI = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105755066L, "keyMapping");
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }

  /**
   * Concept handles used only as cast targets in getClassConcept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept ClassConcept$bK = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
  }
}
