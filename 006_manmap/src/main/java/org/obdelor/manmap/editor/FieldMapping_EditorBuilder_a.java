/*
 * Builds the one-line editor of a field mapping node: the presented property target, then the
 * mappingOption children, then the fieldName child. The shared base class makes each cell from the
 * handles below and joins them in a horizontal collection owned by the node.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of FieldMapping, one line with the reference targets and the children.
 */
class FieldMapping_EditorBuilder_a extends ManmapEditorBuilderBase {

  public FieldMapping_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Only the mappingOption list takes a child concept, FieldOption. The single fieldName role
    // passes none, because its cell comes from the child's own editor or from the "<no fieldName>"
    // placeholder.
    return createCollection("Collection_fieldmapping_a", createReference(LINKS.property, "property"), createRefNodeList(LINKS.mappingOption, CONCEPTS.FieldOption, "mappingOption"), createRefNode(LINKS.fieldName, "fieldName"));
  }

  /**
   * All three handles share the same first three identifiers, so they belong to one concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
    /*package*/ static final SContainmentLink mappingOption = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 774207833082375248L, "mappingOption");
    /*package*/ static final SContainmentLink fieldName = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900290535L, "fieldName");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept FieldOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082375238L, "org.obdelor.manmap.structure.FieldOption");
  }
}
