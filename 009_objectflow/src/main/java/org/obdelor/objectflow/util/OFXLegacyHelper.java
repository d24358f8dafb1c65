/*
 * Classifies baseLanguage and objectflow type nodes in an MPS model and reads the key properties
 * of entity-typed properties. Most predicates take a type node and check its concept. For a
 * ClassifierType they follow the classifier reference and test the target's concept or its fully
 * qualified name. Property-level methods first read the property's type child and, when it points
 * at an Entity, ask the IOFXObject behavior for that entity's key property. Composite checks are
 * built from the single-type predicates, and all metadata comes from the static CONCEPTS, LINKS
 * and PROPS holders, so the class keeps no mutable state.
 */
package org.obdelor.objectflow.util;

import jetbrains.mps.baseLanguage.behavior.Type__BehaviorDescriptor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;

public class OFXLegacyHelper {
  /**
   *
   * makes a Int Classifier node of int by creating a new ClassifierType node
   *
   * @return the boxed node if t was int, otherwise t
   */
  public static SNode ensureIntBoxed(SNode t) {
    // Only the primitive IntegerType is replaced; a ClassifierType that already names a class is
    // returned unchanged. Each replacement is a new node built by createIntegerClassifierNode.
    if (SNodeOperations.isInstanceOf(t, CONCEPTS.IntegerType)) {
      return createIntegerClassifierNode();
    }
    return t;
  }

