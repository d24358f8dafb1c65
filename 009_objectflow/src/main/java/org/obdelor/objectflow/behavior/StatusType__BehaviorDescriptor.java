/*
 * Supplies runtime behaviour for StatusType nodes: three method handles are built once as static
 * fields and gathered in BH_METHODS, and invokeSpecial0 dispatches a call by the handle's position
 * in that list to a static implementation. Both string methods resolve the node's "status"
 * reference through getStatus and return the target's qualified name from INamedConcept's
 * getFqName, so they yield the same text. Node initialisation goes through initNode into an empty
 * ___init___, which sets up no state.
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
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class StatusType__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
  public static final SMethod<SNode> getStatus_id6Mi1dx9pRQ6 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getStatus").modifiers(0, AccessPrivileges.PUBLIC).concept(StatusType__BehaviorDescriptor.CONCEPT).baseMethodId(7823320829686939014L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<String> getDetailedPresentation_id22G2W3WJ92t = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getDetailedPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(StatusType__BehaviorDescriptor.CONCEPT).baseMethodId(2354269628709769373L).languageId(-7236703803128771572L, -3554657779850784990L).build2();
  public static final SMethod<String> getImplementationFqName_id3RwvUFpX7YS = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getImplementationFqName").modifiers(8, AccessPrivileges.PUBLIC).concept(StatusType__BehaviorDescriptor.CONCEPT).baseMethodId(4458704002874638264L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * List order is the dispatch contract: invokeSpecial0 uses indexOf into this list, so 0 is
   * getStatus, 1 getDetailedPresentation and 2 getImplementationFqName; reordering entries without
   * changing the switch cases would route calls to the wrong body.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(StatusType__BehaviorDescriptor.getStatus_id6Mi1dx9pRQ6, StatusType__BehaviorDescriptor.getDetailedPresentation_id22G2W3WJ92t, StatusType__BehaviorDescriptor.getImplementationFqName_id3RwvUFpX7YS);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /*package*/ static SNode getStatus_id6Mi1dx9pRQ6(@NotNull SNode __thisNode__) {
    // Follows the "status" reference link declared in LINKS and returns the node it targets.
    return SLinkOperations.getTarget(__thisNode__, LINKS.status$PoDo);
  }

  /*package*/ static String getDetailedPresentation_id22G2W3WJ92t(@NotNull SNode __thisNode__) {
    // Chains through getStatus, so the presentation is the qualified name of the referenced status
    // rather than of this node.
    return INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(getStatus_id6Mi1dx9pRQ6(__thisNode__));
  }

  /*package*/ static String getImplementationFqName_id3RwvUFpX7YS(@NotNull SNode __thisNode__) {
    // Same expression as getDetailedPresentation; the two differ only in which base method they
    // answer for.
    return INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(getStatus_id6Mi1dx9pRQ6(__thisNode__));
  }

  /*package*/ StatusType__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode __thisNode__, @NotNull SConstructor __constructor__, @Nullable final Object[] parameters) {
    ___init___(__thisNode__);
  }

  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull SMethod<T> __method__, @Nullable final Object[] parameters) {
    // indexOf compares against the three static handles; a handle not in the list gives -1 and is
    // rejected before the switch.
    int __index__ = BH_METHODS.indexOf(__method__);
    if (__index__ < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }
    switch (__index__) {
      case 0:
        return (T) getStatus_id6Mi1dx9pRQ6(__thisNode__);
      case 1:
        return (T) getDetailedPresentation_id22G2W3WJ92t(__thisNode__);
      case 2:
        return (T) getImplementationFqName_id3RwvUFpX7YS(__thisNode__);
    }
    throw new BHMethodNotFoundException(this, __method__);
  }

  /**
   * Concept-level overload: no method here runs without a node, so the switch has no cases and
   * every lookup, even of a declared handle, ends in BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept __conceptFqName__, @NotNull SMethod<T> __method__, @Nullable final Object[] parameters) {
    int __index__ = BH_METHODS.indexOf(__method__);
    if (__index__ < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }
    switch (__index__) {
    }
    throw new BHMethodNotFoundException(this, __method__);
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
   * Holding the link in a nested class means it is created only when getStatus first touches
   * LINKS.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink status$PoDo = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, 6600213247848012755L, "status");
  }
}
