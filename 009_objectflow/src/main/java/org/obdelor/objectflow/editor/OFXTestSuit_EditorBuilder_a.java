/*
 * Builds the one-row editor cell for a test suit, the largest row in this group. createCell lays
 * out, in argument order, the name property, three typed child lists (content,
 * configuredComponents, options), two single-child hooks and the configuration reference. All
 * handles sit in static LINKS, CONCEPTS and PROPS holders, built once and shared. Each child list
 * is matched with an element concept from CONCEPTS. Two of these are interface concepts and one is
 * a plain concept, so lists accept either implementors or one concrete type.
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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OFXTestSuit, one line with the name, the children and the reference target.
 */
class OFXTestSuit_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXTestSuit_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // onShutdown is passed before onStartup, so the shutdown slot comes first in the row. The
    // configuration reference is last, after every owned child. Each createRefNodeList pairs a
    // link with the concept of its elements, and mismatching the two would type a list wrongly.
    return createCollection("Collection_ofxtestsuit_a",
        createProperty(PROPS.name, "name"),
        createRefNodeList(LINKS.content, CONCEPTS.IOFXTestSuitContent, "content"),
        createRefNodeList(LINKS.configuredComponents, CONCEPTS.OFXConfigInstance, "configuredComponents"),
        createRefNodeList(LINKS.options, CONCEPTS.IOFXTestSuitOption, "options"),
        createRefNode(LINKS.onShutdown, "onShutdown"),
        createRefNode(LINKS.onStartup, "onStartup"),
        createReference(LINKS.configuration, "configuration"));
  }

  /**
   * All six links share their first three arguments, so one concept declares them. Five are
   * containment links and configuration is the only reference link.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink content = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, 6952410984685371541L, "content");
    /*package*/ static final SContainmentLink configuredComponents = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, 4079546759073522236L, "configuredComponents");
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, 2884851879190335597L, "options");
    /*package*/ static final SContainmentLink onShutdown = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, 6952410984683978186L, "onShutdown");
    /*package*/ static final SContainmentLink onStartup = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, 6952410984683978133L, "onStartup");
    /*package*/ static final SReferenceLink configuration = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, 1335996842166433049L, "configuration");
  }

  /**
   * Element concepts for the three lists. IOFXTestSuitContent and IOFXTestSuitOption are interface
   * concepts, and OFXConfigInstance is a concrete concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOFXTestSuitContent = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 59360650278516068L, "org.obdelor.objectflow.structure.IOFXTestSuitContent");
    /*package*/ static final SConcept OFXConfigInstance = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907003466L, "org.obdelor.objectflow.structure.OFXConfigInstance");
    /*package*/ static final SInterfaceConcept IOFXTestSuitOption = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 2884851879189507035L, "org.obdelor.objectflow.structure.IOFXTestSuitOption");
  }

  /**
   * The same name handle, with identical arguments, as in the test-method and path-option
   * builders.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
