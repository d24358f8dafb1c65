/*
 * Supplies the runtime behavior of the ContainerParamReference concept, which declares a single
 * method, getVariableName. That method follows the node's variableDeclaration reference and reads
 * the name property of the target node. The first invokeSpecial0 overload dispatches
 * getVariableName by its index in BH_METHODS on a node. The concept-level overload has no cases,
 * so any concept-level call to a method of this descriptor throws BHMethodNotFoundException.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ContainerParamReference__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020165155254L, "org.obdelor.objectflow.structure.ContainerParamReference");
  public static final SMethod<String> getVariableName_id5gqYsAQQ3Hg = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getVariableName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6060430893331790672L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * With one entry, index 0 is getVariableName in the node dispatch below.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getVariableName_id5gqYsAQQ3Hg);

  /**
   * Reference link whose target node supplies the name returned by getVariableName.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
  }

  /**
   * Handle of the name property read from that target.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static void init(@NotNull SNode thisNode) {
  }

  /**
   * Two steps: resolve the variableDeclaration reference to its target node, then read that node's
   * name property as a String.
   */
  static String getVariableName(@NotNull SNode thisNode) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(thisNode, LINKS.variableDeclaration), PROPS.name);
  }

  /*package*/ ContainerParamReference__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable Object[] parameters) {
    init(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable Object[] parameters) {
    // A handle not in BH_METHODS yields -1 and is rejected here rather than reaching the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getVariableName(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // The switch has only a default branch, so every concept-level call ends in
    // BHMethodNotFoundException, including getVariableName.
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
}
