/*
 * Produces the editor cell for a documentation node: a collection with the "Documentation/Comment"
 * label and a list of single-line children.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OFXDocumentation, one line with the alias "Documentation/Comment" and the
 * children.
 */
class OFXDocumentation_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXDocumentation_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The list entries are typed by Line, so each entry is a text line node and not a concept of
    // this language.
    return createCollection("Collection_ofxdocumentation_a",
        createConstant("Documentation/Comment", "Alias_ofxdocumentation"),
        createRefNodeList(LINKS.singleLines, CONCEPTS.Line, "singleLines"));
  }

  /**
   * One containment handle for the list, created when LINKS is first loaded.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink singleLines = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L, 1083620718216065081L, "singleLines");
  }

  /**
   * Its qualified name places Line in jetbrains.mps.lang.text, and its leading ids differ from
   * those of this package's other handles.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Line = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 2535923850359271782L, "jetbrains.mps.lang.text.structure.Line");
  }
}
