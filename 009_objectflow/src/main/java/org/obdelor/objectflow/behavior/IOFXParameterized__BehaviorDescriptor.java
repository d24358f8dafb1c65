/*
 * Supplies the runtime behavior of the IOFXParameterized interface concept. It registers three
 * behavior methods and gives bodies to two of them. Those two scan the nodes returned by
 * getActualArguments for SelectedList or SelectedObject descendants and keep one node per selected
 * class concept. Calls arrive through the SMethod constants, and invokeSpecial0 maps a method's
 * position in BH_METHODS to its static body. getActualArguments has no body here, so its index
 * falls to the default branch and throws BHMethodNotFoundException.
 */
package org.obdelor.objectflow.behavior;

import java.util.ArrayList;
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IOFXParameterized__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 2630625772685379487L, "org.obdelor.objectflow.structure.IOFXParameterized");
  public static final SMethod<List<SNode>> getActualArguments_id2i1R3ftT$wj = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getActualArguments").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2630625772685379603L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getUniqueSelectedList_id78LsUBIdfbk = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getUniqueSelectedList").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8228485167865721556L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getUniqueSelectedObject_id78LsUBIdgVI = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getUniqueSelectedObject").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8228485167865728750L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * The order of this list defines the indices that invokeSpecial0 switches on, so reordering it
   * without updating the switch would send calls to the wrong body.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getActualArguments_id2i1R3ftT$wj, getUniqueSelectedList_id78LsUBIdfbk, getUniqueSelectedObject_id78LsUBIdgVI);

  /**
   * Empty, so initNode leaves a newly created node unchanged.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Keeps the first SelectedList found for each selected class concept, in the order of the
   * arguments and then of each argument's descendants. For example, three SelectedList nodes whose
   * concepts are A, B, A yield the first two. An empty argument list gives an empty result.
   */
  static List<SNode> getUniqueSelectedList_id78LsUBIdfbk(@NotNull SNode __thisNode__) {
    List<SNode> selections = ListSequence.<SNode>fromList(new ArrayList<SNode>());
    // The true flag lets an argument node count as a match itself when it is a SelectedList.
    ListSequence.fromList(getActualArguments_id2i1R3ftT$wj.invoke(__thisNode__)).visitAll(it -> ListSequence.fromList(SNodeOperations.getNodeDescendants(it, CONCEPTS.SelectedList$pC, true, new SAbstractConcept[]{})).visitAll(subSub -> {
      SNode so = subSub;
      // Concepts are compared by reference. Each candidate is checked against every node already
      // kept, so the cost grows with the square of the number of matches.
      if (!(ListSequence.fromList(selections).any(it_0 -> ISelected__BehaviorDescriptor.getSelectedClassConcept_id4YYGipfkb1C.invoke(it_0) == ISelected__BehaviorDescriptor.getSelectedClassConcept_id4YYGipfkb1C.invoke(so)))) {
        ListSequence.fromList(selections).addElement(so);
      }
    }));
    // A new list is built on each call, so a caller can modify it without affecting later calls.
    return selections;
  }

  /**
   * Runs the same scan as getUniqueSelectedList, but for SelectedObject descendants, using the
   * same selected class concept check to drop duplicates.
   */
  static List<SNode> getUniqueSelectedObject_id78LsUBIdgVI(@NotNull SNode __thisNode__) {
    List<SNode> selections = ListSequence.<SNode>fromList(new ArrayList<SNode>());
    ListSequence.fromList(getActualArguments_id2i1R3ftT$wj.invoke(__thisNode__)).visitAll(it -> ListSequence.fromList(SNodeOperations.getNodeDescendants(it, CONCEPTS.SelectedObject$U2, true, new SAbstractConcept[]{})).visitAll(subSub -> {
      SNode so = subSub;
      if (!(ListSequence.fromList(selections).any(it_0 -> ISelected__BehaviorDescriptor.getSelectedClassConcept_id4YYGipfkb1C.invoke(it_0) == ISelected__BehaviorDescriptor.getSelectedClassConcept_id4YYGipfkb1C.invoke(so)))) {
        ListSequence.fromList(selections).addElement(so);
      }
    }));
    return selections;
  }

  /*package*/ IOFXParameterized__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] arguments) {
    ___init___(node);
  }

  /**
   * Dispatch uses the position in BH_METHODS. Positions 1 and 2 run the bodies above, while
   * position 0 (getActualArguments) and any method not in the list throw
   * BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] arguments) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 1:
        return (T) getUniqueSelectedList_id78LsUBIdfbk(node);
      case 2:
        return (T) getUniqueSelectedObject_id78LsUBIdgVI(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * None of these behavior methods can be called on the concept alone, so every method, known or
   * unknown, throws here.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept topConcept, @NotNull SMethod<T> method, @Nullable Object[] arguments) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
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
   * These concept handles are built once, when the nested class is first used, and serve the two
   * descendant searches.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept SelectedList$pC = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L, "org.obdelor.objectflow.structure.SelectedList");
    /*package*/ static final SConcept SelectedObject$U2 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, "org.obdelor.objectflow.structure.SelectedObject");

    private CONCEPTS() {
    }
  }
}
