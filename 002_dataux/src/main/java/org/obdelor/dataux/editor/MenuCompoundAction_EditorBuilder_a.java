/*
 * Lays out a MenuCompoundAction like a MenuAction, with three single-child cells added between the
 * command reference and the argument list: graphOwnerAutoCon, graphEditCall and graphEditAutoCon.
 * The customLabel, command and actualArgument meta-objects carry exactly the ids used in
 * MenuAction_EditorBuilder_a, so both editors edit the same links. The three graph links use
 * another first pair of ids and share one third id.
 */
package org.obdelor.dataux.editor;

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
 * Builds the editor of MenuCompoundAction, one line with the alias, properties, references and children.
 */
class MenuCompoundAction_EditorBuilder_a extends ManmapEditorBuilderBase {

  public MenuCompoundAction_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The order on screen follows the argument order: label text, two references, three single
    // children, then the argument list. Reordering the arguments reorders the editor line.
    return createCollection("Collection_menucompoundaction_a",
        createConstant("Compound Action", "Constant_menucompoundaction_0"),
        createReference(LINKS.customLabel, "customLabel"),
        createReference(LINKS.command, "command"),
        createRefNode(LINKS.graphOwnerAutoCon, "graphOwnerAutoCon"),
        createRefNode(LINKS.graphEditCall, "graphEditCall"),
        createRefNode(LINKS.graphEditAutoCon, "graphEditAutoCon"),
        createRefNodeList(LINKS.actualArgument, CONCEPTS.Expression, "actualArgument"));
  }

  /**
   * The three graph links differ only in their fourth id. The other three entries are copies of
   * MenuAction's.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink customLabel = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3887124829263120988L, 96922280161183875L, "customLabel");
    /*package*/ static final SReferenceLink command = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
    /*package*/ static final SContainmentLink graphOwnerAutoCon = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, 4039601557371474864L, "graphOwnerAutoCon");
    /*package*/ static final SContainmentLink graphEditCall = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, 8697556949218969227L, "graphEditCall");
    /*package*/ static final SContainmentLink graphEditAutoCon = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, 8697556949218969098L, "graphEditAutoCon");
    /*package*/ static final SContainmentLink actualArgument = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719439029L, "actualArgument");
  }

  /**
   * This is the same Expression concept that MenuAction_EditorBuilder_a uses for its argument
   * list.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Expression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790191L, "jetbrains.mps.baseLanguage.structure.Expression");
  }
}
