/*
 * Holds the behavior descriptor for the Include concept, with bodies for the three IUxElement
 * methods and for getReadableDescription. Both weight getters build a new OneWeight node and pass
 * it to IUxElement's createDefaultWeightList, so each call returns a fresh one-element list.
 * needsFullSize follows the uxElement reference and returns the answer of the element it points
 * to. getReadableDescription picks its text from three IBindable queries checked in a fixed order.
 * Node-level calls dispatch on the handle's index in BH_METHODS; concept-level calls always throw.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Include supplies real bodies for methods that IUxElement only declares, and reaches them through
 * handles that share the same base method ids.
 */
public final class Include__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2954183761501831978L, "org.obdelor.dataux.structure.Include");
  public static final SMethod<List<SNode>> getDefaultRowLayoutWeight_id2zZnBEDxDjn = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultRowLayoutWeight").modifiers(8, AccessPrivileges.PUBLIC).concept(Include__BehaviorDescriptor.CONCEPT).baseMethodId(2954183761501525207L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> needsFullSize_id5XruxTJJtyO = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("needsFullSize").modifiers(8, AccessPrivileges.PUBLIC).concept(Include__BehaviorDescriptor.CONCEPT).baseMethodId(6871219927626143924L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getDefaultColLayoutWeight_id2zZnBEDxFyU = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultColLayoutWeight").modifiers(8, AccessPrivileges.PUBLIC).concept(Include__BehaviorDescriptor.CONCEPT).baseMethodId(2954183761501534394L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<String> getReadableDescription_id3Jaea__Tr4T = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getReadableDescription").modifiers(8, AccessPrivileges.PUBLIC).concept(Include__BehaviorDescriptor.CONCEPT).baseMethodId(4308318293743481145L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * The order here sets the case numbers in invokeSpecial0: row weight is 0, needsFullSize 1,
   * column weight 2 and description 3.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(new SMethod[]{Include__BehaviorDescriptor.getDefaultRowLayoutWeight_id2zZnBEDxDjn, Include__BehaviorDescriptor.needsFullSize_id5XruxTJJtyO, Include__BehaviorDescriptor.getDefaultColLayoutWeight_id2zZnBEDxFyU, Include__BehaviorDescriptor.getReadableDescription_id3Jaea__Tr4T});

  private static void ___init___(@NotNull SNode thisNode) {
  }
  /**
   * Each call creates a new OneWeight node and wraps it through IUxElement's handle, giving
   * [newOneWeight]; repeated calls never share a node or a list.
   */
  static List<SNode> getDefaultRowLayoutWeight_id2zZnBEDxDjn(@NotNull SNode thisNode) {
    return (List<SNode>)IUxElement__BehaviorDescriptor.createDefaultWeightList_id2zZnBEDxN_d.invoke(thisNode, new Object[]{SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556639603L, "org.obdelor.dataux.structure.OneWeight"))});
  }
  static boolean needsFullSize_id5XruxTJJtyO(@NotNull SNode thisNode) {
    // Includes inherit their sizing from the referenced element: the uxElement target is cast to
    // IUxElement and asked in turn, and the boxed result is unboxed, so a null answer would fail
    // here.
    return (boolean)IUxElement__BehaviorDescriptor.needsFullSize_id5XruxTJJtyO.invoke(SNodeOperations.cast(SLinkOperations.getTarget(thisNode, LINKS.uxElement), CONCEPTS.IUxElement$gN), new Object[0]);
  }
  static List<SNode> getDefaultColLayoutWeight_id2zZnBEDxFyU(@NotNull SNode thisNode) {
    // Has the same body as the row getter, so rows and columns both default to a single OneWeight.
    return (List<SNode>)IUxElement__BehaviorDescriptor.createDefaultWeightList_id2zZnBEDxN_d.invoke(thisNode, new Object[]{SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556639603L, "org.obdelor.dataux.structure.OneWeight"))});
  }
  /**
   * The checks run in order, and the first match wins: if the class is given with no property, the
   * result is "selected object"; if the node is bound on a property and currently list-bound, it
   * is "list<> from selected object"; if it is bound on a property but not list-bound, it is
   * "selected object"; otherwise it is "".
   */
  static String getReadableDescription_id3Jaea__Tr4T(@NotNull SNode thisNode) {
    // Checked before the property tests, so this case returns without asking about property
    // binding at all.
    if (((boolean)IBindable__BehaviorDescriptor.isClassGivenNoProperty_id6I37UbA_FUV.invoke(thisNode, new Object[0]))) {
      return "selected object";
    }
    if (((boolean)IBindable__BehaviorDescriptor.isBoundOnProperty_id7rG0OCcGP9m.invoke(thisNode, new Object[0]))) {
      // Reached only when a property binding exists, so a list-bound answer cannot occur without a
      // property.
      if (((boolean)IBindable__BehaviorDescriptor.isCurrentlyListBoundOnProperty_id7rG0OCd8XgL.invoke(thisNode, new Object[0]))) {
        return "list<> from selected object";
      }
      return "selected object";
    }
    // When neither binding form applies, the description is empty rather than null.
    return "";
  }

  Include__BehaviorDescriptor() {
  }
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    Include__BehaviorDescriptor.___init___(node);
  }
  /**
   * Every declared handle has a case, and none of them reads parameters.
   */
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (methodIndex) {
      case 0:
        return (T)Include__BehaviorDescriptor.getDefaultRowLayoutWeight_id2zZnBEDxDjn(node);

      case 1:
        // The primitive result is boxed before the cast to T, because a primitive cannot be cast
        // to a type parameter.
        return (T)(Boolean)Include__BehaviorDescriptor.needsFullSize_id5XruxTJJtyO(node);

      case 2:
        return (T)Include__BehaviorDescriptor.getDefaultColLayoutWeight_id2zZnBEDxFyU(node);

      case 3:
        return (T)Include__BehaviorDescriptor.getReadableDescription_id3Jaea__Tr4T(node);

      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  /**
   * None of the four methods is concept-level, so this path always throws.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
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
   * Holds the reference that needsFullSize follows to reach the included element.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink uxElement = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 2954183761501831978L, 8569227807564782388L, "uxElement");
  }

  /**
   * Holds the interface concept used to cast the uxElement target; it is built from the same ids
   * as IUxElement__BehaviorDescriptor's CONCEPT.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IUxElement$gN = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 2954183761501525199L, "org.obdelor.dataux.structure.IUxElement");
  }
}
