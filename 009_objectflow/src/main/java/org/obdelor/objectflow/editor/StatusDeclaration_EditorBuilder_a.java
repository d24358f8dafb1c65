/*
 * Builds the StatusDeclaration editor as a name cell followed by two list cells, options and
 * element, each paired with the concept given in CONCEPTS. The element list is tied to the
 * StatusElement concept, id 4533072425307715670, which is also the concept that
 * StatusElement_EditorBuilder_a's value property and links are declared on.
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
 * Builds the editor of StatusDeclaration, one line with the name and the children.
 */
class StatusDeclaration_EditorBuilder_a extends ManmapEditorBuilderBase {

  public StatusDeclaration_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_statusdeclaration_a",
        createProperty(PROPS.name, "name"),
        createRefNodeList(LINKS.options, CONCEPTS.IStatusDeclarationOption, "options"),
        createRefNodeList(LINKS.element, CONCEPTS.StatusElement, "element"));
  }

  /**
   * Both links share concept id 4533072425307715669, which differs from the StatusElement concept
   * id used in CONCEPTS.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, 4706474809433463576L, "options");
    /*package*/ static final SContainmentLink element = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, 4533072425307715672L, "element");
  }

  /**
   * IStatusDeclarationOption is an interface concept looked up with getInterfaceConcept, while
   * StatusElement is a concrete concept; both are named in the org.obdelor.objectflow.structure
   * package.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IStatusDeclarationOption = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4706474809433463575L, "org.obdelor.objectflow.structure.IStatusDeclarationOption");
    /*package*/ static final SConcept StatusElement = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, "org.obdelor.objectflow.structure.StatusElement");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
