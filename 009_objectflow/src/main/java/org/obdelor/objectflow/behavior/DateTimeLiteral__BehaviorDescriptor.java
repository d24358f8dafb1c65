/*
 * Supplies the runtime behavior of DateTimeLiteral nodes, which consists only of setting defaults
 * when a node is created. The framework calls initNode for each new node, and initNode delegates
 * to initialize, which writes the seven properties through the identifiers held in PROPS. No
 * behavior methods are declared, so both dispatch methods reject every request.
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

public final class DateTimeLiteral__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The concept this descriptor serves, resolved once from its language and concept identifiers;
   * getConcept returns it and the PROPS entries share the same identifiers.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, "org.obdelor.objectflow.structure.DateTimeLiteral");
  /**
   * Empty on purpose: getDeclaredMethods reports no methods and both invokeSpecial0 overloads find
   * nothing in it.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList();

  /**
   * Gives a new node a definite state: the date and time parts all start at 0 and fromServer
   * starts true, so readers of a freshly created literal never see unset values.
   */
  private static void initialize(@NotNull SNode thisNode) {
    SPropertyOperations.assign(thisNode, PROPS.day, 0);
    SPropertyOperations.assign(thisNode, PROPS.month, 0);
    SPropertyOperations.assign(thisNode, PROPS.year, 0);
    SPropertyOperations.assign(thisNode, PROPS.hour, 0);
    SPropertyOperations.assign(thisNode, PROPS.minute, 0);
    SPropertyOperations.assign(thisNode, PROPS.second, 0);
    SPropertyOperations.assign(thisNode, PROPS.fromServer, true);
  }

  /*package*/ DateTimeLiteral__BehaviorDescriptor() {
  }

  /**
   * Constructor and parameters are ignored; every creation path gets the same defaults.
   */
  protected void initNode(@NotNull SNode thisNode, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    initialize(thisNode);
  }

  protected <T> T invokeSpecial0(@NotNull SNode thisNode, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // BH_METHODS is empty, so indexOf returns -1 for any method and the call always ends in
    // BHMethodNotFoundException at this check.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Concept-level dispatch behaves like the node-level one: with no declared methods, every call
    // throws.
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
   * Property handles for the DateTimeLiteral concept, built once when the nested class is first
   * used so initialize does no lookups per node.
   */
  private static final class PROPS {
    /*package*/ static final SProperty day = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497414L, "day");
    /*package*/ static final SProperty month = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497413L, "month");
    /*package*/ static final SProperty year = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497412L, "year");
    /*package*/ static final SProperty hour = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497415L, "hour");
    /*package*/ static final SProperty minute = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497416L, "minute");
    /*package*/ static final SProperty second = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497417L, "second");
    /*package*/ static final SProperty fromServer = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497418L, "fromServer");
  }
}
