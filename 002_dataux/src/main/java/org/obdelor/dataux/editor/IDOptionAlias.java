/*
 * Supplies an editor component whose only cell is a constant text taken from the alias of the
 * node's concept. A new anonymous builder is made for each call and asked for its collection
 * straight away.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Component of IDOption showing the option by the alias of its concept.
 */
public class IDOptionAlias implements ConceptEditorComponent {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new ManmapEditorBuilderBase(editorContext, node) {
      /*package*/ EditorCell createCell() {
        // The alias is read from the node's actual concept when the cell is built, so a subconcept
        // with its own alias shows that alias.
        return createCollection("Collection_idoptionalias_a", createConstant(SConceptOperations.conceptAlias(SNodeOperations.getConcept(getNode())), "Constant_alias"));
      }
    }.createCell();
  }
}
