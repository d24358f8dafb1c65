/*
 * Supplies the runtime behavior of the CustomElement concept. Four instance methods are declared
 * as SMethod descriptors and collected in BH_METHODS. invokeSpecial0 finds a descriptor's position
 * in that list and calls the matching static implementation. The layout-weight methods pass a
 * newly created OneWeight node to the IUxElement behavior, the description method asks the
 * IBindable behavior about the node's binding, and needsFullSize reads the fullSize property.
 * Construction runs through initNode into an empty init, and calls made on the concept rather than
 * on a node always throw.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class CustomElement__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The concept key is built from the language and concept ids plus the qualified name; getConcept
   * returns it, and each SMethod below is tied to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9014591971156161485L, "org.obdelor.dataux.structure.CustomElement");
  public static final SMethod<List<SNode>> getDefaultRowLayoutWeight_id2zZnBEDxDjn =
    (new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class))).name("getDefaultRowLayoutWeight").modifiers(8, AccessPrivileges.PUBLIC).concept(
      CustomElement__BehaviorDescriptor.CONCEPT).baseMethodId(2954183761501525207L).languageId(-9017496836359438957L,
      7254672812249400821L).build2();
  public static final SMethod<Boolean> needsFullSize_id5XruxTJJtyO =
    (new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(Boolean.TYPE))).name("needsFullSize").modifiers(8, AccessPrivileges.PUBLIC).concept(
      CustomElement__BehaviorDescriptor.CONCEPT).baseMethodId(6871219927626143924L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<List<SNode>> getDefaultColLayoutWeight_id2zZnBEDxFyU =
    (new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class))).name("getDefaultColLayoutWeight").modifiers(8, AccessPrivileges.PUBLIC).concept(
      CustomElement__BehaviorDescriptor.CONCEPT).baseMethodId(2954183761501534394L).languageId(-9017496836359438957L,
      7254672812249400821L).build2();
  public static final SMethod<String> getReadableDescription_id3Jaea__Tr4T =
    (new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class))).name("getReadableDescription").modifiers(8, AccessPrivileges.PUBLIC).concept(
      CustomElement__BehaviorDescriptor.CONCEPT).baseMethodId(4308318293743481145L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  /**
   * Position in this list is the dispatch key: invokeSpecial0 switches on indexOf, so row weight
   * is 0, needsFullSize 1, column weight 2 and description 3. Reordering the list without changing
   * the switch would route calls to the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS =
    Arrays.asList(CustomElement__BehaviorDescriptor.getDefaultRowLayoutWeight_id2zZnBEDxDjn, CustomElement__BehaviorDescriptor.needsFullSize_id5XruxTJJtyO, CustomElement__BehaviorDescriptor.getDefaultColLayoutWeight_id2zZnBEDxFyU, CustomElement__BehaviorDescriptor.getReadableDescription_id3Jaea__Tr4T);

  private static void init(@NotNull SNode thisNode) {
  }

  /**
   * Creates a fresh OneWeight node on each call and hands it to the IUxElement
   * createDefaultWeightList method; the cast to List<SNode> is unchecked and relies on what that
   * method returns.
   */
  static List<SNode> getDefaultRowLayoutWeight(@NotNull SNode thisNode) {
    return (List<SNode>)IUxElement__BehaviorDescriptor.createDefaultWeightList_id2zZnBEDxN_d.invoke(thisNode, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556639603L, "org.obdelor.dataux.structure.OneWeight")));
  }

  static boolean needsFullSize(@NotNull SNode thisNode) {
    return SPropertyOperations.getBoolean(thisNode, CustomElement__BehaviorDescriptor.PROPS.fullSize);
  }

  /**
   * Also starts from a new OneWeight node, so for this concept rows and columns get the same kind
   * of default weight.
   */
  static List<SNode> getDefaultColLayoutWeight(@NotNull SNode thisNode) {
    return (List<SNode>)IUxElement__BehaviorDescriptor.createDefaultWeightList_id2zZnBEDxN_d.invoke(thisNode, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556639603L, "org.obdelor.dataux.structure.OneWeight")));
  }

  /**
   * The checks run in order, so a node for which isClassGivenNoProperty holds gets "list<> of"
   * even if it is also bound on a property. When neither check holds, the result is the empty
   * string, not null.
   */
  static String getReadableDescription(@NotNull SNode thisNode) {
    if ((Boolean)IBindable__BehaviorDescriptor.isClassGivenNoProperty_id6I37UbA_FUV.invoke(thisNode)) {
      return "list<> of";
    }
    if ((Boolean)IBindable__BehaviorDescriptor.isBoundOnProperty_id7rG0OCcGP9m.invoke(thisNode)) {
      return "list<> from selected object";
    }
    return "";
  }

  /*package*/ CustomElement__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    init(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares with equals, so an SMethod equal to one of the four descriptors maps to its
    // slot; an unknown method gives -1 and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T)CustomElement__BehaviorDescriptor.getDefaultRowLayoutWeight(node);
      case 1:
        // needsFullSize returns a primitive, so it is boxed to Boolean before the generic cast to
        // T.
        return (T)(Boolean)CustomElement__BehaviorDescriptor.needsFullSize(node);
      case 2:
        return (T)CustomElement__BehaviorDescriptor.getDefaultColLayoutWeight(node);
      case 3:
        return (T)CustomElement__BehaviorDescriptor.getReadableDescription(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Uses the same lookup as the node variant, but the switch has no case labels, so every path
    // throws, known method or not.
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

  /**
   * Property key for fullSize, read by needsFullSize. As a nested class it is initialised only
   * when first used.
   */
  private static final class PROPS {
    static final SProperty fullSize = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 9014591971156161485L, 6871219927626334983L, "fullSize");
  }
}
