/*
 * Produces the editor cell for a section: a collection with the "section" label, the name, and a
 * list of element children. The list is typed by the IOFXConfigElement interface concept, the same
 * handle the top-level config builder uses for its own elements list, so a section and the config
 * take the same kind of entries.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OFXConfigSection, one line with the alias "section", the name and the
 * children.
 */
class OFXConfigSection_EditorBuilder_a extends ManmapEditorBuilderBase {

  /**
   * No state is kept here; context and node pass straight to the base class.
   */
  public OFXConfigSection_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The list cell is given an interface concept rather than a concrete one as its entry type;
    // label, name and list are created in that order.
    return createCollection("Collection_ofxconfigsection_a",
        createConstant("section", "Alias_ofxconfigsection"),
        createProperty(PROPS.name, "name"),
        createRefNodeList(LINKS.elements, CONCEPTS.IOFXConfigElement, "elements"));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink elements = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708906907667L, 478945708906994221L, "elements");
  }

  /**
   * Same ids and qualified name as the IOFXConfigElement handle in the OFXConfig builder.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOFXConfigElement = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 478945708906902060L, "org.obdelor.objectflow.structure.IOFXConfigElement");
  }

  /**
   * Same name-property ids as the other builders in this package.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
