/*
 * Behavior for OptCronPairExp nodes, which store six schedule fields as separate string
 * properties. getCronAsString joins them with single spaces in this order: seconds, minutes,
 * hours, day of month, month, day of week. Both boolean checks work only on that joined string,
 * fetched through its SMethod handle. isACronWindow looks only at the first character. ondlyStars
 * accepts strings made up solely of asterisks and spaces. The node-level invokeSpecial0 routes
 * handles by their BH_METHODS index, and the concept-level overload throws for every handle.
 */
package org.obdelor.dataux.behavior;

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

public final class OptCronPairExp__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, "org.obdelor.dataux.structure.OptCronPairExp");

  public static final SMethod<java.lang.String> getCronAsString_id7KiQG4aPDuJ = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getCronAsString").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8940448732929234863L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isACronWindow_id2B50FNW2t0b = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isACronWindow").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3009814936672653323L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> ondlyStars_id7mer7pKga_5 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("ondlyStars").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8470827205075708229L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Index 0 is getCronAsString, 1 is isACronWindow and 2 is ondlyStars; the switch in
   * invokeSpecial0 relies on this order.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getCronAsString_id7KiQG4aPDuJ, isACronWindow_id2B50FNW2t0b, ondlyStars_id7mer7pKga_5);

  private static void init(@NotNull SNode thisNode) {
  }
  /*package*/ static java.lang.String getCronAsString(@NotNull SNode thisNode) {
    // The order of this concatenation, not the PROPS declaration order, sets the layout. sec "0",
    // min "30", hour "9" and "*" for the other three give "0 30 9 * * *". A property read that
    // returns null is concatenated as the text null.
    return SPropertyOperations.getString(thisNode, PROPS.sec$V5BQ) + " " + SPropertyOperations.getString(thisNode, PROPS.min$V5C0) + " " + SPropertyOperations.getString(thisNode, PROPS.hour$V5C2) + " " + SPropertyOperations.getString(thisNode, PROPS.dayOfMonth$V5C5) + " " + SPropertyOperations.getString(thisNode, PROPS.month$V5C9) + " " + SPropertyOperations.getString(thisNode, PROPS.dayOfWeek$V5Cl);
  }
  /*package*/ static boolean isACronWindow(@NotNull SNode thisNode) {
    // Builds the string through the handle, so it has the same six-field layout as
    // getCronAsString.
    String cronSt = getCronAsString_id7KiQG4aPDuJ.invoke(thisNode);
    // Only a leading "*", which is the first character of the sec field, makes the result true, so
    // "* 0 12 * * *" returns true.
    if (cronSt.startsWith("*")) {
      return true;
    }
    if (cronSt.contains("/")) {
      return false;
    }
    // Reached when the first character is not "*" and no "/" appears, as in "0 30 9 * * *".
    return false;
  }
  /*package*/ static boolean ondlyStars(@NotNull SNode thisNode) {
    String cronSt = getCronAsString_id7KiQG4aPDuJ.invoke(thisNode);
    // Checks every character, separators included. An empty string has no characters, so it yields
    // true.
    for (int i = 0; i < cronSt.length(); i++) {
      if (cronSt.charAt(i) != '*' && cronSt.charAt(i) != ' ') {
        return false;
      }
    }
    return true;
  }
  /*package*/ OptCronPairExp__BehaviorDescriptor() {
  }
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params) {
    init(node);
  }
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (i) {
      case 0:
        return (T) getCronAsString(node);
      case 1:
        return (T) Boolean.valueOf(isACronWindow(node));
      case 2:
        // Boxes the boolean to match the Boolean type of the handle.
        return (T) Boolean.valueOf(ondlyStars(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // There are no case labels, so every handle reaches default and throws.
    switch (i) {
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
   * Handles are created once, on first use of the nested class. Their declared order differs from
   * the join order in getCronAsString, and only the join order affects the result.
   */
  private static final class PROPS {
    static final SProperty dayOfWeek$V5Cl = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176137L, "dayOfWeek");
    static final SProperty sec$V5BQ = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176150L, "sec");
    static final SProperty min$V5C0 = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176123L, "min");
    static final SProperty hour$V5C2 = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176125L, "hour");
    static final SProperty dayOfMonth$V5C5 = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176128L, "dayOfMonth");
    static final SProperty month$V5C9 = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176132L, "month");
  }
}
