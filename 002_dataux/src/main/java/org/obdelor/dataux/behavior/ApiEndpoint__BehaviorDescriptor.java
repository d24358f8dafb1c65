/*
 * Supplies the behavior methods for ApiEndpoint nodes. Two methods test single children: whether a
 * general child is set, and whether the serdes child is an ApiMwJsonEndpoint.
 * necessaryPartialSerdes asks ApiOperation's behavior for the types of each operation,
 * concatenates them, and passes the result through DataUxApiHelper, first specialDistinct and then
 * convertForMwSerdes. invokeSpecial0 dispatches by a descriptor's position in BH_METHODS, so that
 * list and the switch cases must keep the same order.
 */
package org.obdelor.dataux.behavior;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.ofxutil.DataUxApiHelper;

public final class ApiEndpoint__BehaviorDescriptor extends BaseBHDescriptor {

  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, "org.obdelor.dataux.structure.ApiEndpoint");
  /**
   * Declared with primitive boolean. invokeSpecial0 boxes the result to Boolean before the generic
   * cast.
   */
  public static final SMethod<Boolean> hasGeneral_id1n5F93xu83M = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasGeneral").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1568849783466524914L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> standardMwSerializer_id6_DnTrhZ09r = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("standardMwSerializer").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7595707347909739099L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Declared with type Object, although callers receive a List of SNode through the generic
   * SMethod type.
   */
  public static final SMethod<List<SNode>> necessaryPartialSerdes_id1RBp0Ha6jtW = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("necessaryPartialSerdes").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2154800946370656124L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);

  /**
   * Dispatch order: hasGeneral is 0, standardMwSerializer is 1 and necessaryPartialSerdes is 2.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(hasGeneral_id1n5F93xu83M, standardMwSerializer_id6_DnTrhZ09r, necessaryPartialSerdes_id1RBp0Ha6jtW);

  private static final class LINKS {

    /*package*/ final static SContainmentLink general = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, 4234437205449535841L, "general");
    /*package*/ final static SContainmentLink serdes = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, 6609645250142104685L, "serdes");
    /*package*/ final static SContainmentLink operations = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, 4050398188327617081L, "operations");
  }

  private static final class CONCEPTS {

    /*package*/ final static SConcept ApiMwJsonEndpoint = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 6609645250142093666L, "org.obdelor.dataux.structure.ApiMwJsonEndpoint");
  }

  /**
   * Has no body; initNode calls it once per created node.
   */
  private static void init(@NotNull final SNode thisNode) {
  }

  /*package*/ static boolean hasGeneral(@NotNull final SNode thisNode) {
    // True only when the general containment child is present; the child's content is not
    // inspected.
    return SLinkOperations.getTarget(thisNode, LINKS.general) != null;
  }

  /*package*/ static boolean standardMwSerializer(@NotNull final SNode thisNode) {
    // isInstanceOf also accepts subconcepts of ApiMwJsonEndpoint.
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.serdes), CONCEPTS.ApiMwJsonEndpoint);
  }

  /*package*/ static List<SNode> necessaryPartialSerdes(@NotNull final SNode thisNode) {
    // Accumulator for every operation's result. Duplicates across operations are expected here and
    // removed afterwards.
    List<SNode> types = ListSequence.fromList(new ArrayList<SNode>());
    // Appends each operation's necessaryPartialSerdesIncludingGeneral list in child order. With
    // two operations returning [A, B] and [B, C], types becomes [A, B, B, C] before the distinct
    // step.
    ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.operations)).visitAll((it) -> ListSequence.fromList(types).addSequence(ListSequence.fromList(ApiOperation__BehaviorDescriptor.necessaryPartialSerdesIncludingGeneral_id1RBp0Ha5GYO.invoke(it))));
    // distinct the collected types
    List<SNode> necessaryForEndpoint = DataUxApiHelper.specialDistinct(types);
    // and convert them to mwJsonSerdes
    return DataUxApiHelper.convertForMwSerdes(necessaryForEndpoint);
  }

  ApiEndpoint__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    init(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // An unknown descriptor throws before the switch is reached.
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The boolean is boxed explicitly so that the unchecked cast to T receives an object.
        return (T) (Boolean) hasGeneral(node);
      case 1:
        return (T) (Boolean) standardMwSerializer(node);
      case 2:
        // Returns the converted list from DataUxApiHelper directly.
        return (T) necessaryPartialSerdes(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // No concept-level methods exist here, so every descriptor ends in BHMethodNotFoundException.
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared fixed-size list itself, not a copy.
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    // The concept whose nodes this descriptor serves.
    return CONCEPT;
  }
}
