/*
 * Builds an indented cell collection for a page showing one ActionDesc cell per command that the
 * page's getAllBranchingPagesCommands behavior method returns. Each ActionDesc is a new node
 * created on every build and attached to no parent here. Its command reference is set to the
 * listed command, and the session's cell factory renders it like any ActionDesc. The enclosing
 * collection's style puts each child on its own indented line.
 */
package org.obdelor.objectflow.editor;

import java.util.List;

import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.nodeEditor.AbstractCellProvider;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.EditorCellFactory;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.PageCrtl__BehaviorDescriptor;

public class BranchingCommandsUiCell {
  /**
   * The page is both the provider's node and the node the enclosing collection belongs to.
   */
  public static AbstractCellProvider createInverseReferenceCellProvider(final SNode page) {
    return new AbstractCellProvider(page) {

      @Override
      public EditorCell createEditorCell(EditorContext context) {
        final EditorCell_Collection enclosingCell = EditorCell_Collection.createIndent2(context, page);
        {
          Style style = new StyleImpl();
          // Both flags are set at priority 0. Every child cell then starts on a new line and is
          // indented.
          style.set(StyleAttributes.INDENT_LAYOUT_ON_NEW_LINE, 0, true);
          style.set(StyleAttributes.INDENT_LAYOUT_INDENT, 0, true);
          enclosingCell.getStyle().putAll(style);
        }
        // Uses the cell factory of the update session in progress, so the child cells are built
        // within that same update.
        final EditorCellFactory cellFactory = context.getEditorComponent().getUpdater().getCurrentUpdateSession().getCellFactory();

        // one ActionDesc cell per command of the branching pages
        ListSequence.fromList((List<SNode>) PageCrtl__BehaviorDescriptor.getAllBranchingPagesCommands_id3nLPQZQNudV.invoke(page)).visitAll(new IVisitor<SNode>() {
          public void visit(SNode it) {
            // Creates a fresh ActionDesc per command on each rebuild. The command node is only
            // referenced by it, not moved or copied.
            SNode ad = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3887124829263830594L, "org.obdelor.objectflow.structure.ActionDesc"));
            SLinkOperations.setTarget(ad, LINKS.command$$qFT, it);
            // If the command list is empty, the collection is returned with no children.
            enclosingCell.addEditorCell(cellFactory.createEditorCell(ad, false));
          }
        });

        return enclosingCell;
      }
    };
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink command$$qFT = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3887124829263830594L, 3887124829263830595L, "command");
  }
}
