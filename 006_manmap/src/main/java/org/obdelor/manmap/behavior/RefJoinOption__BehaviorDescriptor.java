/*
 * Declares the behavior methods of the RefJoinOption concept and routes calls to them. Each public
 * SMethod descriptor is listed in BH_METHODS, and the node-level invokeSpecial0 turns a
 * descriptor's position in that list into a call to the matching static implementation, passing
 * the target node. The implementations follow the node's entityMapping and refMapping references,
 * hand off to the EntityMapping and IJoinOption behavior descriptors, or compare the readOnly enum
 * property. No method here is reachable through the concept-level dispatcher, which throws for
 * every descriptor.
 */
package org.obdelor.manmap.behavior;

import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class RefJoinOption__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 5156615240064101319L, "org.obdelor.manmap.structure.RefJoinOption");
  /**
   * Public descriptors that callers pass to invoke; each one is bound to CONCEPT and carries the
   * base method id that links it to its declaration.
   */
  public static final SMethod<SNode> getEntityMapping_id1NLiuQti4QY = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getEntityMapping").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2085529387344088510L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> getMappingInstanceName_id1H_ywRYvaiJ = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getMappingInstanceName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804380619951L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<List<SNode>> getReferableFieldMappings_id1H_ywRYvgy7 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getReferableFieldMappings").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804380645511L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * The field name says FromMapping, but the registered behavior name is getSqlTableAlias, and
   * lookups by name use that.
   */
  public static final SMethod<String> getSqlTableAliasFromMapping_id1H_ywRYwYbN = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getSqlTableAlias").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804381094643L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> isReadOnly_id3sx4Hz3QNc_ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isReadOnly").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3972477068525646629L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * The order here is the dispatch contract: index 0 to 4 must match the case labels in the
   * node-level invokeSpecial0, so reordering this list without updating the switch calls the wrong
   * implementation.
   */
  private static final java.util.List<SMethod<?>> BH_METHODS = java.util.Arrays.<SMethod<?>>asList(getEntityMapping_id1NLiuQti4QY, getMappingInstanceName_id1H_ywRYvaiJ, getReferableFieldMappings_id1H_ywRYvgy7, getSqlTableAliasFromMapping_id1H_ywRYwYbN, isReadOnly_id3sx4Hz3QNc_);

  /**
   * Node initializer with nothing to set up; initNode still calls it.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  static SNode getEntityMapping_id1NLiuQti4QY(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.entityMapping$aJlx);
  }
  /**
   * Follows refMapping to a ReferenceMapping node, then that node's property reference, and reads
   * propertyName from the property's target. This is the same link ReferenceMapping's own behavior
   * uses.
   */
  static String getMappingInstanceName_id1H_ywRYvaiJ(@NotNull SNode __thisNode__) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.refMapping$apx4), LINKS.property$GCKf), PROPS.propertyName$DLW4);
  }
  /**
   * Ignores refMapping and lists every field mapping of the referenced entity mapping, obtained
   * through EntityMapping's getFieldMappings behavior.
   */
  static List<SNode> getReferableFieldMappings_id1H_ywRYvgy7(@NotNull SNode __thisNode__) {
    return (List<SNode>)EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.entityMapping$aJlx));
  }
  /**
   * Passes this same node to the IJoinOption descriptor's getSqlTableAlias, so the alias is
   * computed by that interface's behavior.
   */
  static String getSqlTableAliasFromMapping_id1H_ywRYwYbN(@NotNull SNode __thisNode__) {
    return (String)IJoinOption__BehaviorDescriptor.getSqlTableAlias_id1H_ywRYwY9P.invoke(__thisNode__);
  }
  /**
   * Returns true only when readOnly holds the ReadOnly member of the LoadType enumeration. Any
   * other member yields false.
   */
  static boolean isReadOnly_id3sx4Hz3QNc_(@NotNull SNode __thisNode__) {
    return SPropertyOperations.getEnum(__thisNode__, PROPS.readOnly$$FpZ) == SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(6533198583024797571L, -5622828788674067564L, 3972477068525647706L, "org.obdelor.manmap.structure.LoadType"), 3972477068525647707L, "ReadOnly");
  }

  /*package*/ RefJoinOption__BehaviorDescriptor() {
  }
  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf matches by equals against the five declared descriptors. A descriptor from another
    // concept gets minus one and is rejected here, before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T)getEntityMapping_id1NLiuQti4QY(node);
      case 1:
        return (T)getMappingInstanceName_id1H_ywRYvaiJ(node);
      case 2:
        return (T)getReferableFieldMappings_id1H_ywRYvgy7(node);
      case 3:
        return (T)getSqlTableAliasFromMapping_id1H_ywRYwYbN(node);
      case 4:
        // The primitive result is boxed explicitly so the unchecked cast to T yields a Boolean.
        return (T)((Boolean)isReadOnly_id3sx4Hz3QNc_(node));
      default:
        throw new jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException(this, method);
    }
  }
  @Nullable
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // Concept-level entry point: a declared descriptor passes the index check but still reaches
    // the default branch, because no concept-level implementations exist.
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
   * Cached meta-model handles built from fixed language, concept and link ids. The string
   * arguments are names only; the ids identify the link.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink entityMapping$aJlx = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5156615240064101319L, 5156615240064101351L, "entityMapping");
    /*package*/ static final SReferenceLink refMapping$apx4 = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5156615240064101319L, 5156615240064101321L, "refMapping");
    /*package*/ static final SReferenceLink property$GCKf = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105723376L, "property");
  }

  /**
   * Property handles. propertyName belongs to a concept of another language, the one whose ids
   * also appear in ReferenceMapping's type link, and readOnly belongs to RefJoinOption.
   */
  private static final class PROPS {
    /*package*/ static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
    /*package*/ static final SProperty readOnly$$FpZ = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 5156615240064101319L, 3972477068525653278L, "readOnly");
  }
}
