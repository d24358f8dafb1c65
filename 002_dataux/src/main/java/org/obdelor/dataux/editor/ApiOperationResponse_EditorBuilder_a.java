/*
 * Builds the cell tree for one operation response entry: a fixed text, then the field name
 * property, then child slots for type and value.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of ApiOperationResponse, one line with the alias, properties, references and children.
 */
class ApiOperationResponse_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ApiOperationResponse_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The first cell is the literal text "<type> <fldName>" and never changes with the node. The
    // real field name and type come from the cells after it, with the name built before the type
    // even though the text lists type first.
    return createCollection("Collection_apioperationresponse_a",
        createConstant("<type> <fldName>", "Constant_apioperationresponse_0"),
        createProperty(PROPS.fldName, "fldName"),
        createRefNode(LINKS.type, "type"),
        createRefNode(LINKS.value, "value"));
  }

  /**
   * The property's concept id matches CONCEPTS.ApiOperationResponse in
   * ApiOperation_EditorBuilder_a, the element concept of an operation's response list.
   */
  private static final class PROPS {
    /*package*/ static final SProperty fldName = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 6609645250165214509L, 306254586835227875L, "fldName");
  }

  /**
   * The member id of type is the same as the one the type link uses in
   * ApiVariable_EditorBuilder_a, but there it belongs to a different concept and language.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 6609645250165214509L, 5680397130376446158L, "type");
    /*package*/ static final SContainmentLink value = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 6609645250165214509L, 306254586835227872L, "value");
  }
}
