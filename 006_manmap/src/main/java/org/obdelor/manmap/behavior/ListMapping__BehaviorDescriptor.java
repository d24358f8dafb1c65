/*
 * Supplies the runtime behavior methods of the ListMapping concept, each registered as an SMethod
 * descriptor in BH_METHODS. Callers invoke them through the behavior API. The two invokeSpecial0
 * overrides map a descriptor's position in BH_METHODS to the matching static implementation, with
 * one switch for the node-level methods and another for the concept-level getTargetClass. The node
 * methods read the ListMapping's "property" reference, while getTargetClass inspects a field
 * declaration's type to find the class of its elements. Both switches depend on the order of
 * BH_METHODS.
 */
package org.obdelor.manmap.behavior;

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
import org.obdelor.manmap.conventions.ManmapNamingPolicy;

public final class ListMapping__BehaviorDescriptor extends BaseBHDescriptor {

  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900331994L, "org.obdelor.manmap.structure.ListMapping");

  public static final SMethod<List<SNode>> getMappedProperties_idKou8LemJc$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getMappedProperties").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(871579071901528868L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

  public static final SMethod<String> getGetterMethodName_id4EMiYCo3QFV = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getGetterMethodName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5382447973459258107L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

  public static final SMethod<List<SNode>> getFieldMappings_id1H_ywRYtZCm = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFieldMappings").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804380314134L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

  public static final SMethod<SNode> getTargetClass_idKou8LeigAk = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getTargetClass").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(871579071900354964L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});

  /**
   * Position in this list is the dispatch key: indices 0 to 2 are node methods and index 3 is the
   * concept method, so any reordering must be mirrored in both invokeSpecial0 switches.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getMappedProperties_idKou8LemJc$, getGetterMethodName_id4EMiYCo3QFV, getFieldMappings_id1H_ywRYtZCm, getTargetClass_idKou8LeigAk);

  /**
   * Empty initializer reached from initNode, so a new ListMapping node gets no extra setup.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Wraps the optional "property" reference as a list of zero or one node, so callers can iterate
   * mapped properties without a null check; a fresh list is built on each call.
   */
  static List<SNode> getMappedProperties_idKou8LemJc$(@NotNull SNode __thisNode__) {
    if (SLinkOperations.getTarget(__thisNode__, LINKS.property$v8ai) != null) {
      return ListSequence.fromListAndArray(new ArrayList<SNode>(), SLinkOperations.getTarget(__thisNode__, LINKS.property$v8ai));
    }

    return ListSequence.fromList(new ArrayList<SNode>());
  }

  static String getGetterMethodName_id4EMiYCo3QFV(@NotNull SNode __thisNode__) {
    // The "property" target is passed as is, so when the reference is unset the naming policy
    // receives null.
    return ManmapNamingPolicy.getObjectGetterMethod(SLinkOperations.getTarget(__thisNode__, LINKS.property$v8ai));
  }

  /**
   * Always yields a new empty list, so a ListMapping reports no field mappings of its own.
   */
  static List<SNode> getFieldMappings_id1H_ywRYtZCm(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(new ArrayList<SNode>());
  }

  /**
   * Resolves the element class of a field node from its "type" child. For a ListType it takes the
   * elementType, casts it to ClassifierType, and returns that type's classifier cast to
   * ClassConcept, so a list<Order> type gives the Order class. For a plain ClassifierType it uses
   * the first type parameter instead, so a classifier type parameterized with Order also gives
   * Order. Any other type shape returns null.
   */
  static SNode getTargetClass_idKou8LeigAk(@NotNull SAbstractConcept __thisConcept__, final SNode fd) {
    try {
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(fd, LINKS.type$56v0), CONCEPTS.ListType$LR)) {
        return SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(fd, LINKS.type$56v0), CONCEPTS.ListType$LR), LINKS.elementType$ssn), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr), CONCEPTS.ClassConcept$bK);
      } else if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(fd, LINKS.type$56v0), CONCEPTS.ClassifierType$bL)) {
        return SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast((SNode) ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(SLinkOperations.getTarget(fd, LINKS.type$56v0), CONCEPTS.ClassifierType$bL), LINKS.parameter$oqG$)).first(), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr), CONCEPTS.ClassConcept$bK);
      }
      return null;
    } catch (Exception ex) {
      return null;
    }
  }

  ListMapping__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  @Nullable
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf matches the requested descriptor against the registered ones, and an unknown method
    // fails before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getMappedProperties_idKou8LemJc$(node);
      case 1:
        return (T) getGetterMethodName_id4EMiYCo3QFV(node);
      case 2:
        return (T) getFieldMappings_id1H_ywRYtZCm(node);
      // Index 3 is the concept-level getTargetClass, which cannot be called on a node and lands
      // here.
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Nullable
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 3:
        // The single argument is read from parameters[0] and cast to SNode, so a null array or a
        // non-node argument fails here with an exception.
        return (T) getTargetClass_idKou8LeigAk(concept, (SNode) parameters[0]);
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
   * Meta-handles for the links navigated above; type, classifier and parameter carry the base
   * language's ids and elementType the collections language's, unlike property, which belongs to
   * this concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property$v8ai = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900331994L, 871579071900331999L, "property");
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink elementType$ssn = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink parameter$oqG$ = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ListType$LR = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept ClassConcept$bK = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
  }
}
