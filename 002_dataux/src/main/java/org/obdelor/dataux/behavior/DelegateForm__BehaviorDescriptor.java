/*
 * Supplies the runtime behavior of the DelegateForm concept. Four instance methods are declared as
 * SMethod descriptors, listed in BH_METHODS, and dispatched by invokeSpecial0 from a descriptor's
 * list position to its static implementation. The row default is a weight list seeded with a new
 * MinWeight node and the column default one seeded with a new OneWeight node, and both lists are
 * built by the IUxElement behavior. The description and full-size answers are constants and do not
 * read the node. Construction passes through initNode to an empty init, and concept-level calls
 * always throw because none are declared.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class DelegateForm__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
  public static final SMethod<List<SNode>> getDefaultRowLayoutWeight_id2zZnBEDxDjn =
    (new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class))).name("getDefaultRowLayoutWeight").modifiers(8, AccessPrivileges.PUBLIC).concept(
      DelegateForm__BehaviorDescriptor.CONCEPT).baseMethodId(2954183761501525207L).languageId(-9017496836359438957L,
      7254672812249400821L).build2();
  public static final SMethod<List<SNode>> getDefaultColLayoutWeight_id2zZnBEDxFyU =
    (new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class))).name("getDefaultColLayoutWeight").modifiers(8, AccessPrivileges.PUBLIC).concept(
      DelegateForm__BehaviorDescriptor.CONCEPT).baseMethodId(2954183761501534394L).languageId(-9017496836359438957L,
      7254672812249400821L).build2();
  public static final SMethod<String> getReadableDescription_id3Jaea__Tr4T =
    (new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class))).name("getReadableDescription").modifiers(8, AccessPrivileges.PUBLIC).concept(
      DelegateForm__BehaviorDescriptor.CONCEPT).baseMethodId(4308318293743481145L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<Boolean> needsFullSize_id5XruxTJJtyO =
    (new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(Boolean.TYPE))).name("needsFullSize").modifiers(8, AccessPrivileges.PUBLIC).concept(
      DelegateForm__BehaviorDescriptor.CONCEPT).baseMethodId(6871219927626143924L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  /**
   * This order differs from CustomElement's: row weight 0, column weight 1, description 2,
   * needsFullSize 3. The switch in invokeSpecial0 uses these indexes, so the list and the switch
   * must change together.
   */
  private static final List<SMethod<?>> BH_METHODS =
    Arrays.asList(DelegateForm__BehaviorDescriptor.getDefaultRowLayoutWeight_id2zZnBEDxDjn, DelegateForm__BehaviorDescriptor.getDefaultColLayoutWeight_id2zZnBEDxFyU, DelegateForm__BehaviorDescriptor.getReadableDescription_id3Jaea__Tr4T, DelegateForm__BehaviorDescriptor.needsFullSize_id5XruxTJJtyO);

  private static void init(@NotNull SNode thisNode) {
  }

  /**
   * Unlike the column default, the row default starts from a MinWeight node, so a delegate form's
   * row weight differs from its column weight. A new node is created on every call.
   */
  static List<SNode> getDefaultRowLayoutWeight(@NotNull SNode thisNode) {
    return (List<SNode>)IUxElement__BehaviorDescriptor.createDefaultWeightList_id2zZnBEDxN_d.invoke(thisNode, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556639590L, "org.obdelor.dataux.structure.MinWeight")));
  }

  static List<SNode> getDefaultColLayoutWeight(@NotNull SNode thisNode) {
    return (List<SNode>)IUxElement__BehaviorDescriptor.createDefaultWeightList_id2zZnBEDxN_d.invoke(thisNode, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556639603L, "org.obdelor.dataux.structure.OneWeight")));
  }

  /**
   * Returns the same text for every node, whatever its properties or children.
   */
  static String getReadableDescription(@NotNull SNode thisNode) {
    return "selected object";
  }

  static boolean needsFullSize(@NotNull SNode thisNode) {
    // Always false, so a delegate form never asks for full size, whatever the node holds.
    return false;
  }

  /*package*/ DelegateForm__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    init(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // An SMethod not in BH_METHODS gives -1 and is rejected here. The default branch below is
    // reached only if the list grows beyond the four cases handled.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T)DelegateForm__BehaviorDescriptor.getDefaultRowLayoutWeight(node);
      case 1:
        return (T)DelegateForm__BehaviorDescriptor.getDefaultColLayoutWeight(node);
      case 2:
        return (T)DelegateForm__BehaviorDescriptor.getReadableDescription(node);
      case 3:
        return (T)(Boolean)DelegateForm__BehaviorDescriptor.needsFullSize(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // With no case labels, every method, declared or not, ends in BHMethodNotFoundException.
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
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
