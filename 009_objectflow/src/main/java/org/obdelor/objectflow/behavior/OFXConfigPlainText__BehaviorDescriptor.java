/*
 * Provides behavior for the concrete OFXConfigPlainText concept, whose only method,
 * getConfigPropertiesToOverwrite, yields an empty list. Node calls go through invokeSpecial0,
 * which maps the method to its position in BH_METHODS and, at position 0, runs the package-private
 * static implementation. Concept calls match no case and throw BHMethodNotFoundException.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXConfigPlainText__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2249448843585835214L, "org.obdelor.objectflow.structure.OFXConfigPlainText");
  /**
   * Has the same name and base method id as in the OFXConfigEmpty and OFXConfigPrimary
   * descriptors. The recorded return type is Object, not List.
   */
  public static final SMethod<List<SNode>> getConfigPropertiesToOverwrite_idmyLEe5rshn = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getConfigPropertiesToOverwrite").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(406105322037298263L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getConfigPropertiesToOverwrite_idmyLEe5rshn);

  /*package*/ static List<SNode> getConfigPropertiesToOverwrite_idmyLEe5rshn(@NotNull SNode __thisNode__) {
    // This element holds no config properties, so it offers none to overwrite.
    return ListSequence.fromList(new ArrayList<SNode>());
  }

  /*package*/ OFXConfigPlainText__BehaviorDescriptor() {
  }

  /**
   * No setup runs when a node of this concept is created.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // The lookup must succeed before the switch. A method object that is not equal to the one
    // listed here gets -1.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      // Each call builds a fresh empty list from a new ArrayList, so callers do not share one
      // list.
      case 0:
        return (T) ((Object) getConfigPropertiesToOverwrite_idmyLEe5rshn(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * The concept path has no cases. Even getConfigPropertiesToOverwrite throws here, since its
   * implementation takes a node.
   */
  @SuppressWarnings("unchecked")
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

  /**
   * The one-element list doubles as the index table for both switches.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
