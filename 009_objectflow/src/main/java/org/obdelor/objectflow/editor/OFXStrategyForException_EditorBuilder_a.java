/*
 * Builds the one-row editor cell for a strategy-for-exception node. createCell puts a fixed
 * "strategy" keyword, three single-child slots and one child list into one collection. The link
 * and concept handles it needs sit in static holder classes, so they are built once and shared by
 * every builder instance.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OFXStrategyForException, one line with the alias "strategy" and the
 * children.
 */
class OFXStrategyForException_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXStrategyForException_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The cells are passed in this order: keyword, exMatch, messagePartMatch, docu, properties.
    // Each trailing string names its cell. The properties list also gets IOFXStratBehaviour as the
    // concept of its elements.
    return createCollection("Collection_ofxstrategyforexception_a",
        createConstant("strategy", "Alias_ofxstrategyforexception"),
        createRefNode(LINKS.exMatch, "exMatch"),
        createRefNode(LINKS.messagePartMatch, "messagePartMatch"),
        createRefNode(LINKS.docu, "docu"),
        createRefNodeList(LINKS.properties, CONCEPTS.IOFXStratBehaviour, "properties"));
  }

  /**
   * All four links share the same first three factory arguments and differ only in the fourth,
   * which marks them as links of one concept. Each ends with the link name the editor shows.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink exMatch = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283144443826L, 4503841283144447088L, "exMatch");
    /*package*/ static final SContainmentLink messagePartMatch = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283144443826L, 4503841283144447522L, "messagePartMatch");
    /*package*/ static final SContainmentLink docu = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283144443826L, 8925562543983763313L, "docu");
    /*package*/ static final SContainmentLink properties = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283144443826L, 2290402148395886226L, "properties");
  }

  /**
   * Element concept for the properties list. It is an interface concept, so the list is typed by
   * an interface rather than a concrete concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOFXStratBehaviour = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 2290402148389254903L, "org.obdelor.objectflow.structure.IOFXStratBehaviour");
  }
}
