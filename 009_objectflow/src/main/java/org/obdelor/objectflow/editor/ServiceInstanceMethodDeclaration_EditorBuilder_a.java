/*
 * Builds the editor for a ServiceInstanceMethodDeclaration by combining, in order, its name, the
 * parameter list, the body child, a preconditions list and an options list into one collection.
 * Two of the links and the VariableDeclaration concept use the language id pair whose concepts are
 * named jetbrains.mps.baseLanguage, the rest use the objectflow pair, so the edited node carries
 * links declared in both languages. CONCEPTS supplies the concept paired with each of the three
 * list cells.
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
 * Builds the editor of ServiceInstanceMethodDeclaration, one line with the name and the children.
 */
class ServiceInstanceMethodDeclaration_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ServiceInstanceMethodDeclaration_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Only body uses createRefNode; the three lists each pair their link with a concept from
    // CONCEPTS, and options takes an interface concept rather than a concrete one.
    return createCollection("Collection_serviceinstancemethoddeclaration_a",
        createProperty(PROPS.name, "name"),
        createRefNodeList(LINKS.parameter, CONCEPTS.VariableDeclaration, "parameter"),
        createRefNode(LINKS.body, "body"),
        createRefNodeList(LINKS.preconditions, CONCEPTS.Precondition, "preconditions"),
        createRefNodeList(LINKS.options, CONCEPTS.ISimdOption, "options"));
  }

  /**
   * parameter and body share concept id 1068580123132, while preconditions and options share
   * 7919209473506305655; the third argument names the concept that declares each link.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
    /*package*/ static final SContainmentLink body = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body");
    /*package*/ static final SContainmentLink preconditions = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, 7919209473506369827L, "preconditions");
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, 1141552953265942898L, "options");
  }

  /**
   * ISimdOption is built with getInterfaceConcept, so its field type is SInterfaceConcept rather
   * than SConcept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept VariableDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431474542L, "jetbrains.mps.baseLanguage.structure.VariableDeclaration");
    /*package*/ static final SConcept Precondition = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, "org.obdelor.objectflow.structure.Precondition");
    /*package*/ static final SInterfaceConcept ISimdOption = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 1141552953265942897L, "org.obdelor.objectflow.structure.ISimdOption");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
