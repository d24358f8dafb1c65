/*
 * Produces the editor cell for an instance node. createCell builds one collection holding a fixed
 * "new instance" label, the node's name, the className child, and two child lists, elements and
 * values. The metamodel handles it reads sit in three nested holder classes. The JVM initialises
 * each holder class the first time createCell touches it, so each factory lookup runs once per
 * class rather than once per editor.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OFXConfigInstance, one line with the alias "new instance", the name and the
 * children.
 */
class OFXConfigInstance_EditorBuilder_a extends ManmapEditorBuilderBase {

  /**
   * Keeps no state of its own; both arguments go straight to the base constructor and are marked
   * as never null.
   */
  public OFXConfigInstance_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Java evaluates these arguments left to right, so the cells are created in the order listed;
    // the two list cells also receive the concept that types their entries,
    // IOFXConfigInstanceElement for elements and OFXConfigInstanceValue for values.
    return createCollection("Collection_ofxconfiginstance_a",
        createConstant("new instance", "Alias_ofxconfiginstance"),
        createProperty(PROPS.name, "name"),
        createRefNode(LINKS.className, "className"),
        createRefNodeList(LINKS.elements, CONCEPTS.IOFXConfigInstanceElement, "elements"),
        createRefNodeList(LINKS.values, CONCEPTS.OFXConfigInstanceValue, "values"));
  }

  /**
   * The three containment handles share their first three ids and differ only in the last one;
   * each name string matches the label passed next to it in createCell.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink className = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708907003466L, 478945708907003567L, "className");
    /*package*/ static final SContainmentLink elements = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708907003466L, 478945708907022272L, "elements");
    /*package*/ static final SContainmentLink values = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708907003466L, 478945708937917702L, "values");
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOFXConfigInstanceElement = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 478945708907003626L, "org.obdelor.objectflow.structure.IOFXConfigInstanceElement");
    /*package*/ static final SConcept OFXConfigInstanceValue = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708937917661L, "org.obdelor.objectflow.structure.OFXConfigInstanceValue");
  }

  /**
   * name uses the same ids as the name handles in the other builders of this package, and a
   * different leading pair from every other handle here.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
