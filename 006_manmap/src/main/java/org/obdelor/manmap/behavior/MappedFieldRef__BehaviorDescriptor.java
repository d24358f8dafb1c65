/*
 * Exposes three node-level behavior methods on the MappedFieldRef concept that navigate its two
 * references. getRefferedEntityMapping returns the "entityMapping" target directly. The other two
 * first follow "refMapping", then read either the "keyMapping" child or the "property" reference
 * of the node found there. invokeSpecial0 maps each descriptor's index in BH_METHODS to its
 * implementation. The concept has no concept-level methods, so the concept overload rejects every
 * call.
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
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class MappedFieldRef__BehaviorDescriptor extends BaseBHDescriptor {

  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7754962537266810665L, "org.obdelor.manmap.structure.MappedFieldRef");

  public static final SMethod<SNode> getRefferedEntityMapping_id4HJH2Pnmp5I = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRefferedEntityMapping").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5435761382091493742L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

  public static final SMethod<SNode> getRefferedEntityKeyMapping_id4HJH2PnmsZz = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRefferedEntityKeyMapping").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5435761382091509731L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

  public static final SMethod<SNode> getReferenceProperty_id4HJH2PntzTF = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getReferenceProperty").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5435761382093373035L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

  /**
   * List order is the dispatch key for the node switch: 0 is the entity mapping, 1 the key mapping
   * and 2 the reference property.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getRefferedEntityMapping_id4HJH2Pnmp5I, getRefferedEntityKeyMapping_id4HJH2PnmsZz, getReferenceProperty_id4HJH2PntzTF);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  static SNode getRefferedEntityMapping_id4HJH2Pnmp5I(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.entityMapping$L$je);
  }

  static SNode getRefferedEntityKeyMapping_id4HJH2PnmsZz(@NotNull SNode __thisNode__) {
    // Two hops: the refMapping reference leads to another mapping node, and that node's keyMapping
    // child is returned, so the result is owned by that node, not by this one.
    return SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.refMapping$L$yf), LINKS.keyMapping$D3gI);
  }

  static SNode getReferenceProperty_id4HJH2PntzTF(@NotNull SNode __thisNode__) {
    // Takes the same first hop as the key-mapping lookup, then follows that node's "property"
    // reference instead of a child.
    return SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.refMapping$L$yf), LINKS.property$GCKf);
  }

  MappedFieldRef__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // ___init___ is empty, so creating a MappedFieldRef performs no extra setup.
    ___init___(node);
  }

  @Override
  @Nullable
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable Object[] parameters) {
    // An unknown descriptor throws before the switch, and each case casts its result to the
    // caller's type T without a check.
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

  @Nullable
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No index maps to a concept method here, so even a registered node method called at concept
    // level throws.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * keyMapping and property carry a different concept id from the first two links because they are
   * read from the node that refMapping points to.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink entityMapping$L$je = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 7754962537266810665L, 7754962537266810666L, "entityMapping");
    /*package*/ static final SReferenceLink refMapping$L$yf = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 7754962537266810665L, 7754962537266810667L, "refMapping");
    /*package*/ static final SContainmentLink keyMapping$D3gI = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105755066L, "keyMapping");
    /*package*/ static final SReferenceLink property$GCKf = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105723376L, "property");
  }
}
