/*
 * Gives nodes of the OFXTestRunFileStatement concept two behavior methods, exists and
 * getFullFileName. Each one reads the node's pathRef child and hands the work to that child's
 * OFXTestPathReference behavior. Callers hold the public SMethod handles, and the runtime routes
 * each call to invokeSpecial0. That method finds the handle's position in BH_METHODS and runs the
 * matching static implementation. Nothing is stored per node, and the node initializer does no
 * work.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXTestRunFileStatement__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Concept this descriptor serves, built from the language and concept ids; every method handle
   * below is bound to it through concept(CONCEPT).
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3179794825387428127L, "org.obdelor.objectflow.structure.OFXTestRunFileStatement");
  public static final SMethod<Boolean> exists_id2KwTCJxVZO4 = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("exists").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3179794825389014276L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<String> getFullFileName_id2KwTCJy6IpJ = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFullFileName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3179794825391826543L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Order matters because invokeSpecial0 dispatches on the index in this list: index 0 must stay
   * exists and index 1 getFullFileName. A new method means appending it here and adding a matching
   * case.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(exists_id2KwTCJxVZO4, getFullFileName_id2KwTCJy6IpJ);

  private static void ___init___(@NotNull SNode thisNode) {
  }

  static boolean exists(@NotNull SNode thisNode) {
    // Takes the pathRef child and calls refExists on it, then casts the boxed result back to
    // Boolean, so the answer depends wholly on that reference node.
    return (Boolean) OFXTestPathReference__BehaviorDescriptor.refExists_id70qPrkCyXJL.invoke(SLinkOperations.getTarget(thisNode, LINKS.pathRef), new Object[]{""});
  }

  static String getFullFileName(@NotNull SNode thisNode) {
    // Follows the same route as exists, but returns the child's getRefNameInCaseOfStringLiteral
    // result as the file name.
    return (String) OFXTestPathReference__BehaviorDescriptor.getRefNameInCaseOfStringLiteral_id70qPrkCywS2.invoke(SLinkOperations.getTarget(thisNode, LINKS.pathRef), new Object[]{""});
  }

  OFXTestRunFileStatement__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf matches handles with equals, so an SMethod not declared here yields -1 and is
    // rejected before the switch.
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) (Boolean) exists(node);
      case 1:
        return (T) getFullFileName(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // No concept-level methods are declared, so the switch below is empty and every call here ends
    // in BHMethodNotFoundException.
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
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

    /**
     * Containment link that both methods follow to reach the path reference child.
     */
    static final SContainmentLink pathRef = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3179794825387428127L, 8484523473172248091L, "pathRef");
  }
}
