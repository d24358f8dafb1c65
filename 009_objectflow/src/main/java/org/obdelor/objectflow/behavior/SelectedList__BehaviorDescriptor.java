/*
 * Supplies the behavior methods of the SelectedList concept, which selects a list of instances of
 * the class referenced through its object link. getInstanceName and getSelectedClassConcept both
 * read that one reference, while andDerived gives a fixed answer instead of reading a property.
 * Calls arrive through the node-level invokeSpecial0, which maps the requested SMethod handle to
 * its position in BH_METHODS and runs the matching static implementation.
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

public final class SelectedList__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L, "org.obdelor.objectflow.structure.SelectedList");
  /**
   * These handles carry the same names and base method ids as SelectedObject's, so both concepts
   * answer the same three calls.
   */
  public static final SMethod<String> getInstanceName_id206uhc6QcWt = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getInstanceName").modifiers(0x00000008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2307664981700169501L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getSelectedClassConcept_id4YYGipfkb1C = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getSelectedClassConcept").modifiers(0x00000008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5746224952668893288L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> andDerived_id$CpsXgRgeq = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("andDerived").modifiers(0x00000008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(659889286499074970L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * List order must match the case numbers in the node-level invokeSpecial0, which dispatches on
   * indexOf.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getInstanceName_id206uhc6QcWt, getSelectedClassConcept_id4YYGipfkb1C, andDerived_id$CpsXgRgeq);

  private static void ___init___(final @NotNull SNode __thisNode__) {
  }

  /**
   * Builds the instance variable name from the referenced object's name, e.g. an object named
   * Order gives "iListOrder"; a null name would give "iListnull" through Java string
   * concatenation.
   */
  static String getInstanceName_id206uhc6QcWt(final @NotNull SNode __thisNode__) {
    return "iList" + SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, LINKS.object), PROPS.name);
  }

  /**
   * Returns the referenced node itself rather than a copy, so callers see the live target.
   */
  static SNode getSelectedClassConcept_id4YYGipfkb1C(final @NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.object);
  }

  /**
   * Answers false for every SelectedList node, regardless of its content.
   */
  static boolean andDerived_id$CpsXgRgeq(final @NotNull SNode __thisNode__) {
    return false;
  }

  SelectedList__BehaviorDescriptor() {
  }

  /**
   * The constructor and parameters are ignored; only the empty ___init___ runs.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * A handle not in BH_METHODS throws before the switch. Case 2 boxes the boolean into a Boolean
   * before the unchecked cast to T.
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
   * With no cases in the switch, every concept-level call ends in BHMethodNotFoundException.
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
   * Returns the same fixed-size list on each call; Arrays.asList does not allow adding or removing
   * entries.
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
    /**
     * The single reference both getInstanceName and getSelectedClassConcept follow.
     */
    static final SReferenceLink object = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L, 8086154250676614082L, "object");
  }

  private static final class PROPS {
    static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
