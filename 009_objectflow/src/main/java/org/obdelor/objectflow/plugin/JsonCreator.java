/*
 * Builds DTO root nodes in a model from a parsed JSON tree of VObject, VList and VField elements.
 * create hands the top object to dto, which finds or makes the root by name and asks type for each
 * field's type. type recurses into dto for nested objects and list entries, so one call makes or
 * extends a whole tree of DTOs. A field whose name already has a business property is skipped, so
 * importing again only adds fields. The format options decide which strings become date/time, date
 * or decimal types.
 */
package org.obdelor.objectflow.plugin;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.sdservices.VElement;
import org.obdelor.objectflow.sdservices.VField;
import org.obdelor.objectflow.sdservices.VList;
import org.obdelor.objectflow.sdservices.VObject;
import org.obdelor.objectflow.serdes.IConvFormatOptions;

/**
 * Turns a parsed JSON object into DTO roots of the model: one DTO per object (named after the
 * object, or after its field with the first letter in upper case), with a business property per
 * JSON field. Strings that read as a date/time, a date or (with a decimal format) a decimal in the
 * given formats get that type. A DTO already in the model under the name takes the missing fields.
 */
public class JsonCreator {
  private final SModel myModel;
  /**
   * Parsers used only by the string checks in type. A parse that throws a RuntimeException means
   * the string is not of that type.
   */
  private final IConvFormatOptions myFormatters;
  private final boolean myAllEncompassing;

  /**
   * With allEncompassing, the DTO of a list takes the fields of all its entries; otherwise those of
   * the first entry.
   */
  public JsonCreator(SModel model, IConvFormatOptions formatters, boolean allEncompassing) {
    myModel = model;
    myFormatters = formatters;
    myAllEncompassing = allEncompassing;
  }

  /**
   * Returns the DTO made for the object.
   */
  public SNode create(VObject object) {
    return dto(object, object.name);
  }

  private SNode dto(VObject object, String name) {
    // Only DTO roots are searched, matched on their name property; the first match wins when
    // several share a name.
    SNode dto = ListSequence.fromList(SModelOperations.roots(myModel, CONCEPTS.DTO)).findFirst((SNode it) -> name.equals(SPropertyOperations.getString(it, PROPS.name)));
    if (dto == null) {
      dto = SModelOperations.createNewRootNode(myModel, CONCEPTS.DTO);
      SPropertyOperations.assign(dto, PROPS.name, name);
    }
    for (VElement field : object.fields) {
      final String fieldName = field.name;
      // The type is made even for a field the DTO has, so nested DTOs take their missing fields too.
      SNode type = type(field);
      // The member list is fetched again for each field. A property added for an earlier field
      // therefore counts, so two JSON fields named "a" give one property.
      List<SNode> members = SLinkOperations.getChildren(dto, LINKS.member);
      // Matching looks only at concept and propertyName. An existing property keeps its type even
      // when the JSON would now give another, and the type built above is then not attached.
      if (ListSequence.fromList(members).any((SNode it) -> isProperty(it, fieldName))) {
        continue;
      }
      SNode property = SConceptOperations.createNewNode(CONCEPTS.BusinessProperty);
      SPropertyOperations.assign(property, PROPS.propertyName, fieldName);
      SLinkOperations.setTarget(property, LINKS.type, type);
      // Adding to the member list is what attaches the new property to the DTO.
      ListSequence.fromList(members).addElement(property);
    }
    return dto;
  }

  private static boolean isProperty(SNode member, String name) {
    // A member of another concept with the same name doesn't count, so a property is still added
    // next to it.
    return SNodeOperations.isInstanceOf(member, CONCEPTS.BusinessProperty) && name.equals(SPropertyOperations.getString(member, PROPS.propertyName));
  }

  private SNode type(VElement field) {
    if (field instanceof VObject) {
      // A nested object becomes its own DTO, named after the field with the first letter in upper
      // case. For example, field "address" gives DTO "Address". The field's type is whatever
      // ObjHlpr.ct returns for that DTO.
      return ObjHlpr.ct(dto((VObject) field, upper(field.name)));
    }
    if (field instanceof VList) {
      VList list = (VList) field;
      SNode listType = SConceptOperations.createNewNode(CONCEPTS.ListType);
      SNode elementDto = null;
      // Every entry goes through dto under the same name, so each one adds its missing fields to
      // one DTO. With entries {a} and {b}, the allEncompassing flag gives a DTO with a and b;
      // without it, only a.
      for (VObject entry : list.objects) {
        elementDto = dto(entry, upper(list.name));
        if (!(myAllEncompassing)) {
          break;
        }
      }
      // An empty list leaves elementDto null, so the list gets string elements instead of a DTO.
      SLinkOperations.setTarget(listType, LINKS.elementType, (elementDto == null ? SConceptOperations.createNewNode(CONCEPTS.StringType) : ObjHlpr.ct(elementDto)));
      return listType;
    }
    // Anything that is neither an object nor a list is taken as a plain value.
    VField value = (VField) field;
    switch (value.type) {
      case INT:
        return SConceptOperations.createNewNode(CONCEPTS.IntegerType);
      case BOOLEAN:
        return SConceptOperations.createNewNode(CONCEPTS.BooleanType);
      case BIGDECIMAL:
        return classifierType("6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      case STRING:
        // Date/time is tried before date, so a string both parsers accept becomes DateTime. A
        // decimal is only tried when serializeBigDecimalAsString is true.
        if (reads(() -> myFormatters.parseDateTime(value.value))) {
          return classifierType("37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~DateTime");
        }
        if (reads(() -> myFormatters.parseLocalDate(value.value))) {
          return classifierType("37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~LocalDate");
        }
        if (myFormatters.serializeBigDecimalAsString() && reads(() -> myFormatters.parseBigDecimal(value.value))) {
          return classifierType("6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
        }
        return SConceptOperations.createNewNode(CONCEPTS.StringType);
      // Any other value type falls back to string.
      default:
        return SConceptOperations.createNewNode(CONCEPTS.StringType);
    }
  }

  /**
   * The parse result is thrown away; only whether it throws matters. Only RuntimeException counts
   * as a failure, so checked failures can't occur through a Runnable anyway.
   */
  private static boolean reads(Runnable parse) {
    try {
      parse.run();
      return true;
    } catch (RuntimeException e) {
      return false;
    }
  }

  private static String upper(String name) {
    // Only the first character changes: "items" gives "Items" and "URL" stays "URL". Null and
    // empty names come back unchanged.
    return (name == null || name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1));
  }

  private static SNode classifierType(String classifierReference) {
    // Builds a ClassifierType node whose classifier reference is given as a string rather than as
    // a node.
    SNodeBuilder nb = new SNodeBuilder(null, null).init(CONCEPTS.ClassifierType);
    nb.setReference(LINKS.classifier, classifierReference);
    return nb.getResult();
  }

  /**
   * Concept handles built once, each from language and concept ids plus the concept's name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept DTO = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
    /*package*/ static final SConcept BusinessProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
    /*package*/ static final SConcept ListType = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    /*package*/ static final SConcept StringType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType");
    /*package*/ static final SConcept IntegerType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
    /*package*/ static final SConcept BooleanType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534644030L, "jetbrains.mps.baseLanguage.structure.BooleanType");
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  }

  /**
   * Link handles for the DTO's members, a property's type, a list's element type and a classifier
   * type's target.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink member = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink elementType = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty propertyName = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }
}
