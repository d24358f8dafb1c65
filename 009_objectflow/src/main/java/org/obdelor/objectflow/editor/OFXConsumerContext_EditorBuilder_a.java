/*
 * Produces the editor cell for a consumer context: a collection whose only content is the list of
 * cmdCallContext children, with no label cell.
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
 * Builds the editor of OFXConsumerContext, one line with the children.
 */
class OFXConsumerContext_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXConsumerContext_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The collection wraps a single list cell, and its entries are typed by the concrete
    // OFXConsumerCmdCallContext concept rather than by an interface.
    return createCollection("Collection_ofxconsumercontext_a",
        createRefNodeList(LINKS.cmdCallContext, CONCEPTS.OFXConsumerCmdCallContext, "cmdCallContext"));
  }

  /**
   * The one containment handle, created from fixed ids when LINKS is first used.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink cmdCallContext = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283132816408L, 4503841283132817003L, "cmdCallContext");
  }

  /**
   * Built from the same ids that the OFXConsumerCmdCallContext builder's links start with.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXConsumerCmdCallContext = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2334746899962967389L, "org.obdelor.objectflow.structure.OFXConsumerCmdCallContext");
  }
}
