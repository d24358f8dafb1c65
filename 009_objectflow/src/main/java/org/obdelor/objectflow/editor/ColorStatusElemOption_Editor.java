/*
 * Supplies the editor for ColorStatusElemOption nodes. Each call delegates to a new
 * ColorStatusElemOption_EditorBuilder_a built for the given context and node.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ColorStatusElemOption_Editor extends DefaultNodeEditor {
	public ColorStatusElemOption_Editor() {
		super();
	}

	public EditorCell createEditorCell(final EditorContext editorContext,
			final SNode node) {
		return new ColorStatusElemOption_EditorBuilder_a(editorContext, node)
				.createCell();
	}

}
