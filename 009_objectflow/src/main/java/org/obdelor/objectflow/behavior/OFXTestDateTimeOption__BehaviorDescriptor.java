/*
 * Supplies the behavior method for OFXTestDateTimeOption nodes, which formats the node's day,
 * month, year, hour, minute and second integer properties as text such as "day.month.year
 * hour:minute:second". The framework calls the node form of invokeSpecial0 with an SMethod. Its
 * position in BH_METHODS picks the static implementation to run, and an unlisted method throws
 * BHMethodNotFoundException. Concept-level calls have no implementations and always throw.
 * initNode runs an initializer that does nothing.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXTestDateTimeOption__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle resolved from numeric language and concept ids. It is attached to the method
   * descriptor through concept(CONCEPT) and returned by getConcept, so both must name the same
   * concept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3179794825396545338L, "org.obdelor.objectflow.structure.OFXTestDateTimeOption");
  /**
   * Handle that callers pass to invoke. It declares a public method returning String that takes no
   * parameters, and it is the key that dispatch looks up in BH_METHODS.
   */
  public static final SMethod<String> getDateTimeAsString_id2KwTCJyxbji = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class
  )).name("getDateTimeAsString").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3179794825398760658L).languageId(-8899840368585285001L, -1438478098872647182L).build2();

  /**
   * List position is the dispatch index, so this entry at index 0 must match case 0 in
   * invokeSpecial0. A new method needs an entry appended here and a matching case added.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getDateTimeAsString_id2KwTCJyxbji);


  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  /**
   * Each value is unboxed and joined with no zero padding. For example, day 5, month 3, year 2021,
   * hour 9, minute 7 and second 0 give "5.3.2021 9:7:0". Callers that parse or compare this text
   * must not expect fixed widths.
   */
  static String getDateTimeAsString_id2KwTCJyxbji(@NotNull final SNode __thisNode__) {
    return ((Integer) SPropertyOperations.getInteger(__thisNode__, PROPS.day$6tD5)).intValue() + "." + ((Integer) SPropertyOperations.getInteger(__thisNode__, PROPS.month$6tDp)).intValue() + "." + ((Integer) SPropertyOperations.getInteger(__thisNode__, PROPS.year$6tDk)).intValue() + " " + ((Integer) SPropertyOperations.getInteger(__thisNode__, PROPS.hour$6tDr)).intValue() + ":" + ((Integer) SPropertyOperations.getInteger(__thisNode__, PROPS.minute$6tDq)).intValue() + ":" + ((Integer) SPropertyOperations.getInteger(__thisNode__, PROPS.second$6tDz)).intValue();
  }

  /**
   * Package-private, so only code in this package can create the descriptor.
   */
  OFXTestDateTimeOption__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull org.jetbrains.mps.openapi.model.SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * BH_METHODS.indexOf matches the requested SMethod by equals. The parameters array is ignored
   * because the only method takes none.
   */
  protected <T> T invokeSpecial0(@NotNull org.jetbrains.mps.openapi.model.SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getDateTimeAsString_id2KwTCJyxbji(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }


  /**
   * No method here is concept-level, so every call throws, even for a method that is found in
   * BH_METHODS.
   */
  protected <T> T invokeSpecial0(@NotNull org.jetbrains.mps.openapi.language.SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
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
   * Property handles are resolved once, when this nested class is first used. Each one is keyed by
   * language, concept and property ids, with the trailing string as its name.
   */
  private static final class PROPS {
    /*package*/ static final SProperty second$6tDz = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352537L, "second");
    /*package*/ static final SProperty day$6tD5 = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352534L, "day");
    /*package*/ static final SProperty month$6tDp = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352533L, "month");
    /*package*/ static final SProperty year$6tDk = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352532L, "year");
    /*package*/ static final SProperty hour$6tDr = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352535L, "hour");
    /*package*/ static final SProperty minute$6tDq = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352536L, "minute");
  }
}
