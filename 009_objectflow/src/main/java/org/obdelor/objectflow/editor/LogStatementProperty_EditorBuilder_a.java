/*
 * Shows a log statement property as two owned children side by side, propName and then value.
 * createCell has the base build one child cell per containment link and groups them with
 * createCollection. The owning concept id in LINKS matches the one that the LogStatement builders
 * use for their LogStatementProperty concept, so these nodes appear as the elements of a log
 * statement's props list.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of LogStatementProperty, one line with the children.
 */
class LogStatementProperty_EditorBuilder_a extends ManmapEditorBuilderBase {

  public LogStatementProperty_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // propName is a containment link, so the name is a whole child node and not a plain text
    // property. Both cells are single-child cells.
    return createCollection("Collection_logstatementproperty_a",
        createRefNode(LINKS.propName, "propName"),
        createRefNode(LINKS.value, "value"));
  }

  /**
   * The third number is the owning concept id. It is the same number passed to getConcept for
   * LogStatementProperty in the LogStatement builders.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink propName = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1327102270983237349L, 1327102270983237706L, "propName");
    /*package*/ static final SContainmentLink value = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1327102270983237349L, 1327102270983237708L, "value");
  }
}
