/*
 * Lays out a constructor argument as a keyword, the ref property, and two owned children for type
 * and value. createCell builds each cell through the shared base and groups them with
 * createCollection in display order. LINKS and PROPS resolve their handles from the same language
 * id pair and owning concept id when first used.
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
 * Builds the editor of OFXConfigConstructorArg, one line with the alias "constructor Argument", the
 * ref and the children.
 */
class OFXConfigConstructorArg_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXConfigConstructorArg_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // ref is shown through createProperty, so it is an editable value on the node and not a link.
    // type and value follow as single child cells.
    return createCollection("Collection_ofxconfigconstructorarg_a",
        createConstant("constructor Argument", "Alias_ofxconfigconstructorarg"),
        createProperty(PROPS.ref, "ref"),
        createRefNode(LINKS.type, "type"),
        createRefNode(LINKS.value, "value"));
  }

  /**
   * type and value are containment links of the same owning concept, so both are owned child nodes
   * edited in place.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708907003617L, 478945708935709194L, "type");
    /*package*/ static final SContainmentLink value = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708907003617L, 478945708935709196L, "value");
  }

  /**
   * Despite its name, ref is an SProperty. It carries a value and does not point at another node.
   */
  private static final class PROPS {
    /*package*/ static final SProperty ref = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 478945708907003617L, 3526396426276111894L, "ref");
  }
}
