/*
 * Supplies the behavior methods for ApiOperationResponse nodes: whether the response stands alone,
 * whether its type is a list, and the type of its items. isSingleResponse walks up to the
 * enclosing ApiEndpoint and ApiOperation, and calls usingPackagedResponse on the endpoint's serdes
 * child through IApiEndpointSerdes' descriptor. elementType relies on isListType, called through
 * its descriptor. Dispatch works as in the other descriptors, by position in BH_METHODS.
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

public final class ApiOperationResponse__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 6609645250165214509L, "org.obdelor.dataux.structure.ApiOperationResponse");
  public static final SMethod<Boolean> isSingleResponse_id6_DnTremSki = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isSingleResponse").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7595707347848889618L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isListType_id3$IQDV$Hgld = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isListType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4120471085067339085L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> elementType_id3$IQDV$Hglo = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("elementType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4120471085067339096L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * The list order fixes the case numbers in invokeSpecial0, so the two must be kept in step.
   */
  private static final java.util.List<SMethod<?>> BH_METHODS = Arrays.asList(isSingleResponse_id6_DnTremSki, isListType_id3$IQDV$Hgld, elementType_id3$IQDV$Hglo);

  private static void ___init___(@NotNull final SNode thisNode) {

  }

  /**
   * True only when the endpoint's serdes does not report usingPackagedResponse and the enclosing
   * operation has exactly one response child; for example, an unpackaged operation with two
   * responses gives false. The ancestor searches exclude the node itself, and the count is
   * evaluated only when the first test passes.
   */
  static boolean isSingleResponse_id6_DnTremSki(@NotNull final SNode thisNode) {
    return !((Boolean) IApiEndpointSerdes__BehaviorDescriptor.usingPackagedResponse_id7N3MkWDW2wW.invoke(SLinkOperations.getTarget(SNodeOperations.getNodeAncestor(thisNode, CONCEPTS.ApiEndpoint$sl, false, false), LINKS.serdes$_fCx))) && ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.getNodeAncestor(thisNode, CONCEPTS.ApiOperation$o, false, false), LINKS.response$FRkm)).count() == 1;
  }

  /**
   * Tests the concept of the type child, so a subconcept of ListType also counts as a list.
   */
  static boolean isListType_id3$IQDV$Hgld(@NotNull final SNode thisNode) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.type$$lIh), CONCEPTS.ListType$LR);
  }

  /**
   * Unwraps one list level so callers always get the item type. For example, a type of list<Foo>
   * yields Foo, while a plain Foo is returned as it is.
   */
  static SNode elementType_id3$IQDV$Hglo(@NotNull final SNode thisNode) {
    if (((Boolean) isListType_id3$IQDV$Hgld.invoke(thisNode))) {
      // The cast is valid because isListType has just confirmed that the type is a ListType.
      return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(thisNode, LINKS.type$$lIh), CONCEPTS.ListType$LR), LINKS.elementType$ssn);
    }
    return SLinkOperations.getTarget(thisNode, LINKS.type$$lIh);
  }

  ApiOperationResponse__BehaviorDescriptor() {

  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * Boolean results are boxed before the cast to T, because the generic return cannot carry a
   * primitive.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] arguments) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (methodIndex) {
      case 0:
        return (T) ((Boolean) isSingleResponse_id6_DnTremSki(node));
      case 1:
        return (T) ((Boolean) isListType_id3$IQDV$Hgld(node));
      case 2:
        return (T) elementType_id3$IQDV$Hglo(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No concept-level methods exist, so any descriptor reaching here throws
   * BHMethodNotFoundException.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] arguments) {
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
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Concepts from this language and from the collections language are resolved once and shared
   * across calls.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiEndpoint$sl = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, "org.obdelor.dataux.structure.ApiEndpoint");
    /*package*/ static final SConcept ApiOperation$o = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4050398188327617005L, "org.obdelor.dataux.structure.ApiOperation");
    /*package*/ static final SConcept ListType$LR = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink serdes$_fCx = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, 6609645250142104685L, "serdes");
    /*package*/ static final SContainmentLink response$FRkm = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327617005L, 6609645250153170505L, "response");
    /*package*/ static final SContainmentLink type$$lIh = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 6609645250165214509L, 5680397130376446158L, "type");
    /*package*/ static final SContainmentLink elementType$ssn = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
  }
}
