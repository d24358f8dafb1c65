/*
 * Gives nodes of the ListJoinOption concept six behavior methods, and callers invoke them through
 * the public SMethod descriptors. Most of these methods start by following the node's listMapping
 * reference. From that target they go either to its mappedfieldRef child or to its property
 * reference. The entity-mapping lookups are handed off to the IReferenceMapping and EntityMapping
 * behaviors. The table alias is handed off to IJoinOption. The node-level invokeSpecial0 routes
 * each descriptor to its static body by the descriptor's index in BH_METHODS.
 */
package org.obdelor.manmap.behavior;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ListJoinOption__BehaviorDescriptor extends BaseBHDescriptor {

  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 5156615240064015276L, "org.obdelor.manmap.structure.ListJoinOption");
  /**
   * Unlike in some descriptors, all six methods declared here have a body and a case in the
   * node-level dispatcher.
   */
  public static final SMethod<SNode> getEntityMapping_id1NLiuQti4QY = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getEntityMapping").modifiers(0x008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2085529387344088510L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getReferableFieldMappings_id1H_ywRYvgy7 = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getReferableFieldMappings").modifiers(0x008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804380645511L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<String> getMappingInstanceName_id1H_ywRYvaiJ = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getMappingInstanceName").modifiers(0x008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804380619951L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<String> getSqlTableAliasFromMapping_id1H_ywRYwYbN = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getSqlTableAliasFromMapping").modifiers(0x008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804381094643L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isReadOnly_id3sx4Hz3QNc_ = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isReadOnly").modifiers(0x008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3972477068525646629L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isKeyOnlyBackRefMapping_id6fvTt2jmtat = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isKeyOnlyBackRefMapping").modifiers(0x000, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7196723413549437597L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * Each position in this list is a case label in invokeSpecial0. Reordering or inserting entries
   * without changing the switch sends descriptors to the wrong body.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getEntityMapping_id1NLiuQti4QY, getReferableFieldMappings_id1H_ywRYvgy7, getMappingInstanceName_id1H_ywRYvaiJ, getSqlTableAliasFromMapping_id1H_ywRYwYbN, isReadOnly_id3sx4Hz3QNc_, isKeyOnlyBackRefMapping_id6fvTt2jmtat);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Walks from this node along listMapping to the mapped field's mappedfieldRef child. That child
   * then resolves the entity mapping it refers to through the IReferenceMapping behavior.
   */
  static SNode getEntityMapping_id1NLiuQti4QY(@NotNull SNode __thisNode__) {
    return (SNode) IReferenceMapping__BehaviorDescriptor.getRefferedEntityMapping_id4HJH2Pnmp5I.invoke(SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.listMapping$ZeVJ), LINKS.mappedfieldRef$gS23));
  }

  /**
   * Starts from the same referred entity mapping that getEntityMapping finds. It then returns that
   * mapping's field mappings from EntityMapping. Both steps must succeed, because the second call
   * is made on the first call's result.
   */
  static List<SNode> getReferableFieldMappings_id1H_ywRYvgy7(@NotNull SNode __thisNode__) {
    return (List<SNode>) EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke((SNode) IReferenceMapping__BehaviorDescriptor.getRefferedEntityMapping_id4HJH2Pnmp5I.invoke(SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.listMapping$ZeVJ), LINKS.mappedfieldRef$gS23), new Object[]{}));
  }

  /**
   * Reads the propertyName of the property that the listed mapping points at. That name serves as
   * the instance name for this join option.
   */
  static String getMappingInstanceName_id1H_ywRYvaiJ(@NotNull SNode __thisNode__) {
    return (String) SPropertyOperations.getString(SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.listMapping$ZeVJ), LINKS.property$v8ai), PROPS.propertyName$DLW4);
  }

  /**
   * The alias logic is not reimplemented here. The same node is passed to IJoinOption's
   * getSqlTableAlias, so this result always equals that method's result for this node.
   */
  static String getSqlTableAliasFromMapping_id1H_ywRYwYbN(@NotNull SNode __thisNode__) {
    return (String) IJoinOption__BehaviorDescriptor.getSqlTableAlias_id1H_ywRYwY9P.invoke(__thisNode__);
  }

  /**
   * Compares this node's readOnly enum value with the ReadOnly member of the LoadType enumeration
   * by reference. Any other member makes the method return false.
   */
  static boolean isReadOnly_id3sx4Hz3QNc_(@NotNull SNode __thisNode__) {
    return SPropertyOperations.getEnum(__thisNode__, PROPS.readOnly$d3va) == SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(6533198583024797571L, -5622828788674067564L, 3972477068525647706L, "org.obdelor.manmap.structure.LoadType"), 3972477068525647707L, "ReadOnly");
  }

  /**
   * This uses the same listMapping then mappedfieldRef path as getEntityMapping. The result is
   * true only when the mapped child is a KeyOnlyReferenceMapping or a subconcept of it.
   */
  static boolean isKeyOnlyBackRefMapping_id6fvTt2jmtat(@NotNull SNode __thisNode__) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.listMapping$ZeVJ), LINKS.mappedfieldRef$gS23), CONCEPTS.KeyOnlyReferenceMapping$u8);
  }

  ListJoinOption__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Identity lookup: only the static descriptor constants above are found, so an equal but
    // separately built descriptor gives -1.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    } else
    {
      switch (methodIndex)
      {
        // Each case boxes or casts the body's result to the caller's T. For example,
        // isReadOnly_id3sx4Hz3QNc_ sits at index 4, so case 4 returns its boolean as a Boolean.
        case 0:
          return (T) (SNode) getEntityMapping_id1NLiuQti4QY(node);
        case 1:
          return (T) (List<SNode>) getReferableFieldMappings_id1H_ywRYvgy7(node);
        case 2:
          return (T) (String) getMappingInstanceName_id1H_ywRYvaiJ(node);
        case 3:
          return (T) (String) getSqlTableAliasFromMapping_id1H_ywRYwYbN(node);
        case 4:
          return (T) (Boolean) isReadOnly_id3sx4Hz3QNc_(node);
        case 5:
          return (T) (Boolean) isKeyOnlyBackRefMapping_id6fvTt2jmtat(node);
        default:
      }
      throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No method here is meant for calls on the concept itself, so even the listed descriptors end
    // in BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    } else
    {
      switch (methodIndex)
      {
        default:
      }
      throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * listMapping belongs to ListJoinOption itself. mappedfieldRef and property belong to the
   * concept that the listMapping chain reads from, which is why they share a concept id.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink listMapping$ZeVJ = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5156615240064015276L, 5156615240064015278L, "listMapping");
    /*package*/ static final SContainmentLink mappedfieldRef$gS23 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900331994L, 7754962537266881395L, "mappedfieldRef");
    /*package*/ static final SReferenceLink property$v8ai = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900331994L, 871579071900331999L, "property");
  }

  /**
   * propertyName is taken from a different language than readOnly, which is declared on
   * ListJoinOption.
   */
  private static final class PROPS {
    /*package*/ static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
    /*package*/ static final SProperty readOnly$d3va = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 5156615240064015276L, 3972477068525646974L, "readOnly");
  }

  /**
   * isKeyOnlyBackRefMapping tests the mapped field child against this concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept KeyOnlyReferenceMapping$u8 = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 5435761382091049341L, "org.obdelor.manmap.structure.KeyOnlyReferenceMapping");
  }
}
