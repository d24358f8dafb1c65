/*
 * Lays out OptCronPairExp as CRON, then six property cells in the fixed order sec, min, hour,
 * dayOfMonth, month, dayOfWeek, then the pair reference. The six properties share one third id.
 * The pair link has ids identical to those in OptDelayPair and OptNumConsumersPair, so all three
 * builders edit one shared reference.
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
 * Builds the editor of OptCronPairExp, one line with the alias, properties, references and children.
 */
class OptCronPairExp_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OptCronPairExp_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The order of the six property arguments fixes their left-to-right order on screen. Swapping
    // two of them swaps the fields shown, but not the values stored.
    return createCollection("Collection_optcronpairexp_a",
        createConstant("CRON", "Constant_optcronpairexp_0"),
        createProperty(PROPS.sec, "sec"),
        createProperty(PROPS.min, "min"),
        createProperty(PROPS.hour, "hour"),
        createProperty(PROPS.dayOfMonth, "dayOfMonth"),
        createProperty(PROPS.month, "month"),
        createProperty(PROPS.dayOfWeek, "dayOfWeek"),
        createReference(LINKS.pair, "pair"));
  }

  /**
   * Each property differs from the others only in its fourth id. All six are resolved together the
   * first time this holder is read.
   */
  private static final class PROPS {
    /*package*/ static final SProperty sec = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176150L, "sec");
    /*package*/ static final SProperty min = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176123L, "min");
    /*package*/ static final SProperty hour = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176125L, "hour");
    /*package*/ static final SProperty dayOfMonth = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176128L, "dayOfMonth");
    /*package*/ static final SProperty month = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176132L, "month");
    /*package*/ static final SProperty dayOfWeek = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176137L, "dayOfWeek");
  }

  /**
   * Same ids as pair in OptDelayPair and OptNumConsumersPair.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink pair = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3009814936672478387L, 5929750062570639791L, "pair");
  }
}
