/*
 * Supplies a component that shows the name property only while isNamed reads true, and an empty
 * constant cell otherwise. Each createEditorCell call builds a new anonymous
 * ManmapEditorBuilderBase, checks isNamed once at build time, and returns the cell. The builder is
 * not kept.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Component of IOptionallyNamed: the name, shown only while the element is named.
 */
public class OptinallyNamed implements ConceptEditorComponent {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new ManmapEditorBuilderBase(editorContext, node) {
      /*package*/ EditorCell createCell() {
        // Example: when isNamed reads true, the collection holds the "name" property cell; when it
        // reads false, it holds the empty "Constant_unnamed" cell. The choice is made only when
        // this cell is built.
        return createCollection("Collection_optinallynamed_a", (SPropertyOperations.getBoolean(getNode(), PROPS.isNamed) ? createProperty(PROPS.name, "name") : createConstant("", "Constant_unnamed")));
      }
    }.createCell();
  }

  /**
   * name and isNamed carry exactly the ids used in Include_EditorBuilder_a's PROPS.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty isNamed = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 5337297293525625533L, 5337297293525625539L, "isNamed");
  }
}
