/*
 * Puts a SelectedObject node on one line: the constant "getSelected", a cell for the andDerived
 * property, then a cell for the node the object reference points to. LINKS and PROPS each resolve
 * one handle for createCell.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of SelectedObject, one line with the alias "getSelected", the andDerived and
 * the reference target.
 */
class SelectedObject_EditorBuilder_a extends ManmapEditorBuilderBase {

  public SelectedObject_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The property cell sits between the constant and the reference cell.
    return createCollection("Collection_selectedobject_a",
        createConstant("getSelected", "Alias_selectedobject"),
        createProperty(PROPS.andDerived, "andDerived"),
        createReference(LINKS.object, "object"));
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink object = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, 8086154250676616105L, "object");
  }

  /**
   * andDerived is declared on the same concept id, 8086154250676608576, as the object link above,
   * so both handles come from one concept's declarations.
   */
  private static final class PROPS {
    /*package*/ static final SProperty andDerived = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, 659889286494844293L, "andDerived");
  }
}
