/*
 * Supplies behavior for concepts that implement the ISelected interface: each method is exposed as
 * an SMethod handle, and calls are routed to bodies by the handle's position in BH_METHODS. Three
 * handles, getSelectedClassConcept, andDerived and getInstanceName, get no body here, so the
 * node-level dispatcher throws for each of them. The one body is the concept-level
 * createSelectedObjectScope. It lists the IOFXObject nodes visible from a model and names each one
 * by the name property, read through a ClassConcept cast.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

public final class ISelected__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 5746224952666292118L, "org.obdelor.objectflow.structure.ISelected");

  /*package*/ ISelected__BehaviorDescriptor() {
  }

  /**
   * Runs when a node of this concept is initialized. It forwards only the node to ___init___,
   * which is empty, so the constructor and parameters have no effect.
   */
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  private static void ___init___(@NotNull final SNode thisNode) {
  }

  /**
   * This is a handle only: neither invokeSpecial0 has a case for its index 0, so calling it
   * through this descriptor ends in BHMethodNotFoundException. Its return type is recorded as
   * Object, while the generic parameter says SNode.
   */
  public static final SMethod<SNode> getSelectedClassConcept_id4YYGipfkb1C = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getSelectedClassConcept").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5746224952668893288L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  public static final SMethod<Boolean> andDerived_id$CpsXgRgeq = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("andDerived").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(659889286499074970L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  public static final SMethod<String> getInstanceName_id206uhc6QcWt = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getInstanceName").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2307664981700169501L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * This is the concept-level body behind index 3. The scope's candidates are every IOFXObject
   * node in the given model and in the models it imports.
   */
  static ListScope createSelectedObjectScope(@NotNull final SAbstractConcept thisConcept, SModel model) {
    return new ListScope(SModelOperations.nodesIncludingImported(model, CONCEPTS.iOFXObject)) {
      // Each candidate is named by casting it to ClassConcept and reading PROPS.name, so that
      // property is the text the scope uses for the node.
      public String getName(SNode child) {
        return SPropertyOperations.getString(SNodeOperations.cast(child, CONCEPTS.classConcept), PROPS.name);
      }
    };
  }

  /**
   * It declares one Object parameter, but invokeSpecial0 casts parameters[0] to SModel, so any
   * other argument type fails with ClassCastException.
   */
  public static final SMethod<ListScope> createSelectedObjectScope_id4YYGipfkbIU = new SMethodBuilder(new SJavaCompoundTypeImpl(ListScope.class)).name("createSelectedObjectScope").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5746224952668896186L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});

  /**
   * The order here is the dispatch key. Both invokeSpecial0 methods switch on indexOf in this
   * list, so inserting or reordering handles must be matched by the case numbers, or calls land on
   * the wrong body.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getSelectedClassConcept_id4YYGipfkb1C, andDerived_id$CpsXgRgeq, getInstanceName_id206uhc6QcWt, createSelectedObjectScope_id4YYGipfkbIU);

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    final int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No node-level bodies exist, so every index that passes the check still reaches the default
    // and throws.
    switch (index) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    final int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 3:
        // Index 3 is createSelectedObjectScope, with parameters[0] taken as the model whose nodes,
        // including imported ones, form the scope.
        return (T) createSelectedObjectScope(concept, (SModel) parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * ClassConcept is used for the name cast in the scope, and IOFXObject for the node search.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept classConcept = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
    /*package*/ static final SInterfaceConcept iOFXObject = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
