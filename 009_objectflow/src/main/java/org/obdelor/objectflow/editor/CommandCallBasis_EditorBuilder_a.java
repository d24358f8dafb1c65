/*
 * Builds a CommandCallBasis node's cells as a collection of the actualArgument list followed by a
 * reference cell for command.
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
 * Builds the editor of CommandCallBasis, one line with the children and the reference target.
 */
class CommandCallBasis_EditorBuilder_a extends ManmapEditorBuilderBase {

  public CommandCallBasis_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The argument list comes before the command reference because of argument order. The list
    // helper receives Expression as its concept, while the reference helper takes only the link
    // and its name.
    return createCollection("Collection_commandcallbasis_a",
        createRefNodeList(LINKS.actualArgument, CONCEPTS.Expression, "actualArgument"),
        createReference(LINKS.command, "command"));
  }

  /**
   * Both links carry the same owner concept id, the one for CommandCallBasis: actualArgument is a
   * containment link and command is a reference link.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink actualArgument = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719439029L, "actualArgument");
    /*package*/ static final SReferenceLink command = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
  }

  /**
   * Expression carries the base language's id pair, the same value used by
   * Command_EditorBuilder_a, so arguments are drawn from another language's concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Expression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790191L, "jetbrains.mps.baseLanguage.structure.Expression");
  }
}
