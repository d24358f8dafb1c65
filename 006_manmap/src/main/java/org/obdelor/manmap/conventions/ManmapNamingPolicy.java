/*
 * Derives accessor method names from a node's name property, classifies nodes by their concept's
 * simple name, and maps a type structure to a type-handler name and to a newly built enum constant
 * reference node. The two type mappings test the same behavior predicates of the IAtomMapping
 * concept in the same order and return at the first match. Private builders create each result
 * node with SNodeBuilder and attach references by serialized pointer strings. PROPS and CONCEPTS
 * hold the metadata handles that every method shares.
 */
package org.obdelor.manmap.conventions;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;

/**
 * Manmap code is generated in distinct modules. However, one module may depend on names
 * or concepts that are generated in a different module, for example to reference a class
 * for an entity and to call a method on it. This class serves as a single source of truth
 * for name formatting.
 */
public class ManmapNamingPolicy {

  /**
   * Upper-cases only the first character of the name and keeps the rest, so "amount" gives
   * "setAmount" and "aB" gives "setAB"; the name needs at least one character or substring(0, 1)
   * throws.
   */
  public static String getObjectSetterMethod(SNode field) {
    return "set" + SPropertyOperations.getString(field, PROPS.name$MnvL).substring(0, 1).toUpperCase()
        + SPropertyOperations.getString(field, PROPS.name$MnvL).substring(1);
  }

  /**
   * Same formatting as getObjectSetterMethod with a "get" prefix, so "amount" gives "getAmount".
   */
  public static String getObjectGetterMethod(SNode field) {
    return "get" + SPropertyOperations.getString(field, PROPS.name$MnvL).substring(0, 1).toUpperCase()
        + SPropertyOperations.getString(field, PROPS.name$MnvL).substring(1);
  }

  /**
   * Appends "KEY" to the setter form, so "customer" gives "setCustomerKEY", which differs from
   * getObjectSetterMethod's name for the same field.
   */
  public static String getObjectRefSetterMethod(SNode field) {
    return "set" + SPropertyOperations.getString(field, PROPS.name$MnvL).substring(0, 1).toUpperCase()
        + SPropertyOperations.getString(field, PROPS.name$MnvL).substring(1) + "KEY";
  }

  /**
   * Key getter form: "customer" gives "getCustomerKEY".
   */
  public static String getObjectRefGetterMethod(SNode field) {
    return "get" + SPropertyOperations.getString(field, PROPS.name$MnvL).substring(0, 1).toUpperCase()
        + SPropertyOperations.getString(field, PROPS.name$MnvL).substring(1) + "KEY";
  }

  /**
   * returns true if the concept of the node is named "Entity"
   */
  public static boolean isEntity(SNode oType) {
    // Compares only the simple name, case-sensitively, so a concept from any language named
    // exactly "Entity" matches and "entity" does not.
    return SNodeOperations.getConcept(oType).getName().equals("Entity");
  }

  /**
   * returns true if the concept of the node is named "DTO"
   */
  public static boolean isDTO(SNode oType) {
    return SNodeOperations.getConcept(oType).getName().equals("DTO");
  }

  /**
   * returns the java.lang.Integer classifier type used as key type of DTOs
   */
  public static SNode getDTOIntKeyAsType() {
    // Each call builds a new ClassifierType node through createIntegerClassifierType.
    return createIntegerClassifierType();
  }

