/*
 * Backs an include node that points, through its element reference, at another configuration
 * element, and answers questions about that element for the editor and other behaviors. For
 * reference scopes asking for OFXConfigProperty nodes, getScope offers the properties the target
 * exposes for overwriting; any other kind goes to the default ScopeProvider logic.
 * getConfigPropertiesToOverwrite hands the same question straight to the target.
 * getAllNamesConcepts gathers instances found under the target and follows nested includes
 * recursively. Calls reach these static methods through the SMethod fields and invokeSpecial0,
 * which maps a method's position in BH_METHODS to a switch case.
 */
package org.obdelor.objectflow.behavior;

import java.util.ArrayList;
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
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXConfigInclude__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The concept these behaviors belong to; getConcept returns it and every SMethod below is
   * registered against it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907022307L, "org.obdelor.objectflow.structure.OFXConfigInclude");

  /**
   * Declared with two parameters so that callers pass kind and child in that order in the
   * parameters array, which case 0 of invokeSpecial0 unpacks.
   */
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(OFXConfigInclude__BehaviorDescriptor.CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<List<SNode>> getConfigPropertiesToOverwrite_idmyLEe5rshn = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getConfigPropertiesToOverwrite").modifiers(8, AccessPrivileges.PUBLIC).concept(OFXConfigInclude__BehaviorDescriptor.CONCEPT).baseMethodId(406105322037298263L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getAllNamesConcepts_id2h5WDoV6dtm = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAllNamesConcepts").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXConfigInclude__BehaviorDescriptor.CONCEPT).baseMethodId(2613761885808940886L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * The position in this list is the method index used by both invokeSpecial0 switches, so
   * reordering it without reordering the cases would route calls to the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
    OFXConfigInclude__BehaviorDescriptor.getScope_id52_Geb4QDV$,
    OFXConfigInclude__BehaviorDescriptor.getConfigPropertiesToOverwrite_idmyLEe5rshn,
    OFXConfigInclude__BehaviorDescriptor.getAllNamesConcepts_id2h5WDoV6dtm);

  /**
   * Empty, so creating a node of this concept adds no initial state.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  static Scope getScope_id52_Geb4QDV$(@NotNull final SNode __thisNode__, final SAbstractConcept kind, SNode child) {
    // Example: a reference to an OFXConfigProperty (or a subconcept of it) made inside the include
    // resolves only against the properties of the referenced element, and child plays no part in
    // this branch.
    if (SConceptOperations.isSubConceptOf(SNodeOperations.asSConcept(kind), CONCEPTS.OFXConfigProperty$Kf)) {
      // invoke dispatches on the target's concept, so an instance yields its own properties, a
      // section yields the union of its children's, and another include forwards to its own
      // target.
      return ListScope.forNamedElements(((List<SNode>) IOFXConfigElement__BehaviorDescriptor.getConfigPropertiesToOverwrite_idmyLEe5rshn.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.element$NTag))));
    }
    // invoke0 with the ScopeProvider concept runs that concept's implementation of getScope on
    // this node. It does not dispatch virtually back into this method, so every kind that is not a
    // property falls back to the default scope.
    return (Scope) ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke0(__thisNode__, CONCEPTS.ScopeProvider$aq, new Object[]{kind, child});
  }

  /**
   * Adds nothing of its own: the properties of an include are exactly those of the element it
   * references.
   */
  static List<SNode> getConfigPropertiesToOverwrite_idmyLEe5rshn(@NotNull final SNode __thisNode__) {
    return ((List<SNode>) IOFXConfigElement__BehaviorDescriptor.getConfigPropertiesToOverwrite_idmyLEe5rshn.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.element$NTag)));
  }

  /**
   * Collects OFXConfigInstance nodes below the referenced element, then recurses into nested includes. The
   * result is a fresh list each call.
   */
  static List<SNode> getAllNamesConcepts_id2h5WDoV6dtm(@NotNull final SNode __thisNode__) {
    // A new list per call, so callers may change it; with no target the method returns it empty.
    List<SNode> names = ListSequence.fromList(new ArrayList<SNode>());
    if (SLinkOperations.getTarget(__thisNode__, LINKS.element$NTag) != null) {
      // The search starts below the referenced element (the false flag excludes the element itself) and covers all
      // depths, not only direct children.
      ListSequence.fromList(names).addSequence(ListSequence.fromList(SNodeOperations.getNodeDescendants(SLinkOperations.getTarget(__thisNode__, LINKS.element$NTag), CONCEPTS.OFXConfigInstance$EN, false, new SAbstractConcept[]{})));
      // Every nested include found at any depth below the target contributes whatever its own
      // reference leads to. Example: target E holds instance I1 and include B, which references F
      // holding I2; the result is [I1, I2], with direct instances first and then nested results in
      // the order getNodeDescendants returns them.
      ListSequence.fromList(SNodeOperations.getNodeDescendants(SLinkOperations.getTarget(__thisNode__, LINKS.element$NTag), CONCEPTS.OFXConfigInclude$AE, false, new SAbstractConcept[]{})).visitAll(new IVisitor<SNode>() {
        public void visit(SNode it) {
          // The nested call goes through the SMethod, so it runs on the nested include node and
          // reads that node's element reference, not this one's.
          ListSequence.fromList(names).addSequence(ListSequence.fromList(((List<SNode>) OFXConfigInclude__BehaviorDescriptor.getAllNamesConcepts_id2h5WDoV6dtm.invoke(it))));
        }
      });
    }
    return names;
  }

  /*package*/ OFXConfigInclude__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    OFXConfigInclude__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf matches by equality against BH_METHODS, so only the three SMethod objects declared
    // above are recognized here.
    final int methodIndex = OFXConfigInclude__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The casts depend on callers keeping the kind-then-child order declared for getScope.
        return (T) OFXConfigInclude__BehaviorDescriptor.getScope_id52_Geb4QDV$(node, (SAbstractConcept) parameters[0], (SNode) parameters[1]);
      case 1:
        return (T) OFXConfigInclude__BehaviorDescriptor.getConfigPropertiesToOverwrite_idmyLEe5rshn(node);
      case 2:
        return (T) OFXConfigInclude__BehaviorDescriptor.getAllNamesConcepts_id2h5WDoV6dtm(node);
      default:
    }
    // Reached only when an index found in BH_METHODS has no case in the switch.
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * No method of this concept is registered for concept-level calls, so every call here ends in
   * BHMethodNotFoundException.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    final int methodIndex = OFXConfigInclude__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return OFXConfigInclude__BehaviorDescriptor.BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return OFXConfigInclude__BehaviorDescriptor.CONCEPT;
  }

  /**
   * element is the reference from an include to the configuration element it pulls in; all three
   * behavior methods read it.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink element$NTag = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 478945708907022307L, 478945708907022310L, "element");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXConfigProperty$Kf = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907022269L, "org.obdelor.objectflow.structure.OFXConfigProperty");
    /*package*/ static final SInterfaceConcept ScopeProvider$aq = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L, "jetbrains.mps.lang.core.structure.ScopeProvider");
    /*package*/ static final SConcept OFXConfigInstance$EN = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907003466L, "org.obdelor.objectflow.structure.OFXConfigInstance");
    /*package*/ static final SConcept OFXConfigInclude$AE = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907022307L, "org.obdelor.objectflow.structure.OFXConfigInclude");
  }
}
