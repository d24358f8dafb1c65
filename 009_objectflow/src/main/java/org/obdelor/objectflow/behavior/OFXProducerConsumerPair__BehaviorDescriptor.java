/*
 * Supplies the behavior methods of the producer/consumer pair concept: a readable description, the
 * escaped name, a positional ID, a consumer check and the inbox type taken from the producer. Each
 * method is published as an SMethod handle and collected in BH_METHODS. Node calls reach
 * invokeSpecial0, which maps a handle to its index in that list and runs the matching static
 * implementation. Several methods read through other concepts' descriptors by invoking their
 * handles, so the pair relies on the naming, run-command and context-variable behaviors for its
 * text and type.
 */
package org.obdelor.objectflow.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXProducerConsumerPair__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle shared by every method builder below and returned by getConcept, so all five
   * handles are bound to this one concept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 830315156970378483L, "org.obdelor.objectflow.structure.OFXProducerConsumerPair");
  public static final SMethod<String> getDescription_idI5RNLIQ7WE = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getDescription").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(830315156970438442L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<String> getPairName_id7tfEsbFrGDg = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getPairName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8597276868312222288L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Integer> getPairID_id7tfEsbFrGP3 = new SMethodBuilder<Integer>(new SJavaCompoundTypeImpl(Integer.TYPE)).name("getPairID").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8597276868312223043L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> hasConsumer_id7tfEsbFuOOl = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(Boolean.TYPE)).name("hasConsumer").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8597276868313042197L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getPairInboxType_id7tfEsbFbzYL = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getPairInboxType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8597276868307992497L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Each handle's position here is its case number in invokeSpecial0, so this list and the switch
   * must be reordered together or calls will run the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getDescription_idI5RNLIQ7WE, getPairName_id7tfEsbFrGDg, getPairID_id7tfEsbFrGP3, hasConsumer_id7tfEsbFuOOl, getPairInboxType_id7tfEsbFbzYL);

  /**
   * Runs from initNode when a node is created and does no work, so creation adds no state of its
   * own.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  static String getDescription_idI5RNLIQ7WE(@NotNull final SNode __thisNode__) {
    // The text lives in a mutable wrapper because the anonymous visitor below appends to it, and a
    // captured local must stay effectively final; index 2 and name foo start it as cons/prod 2
    // 'foo':.
    final Wrappers._T<String> desc = new Wrappers._T<String>("cons/prod " + getPairID_id7tfEsbFrGP3.invoke(__thisNode__) + " '" + ISpaceNamed__BehaviorDescriptor.getEscapedName_id6ffh1MX_A5k.invoke(__thisNode__) + "':");
    // The producer's command name follows the colon with no space; a pair without a producer skips
    // it, and the text stops at the colon.
    if (SLinkOperations.getTarget(__thisNode__, LINKS.producerImpl$Xmj2) != null) {
      desc.value = desc.value + SPropertyOperations.getString((SNode) OFXRunCmd__BehaviorDescriptor.getCommand_id6IpTZfaBJQK.invoke(SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.producerImpl$Xmj2), LINKS.runCommand$gMFj)), PROPS.name$MnvL);
    }
    // The arrow is written as soon as a consumer exists, so a consumer with no call contexts
    // leaves the description ending in the arrow.
    if (SLinkOperations.getTarget(__thisNode__, LINKS.consumerImpl$Xmy3) != null) {
      desc.value = desc.value + " -> ";
      // Takes the runCommand child of every call context under the consumer and appends each
      // command's name plus two spaces, so producer load with consumer commands a and b yields
      // cons/prod 2 'foo':load -> a  b  with the trailing spaces kept.
      Sequence.fromIterable(SLinkOperations.<SNode>collect(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.consumerImpl$Xmy3), LINKS.cmdCallContext$CafI), LINKS.runCommand$9gMl)).visitAll(new IVisitor<SNode>() {
        public void visit(SNode cmd) {
          desc.value = desc.value + SPropertyOperations.getString((SNode) OFXRunCmd__BehaviorDescriptor.getCommand_id6IpTZfaBJQK.invoke(cmd), PROPS.name$MnvL) + "  ";
        }
      });
    }
    return desc.value;
  }

  static String getPairName_id7tfEsbFrGDg(@NotNull final SNode __thisNode__) {
    return ISpaceNamed__BehaviorDescriptor.getEscapedName_id6ffh1MX_A5k.invoke(__thisNode__);
  }

  static int getPairID_id7tfEsbFrGP3(@NotNull final SNode __thisNode__) {
    // The ID is the node's index among its parent's children, not a stored value, so it shifts
    // whenever siblings are inserted, removed or reordered.
    return SNodeOperations.getIndexInParent(__thisNode__);
  }

  static boolean hasConsumer_id7tfEsbFuOOl(@NotNull final SNode __thisNode__) {
    // True only when the consumerImpl child is present; the consumer's contents are not inspected.
    return SLinkOperations.getTarget(__thisNode__, LINKS.consumerImpl$Xmy3) != null;
  }

  static SNode getPairInboxType_id7tfEsbFbzYL(@NotNull final SNode __thisNode__) {
    // Asks the producerImpl child for its type through the context-variable getType handle, so the
    // inbox type is whatever the producer reports.
    return (SNode) IOFXRContextVarDeclaration__BehaviorDescriptor.getType_id3U0QWztHsP_.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.producerImpl$Xmj2));
  }

  OFXProducerConsumerPair__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * An unknown handle fails with BHMethodNotFoundException before the switch, and primitive
   * results are boxed to fit the generic return.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (methodIndex) {
      case 0:
        return (T) getDescription_idI5RNLIQ7WE(node);
      case 1:
        return (T) getPairName_id7tfEsbFrGDg(node);
      case 2:
        return (T) (Integer) getPairID_id7tfEsbFrGP3(node);
      case 3:
        return (T) (Boolean) hasConsumer_id7tfEsbFuOOl(node);
      case 4:
        return (T) getPairInboxType_id7tfEsbFbzYL(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * The switch has no cases, so every concept-level call throws BHMethodNotFoundException, whether
   * or not the handle is listed.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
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
   * The two runCommand constants are different links on different concepts, one read under the
   * producer and one under each consumer call context.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink producerImpl$Xmj2 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 830315156970378483L, 830315156970381562L, "producerImpl");
    /*package*/ static final SContainmentLink runCommand$gMFj = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283132804488L, 4503841283132806111L, "runCommand");
    /*package*/ static final SContainmentLink consumerImpl$Xmy3 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 830315156970378483L, 830315156970381563L, "consumerImpl");
    /*package*/ static final SContainmentLink cmdCallContext$CafI = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283132816408L, 4503841283132817003L, "cmdCallContext");
    /*package*/ static final SContainmentLink runCommand$9gMl = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2334746899962967389L, 2334746899962967551L, "runCommand");
  }

  /**
   * The name property read from each command node when building the description.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
