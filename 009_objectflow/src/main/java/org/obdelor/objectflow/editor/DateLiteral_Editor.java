/*
 * Supplies the editor for DateLiteral nodes, handing cell construction to a new
 * DateLiteral_EditorBuilder_a for the given context and node on each call.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class DateLiteral_Editor extends DefaultNodeEditor {

    @Override
    public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
        return new DateLiteral_EditorBuilder_a(editorContext, node).createCell();
    }
}
