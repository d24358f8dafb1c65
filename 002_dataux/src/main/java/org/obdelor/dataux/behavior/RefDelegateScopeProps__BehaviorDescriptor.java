/*
 * Supplies the behavior of RefDelegateScopeProps nodes, which has one instance method. That method
 * climbs to the parent ReferenceDelegate, reads that node's boundTo child and passes it to IPath's
 * savePath. Callers reach the method through its SMethod handle. invokeSpecial0 maps the handle to
 * code by its position in BH_METHODS. Concept-level dispatch declares nothing, so every
 * concept-level call ends in BHMethodNotFoundException.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class RefDelegateScopeProps__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Concept handle that getConcept returns and that the method builder attaches the declared
   * method to.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541577797267L, "org.obdelor.dataux.structure.RefDelegateScopeProps");

  private static void ___init___(@NotNull SNode thisNode) {
  }

  /**
   * Handle that callers pass to invoke. Its index in BH_METHODS, 0 here, selects the matching case
   * in invokeSpecial0.
   */
  public static final SMethod<SNode> getReferablePropertyType_idpQ21WNlPW1 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getReferablePropertyType").modifiers(8, AccessPrivileges.PUBLIC).concept(RefDelegateScopeProps__BehaviorDescriptor.CONCEPT).baseMethodId(465568541577797377L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);

  static SNode getReferablePropertyType_idpQ21WNlPW1(@NotNull SNode thisNode) {
    // The node must sit directly under a ReferenceDelegate, because the property type comes from
    // that parent rather than from this node.
    final SNode refDelegate = (SNode) SNodeOperations.cast(SNodeOperations.getParent(thisNode), CONCEPTS.REFERENCE_DELEGATE);
    // savePath is invoked on the IPath concept, not on a node, so it runs as a concept-level
    // method. Its only argument is the parent's boundTo child.
    return (SNode) IPath__BehaviorDescriptor.savePath_idpQ21WNnOGA.invoke(SNodeOperations.asSConcept(CONCEPTS.IPATH), new Object[]{SLinkOperations.getTarget(refDelegate, LINKS.boundTo)});
  }

  /**
   * The order must match the case numbers in both invokeSpecial0 overloads. Reordering this list
   * or adding to it without updating the switch would call the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getReferablePropertyType_idpQ21WNlPW1);

  RefDelegateScopeProps__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode thisNode, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(thisNode);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode thisNode, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Rejects handles not declared here before the switch runs. Without this check an unknown
    // method would only be caught by the default branch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getReferablePropertyType_idpQ21WNlPW1(thisNode);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept thisConcept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No concept-level methods are declared, so any index found here still falls through to the
    // default branch and throws.
    int methodIndex = BH_METHODS.indexOf(method);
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
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Cached meta handles, so the concept lookups happen once per class load instead of on each
   * call.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IPATH = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1469414169490356427L, "org.obdelor.dataux.structure.IPath");
    /*package*/ static final SConcept REFERENCE_DELEGATE = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566804L, "org.obdelor.dataux.structure.ReferenceDelegate");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink boundTo = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
  }
}
