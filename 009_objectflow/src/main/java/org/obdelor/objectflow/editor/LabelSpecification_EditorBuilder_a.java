/*
 * Lays out a label specification on one line from five node members: a property, two single
 * children, a child list and a reference. createCell builds each cell through the shared base and
 * hands them to createCollection in display order. The handles for those members sit in three
 * nested holders, LINKS, CONCEPTS and PROPS, which MetaAdapterFactory fills on first use. Every
 * link and the property use the same language and owning concept ids, so they all describe members
 * of one concept.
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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of LabelSpecification, one line with the hotkey, the children and the reference
 * target.
 */
class LabelSpecification_EditorBuilder_a extends ManmapEditorBuilderBase {

  public LabelSpecification_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Order of arguments is the order of the cells: hotkey first, then the text and icon children,
    // the options list, and last the platform reference. createRefNode is used for single
    // children, while createRefNodeList also takes the options list's concept from CONCEPTS.
    // platform uses createReference because LINKS.platform is a reference link and not a
    // containment link.
    return createCollection("Collection_labelspecification_a",
        createProperty(PROPS.hotkey, "hotkey"),
        createRefNode(LINKS.text, "text"),
        createRefNode(LINKS.icon, "icon"),
        createRefNodeList(LINKS.options, CONCEPTS.ILabelSpecificationOption, "options"),
        createReference(LINKS.platform, "platform"));
  }

  /**
   * text, icon and options are containment links, so their targets are owned as children. platform
   * is an SReferenceLink, so it points at a node kept elsewhere. All four share the owning concept
   * id, and only the last number tells them apart.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink text = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 1440642197017487671L, "text");
    /*package*/ static final SContainmentLink icon = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 1440642197017487722L, "icon");
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 1912326421526316127L, "options");
    /*package*/ static final SReferenceLink platform = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 8554054623629703239L, "platform");
  }

  /**
   * The list's concept is an interface concept, looked up with getInterfaceConcept. Its own
   * concept id stands apart from the owning concept id used in LINKS and PROPS.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ILabelSpecificationOption = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 1912326421526316000L, "org.obdelor.objectflow.structure.ILabelSpecificationOption");
  }

  /**
   * hotkey is read with the same language and concept ids as the links, so it is a property of the
   * same concept that owns text, icon, options and platform.
   */
  private static final class PROPS {
    /*package*/ static final SProperty hotkey = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 1440642197017487963L, "hotkey");
  }
}
