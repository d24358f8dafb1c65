/*
 * Produces the editor cell for a run command: a collection with the "run command" label, the
 * commandCall child, and two lists, pages and successorHandler. Each list is given a concrete
 * entry concept, and both concepts have their own builders in this package.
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
 * Builds the editor of OFXRunCmd, one line with the alias "run command" and the children.
 */
class OFXRunCmd_EditorBuilder_a extends ManmapEditorBuilderBase {

  /**
   * Keeps no state; context and node go straight to the base constructor.
   */
  public OFXRunCmd_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Cells are created in order: label, commandCall, the pages list, then the successorHandler
    // list; each list gets its own entry concept.
    return createCollection("Collection_ofxruncmd_a",
        createConstant("run command", "Alias_ofxruncmd"),
        createRefNode(LINKS.commandCall, "commandCall"),
        createRefNodeList(LINKS.pages, CONCEPTS.OFXRunCmdPage, "pages"),
        createRefNodeList(LINKS.successorHandler, CONCEPTS.OFXRunCmdSuccessorHandler, "successorHandler"));
  }

  /**
   * successorHandler is named in the singular but is edited with a list cell; its last id differs
   * from the other two links.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink commandCall = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, 9110730801960131774L, "commandCall");
    /*package*/ static final SContainmentLink pages = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, 9110730801960131775L, "pages");
    /*package*/ static final SContainmentLink successorHandler = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, 4503841283149007813L, "successorHandler");
  }

  /**
   * The OFXRunCmdPage ids match the successor-handler builder's handle, and the
   * OFXRunCmdSuccessorHandler ids match the leading ids of that builder's links.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXRunCmdPage = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, "org.obdelor.objectflow.structure.OFXRunCmdPage");
    /*package*/ static final SConcept OFXRunCmdSuccessorHandler = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L, "org.obdelor.objectflow.structure.OFXRunCmdSuccessorHandler");
  }
}
