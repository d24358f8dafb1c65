/*
 * Produces the editor cell for a producer/consumer pair: a collection with the name, then the
 * producerImpl child, then the consumerImpl child, and no label.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OFXProducerConsumerPair, one line with the name and the children.
 */
class OFXProducerConsumerPair_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXProducerConsumerPair_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Both implementations are single children; the producer cell is created before the consumer
    // cell.
    return createCollection("Collection_ofxproducerconsumerpair_a",
        createProperty(PROPS.name, "name"),
        createRefNode(LINKS.producerImpl, "producerImpl"),
        createRefNode(LINKS.consumerImpl, "consumerImpl"));
  }

  /**
   * The two handles share all but their final id; swapping them in createCell would swap which
   * child each cell edits.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink producerImpl = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 830315156970378483L, 830315156970381562L, "producerImpl");
    /*package*/ static final SContainmentLink consumerImpl = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 830315156970378483L, 830315156970381563L, "consumerImpl");
  }

  /**
   * Same name-property ids as the other builders here.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
