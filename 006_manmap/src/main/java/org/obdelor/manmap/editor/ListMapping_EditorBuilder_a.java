/*
 * Builds the one-line editor of a list mapping: the presentation of its property target, then the
 * cell of its mappedfieldRef child.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of ListMapping, one line with the reference targets and the children.
 */
class ListMapping_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ListMapping_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The property target is shown as text computed when the cell is built. The mappedfieldRef
    // cell instead comes from the child's own editor, or reads "<no mappedfieldRef>" when the
    // child is absent.
    return createCollection("Collection_listmapping_a", createReference(LINKS.property, "property"), createRefNode(LINKS.mappedfieldRef, "mappedfieldRef"));
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900331994L, 871579071900331999L, "property");
    /*package*/ static final SContainmentLink mappedfieldRef = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900331994L, 7754962537266881395L, "mappedfieldRef");
  }
}
