/*
 * Shows a ValueObject node as the text "Value Object", the editable name, three child lists
 * (member, status, equalProperties) and the single documentation2 child, in that argument order.
 * Link, concept and property ids come from three holder classes, each loaded on first use. The ids
 * do not all share one language id pair: member, ClassifierMember and name carry different pairs
 * from the rest.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of ValueObject, one line with the alias "Value Object", the name and the
 * children.
 */
class ValueObject_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ValueObject_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Each list is passed together with a concept. ClassifierMember is an interface concept, so
    // member gets an SInterfaceConcept, while status and equalProperties get plain SConcept
    // values. documentation2 is a single child and is built last.
    return createCollection("Collection_valueobject_a",
        createConstant("Value Object", "Alias_valueobject"),
        createProperty(PROPS.name, "name"),
        createRefNodeList(LINKS.member, CONCEPTS.ClassifierMember, "member"),
        createRefNodeList(LINKS.status, CONCEPTS.StatusDeclaration, "status"),
        createRefNodeList(LINKS.equalProperties, CONCEPTS.EqualPropertyReference, "equalProperties"),
        createRefNode(LINKS.documentation2, "documentation2"));
  }

  /**
   * status, equalProperties and documentation2 share owner concept id 8009046666042261418L. member
   * has a different owner id and a different language pair, the same pair as the ClassifierMember
   * concept below, whose name string reads jetbrains.mps.baseLanguage.structure.ClassifierMember.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink member = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
    /*package*/ static final SContainmentLink status = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, 8009046666042261536L, "status");
    /*package*/ static final SContainmentLink equalProperties = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, 8009046666042261535L, "equalProperties");
    /*package*/ static final SContainmentLink documentation2 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, 5847590543402886013L, "documentation2");
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ClassifierMember = MetaAdapterFactory.getInterfaceConcept(-935030926396207931L, -6610165693999523818L, 1178285077437L, "jetbrains.mps.baseLanguage.structure.ClassifierMember");
    /*package*/ static final SConcept StatusDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");
    /*package*/ static final SConcept EqualPropertyReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 836579671456120410L, "org.obdelor.objectflow.structure.EqualPropertyReference");
  }

  /**
   * name carries yet another language id pair, so this property is declared outside the language
   * of the other ValueObject links and is reused here.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
