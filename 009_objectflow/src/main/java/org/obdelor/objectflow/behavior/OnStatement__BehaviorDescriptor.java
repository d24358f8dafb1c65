/*
 * Supplies the behavior of the OnStatement concept: whether a default statement list is present,
 * and which elements are visible to references beneath the statement. getScope narrows the
 * resolution of StatusElement references to the elements of the status declaration found from the
 * statement's source status expression, asking StatusOfOperator's behavior to find that
 * declaration. Any other request, or a failed lookup, falls back to the scope defined for
 * ScopeProvider. Both methods are node-level and are reached through the node overload of
 * invokeSpecial0, keyed by their index in BH_METHODS.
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

public final class OnStatement__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, "org.obdelor.objectflow.structure.OnStatement");
  public static final SMethod<Boolean> usesDefaultNoChecks_id7LJrWwG17Qo = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("usesDefaultNoChecks").modifiers(0, AccessPrivileges.PUBLIC).concept(OnStatement__BehaviorDescriptor.CONCEPT).baseMethodId(8966508288640581016L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Declared with two Object parameters; the dispatcher casts the first to SAbstractConcept and
   * the second to SNode.
   */
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(OnStatement__BehaviorDescriptor.CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * Index 0 is usesDefaultNoChecks and index 1 is getScope; the node switch depends on this order.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(usesDefaultNoChecks_id7LJrWwG17Qo, getScope_id52_Geb4QDV$);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  static boolean usesDefaultNoChecks_id7LJrWwG17Qo(@NotNull SNode __thisNode__) {
    // Only the presence of a defaultStatementList child counts; its contents are not inspected.
    return SLinkOperations.getTarget(__thisNode__, LINKS.defaultStatementList$EfE9) != null;
  }

  static Scope getScope_id52_Geb4QDV$(@NotNull SNode __thisNode__, SAbstractConcept kind, SNode child) {
    // isExactly matches only StatusElement itself, so a request whose kind is a subconcept of
    // StatusElement skips this branch and gets the fallback scope.
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPTS.StatusElement$yT)) {
      // A concept-level call on StatusOfOperator, with the sourceStatusExpression child as its
      // single argument; a null result sends control to the fallback below.
      SNode sd = (SNode) StatusOfOperator__BehaviorDescriptor.getInvolvedStatusDeclaratoin_id6RAFKVMRCvh.invoke(SNodeOperations.asSConcept(CONCEPTS.StatusOfOperator$xG), new Object[]{SLinkOperations.getTarget(__thisNode__, LINKS.sourceStatusExpression$pYqT)});
      if (sd != null) {
        // The scope holds the declaration's element children, looked up by name; other visible
        // nodes are left out of it.
        return ListScope.forNamedElements(SLinkOperations.getChildren(sd, LINKS.element$GLWK));
      }
    }
    // Reached when the kind is not exactly StatusElement or no declaration was found. Kind and
    // child pass through unchanged to the ScopeProvider implementation, with this node as the
    // receiver.
    return (Scope) ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke0(__thisNode__, CONCEPTS.ScopeProvider$aq, new Object[]{kind, child});
  }

  OnStatement__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    OnStatement__BehaviorDescriptor.___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) (Boolean) OnStatement__BehaviorDescriptor.usesDefaultNoChecks_id7LJrWwG17Qo(node);
      case 1:
        // parameters must hold at least two entries, kind then child; a short array fails with an
        // index error and a wrong type fails the cast.
        return (T) OnStatement__BehaviorDescriptor.getScope_id52_Geb4QDV$(node, (SAbstractConcept) parameters[0], (SNode) parameters[1]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Neither method is concept-level, so this overload throws for any method, declared or not.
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

  private static final class LINKS {
    /*package*/ static final SContainmentLink defaultStatementList$EfE9 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898310193L, "defaultStatementList");
    /*package*/ static final SContainmentLink sourceStatusExpression$pYqT = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898173138L, "sourceStatusExpression");
    /*package*/ static final SContainmentLink element$GLWK = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, 4533072425307715672L, "element");
  }

  /**
   * StatusElement is compared with the requested kind, StatusOfOperator is the concept the
   * declaration lookup is invoked on, and ScopeProvider selects the fallback scope implementation.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusOfOperator$xG = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, "org.obdelor.objectflow.structure.StatusOfOperator");
    /*package*/ static final SConcept StatusElement$yT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, "org.obdelor.objectflow.structure.StatusElement");
    /*package*/ static final SInterfaceConcept ScopeProvider$aq = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L, "jetbrains.mps.lang.core.structure.ScopeProvider");
  }
}
