/*
 * Builds the main editor cell for an OperationCall node under the OFXExperimental hint. The
 * collection matches the plain editor's except in its third slot. There, in place of an
 * actualArgument list cell, it takes the cell made by a separate
 * OperationCall_LongParams_ComponentBuilder_a. That builder is given the same editor context and
 * node this builder received.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OperationCall under the OFXExperimental hint, one line with the alias "#",
 * the longFormat, the children and the reference target.
 */
class OperationCall_OFXExperimental_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OperationCall_OFXExperimental_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    // The context and node stay with the base class, and createCell reads them back through
    // getEditorContext() and getNode() to hand them to the component builder.
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // A new component builder is created on every createCell call. Its cell is made after the
    // longFormat cell and before the sessionExpression cell, because arguments are evaluated left
    // to right.
    return createCollection("Collection_operationcall_ofxexperimental_a",
        createConstant("#", "Alias_operationcall_ofxexperimental"),
        createProperty(PROPS.longFormat, "longFormat"),
        new OperationCall_LongParams_ComponentBuilder_a(getEditorContext(), getNode()).createCell(),
        createRefNode(LINKS.sessionExpression, "sessionExpression"),
        createReference(LINKS.runtimeHandledObject, "runtimeHandledObject"));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink sessionExpression = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 3262649880243657037L, "sessionExpression");
    /*package*/ static final SReferenceLink runtimeHandledObject = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 7926373352206300596L, "runtimeHandledObject");
  }

  private static final class PROPS {
    /*package*/ static final SProperty longFormat = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 5449388640458266934L, "longFormat");
  }
}
