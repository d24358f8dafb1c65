/*
 * Builds the editor cell for a layout: the isNamed and name properties followed by the
 * boundClassifier and boundProperty references, in one collection with no label. The constructor
 * forwards context and node to the base builder, and createCell reads the static holders below.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of ILayout, one line with the alias, properties, references and children.
 */
class ILayout_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ILayout_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Unlike the other builders that start with a label, no constant comes first here, so the
    // collection starts with the isNamed cell. The grid layout builder shows these same four cells
    // after its label.
    return createCollection("Collection_ilayout_a",
        createProperty(PROPS.isNamed, "isNamed"),
        createProperty(PROPS.name, "name"),
        createReference(LINKS.boundClassifier, "boundClassifier"),
        createReference(LINKS.boundProperty, "boundProperty"));
  }

  /**
   * isNamed and name use different language id pairs, and both match the copies in the other
   * builders.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isNamed = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 5337297293525625533L, 5337297293525625539L, "isNamed");
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink boundClassifier = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862462L, "boundClassifier");
    /*package*/ static final SReferenceLink boundProperty = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862464L, "boundProperty");
  }
}
