/*
 * Lays out a config include as a keyword, a list of property-overwrite children, and a reference
 * to the included element. createCell builds the list with the concept from CONCEPTS and the
 * element cell with createReference, then groups them in order with createCollection. The list's
 * element concept has its own concept id, separate from the owning concept id in LINKS.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OFXConfigInclude, one line with the alias "include section", the children
 * and the reference target.
 */
class OFXConfigInclude_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXConfigInclude_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The overwrite list is shown before the reference, so the included element appears at the end
    // of the line. The list cell receives the OFXConfigPropOverwrite concept next to its link.
    return createCollection("Collection_ofxconfiginclude_a",
        createConstant("include section", "Alias_ofxconfiginclude"),
        createRefNodeList(LINKS.properties, CONCEPTS.OFXConfigPropOverwrite, "properties"),
        createReference(LINKS.element, "element"));
  }

  /**
   * properties is a containment link, so the overwrites are owned children. element is a reference
   * link, so it points at a node defined elsewhere. Both share the owning concept id.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink properties = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708907022307L, 478945708912703715L, "properties");
    /*package*/ static final SReferenceLink element = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 478945708907022307L, 478945708907022310L, "element");
  }

  /**
   * The concept handed to the properties list cell, resolved from this language's ids and its own
   * concept id.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXConfigPropOverwrite = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3526396426289727497L, "org.obdelor.objectflow.structure.OFXConfigPropOverwrite");
  }
}
