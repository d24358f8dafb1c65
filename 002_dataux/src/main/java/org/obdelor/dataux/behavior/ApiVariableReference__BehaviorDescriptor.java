/*
 * Supplies the behavior methods of the ApiVariableReference concept by mapping each declared
 * SMethod handle to a static Java implementation. The behavior framework calls one of the two
 * invokeSpecial0 overloads, one for a node and one for a concept. Each overload finds the
 * requested method's position in BH_METHODS and switches on that index, so the list order and the
 * case labels must agree. isLValue does not decide anything itself: it forwards the referenced
 * variable declaration to ApiVariable's isGlobalVarDeclaration.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ApiVariableReference__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Ties this descriptor to its concept. getConcept returns it, and both SMethod handles below
   * register against it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4234437205441760825L, "org.obdelor.dataux.structure.ApiVariableReference");


  private static void init(@NotNull SNode thisNode) {
  }

  /**
   * Takes a concept rather than a node, so only the concept overload of invokeSpecial0 reaches it,
   * at index 0. It answers true whatever the concept.
   */
  static boolean lvalue(@NotNull SAbstractConcept thisConcept) {
    return true;
  }

  static boolean isLValue(@NotNull SNode thisNode) {
    // Reads the target of the variableDeclaration reference and asks ApiVariable, through its
    // SMethod handle, whether that declaration sits in a global declaration statement. The Object
    // result is cast and unboxed to boolean.
    return (boolean) ApiVariable__BehaviorDescriptor.isGlobalVarDeclaration_id6_DnTrhR4Iv.invoke(SLinkOperations.getTarget(thisNode, LINKS.variableDeclaration$vnlQ));
  }

  ApiVariableReference__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode currentNode, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // init has an empty body, so creating a node of this concept adds no setup.
    init(currentNode);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode currentNode, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf matches with equals against the handles in BH_METHODS. For example,
    // isLValue_idhEwJgmE sits at index 1, so it reaches case 1. A handle from another descriptor
    // gives -1 and throws.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 1:
        return (T) (Boolean) isLValue(currentNode);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept thisConcept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Only lvalue, at index 0, is concept-level. isLValue at index 1 falls to default here and
    // throws.
    switch (methodIndex) {
      case 0:
        return (T) (Boolean) lvalue(thisConcept);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Caches the reference link that isLValue follows to reach the referenced declaration.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink variableDeclaration$vnlQ = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
  }

  /**
   * Its position at index 0 of BH_METHODS is what the concept overload's case 0 relies on.
   */
  public static final SMethod<Boolean> lvalue_id1653mnvAgpj = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("lvalue").modifiers(9, AccessPrivileges.PUBLIC).concept(ApiVariableReference__BehaviorDescriptor.CONCEPT).baseMethodId(1262430001741497939L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isLValue_idhEwJgmE = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isLValue").modifiers(8, AccessPrivileges.PUBLIC).concept(ApiVariableReference__BehaviorDescriptor.CONCEPT).baseMethodId(1213877519786L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  /**
   * This order fixes the indices used by both switches. Reordering it without updating the case
   * labels would run the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(lvalue_id1653mnvAgpj, isLValue_idhEwJgmE);
}
