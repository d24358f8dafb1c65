/*
 * Lays out a log statement as a keyword, an editable logLevel property, a single expression child
 * and a list of property children. createCell builds the cells through the shared base and passes
 * them to createCollection in display order. The member handles come from LINKS, PROPS and
 * CONCEPTS, and all the link and property ids share one owning concept id. The inspector builder
 * for the same concept repeats the same handles without the keyword.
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
 * Builds the editor of LogStatement, one line with the alias "log", the logLevel and the children.
 */
class LogStatement_EditorBuilder_a extends ManmapEditorBuilderBase {

  public LogStatement_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The keyword comes first and the props list last. createRefNodeList receives
    // CONCEPTS.LogStatementProperty next to the props link, which ties the list to the concept
    // edited by the LogStatementProperty builder.
    return createCollection("Collection_logstatement_a",
        createConstant("log", "Alias_logstatement"),
        createProperty(PROPS.logLevel, "logLevel"),
        createRefNode(LINKS.exp, "exp"),
        createRefNodeList(LINKS.props, CONCEPTS.LogStatementProperty, "props"));
  }

  /**
   * exp and props belong to the same owning concept and differ only in link id. The LogStatement
   * inspector holds identical copies of these lookups, so a change to the structure ids has to be
   * made in both classes.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink exp = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2356914237085017468L, 2356914237085088917L, "exp");
    /*package*/ static final SContainmentLink props = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2356914237085017468L, 1327102270983266048L, "props");
  }

  /**
   * The concept id here matches the owning concept id in the LogStatementProperty builder's LINKS,
   * which is how the list elements and their own editor line up.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LogStatementProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1327102270983237349L, "org.obdelor.objectflow.structure.LogStatementProperty");
  }

  /**
   * logLevel shares the owning concept id with exp and props, so all three are members of the same
   * concept.
   */
  private static final class PROPS {
    /*package*/ static final SProperty logLevel = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2356914237085017468L, 830334255848575723L, "logLevel");
  }
}
