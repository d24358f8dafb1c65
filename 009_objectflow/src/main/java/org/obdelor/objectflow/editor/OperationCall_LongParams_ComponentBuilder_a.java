/*
 * Builds one cell that lists a node's actualArgument children vertically. Each child appears on
 * its own line, labeled with its parameter name. The work is delegated to OperationCallArgHandler
 * through an anonymous cell provider that is created and used once per createCell call.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.nodeEditor.AbstractCellProvider;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Vertical;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class OperationCall_LongParams_ComponentBuilder_a extends AbstractEditorBuilder {

  @NotNull
  private SNode myNode;

  public OperationCall_LongParams_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    // A new handler and a new cell tree are made on every call; nothing is cached.
    return createCustom_0();
  }

  private EditorCell createCustom_0() {
    // The lambda is invoked immediately, only to produce the provider.
    AbstractCellProvider provider = ((_FunctionTypes._return_P0_E0<? extends AbstractCellProvider>) () -> {
      return new AbstractCellProvider(myNode) {
        public EditorCell createEditorCell(EditorContext ec)  {
          // The handler casts myNode to OperationCall, so this builder works only for nodes of
          // that concept.
          OperationCallArgHandler listHandler = new OperationCallArgHandler(myNode, LINKS.actualArgument, ec);
          // A vertical layout puts each labeled argument on its own line.
          EditorCell_Collection coll = listHandler.createCells(new CellLayout_Vertical(), true);
          // Marks the collection as the cell for the actualArgument role.
          coll.setSRole(LINKS.actualArgument);
          return coll;
        }        
      };
    }).invoke();
    EditorCell editorCell = provider.createEditorCell(getEditorContext());
    // A fixed cell id, so the cell can be found again across rebuilds.
    editorCell.setCellId("Custom_vxt5fi_a");
    return editorCell;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink actualArgument = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
  }
}
