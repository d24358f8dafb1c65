/*
 * Produces the editor cell for a run-command page: a collection with the optionalPage and
 * boundObjectType properties, the beforeConclude child, and references to a page and a conclusion.
 * It has no label cell. Its concept is the entry type that both the run-command builder and the
 * successor-handler builder pass for their page lists.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OFXRunCmdPage, one line with the properties, the children and the reference
 * targets.
 */
class OFXRunCmdPage_EditorBuilder_a extends ManmapEditorBuilderBase {

  /**
   * Stores nothing itself; both non-null arguments pass straight to the base constructor.
   */
  public OFXRunCmdPage_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The property cells come first, then the single owned child, then the two reference cells;
    // beforeConclude is owned by this node, while page and conclusion point to nodes held
    // elsewhere.
    return createCollection("Collection_ofxruncmdpage_a",
        createProperty(PROPS.optionalPage, "optionalPage"),
        createProperty(PROPS.boundObjectType, "boundObjectType"),
        createRefNode(LINKS.beforeConclude, "beforeConclude"),
        createReference(LINKS.page, "page"),
        createReference(LINKS.conclusion, "conclusion"));
  }

  /**
   * All three links share their first three ids with both properties in PROPS, and that third id
   * is the one OFXRunCmd and OFXRunCmdSuccessorHandler pass for OFXRunCmdPage.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink beforeConclude = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, 4503841283130100950L, "beforeConclude");
    /*package*/ static final SReferenceLink page = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, 4503841283130075661L, "page");
    /*package*/ static final SReferenceLink conclusion = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, 4503841283130075662L, "conclusion");
  }

  /**
   * optionalPage and boundObjectType are plain properties whose values are stored on this node.
   */
  private static final class PROPS {
    /*package*/ static final SProperty optionalPage = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, 4020012583512534398L, "optionalPage");
    /*package*/ static final SProperty boundObjectType = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, 4503841283130075497L, "boundObjectType");
  }
}
