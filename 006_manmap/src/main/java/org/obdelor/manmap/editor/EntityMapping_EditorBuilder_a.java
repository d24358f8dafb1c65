/*
 * Builds the one-line editor of an entity mapping node. Left to right it shows the name, the
 * presented classConcept target, the tableOption children, the tableName child and the atomMpig
 * children. The class only chooses and orders the cells. The shared base class builds each cell
 * from the handles in the nested holder classes and wraps them in the node's horizontal
 * collection.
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
 * Builds the editor of EntityMapping, one line with the name, the reference targets and the
 * children.
 */
class EntityMapping_EditorBuilder_a extends ManmapEditorBuilderBase {

  public EntityMapping_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Argument order is screen order, so moving an argument moves its cell. Each name string
    // becomes both part of the cell id and the "<no ...>" placeholder; for example, "tableName"
    // yields an empty cell "empty_tableName" reading "<no tableName>".
    return createCollection("Collection_entitymapping_a", createProperty(PROPS.name, "name"), createReference(LINKS.classConcept, "classConcept"), createRefNodeList(LINKS.tableOption, CONCEPTS.ITableOption, "tableOption"), createRefNode(LINKS.tableName, "tableName"), createRefNodeList(LINKS.atomMpig, CONCEPTS.IAtomMapping, "atomMpig"));
  }

  /**
   * The third identifier of atomMpig differs from the one the other three links share. It matches
   * the atomMpig handle in NoKeyMapperField_EditorBuilder_a, so both editors read the same role.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classConcept = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071900233967L, "classConcept");
    /*package*/ static final SContainmentLink tableOption = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 774207833082448730L, "tableOption");
    /*package*/ static final SContainmentLink tableName = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071901472001L, "tableName");
    /*package*/ static final SContainmentLink atomMpig = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900248872L, 4557816287827057767L, "atomMpig");
  }

  /**
   * Child concepts reported by the two list handlers, for the tableOption and atomMpig roles.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ITableOption = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 3551693089225182705L, "org.obdelor.manmap.structure.ITableOption");
    /*package*/ static final SInterfaceConcept IAtomMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
  }

  /**
   * Carries the same identifiers as the name handle in NoKeyMapperField_EditorBuilder_a.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
