/*
 * Builds the one-line editor of a no-key mapper field: the constant "nokeystore/read-only map",
 * the name property, the presented classConcept target and the atomMpig children. The name and
 * atomMpig handles carry the same identifiers as in EntityMapping_EditorBuilder_a, so both editors
 * show those same roles. classConcept has its own identifiers.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of NoKeyMapperField, one line with the alias "nokeystore/read-only map", the
 * name, the reference targets and the children.
 */
class NoKeyMapperField_EditorBuilder_a extends ManmapEditorBuilderBase {

  public NoKeyMapperField_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The atomMpig list uses IAtomMapping as its child concept, and an empty list reads "<no
    // atomMpig>".
    return createCollection("Collection_nokeymapperfield_a", createConstant("nokeystore/read-only map", "Alias_nokeymapperfield"), createProperty(PROPS.name, "name"), createReference(LINKS.classConcept, "classConcept"), createRefNodeList(LINKS.atomMpig, CONCEPTS.IAtomMapping, "atomMpig"));
  }

  /**
   * classConcept's identifiers differ from the link of the same name in
   * EntityMapping_EditorBuilder_a, while atomMpig's are identical to it.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classConcept = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 781751828139414632L, 781751828139414889L, "classConcept");
    /*package*/ static final SContainmentLink atomMpig = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900248872L, 4557816287827057767L, "atomMpig");
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IAtomMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
