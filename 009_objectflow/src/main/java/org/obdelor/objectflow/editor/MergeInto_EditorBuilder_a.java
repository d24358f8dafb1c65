/*
 * Lays out a session merge on one line: a keyword, three editable properties, and then three owned
 * children for source, destination and session. createCell builds each cell through the shared
 * base and passes them to createCollection in display order. LINKS and PROPS resolve the six
 * members from one language id pair and one owning concept id. The MergeInto inspector repeats the
 * same members without the keyword.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of MergeInto, one line with the alias "session merge", the properties and the
 * children.
 */
class MergeInto_EditorBuilder_a extends ManmapEditorBuilderBase {

  public MergeInto_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The three property cells come before the three child cells. Within each group the order is
    // sessionIntegration, sourceObjType, destObjType and then source, destination, session.
    // Reordering the arguments reorders the cells passed to createCollection.
    return createCollection("Collection_mergeinto_a",
        createConstant("session merge", "Alias_mergeinto"),
        createProperty(PROPS.sessionIntegration, "sessionIntegration"),
        createProperty(PROPS.sourceObjType, "sourceObjType"),
        createProperty(PROPS.destObjType, "destObjType"),
        createRefNode(LINKS.source, "source"),
        createRefNode(LINKS.destination, "destination"),
        createRefNode(LINKS.session, "session"));
  }

  /**
   * All three are containment links, so source, destination and session are edited as child nodes.
   * They share the owning concept id, and only the link id tells them apart. The inspector builder
   * holds identical copies of these lookups.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink source = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 6766874831773279456L, "source");
    /*package*/ static final SContainmentLink destination = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 6766874831773279458L, "destination");
    /*package*/ static final SContainmentLink session = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 6258386918140903168L, "session");
  }

  /**
   * The three properties share the owning concept id used in LINKS. sourceObjType and destObjType
   * are plain properties, not links, so they hold values on the merge node itself.
   */
  private static final class PROPS {
    /*package*/ static final SProperty sessionIntegration = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 6258386918140903024L, "sessionIntegration");
    /*package*/ static final SProperty sourceObjType = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 1534804193515702584L, "sourceObjType");
    /*package*/ static final SProperty destObjType = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 1534804193515702587L, "destObjType");
  }
}
