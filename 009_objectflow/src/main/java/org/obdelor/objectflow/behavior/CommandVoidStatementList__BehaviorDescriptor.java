/*
 * Supplies the runtime behavior of the CommandVoidStatementList concept: five methods are
 * described as SMethod handles, collected in BH_METHODS, and dispatched by their position in that
 * list. Node-level calls go through the first invokeSpecial0 overload and concept-level calls
 * (only showName) through the second, so a method reaches its body only through the overload whose
 * switch lists its index. The node methods mostly answer from where the node sits, by comparing
 * its containing link with handles held in LINKS. getExpectedReturnType builds a fresh VoidType
 * node on every call.
 */
package org.obdelor.objectflow.behavior;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class CommandVoidStatementList__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle that every SMethod below is bound to and that getConcept returns, tying these
   * methods to this descriptor.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6525155817176754757L, "org.obdelor.objectflow.structure.CommandVoidStatementList");
  /**
   * showName is served only by the concept overload of invokeSpecial0, so invoking it on a node
   * falls to that overload's default branch and throws.
   */
  public static final SMethod<Boolean> showName_id1653mnvAgry = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("showName").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1262430001741498082L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  public static final SMethod<Boolean> inFinalConclusions_id7VvoHcLZq4v = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("inFinalConclusions").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(9142134427801723167L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> inCommandInit_id6g0i7p9UtGs = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("inCommandInit").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7205839076676197148L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getExpectedReturnType_idhEwIGRD = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getExpectedReturnType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877374441L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  public static final SMethod<Boolean> implicitThrows_id4kX30tnJ9kz = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("implicitThrows").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4989157187872658723L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  /**
   * The index in this list is the dispatch key used by both invokeSpecial0 overloads: 0 showName,
   * 1 inFinalConclusions, 2 inCommandInit, 3 getExpectedReturnType, 4 implicitThrows. Reordering
   * it without changing the switch cases would run the wrong body.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(showName_id1653mnvAgry, inFinalConclusions_id7VvoHcLZq4v, inCommandInit_id6g0i7p9UtGs, getExpectedReturnType_idhEwIGRD, implicitThrows_id4kX30tnJ9kz);

  /**
   * Handles of the containment links that may hold this statement list; the inFinal and
   * inCommandInit checks compare a node's containing link against them.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink cancelConclusionStatements = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1881524139085993258L, "cancelConclusionStatements");
    /*package*/ static final SContainmentLink okConclusionStatements = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1881524139085993257L, "okConclusionStatements");
    /*package*/ static final SContainmentLink commandInit = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7192042020164579739L, "commandInit");
  }

  /**
   * Empty; initNode calls it for each constructed node, so per-node setup would go here.
   */
  private static void init(@NotNull SNode thisNode) {
  }

  /**
   * Answers true for every concept without inspecting the argument.
   */
  static boolean showName(@NotNull final SAbstractConcept thisConcept) {
    return true;
  }

  /**
   * True when the node is held by either okConclusionStatements or cancelConclusionStatements. If
   * getContainingLink yields null, as for a node with no parent, both Objects.equals checks are
   * false and so is the result.
   */
  static boolean inFinalConclusions(@NotNull SNode thisNode) {
    return Objects.equals(SNodeOperations.getContainingLink(thisNode), LINKS.okConclusionStatements) || Objects.equals(SNodeOperations.getContainingLink(thisNode), LINKS.cancelConclusionStatements);
  }

  /**
   * Same comparison as inFinalConclusions but against commandInit alone; a node has one containing
   * link, so this and inFinalConclusions cannot both be true for it.
   */
  static boolean inCommandInit(@NotNull SNode thisNode) {
    // Whether the statement list is contained in the command init block
    return Objects.equals(SNodeOperations.getContainingLink(thisNode), LINKS.commandInit);
  }

  /**
   * Returns a new VoidType node on every call rather than one shared instance.
   */
  static SNode getExpectedReturnType(@NotNull SNode thisNode) {
    return createVoidTypeNode();
  }

  /**
   * True for every node, independent of its position or content.
   */
  static boolean implicitThrows(@NotNull SNode thisNode) {
    return true;
  }

  /*package*/ CommandVoidStatementList__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable Object[] parameters) {
    // The constructor and parameters are ignored; every node gets the same empty init.
    init(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf looks the handle up in BH_METHODS; a handle not declared here gives -1 and is
    // rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Index 0 has no case here because showName is concept-level, so it reaches default and
    // throws.
    switch (methodIndex) {
      case 1:
        return (T) Boolean.valueOf(inFinalConclusions(node));
      case 2:
        return (T) Boolean.valueOf(inCommandInit(node));
      case 3:
        return (T) getExpectedReturnType(node);
      case 4:
        return (T) Boolean.valueOf(implicitThrows(node));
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
    // Only showName is answered per concept; indices 1 to 4 are node methods and throw here.
    switch (methodIndex) {
      case 0:
        return (T) Boolean.valueOf(showName(concept));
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
   * Builds a single baseLanguage VoidType node through SNodeBuilder and returns the builder's
   * result.
   */
  private static SNode createVoidTypeNode() {
    SNode quotedNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068581517677L, "VoidType"));
    quotedNode = builder.getResult();
    return quotedNode;
  }
}
