/*
 * Supplies the editors for BusinessProperty nodes. The main cell comes from
 * BusinessProperty_EditorBuilder_a and the inspector cell from
 * BusinessProperty_InspectorBuilder_a, each made fresh per call.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class BusinessProperty_Editor extends DefaultNodeEditor {

	public BusinessProperty_Editor() {
		super();
	}

	public EditorCell createEditorCell(final EditorContext editorContext, final SNode node) {
		return new BusinessProperty_EditorBuilder_a(editorContext, node)
				.createCell();

	}

	public EditorCell createInspectedCell(final EditorContext editorContext,
			final SNode node) {
		// The inspector view has its own builder, so its layout is separate from the main cell's.
		return new BusinessProperty_InspectorBuilder_a(editorContext, node)
				.createCell();
	}

}
