/*
 * Produces the editor cell for a config property: a collection with the "property" label, the name
 * and ref properties as separate cells, and the value child. Handles come from LINKS and PROPS,
 * each initialised once on first use.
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
 * Builds the editor of OFXConfigProperty, one line with the alias "property", the properties and
 * the children.
 */
class OFXConfigProperty_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXConfigProperty_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // ref is edited as a plain property stored on this node, not through createReference, so this
    // cell does not link to another node.
    return createCollection("Collection_ofxconfigproperty_a",
        createConstant("property", "Alias_ofxconfigproperty"),
        createProperty(PROPS.name, "name"),
        createProperty(PROPS.ref, "ref"),
        createRefNode(LINKS.value, "value"));
  }

  /**
   * This value link has ids of its own, separate from the value link in the overwrite builder.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink value = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708907022269L, 478945708914721971L, "value");
  }

  /**
   * name reuses the shared name-property ids seen in the other builders; ref shares its first
   * three ids with the value link above.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty ref = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 478945708907022269L, 478945708938010900L, "ref");
  }
}
