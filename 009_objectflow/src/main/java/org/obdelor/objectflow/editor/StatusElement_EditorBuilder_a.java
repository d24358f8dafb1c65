/*
 * Assembles a StatusElement node's editor from two property cells, name and value, an options list
 * paired with IStatusElementOption, and three single child cells for doc, shortDescNew and
 * longDescNew, all in one collection in that order. The concept id 4533072425307715670, which owns
 * the value property and these links, is the one StatusDeclaration's builder passes for its
 * element list.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of StatusElement, one line with the properties and the children.
 */
class StatusElement_EditorBuilder_a extends ManmapEditorBuilderBase {

  public StatusElement_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_statuselement_a",
        createProperty(PROPS.name, "name"),
        createProperty(PROPS.value, "value"),
        createRefNodeList(LINKS.options, CONCEPTS.IStatusElementOption, "options"),
        createRefNode(LINKS.doc, "doc"),
        createRefNode(LINKS.shortDescNew, "shortDescNew"),
        createRefNode(LINKS.longDescNew, "longDescNew"));
  }

  /**
   * All four containment links hang off concept 4533072425307715670 and differ only in the fourth
   * argument, the link id.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 1707086779727598829L, "options");
    /*package*/ static final SContainmentLink doc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 3140039561980674369L, "doc");
    /*package*/ static final SContainmentLink shortDescNew = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 6436022531938294753L, "shortDescNew");
    /*package*/ static final SContainmentLink longDescNew = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 6436022531938294806L, "longDescNew");
  }

  /**
   * Interface concept, so getInterfaceConcept and SInterfaceConcept are used.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IStatusElementOption = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 1707086779727598828L, "org.obdelor.objectflow.structure.IStatusElementOption");
  }

  /**
   * name uses another language's id pair, shared with every name handle in this package, while
   * value is declared on the StatusElement concept itself.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 4533072425307715682L, "value");
  }
}
