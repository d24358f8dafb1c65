/*
 * Builds the inspector cells for a BusinessProperty node as a single collection of five child
 * cells: four for single children and one list of property options.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the inspector of BusinessProperty, one line with the children.
 */
class BusinessProperty_InspectorBuilder_a extends ManmapEditorBuilderBase {

  public BusinessProperty_InspectorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The children appear in argument order: shortDesc, longDesc, numberFormat, the propertyOption
    // list, then documentation. Moving an argument moves its cell. propertyOption is the only
    // multi-child link, and it is the only one handed a concept, FieldOption.
    return createCollection("Collection_businessproperty_a",
        createRefNode(LINKS.shortDesc, "shortDesc"),
        createRefNode(LINKS.longDesc, "longDesc"),
        createRefNode(LINKS.numberFormat, "numberFormat"),
        createRefNodeList(LINKS.propertyOption, CONCEPTS.FieldOption, "propertyOption"),
        createRefNode(LINKS.documentation, "documentation"));
  }

  /**
   * All five containment links share the same language id pair and the same concept id, so they
   * all belong to BusinessProperty. Only the fourth number, the link id, tells them apart.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink shortDesc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 5770301300929026304L, "shortDesc");
    /*package*/ static final SContainmentLink longDesc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 5770301300929026308L, "longDesc");
    /*package*/ static final SContainmentLink numberFormat = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 6057399400731215414L, "numberFormat");
    /*package*/ static final SContainmentLink propertyOption = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 3674496190757459099L, "propertyOption");
    /*package*/ static final SContainmentLink documentation = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 6287236659904683502L, "documentation");
  }

  /**
   * FieldOption uses a different language id pair from the links above, matching its
   * org.obdelor.manmap.structure name, so the option list draws on a concept from another
   * language.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept FieldOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082375238L, "org.obdelor.manmap.structure.FieldOption");
  }
}
