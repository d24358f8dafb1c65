/*
 * Gives nodes of the OFXTestSuitDefaultDateTimeOption concept one behavior method,
 * fullDateTimeAsString, which formats six integer properties of the node into one text. Callers
 * use the public SMethod handle, and the runtime passes it to invokeSpecial0. That method matches
 * the handle by its position in BH_METHODS and calls the static implementation. The node
 * initializer does nothing, and the concept-level dispatcher has no methods to run.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXTestSuitDefaultDateTimeOption__BehaviorDescriptor extends BaseBHDescriptor {

  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, "org.obdelor.objectflow.structure.OFXTestSuitDefaultDateTimeOption");
  public static final SMethod<String> fullDateTimeAsString_idc_EXQOXf4 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("fullDateTimeAsString").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3543380077564868L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * The single entry sits at index 0, which matches case 0 in the node dispatcher, so the list and
   * the switch must change together.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(fullDateTimeAsString_idc_EXQOXf4);

  private static void ___init___(@NotNull SNode thisNode) {
  }

  static String fullDateTimeAsString(@NotNull SNode thisNode) {
    // Fields come out as month/day/year, then hour:minute:second, with no zero padding and no
    // range checks. For example, month 1, day 2, year 3, hour 4, minute 5 and second 6 give "1/2/3
    // 4:5:6". The leading string literal makes every + a string concatenation rather than integer
    // addition.
    return "" + ((int) SPropertyOperations.getInteger(thisNode, PROPS.month)) + "/" + ((int) SPropertyOperations.getInteger(thisNode, PROPS.day)) + "/" + ((int) SPropertyOperations.getInteger(thisNode, PROPS.year)) + " " + ((int) SPropertyOperations.getInteger(thisNode, PROPS.hour)) + ":" + ((int) SPropertyOperations.getInteger(thisNode, PROPS.minute)) + ":" + ((int) SPropertyOperations.getInteger(thisNode, PROPS.second));
  }

  OFXTestSuitDefaultDateTimeOption__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf matches by equals, so a handle from another descriptor gives -1 and is rejected here
    // instead of falling into a wrong case.
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) fullDateTimeAsString(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // With no concept-level methods the switch is empty, so this overload always ends in
    // BHMethodNotFoundException.
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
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
   * Property handles keyed by concept and property ids. Their order here has no effect; only the
   * order used in fullDateTimeAsString shapes the output.
   */
  private static final class PROPS {

    static final SProperty second = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352537L, "second");
    static final SProperty month = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352533L, "month");
    static final SProperty day = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352534L, "day");
    static final SProperty year = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352532L, "year");
    static final SProperty hour = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352535L, "hour");
    static final SProperty minute = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352536L, "minute");
  }
}
