/*
 * Edits a list builder element as an owned expression child followed by a reference to a property
 * node. createCell asks the base for a child cell and a reference cell and passes them to
 * createCollection in that order. The two link handles in LINKS share one owning concept id and
 * differ only in their link ids.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of ListBuilderElement, one line with the children and the reference target.
 */
class ListBuilderElement_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ListBuilderElement_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // expression is edited in place as a child, while property is shown through createReference.
    // The second cell therefore refers to a node owned elsewhere instead of holding a value.
    return createCollection("Collection_listbuilderelement_a",
        createRefNode(LINKS.expression, "expression"),
        createReference(LINKS.property, "property"));
  }

  /**
   * Despite its name, property is an SReferenceLink and not an SProperty, so it stores a link to a
   * node and not a text value.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3860064244065287790L, 3860064244073851673L, "expression");
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3860064244065287790L, 3860064244073851675L, "property");
  }
}
