/*
 * Turns an arbitrary expression node into a value usable as a color. A ColorReference is passed
 * through unchanged, a StatusConstReference is followed to its status element's color reference,
 * and a missing result becomes a fresh baseLanguage NullLiteral node. The single behavior method
 * is concept-level, so the concept variant of invokeSpecial0 dispatches it and the node variant
 * rejects every method. The status branch delegates through the public getColorReference handle of
 * StatusElement__BehaviorDescriptor, and its result is treated as a node or null.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ColorReference__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4862154259428332765L, "org.obdelor.objectflow.structure.ColorReference");
  /**
   * The method is declared with an Object parameter and an Object return type, and the dispatcher
   * below casts the single argument to SNode, so callers pass a node or null in parameters[0].
   */
  public static final SMethod<SNode> getColorStringLiteralFromAnyExp_id4dTPSB5zHuL = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getColorStringLiteralFromAnyExp").modifiers(1, AccessPrivileges.PUBLIC).concept(ColorReference__BehaviorDescriptor.CONCEPT).baseMethodId(4862154259448125361L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
    ColorReference__BehaviorDescriptor.getColorStringLiteralFromAnyExp_id4dTPSB5zHuL);
  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  /**
   * The result depends on someNode. Null gives a new NullLiteral, and a ColorReference gives that
   * same node instance. A StatusConstReference gives the color reference found through its status
   * element, or a new NullLiteral when there is none. A node of any other concept leaves retVal at
   * null.
   */
  static SNode getColorStringLiteralFromAnyExp(@NotNull SAbstractConcept __thisConcept__, SNode someNode) {
    SNode retVal = null;
    if (someNode == null) {
      // A new NullLiteral node is created on every call, so callers never share one instance.
      retVal = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral"));
    } else if (SNodeOperations.isInstanceOf(someNode, ColorReference__BehaviorDescriptor.CONCEPTS.colorReference$Vf0)) {
      SNode colRef = SNodeOperations.cast(someNode, ColorReference__BehaviorDescriptor.CONCEPTS.colorReference$Vf0);
      retVal = colRef;
    } else if (SNodeOperations.isInstanceOf(someNode, ColorReference__BehaviorDescriptor.CONCEPTS.statusConstReference$vb)) {
      // Takes the StatusConstReference's operation child, casts it to StatusElementReference,
      // follows its statusElement reference, and invokes getColorReference on that target with no
      // arguments.
      SNode colRef = (SNode) StatusElement__BehaviorDescriptor.getColorReference_id1uKMA6MOJgE.invoke(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(someNode, ColorReference__BehaviorDescriptor.CONCEPTS.statusConstReference$vb), LINKS.operation$Vexz), CONCEPTS.statusElementReference$vc), LINKS.statusElement$Vexe), new Object[0]);
      // A status element without a color reference is mapped to a NullLiteral, the same as a null
      // input, so callers receive null only for other concepts.
      if (colRef == null) {
        retVal = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral"));
      } else {
        retVal = colRef;
      }
    }
    // For example, a node that is neither null, a ColorReference nor a StatusConstReference
    // reaches this point with retVal still null.
    return retVal;
  }
  /*package*/ ColorReference__BehaviorDescriptor() {
  }
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }
  @SuppressWarnings({ "unchecked", "SuspiciousMethodCalls" })
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Node-level calls never match, because the only method declared here is concept-level.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // parameters[0] must be an SNode or null, since any other object makes this cast throw
        // ClassCastException.
        return (T) ColorReference__BehaviorDescriptor.getColorStringLiteralFromAnyExp(concept, (SNode)parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return ColorReference__BehaviorDescriptor.BH_METHODS;
  }
  @NotNull
  public SAbstractConcept getConcept() {
    return ColorReference__BehaviorDescriptor.CONCEPT;
  }
  /**
   * Holds the concept handles used for the isInstanceOf checks and casts; colorReference$Vf0 is
   * built from the same arguments as CONCEPT.
   */
  private static final class CONCEPTS {
    public static final SConcept colorReference$Vf0 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4862154259428332765L, "org.obdelor.objectflow.structure.ColorReference");
    public static final SConcept statusConstReference$vb = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference");
    public static final SConcept statusElementReference$vc = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, "org.obdelor.objectflow.structure.StatusElementReference");
  }
  /**
   * Holds the link handles used in the StatusConstReference branch: first the operation child,
   * then the statusElement reference.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operation$Vexz = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 1410203836819592831L, "operation");
    /*package*/ static final SReferenceLink statusElement$Vexe = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, 7919209473516657582L, "statusElement");
  }
}
