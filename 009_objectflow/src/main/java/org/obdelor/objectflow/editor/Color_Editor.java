/*
 * Supplies the editor for Color nodes. Each call creates a new Color_EditorBuilder_a for the
 * context and node and returns its cell.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class Color_Editor extends DefaultNodeEditor {

	public Color_Editor() {
		super();
	}

	public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
		return new Color_EditorBuilder_a(editorContext, node).createCell();
	}

}
