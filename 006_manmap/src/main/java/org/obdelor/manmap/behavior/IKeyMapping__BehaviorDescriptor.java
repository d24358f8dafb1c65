/*
 * Describes the IKeyMapping interface concept to the MPS behavior runtime. Static SMethod
 * descriptors name each behavior method, and BH_METHODS fixes their order. The two invokeSpecial0
 * overloads map a requested descriptor's position in that list to a static implementation. Node
 * calls reach isKeyMapping and getKeyFieldMappings, while concept calls reach
 * getIntegerForIntType. That method asks IAtomMapping's behavior whether a type is an integer and,
 * if so, builds a new ClassifierType node. BH_METHODS is shared static state, read by both
 * dispatchers and by getDeclaredMethods.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

@SuppressWarnings({"unchecked", "UnusedDeclaration", "deprecation"})
public final class IKeyMapping__BehaviorDescriptor extends BaseBHDescriptor {

  // Resolved once from the language and concept ids; every descriptor below is bound to it, and
  // getConcept returns it.
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 4313579457190073598L, "org.obdelor.manmap.structure.IKeyMapping");
  // Each descriptor records a name, return type, modifiers, concept, base method id and
  // parameters. Callers pass these objects to invoke, and dispatch matches them against
  // BH_METHODS.
  public static final SMethod<Boolean> isKeyMapping_id3JsUq_Sf9lm = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isKeyMapping").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4313579457190073686L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<SNode> getKeyProperty_idFaoLX6jltb = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getKeyProperty").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(777542871649441611L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<SNode> getKeyType_id3JsUq_Sf9k9 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getKeyType").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4313579457190073609L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getKeyFieldMappings_id3JsUq_Sf9k2 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getKeyFieldMappings").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4313579457190073602L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  // This is the only descriptor with a parameter, a single Object, which the concept-level
  // invokeSpecial0 casts to SNode.
  public static final SMethod<SNode> getIntegerForIntType_id1HOHq98JxYQ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getIntegerForIntType").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1978405844932239286L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});

  // A method's position in this list is its dispatch key. getKeyProperty (1) and getKeyType (2)
  // have no case in either invokeSpecial0, so a call reaching them here throws
  // BHMethodNotFoundException.
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isKeyMapping_id3JsUq_Sf9lm, getKeyProperty_idFaoLX6jltb, getKeyType_id3JsUq_Sf9k9, getKeyFieldMappings_id3JsUq_Sf9k2, getIntegerForIntType_id1HOHq98JxYQ);

  private static void initialize(@NotNull SNode node) {

  }

  IKeyMapping__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    initialize(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares descriptors by equality; a descriptor not in the list gives -1 and falls to
    // the default branch.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        return (T) ((T) Boolean.valueOf(isKeyMapping_id3JsUq_Sf9lm(node)));
      case 3:
        return (T) ((T) getKeyFieldMappings_id3JsUq_Sf9k2(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    switch (BH_METHODS.indexOf(method)) {
      case 4:
        // parameters[0] is cast without a check, so a null or empty array fails before
        // getIntegerForIntType runs.
        return (T) ((T) getIntegerForIntType_id1HOHq98JxYQ(concept, (SNode ) parameters[0]));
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

  static boolean isKeyMapping_id3JsUq_Sf9lm(@NotNull SNode _this) {
    // Returns false whatever the node holds.
    return false;
  }

  static List<SNode> getKeyFieldMappings_id3JsUq_Sf9k2(@NotNull SNode _this) {
    // Each call wraps a new empty list, so results from separate calls share no state.
    return ListSequence.fromList(new ArrayList<SNode>());
  }

  // If isInteger accepts the type, the result is a new ClassifierType node for Integer. Any other
  // type, including null if isInteger rejects it, is returned as the same node, unchanged.
  static SNode getIntegerForIntType_id1HOHq98JxYQ(@NotNull SAbstractConcept __concept, SNode type) {
    // Invokes the static isInteger behavior through the IAtomMapping concept, with type as its
    // only argument. The result is cast to Boolean and unboxed, so a null result would throw.
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{type})) {
      return IKeyMapping__BehaviorDescriptor.createIntegerTypeNode();
    }
    return type;
  }

  private static SNode createIntegerTypeNode() {
    SNode n0 = null;
    SNodeBuilder b0 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    n0 = b0.getResult();
    // The classifier reference is set from a target string naming java.lang.Integer, so the node
    // stands for the boxed Integer type.
    b0.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.lang(JDK/)/~Integer");
    return n0;
  }


  // Holds the IAtomMapping concept that is used as the target of the isInteger call.
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IAtomMapping$dv = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
  }
}
