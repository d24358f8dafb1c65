/*
 * Supplies the behavior of the OnStatementCase concept, which here is the single node-level method
 * oneLiner. It is registered as an SMethod, listed in BH_METHODS and reached through
 * invokeSpecial0, whose node overload maps list index 0 to the static implementation. oneLiner
 * follows two containment links, held in the LINKS holder: from the case to its statementList
 * child, and from there to that child's statement children.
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OnStatementCase__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L, "org.obdelor.objectflow.structure.OnStatementCase");
  /**
   * A node-level method; its position 0 in BH_METHODS is the case value in the node switch.
   */
  public static final SMethod<Boolean> oneLiner_idlVBATflsuQ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("oneLiner").modifiers(0, AccessPrivileges.PUBLIC).concept(OnStatementCase__BehaviorDescriptor.CONCEPT).baseMethodId(395083588939663286L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(oneLiner_idlVBATflsuQ);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * True exactly when the statement list holds one statement; zero statements, or two or more,
   * give false. For example, a case whose list holds two statements counts 2, so it is not a
   * one-liner.
   */
  static boolean oneLiner_idlVBATflsuQ(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.statementList$q5Vp), LINKS.statement$53DE)).count() == 1;
  }

  OnStatementCase__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    OnStatementCase__BehaviorDescriptor.___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) (Boolean) OnStatementCase__BehaviorDescriptor.oneLiner_idlVBATflsuQ(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No concept-level methods exist here, so every call through this overload throws, oneLiner
    // included.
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
   * statementList is declared on OnStatementCase, while statement carries the
   * jetbrains.mps.baseLanguage language ids used elsewhere in this package for VoidType.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink statementList$q5Vp = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L, 9127051365898173148L, "statementList");
    /*package*/ static final SContainmentLink statement$53DE = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
  }
}
