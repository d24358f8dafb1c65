/*
 * Supplies an editor component that shows only a node's boundClassifier and boundProperty
 * references in one collection, leaving out the name cell that the full variant has. Every call
 * builds a new anonymous builder for the given context and node and returns its cell at once.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Component of IBindable showing the bound class and the bound property.
 */
public class BindsObjectEditorWithoutIdentifier implements ConceptEditorComponent {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    // Calling createCell on the anonymous instance compiles because the static type of the
    // expression is the anonymous class itself.
    return new ManmapEditorBuilderBase(editorContext, node) {
      /*package*/ EditorCell createCell() {
        return createCollection("Collection_bindsobjecteditorwithoutidentifier_a", createReference(LINKS.boundClassifier, "boundClassifier"), createReference(LINKS.boundProperty, "boundProperty"));
      }
    }.createCell();
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink boundClassifier = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862462L, "boundClassifier");
    /*package*/ static final SReferenceLink boundProperty = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862464L, "boundProperty");
  }
}
