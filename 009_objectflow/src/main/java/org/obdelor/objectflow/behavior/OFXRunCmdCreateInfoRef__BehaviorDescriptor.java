/*
 * Supplies the behavior of a run-command reference that points at a creation-info node. getCommand
 * follows the reference and hands the target to the CommandCreationInfo descriptor's getCommand,
 * so the command is resolved by the referenced node rather than stored here. The handle is listed
 * in BH_METHODS, and instance calls reach the static implementation through invokeSpecial0 by list
 * index.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXRunCmdCreateInfoRef__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle bound into getCommand's builder and returned by getConcept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9170798971468951367L, "org.obdelor.objectflow.structure.OFXRunCmdCreateInfoRef");
  public static final SMethod<SNode> getCommand_idwd17k5gMkA = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getCommand").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(580124827646633254L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getCommand_idwd17k5gMkA);

  /**
   * Called from initNode on creation and does no work.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  static SNode getCommand_idwd17k5gMkA(@NotNull final SNode __thisNode__) {
    // Follows a reference link, not a child link, so the result depends on the referenced node
    // elsewhere in the model and changes when that node changes.
    return (SNode) CommandCreationInfo__BehaviorDescriptor.getCommand_idwd17k5gLGn.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.reference$O3GX));
  }

  OFXRunCmdCreateInfoRef__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * Case 0 maps to getCommand; handles outside BH_METHODS fail with BHMethodNotFoundException
   * before the switch.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (methodIndex) {
      case 0:
        return (T) getCommand_idwd17k5gMkA(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * With no cases, every concept-level call throws BHMethodNotFoundException.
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
   * A reference link declared on this concept itself, unlike the containment links read by the
   * other descriptors.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink reference$O3GX = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 9170798971468951367L, 9170798971468951515L, "reference");
  }
}
