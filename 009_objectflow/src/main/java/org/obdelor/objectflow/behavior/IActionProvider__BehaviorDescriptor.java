/*
 * Describes the behavior methods of the IActionProvider interface concept to the MPS behavior
 * runtime without giving any of them a body here. Four SMethod handles are built once and
 * collected in BH_METHODS, which getDeclaredMethods reports, while getConcept ties the descriptor
 * to its concept. Both invokeSpecial0 overloads find no case to run and throw for any handle.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IActionProvider__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Resolves the interface concept from its language and concept ids plus its qualified name;
   * every SMethod below is bound to it through concept(CONCEPT).
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 3887124829263123337L, "org.obdelor.objectflow.structure.IActionProvider");
  /**
   * Each handle is built the same way, from return type, name, modifiers, owning concept, base
   * method id and language id, with an empty parameter array. The constants serve as the keys
   * callers pass to invoke, as IOFXObject__BehaviorDescriptor does with handles of other
   * descriptors.
   */
  public static final SMethod<List<SNode>> getConfiguredActions_id3nLPQZPP5ed = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getConfiguredActions").modifiers(12,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3887124829263123341L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getBoundType_id3nLPQZPP5eo = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getBoundType").modifiers(12,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3887124829263123352L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<String> getEscapedFqName_id21Qe5t2gsrC = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getEscapedFqName").modifiers(12,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2339119003890468584L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> needsFullSizeWindow_id5yru0E476Gx = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("needsFullSizeWindow").modifiers(12,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6384828883289271073L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * The order here fixes each method's index for the indexOf lookup in invokeSpecial0.
   * Arrays.asList gives a fixed-size list, so callers of getDeclaredMethods cannot add or remove
   * entries.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getConfiguredActions_id3nLPQZPP5ed, getBoundType_id3nLPQZPP5eo, getEscapedFqName_id21Qe5t2gsrC, needsFullSizeWindow_id5yru0E476Gx);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  IActionProvider__BehaviorDescriptor() {
  }

  /**
   * Every node construction runs ___init___, which is empty, so nodes get no extra setup from this
   * descriptor.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // An undeclared handle and a declared one both end in BHMethodNotFoundException, because the
    // switch has only a default branch. For example, getBoundType_id3nLPQZPP5eo gives index 1,
    // passes the check and then falls to default.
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
   * The concept-level overload behaves the same way, since no method here has a concept-level
   * body.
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

}
