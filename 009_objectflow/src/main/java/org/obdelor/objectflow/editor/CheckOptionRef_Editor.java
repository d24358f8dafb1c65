/*
 * Supplies the editor for CheckOptionRef nodes. Each call delegates cell creation to a new
 * CheckOptionRef_EditorBuilder_a built for the given context and node.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class CheckOptionRef_Editor extends DefaultNodeEditor {

	public CheckOptionRef_Editor() {
		super();
	}

	public EditorCell createEditorCell(final EditorContext editorContext,
			final SNode node) {
		return new CheckOptionRef_EditorBuilder_a(editorContext, node)
				.createCell();
	}

}
