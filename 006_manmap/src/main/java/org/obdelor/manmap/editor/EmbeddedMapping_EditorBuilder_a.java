/*
 * Lays out a reference cell for the mapped property, followed by a list of atom mapping children,
 * in one collection built by ManmapEditorBuilderBase helpers. The constructor only forwards
 * context and node.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of EmbeddedMapping, one line with the reference targets and the children.
 */
class EmbeddedMapping_EditorBuilder_a extends ManmapEditorBuilderBase {

  public EmbeddedMapping_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The atomMpig list takes IAtomMapping as its element concept, with the same concept ids that
    // OracleVendor uses for its type checks.
    return createCollection("Collection_embeddedmapping_a", createReference(LINKS.property, "property"), createRefNodeList(LINKS.atomMpig, CONCEPTS.IAtomMapping, "atomMpig"));
  }

  /**
   * This property link is declared under a different concept id than the property link
   * OracleVendor follows from a field mapping, so they are two separate links with the same name.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900248758L, 871579071900248759L, "property");
    /*package*/ static final SContainmentLink atomMpig = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900248872L, 4557816287827057767L, "atomMpig");
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IAtomMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
  }
}
