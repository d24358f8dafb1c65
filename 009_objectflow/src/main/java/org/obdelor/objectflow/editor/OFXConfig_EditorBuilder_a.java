/*
 * Produces the editor cell for the root config node. createCell builds a collection with the
 * "Config" label, the name and lastUpdated properties, the elements list, and two single children,
 * dependencyResolution and docu. The elements list is typed by the same IOFXConfigElement handle
 * as the section builder's list. Each handle is created once, when its nested holder class is
 * first loaded.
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
 * Builds the editor of OFXConfig, one line with the alias "Config", the properties and the
 * children.
 */
class OFXConfig_EditorBuilder_a extends ManmapEditorBuilderBase {

  /**
   * Stores nothing itself; both non-null arguments go straight to the base constructor.
   */
  public OFXConfig_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Argument order fixes the creation order: label, two properties, the element list, then the
    // two single children.
    return createCollection("Collection_ofxconfig_a",
        createConstant("Config", "Alias_ofxconfig"),
        createProperty(PROPS.name, "name"),
        createProperty(PROPS.lastUpdated, "lastUpdated"),
        createRefNodeList(LINKS.elements, CONCEPTS.IOFXConfigElement, "elements"),
        createRefNode(LINKS.dependencyResolution, "dependencyResolution"),
        createRefNode(LINKS.docu, "docu"));
  }

  /**
   * docu is edited here as a single owned child, while the documentation node's own builder shows
   * its lines as a list.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink elements = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708906770773L, 478945708906902061L, "elements");
    /*package*/ static final SContainmentLink dependencyResolution = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708906770773L, 406105322043153886L, "dependencyResolution");
    /*package*/ static final SContainmentLink docu = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 478945708906770773L, 2921828754635138032L, "docu");
  }

  /**
   * Same ids and qualified name as the IOFXConfigElement handle in the section builder.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOFXConfigElement = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 478945708906902060L, "org.obdelor.objectflow.structure.IOFXConfigElement");
  }

  /**
   * lastUpdated is shown as an ordinary property cell; nothing in this builder sets or checks its
   * value.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty lastUpdated = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 478945708906770773L, 3526396426252206723L, "lastUpdated");
  }
}
