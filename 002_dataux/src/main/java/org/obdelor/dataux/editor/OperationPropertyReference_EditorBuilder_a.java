/*
 * Gives OperationPropertyReference an editor made of one reference cell for its property link,
 * with no keyword in front. The line shows only the target.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OperationPropertyReference, one line with the alias, properties, references and children.
 */
class OperationPropertyReference_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OperationPropertyReference_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_operationpropertyreference_a",
        createReference(LINKS.property, "property"));
  }

  /**
   * The ids differ from the property link in OperationSpecialPropertyReference, so the two
   * builders edit different links.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3899779351686393963L, 3899779351686394249L, "property");
  }
}
