/*
 * Builds a CommandUrlOption node's cells as a collection of a "URL" keyword, the params children
 * and the url child.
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
 * Builds the editor of CommandUrlOption, one line with the alias "URL" and the children.
 */
class CommandUrlOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public CommandUrlOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The params list comes before url, so the parameter options are shown ahead of the url child.
    // Only the list helper receives a concept, CommandUrlParamOption.
    return createCollection("Collection_commandurloption_a",
        createConstant("URL", "Alias_commandurloption"),
        createRefNodeList(LINKS.params, CONCEPTS.CommandUrlParamOption, "params"),
        createRefNode(LINKS.url, "url"));
  }

  /**
   * Both links use the owner concept id that Command_EditorBuilder_a and
   * CommandUrlOption_Constraints use for CommandUrlOption, so this is the editor for entries of a
   * command's urlAdjust list.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink params = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5184976167871705024L, 5184976167874364477L, "params");
    /*package*/ static final SContainmentLink url = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5184976167871705024L, 5184976167871723018L, "url");
  }

  /**
   * This concept id matches the owner id of the links in CommandUrlParamOption_EditorBuilder_a, so
   * each params child is drawn by that builder.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CommandUrlParamOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L, "org.obdelor.objectflow.structure.CommandUrlParamOption");
  }
}
