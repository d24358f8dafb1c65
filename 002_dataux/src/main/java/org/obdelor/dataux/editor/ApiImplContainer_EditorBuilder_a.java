/*
 * Builds the cell tree for an API implementation container: three variable lists followed by a
 * single body slot, with no heading text and no properties. All three lists use the same element
 * concept, ApiVariable, which the CONCEPTS holder resolves once.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of ApiImplContainer, one line with the alias, properties, references and children.
 */
class ApiImplContainer_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ApiImplContainer_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // No constant is created, so only the list and body cells appear, in the order params,
    // headers, payload, body. For a node with empty lists, the body slot follows directly.
    return createCollection("Collection_apiimplcontainer_a",
        createRefNodeList(LINKS.paramsVar, CONCEPTS.ApiVariable, "paramsVar"),
        createRefNodeList(LINKS.headersVar, CONCEPTS.ApiVariable, "headersVar"),
        createRefNodeList(LINKS.payloadVar, CONCEPTS.ApiVariable, "payloadVar"),
        createRefNode(LINKS.body, "body"));
  }

  /**
   * The four links share one concept id, so they belong to a single concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink paramsVar = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, 4234437205438029760L, "paramsVar");
    /*package*/ static final SContainmentLink headersVar = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, 4234437205438029762L, "headersVar");
    /*package*/ static final SContainmentLink payloadVar = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, 4234437205438029765L, "payloadVar");
    /*package*/ static final SContainmentLink body = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, 4234437205438029774L, "body");
  }

  /**
   * A single handle types all three lists, so giving just one list a different element type needs
   * its own entry here.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiVariable = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4234437205438027568L, "org.obdelor.dataux.structure.ApiVariable");
  }
}
