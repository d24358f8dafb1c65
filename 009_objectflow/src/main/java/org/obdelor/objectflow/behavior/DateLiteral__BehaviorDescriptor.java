/*
 * Gives every new DateLiteral node its starting property values and otherwise exposes no behavior
 * methods. initNode runs ___init___, which sets day, month and year to 0 and fromServer to true.
 * Because BH_METHODS is empty, both invokeSpecial0 overloads reject every call with
 * BHMethodNotFoundException.
 */
package org.obdelor.objectflow.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class DateLiteral__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, "org.obdelor.objectflow.structure.DateLiteral");
  /**
   * Empty, so indexOf always returns -1 and neither dispatch switch is ever reached.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList();

  /**
   * New literals start with day, month and year all 0 and fromServer true, and readers of a fresh
   * node see these values until they are edited.
   */
  private static void ___init___(@NotNull final SNode thisNode) {
    SPropertyOperations.assign(thisNode, PROPS.day$OPzw, 0);
    SPropertyOperations.assign(thisNode, PROPS.month$OKpa, 0);
    SPropertyOperations.assign(thisNode, PROPS.year$OKa9, 0);
    SPropertyOperations.assign(thisNode, PROPS.fromServer$OPMx, true);
  }

  @Override
  protected void initNode(@NotNull final SNode thisNode, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(thisNode);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode thisNode, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // With no registered methods, this check throws for any handle, including handles from other
    // concepts.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept thisConcept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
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

  /*package*/ DateLiteral__BehaviorDescriptor() {
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Property handles that all belong to the same concept id as CONCEPT, and are written only by
   * ___init___ in this class.
   */
  private static final class PROPS {
    /*package*/ static final SProperty day$OPzw = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497410L, "day");
    /*package*/ static final SProperty month$OKpa = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497409L, "month");
    /*package*/ static final SProperty year$OKa9 = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497408L, "year");
    /*package*/ static final SProperty fromServer$OPMx = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497411L, "fromServer");
  }
}