  public static boolean isIntOrObjectInt(SNode t) {
    if (SNodeOperations.isInstanceOf(t, CONCEPTS.IntegerType)) {
      return true;
    } else if (SNodeOperations.isInstanceOf(t, CONCEPTS.ClassifierType)) {
      // The classifier's fully qualified name is read so that the boxed class is recognised by its
      // name rather than by its concept.
      String name = INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast((SNode) t, CONCEPTS.ClassifierType), LINKS.classifier));
      // This is a suffix test on the whole qualified name, so any classifier whose name ends in
      // Integer passes.
      return name.endsWith("Integer");
    } else {
      return false;
    }
  }

  public static boolean isInt(SNode t) {
    return SNodeOperations.isInstanceOf(t, CONCEPTS.IntegerType);
  }

  /**
   * Looks at the property's implementation child rather than its type: true only when that child
   * is a CustomPropertyImplementation.
   */
  public static boolean isVP(SNode bp) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(bp, LINKS.propertyImplementation), CONCEPTS.CustomPropertyImplementation);
  }

  public static boolean isString(SNode t) {
    return SNodeOperations.isInstanceOf(t, CONCEPTS.StringType);
  }

  public static boolean isByteArray(SNode t) {
    // Both levels must match: int[] fails on the component type, and a plain byte fails because it
    // is not an ArrayType.
    return SNodeOperations.isInstanceOf(t, CONCEPTS.ArrayType) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast((SNode) t, CONCEPTS.ArrayType), LINKS.componentType), CONCEPTS.ByteType);
  }

  public static boolean isStatus(SNode t) {
    return SNodeOperations.isInstanceOf(t, CONCEPTS.StatusType);
  }

  public static boolean isBoolean(SNode t) {
    return SNodeOperations.isInstanceOf(t, CONCEPTS.BooleanType);
  }

  public static boolean isLocalDate(SNode t) {
    if (SNodeOperations.isInstanceOf(t, CONCEPTS.ClassifierType)) {
      String name = INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast((SNode) t, CONCEPTS.ClassifierType), LINKS.classifier));
      // This is a substring test on the qualified name, so a classifier such as a LocalDateTime
      // class passes here and also passes isDateTime.
      if (name.contains("LocalDate")) {
        return true;
      }
    }
    return false;
  }

  public static boolean isDecimal(SNode t) {
    if (SNodeOperations.isInstanceOf(t, CONCEPTS.ClassifierType)) {
      String name = INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast((SNode) t, CONCEPTS.ClassifierType), LINKS.classifier));
      // The classifier's qualified name only has to contain BigDecimal; its concept is not
      // checked.
      if (name.contains("BigDecimal")) {
        return true;
      }
    }
    return false;
  }

  public static boolean isDateTime(SNode t) {
    if (SNodeOperations.isInstanceOf(t, CONCEPTS.ClassifierType)) {
      String name = INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast((SNode) t, CONCEPTS.ClassifierType), LINKS.classifier));
      // The qualified name only has to contain DateTime, so any classifier with that fragment
      // anywhere in its name passes.
      if (name.contains("DateTime")) {
        return true;
      }
    }
    return false;
  }

  public static boolean isColleciton(SNode t) {
    return SNodeOperations.isInstanceOf(t, CONCEPTS.ListType);
  }

  /**
   * True only for a collections ListType whose element type is a ClassifierType that points at a
   * DTO or an Entity. A list of String, or a list of a value object, returns false.
   */
  public static boolean isCollecitonWithViewOrEntity(SNode t) {
    if (SNodeOperations.isInstanceOf(t, CONCEPTS.ListType)) {
      SNode lt = SNodeOperations.cast((SNode) t, CONCEPTS.ListType);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(lt, LINKS.elementType), CONCEPTS.ClassifierType)) {
        SNode ct = SNodeOperations.cast((SNode) SLinkOperations.getTarget(lt, LINKS.elementType), CONCEPTS.ClassifierType);
        if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(ct, LINKS.classifier), CONCEPTS.DTO) || SNodeOperations.isInstanceOf(SLinkOperations.getTarget(ct, LINKS.classifier), CONCEPTS.Entity)) {
          return true;
        }
      }
    }
    return false;
  }

  public static boolean isValueObject(SNode t) {
    if (SNodeOperations.isInstanceOf(t, CONCEPTS.ClassifierType)) {
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast((SNode) t, CONCEPTS.ClassifierType), LINKS.classifier), CONCEPTS.ValueObject)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isDTO(SNode t) {
    if (SNodeOperations.isInstanceOf(t, CONCEPTS.ClassifierType)) {
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast((SNode) t, CONCEPTS.ClassifierType), LINKS.classifier), CONCEPTS.DTO)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isEntity(SNode t) {
    if (SNodeOperations.isInstanceOf(t, CONCEPTS.ClassifierType)) {
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast((SNode) t, CONCEPTS.ClassifierType), LINKS.classifier), CONCEPTS.Entity)) {
        return true;
      }
    }
    return false;
  }

  /**
   * The classifier target is read once and tested against the three objectflow concepts in turn.
   * It gives the same result as OR-ing isDTO, isEntity and isValueObject.
   */
  public static boolean isDtoOrEntityOrValueObj(SNode t) {
    if (SNodeOperations.isInstanceOf(t, CONCEPTS.ClassifierType)) {
      SNode c = SLinkOperations.getTarget(SNodeOperations.cast((SNode) t, CONCEPTS.ClassifierType), LINKS.classifier);
      if (SNodeOperations.isInstanceOf(c, CONCEPTS.DTO)) {
        return true;
      }
      if (SNodeOperations.isInstanceOf(c, CONCEPTS.Entity)) {
        return true;
      }
      if (SNodeOperations.isInstanceOf(c, CONCEPTS.ValueObject)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Works by exclusion: any ClassifierType counts unless its target is a date/time, local date,
   * decimal, value object or DTO. Plain Java classes that match none of those tests, and Integer
   * among them, therefore also return true.
   */
  public static boolean isEntityReference(SNode t) {
    if (SNodeOperations.isInstanceOf(t, CONCEPTS.ClassifierType) && !(isStatus(t)) && !(isDateTime(t)) && !(isLocalDate(t)) && !(isDecimal(t)) && !(isValueObject(t)) && !(isDTO(t))) {
      return true;
    }
    return false;
  }

  /**
   * Same exclusion list as isEntityReference except that DTOs are not excluded. A ClassifierType
   * pointing at a DTO returns true here and false there.
   */
  public static boolean isEntityOrViewReference(SNode t) {
    if (SNodeOperations.isInstanceOf(t, CONCEPTS.ClassifierType) && !(isStatus(t)) && !(isDateTime(t)) && !(isLocalDate(t)) && !(isDecimal(t)) && !(isValueObject(t))) {
      return true;
    }
    return false;
  }

  /**
   * Combines the single-type predicates. Boolean, list types and value objects are not among them,
   * so a BooleanType node returns false.
   */
  public static boolean isMwPrimitive(SNode t) {
    return isStatus(t) || isDateTime(t) || isLocalDate(t) || isDecimal(t) || isInt(t) || isString(t) || isByteArray(t);
  }


  /**
   * The property's type must be a ClassifierType whose classifier is an Entity. The entity's key
   * property is then fetched through the IOFXObject behavior, and its own type child is tested for
   * IntegerType.
   */
  public static boolean isIntKeyAtBusinessObjectProperty(SNode bp) {
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget((SNode) bp, LINKS.propertyType), CONCEPTS.ClassifierType)) {
      SNode ct = SNodeOperations.cast((SNode) SLinkOperations.getTarget(bp, LINKS.propertyType), CONCEPTS.ClassifierType);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(ct, LINKS.classifier), CONCEPTS.Entity)) {
        SNode bo = SNodeOperations.cast((SNode) SLinkOperations.getTarget(ct, LINKS.classifier), CONCEPTS.Entity);
        // The key property returned by the behavior is itself a property node, so its type is read
        // with the same propertyType link used on bp.
        if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget((SNode) IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(bo), LINKS.propertyType), CONCEPTS.IntegerType)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * getTypeFromBusinessObjectProperty returns null whenever bp does not reference an Entity, so
   * the null test comes before the concept test.
   */
  public static boolean isStringObjKeyAtBusinessObjectProperty(SNode bp) {
    SNode type = getTypeFromBusinessObjectProperty((SNode) bp);
    if (type != null && SNodeOperations.isInstanceOf(type, CONCEPTS.StringType)) {
      return true;
    }
    return false;
  }

  /**
   * True when the referenced entity's key is typed as a value object. The key's ClassifierType is
   * followed to its classifier and checked against ValueObject.
   */
  public static boolean isValueObjKeyAtBusinessObjectProperty(SNode bp) {
    SNode type = getTypeFromBusinessObjectProperty((SNode) bp);
    if (type != null && SNodeOperations.isInstanceOf(type, CONCEPTS.ClassifierType)) {
      SNode inner = SNodeOperations.cast(type, CONCEPTS.ClassifierType);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(inner, LINKS.classifier), CONCEPTS.ValueObject)) {
        return true;
      }
    }
    return false;
  }



  /**
   * Walks property type, then ClassifierType, then Entity, then the entity's key property, then
   * that key's type. It returns null at the first step that does not match, so callers must handle
   * null for non-entity properties.
   */
  public static SNode getTypeFromBusinessObjectProperty(SNode bp) {
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(bp, LINKS.propertyType), CONCEPTS.ClassifierType)) {
      SNode ct = SNodeOperations.cast((SNode) SLinkOperations.getTarget(bp, LINKS.propertyType), CONCEPTS.ClassifierType);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(ct, LINKS.classifier), CONCEPTS.Entity)) {
        SNode bo = SNodeOperations.cast((SNode) SLinkOperations.getTarget(ct, LINKS.classifier), CONCEPTS.Entity);
        return SLinkOperations.getTarget((SNode) IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(bo), LINKS.propertyType);
      }
    }
    return null;
  }

  /**
   * Follows the same path as getTypeFromBusinessObjectProperty but stops one step earlier. It
   * returns the key property node itself, or null when bp's type does not point at an Entity.
   */
  public static SNode getKeyPropertyromBusinessObjectProperty(SNode bp) {
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(bp, LINKS.propertyType), CONCEPTS.ClassifierType)) {
      SNode ct = SNodeOperations.cast((SNode) SLinkOperations.getTarget(bp, LINKS.propertyType), CONCEPTS.ClassifierType);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(ct, LINKS.classifier), CONCEPTS.Entity)) {
        SNode bo = SNodeOperations.cast((SNode) SLinkOperations.getTarget(ct, LINKS.classifier), CONCEPTS.Entity);
        return (SNode) IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(bo);
      }
    }
    return null;
  }

  /**
   * Performs no instance checks before casting. Callers must pass a property whose type is a
   * ClassifierType pointing at an IOFXObject node, and the result is that object's key property as
   * a type node rather than as a property node.
   */
  public static SNode getKeyPropertyFromReferenceBP(SNode bp) {
    SNode ct = SNodeOperations.cast((SNode) SLinkOperations.getTarget(SNodeOperations.cast((SNode) SLinkOperations.getTarget((SNode) bp, LINKS.propertyType), CONCEPTS.ClassifierType), LINKS.classifier), CONCEPTS.IOFXObject);
    return (SNode) IOFXObject__BehaviorDescriptor.getOFXKeyPropertyAsType_id4LCWVp06AzM.invoke(ct);
  }


  /**
   * Builds a with-style method name from the property name by upper-casing its first character.
   * For example, propertyName "street" gives "withStreet". The name must be non-empty, because
   * substring(0, 1) throws on an empty string.
   */
  public static String getValueObjFuncName(SNode property) {
    String funcName = "with" + SPropertyOperations.getString(property, PROPS.propertyName).substring(0, 1).toUpperCase() + SPropertyOperations.getString(property, PROPS.propertyName).substring(1);
    return funcName;

  }


  /**
   * The conditions run in a fixed short-circuit order: the null check guards equals, the
   * ClassifierType check guards the cast, and the count of exactly one parameter guards
   * getElement(0). For example, prop "street" of type String matches a method named withStreet
   * that returns the class whose qualified name is valueObjectFQName and takes one parameter whose
   * type is a superset of String.
   */
  public static boolean isValueObjectMethod(SNode prop, SNode imd, String valueObjectFQName) {
    if (
      SPropertyOperations.getString(imd, PROPS.name) != null
        && SPropertyOperations.getString(imd, PROPS.name).equals(getValueObjFuncName(prop))
        && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(imd, LINKS.returnType), CONCEPTS.ClassifierType)
        && INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast((SNode) SLinkOperations.getTarget(imd, LINKS.returnType), CONCEPTS.ClassifierType), LINKS.classifier)).equals(valueObjectFQName)
        && ListSequence.fromList(SLinkOperations.getChildren(imd, LINKS.parameter)).count() == 1
        && (boolean) Type__BehaviorDescriptor.isSupersetOf_idhKBOZqh.invoke(SLinkOperations.getTarget(ListSequence.fromList(SLinkOperations.getChildren(imd, LINKS.parameter)).getElement(0), LINKS.parameterType), SLinkOperations.getTarget(prop, LINKS.propertyType))) {
      return true;
    } else {
      return false;
    }
  }




  /**
   * Builds a detached ClassifierType node whose classifier reference is set by a fixed
   * model-qualified target string rather than by a resolved node.
   */
  private static SNode createIntegerClassifierNode() {
    SNode node = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931l, -6610165693999523818l, "jetbrains.mps.baseLanguage"), 1107535904670l, "ClassifierType"));
    // The node is taken from the builder before the reference is set, and the following
    // setReference call is made on that same builder.
    node = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 1107535904670l, 1107535924139l, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.lang(JDK/)/~Integer");
    return node;
  }



  /**
   * Concept handles are resolved once by MetaAdapterFactory from fixed language and concept ids.
   * Every isInstanceOf and cast in this class goes through them.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept IntegerType = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1070534370425l, "jetbrains.mps.baseLanguage.structure.IntegerType");
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1107535904670l, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept CustomPropertyImplementation = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1201398722958l, "jetbrains.mps.baseLanguage.structure.CustomPropertyImplementation");
    /*package*/ static final SConcept StringType = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1225271177708l, "jetbrains.mps.baseLanguage.structure.StringType");
    /*package*/ static final SConcept ArrayType = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1070534760951l, "jetbrains.mps.baseLanguage.structure.ArrayType");
    /*package*/ static final SConcept ByteType = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1070534604311l, "jetbrains.mps.baseLanguage.structure.ByteType");
    /*package*/ static final SConcept StatusType = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 4533072425307800381l, "org.obdelor.objectflow.structure.StatusType");
    /*package*/ static final SConcept BooleanType = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1070534644030l, "jetbrains.mps.baseLanguage.structure.BooleanType");
    /*package*/ static final SConcept ListType = MetaAdapterFactory.getConcept(-8968771020793164004l, -7182180101671965361l, 1151688443754l, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    /*package*/ static final SConcept Entity = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 1372017518093514468l, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept DTO = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 5225022991485184063l, "org.obdelor.objectflow.structure.DTO");
    /*package*/ static final SConcept ValueObject = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 8009046666042261418l, "org.obdelor.objectflow.structure.ValueObject");
    /*package*/ static final SInterfaceConcept IOFXObject = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182l, -8899840368585285001l, 4313579457188683399l, "org.obdelor.objectflow.structure.IOFXObject");
  }

  /**
   * Link handles used with SLinkOperations. propertyType and parameterType are both named "type"
   * but belong to different concepts, so they are not interchangeable.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931l, -6610165693999523818l, 1107535904670l, 1107535924139l, "classifier");
    /*package*/ static final SContainmentLink propertyImplementation = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1201370618622l, 1201372378714l, "propertyImplementation");
    /*package*/ static final SContainmentLink componentType = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1070534760951l, 1070534760952l, "componentType");
    /*package*/ static final SContainmentLink elementType = MetaAdapterFactory.getContainmentLink(-8968771020793164004l, -7182180101671965361l, 1151688443754l, 1151688676805l, "elementType");
    /*package*/ static final SContainmentLink propertyType = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1201370618622l, 1201371521209l, "type");
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1068580123132l, 1068580123134l, "parameter");
    /*package*/ static final SContainmentLink parameterType = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 4972933694980447171l, 5680397130376446158l, "type");
    /*package*/ static final SContainmentLink returnType = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1068580123132l, 1068580123133l, "returnType");
  }

  /**
   * Property handles. propertyName is read from property nodes, while name comes from a separate
   * language and is read from method nodes in isValueObjectMethod.
   */
  private static final class PROPS {
    /*package*/ static final SProperty propertyName = MetaAdapterFactory.getProperty(-935030926396207931l, -6610165693999523818l, 1201370618622l, 1201371481316l, "propertyName");
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990l, -7236703803128771572l, 1169194658468l, 1169194664001l, "name");
  }
}
