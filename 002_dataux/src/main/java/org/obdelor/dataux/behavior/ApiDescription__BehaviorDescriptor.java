/*
 * Supplies the behavior methods for ApiDescription nodes: a location string built from two
 * properties, the first version option among the node's options, and a scope that adds the
 * configured components when ContainerVariable references are resolved. Each method has an SMethod
 * descriptor, and all of them are collected in BH_METHODS. invokeSpecial0 finds a descriptor's
 * position in that list and uses it to pick the static implementation, so the list order and the
 * switch cases must stay aligned. The concept, property and link handles are resolved once through
 * MetaAdapterFactory into static fields that every method shares.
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.CompositeScope;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class ApiDescription__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Ties each method descriptor to this concept and is returned by getConcept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4050398188324041134L, "org.obdelor.dataux.structure.ApiDescription");
  public static final SMethod<String> location_id6UWxg$OrM$Q = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("location").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7979398914374576438L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getVersion_id6UWxg$OJI$e = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getVersion").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7979398914379802894L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Declared with modifier 8 and the ScopeProvider language id, so it stands in for the
   * ScopeProvider getScope method. Its two Object parameters are cast back to SAbstractConcept and
   * SNode in invokeSpecial0.
   */
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});

  /**
   * A descriptor's position here is its dispatch index: location is 0, getVersion is 1 and
   * getScope is 2.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(location_id6UWxg$OrM$Q, getVersion_id6UWxg$OJI$e, getScope_id52_Geb4QDV$);

  private static final class PROPS {

    /*package*/ final static SProperty externalName = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 4050398188324041134L, 4050398188324652721L, "externalName");
    /*package*/ final static SProperty majorVersion = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 4050398188324041134L, 4050398188324652646L, "majorVersion");
  }

  private static final class LINKS {

    /*package*/ final static SContainmentLink options = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188324041134L, 7979398914377719990L, "options");
    /*package*/ final static SContainmentLink configuredComponents = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188324041134L, 7979398914377718811L, "configuredComponents");
  }

  private static final class CONCEPTS {

    /*package*/ final static SConcept OptVersion = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7784207101902285036L, "org.obdelor.dataux.structure.OptVersion");
    /*package*/ final static SInterfaceConcept ScopeProvider = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L, "jetbrains.mps.lang.core.structure.ScopeProvider");
    /*package*/ final static SConcept ContainerVariable = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L, "org.obdelor.objectflow.structure.ContainerVariable");
  }

  /**
   * Empty, but initNode still calls it for every node created with this behavior.
   */
  private static void init(@NotNull final SNode thisNode) {
  }

  /*package*/ static String location(@NotNull final SNode thisNode) {
    // Concatenates the name and the major version with no separator between them, so externalName
    // "orders" with majorVersion 2 gives "/orders2/".
    return "/" + SPropertyOperations.getString(thisNode, PROPS.externalName) + SPropertyOperations.getInteger(thisNode, PROPS.majorVersion) + "/";
  }

  /*package*/ static SNode getVersion(@NotNull final SNode thisNode) {
    // Scans the options children in order and keeps the first one that is an OptVersion, so any
    // later version options are ignored. findFirst gives null when no option matches.
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.options)).findFirst((it) -> SNodeOperations.isInstanceOf(it, CONCEPTS.OptVersion)), CONCEPTS.OptVersion);
  }

  /*package*/ static Scope getScope(@NotNull final SNode thisNode, final SAbstractConcept kind, final SNode child) {
    // isExactly matches the ContainerVariable concept itself, so subconcepts of ContainerVariable
    // take the plain branch below.
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPTS.ContainerVariable)) {
      // Invokes the ScopeProvider implementation for this node through invoke0 rather than this
      // descriptor's own getScope. That result is combined with the named configuredComponents
      // children, so ContainerVariable lookups see both sets.
      return CompositeScope.createComposite(new Scope[]{(Scope) ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke0(thisNode, CONCEPTS.ScopeProvider, new Object[]{kind, child}), ListScope.forNamedElements(SLinkOperations.getChildren(thisNode, LINKS.configuredComponents))});
    }
    // Every other kind gets the inherited ScopeProvider scope unchanged.
    return (Scope) ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke0(thisNode, CONCEPTS.ScopeProvider, new Object[]{kind, child});
  }

  ApiDescription__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    init(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf relies on equals between descriptors. Any method outside BH_METHODS throws here,
    // before the switch.
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) location(node);
      case 1:
        return (T) getVersion(node);
      case 2:
        // Expects parameters to hold two entries, in order: the kind and the child. A null array
        // or wrong types fail here with an exception.
        return (T) getScope(node, (SAbstractConcept) parameters[0], (SNode) parameters[1]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // This concept has no concept-level methods, so even a known descriptor falls through to
    // default and throws.
    final int methodIndex = BH_METHODS.indexOf(method);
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
    // Returns the shared fixed-size list built by Arrays.asList, not a copy.
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
