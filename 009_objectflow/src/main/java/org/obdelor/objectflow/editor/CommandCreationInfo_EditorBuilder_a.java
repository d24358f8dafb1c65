/*
 * Builds a CommandCreationInfo node's cells as a collection of an "Information" keyword, the
 * refName property and the msg and keyReference children, in that order.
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
 * Builds the editor of CommandCreationInfo, one line with the alias "Information", the refName and
 * the children.
 */
class CommandCreationInfo_EditorBuilder_a extends ManmapEditorBuilderBase {

  public CommandCreationInfo_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Property and child cells are mixed in one collection. Their positions follow argument order,
    // so refName is shown before either child.
    return createCollection("Collection_commandcreationinfo_a",
        createConstant("Information", "Alias_commandcreationinfo"),
        createProperty(PROPS.refName, "refName"),
        createRefNode(LINKS.msg, "msg"),
        createRefNode(LINKS.keyReference, "keyReference"));
  }

  /**
   * Both containment links and refName share the owner concept id that Command_EditorBuilder_a
   * uses for CommandCreationInfo, so these cells are what a command's commandCreationInformation
   * list shows for each entry.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink msg = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, 4678401045862675827L, "msg");
    /*package*/ static final SContainmentLink keyReference = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, 4678401045862675913L, "keyReference");
  }

  /**
   * refName belongs to the same concept as the links above and is created on first access to
   * PROPS.
   */
  private static final class PROPS {
    /*package*/ static final SProperty refName = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, 4678401045864276002L, "refName");
  }
}
