/*
 * Builds the one-line editor of a list join option: the readOnly property, the presented
 * listMapping target and the options children, in that order. The base class makes each cell, and
 * the node's horizontal collection holds them.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of ListJoinOption, one line with the properties, the reference targets and the
 * children.
 */
class ListJoinOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ListJoinOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // readOnly gets a property cell with id "property_readOnly" that reads "<no readOnly>" while
    // empty. The options list reports AdditionalTableReference as its child concept.
    return createCollection("Collection_listjoinoption_a", createProperty(PROPS.readOnly, "readOnly"), createReference(LINKS.listMapping, "listMapping"), createRefNodeList(LINKS.options, CONCEPTS.AdditionalTableReference, "options"));
  }

  /**
   * The third identifier of options differs from the one shared by listMapping and readOnly, so
   * the options role comes from another concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink listMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5156615240064015276L, 5156615240064015278L, "listMapping");
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 5156615240064015610L, 6850547607509199696L, "options");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept AdditionalTableReference = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6850547607506548028L, "org.obdelor.manmap.structure.AdditionalTableReference");
  }

  private static final class PROPS {
    /*package*/ static final SProperty readOnly = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 5156615240064015276L, 3972477068525646974L, "readOnly");
  }
}
