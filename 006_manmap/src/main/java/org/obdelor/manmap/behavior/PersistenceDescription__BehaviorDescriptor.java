/*
 * Lets the PersistenceDescription concept answer two behavior calls. Each call is an SMethod
 * handle kept in BH_METHODS, and invokeSpecial0 sends it by its position in that list to a static
 * implementation. getMappings reads the node's persistenceMapping children. getName returns a
 * fixed label. The concept-level invokeSpecial0 has no cases, so every call made through it throws
 * BHMethodNotFoundException.
 */
package org.obdelor.manmap.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class PersistenceDescription__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Identifies the concept this descriptor serves; each SMethod below is bound to it through
   * concept(CONCEPT).
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900124823L, "org.obdelor.manmap.structure.PersistenceDescription");
  /**
   * The runtime return type is given as plain Object, while the generic parameter states that
   * callers receive a List of SNode.
   */
  public static final SMethod<List<SNode>> getMappings_id6RQ_77q$3rE = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getMappings").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7923683811124066026L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> getName_idg4VnElPbHy = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(289617386814094178L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * The order here is the dispatch contract: index 0 runs getMappings and index 1 runs getName.
   * Reordering this list without changing the switch sends calls to the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getMappings_id6RQ_77q$3rE, getName_idg4VnElPbHy);

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // init has an empty body, so creating a node of this concept sets nothing up.
    init(node);
  }

  private static void init(@NotNull SNode thisNode) {
  }

  static List<SNode> getMappings(@NotNull SNode thisNode) {
    // Returns the persistenceMapping children in model order, or an empty list if there are none.
    return SLinkOperations.getChildren(thisNode, PersistenceDescription__BehaviorDescriptor.LINKS.persistenceMapping);
  }

  static String getName(@NotNull SNode thisNode) {
    // The node is not read; every PersistenceDescription returns this same text.
    return "Persitence Description";
  }

  PersistenceDescription__BehaviorDescriptor() {
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares handles with equals, so a handle this descriptor did not declare gives -1
    // and ends in the exception below.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      
      case 0:
        return (T) getMappings(node);
      case 1:
        return (T) getName(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * No behavior method here works at concept level, so any handle, even a declared one, reaches a
   * throw.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the same list that drives dispatch, so changing its entries would change which
    // implementation each index runs.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink persistenceMapping = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900124823L, 871579071900209328L, "persistenceMapping");
  }
}
