/*
 * Behavior for the UpdateFormSql concept: it reports whether positional arguments or named
 * parameters are present and produces one flat list of argument nodes. getFlatArguments uses
 * argumentsUsed to choose the source. It takes the positional arguments when there are any;
 * otherwise it takes the "argument" child of each named parameter. isLegalAsStatement overrides a
 * method declared in another language and reports true. All methods are node-level, so the
 * concept-level dispatcher has nothing to route.
 */
package org.obdelor.manmap.behavior;

import java.util.ArrayList;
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class UpdateFormSql__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, "org.obdelor.manmap.structure.UpdateFormSql");
  /**
   * The language id here differs from the other methods because the base method being overridden
   * belongs to another language.
   */
  public static final SMethod<Boolean> isLegalAsStatement_idi26MfYG = new SMethodBuilder(new SJavaCompoundTypeImpl(Boolean.TYPE)).name("isLegalAsStatement").modifiers(8, AccessPrivileges.PUBLIC).concept(UpdateFormSql__BehaviorDescriptor.CONCEPT).baseMethodId(1239211900844L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  public static final SMethod<Boolean> argumentsUsed_id1OUNVZ7Kw_P = new SMethodBuilder(new SJavaCompoundTypeImpl(Boolean.TYPE)).name("argumentsUsed").modifiers(0, AccessPrivileges.PUBLIC).concept(UpdateFormSql__BehaviorDescriptor.CONCEPT).baseMethodId(2106224198346213749L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<Boolean> namedParamsUsed_id1OUNVZ7KwA1 = new SMethodBuilder(new SJavaCompoundTypeImpl(Boolean.TYPE)).name("namedParamsUsed").modifiers(0, AccessPrivileges.PUBLIC).concept(UpdateFormSql__BehaviorDescriptor.CONCEPT).baseMethodId(2106224198346213761L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * The declared type is plain Object, while the handle is typed List<SNode>; invoke returns the
   * list produced by getFlatArguments unchanged.
   */
  public static final SMethod<List<SNode>> getFlatArguments_id1OUNVZ7KwAd = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFlatArguments").modifiers(0, AccessPrivileges.PUBLIC).concept(UpdateFormSql__BehaviorDescriptor.CONCEPT).baseMethodId(2106224198346213773L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * The position in this list is the case number used by invokeSpecial0, so the order must match
   * the switch.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(UpdateFormSql__BehaviorDescriptor.isLegalAsStatement_idi26MfYG, UpdateFormSql__BehaviorDescriptor.argumentsUsed_id1OUNVZ7Kw_P, UpdateFormSql__BehaviorDescriptor.namedParamsUsed_id1OUNVZ7KwA1, UpdateFormSql__BehaviorDescriptor.getFlatArguments_id1OUNVZ7KwAd);

  /*package*/ UpdateFormSql__BehaviorDescriptor() {
  }

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /*package*/ static boolean isLegalAsStatement_idi26MfYG(@NotNull final SNode __thisNode__) {
    // Returns true whatever the node's contents.
    return true;
  }

  /*package*/ static boolean argumentsUsed_id1OUNVZ7Kw_P(@NotNull final SNode __thisNode__) {
    // True as soon as there is one positional argument.
    return SLinkOperations.getChildren(__thisNode__, UpdateFormSql__BehaviorDescriptor.LINKS.arguments$uWaN).size() > 0;
  }

  /*package*/ static boolean namedParamsUsed_id1OUNVZ7KwA1(@NotNull final SNode __thisNode__) {
    // True as soon as there is one named parameter; getFlatArguments does not call this.
    return SLinkOperations.getChildren(__thisNode__, UpdateFormSql__BehaviorDescriptor.LINKS.namedParams$wikr).size() > 0;
  }

  /*package*/ static List<SNode> getFlatArguments_id1OUNVZ7KwAd(@NotNull final SNode __thisNode__) {
    // A new list is built on each call, so adding to or removing from it leaves the node's child
    // collections unchanged.
    List<SNode> exp = new ArrayList<SNode>();
    // Positional arguments take priority. With 2 arguments and 3 named params, only the 2
    // arguments are returned. With neither, the else branch runs on an empty collection and the
    // list stays empty.
    if (argumentsUsed_id1OUNVZ7Kw_P.invoke(__thisNode__)) {
      ListSequence.fromList(exp).addSequence(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, UpdateFormSql__BehaviorDescriptor.LINKS.arguments$uWaN)));
    } else {
      // Gathers the "argument" child of each named parameter, in the named parameters' order.
      ListSequence.fromList(exp).addSequence(Sequence.fromIterable(SLinkOperations.collect(SLinkOperations.getChildren(__thisNode__, UpdateFormSql__BehaviorDescriptor.LINKS.namedParams$wikr), UpdateFormSql__BehaviorDescriptor.LINKS.argument$tCJg)));
    }
    return exp;
  }

  @Override
  protected void initNode(@NotNull final SNode __thisNode__, @NotNull final SConstructor __constructor__, @Nullable final Object[] __params__) {
    ___init___(__thisNode__);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull final SMethod<T> __method__, @Nullable final Object[] __params__) {
    switch(BH_METHODS.indexOf(__method__)) {
      case 0: {
        // The boolean is boxed so it can be returned as the generic T.
        return (T) Object.class.cast(Boolean.valueOf(isLegalAsStatement_idi26MfYG(__thisNode__)));
      }
      case 1: {
        return (T) Object.class.cast(Boolean.valueOf(argumentsUsed_id1OUNVZ7Kw_P(__thisNode__)));
      }
      case 2: {
        return (T) Object.class.cast(Boolean.valueOf(namedParamsUsed_id1OUNVZ7KwA1(__thisNode__)));
      }
      case 3: {
        return (T) Object.class.cast(getFlatArguments_id1OUNVZ7KwAd(__thisNode__));
      }
    }
    throw new BHMethodNotFoundException(this, __method__);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept __concept__, @NotNull final SMethod<T> __method__, @Nullable final Object[] __params__) {
    // No method is concept-level, so every call through this overload throws.
    switch(BH_METHODS.indexOf(__method__)) {
      default:
        throw new BHMethodNotFoundException(this, __method__);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return UpdateFormSql__BehaviorDescriptor.BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return UpdateFormSql__BehaviorDescriptor.CONCEPT;
  }

  /**
   * arguments and namedParams are children of UpdateFormSql. argument belongs to a different
   * concept of the same language, the type of the named-parameter nodes.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink arguments$uWaN = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 8510097166251501838L, "arguments");
    /*package*/ static final SContainmentLink namedParams$wikr = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 2106224198346170279L, "namedParams");
    /*package*/ static final SContainmentLink argument$tCJg = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 7077590489501238224L, 7077590489501238227L, "argument");
  }
}
