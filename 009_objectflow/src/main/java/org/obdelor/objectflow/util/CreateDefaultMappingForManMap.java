/*
 * Builds default persistence mappings for the properties of a class mapping node.
 * createDefaultMapping supplies an empty list and delegates to mapProperties. mapProperties
 * filters the node's properties against those already mapped and picks one mapping kind per
 * property: list, embedded value object, object reference with an optional key field, or plain
 * field. Embedded value objects recurse into their embedded mapping, so nested properties go
 * through the same rules. At the top level, results go only into the given list, but the recursion
 * may add children to an embedded mapping that already exists under the input node.
 */
package org.obdelor.objectflow.util;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.EmbeddedMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.conventions.ImpExpNameHelper;
import org.obdelor.objectflow.behavior.BusinessProperty__BehaviorDescriptor;

public class CreateDefaultMappingForManMap {

  /**
   * The created mappings are returned in a fresh list and are not attached to mc, so the caller
   * must place them.
   */
  public static List<SNode> createDefaultMapping(SNode mc) {
    List<SNode> mappings = ListSequence.fromList(new ArrayList<SNode>());

    mapProperties(mc, mappings);
    return mappings;
  }

  /**
   * Appends new mapping nodes to mappings, which may be a node's live child list, as in the
   * embedded case below.
   */
  public static void mapProperties(SNode classConceptToMap, List<SNode> mappings) {
    List<SNode> mappedProperties = (List<SNode>) IMapsClassConcept__BehaviorDescriptor.getMappedProperties_idKou8LemJfQ.invoke(classConceptToMap);
    // properties not mapped yet, and object properties, get a mapping
    List<SNode> propsToMap = ListSequence.fromList(((List<SNode>) IMapsClassConcept__BehaviorDescriptor.getAllClassProperties_idKou8LemJgU.invoke(classConceptToMap))).where(node -> !(ListSequence.fromList(mappedProperties).contains(node)) || (boolean) IAtomMapping__BehaviorDescriptor.isObject_idKou8LehVsA.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), node)).toList();


    // The filter keeps a property if it is unmapped or if isObject reports true, so a mapped
    // property can still arrive here. Example: a mapped plain property is dropped, while an
    // unmapped property and a mapped object property are both kept. Branch order decides the kind:
    // list first, then value object, then object, then plain field.
    ListSequence.fromList(propsToMap).visitAll(prop -> {
      // List properties get a ListMapping that only references the property, with no nested
      // mappings.
      if ((boolean) IAtomMapping__BehaviorDescriptor.isList_idKou8LehYBL.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), prop)) {
        SNode lm = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900331994L, "org.obdelor.manmap.structure.ListMapping"));
        SLinkOperations.setTarget(lm, LINKS.listMappingProperty, prop);
        ListSequence.fromList(mappings).addElement(lm);
      } else if (OFXLegacyHelper.isValueObject(SLinkOperations.getTarget(prop, LINKS.type))) {
        // Reuses an embedded mapping already under this node that maps the same property, so a
        // rerun fills gaps in it instead of duplicating it.
        SNode em = SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(classConceptToMap, LINKS.atomMpig)).findFirst(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.EmbeddedMapping) && (boolean) EmbeddedMapping__BehaviorDescriptor.mapsProperty_id1adoO1bBghg.invoke(SNodeOperations.cast(it, CONCEPTS.EmbeddedMapping), prop)), CONCEPTS.EmbeddedMapping);
        // Only a newly created embedded mapping is added to mappings; an existing one is already
        // in place.
        if (em == null) {
          em = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900248758L, "org.obdelor.manmap.structure.EmbeddedMapping"));
          SLinkOperations.setTarget(em, LINKS.embeddedMappingProperty, prop);
          ListSequence.fromList(mappings).addElement(em);
        }
        // The embedded mapping's own atomMpig children are the target list, so nested mappings
        // become its children rather than entries in the caller's list.
        mapProperties(em, SLinkOperations.getChildren(em, LINKS.atomMpig));
      } else if ((boolean) IAtomMapping__BehaviorDescriptor.isObject_idKou8LehVsA.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), prop)) {
        // Inside visitAll, return ends only this property's step and moves on, so an already
        // mapped object property gets no second reference mapping.
        if (ListSequence.fromList(mappedProperties).contains(prop)) {
          return;
        }
        SNode ref = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, "org.obdelor.manmap.structure.ReferenceMapping"));
        SLinkOperations.setTarget(ref, LINKS.referenceMappingProperty, prop);
        ListSequence.fromList(mappings).addElement(ref);

        // When OFXLegacyHelper.isIntKeyAtBusinessObjectProperty accepts the property, a
        // FieldMapping for the key property returned by the helper is attached to the reference.
        if (OFXLegacyHelper.isIntKeyAtBusinessObjectProperty(SNodeOperations.cast(prop, CONCEPTS.BusinessProperty))) {
          SNode fm = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209251L, "org.obdelor.manmap.structure.FieldMapping"));
          SLinkOperations.setTarget(fm, LINKS.fieldMappingProperty, OFXLegacyHelper.getKeyPropertyromBusinessObjectProperty(SNodeOperations.cast(prop, CONCEPTS.BusinessProperty)));
          SLinkOperations.setTarget(fm, LINKS.fieldName, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral")));
          // The column name is "ID_" plus the upper-cased name of the classifier in the property's
          // type, so a type Customer yields "ID_CUSTOMER". The cast requires that type to be a
          // ClassifierType.
          SPropertyOperations.assign(SLinkOperations.getTarget(fm, LINKS.fieldName), PROPS.value, "ID_" + SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(prop, LINKS.type), CONCEPTS.ClassifierType), LINKS.classifier), PROPS.name).toUpperCase());
          // The key field mapping is stored as the reference's keyMapping child and is not added
          // to mappings.
          SLinkOperations.setTarget(ref, LINKS.keyMapping, fm);
        }

      } else if (!((boolean) BusinessProperty__BehaviorDescriptor.isPresentationProperty_id7hXMISlOc7q.invoke(SNodeOperations.cast(prop, CONCEPTS.BusinessProperty)))) {
        // presentation properties are not mapped automatically
        SNode fm = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209251L, "org.obdelor.manmap.structure.FieldMapping"));
        // A plain field maps the property itself, and its column name comes from
        // ImpExpNameHelper.javaIdToDbId applied to the property's Java name.
        SLinkOperations.setTarget(fm, LINKS.fieldMappingProperty, prop);
        SLinkOperations.setNewChild(fm, LINKS.fieldName, CONCEPTS.StringLiteral);
        SPropertyOperations.assign(SNodeOperations.cast(SLinkOperations.getTarget(fm, LINKS.fieldName), CONCEPTS.StringLiteral), PROPS.value, ImpExpNameHelper.javaIdToDbId(SPropertyOperations.getString(prop, PROPS.propertyName)));
        ListSequence.fromList(mappings).addElement(fm);
      }
    });
  }

  /**
   * Concept handles for the instance tests, casts and literal creation.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IAtomMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
    /*package*/ static final SConcept EmbeddedMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900248758L, "org.obdelor.manmap.structure.EmbeddedMapping");
    /*package*/ static final SConcept BusinessProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept StringLiteral = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
  }

  /**
   * Four of these reference links share the name "property" but each belongs to a different
   * mapping concept, which is why they are separate fields.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink atomMpig = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900248872L, 4557816287827057767L, "atomMpig");
    /*package*/ static final SReferenceLink embeddedMappingProperty = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900248758L, 871579071900248759L, "property");
    /*package*/ static final SReferenceLink listMappingProperty = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900331994L, 871579071900331999L, "property");
    /*package*/ static final SReferenceLink referenceMappingProperty = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105723376L, "property");
    /*package*/ static final SReferenceLink fieldMappingProperty = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
    /*package*/ static final SContainmentLink fieldName = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900290535L, "fieldName");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink keyMapping = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105755066L, "keyMapping");
  }

  /**
   * value is the StringLiteral text, name the classifier name and propertyName the property's Java
   * name.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty propertyName = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }
}
