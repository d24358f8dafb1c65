/*
 * Supplies the behavior for AppUiModule nodes by overriding a single inherited scope method,
 * getScope, so that lookups for container variables also see the module's configured components.
 * The runtime finds the method through the SMethod handle listed in BH_METHODS and calls
 * invokeSpecial0, which maps the handle's position in that list to the static getScope
 * implementation. Every other kind of lookup falls through to the inherited scope provider
 * unchanged. Node initialisation only calls an empty init hook.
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
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.CompositeScope;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class AppUiModule__BehaviorDescriptor extends BaseBHDescriptor
{
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, "org.obdelor.dataux.structure.AppUiModule");
  /**
   * Handle that links getScope to the base method it overrides, with two Object parameters, kind
   * and child, in that order; invokeSpecial0 relies on this order when it casts parameters[0] and
   * parameters[1].
   */
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(AppUiModule__BehaviorDescriptor.CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * Each handle's position in this list is the case label that invokeSpecial0 switches on, so
   * adding or reordering entries means updating both switches.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getScope_id52_Geb4QDV$);

  private static void init(@NotNull SNode thisNode)
  {
  }

  /**
   * Returns the scope that child sees for elements of concept kind, as computed by the inherited
   * ScopeProvider behavior, and widens it only when kind is exactly ContainerVariable.
   */
  static Scope getScope(@NotNull SNode thisNode, SAbstractConcept kind, SNode child)
  {
    // container variables additionally see the module's configured components
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPTS.ContainerVariable)) {
      // The inherited scope comes first and the configured components second, and each component
      // is offered by name through ListScope.forNamedElements.
      return CompositeScope.createComposite(new Scope[]{(Scope)ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invokeSuper(thisNode, CONCEPTS.AppUiModule, new Object[]{kind, child}), ListScope.forNamedElements(SLinkOperations.getChildren(thisNode, LINKS.configuredComponents))});
    }
    // invokeSuper runs the implementation inherited above AppUiModule instead of dispatching to
    // this override again, which would recurse.
    return (Scope)ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invokeSuper(thisNode, CONCEPTS.AppUiModule, new Object[]{kind, child});
  }

  AppUiModule__BehaviorDescriptor()
  {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters)
  {
    init(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters)
  {
    int methodIndex = BH_METHODS.indexOf(method);
    // A handle that is not declared in BH_METHODS is rejected before the switch is reached.
    if (methodIndex < 0) throw new BHMethodNotFoundException(this, method);
    switch (methodIndex)
    {
      case 0:
        return (T)getScope(node, (SAbstractConcept)parameters[0], (SNode)parameters[1]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * AppUiModule declares no concept-level methods, so every call through this overload throws
   * BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters)
  {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) throw new BHMethodNotFoundException(this, method);
    switch (methodIndex)
    {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods()
  {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept()
  {
    return CONCEPT;
  }

  private static final class CONCEPTS
  {
    /**
     * This is the same concept as CONCEPT, typed as SConcept so it can be passed to invokeSuper as
     * the starting point of the super lookup.
     */
    static final SConcept AppUiModule = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, "org.obdelor.dataux.structure.AppUiModule");
    /**
     * Concept from the objectflow language whose scope lookups receive the extra configured
     * components.
     */
    static final SConcept ContainerVariable = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L, "org.obdelor.objectflow.structure.ContainerVariable");
  }

  private static final class LINKS
  {
    /**
     * Child link of AppUiModule that holds the components added to the container-variable scope.
     */
    static final SContainmentLink configuredComponents = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, 4079546759073522236L, "configuredComponents");
  }
}
