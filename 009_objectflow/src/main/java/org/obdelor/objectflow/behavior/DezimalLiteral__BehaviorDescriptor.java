/*
 * Supplies the runtime behavior of DezimalLiteral nodes: reading the stored value as a
 * compile-time constant, producing a cleaned constant text, and marking the concept as constant.
 * Each method is registered as an SMethod and placed in BH_METHODS, whose list position selects
 * the branch in invokeSpecial0. The two node methods read the single value property from PROPS.
 * The concept method takes no node and is dispatched by the concept overload.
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
import org.jetbrains.mps.openapi.module.SModule;

public final class DezimalLiteral__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 271985905034983108L, "org.obdelor.objectflow.structure.DezimalLiteral");
  /**
   * Handle for the node method returning the raw value text; its index 0 in BH_METHODS selects the
   * first case of the node dispatch, and its one parameter is the SModule.
   */
  public static final SMethod<Object> getCompileTimeConstantValue_idi1LP2xI = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getCompileTimeConstantValue").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1238860310638L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SModule.class,"")});
  /**
   * Handle for the node method returning the value text with every "bd" removed; index 1 in
   * BH_METHODS.
   */
  public static final SMethod<String> getConstantValue_id51BqQ8KtRx7 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getConstantValue").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5793717515099535431L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * Handle for the concept-level method, index 2, so only the concept overload of invokeSpecial0
   * handles it.
   */
  public static final SMethod<Boolean> constant_id1653mnvAgr2 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("constant").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1262430001741498050L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  /**
   * Order matters: each case label in the dispatch switches is this list's index, so reordering
   * entries routes calls to the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getCompileTimeConstantValue_idi1LP2xI, getConstantValue_id51BqQ8KtRx7, constant_id1653mnvAgr2);

  private static void initialize(@NotNull SNode thisNode) {
  }

  /*package*/ static Object getCompileTimeConstantValue(@NotNull SNode thisNode, SModule module) {
    // The module argument is not used; the result is the property text as stored, including any
    // "bd".
    return SPropertyOperations.getString(thisNode, PROPS.value);
  }

  /*package*/ static String getConstantValue(@NotNull SNode thisNode) {
    // Reads the same property as getCompileTimeConstantValue, but this result is cleaned before it
    // is returned.
    String val = SPropertyOperations.getString(thisNode, PROPS.value);
    // Removes every "bd" occurrence anywhere in the text, for example "12.50bd" becomes "12.50".
    val = val.replace("bd", "");
    return val;
  }

  /*package*/ static boolean constant(@NotNull SAbstractConcept thisConcept) {
    // Always true, independent of the concept passed in.
    return true;
  }

  /*package*/ DezimalLiteral__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode thisNode, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    initialize(thisNode);
  }

  protected <T> T invokeSpecial0(@NotNull SNode thisNode, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // The handle's position in BH_METHODS picks the switch case; an undeclared method gives -1 and
    // is rejected here.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // Expects the caller to put the SModule in the first parameter slot.
        return (T) getCompileTimeConstantValue(thisNode, (SModule) parameters[0]);
      case 1:
        return (T) getConstantValue(thisNode);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Only index 2 is valid here; the node methods at 0 and 1 fall through to the default and throw.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 2:
        // The primitive result is boxed to Boolean so it can be cast to the generic return type.
        return (T) ((Boolean) constant(concept));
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
   * Handle for the value property of DezimalLiteral, which both node methods read.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 271985905034983108L, 271985905034983109L, "value");
  }
}
