/*
 * Gives a configuration section node two queries over its elements children: the instances it
 * directly holds, and the properties open to overwriting that its children expose. The second
 * query asks each child for its own answer through the shared IOFXConfigElement method. Instances,
 * includes and nested sections therefore each contribute in their own way, and the results are
 * joined in child order. Calls are routed through invokeSpecial0 by the SMethod's position in
 * BH_METHODS.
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
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXConfigSection__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The section concept; getConcept returns it and both SMethods are bound to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708906907667L, "org.obdelor.objectflow.structure.OFXConfigSection");

  /**
   * Overrides a base getRelevantNamedElements; for a section it means only the instances it
   * directly holds.
   */
  public static final SMethod<List<SNode>> getRelevantNamedElements_id7mQLbAcmKLY = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRelevantNamedElements").modifiers(8, AccessPrivileges.PUBLIC).concept(OFXConfigSection__BehaviorDescriptor.CONCEPT).baseMethodId(8482183249401678974L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getConfigPropertiesToOverwrite_idmyLEe5rshn = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getConfigPropertiesToOverwrite").modifiers(8, AccessPrivileges.PUBLIC).concept(OFXConfigSection__BehaviorDescriptor.CONCEPT).baseMethodId(406105322037298263L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * The order here fixes the switch indices: 0 is getRelevantNamedElements, 1 is
   * getConfigPropertiesToOverwrite.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
    OFXConfigSection__BehaviorDescriptor.getRelevantNamedElements_id7mQLbAcmKLY,
    OFXConfigSection__BehaviorDescriptor.getConfigPropertiesToOverwrite_idmyLEe5rshn);

  /**
   * Empty, so creating a section sets no initial state.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /**
   * Returns a new list each call, empty when the section has no OFXConfigInstance children.
   */
  static List<SNode> getRelevantNamedElements_id7mQLbAcmKLY(@NotNull final SNode __thisNode__) {
    List<SNode> names = ListSequence.fromList(new ArrayList<SNode>());
    // The filter looks at direct children only, so instances inside a nested section or behind an
    // include are not listed. Example: elements [I1, S, I2] with S a section gives [I1, I2].
    ListSequence.fromList(names).addSequence(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.elements$cCxu)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OFXConfigInstance$EN);
      }
    }).select(new ISelector<SNode, SNode>() {
      // The cast is needed because the filter returns the children under their declared type;
      // after the instance check it cannot fail.
      public SNode select(SNode it) {
        return SNodeOperations.cast(it, CONCEPTS.OFXConfigInstance$EN);
      }
    }));
    return names;
  }

  /**
   * Flattens the per-child results. Example: a section holding instance I1 with properties P1 and
   * P2 and an include whose target is instance I3 with property P3 returns [P1, P2, P3].
   */
  static List<SNode> getConfigPropertiesToOverwrite_idmyLEe5rshn(@NotNull final SNode __thisNode__) {
    List<SNode> props = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.elements$cCxu)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        // Dispatch goes by each child's own concept, so a nested section recurses through its
        // children and an include defers to the element it references.
        ListSequence.fromList(props).addSequence(ListSequence.fromList(((List<SNode>) IOFXConfigElement__BehaviorDescriptor.getConfigPropertiesToOverwrite_idmyLEe5rshn.invoke(it))));
      }
    });
    return props;
  }

  /*package*/ OFXConfigSection__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    OFXConfigSection__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // Lookup is by position in BH_METHODS; an SMethod from elsewhere fails here.
    final int methodIndex = OFXConfigSection__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) OFXConfigSection__BehaviorDescriptor.getRelevantNamedElements_id7mQLbAcmKLY(node);
      case 1:
        return (T) OFXConfigSection__BehaviorDescriptor.getConfigPropertiesToOverwrite_idmyLEe5rshn(node);
      default:
    }
    // Reached only if an index found in BH_METHODS has no case in the switch.
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * No method is registered for concept-level calls, so every call here ends in
   * BHMethodNotFoundException.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    final int methodIndex = OFXConfigSection__BehaviorDescriptor.BH_METHODS.indexOf(method);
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
    return OFXConfigSection__BehaviorDescriptor.BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return OFXConfigSection__BehaviorDescriptor.CONCEPT;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXConfigInstance$EN = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907003466L, "org.obdelor.objectflow.structure.OFXConfigInstance");
  }

  /**
   * elements is the containment list of the section; both queries walk only its direct children.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink elements$cCxu = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708906907667L, 478945708906994221L, "elements");
  }
}
