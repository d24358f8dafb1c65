/*
 * Answers type and binding questions for nodes of the IBindable interface concept by deciding
 * which Java classifier a node's content has. Each method is registered as an SMethod in
 * BH_METHODS. Calls arrive through the two invokeSpecial0 overloads, which map a method's position
 * in that list to its static implementation: node-level calls take a node, and the concept-level
 * call takes a concept and an argument array. The node's boundClassifier and boundProperty
 * references drive every answer, since a classifier alone, a classifier with a property, or no
 * classifier each lead to a different result. The helpers call each other through SMethod.invoke,
 * so those calls go through the same dispatch.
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
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IBindable__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Interface concept under which every method here is registered; getConcept returns it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, "org.obdelor.dataux.structure.IBindable");
  public static final SMethod<String> getReadableDescription_id3Jaea__Tr4T = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class))
    .name("getReadableDescription")
    .modifiers(12, AccessPrivileges.PUBLIC)
    .concept(IBindable__BehaviorDescriptor.CONCEPT)
    .baseMethodId(4308318293743481145L)
    .languageId(-9017496836359438957L, 7254672812249400821L)
    .build2(new SParameter[0]);
  public static final SMethod<SNode> getContentType_id7rG0OCcGK61 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
    .name("getContentType")
    .modifiers(8, AccessPrivileges.PUBLIC)
    .concept(IBindable__BehaviorDescriptor.CONCEPT)
    .baseMethodId(8569227807554732417L)
    .languageId(-9017496836359438957L, 7254672812249400821L)
    .build2(new SParameter[0]);
  public static final SMethod<Boolean> hasContentType_id7vQ8h9w9WBW = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("hasContentType")
    .modifiers(0, AccessPrivileges.PUBLIC)
    .concept(IBindable__BehaviorDescriptor.CONCEPT)
    .baseMethodId(8644132897590594044L)
    .languageId(-9017496836359438957L, 7254672812249400821L)
    .build2(new SParameter[0]);
  public static final SMethod<Boolean> isCurrentlyListBoundOnProperty_id7rG0OCd8XgL = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isCurrentlyListBoundOnProperty")
    .modifiers(0, AccessPrivileges.PUBLIC)
    .concept(IBindable__BehaviorDescriptor.CONCEPT)
    .baseMethodId(8569227807562126385L)
    .languageId(-9017496836359438957L, 7254672812249400821L)
    .build2(new SParameter[0]);
  public static final SMethod<SNode> getReferablePropertyType_idpQ21WNlPW1 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
    .name("getReferablePropertyType")
    .modifiers(8, AccessPrivileges.PUBLIC)
    .concept(IBindable__BehaviorDescriptor.CONCEPT)
    .baseMethodId(465568541577797377L)
    .languageId(-9017496836359438957L, 7254672812249400821L)
    .build2(new SParameter[0]);
  public static final SMethod<Boolean> isBoundOnProperty_id7rG0OCcGP9m = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isBoundOnProperty")
    .modifiers(0, AccessPrivileges.PUBLIC)
    .concept(IBindable__BehaviorDescriptor.CONCEPT)
    .baseMethodId(8569227807554753110L)
    .languageId(-9017496836359438957L, 7254672812249400821L)
    .build2(new SParameter[0]);
  public static final SMethod<Boolean> isClassGivenNoProperty_id6I37UbA_FUV = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isClassGivenNoProperty")
    .modifiers(0, AccessPrivileges.PUBLIC)
    .concept(IBindable__BehaviorDescriptor.CONCEPT)
    .baseMethodId(7747070568521187003L)
    .languageId(-9017496836359438957L, 7254672812249400821L)
    .build2(new SParameter[0]);
  public static final SMethod<Boolean> shouldBeTypedNotBound_id1XvF7fQ$i10 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("shouldBeTypedNotBound")
    .modifiers(8, AccessPrivileges.PUBLIC)
    .concept(IBindable__BehaviorDescriptor.CONCEPT)
    .baseMethodId(2260715152021200960L)
    .languageId(-9017496836359438957L, 7254672812249400821L)
    .build2(new SParameter[0]);
  /**
   * The only method here that takes an argument (a node) and is registered for calling on a
   * concept rather than a node, so the concept-level invokeSpecial0 dispatches it.
   */
  public static final SMethod<SNode> getListElementTypeOrNull_id6I37UbA_IRp = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
    .name("getListElementTypeOrNull")
    .modifiers(1, AccessPrivileges.PUBLIC)
    .concept(IBindable__BehaviorDescriptor.CONCEPT)
    .baseMethodId(7747070568521199065L)
    .languageId(-9017496836359438957L, 7254672812249400821L)
    .build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * The position of each method in this list is the case number used by both invokeSpecial0
   * switches, so inserting or reordering entries must be matched there; for example
   * getListElementTypeOrNull sits at index 8.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getReadableDescription_id3Jaea__Tr4T, getContentType_id7rG0OCcGK61, hasContentType_id7vQ8h9w9WBW, isCurrentlyListBoundOnProperty_id7rG0OCd8XgL, getReferablePropertyType_idpQ21WNlPW1, isBoundOnProperty_id7rG0OCcGP9m, isClassGivenNoProperty_id6I37UbA_FUV, shouldBeTypedNotBound_id1XvF7fQ$i10, getListElementTypeOrNull_id6I37UbA_IRp);

  IBindable__BehaviorDescriptor() {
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
   * Node initialization runs ___init___, whose body is empty, so new nodes get no extra setup from
   * this descriptor.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }
  private static void ___init___(@NotNull SNode thisNode___) {
  }

  /**
   * Node-level dispatch finds the method's index in BH_METHODS and calls the matching static
   * implementation with the node; boolean results are boxed before the unchecked cast to T.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf relies on SMethod equality, so a method that is not in this list gives -1 and is
    // rejected at once.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 1:
        return (T) getContentType_id7rG0OCcGK61(node);
      case 2:
        return (T) (Boolean) hasContentType_id7vQ8h9w9WBW(node);
      case 3:
        return (T) (Boolean) isCurrentlyListBoundOnProperty_id7rG0OCd8XgL(node);
      case 4:
        return (T) getReferablePropertyType_idpQ21WNlPW1(node);
      case 5:
        return (T) (Boolean) isBoundOnProperty_id7rG0OCcGP9m(node);
      case 6:
        return (T) (Boolean) isClassGivenNoProperty_id6I37UbA_FUV(node);
      case 7:
        return (T) (Boolean) shouldBeTypedNotBound_id1XvF7fQ$i10(node);
    }
    // Reached for a listed method that has no case in this switch.
    throw new BHMethodNotFoundException(this, method);
  }
  /**
   * Builds a fresh ClassifierType and fills its classifier reference from the binding. A
   * classifier with no property points it at boundClassifier, and a property of list type points
   * it at the list's element classifier. Any other property type is cast to ClassifierType and its
   * classifier is used. Example: a property typed List<D> gives classifier D, and a property typed
   * E gives E. With no boundClassifier neither branch runs, and the returned ClassifierType has no
   * classifier target.
   */
  static SNode getContentType_id7rG0OCcGK61(@NotNull SNode thisNode___) {
    SNode ct = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType"));
    if (isClassGivenNoProperty_id6I37UbA_FUV.invoke(thisNode___)) {
      SLinkOperations.setTarget(ct, LINKS.classifier$cxMr, SLinkOperations.getTarget(thisNode___, LINKS.boundClassifier$bk2Q));
    } else if (isBoundOnProperty_id7rG0OCcGP9m.invoke(thisNode___)) {
      // The bound property's type child goes to the concept-level helper, which returns null
      // unless that type is a ListType.
      SNode elementType = getListElementTypeOrNull_id6I37UbA_IRp.invoke(thisNode___.getConcept(), SLinkOperations.getTarget(SLinkOperations.getTarget(thisNode___, LINKS.boundProperty$bkwS), LINKS.type$56v0));
      if (elementType != null) {
        SLinkOperations.setTarget(ct, LINKS.classifier$cxMr, SLinkOperations.getTarget(elementType, LINKS.classifier$cxMr));
      } else {
        // A property type that is not a list is treated as a ClassifierType, and the cast depends
        // on that.
        SLinkOperations.setTarget(ct, LINKS.classifier$cxMr, SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(thisNode___, LINKS.boundProperty$bkwS), LINKS.type$56v0), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr));
      }
    }
    return ct;

  }
  /**
   * True whenever a classifier is bound, whether or not a property is bound as well.
   */
  static boolean hasContentType_id7vQ8h9w9WBW(@NotNull SNode thisNode___) {
    return SLinkOperations.getTarget(thisNode___, LINKS.boundClassifier$bk2Q) != null;
  }
  /**
   * True only when both references are set and the bound property's type is a ListType; it uses
   * the same element lookup as getContentType.
   */
  static boolean isCurrentlyListBoundOnProperty_id7rG0OCd8XgL(@NotNull SNode thisNode___) {
    if (isBoundOnProperty_id7rG0OCcGP9m.invoke(thisNode___)) {
      SNode elementType = getListElementTypeOrNull_id6I37UbA_IRp.invoke(thisNode___.getConcept(), SLinkOperations.getTarget(SLinkOperations.getTarget(thisNode___, LINKS.boundProperty$bkwS), LINKS.type$56v0));
      return elementType != null;
    }
    return false;
  }
  /**
   * Returns the same kind of ClassifierType node as getContentType, built anew on each call.
   */
  static SNode getReferablePropertyType_idpQ21WNlPW1(@NotNull SNode thisNode___) {
    return getContentType_id7rG0OCcGK61.invoke(thisNode___);
  }
  /**
   * Needs both boundClassifier and boundProperty. This and isClassGivenNoProperty never hold at
   * once, because they differ on whether boundProperty is null.
   */
  static boolean isBoundOnProperty_id7rG0OCcGP9m(@NotNull SNode thisNode___) {
    return SLinkOperations.getTarget(thisNode___, LINKS.boundClassifier$bk2Q) != null && SLinkOperations.getTarget(thisNode___, LINKS.boundProperty$bkwS) != null;
  }
  static boolean isClassGivenNoProperty_id6I37UbA_FUV(@NotNull SNode thisNode___) {
    return SLinkOperations.getTarget(thisNode___, LINKS.boundClassifier$bk2Q) != null && SLinkOperations.getTarget(thisNode___, LINKS.boundProperty$bkwS) == null;
  }
  /**
   * The answer comes entirely from IOptionallyNamed's isRootWhichNeedsName, evaluated on the same
   * node.
   */
  static boolean shouldBeTypedNotBound_id1XvF7fQ$i10(@NotNull SNode thisNode___) {
    return IOptionallyNamed__BehaviorDescriptor.isRootWhichNeedsName_id7Cs1IG3kH_v.invoke(thisNode___);
  }
  /**
   * The concept argument is not used, and the result depends only on aNode. For a ListType it
   * returns the elementType child cast to ClassifierType; for anything else it returns null.
   */
  static SNode getListElementTypeOrNull_id6I37UbA_IRp(@NotNull SAbstractConcept thisConcept___, SNode aNode) {
    if (SNodeOperations.isInstanceOf(aNode, CONCEPTS.ListType$LR)) {
      return SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(aNode, CONCEPTS.ListType$LR), LINKS.elementType$ssn), CONCEPTS.ClassifierType$bL);
    }
    return null;
  }
  /**
   * Concept-level dispatch handles only index 8 and reads its node argument from parameters[0], so
   * callers must pass an array with that element.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 8:
        return (T) getListElementTypeOrNull_id6I37UbA_IRp(concept, (SNode) parameters[0]);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Link handles used to read and write nodes. classifier shares its concept identifiers with
   * ClassifierType and elementType with ListType, while boundClassifier and boundProperty belong
   * to IBindable.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SReferenceLink boundClassifier$bk2Q = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862462L, "boundClassifier");
    /*package*/ static final SReferenceLink boundProperty$bkwS = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862464L, "boundProperty");
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink elementType$ssn = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
  }

  /**
   * Concepts used for the instance checks and casts in getContentType and
   * getListElementTypeOrNull.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept ListType$LR = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
  }
}
