/*
 * Supplies the editor for CommandBackgroundOption nodes. Each call builds a new
 * CommandBackgroundOption_EditorBuilder_a for the context and node and returns its cell.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class CommandBackgroundOption_Editor extends DefaultNodeEditor {

	public CommandBackgroundOption_Editor() {
		super();
	}

	public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
		return new CommandBackgroundOption_EditorBuilder_a(editorContext, node).createCell();
	}

}
