/*
 * Behavior for the IMapsClassConcept interface concept, which checks that a mapping covers every
 * property of a target class. Each behavior method is published as an SMethod handle, and the
 * handles are listed in BH_METHODS. invokeSpecial0 turns a handle into a static implementation by
 * its position in that list. firstPropertyNotMapped depends on the two methods before it:
 * getAllClassProperties gives the class's default-implemented properties, and getMappedProperties
 * collects what the atomMpig children map. Both depend on getClassConcept, which has no body in
 * this class.
 */
package org.obdelor.manmap.behavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.IClassifierType__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IMapsClassConcept__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Identifies the concept this descriptor serves; getConcept returns it and every SMethod below
   * is bound to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900248872L, "org.obdelor.manmap.structure.IMapsClassConcept");
  /**
   * Each handle is what callers invoke; getClassConcept has no implementation here, and
   * dispatching it through invokeSpecial0 ends in BHMethodNotFoundException because the switch has
   * no case 0.
   */
  public static final SMethod<SNode> getClassConcept_idKou8LehQGG = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getClassConcept").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(871579071900248876L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> getMappedClassFqName_idYzHuprkodw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getMappedClassFqName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1126944332751930208L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<SNode> getClassAsTypeCopy_id7kypvuI$X_S = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getClassAsTypeCopy").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8440420766105983352L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> getMappedInstanceName_id7kypvuI$PFA = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getMappedInstanceName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8440420766105950950L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<List<SNode>> getMappedProperties_idKou8LemJfQ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getMappedProperties").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(871579071901529078L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<List<SNode>> getAllClassProperties_idKou8LemJgU = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAllClassProperties").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(871579071901529146L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> firstPropertyNotMapped_idKou8LemJhQ = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("firstPropertyNotMapped").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(871579071901529206L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * The only handle built with parameters: two Object slots that the concept-level invokeSpecial0
   * casts to SNode as opClassifier and context.
   */
  public static final SMethod<List<SNode>> propertiesScopeToClassifier_id5_gFKlwHLHV = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("propertiesScopeToClassifier").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6435836305144748923L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * List position is the dispatch key: indices 1–6 go to node methods and 7 to the concept method,
   * so reordering or inserting entries shifts every switch case.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getClassConcept_idKou8LehQGG, getMappedClassFqName_idYzHuprkodw, getClassAsTypeCopy_id7kypvuI$X_S, getMappedInstanceName_id7kypvuI$PFA, getMappedProperties_idKou8LemJfQ, getAllClassProperties_idKou8LemJgU, firstPropertyNotMapped_idKou8LemJhQ, propertiesScopeToClassifier_id5_gFKlwHLHV);

  /**
   * Runs for every new node through initNode and does nothing.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Returns "" rather than null when no class is set, so callers can concatenate or compare the
   * result without a null check. getClassConcept is invoked a second time to feed getFqName.
   */
  static String getMappedClassFqName_idYzHuprkodw(@NotNull SNode __thisNode__) {
    if (getClassConcept_idKou8LehQGG.invoke(__thisNode__) == null) {
      return "";
    }
    return INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(getClassConcept_idKou8LehQGG.invoke(__thisNode__));
  }

  /**
   * Builds a fresh ClassifierType on each call that refers to the mapped class, leaving the class
   * node itself unshared as a type.
   */
  static SNode getClassAsTypeCopy_id7kypvuI$X_S(@NotNull SNode __thisNode__) {
    SNode classifierType = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType"));
    SLinkOperations.setTarget(classifierType, LINKS.classifier$cxMr, getClassConcept_idKou8LehQGG.invoke(__thisNode__));
    return classifierType;
  }

  /**
   * Forms the instance name from the lower-cased class name, an underscore and this node's index
   * among its siblings; a class "Customer" at sibling index 2 gives "customer_2". The name
   * therefore changes when the node is moved within its parent. The code assumes getClassConcept
   * returns a node.
   */
  static String getMappedInstanceName_id7kypvuI$PFA(@NotNull SNode mappedClass) {
    return SPropertyOperations.getString(getClassConcept_idKou8LehQGG.invoke(mappedClass), PROPS.name$MnvL).toLowerCase() + "_" + SNodeOperations.getIndexInParent(mappedClass);
  }

  /**
   * Concatenates the properties each atomMpig child reports, in child order, keeping duplicates.
   * It returns an empty list when there are no children.
   */
  static List<SNode> getMappedProperties_idKou8LemJfQ(@NotNull SNode __thisNode__) {
    List<SNode> mappedProperties = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.atomMpig$bBsC)).visitAll(child -> {
      ListSequence.fromList(mappedProperties).addSequence(ListSequence.fromList(IAtomMapping__BehaviorDescriptor.getMappedProperties_idKou8LemJc$.invoke(child)));
    });
    return mappedProperties;
  }

  /**
   * Passes the class concept both as the classifier to scan and as the visibility context. Only
   * properties whose propertyImplementation is a DefaultPropertyImplementation are kept, so
   * custom-implemented properties need no mapping.
   */
  static List<SNode> getAllClassProperties_idKou8LemJgU(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(propertiesScopeToClassifier_id5_gFKlwHLHV.invoke(SNodeOperations.asSConcept(CONCEPTS.IMapsClassConcept$eu), getClassConcept_idKou8LehQGG.invoke(__thisNode__), getClassConcept_idKou8LehQGG.invoke(__thisNode__))).where(property -> SNodeOperations.isInstanceOf(SLinkOperations.getTarget(property, LINKS.propertyImplementation$jAz0), CONCEPTS.DefaultPropertyImplementation$g_)).toList();
  }

  /**
   * Returns a message naming the first required property that no mapped property matches by name,
   * or null when all are covered, including when none are required. For required [id, name] and
   * mapped [id], it returns "Mapping for field name is missing. " with the trailing space.
   */
  static String firstPropertyNotMapped_idKou8LemJhQ(@NotNull SNode __thisNode__) {
    String msg = null;
    List<SNode> declartionsNeccesarry = getAllClassProperties_idKou8LemJgU.invoke(__thisNode__);
    List<SNode> fields = getMappedProperties_idKou8LemJfQ.invoke(__thisNode__);
    // A Wrappers._int holds the index because the lambda passed to any() reads it, and a plain
    // local that is incremented could not be captured.
    Wrappers._int index = new Wrappers._int(0);
    while (index.value < ListSequence.fromList(declartionsNeccesarry).count()) {
      // The match is by name string only, so any mapped node with an equal name satisfies the
      // requirement regardless of which class it came from.
      if (!(ListSequence.fromList(fields).any(field -> SPropertyOperations.getString(field, PROPS.name$MnvL).equals(SPropertyOperations.getString(ListSequence.fromList(declartionsNeccesarry).getElement(index.value), PROPS.name$MnvL))))) {
        msg = "Mapping for field " + SPropertyOperations.getString(ListSequence.fromList(declartionsNeccesarry).getElement(index.value), PROPS.name$MnvL) + " is missing. ";
        return msg;
      }
      index.value++;
    }
    return msg;
  }

  /**
   * Wraps opClassifier in a temporary ClassifierType so the baseLanguage visible-members lookup
   * can run from context. It keeps only Property members, in the order the lookup yields them.
   */
  static List<SNode> propertiesScopeToClassifier_id5_gFKlwHLHV(@NotNull SAbstractConcept __thisConcept__, SNode opClassifier, SNode context) {
    SNode classifierType = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType"));
    SLinkOperations.setTarget(classifierType, LINKS.classifier$cxMr, opClassifier);
    final List<SNode> resultProperties = new ArrayList<SNode>();
    // The returned Iterable is cast to SNode elements; non-Property members such as fields or
    // methods are dropped by the instanceof test below.
    Sequence.fromIterable(((Iterable<SNode>) IClassifierType__BehaviorDescriptor.getVisibleMembers_id5laDzmpBPtZ.invoke(classifierType, context))).visitAll((node) -> {
      if (SNodeOperations.isInstanceOf(node, CONCEPTS.Property$iK)) {
        ListSequence.fromList(resultProperties).addElement(SNodeOperations.cast(node, CONCEPTS.Property$iK));
      }
    });
    return resultProperties;
  }

  IMapsClassConcept__BehaviorDescriptor() {
  }

  /**
   * Every construction path runs the same empty initializer, whatever constructor or parameters
   * are given.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * Node-level dispatch for the instance methods at list indices 1 to 6. An unknown handle or
   * index 0 or 7 raises BHMethodNotFoundException, and parameters are ignored since these methods
   * take none.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 1:
        return (T) (getMappedClassFqName_idYzHuprkodw(node));
      case 2:
        return (T) (getClassAsTypeCopy_id7kypvuI$X_S(node));
      case 3:
        return (T) (getMappedInstanceName_id7kypvuI$PFA(node));
      case 4:
        return (T) (getMappedProperties_idKou8LemJfQ(node));
      case 5:
        return (T) (getAllClassProperties_idKou8LemJgU(node));
      case 6:
        return (T) (firstPropertyNotMapped_idKou8LemJhQ(node));
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Concept-level dispatch, which serves only propertiesScopeToClassifier at index 7. It expects
   * parameters to hold at least two entries, read positionally as classifier then context.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 7:
        return (T) propertiesScopeToClassifier_id5_gFKlwHLHV(concept, (SNode) parameters[0], (SNode) parameters[1]);
    }
    throw new BHMethodNotFoundException(this, method);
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
   * Link metadata: the classifier reference of ClassifierType, the atomMpig children of this
   * concept, and the propertyImplementation child of Property.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink atomMpig$bBsC = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900248872L, 4557816287827057767L, "atomMpig");
    /*package*/ static final SContainmentLink propertyImplementation$jAz0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201372378714L, "propertyImplementation");
  }

  /**
   * The name property shared by named concepts, read from both class nodes and property nodes.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Concept metadata used for the static-method receiver and for the instanceof filters on
   * properties and their implementations.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IMapsClassConcept$eu = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900248872L, "org.obdelor.manmap.structure.IMapsClassConcept");
    /*package*/ static final SConcept DefaultPropertyImplementation$g_ = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201372606839L, "jetbrains.mps.baseLanguage.structure.DefaultPropertyImplementation");
    /*package*/ static final SConcept Property$iK = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201370618622L, "jetbrains.mps.baseLanguage.structure.Property");
  }
}