  /**
   * The first predicate that holds decides, so a structure for which isInteger holds gives
   * "__intTypeHandler" even if a later check would also hold; string and status both give
   * "__stringTypeHandler".
   */
  public static String getTypeHandlerNameForType(SNode oTypeStructure) {
    // Each check invokes a static behavior method on the IAtomMapping concept with the structure
    // as its only argument; the result is cast to Boolean and unboxed, so a null result throws
    // NullPointerException.
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{oTypeStructure})) {
      return "__intTypeHandler";
    }
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isBigDecimal_id7kypvuI$E9r.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{oTypeStructure})) {
      return "__bigDecimalTypeHandler";
    }
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isLocalDate_id7kypvuI$EaY.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{oTypeStructure})) {
      return "__localDateTypeHandler";
    }
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isDateTime_id7kypvuI$Eap.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{oTypeStructure})) {
      return "__dateTimeTypeHandler";
    }
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{oTypeStructure})) {
      return "__stringTypeHandler";
    }
    // Status values share the string handler here, while getNPTForType gives status its own
    // constant.
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isStatus_id3wMahqxhMld.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{oTypeStructure})) {
      return "__stringTypeHandler";
    }
    // Reached only when none of the six predicates holds for the structure.
    throw new RuntimeException("This can not happen.");
  }

  /**
   * Keeps the same check order as getTypeHandlerNameForType, so a type added to one method belongs
   * in the other at the same position; each match builds a fresh node.
   */
  public static SNode getNPTForType(SNode oTypeStructure) {
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{oTypeStructure})) {
      return createIntegerNPT();
    }
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isBigDecimal_id7kypvuI$E9r.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{oTypeStructure})) {
      return createBigDecimalNPT();
    }
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isLocalDate_id7kypvuI$EaY.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{oTypeStructure})) {
      return createLocalDateNPT();
    }
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isDateTime_id7kypvuI$Eap.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{oTypeStructure})) {
      return createDateTimeNPT();
    }
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{oTypeStructure})) {
      return createStringNPT();
    }
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isStatus_id3wMahqxhMld.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{oTypeStructure})) {
      return createStatusNPT();
    }
    // Reached only when none of the six predicates holds.
    throw new RuntimeException("This can not happen.");
  }

  /**
   * Builds a baseLanguage ClassifierType whose classifier reference is given as a serialized
   * pointer to java.lang.Integer.
   */
  private static SNode createIntegerClassifierType() {
    SNode quotedNode_1 = null;
    SNodeBuilder nodeBuilder_2 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode_1 = nodeBuilder_2.getResult();
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.lang(JDK/)/~Integer");
    return quotedNode_1;
  }

  /**
   * Builds a baseLanguage EnumConstantReference; its enumClass pointer is the same in all six NPT
   * builders, and only the enumConstantDeclaration pointer differs between them.
   */
  private static SNode createIntegerNPT() {
    SNode quotedNode_1 = null;
    SNodeBuilder nodeBuilder_2 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nodeBuilder_2.getResult();
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/3696499106022717127");
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/3696499106022716955");
    return quotedNode_1;
  }

  /**
   * Sets the same two references as the other NPT builders, enumClass first here, with its own
   * constant pointer.
   */
  private static SNode createBigDecimalNPT() {
    SNode quotedNode_1 = null;
    SNodeBuilder nodeBuilder_2 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nodeBuilder_2.getResult();
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/3696499106022716955");
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/3696499106022717295");
    return quotedNode_1;
  }

  /**
   * Same shape as createIntegerNPT with the local-date constant pointer.
   */
  private static SNode createLocalDateNPT() {
    SNode quotedNode_1 = null;
    SNodeBuilder nodeBuilder_2 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nodeBuilder_2.getResult();
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/3696499106022717674");
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/3696499106022716955");
    return quotedNode_1;
  }

  /**
   * Same shape as createIntegerNPT with the date-time constant pointer.
   */
  private static SNode createDateTimeNPT() {
    SNode quotedNode_1 = null;
    SNodeBuilder nodeBuilder_2 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nodeBuilder_2.getResult();
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/3696499106022718720");
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/3696499106022716955");
    return quotedNode_1;
  }

  /**
   * Same shape as createIntegerNPT with the string constant pointer.
   */
  private static SNode createStringNPT() {
    SNode quotedNode_1 = null;
    SNodeBuilder nodeBuilder_2 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nodeBuilder_2.getResult();
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/3696499106022719260");
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/3696499106022716955");
    return quotedNode_1;
  }

  /**
   * Same shape as createIntegerNPT with the status constant pointer, which
   * getTypeHandlerNameForType does not distinguish from string.
   */
  private static SNode createStatusNPT() {
    SNode quotedNode_1 = null;
    SNodeBuilder nodeBuilder_2 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nodeBuilder_2.getResult();
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/3696499106022719924");
    nodeBuilder_2.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/3696499106022716955");
    return quotedNode_1;
  }

  /**
   * Caches the name property handle that all four accessor-name methods read.
   */
  private static final class PROPS {
    static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Holds the IAtomMapping interface concept that getTypeHandlerNameForType and getNPTForType
   * pass, as an SConcept, to each behavior invoke.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IAtomMapping$dv = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
  }
}
