/*
 * Builds a Precondition node's editor as one collection cell. It holds the precondition constant,
 * the twoLined property, the condition, problemdesc and cmdAction child cells, and two child
 * lists, options and props. The two lists are built with different concepts: options uses the
 * objectflow CheckOptionRef concept, while props uses BaseConcept.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of Precondition, one line with the alias "precondition", the twoLined and the
 * children.
 */
class Precondition_EditorBuilder_a extends ManmapEditorBuilderBase {

  public Precondition_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Arguments are evaluated left to right, so cmdAction sits between the two lists rather than
    // next to the other single children.
    return createCollection("Collection_precondition_a",
        createConstant("precondition", "Alias_precondition"),
        createProperty(PROPS.twoLined, "twoLined"),
        createRefNode(LINKS.condition, "condition"),
        createRefNode(LINKS.problemdesc, "problemdesc"),
        createRefNodeList(LINKS.options, CONCEPTS.CheckOptionRef, "options"),
        createRefNode(LINKS.cmdAction, "cmdAction"),
        createRefNodeList(LINKS.props, CONCEPTS.BaseConcept, "props"));
  }

  /**
   * All five are containment links under one concept id. Every cell here other than the constant
   * and twoLined therefore shows a child that the Precondition node owns.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink condition = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5788629615597607704L, "condition");
    /*package*/ static final SContainmentLink problemdesc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5788629615597607706L, "problemdesc");
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5788629615600818949L, "options");
    /*package*/ static final SContainmentLink cmdAction = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5793456691061861203L, "cmdAction");
    /*package*/ static final SContainmentLink props = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 6429806718554931923L, "props");
  }

  /**
   * BaseConcept is the concept every MPS concept derives from, so the props list is not narrowed
   * to one objectflow concept. CheckOptionRef is narrower, and its language id pair matches the
   * links.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CheckOptionRef = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5788629615600813174L, "org.obdelor.objectflow.structure.CheckOptionRef");
    /*package*/ static final SConcept BaseConcept = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 1133920641626L, "jetbrains.mps.lang.core.structure.BaseConcept");
  }

  /**
   * twoLined is keyed under the Precondition concept id, unlike the shared name handle that
   * PageCrtl and PlatformDeclaration use.
   */
  private static final class PROPS {
    /*package*/ static final SProperty twoLined = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5788629615599709324L, "twoLined");
  }
}
