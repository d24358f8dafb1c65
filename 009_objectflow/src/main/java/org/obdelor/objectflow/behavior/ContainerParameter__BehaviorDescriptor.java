/*
 * Supplies the runtime behavior of the ContainerParameter concept through two node-level methods
 * dispatched by their index in BH_METHODS. getCastableType reads the node's type child and maps
 * the IntegerType and BooleanType primitives to ClassifierType nodes for Integer and Boolean. Any
 * other type is returned unchanged. isInitializable always answers true. The concept-level
 * dispatch has no cases, so only node-level calls reach a body.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ContainerParameter__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640431L, "org.obdelor.objectflow.structure.ContainerParameter");
  public static final SMethod<SNode> getCastableType_id6dnXV8mILSN = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getCastableType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7158462476986293811L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isInitializable_idhEwJfMK = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isInitializable").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877517488L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  /**
   * Dispatch order: index 0 getCastableType, index 1 isInitializable; the node switch relies on
   * these positions.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getCastableType_id6dnXV8mILSN, isInitializable_idhEwJfMK);

  /**
   * Handle of the type child whose concept decides what getCastableType returns.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
  }

  /**
   * Primitive type concepts that getCastableType replaces with wrapper classifier types; any other
   * concept is passed through.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept IntegerType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
    /*package*/ static final SConcept BooleanType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534644030L, "jetbrains.mps.baseLanguage.structure.BooleanType");
  }

  private static void init(@NotNull SNode thisNode) {
  }

  /**
   * Example: a parameter whose type child is an IntegerType gets a new ClassifierType node for
   * Integer, a BooleanType gets one for Boolean, and any other type yields the existing type child
   * node itself, not a new one.
   */
  static SNode getCastableType(@NotNull SNode thisNode) {

    //type in which an input value can be cast to
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.type), CONCEPTS.IntegerType)) {
      return createIntegerClassifierTypeNode();
    }
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.type), CONCEPTS.BooleanType)) {
      return createBooleanClassifierTypeNode();
    }
    // Fallback for every type that is neither IntegerType nor BooleanType.
    return SLinkOperations.getTarget(thisNode, LINKS.type);
  }

  /**
   * Answers true for every node regardless of its type.
   */
  static boolean isInitializable(@NotNull SNode thisNode) {
    return true;
  }

  /*package*/ ContainerParameter__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable Object[] parameters) {
    init(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf finds the handle's position in BH_METHODS; an undeclared handle gives -1 and throws
    // before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Both declared methods are node-level, so cases 0 and 1 cover the whole list and default
    // applies only to unexpected indices.
    switch (methodIndex) {
      case 0:
        return (T) getCastableType(node);
      case 1:
        return (T) Boolean.valueOf(isInitializable(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No method here is concept-level, so every call to this overload ends in
    // BHMethodNotFoundException.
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
   * Creates a baseLanguage ClassifierType node and sets its classifier reference by a model
   * reference string naming Integer in java.lang; a new node is built on each call.
   */
  private static SNode createIntegerClassifierTypeNode() {
    SNode quotedNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.lang(JDK/)/~Integer");
    return quotedNode;
  }

  /**
   * Same construction as createIntegerClassifierTypeNode, differing only in the reference string,
   * which names Boolean in java.lang.
   */
  private static SNode createBooleanClassifierTypeNode() {
    SNode quotedNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.lang(JDK/)/~Boolean");
    return quotedNode;
  }
}
