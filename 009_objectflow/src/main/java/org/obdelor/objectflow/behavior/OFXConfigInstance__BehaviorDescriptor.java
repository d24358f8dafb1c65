/*
 * Supplies the behavior of a configuration instance node, whose elements children may mix
 * properties with other nodes. Its only method, getConfigPropertiesToOverwrite, picks out the
 * direct property children. Include and section behaviors reach it through the shared
 * IOFXConfigElement method when they collect overwritable properties. Calls arrive through
 * invokeSpecial0, which maps the SMethod's position in BH_METHODS to a switch case.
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

public final class OFXConfigInstance__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The instance concept; getConcept returns it and the SMethod below is bound to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907003466L, "org.obdelor.objectflow.structure.OFXConfigInstance");

  /**
   * Overrides the shared getConfigPropertiesToOverwrite, which is why includes and sections that
   * dispatch through IOFXConfigElement end up here for instance nodes.
   */
  public static final SMethod<List<SNode>> getConfigPropertiesToOverwrite_idmyLEe5rshn = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getConfigPropertiesToOverwrite").modifiers(8, AccessPrivileges.PUBLIC).concept(OFXConfigInstance__BehaviorDescriptor.CONCEPT).baseMethodId(406105322037298263L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * Single entry, so index 0 is the only index invokeSpecial0 can handle.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
    OFXConfigInstance__BehaviorDescriptor.getConfigPropertiesToOverwrite_idmyLEe5rshn);

  /**
   * Empty, so new instance nodes get no initial state from this behavior.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /**
   * The list is built fresh on each call; an instance with no elements children yields an empty
   * list.
   */
  static List<SNode> getConfigPropertiesToOverwrite_idmyLEe5rshn(@NotNull final SNode __thisNode__) {
    final List<SNode> props = ListSequence.fromList(new ArrayList<SNode>());
    // Only the direct children in elements are examined; properties nested deeper inside a child
    // are not collected.
    for (SNode elem : SLinkOperations.getChildren(__thisNode__, LINKS.elements$qiRk)) {
      // isInstanceOf accepts subconcepts too. Example: elements [P1, X, P2], where X is not a
      // property, gives [P1, P2] in the same order.
      if (SNodeOperations.isInstanceOf(elem, CONCEPTS.OFXConfigProperty$Kf)) {
        ListSequence.fromList(props).addElement(SNodeOperations.cast(elem, CONCEPTS.OFXConfigProperty$Kf));
      }
    }
    return props;
  }

  /*package*/ OFXConfigInstance__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    OFXConfigInstance__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // Lookup is by position in BH_METHODS; any SMethod not declared here is rejected at once.
    final int methodIndex = OFXConfigInstance__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) OFXConfigInstance__BehaviorDescriptor.getConfigPropertiesToOverwrite_idmyLEe5rshn(node);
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
    final int methodIndex = OFXConfigInstance__BehaviorDescriptor.BH_METHODS.indexOf(method);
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
    return OFXConfigInstance__BehaviorDescriptor.BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return OFXConfigInstance__BehaviorDescriptor.CONCEPT;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXConfigProperty$Kf = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907022269L, "org.obdelor.objectflow.structure.OFXConfigProperty");
  }

  /**
   * elements is the containment list that holds the properties and any other children of an
   * instance.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink elements$qiRk = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708907003466L, 478945708907022272L, "elements");
  }
}
