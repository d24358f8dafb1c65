/*
 * Supplies the editor for CheckedOutEntities nodes. Each call hands the context and node to a new
 * CheckedOutEntities_EditorBuilder_a and returns its cell.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class CheckedOutEntities_Editor extends DefaultNodeEditor {

	public CheckedOutEntities_Editor() {
		super();
	}

	public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
		return new CheckedOutEntities_EditorBuilder_a(editorContext, node)
				.createCell();
	}

}
