/*
 * Builds the one-row editor cell for a test path option: two editable property cells, the name
 * first and fullFSPathName second, with no keyword.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OFXTestPathOption, one line with the properties.
 */
class OFXTestPathOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXTestPathOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Property cells appear in argument order, so the name always comes before the path.
    return createCollection("Collection_ofxtestpathoption_a",
        createProperty(PROPS.name, "name"),
        createProperty(PROPS.fullFSPathName, "fullFSPathName"));
  }

  /**
   * The two properties come from different sources. name shares its factory arguments with the
   * name handle in OFXTestMethod, while fullFSPathName uses the objectflow language arguments.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty fullFSPathName = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 8484523473169034615L, 8484523473169034618L, "fullFSPathName");
  }
}
