/*
 * Supplies the behavior methods of the KeyOnlyReferenceMapping concept, which answer from the
 * node's two references, entityMapping and keyOnlyRef. Two methods return those reference targets
 * directly, and the third asks the key mapping for its key property through the IKeyMapping
 * behavior. invokeSpecial0 maps each SMethod handle to its implementation by the handle's position
 * in BH_METHODS.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class KeyOnlyReferenceMapping__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 5435761382091049341L, "org.obdelor.manmap.structure.KeyOnlyReferenceMapping");
  /**
   * Handles that callers invoke; each one is bound to CONCEPT and takes no parameters.
   */
  public static final SMethod<SNode> getRefferedEntityMapping_id4HJH2Pnmp5I = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRefferedEntityMapping").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5435761382091493742L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<SNode> getRefferedEntityKeyMapping_id4HJH2PnmsZz = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRefferedEntityKeyMapping").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5435761382091509731L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<SNode> getReferenceProperty_id4HJH2PntzTF = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getReferenceProperty").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5435761382093373035L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  /**
   * Returns the entityMapping target as is; no check is made that it is an EntityMapping or that
   * it owns the key mapping returned below.
   */
  static SNode getRefferedEntityMapping_id4HJH2Pnmp5I(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.entityMapping$1rZd);
  }
  /**
   * Returns the keyOnlyRef target, the same node getReferenceProperty reads, so the two methods
   * always agree on which key mapping is meant.
   */
  static SNode getRefferedEntityKeyMapping_id4HJH2PnmsZz(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.keyOnlyRef$1stf);
  }
  /**
   * Delegates to getKeyProperty on the keyOnlyRef target, so the property returned is the one that
   * key mapping declares as its key, not one stored on this node.
   */
  static SNode getReferenceProperty_id4HJH2PntzTF(@NotNull SNode __thisNode__) {
    return (SNode) IKeyMapping__BehaviorDescriptor.getKeyProperty_idFaoLX6jltb.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.keyOnlyRef$1stf));
  }

  KeyOnlyReferenceMapping__BehaviorDescriptor() {
    super();
  }
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }
  /**
   * Case numbers are positions in BH_METHODS; keep the list and this switch in the same order. The
   * parameters array is unused since every method here takes none.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getRefferedEntityMapping_id4HJH2Pnmp5I(node);
      case 1:
        return (T) getRefferedEntityKeyMapping_id4HJH2PnmsZz(node);
      case 2:
        return (T) getReferenceProperty_id4HJH2PntzTF(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  /**
   * No method here is concept-level, so any handle ends in BHMethodNotFoundException.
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
  /**
   * Declared after the handles it lists so that their static initializers have already run when it
   * reads them.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getRefferedEntityMapping_id4HJH2Pnmp5I, getRefferedEntityKeyMapping_id4HJH2PnmsZz, getReferenceProperty_id4HJH2PntzTF);
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Both links are references, not containments: the entity mapping and key mapping they point to
   * are owned by other nodes.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink entityMapping$1rZd = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5435761382091049341L, 5435761382095695081L, "entityMapping");
    /*package*/ static final SReferenceLink keyOnlyRef$1stf = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5435761382091049341L, 5435761382095695083L, "keyOnlyRef");
  }
}
