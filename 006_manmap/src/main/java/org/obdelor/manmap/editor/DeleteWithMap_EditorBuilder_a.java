/*
 * Combines the delete keyword, a reference cell to the target entity mapping, the editor of the
 * expression child and a list of SaveOption children into one collection, through
 * ManmapEditorBuilderBase helpers. The debugMe property is left to
 * DeleteWithMap_InspectorBuilder_a.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of DeleteWithMap, one line with the alias "delete", the reference targets and
 * the children. The properties are edited in the inspector.
 */
class DeleteWithMap_EditorBuilder_a extends ManmapEditorBuilderBase {

  public DeleteWithMap_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // SaveOption is passed as the element concept of the options list. entityMapping is a
    // reference, and expression is a single child.
    return createCollection("Collection_deletewithmap_a", createConstant("delete", "Alias_deletewithmap"), createReference(LINKS.entityMapping, "entityMapping"), createRefNode(LINKS.expression, "expression"), createRefNodeList(LINKS.options, CONCEPTS.SaveOption, "options"));
  }

  /**
   * entityMapping carries different concept and link ids from expression and options. They equal
   * the ids of queryMapping in ManmapSQLStatementProvider, so the delete and the queries reach
   * their mapping through the same link.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink entityMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L, "entityMapping");
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8172309840349143193L, 8172309840349143194L, "expression");
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8172309840349143193L, 6850547607507306244L, "options");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept SaveOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 312461953123216608L, "org.obdelor.manmap.structure.SaveOption");
  }
}
