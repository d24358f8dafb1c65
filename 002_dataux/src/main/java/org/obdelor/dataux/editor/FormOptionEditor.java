/*
 * Supplies an editor component that shows only the options child list of a node, paired with the
 * IFOption interface concept. Each call builds a new anonymous builder over the given context and
 * node and returns its collection at once.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Component of IHasFormOptions showing its form options.
 */
public class FormOptionEditor implements ConceptEditorComponent {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new ManmapEditorBuilderBase(editorContext, node) {
      /*package*/ EditorCell createCell() {
        return createCollection("Collection_formoptioneditor_a", createRefNodeList(LINKS.options, CONCEPTS.IFOption, "options"));
      }
    }.createCell();
  }

  /**
   * The ids match the options link in the grid layout and delegate form builders, so this
   * component and those builders address the same child list.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541573490183L, 465568541573490184L, "options");
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IFOption = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 465568541573490181L, "org.obdelor.dataux.structure.IFOption");
  }
}
