/*
 * Supplies the behavior methods of the SelectedObject concept, which selects a single instance of
 * the class referenced through its object link. The instance name and the selected class both come
 * from that reference, while andDerived reads the node's own boolean property. Requests reach the
 * static implementations through the node-level invokeSpecial0, which looks up the handle's index
 * in BH_METHODS and switches on it.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class SelectedObject__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, "org.obdelor.objectflow.structure.SelectedObject");
  /**
   * Same method names and base method ids as in SelectedList, so callers can query either concept
   * through one interface.
   */
  public static final SMethod<String> getInstanceName_id206uhc6QcWt = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getInstanceName").modifiers(0x00000008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2307664981700169501L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getSelectedClassConcept_id4YYGipfkb1C = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getSelectedClassConcept").modifiers(0x00000008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5746224952668893288L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> andDerived_id$CpsXgRgeq = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("andDerived").modifiers(0x00000008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(659889286499074970L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Index in this list selects the switch case in invokeSpecial0; entries and cases must stay in
   * the same order.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getInstanceName_id206uhc6QcWt, getSelectedClassConcept_id4YYGipfkb1C, andDerived_id$CpsXgRgeq);

  private static void ___init___(final @NotNull SNode __thisNode__) {
  }

  /**
   * Prefixes the referenced object's name with "i", e.g. Order becomes "iOrder", which keeps it
   * distinct from SelectedList's "iListOrder" for the same class.
   */
  static String getInstanceName_id206uhc6QcWt(final @NotNull SNode __thisNode__) {
    return "i" + SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, LINKS.object), PROPS.name);
  }

  /**
   * Hands back the referenced node as is; no copy is made.
   */
  static SNode getSelectedClassConcept_id4YYGipfkb1C(final @NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.object);
  }

  /**
   * Unlike SelectedList, the answer depends on each node's andDerived property, so it can differ
   * from node to node.
   */
  static boolean andDerived_id$CpsXgRgeq(final @NotNull SNode __thisNode__) {
    return SPropertyOperations.getBoolean(__thisNode__, PROPS.andDerived);
  }

  SelectedObject__BehaviorDescriptor() {
  }

  /**
   * Construction hook; it ignores constructor and parameters and calls the empty ___init___.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * Unknown handles throw BHMethodNotFoundException before the switch is reached; the default case
   * covers any index lacking a case. Case 2 boxes the primitive result into Boolean so it can be
   * cast to T.
   */
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0: return (T) getInstanceName_id206uhc6QcWt(node);
      case 1: return (T) getSelectedClassConcept_id4YYGipfkb1C(node);
      case 2: return (T) (Boolean)andDerived_id$CpsXgRgeq(node);
      default: throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No concept-level methods are handled, so each call here throws BHMethodNotFoundException.
   */
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default: throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Hands out the fixed-size list built at class load.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static final class LINKS {
    static final SReferenceLink object = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, 8086154250676616105L, "object");
  }

  /**
   * name is read from the object link target, andDerived from this node itself.
   */
  private static final class PROPS {
    static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    static final SProperty andDerived = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, 659889286494844293L, "andDerived");
  }
}
