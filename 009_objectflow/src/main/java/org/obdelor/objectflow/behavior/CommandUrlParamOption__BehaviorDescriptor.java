/*
 * Implements the behavior methods of the CommandUrlParamOption concept, whose param reference
 * leads to a declaration with a type child. The three type tests follow param and then type, and
 * hand the type node to OFXLegacyHelper, which makes the decision. getIndexOfParam reports the
 * option's position among its siblings. invokeSpecial0 picks the implementation from the handle's
 * index in BH_METHODS, boxing the primitive results; concept-level calls all fail.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.util.OFXLegacyHelper;

public final class CommandUrlParamOption__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Concept handle returned by getConcept and used to register each SMethod below.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L, "org.obdelor.objectflow.structure.CommandUrlParamOption");

  public static final SMethod<Boolean> isString_id16qNEI6pxg9 = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)
  ).name("isString").modifiers(0, AccessPrivileges.PUBLIC).concept(CommandUrlParamOption__BehaviorDescriptor.CONCEPT).baseMethodId(1268553481147782153L).languageId(-8899840368585285001L, -1438478098872647182L).build2();

  public static final SMethod<Boolean> isInt_id16qNEI6p$h6 = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)
  ).name("isInt").modifiers(0, AccessPrivileges.PUBLIC).concept(CommandUrlParamOption__BehaviorDescriptor.CONCEPT).baseMethodId(1268553481147794502L).languageId(-8899840368585285001L, -1438478098872647182L).build2();

  public static final SMethod<Boolean> isStatus_id61zvfalMbE4 = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)
  ).name("isStatus").modifiers(0, AccessPrivileges.PUBLIC).concept(CommandUrlParamOption__BehaviorDescriptor.CONCEPT).baseMethodId(6945532431672326788L).languageId(-8899840368585285001L, -1438478098872647182L).build2();

  public static final SMethod<Integer> getIndexOfParam_id16qNEI6p$vL = new SMethodBuilder<Integer>(new SJavaCompoundTypeImpl(int.class)
  ).name("getIndexOfParam").modifiers(0, AccessPrivileges.PUBLIC).concept(CommandUrlParamOption__BehaviorDescriptor.CONCEPT).baseMethodId(1268553481147795441L).languageId(-8899840368585285001L, -1438478098872647182L).build2();

  /**
   * The list order defines the switch cases in invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(CommandUrlParamOption__BehaviorDescriptor.isString_id16qNEI6pxg9, CommandUrlParamOption__BehaviorDescriptor.isInt_id16qNEI6p$h6, CommandUrlParamOption__BehaviorDescriptor.isStatus_id61zvfalMbE4, CommandUrlParamOption__BehaviorDescriptor.getIndexOfParam_id16qNEI6p$vL);

  /**
   * Does nothing; initNode calls it for every new node.
   */
  private static void ___init___(@NotNull final SNode thisNode) {
  }

  static boolean isString_id16qNEI6pxg9(@NotNull final SNode thisNode) {
    // Follows param and then type, and lets OFXLegacyHelper judge the resulting type node.
    return OFXLegacyHelper.isString(SLinkOperations.getTarget(SLinkOperations.getTarget(thisNode, LINKS.param$ocBT), LINKS.type$a1UY));
  }

  static boolean isInt_id16qNEI6p$h6(@NotNull final SNode thisNode) {
    // Delegates to the helper's int-or-object-int test on the same type node.
    return OFXLegacyHelper.isIntOrObjectInt(SLinkOperations.getTarget(SLinkOperations.getTarget(thisNode, LINKS.param$ocBT), LINKS.type$a1UY));
  }

  static boolean isStatus_id61zvfalMbE4(@NotNull final SNode thisNode) {
    // Delegates to the helper's status test on the type node of the referenced param.
    return OFXLegacyHelper.isStatus(SLinkOperations.getTarget(SLinkOperations.getTarget(thisNode, LINKS.param$ocBT), LINKS.type$a1UY));
  }

  static int getIndexOfParam_id16qNEI6p$vL(@NotNull final SNode thisNode) {
    //$ return the index of this param option in its parent
    return SNodeOperations.getIndexInParent(thisNode);
  }

  /*package*/ CommandUrlParamOption__BehaviorDescriptor() {
  }

  /**
   * The constructor and parameters are ignored.
   */
  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // Gives -1 for a handle not declared here, which leads to the exception below.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((T)Boolean.valueOf(isString_id16qNEI6pxg9(node)));
      case 1:
        return (T) ((T)Boolean.valueOf(isInt_id16qNEI6p$h6(node)));
      case 2:
        return (T) ((T)Boolean.valueOf(isStatus_id61zvfalMbE4(node)));
      case 3:
        // The int index is boxed to Integer so that it can be returned as T.
        return (T) ((T)Integer.valueOf(getIndexOfParam_id16qNEI6p$vL(node)));
    }
    // Reached only when BH_METHODS has an entry without a matching case.
    throw new BHMethodNotFoundException(this, method);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // No static methods exist for this concept, so any handle leads to BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * param is the reference link on this concept; type is a baseLanguage containment link on the
   * referenced declaration.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink param$ocBT = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L, 5184976167874364441L, "param");
    /*package*/ static final SContainmentLink type$a1UY = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
  }
}
