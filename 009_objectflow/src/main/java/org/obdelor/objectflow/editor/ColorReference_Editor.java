/*
 * Supplies the editor for ColorReference nodes. Each call creates a new
 * ColorReference_EditorBuilder_a for the context and node and returns its cell.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ColorReference_Editor extends DefaultNodeEditor {

	public ColorReference_Editor() {
		super();
	}

	public EditorCell createEditorCell(final EditorContext editorContext,final SNode node) {
		return new ColorReference_EditorBuilder_a(editorContext, node).createCell();	}

}
