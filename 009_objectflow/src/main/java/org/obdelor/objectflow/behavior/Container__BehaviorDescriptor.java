/*
 * Supplies the runtime behavior of the Container concept: it formats a container's parameter types
 * as one text line, and it resolves references to the container's own variables and parameters.
 * Each method is registered as an SMethod in BH_METHODS, and the two invokeSpecial0 overrides
 * dispatch calls by that method's position in the list. Scope requests that are neither kind are
 * handed to the inherited ScopeProvider behavior.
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
import jetbrains.mps.internal.collections.runtime.IterableUtils;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.runtime.MoVersion;

public final class Container__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Identifies the Container concept. It is also passed to both method builders, so each SMethod
   * is bound to this concept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, "org.obdelor.objectflow.structure.Container");
  public static final SMethod<String> getParamInfo_id5YyqL3zm$YM = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getParamInfo").modifiers(0, AccessPrivileges.PUBLIC).concept(Container__BehaviorDescriptor.CONCEPT).baseMethodId(6891188100108275634L).languageId(-8899840368585285001L, -1438478098872647182L).<String>build2();
  /**
   * The two parameters are declared as plain Object. invokeSpecial0 casts them to the concept and
   * the child node before calling the static implementation.
   */
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(Container__BehaviorDescriptor.CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).<Scope>build2(SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, ""));
  /**
   * The order of this list is the dispatch contract. Index 0 must stay getParamInfo and index 1
   * getScope, because the switch in invokeSpecial0 relies on these positions.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(Container__BehaviorDescriptor.getParamInfo_id5YyqL3zm$YM, Container__BehaviorDescriptor.getScope_id52_Geb4QDV$);

  /**
   * Does nothing, so creating a Container node sets up no extra state.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Maps each child in the parameter link to the detailed presentation of its type, shortens it
   * with MoVersion.getShortNameFromFQ, and joins the results with ", ". With two parameters, the
   * result is the two shortened type names separated by a comma and a space.
   */
  static String getParamInfo_id5YyqL3zm$YM(@NotNull SNode __thisNode__) {
    return IterableUtils.join(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.parameter$hTPV)).select((SNode param) -> {
      // The presentation is obtained through a virtual BaseConcept behavior call on the
      // parameter's type child, so the type's own concept decides the text.
      return MoVersion.getShortNameFromFQ(((String) BaseConcept__BehaviorDescriptor.getDetailedPresentation_id22G2W3WJ92t.invoke(SLinkOperations.getTarget(param, LINKS.type$a1UY), new Object[0])));
    }), ", ");
  }

  /**
   * Serves references declared inside a container from its own child lists, and defers every other
   * lookup to the inherited scope.
   */
  static Scope getScope_id52_Geb4QDV$(@NotNull SNode __thisNode__, SAbstractConcept kind, SNode child) {
    // isExactly matches only this concept and not its subconcepts. A request for a concept derived
    // from ContainerVariable therefore falls through to the inherited scope.
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPTS.ContainerVariable$XZ)) {
      return ListScope.<SNode>forNamedElements(SLinkOperations.getChildren(__thisNode__, LINKS.variable$hZuj));
    }
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPTS.ContainerParameter$Yu)) {
      return ListScope.<SNode>forNamedElements(SLinkOperations.getChildren(__thisNode__, LINKS.parameter$hTPV));
    }
    // invoke0 on the ScopeProvider interface calls its implementation directly, as a super call,
    // rather than re-dispatching to this override. That avoids endless recursion back into this
    // method.
    return ((Scope) ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke0(__thisNode__, CONCEPTS.ScopeProvider$aq, new Object[]{kind, child}));
  }

  /*package*/ Container__BehaviorDescriptor() {
  }

  /**
   * Every constructor and argument set runs the same empty initializer. The parameters are
   * ignored.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf uses the SMethod's equality, so an SMethod that is not one of the two declared here
    // yields -1 and is rejected.
    int methodIndex = Container__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getParamInfo_id5YyqL3zm$YM(node);
      case 1:
        // The casts assume the caller passed the concept and the child node in this order. A
        // different argument type fails with a ClassCastException.
        return (T) getScope_id52_Geb4QDV$(node, ((SAbstractConcept) parameters[0]), ((SNode) parameters[1]));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = Container__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Neither declared method is dispatched per concept here, so every concept-level call ends in
    // BHMethodNotFoundException.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Returns the shared list itself, so the order that dispatch depends on is the order callers
   * see.
   */
  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return Container__BehaviorDescriptor.BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return Container__BehaviorDescriptor.CONCEPT;
  }

  /**
   * Containment links read by the methods above: parameter and variable belong to Container, and
   * type is read from each parameter.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink parameter$hTPV = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640429L, "parameter");
    /*package*/ static final SContainmentLink type$a1UY = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
    /*package*/ static final SContainmentLink variable$hZuj = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640432L, "variable");
  }

  /**
   * Concepts compared against in getScope, plus the ScopeProvider interface used for the fallback
   * call.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ContainerVariable$XZ = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L, "org.obdelor.objectflow.structure.ContainerVariable");
    /*package*/ static final SConcept ContainerParameter$Yu = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640431L, "org.obdelor.objectflow.structure.ContainerParameter");
    /*package*/ static final SInterfaceConcept ScopeProvider$aq = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L, "jetbrains.mps.lang.core.structure.ScopeProvider");
  }
}
