/*
 * Decides whether an OFXTestPrintStatement node should print. It finds the nearest enclosing
 * OFXTestMethod and returns that method's isToDebug behavior result, so one flag on the test
 * method controls every print statement inside it. A statement with no enclosing test method
 * always prints. Dispatch uses the method's index in BH_METHODS. Unknown methods throw
 * BHMethodNotFoundException, and concept-level calls always throw.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXTestPrintStatement__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle shared by the method descriptor and getConcept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2884851879187602661L, "org.obdelor.objectflow.structure.OFXTestPrintStatement");
  /**
   * Public handle with no parameters and a boolean result, which dispatch returns boxed as
   * Boolean.
   */
  public static final SMethod<Boolean> printEnabled_id2w93nZwA6vF = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class
  )).name("printEnabled").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2884851879187605483L).languageId(-8899840368585285001L, -1438478098872647182L).build2();

  /**
   * Index 0 must match case 0 in the node dispatch below.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(printEnabled_id2w93nZwA6vF);


  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  static boolean printEnabled_id2w93nZwA6vF(@NotNull final SNode __thisNode__) {
    // printing is enabled unless an enclosing test method disables debugging
    SNode method = SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.OFXTestMethod$Xs, false, false);
    // Only the nearest OFXTestMethod ancestor is consulted. Methods further out have no effect.
    if (method != null) {
      // The decision is delegated through invoke, so it goes through OFXTestMethod's own dispatch.
      // A change to isToDebug there changes whether this statement prints.
      return (boolean) OFXTestMethod__BehaviorDescriptor.isToDebug_id2w93nZwA53j.invoke(method);
    } else {
      // This covers a statement placed outside any test method, which prints by default.
      return true;
    }
  }

  OFXTestPrintStatement__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull org.jetbrains.mps.openapi.model.SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * The boolean result is boxed before the cast to T, so a caller expecting Boolean gets a
   * non-null value.
   */
  protected <T> T invokeSpecial0(@NotNull org.jetbrains.mps.openapi.model.SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) (Boolean) printEnabled_id2w93nZwA6vF(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }


  /**
   * No concept-level methods are declared, so every call throws.
   */
  protected <T> T invokeSpecial0(@NotNull org.jetbrains.mps.openapi.language.SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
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

  /**
   * OFXTestMethod concept handle used as the ancestor type to search for, resolved once on first
   * use.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestMethod$Xs = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");
  }
}
