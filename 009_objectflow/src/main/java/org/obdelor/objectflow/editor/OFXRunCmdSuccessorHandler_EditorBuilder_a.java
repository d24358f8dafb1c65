/*
 * Produces the editor cell for a successor handler: a collection with the "successor handling"
 * label, a list of successor pages typed by OFXRunCmdPage, and a reference to a command.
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
 * Builds the editor of OFXRunCmdSuccessorHandler, one line with the alias "successor handling", the
 * children and the reference target.
 */
class OFXRunCmdSuccessorHandler_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXRunCmdSuccessorHandler_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The page list is created before the command reference; its entries are OFXRunCmdPage nodes,
    // the same concept the run-command builder lists under pages.
    return createCollection("Collection_ofxruncmdsuccessorhandler_a",
        createConstant("successor handling", "Alias_ofxruncmdsuccessorhandler"),
        createRefNodeList(LINKS.successorPages, CONCEPTS.OFXRunCmdPage, "successorPages"),
        createReference(LINKS.command, "command"));
  }

  /**
   * successorPages is owned by this node, while command is only a reference link, so the handler
   * points at a command node without containing it.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink successorPages = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L, 4503841283148969517L, "successorPages");
    /*package*/ static final SReferenceLink command = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L, 4503841283149007793L, "command");
  }

  /**
   * Same ids and qualified name as the OFXRunCmdPage handle in OFXRunCmd_EditorBuilder_a.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXRunCmdPage = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, "org.obdelor.objectflow.structure.OFXRunCmdPage");
  }
}
