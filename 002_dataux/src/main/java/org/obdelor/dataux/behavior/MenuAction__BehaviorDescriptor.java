/*
 * Decides whether a MenuAction's hot key counts as global, judged only by where the action sits in
 * the model tree. isGlobalHotKey looks at the nearest Include ancestor and at any Table ancestor,
 * and callers reach it through its public SMethod handle, which the inherited dispatch resolves
 * via invokeSpecial0 and the single-entry BH_METHODS list. Nothing is stored per node, and the
 * initialisation hook is empty.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class MenuAction__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3887124829266131198L, "org.obdelor.dataux.structure.MenuAction");
  /**
   * The declared return type is primitive boolean; invokeSpecial0 boxes the result to fit the
   * generic signature.
   */
  public static final SMethod<Boolean> isGlobalHotKey_id1TTN6_t2qD6 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isGlobalHotKey").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2196011046224374342L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);

  private static final List<SMethod<?>> BH_METHODS = Arrays.asList((SMethod<?>[]) new SMethod[] {isGlobalHotKey_id1TTN6_t2qD6});

  private static void ___init___(@NotNull SNode thisNode) {
  }

  /**
   * The result is false when the action belongs to a table in either of two ways: an enclosing
   * Include refers to a Table, or a Table is an ancestor; otherwise it is true. For example, an
   * action under an Include whose uxElement is a Table gives false even with no Table above it,
   * while an action with neither ancestor gives true.
   */
  static boolean isGlobalHotKey(@NotNull SNode thisNode) {
    // Only the nearest Include ancestor is examined; Includes further up are not consulted.
    SNode inc = ((SNode) SNodeOperations.getNodeAncestor(thisNode, CONCEPTS.Include, false, false));
    // if the menuaction is subordinate to an Include-Element, check type of include-element
    if (inc != null) {
      // If the Include refers to something other than a Table, control falls through to the
      // ancestor test below instead of returning true.
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(inc, LINKS.uxElementLink), CONCEPTS.Table)) {
        return false;
      }
    }
    // This test covers actions placed directly inside a Table, with or without an Include above
    // them.
    return (SNodeOperations.getNodeAncestor(thisNode, CONCEPTS.Table, false, false) == null);
  }

  MenuAction__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The boolean is boxed so it can be cast to the caller's T.
        return (T) ((Boolean) isGlobalHotKey(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * MenuAction has no concept-level methods, so this overload always ends in
   * BHMethodNotFoundException.
   */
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

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Include and Table are the two concepts that isGlobalHotKey searches for among ancestors.
   */
  private static final class CONCEPTS {
    static final SConcept Include = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2954183761501831978L, "org.obdelor.dataux.structure.Include");
    static final SConcept Table = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
  }

  private static final class LINKS {
    static final SReferenceLink uxElementLink = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 2954183761501831978L, 8569227807564782388L, "uxElement");
  }
}
