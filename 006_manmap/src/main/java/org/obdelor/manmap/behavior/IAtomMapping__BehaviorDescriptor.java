/*
 * Supplies the behavior methods of the IAtomMapping interface concept: type tests over
 * base-language type nodes (string, integer, byte array, list, status, BigDecimal, org.joda.time
 * DateTime and LocalDate, named-parameter arrays), a short display name for a field's type, and a
 * lookup of the node that a generated field assignment should target. Each method is published as
 * an SMethod descriptor and listed in BH_METHODS. The runtime calls invokeSpecial0, which finds
 * the descriptor's index in that list and switches on it to reach the matching static
 * implementation. Some checks take a field-like node and read its type child first, while others
 * take the type node itself. isObject, isPrimitive and getTypeRepresentation build on the smaller
 * tests by invoking their descriptors.
 */
package org.obdelor.manmap.behavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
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

/**
 * Holds no per-node state: every member is a static descriptor, metamodel constant or static
 * implementation, so the one instance only routes calls.
 */
public final class IAtomMapping__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Identifies the same interface concept as CONCEPTS.IAtomMapping$dv; every descriptor below is
   * attached to it, and getConcept reports it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
  /**
   * Takes no parameters and is one of only two descriptors routed through the node-based
   * invokeSpecial0, so it needs a node rather than a concept to run.
   */
  public static final SMethod<List<SNode>> getFieldMappings_id1H_ywRYtZCm = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
    .name("getFieldMappings")
    .modifiers(8, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(1974135804380314134L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(new SParameter[0]);
  /**
   * Like getFieldMappings, this is dispatched with a node and declares no parameters.
   */
  public static final SMethod<List<SNode>> getMappedProperties_idKou8LemJc$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
    .name("getMappedProperties")
    .modifiers(8, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(871579071901528868L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(new SParameter[0]);
  /**
   * From here on, every descriptor declares a single Object-typed parameter; invokeSpecial0 casts
   * parameters[0] to SNode before calling the implementation, so callers must pass a node.
   */
  public static final SMethod<SNode> getReferencedType_id1zxZORv9HDu = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
    .name("getReferencedType")
    .modifiers(1, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(1792994836591598174L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  /**
   * isObject relies on isPrimitive and isList through their descriptors, so all three must stay
   * registered in BH_METHODS.
   */
  public static final SMethod<Boolean> isObject_idKou8LehVsA = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isObject")
    .modifiers(1, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(871579071900268326L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<Boolean> isBigDecimal_id7kypvuI$E9r = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isBigDecimal")
    .modifiers(1, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(8440420766105903707L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<Boolean> isLocalDate_id7kypvuI$EaY = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isLocalDate")
    .modifiers(1, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(8440420766105903806L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<Boolean> isString_id7kypvuI$E8Q = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isString")
    .modifiers(1, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(8440420766105903670L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<Boolean> isStatus_id3wMahqxhMld = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isStatus")
    .modifiers(1, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(4049344192131310925L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<Boolean> isList_idKou8LehYBL = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isList")
    .modifiers(1, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(871579071900281329L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  /**
   * Returns a String rather than a boolean; the concept-based invokeSpecial0 casts it to T without
   * boxing.
   */
  public static final SMethod<String> getTypeRepresentation_idKou8Lei629 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class))
    .name("getTypeRepresentation")
    .modifiers(1, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(871579071900311689L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<Boolean> isDateTime_id7kypvuI$Eap = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isDateTime")
    .modifiers(1, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(8440420766105903769L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<Boolean> isPrimitive_idKou8LehQLx = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isPrimitive")
    .modifiers(1, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(871579071900249185L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<Boolean> isNamedParamArray_id5rIQu7LB2Vm = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isNamedParamArray")
    .modifiers(1, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(6264183696163352278L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<Boolean> isPrimitiveType_id5E_HiByU9lE = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isPrimitiveType")
    .modifiers(1, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(6531826026075952490L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<Boolean> isInteger_id7kypvuI$E7P = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isInteger")
    .modifiers(1, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(8440420766105903605L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<Boolean> isByteArray_id2zJhn9ScP3q = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
    .name("isByteArray")
    .modifiers(1, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(2949652638896181466L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  /**
   * Returns a node from the model around a generated statement, not a type test like most of the
   * other descriptors.
   */
  public static final SMethod<SNode> getCurrentObjectToSetField_id2Oo32eoOkqk = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
    .name("getCurrentObjectToSetField")
    .modifiers(1, AccessPrivileges.PUBLIC)
    .concept(CONCEPT)
    .baseMethodId(3249360478175053460L)
    .languageId(-5622828788674067564L, 6533198583024797571L)
    .build2(SMethodBuilder.createJavaParameter(Object.class, ""));

  /**
   * Concept handles used by the isInstanceOf and cast checks; they identify concepts by fixed ids,
   * so a check matches by concept and not by the text of a type.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SInterfaceConcept IAtomMapping$dv = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
    /*package*/ static final SConcept StringType$uX = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType");
    /*package*/ static final SInterfaceConcept IStatus$z_ = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900249030L, "org.obdelor.manmap.structure.IStatus");
    /*package*/ static final SConcept ListType$LR = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    /*package*/ static final SConcept ArrayType$rh = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534760951L, "jetbrains.mps.baseLanguage.structure.ArrayType");
    /*package*/ static final SConcept IntegerType$7a = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
    /*package*/ static final SConcept ByteType$Ms = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534604311L, "jetbrains.mps.baseLanguage.structure.ByteType");
    /*package*/ static final SConcept StatementList$m_ = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123136L, "jetbrains.mps.baseLanguage.structure.StatementList");
    /*package*/ static final SConcept LocalVariableDeclarationStatement$4w = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581242864L, "jetbrains.mps.baseLanguage.structure.LocalVariableDeclarationStatement");
    /*package*/ static final SConcept MethodDeclaration$_P = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 7812454656619025416L, "jetbrains.mps.baseLanguage.structure.MethodDeclaration");
  }

  /**
   * Link handles for reading type, classifier, component, statement, declaration and parameter
   * children or references from the nodes being tested.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink componentType$F$Gi = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1070534760951L, 1070534760952L, "componentType");
    /*package*/ static final SContainmentLink statement$53DE = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
    /*package*/ static final SContainmentLink localVariableDeclaration$RpjM = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068581242864L, 1068581242865L, "localVariableDeclaration");
    /*package*/ static final SContainmentLink type$a1UY = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
    /*package*/ static final SContainmentLink parameter$5xBj = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
  }

  /**
   * The name property, read only to compare a local variable's name with "curCol".
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /*package*/ IAtomMapping__BehaviorDescriptor() {
  }
  /**
   * Called from initNode and does nothing, so creating a node through this descriptor sets up no
   * state.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  /*package*/ static List<SNode> getFieldMappings_id1H_ywRYtZCm(@NotNull SNode __thisNode__) {
    // Builds a new empty list on every call, so a caller that adds to the result changes nothing
    // shared.
    return ListSequence.fromList(new ArrayList<SNode>());
  }
  /*package*/ static List<SNode> getMappedProperties_idKou8LemJc$(@NotNull SNode __thisNode__) {
    // Also returns a fresh empty list per call and ignores the node it is given.
    return ListSequence.fromList(new ArrayList<SNode>());
  }
  /*package*/ static SNode getReferencedType_id1zxZORv9HDu(@NotNull SAbstractConcept __thisConcept__, SNode prop) {
    // Returns the child under the type link as it is, without unwrapping arrays, lists or
    // classifier references.
    SNode type = SLinkOperations.getTarget(prop, LINKS.type$56v0);
    return type;
  }
  /*package*/ static boolean isObject_idKou8LehVsA(@NotNull SAbstractConcept __thisConcept__, SNode fd) {
    // Reads the declared type from the field node, while the nested isPrimitive and isList calls
    // read it again from the same field node.
    SNode type = SLinkOperations.getTarget(fd, LINKS.type$56v0);
    // Only classifier types can be objects; string, integer, array and ListType nodes fall
    // straight through to false.
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.ClassifierType$bL)) {
      // The nested calls are dispatched against the IAtomMapping interface concept, not the
      // concept this call received. A BigDecimal or Joda field therefore counts as primitive and
      // is not an object.
      if (false || isPrimitive_idKou8LehQLx.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), fd)) {
      } else {
        // A classifier type whose name contains java.util.List is a list here, so it is also not
        // an object. Any other classifier type, such as a user's own class, reaches the true
        // branch.
        if (false || isList_idKou8LehYBL.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), fd)) {
        } else {
          return true;
        }
      }
    }
    return false;
  }
  /*package*/ static boolean isBigDecimal_id7kypvuI$E9r(@NotNull SAbstractConcept __thisConcept__, SNode type) {
    String classifierName;
    // Only classifier types are inspected; every other type node yields false without its name
    // being read.
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.ClassifierType$bL)) {
      // The fully qualified name comes from the classifier that the ClassifierType refers to.
      classifierName = INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(type, CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr));
      // Matching uses String.contains on the qualified name rather than equality, so any name with
      // this text inside it passes.
      if (classifierName.contains("java.math.BigDecimal")) {
        return true;
      }
    }
    return false;
  }
  /*package*/ static boolean isLocalDate_id7kypvuI$EaY(@NotNull SAbstractConcept __thisConcept__, SNode type) {
    String classifierName;
    // Same shape as isBigDecimal: classifier types only, with the qualified name tested by
    // contains.
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.ClassifierType$bL)) {
      classifierName = INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(type, CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr));
      if (classifierName.contains("org.joda.time.LocalDate")) {
        return true;
      }
    }
    return false;
  }
  /*package*/ static boolean isString_id7kypvuI$E8Q(@NotNull SAbstractConcept __thisConcept__, SNode type) {
    // Matches by concept alone, with no test of any classifier name.
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.StringType$uX)) {
      return true;
    }
    return false;
  }
  /*package*/ static boolean isStatus_id3wMahqxhMld(@NotNull SAbstractConcept __thisConcept__, SNode type) {
    // IStatus is an interface concept, so any type node whose concept implements it counts as a
    // status.
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.IStatus$z_)) {
      return true;
    }
    return false;
  }
  /*package*/ static boolean isList_idKou8LehYBL(@NotNull SAbstractConcept __thisConcept__, SNode fd) {
    // Unlike isBigDecimal and its siblings, this takes the field node and reads its type child
    // itself.
    SNode type = SLinkOperations.getTarget(fd, LINKS.type$56v0);
    // A collections-language ListType is accepted at once, before any name lookup.
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.ListType$LR)) {
      return true;
    }
    String classifierName;
    // A base-language classifier type also counts when its qualified name contains java.util.List,
    // so both list spellings give true.
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.ClassifierType$bL)) {
      classifierName = INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(type, CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr));
      if (classifierName.contains("java.util.List")) {
        return true;
      }
    }
    return false;
  }
  /*package*/ static String getTypeRepresentation_idKou8Lei629(@NotNull SAbstractConcept __thisConcept__, SNode fd) {
    // The branches run in order and the first match wins; status comes before string, so a status
    // type renders as "string" even though it may not be a string type.
    SNode type = SLinkOperations.getTarget(fd, LINKS.type$56v0);
    // Stays "???" when no branch matches, for example a null type or an array of something other
    // than byte.
    String name = "???";
    if (false || isStatus_id3wMahqxhMld.invoke(__thisConcept__, type)) {
      name = "string";
    } else if (false || isInteger_id7kypvuI$E7P.invoke(__thisConcept__, type)) {
      name = "int";
    } else if (false || isString_id7kypvuI$E8Q.invoke(__thisConcept__, type)) {
      name = "string";
    } else if (SNodeOperations.isInstanceOf(type, CONCEPTS.ListType$LR)) {
      name = "list";
    } else if (false || isByteArray_id2zJhn9ScP3q.invoke(__thisConcept__, type)) {
      name = "byte[]";
    } else if (SNodeOperations.isInstanceOf(type, CONCEPTS.ClassifierType$bL)) {
      name = INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(type, CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr));
      // Keeps the text after the last dot: "java.math.BigDecimal" becomes "BigDecimal". With no
      // dot, lastIndexOf gives -1 and substring(0) keeps the whole name.
      name = name.substring(name.lastIndexOf(".") + 1);
    }
    return name;
  }
  /*package*/ static boolean isDateTime_id7kypvuI$Eap(@NotNull SAbstractConcept __thisConcept__, SNode type) {
    String classifierName;
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.ClassifierType$bL)) {
      classifierName = INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(type, CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr));
      if (classifierName.contains("org.joda.time.DateTime")) {
        return true;
      }
    }
    return false;
  }
  /*package*/ static boolean isPrimitive_idKou8LehQLx(@NotNull SAbstractConcept __thisConcept__, SNode fd) {
    // Reads the field's type so the type-level test below can be reused for field nodes.
    SNode type = SLinkOperations.getTarget(fd, LINKS.type$56v0);

    // Passes on the concept it received, so a caller's dispatch concept reaches isPrimitiveType
    // unchanged.
    return isPrimitiveType_id5E_HiByU9lE.invoke(__thisConcept__, type);
  }
  /*package*/ static boolean isNamedParamArray_id5rIQu7LB2Vm(@NotNull SAbstractConcept __thisConcept__, SNode type) {
    // Needs an array type whose component is a classifier type; any other shape returns false.
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.ArrayType$rh)) {
      SNode art = SNodeOperations.cast(type, CONCEPTS.ArrayType$rh);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(art, LINKS.componentType$F$Gi), CONCEPTS.ClassifierType$bL)) {
        SNode ct = SNodeOperations.cast(SLinkOperations.getTarget(art, LINKS.componentType$F$Gi), CONCEPTS.ClassifierType$bL);
        // Walks the classifier's super classifiers and accepts the array when any of them has
        // exactly the qualified name org.obdelor.manmap.runtime.IM3NamedParameter. Unlike the
        // other name tests, this one uses equals rather than contains.
        if (ListSequence.fromList(Classifier__BehaviorDescriptor.getAllSuperClassifiers_id59G_UM6ah0X.invoke(SLinkOperations.getTarget(ct, LINKS.classifier$cxMr))).any(it -> "org.obdelor.manmap.runtime.IM3NamedParameter".equals(INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(it)))) {
          return true;
        }
      }
    }
    return false;
  }
  /*package*/ static boolean isPrimitiveType_id5E_HiByU9lE(@NotNull SAbstractConcept __thisConcept__, SNode type) {
    // Accepts status, integer, string and byte-array types first. Each test returns true by
    // itself, so the order of these checks does not change the result.
    if (false || isStatus_id3wMahqxhMld.invoke(__thisConcept__, type)) {
      return true;
    }
    if (false || isInteger_id7kypvuI$E7P.invoke(__thisConcept__, type)) {
      return true;
    }
    if (false || isString_id7kypvuI$E8Q.invoke(__thisConcept__, type)) {
      return true;
    }
    if (false || isByteArray_id2zJhn9ScP3q.invoke(__thisConcept__, type)) {
      return true;
    }
    // The remaining primitive kinds are classifier types recognised by their qualified name.
    String classifierName;
    // ListType nodes, arrays of other components and unmatched classifier types all reach the
    // final false.
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.ClassifierType$bL)) {
      classifierName = INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(type, CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr));
      // Repeats the contains tests of isDateTime, isLocalDate and isBigDecimal inline instead of
      // calling their descriptors; a change to one of those tests must be made here too.
      if (classifierName.contains("org.joda.time.DateTime")) {
        return true;
      }
      if (classifierName.contains("org.joda.time.LocalDate")) {
        return true;
      }
      if (classifierName.contains("java.math.BigDecimal")) {
        return true;
      }
    }

    return false;
  }
  /*package*/ static boolean isInteger_id7kypvuI$E7P(@NotNull SAbstractConcept __thisConcept__, SNode type) {
    // Only the IntegerType concept counts; other numeric type concepts give false.
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.IntegerType$7a)) {
      return true;
    }
    return false;
  }
  /*package*/ static boolean isByteArray_id2zJhn9ScP3q(@NotNull SAbstractConcept __thisConcept__, SNode type) {
    // Requires both an array type and a component of the ByteType concept; arrays of any other
    // component give false.
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.ArrayType$rh)) {
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(type, CONCEPTS.ArrayType$rh), LINKS.componentType$F$Gi), CONCEPTS.ByteType$Ms)) {
        return true;
      }
    }
    return false;
  }
  /*package*/ static SNode getCurrentObjectToSetField_id2Oo32eoOkqk(@NotNull SAbstractConcept __thisConcept__, SNode outputNode) {
    // Finds the nearest StatementList enclosing the output node; everything below works from that
    // list.
    SNode sl = SNodeOperations.getNodeAncestor(outputNode, CONCEPTS.StatementList$m_, true, false);

    // Only the first statement of the list is examined; later declarations are never considered.
    SNode firstStatement = ListSequence.fromList(SLinkOperations.getChildren(sl, LINKS.statement$53DE)).first();
    // When the first statement declares a local variable, that variable is the candidate target.
    if (SNodeOperations.isInstanceOf(firstStatement, CONCEPTS.LocalVariableDeclarationStatement$4w)) {
      SNode lvdm = SNodeOperations.cast(firstStatement, CONCEPTS.LocalVariableDeclarationStatement$4w);

      // The variable is used only when its type is not IntegerType and its name is not "curCol".
      // For example, an int counter named "i" is skipped because of its type, and an object-typed
      // variable named "curCol" is skipped because of its name.
      if (!(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(lvdm, LINKS.localVariableDeclaration$RpjM), LINKS.type$a1UY), CONCEPTS.IntegerType$7a)) && !(SPropertyOperations.getString(SLinkOperations.getTarget(lvdm, LINKS.localVariableDeclaration$RpjM), PROPS.name$MnvL).equals("curCol"))) {
        // Returns the variable declaration node itself, not the statement that holds it.
        return SLinkOperations.getTarget(lvdm, LINKS.localVariableDeclaration$RpjM);
      }
    }
    // Falls back to the first parameter of the method whose direct child is this statement list.
    // The cast assumes the list is a method body, so a list nested in a block or loop has a parent
    // of another concept.
    return ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(SNodeOperations.getParent(sl), CONCEPTS.MethodDeclaration$_P), LINKS.parameter$5xBj)).first();
  }
  /**
   * The position of each descriptor in this list is the case number that invokeSpecial0 switches
   * on. Reordering, inserting or removing an entry without updating both switches sends calls to
   * the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
    getFieldMappings_id1H_ywRYtZCm,
    getMappedProperties_idKou8LemJc$,
    getReferencedType_id1zxZORv9HDu,
    isObject_idKou8LehVsA,
    isBigDecimal_id7kypvuI$E9r,
    isLocalDate_id7kypvuI$EaY,
    isString_id7kypvuI$E8Q,
    isStatus_id3wMahqxhMld,
    isList_idKou8LehYBL,
    getTypeRepresentation_idKou8Lei629,
    isDateTime_id7kypvuI$Eap,
    isPrimitive_idKou8LehQLx,
    isNamedParamArray_id5rIQu7LB2Vm,
    isPrimitiveType_id5E_HiByU9lE,
    isInteger_id7kypvuI$E7P,
    isByteArray_id2zJhn9ScP3q,
    getCurrentObjectToSetField_id2Oo32eoOkqk
  );
  /**
   * Ignores the constructor and its parameters and only runs the empty ___init___.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Looks the descriptor up with indexOf, which compares by equals; a descriptor not in
    // BH_METHODS gets -1 and raises BHMethodNotFoundException.
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Only indexes 0 and 1 are node-based; a concept-level descriptor sent here reaches the
    // default branch and throws.
    switch (i) {
      case 0:
        return (T) getFieldMappings_id1H_ywRYtZCm(node);
      case 1:
        return (T) getMappedProperties_idKou8LemJc$(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Same lookup as the node variant, but this one serves the methods called with a concept
    // instead of a node.
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Covers indexes 2 to 16. Indexes 0 and 1 fall to the default branch because they need a node.
    switch (i) {
      case 2:
        // Each case reads only parameters[0], so a call with no arguments fails with an index
        // error before the implementation runs.
        return (T) getReferencedType_id1zxZORv9HDu(concept, (SNode) parameters[0]);
      case 3:
        // Boolean results are boxed explicitly before the unchecked cast to T.
        return (T) (Boolean) isObject_idKou8LehVsA(concept, (SNode) parameters[0]);
      case 4:
        return (T) (Boolean) isBigDecimal_id7kypvuI$E9r(concept, (SNode) parameters[0]);
      case 5:
        return (T) (Boolean) isLocalDate_id7kypvuI$EaY(concept, (SNode) parameters[0]);
      case 6:
        return (T) (Boolean) isString_id7kypvuI$E8Q(concept, (SNode) parameters[0]);
      case 7:
        return (T) (Boolean) isStatus_id3wMahqxhMld(concept, (SNode) parameters[0]);
      case 8:
        return (T) (Boolean) isList_idKou8LehYBL(concept, (SNode) parameters[0]);
      case 9:
        return (T) getTypeRepresentation_idKou8Lei629(concept, (SNode) parameters[0]);
      case 10:
        return (T) (Boolean) isDateTime_id7kypvuI$Eap(concept, (SNode) parameters[0]);
      case 11:
        return (T) (Boolean) isPrimitive_idKou8LehQLx(concept, (SNode) parameters[0]);
      case 12:
        return (T) (Boolean) isNamedParamArray_id5rIQu7LB2Vm(concept, (SNode) parameters[0]);
      case 13:
        return (T) (Boolean) isPrimitiveType_id5E_HiByU9lE(concept, (SNode) parameters[0]);
      case 14:
        return (T) (Boolean) isInteger_id7kypvuI$E7P(concept, (SNode) parameters[0]);
      case 15:
        return (T) (Boolean) isByteArray_id2zJhn9ScP3q(concept, (SNode) parameters[0]);
      case 16:
        return (T) getCurrentObjectToSetField_id2Oo32eoOkqk(concept, (SNode) parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  /**
   * Returns the same fixed-size list each time, and its order must match the switch cases.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }
  /**
   * Returns the IAtomMapping interface concept that every descriptor above was built against.
   */
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
