/*
 * Shows OptNumConsumersPair as the keyword CONSUMERS, the numConsumers property cell, then the
 * pair reference. The pair link carries the same ids as in OptCronPairExp and OptDelayPair, so all
 * three builders edit one link. The cell order follows the argument order.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OptNumConsumersPair, one line with the alias, properties, references and children.
 */
class OptNumConsumersPair_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OptNumConsumersPair_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_optnumconsumerspair_a",
        createConstant("CONSUMERS", "Constant_optnumconsumerspair_0"),
        createProperty(PROPS.numConsumers, "numConsumers"),
        createReference(LINKS.pair, "pair"));
  }

  /**
   * numConsumers has a third id different from pair's.
   */
  private static final class PROPS {
    /*package*/ static final SProperty numConsumers = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672462970L, 8940448732931993678L, "numConsumers");
  }

  /**
   * Same ids as pair in OptCronPairExp and OptDelayPair.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink pair = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3009814936672478387L, 5929750062570639791L, "pair");
  }
}
