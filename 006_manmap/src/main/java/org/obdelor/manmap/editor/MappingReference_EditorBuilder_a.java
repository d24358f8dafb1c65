/*
 * Builds the one-line main editor of a mapping reference: the constant "mappingReference", then
 * the presentations of the fieldMapping and mappingSource targets. The option and onNewLine
 * properties are left to MappingReference_InspectorBuilder_a, whose handles share this concept
 * identifier.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of MappingReference, one line with the alias "mappingReference" and the
 * reference targets. The properties are edited in the inspector.
 */
class MappingReference_EditorBuilder_a extends ManmapEditorBuilderBase {

  public MappingReference_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The alias cell id is "Alias_mappingreference". The two reference cells get
    // "ReferencePresentation_fieldMapping" and "ReferencePresentation_mappingSource".
    return createCollection("Collection_mappingreference_a", createConstant("mappingReference", "Alias_mappingreference"), createReference(LINKS.fieldMapping, "fieldMapping"), createReference(LINKS.mappingSource, "mappingSource"));
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink fieldMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 5159282717680535116L, "fieldMapping");
    /*package*/ static final SReferenceLink mappingSource = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 1974135804380645439L, "mappingSource");
  }
}
