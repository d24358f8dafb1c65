/*
 * Supplies the ValueObject concept's answers to the property, status, key and documentation
 * queries that its nine SMethod descriptors declare. Four of them delegate to Entity's behavior:
 * they are invoked on the Entity concept, with the value object node passed in as an argument. The
 * others read the node's own status, equalProperties and documentation2 children, or return null
 * for the two key queries. invokeSpecial0 maps each descriptor's position in BH_METHODS to its
 * implementation, and concept-level calls always throw.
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
import jetbrains.mps.internal.collections.runtime.ISelector;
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

/**
 * Behavior for the ValueObject concept. Like DTO, the property queries reuse Entity's
 * implementations; equality comes from the equalProperties references, and a value object has no
 * key property.
 */
public final class ValueObject__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Resolved once from the id numbers and the qualified name; getConcept and every descriptor's
   * concept(...) call use this instance.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, "org.obdelor.objectflow.structure.ValueObject");
  /**
   * Each descriptor below names one query and its return type; the order in BH_METHODS, not the
   * order here, fixes its dispatch index.
   */
  public static final SMethod<List<SNode>> getCustomBusinessProperties_id4RdBniXpjh = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getCustomBusinessProperties").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(87598597435397329L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getStatusDeclarations_id78N$YxJbgPJ = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getStatusDeclarations").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8229083570642947439L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultBusinessPropertiesAndInherited").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4313579457188689065L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getBusinessPropertiesAndInherited_id8dakBL3erK = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getBusinessPropertiesAndInherited").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(147819760326600432L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getDefaultBusinessProperties_id50keBnLXzX_ = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultBusinessProperties").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5770301300813479781L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getAllEqualProperties_id3JsUq_Sa1yG = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getAllEqualProperties").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4313579457188731052L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Declared like the other queries, although its implementation returns null for every value
   * object.
   */
  public static final SMethod<SNode> getOFXKeyPropertyAsType_id4LCWVp06AzM = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getOFXKeyPropertyAsType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5505918508545501426L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getKeyProperty_id4LCWVp06Mwf = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getKeyProperty").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5505918508545550351L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getDocumentation_id6WkQmwhr_Da = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getDocumentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8004261478736484938L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Position is the dispatch index: 0 is getCustomBusinessProperties, 5 is getAllEqualProperties
   * and 8 is getDocumentation. A new entry needs a matching case in invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getCustomBusinessProperties_id4RdBniXpjh, getStatusDeclarations_id78N$YxJbgPJ, getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD, getBusinessPropertiesAndInherited_id8dakBL3erK, getDefaultBusinessProperties_id50keBnLXzX_, getAllEqualProperties_id3JsUq_Sa1yG, getOFXKeyPropertyAsType_id4LCWVp06AzM, getKeyProperty_id4LCWVp06Mwf, getDocumentation_id6WkQmwhr_Da);

  /*package*/ static List<SNode> getCustomBusinessProperties_id4RdBniXpjh(@NotNull SNode __thisNode__) {
    // Runs Entity's getCustomBusinessProperties as a concept-level call on Entity, with this node
    // as its only argument, so the list comes from Entity's implementation applied to the value
    // object.
    return (List<SNode>) Entity__BehaviorDescriptor.getCustomBusinessProperties_id50keBnLYrVz.invoke(SNodeOperations.asSConcept(CONCEPTS.Entity$WP), __thisNode__);
  }

  /*package*/ static List<SNode> getStatusDeclarations_id78N$YxJbgPJ(@NotNull SNode __thisNode__) {
    // Unlike the delegating queries, this one reads the status declarations straight from this
    // node's status children.
    return SLinkOperations.getChildren(__thisNode__, LINKS.status$cB2k);
  }

  /*package*/ static List<SNode> getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD(@NotNull SNode __thisNode__) {
    // Passes null as Entity's first argument and this node as the second. The null is fixed here,
    // so a value object always gets Entity's result for that argument being null.
    return (List<SNode>) Entity__BehaviorDescriptor.getDefaultBusinessPropertiesAndInherited_id4o_oii2vyhW.invoke(SNodeOperations.asSConcept(CONCEPTS.Entity$WP), null, __thisNode__);
  }

  /*package*/ static List<SNode> getBusinessPropertiesAndInherited_id8dakBL3erK(@NotNull SNode __thisNode__) {
    // Entity's getPropertiesAndInherited result is mapped element by element, which keeps its
    // order and length.
    return ListSequence.fromList((List<SNode>) Entity__BehaviorDescriptor.getPropertiesAndInherited_id3tee2E$M2ap.invoke(SNodeOperations.asSConcept(CONCEPTS.Entity$WP), null, __thisNode__)).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        // The list is not filtered first, so every element, whatever its concept, goes through the
        // cast to BusinessProperty.
        return SNodeOperations.cast(it, CONCEPTS.BusinessProperty$U);
      }
    }).toList();
  }

  /*package*/ static List<SNode> getDefaultBusinessProperties_id50keBnLXzX_(@NotNull SNode __thisNode__) {
    // Same delegation as getCustomBusinessProperties, here to Entity's
    // getDefaultBusinessProperties with this node as the argument.
    return (List<SNode>) Entity__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLYpCx.invoke(SNodeOperations.asSConcept(CONCEPTS.Entity$WP), __thisNode__);
  }

  /**
   * The properties the equalProperties children refer to, in child order.
   */
  /*package*/ static List<SNode> getAllEqualProperties_id3JsUq_Sa1yG(@NotNull SNode __thisNode__) {
    // Produces one result per equalProperties child. For example, children referring to the
    // properties name and birthDate give [name, birthDate]; with no children the result is empty.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.equalProperties$$lik)).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        // The property reference belongs to each child, not to the value object, which is why its
        // link comes from a different concept.
        return SLinkOperations.getTarget(it, LINKS.property$cXhw);
      }
    }).toList();
  }

  /**
   * Without a key property there is no key type either.
   */
  /*package*/ static SNode getOFXKeyPropertyAsType_id4LCWVp06AzM(@NotNull SNode __thisNode__) {
    // Callers must accept null here for every value object.
    return null;
  }

  /**
   * A value object is identified by its equal properties, not by a key.
   */
  /*package*/ static SNode getKeyProperty_id4LCWVp06Mwf(@NotNull SNode __thisNode__) {
    // Any code that needs a key property has to handle null for value objects; the properties that
    // define equality come from getAllEqualProperties.
    return null;
  }

  /*package*/ static SNode getDocumentation_id6WkQmwhr_Da(@NotNull SNode __thisNode__) {
    // Returns the single child held in the documentation2 role, or null when there is none.
    return SLinkOperations.getTarget(__thisNode__, LINKS.documentation2$cB2j);
  }

  /*package*/ ValueObject__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  /**
   * The descriptor's index in BH_METHODS picks the case, and each result is cast to the caller's T
   * via Object. A descriptor that is not in the list throws before the switch.
   */
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((Object) getCustomBusinessProperties_id4RdBniXpjh(node));
      case 1:
        return (T) ((Object) getStatusDeclarations_id78N$YxJbgPJ(node));
      case 2:
        return (T) ((Object) getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD(node));
      case 3:
        return (T) ((Object) getBusinessPropertiesAndInherited_id8dakBL3erK(node));
      case 4:
        return (T) ((Object) getDefaultBusinessProperties_id50keBnLXzX_(node));
      case 5:
        return (T) ((Object) getAllEqualProperties_id3JsUq_Sa1yG(node));
      case 6:
        return (T) ((Object) getOFXKeyPropertyAsType_id4LCWVp06AzM(node));
      case 7:
        return (T) ((Object) getKeyProperty_id4LCWVp06Mwf(node));
      case 8:
        return (T) ((Object) getDocumentation_id6WkQmwhr_Da(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Every query here needs a node, so concept-level lookups always end in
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
   * status, equalProperties and documentation2 are containment links of ValueObject; property is
   * the reference link read from each equalProperties child.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink status$cB2k = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, 8009046666042261536L, "status");
    /*package*/ static final SContainmentLink equalProperties$$lik = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, 8009046666042261535L, "equalProperties");
    /*package*/ static final SReferenceLink property$cXhw = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 836579671456120410L, 836579671456120411L, "property");
    /*package*/ static final SContainmentLink documentation2$cB2j = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, 5847590543402886013L, "documentation2");
  }

  /**
   * Entity is the concept that the delegating queries are invoked on; BusinessProperty is the cast
   * target in getBusinessPropertiesAndInherited.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Entity$WP = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept BusinessProperty$U = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
  }
}
