/*
 * Builds the main editor for a QueryFromMap node. createCell lines up a reference to the entity
 * mapping with two child lists: join options and query operations. The debugMe and readOnly flags
 * are left out here; QueryFromMap_InspectorBuilder_a builds them for the same concept. All handles
 * come from the nested LINKS and CONCEPTS holders.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of QueryFromMap, one line with the reference targets and the children. The
 * properties are edited in the inspector.
 */
class QueryFromMap_EditorBuilder_a extends ManmapEditorBuilderBase {

  /**
   * Keeps no state of its own. The context and node go straight to ManmapEditorBuilderBase.
   */
  public QueryFromMap_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Each child list is given an interface concept, not a concrete one, as its element type. The
    // single reference comes first, then the join options, then the query operations.
    return createCollection("Collection_queryfrommap_a", createReference(LINKS.entityMapping, "entityMapping"), createRefNodeList(LINKS.joinOption, CONCEPTS.IQueryOption, "joinOption"), createRefNodeList(LINKS.queryOperation, CONCEPTS.IQueryOperation, "queryOperation"));
  }

  /**
   * joinOption and queryOperation share one declaring concept id, while entityMapping carries a
   * different one. The entityMapping handle has the same ids as the one in
   * SaveWithMap_EditorBuilder_a, so both builders point at one link declaration.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink entityMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L, "entityMapping");
    /*package*/ static final SContainmentLink joinOption = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 5156615240064048279L, "joinOption");
    /*package*/ static final SContainmentLink queryOperation = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 774207833082779687L, "queryOperation");
  }

  /**
   * getInterfaceConcept is used instead of getConcept because both element types are interface
   * concepts. The string is the fully qualified concept name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IQueryOption = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 6850547607504736249L, "org.obdelor.manmap.structure.IQueryOption");
    /*package*/ static final SInterfaceConcept IQueryOperation = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 774207833082779684L, "org.obdelor.manmap.structure.IQueryOperation");
  }
}
